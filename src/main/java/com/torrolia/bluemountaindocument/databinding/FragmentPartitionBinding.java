/*
 * Typed access to the fragment_partition layout. It exposes the picture view and keeps the page
 * and view model variables, with factories that inflate the layout or bind a root view already
 * inflated from it. The subclass supplies both setters and decides which of them flag a change and
 * schedule a rebind.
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
 * Binding for fragment_partition: the picture, the four grids (the chosen one highlighted) and
 * start.
 */
public abstract class FragmentPartitionBinding extends ViewDataBinding {
  /**
   * The only view exposed; the layout's other views stay private to the subclass. Assigned once in
   * the constructor.
   */
  @NonNull
  public final android.widget.ImageView imagePartition;

  // variables
  @Bindable
  protected com.torrolia.bluemountaindocument.module.home_page.partition.PartitionFragment mPage;

  /**
   * Read by getViewModel and written through setViewModel, so the change is flagged.
   */
  @Bindable
  protected com.torrolia.bluemountaindocument.module.home_page.partition.PartitionViewModel mViewModel;

  /**
   * The partition subclass passes 2 here, for the rows and columns it observes.
   */
  public FragmentPartitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imagePartition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePartition = imagePartition;
  }

  /**
   * The page set here receives every click in this layout.
   */
  public abstract void setPage(@Nullable com.torrolia.bluemountaindocument.module.home_page.partition.PartitionFragment page);

  @Nullable
  public com.torrolia.bluemountaindocument.module.home_page.partition.PartitionFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.home_page.partition.PartitionViewModel viewModel);

  @Nullable
  public com.torrolia.bluemountaindocument.module.home_page.partition.PartitionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPartitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartitionBinding>inflateInternal(inflater, R.layout.fragment_partition, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller is responsible for adding the returned root view.
   */
  @NonNull
  public static FragmentPartitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartitionBinding>inflateInternal(inflater, R.layout.fragment_partition, null, false, component);
  }

  public static FragmentPartitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root inflated from fragment_partition.
   */
  @Deprecated
  public static FragmentPartitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartitionBinding)bind(component, view, R.layout.fragment_partition);
  }
}
