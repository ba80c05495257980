/*
 * Holds the PuzzleTypeBean shown by one child row and offers static bind and inflate entry points
 * for item_puzzle_child_type. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which make the bind or inflateInternal call and cast
 * the result. setItem is left to the subclass, which writes mItem and asks for a rebind; getItem
 * returns that field.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_puzzle_child_type layout: one child layout of a splicing category.
 */
public abstract class ItemPuzzleChildTypeBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; a null bean binds a null name and false for select.
   */
  @Nullable
  protected com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean mItem;

  /**
   * The child row's subclass asks for one local field slot, used for the bean's select observable.
   */
  protected ItemPuzzleChildTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean item);

  @Nullable
  public com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean getItem() {
    return mItem;
  }

  public static ItemPuzzleChildTypeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPuzzleChildTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPuzzleChildTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of item_puzzle_child_type.
    return (ItemPuzzleChildTypeBinding)bind(component, view, com.image.processing.R.layout.item_puzzle_child_type);
  }

  @Deprecated
  @NonNull
  public static ItemPuzzleChildTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new row its layout params, and attachToRoot decides whether the row is also
    // added to root.
    return (ItemPuzzleChildTypeBinding)inflateInternal(inflater, com.image.processing.R.layout.item_puzzle_child_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPuzzleChildTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPuzzleChildTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemPuzzleChildTypeBinding)inflateInternal(inflater, com.image.processing.R.layout.item_puzzle_child_type, null, false, component);
  }
}
