/*
 * Typed access to the fragment_montage layout. It exposes the collage area and its inner container
 * as fields, keeps the page and view model variables, and offers factories that inflate the layout
 * or bind a view already inflated from it. The setters are left to the subclass, which decides
 * which of them schedule a rebind.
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
 * Binding for fragment_montage: the collage area (type1Ll) around the container the collage is put
 * in; back and save go to the page.
 */
public abstract class FragmentMontageBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from the views the subclass located.
   */
  @NonNull
  public final android.widget.RelativeLayout editPuzzleCont;

  @NonNull
  public final android.widget.LinearLayout type1Ll;

  // variables
  @Bindable
  protected com.torrolia.bluemountaindocument.module.home_page.montage.MontageFragment mPage;

  /**
   * Held for getViewModel. Write it through setViewModel so the subclass can react.
   */
  @Bindable
  protected com.torrolia.bluemountaindocument.module.home_page.montage.MontageViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the montage subclass passes
   * 0.
   */
  public FragmentMontageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout editPuzzleCont,
      android.widget.LinearLayout type1Ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPuzzleCont = editPuzzleCont;
    this.type1Ll = type1Ll;
  }

  /**
   * The subclass stores the page, and clicks read it when they happen, so a later call changes
   * where clicks go.
   */
  public abstract void setPage(@Nullable com.torrolia.bluemountaindocument.module.home_page.montage.MontageFragment page);

  @Nullable
  public com.torrolia.bluemountaindocument.module.home_page.montage.MontageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.home_page.montage.MontageViewModel viewModel);

  @Nullable
  public com.torrolia.bluemountaindocument.module.home_page.montage.MontageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentMontageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMontageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMontageBinding>inflateInternal(inflater, R.layout.fragment_montage, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller places the returned root view.
   */
  @NonNull
  public static FragmentMontageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMontageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMontageBinding>inflateInternal(inflater, R.layout.fragment_montage, null, false, component);
  }

  public static FragmentMontageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root inflated from fragment_montage.
   */
  @Deprecated
  public static FragmentMontageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMontageBinding)bind(component, view, R.layout.fragment_montage);
  }
}
