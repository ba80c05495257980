/*
 * Holds the PicBean for one background choice and provides the static entry points that inflate
 * item_text_set_bg or wrap an existing view of it. The short overloads fill in DataBindingUtil's
 * default component and call the deprecated ones, which pass the layout id to bind or
 * inflateInternal and cast. The binding variable here is viewModel, not item. The subclass's
 * setViewModel stores into mViewModel and schedules a refresh, and getViewModel reads it back.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_text_set_bg layout: one background of the text dialog.
 */
public abstract class ItemTextSetBgBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; a null bean binds resource id 0.
   */
  @Nullable
  protected com.image.processing.data.bean.decal_bean.PicBean mViewModel;

  /**
   * This layout observes nothing, so the subclass passes a field count of 0.
   */
  protected ItemTextSetBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.image.processing.data.bean.decal_bean.PicBean viewModel);

  @Nullable
  public com.image.processing.data.bean.decal_bean.PicBean getViewModel() {
    return mViewModel;
  }

  public static ItemTextSetBgBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextSetBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextSetBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a root view of item_text_set_bg.
    return (ItemTextSetBgBinding)bind(component, view, com.image.processing.R.layout.item_text_set_bg);
  }

  @Deprecated
  @NonNull
  public static ItemTextSetBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before the binding is returned.
    return (ItemTextSetBgBinding)inflateInternal(inflater, com.image.processing.R.layout.item_text_set_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextSetBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextSetBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent.
    return (ItemTextSetBgBinding)inflateInternal(inflater, com.image.processing.R.layout.item_text_set_bg, null, false, component);
  }
}
