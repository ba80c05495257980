/*
 * Base type of the history tab binding, which holds the tab bar and pager references and the page
 * and view model variables. Subclasses put the setters into effect and keep track of what changed.
 * Every static factory passes this layout's id to ViewDataBinding's bind or inflateInternal, and
 * the overloads without a component use DataBindingUtil's default one.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_image_processing_history_tab layout: the processing history's tabs, edit button and pages.
 */
public abstract class FragmentImageProcessingHistoryTabBinding extends ViewDataBinding {
  /**
   * Only a reference with no expression: the page's own code attaches the tabs and links them to
   * the pager.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabTopLayout;

  /**
   * Kept for the page to set its adapter; no binding expression writes to it.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Set only through the subclass's setPage; the edit button's click handler reads it when
   * pressed.
   */
  @Nullable
  protected com.image.processing.module.image_processing_history.ImageProcessingHistoryTabFragment mPage;

  @Nullable
  protected com.image.processing.module.image_processing_history.ImageProcessingHistoryTabViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the tab subclass passes
   * 1, for editMode.
   */
  protected FragmentImageProcessingHistoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabTopLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTopLayout = tabTopLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable com.image.processing.module.image_processing_history.ImageProcessingHistoryTabFragment page);

  @Nullable
  public com.image.processing.module.image_processing_history.ImageProcessingHistoryTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.image.processing.module.image_processing_history.ImageProcessingHistoryTabViewModel viewModel);

  @Nullable
  public com.image.processing.module.image_processing_history.ImageProcessingHistoryTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view already inflated from the tab layout, with the default component.
   */
  public static FragmentImageProcessingHistoryTabBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageProcessingHistoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageProcessingHistoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageProcessingHistoryTabBinding)bind(component, view, com.image.processing.R.layout.fragment_image_processing_history_tab);
  }

  @Deprecated
  @NonNull
  public static FragmentImageProcessingHistoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params, and the view is attached to root only when attachToRoot is
    // true.
    return (FragmentImageProcessingHistoryTabBinding)inflateInternal(inflater, com.image.processing.R.layout.fragment_image_processing_history_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageProcessingHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageProcessingHistoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no parent layout params.
    return (FragmentImageProcessingHistoryTabBinding)inflateInternal(inflater, com.image.processing.R.layout.fragment_image_processing_history_tab, null, false, component);
  }
}
