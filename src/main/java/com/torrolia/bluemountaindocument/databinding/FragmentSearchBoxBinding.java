/*
 * Holds the search screen's views and two bindable variables, a SearchBoxFragment page and a
 * SearchBoxViewModel. The views are the page-state container, the refresh layout, the result list,
 * the round search button and the word input. The subclass reads the views from its bindings array
 * and passes them to the constructor. The variable setters are abstract so the subclass can set
 * its dirty bits and request a rebind. All inflate and bind overloads end in the component-taking
 * ones, which pass R.layout.fragment_search_box to ViewDataBinding.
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
 * Binding for fragment_search_box: the search word, the search button and the list of found templates.
 */
public abstract class FragmentSearchBoxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout appPageStateContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView;

  /**
   * A QMUIRoundButton from the QMUI library, used as the search button.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton searchTv;

  /**
   * Input for the search word; this class attaches no watcher or listener to it.
   */
  @NonNull
  public final android.widget.EditText templateEt;

  /**
   * Set only through the subclass's setPage; getPage returns whatever was last set, or null before
   * then.
   */
  @Bindable
  protected com.torrolia.bluemountaindocument.module.search.SearchBoxFragment mPage;

  /**
   * Read through getViewModel; it stays null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected com.torrolia.bluemountaindocument.module.search.SearchBoxViewModel mViewModel;

  /**
   * Views arrive in a fixed order chosen by the subclass; swapping two of the same type would
   * compile but give the fields the wrong views.
   */
  public FragmentSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout appPageStateContainer,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton searchTv,
      android.widget.EditText templateEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.searchTv = searchTv;
    this.templateEt = templateEt;
  }

  /**
   * Abstract so the subclass decides how storing the page marks dirty bits.
   */
  public abstract void setPage(@Nullable com.torrolia.bluemountaindocument.module.search.SearchBoxFragment page);

  @Nullable
  public com.torrolia.bluemountaindocument.module.search.SearchBoxFragment getPage() {
    return mPage;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind along with storing the
   * value.
   */
  public abstract void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.search.SearchBoxViewModel viewModel);

  @Nullable
  public com.torrolia.bluemountaindocument.module.search.SearchBoxViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentSearchBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root; false only uses root for layout
    // params.
    return ViewDataBinding.<FragmentSearchBoxBinding>inflateInternal(inflater, R.layout.fragment_search_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params reach the root.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBoxBinding>inflateInternal(inflater, R.layout.fragment_search_box, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_search_box, using the default component.
   */
  public static FragmentSearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBoxBinding)bind(component, view, R.layout.fragment_search_box);
  }
}
