/*
 * Base type of the history list binding, which holds the RecyclerView reference and the page and
 * view model variables while a subclass keeps track of changes and rebinds. Every static bind and
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with this layout's id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_image_processing_history_list layout: the saved pictures of one photo type, the empty note and the delete button.
 */
public abstract class FragmentImageProcessingHistoryListBinding extends ViewDataBinding {
  /**
   * The list has an id but no binding expression, so it is kept only as a reference for code that
   * sets up its adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Written only by the subclass's setPage; the subclass reads it when the delete button is
   * clicked.
   */
  @Nullable
  protected com.image.processing.module.image_processing_history.ImageProcessingHistoryListFragment mPage;

  @Nullable
  protected com.image.processing.module.image_processing_history.ImageProcessingHistoryListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the list subclass
   * passes 2.
   */
  protected FragmentImageProcessingHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the page and mark it dirty, and no view is refreshed from it.
   */
  public abstract void setPage(@Nullable com.image.processing.module.image_processing_history.ImageProcessingHistoryListFragment page);

  @Nullable
  public com.image.processing.module.image_processing_history.ImageProcessingHistoryListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.image.processing.module.image_processing_history.ImageProcessingHistoryListViewModel viewModel);

  @Nullable
  public com.image.processing.module.image_processing_history.ImageProcessingHistoryListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * For a view already inflated from this layout, with the default component.
   */
  public static FragmentImageProcessingHistoryListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageProcessingHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageProcessingHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageProcessingHistoryListBinding)bind(component, view, com.image.processing.R.layout.fragment_image_processing_history_list);
  }

  @Deprecated
  @NonNull
  public static FragmentImageProcessingHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies the layout params, and the view is added to root only
    // when attachToRoot is true.
    return (FragmentImageProcessingHistoryListBinding)inflateInternal(inflater, com.image.processing.R.layout.fragment_image_processing_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageProcessingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageProcessingHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root gets no parent layout params and is not attached to
    // anything.
    return (FragmentImageProcessingHistoryListBinding)inflateInternal(inflater, com.image.processing.R.layout.fragment_image_processing_history_list, null, false, component);
  }
}
