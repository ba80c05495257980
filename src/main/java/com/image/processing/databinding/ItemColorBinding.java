/*
 * Base type of the palette swatch binding, which holds the swatch's root layout and a colour value
 * as its view model. The static bind and inflate overloads all pass the item_color layout id to
 * ViewDataBinding's helpers, and the ones without a component use DataBindingUtil's default one.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_color layout: one swatch of the line panel's palette.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
  /**
   * The swatch container has an id but no expression, so code outside the binding styles it
   * through this reference.
   */
  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout llRoot;

  /**
   * Written only through setViewModel; no binding expression reads it.
   */
  @Nullable
  protected com.image.processing.data.bean.decal_bean.DrawPaintColor mViewModel;

  /**
   * The swatch subclass passes 0 as _localFieldCount, as nothing in it is observed.
   */
  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.layout.QMUILinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  /**
   * Implementations store the colour and mark it dirty, but no view is updated from it.
   */
  public abstract void setViewModel(@Nullable com.image.processing.data.bean.decal_bean.DrawPaintColor viewModel);

  @Nullable
  public com.image.processing.data.bean.decal_bean.DrawPaintColor getViewModel() {
    return mViewModel;
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColorBinding)bind(component, view, com.image.processing.R.layout.item_color);
  }

  @Deprecated
  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemColorBinding)inflateInternal(inflater, com.image.processing.R.layout.item_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a swatch with no parent; the caller adds it to a list or container.
    return (ItemColorBinding)inflateInternal(inflater, com.image.processing.R.layout.item_color, null, false, component);
  }
}
