/*
 * Declares the typed binding for the home page layout. It exposes the ai-create RecyclerView as a
 * public field and holds two layout variables, a page fragment and a view model, which a concrete
 * subclass pushes into the views. Every static inflate and bind method passes the
 * fragment_home_page layout id to the data binding runtime. Callers then call setPage so the bound
 * views can reach the fragment.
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
 * Binding for fragment_home_page: the home tab's VIP card, new-document and import buttons, the AI
 * category grid and the image tools.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAiCreate;

  // variables
  @Bindable
  protected com.torrolia.bluemountaindocument.module.home_page.HomePageFragment mPage;

  @Bindable
  protected com.torrolia.bluemountaindocument.module.home_page.HomePageViewModel mViewModel;

  /**
   * Receives the RecyclerView that the subclass found in its mapped view array. The local field
   * count goes straight to ViewDataBinding; the subclass passes 0 because it watches no observable
   * fields.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvAiCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAiCreate = rvAiCreate;
  }

  /**
   * The subclass implements this: it stores the fragment and schedules a rebind. The getter below
   * only returns the stored field.
   */
  public abstract void setPage(@Nullable com.torrolia.bluemountaindocument.module.home_page.HomePageFragment page);

  @Nullable
  public com.torrolia.bluemountaindocument.module.home_page.HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.home_page.HomePageViewModel viewModel);

  @Nullable
  public com.torrolia.bluemountaindocument.module.home_page.HomePageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new view tree with the default binding component. When attachToRoot is false, root
   * only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home_page instead of inflating a new one.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
