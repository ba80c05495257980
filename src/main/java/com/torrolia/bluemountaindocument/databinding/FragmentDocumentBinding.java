/*
 * Provides typed access to the views and variables of the fragment_document layout. Six view
 * fields are fixed at construction, and a page and a view model are stored by the abstract setters
 * and read back by the getters. Callers get an instance from the static inflate overloads, which
 * inflate the layout with or without a parent, or from bind, which wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component,
 * and FragmentDocumentBindingImpl supplies the setters and the rebinding that turn the variables
 * into view state.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrolia.bluemountaindocument.R;
import com.torrolia.bluemountaindocument.module.document.DocumentFragment;
import com.torrolia.bluemountaindocument.module.document.DocumentViewModel;

public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final ImageView imageViewExcel;

  @NonNull
  public final ImageView imageViewPpt;

  @NonNull
  public final ImageView imageViewWord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @Bindable
  protected DocumentFragment mPage;

  @Bindable
  protected DocumentViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; _localFieldCount is
   * the number of observable slots the subclass watches, and FragmentDocumentBindingImpl passes 1.
   */
  public FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, ImageView imageViewExcel, ImageView imageViewPpt,
      ImageView imageViewWord, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.imageViewExcel = imageViewExcel;
    this.imageViewPpt = imageViewPpt;
    this.imageViewWord = imageViewWord;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * FragmentDocumentBindingImpl assigns mPage here and schedules a rebind, so getPage returns
   * whatever was last set, null included.
   */
  public abstract void setPage(@Nullable DocumentFragment Page);

  @Nullable
  public DocumentFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DocumentViewModel ViewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, null, false, component);
  }

  public static FragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the fragment_document layout id and casts the result to this type.
    return (FragmentDocumentBinding)bind(component, view, R.layout.fragment_document);
  }
}
