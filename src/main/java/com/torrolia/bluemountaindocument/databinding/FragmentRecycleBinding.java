/*
 * Gives the recycle-bin screen its five views found by id and the static ways to inflate or bind
 * fragment_recycle. The views are the page-state container, the swipe-refresh layout, the list,
 * and the restore and delete text buttons. No variables are declared, so code using the binding
 * works on these views directly. Each inflate and bind overload ends in one that takes a
 * component, passes the layout id to ViewDataBinding, and casts the result to this type.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for fragment_recycle: the recycle bin's list in its page-state container, and the
 * restore and delete-for-good buttons.
 */
public abstract class FragmentRecycleBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout appPageStateContainer;
  /**
   * Both buttons are plain TextViews; the subclass's executeBindings sets no listener on them, so
   * taps must be handled by code holding the binding.
   */
  @NonNull
  public final TextView recycleDelete;
  @NonNull
  public final TextView recycleRestore;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Stores each view handed in by the subclass. The subclass decides which bindings-array slot
   * feeds which parameter, so this parameter order must match its call.
   */
  public FragmentRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, TextView recycleDelete, TextView recycleRestore,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recycleDelete = recycleDelete;
    this.recycleRestore = recycleRestore;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }
  /**
   * Binds a view already inflated from fragment_recycle, using the default component.
   */
  public static FragmentRecycleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses the default component set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecycleBinding)bind(component, view, com.torrolia.bluemountaindocument.R.layout.fragment_recycle);
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root; false only uses it for layout
    // params.
    return (FragmentRecycleBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.fragment_recycle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentRecycleBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.fragment_recycle, null, false, component);
  }
}
