/*
 * Declares the typed binding for item_template with two variables, a click listener and a Template
 * that supplies the shown data. Static factories inflate the layout or bind an existing view, all
 * resolving to the item_template layout id and, by default, to DataBindingUtil's default
 * component. The subclass implements both setters, which store the values and schedule a rebind.
 * The getters here just return what was stored.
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
 * Binding for item_template: one template's picture and name; the whole item takes the click.
 */
public abstract class ItemTemplateBinding extends ViewDataBinding {
  /**
   * May be null; the subclass passes it to the root view's click binding unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnItemClickListener;

  /**
   * Source of the picture URL and the name; when it is null the subclass passes null for both.
   */
  @Bindable
  protected com.torrolia.bluemountaindocument.data.bean.Template mViewModel;

  public ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable com.torrolia.bluemountaindocument.data.bean.Template viewModel);

  @Nullable
  public com.torrolia.bluemountaindocument.data.bean.Template getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters and, if attachToRoot
    // is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal, so no cast is needed.
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the view comes back detached.
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, null, false, component);
  }

  public static ItemTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_template.
    return (ItemTemplateBinding)bind(component, view, R.layout.item_template);
  }
}
