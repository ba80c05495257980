/*
 * Declares the template screen's binding: two views reachable from code, plus two bindable
 * variables, a TemplateFragment page and a TemplateViewModel. The implementation supplies the
 * setters so that it can set dirty bits and schedule a rebind. The static inflate and bind methods
 * create or look up the binding for R.layout.fragment_template, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrolia.bluemountaindocument.R;

public abstract class FragmentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView templateEt;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through setPage; the implementation reads it at click time to call onSearchClick or
   * onTemplateTypeClick.
   */
  @Bindable
  protected com.torrolia.bluemountaindocument.module.template.TemplateFragment mPage;

  /**
   * Set through setViewModel; the implementation observes its oTemplateType LiveData to style the
   * three type labels.
   */
  @Bindable
  protected com.torrolia.bluemountaindocument.module.template.TemplateViewModel mViewModel;

  public FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView templateEt, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateEt = templateEt;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that the implementation can flag the change and notify property id 20 as well as
   * storing the value.
   */
  public abstract void setPage(
      @Nullable com.torrolia.bluemountaindocument.module.template.TemplateFragment page);

  @Nullable
  public com.torrolia.bluemountaindocument.module.template.TemplateFragment getPage() {
    // Returns null until setPage has been called with a page.
    return mPage;
  }

  /**
   * Abstract for the same reason as setPage; the implementation notifies id 26.
   */
  public abstract void setViewModel(
      @Nullable com.torrolia.bluemountaindocument.module.template.TemplateViewModel viewModel);

  @Nullable
  public com.torrolia.bluemountaindocument.module.template.TemplateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, null, false, component);
  }

  public static FragmentTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of fragment_template.
    return (FragmentTemplateBinding)bind(component, view, R.layout.fragment_template);
  }
}
