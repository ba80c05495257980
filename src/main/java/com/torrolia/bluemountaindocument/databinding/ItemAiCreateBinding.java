/*
 * Declares the binding for an AI category list item, whose single bindable variable is an
 * AICreateCategory. setItem is abstract so the implementation can flag the change and schedule a
 * rebind; getItem returns whatever was last stored, which is null before the first set. Every
 * inflate and bind overload ends in ViewDataBinding with the item_ai_create layout id, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.torrolia.bluemountaindocument.data.bean.ai.AICreateCategory;

/**
 * Base binding for the item_ai_create layout: one AI writing category (icon and name).
 */
public abstract class ItemAiCreateBinding extends ViewDataBinding {

  /**
   * Holds the last category passed to setItem. The implementation reads it only during
   * executeBindings, so the views show a new value after the next binding pass, not at the moment
   * of assignment.
   */
  @Bindable
  protected AICreateCategory mItem;

  protected ItemAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AICreateCategory item);

  @Nullable
  public AICreateCategory getItem() {
    return mItem;
  }

  public static ItemAiCreateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiCreateBinding)bind(component, view, com.torrolia.bluemountaindocument.R.layout.item_ai_create);
  }

  @Deprecated
  @NonNull
  public static ItemAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAiCreateBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.item_ai_create, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root view to a hierarchy.
    return (ItemAiCreateBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.item_ai_create, null, false, component);
  }
}
