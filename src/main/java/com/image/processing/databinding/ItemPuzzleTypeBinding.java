/*
 * Holds the PuzzleTypeBean for one category row of item_puzzle_type and exposes the static bind
 * and inflate calls that create or wrap its binding. Overloads without a component add
 * DataBindingUtil's default one and defer to the deprecated overloads, which call bind or
 * inflateInternal with the layout id and cast. The subclass implements setItem, which keeps the
 * bean in mItem for getItem and schedules a refresh.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_puzzle_type layout: a splicing category.
 */
public abstract class ItemPuzzleTypeBinding extends ViewDataBinding {
  /**
   * Uses the same bean type as the child row binding; null until setItem runs.
   */
  @Nullable
  protected com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean mItem;

  /**
   * The category row passes one slot, for the bean's select observable.
   */
  protected ItemPuzzleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean item);

  @Nullable
  public com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean getItem() {
    return mItem;
  }

  public static ItemPuzzleTypeBinding bind(@NonNull View view) {
    // The view must already be the root of item_puzzle_type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPuzzleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPuzzleTypeBinding)bind(component, view, com.image.processing.R.layout.item_puzzle_type);
  }

  @Deprecated
  @NonNull
  public static ItemPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the row take its layout params from it, without being attached when
    // attachToRoot is false.
    return (ItemPuzzleTypeBinding)inflateInternal(inflater, com.image.processing.R.layout.item_puzzle_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach.
    return (ItemPuzzleTypeBinding)inflateInternal(inflater, com.image.processing.R.layout.item_puzzle_type, null, false, component);
  }
}
