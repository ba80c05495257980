/*
 * Gives the mine tab's fragment a typed way to inflate or attach the fragment_mine layout, and
 * holds the page and view model that the layout reads. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component down to the deprecated overload. Only those
 * deprecated overloads name the layout. The getters just return whatever the setters last stored.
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
import com.torrolia.bluemountaindocument.module.mine.MineFragment;
import com.torrolia.bluemountaindocument.module.mine.MineViewModel;

/**
 * Typed handle on the fragment_mine layout (the mine tab). It exposes no view fields. Page and
 * view model are swapped only through the abstract setters, which also schedule a rebind.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Null until setPage stores a page; getPage returns it unchanged.
   */
  @Bindable
  protected MineFragment mPage;

  /**
   * Null until setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The local field count goes to the base class, which sizes its table of observed fields from
   * it.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable MineFragment Page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel ViewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine into root, attaching it only when attachToRoot is
    // true, and builds the binding on the inflated root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding that the layout id selects to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
