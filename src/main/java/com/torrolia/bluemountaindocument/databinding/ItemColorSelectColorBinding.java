/*
 * Declares the typed binding for item_color_select_color, whose single variable vm is a
 * DrawPaintColor. Callers get an instance by inflating the layout or binding an existing view
 * through the static factories. All of them end in inflateInternal or bind with the layout id. The
 * caller then hands the binding a colour with setVm, which the subclass implements to store the
 * value and update the view.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.R;

/**
 * Binding for item_color_select_color: a colour swatch, marked while its colour is selected.
 */
public abstract class ItemColorSelectColorBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.image.processing.data.bean.decal_bean.DrawPaintColor mVm;

  /**
   * localFieldCount is the number of observable fields the subclass watches;
   * ItemColorSelectColorBindingImpl passes 1 for vm.select.
   */
  public ItemColorSelectColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.image.processing.data.bean.decal_bean.DrawPaintColor vm);

  @Nullable
  public com.image.processing.data.bean.decal_bean.DrawPaintColor getVm() {
    // Returns the last vm set, or null before any setVm call.
    return mVm;
  }

  @NonNull
  public static ItemColorSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root supplies layout parameters and
    // becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal, so no cast is needed here,
    // unlike in bind below.
    return ViewDataBinding.<ItemColorSelectColorBinding>inflateInternal(inflater, R.layout.item_color_select_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root null and attachToRoot false return a detached view with no parent layout parameters
    // applied.
    return ViewDataBinding.<ItemColorSelectColorBinding>inflateInternal(inflater, R.layout.item_color_select_color, null, false, component);
  }

  public static ItemColorSelectColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorSelectColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_color_select_color; a view from another layout would
    // fail the cast.
    return (ItemColorSelectColorBinding)bind(component, view, R.layout.item_color_select_color);
  }
}
