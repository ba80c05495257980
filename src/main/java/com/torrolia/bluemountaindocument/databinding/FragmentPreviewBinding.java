/*
 * Holds the preview screen's two views found by id, a back image and a text view, and two bindable
 * variables: a PreviewFragment page and a PreviewViewModel. Every inflate and bind overload ends
 * in one that takes a component and passes R.layout.fragment_preview to ViewDataBinding, which
 * builds the concrete binding for that layout. The setters are abstract so the subclass can mark
 * its own dirty bits before asking for a rebind.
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
 * Binding for fragment_preview: the template's name and picture, the back button and the use button.
 */
public abstract class FragmentPreviewBinding extends ViewDataBinding {
  /**
   * Found by its id, not bound to any expression; the subclass's executeBindings never writes to
   * it, so any behaviour on it comes from the code that holds the binding.
   */
  @NonNull
  public final android.widget.ImageView documentBack;

  @NonNull
  public final android.widget.TextView vipTv2;

  /**
   * Written only by the subclass's setPage and read back through getPage; it stays null until a
   * page is set.
   */
  @Bindable
  protected com.torrolia.bluemountaindocument.module.preview.PreviewFragment mPage;

  @Bindable
  protected com.torrolia.bluemountaindocument.module.preview.PreviewViewModel mViewModel;

  public FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView documentBack,
      android.widget.TextView vipTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentBack = documentBack;
    this.vipTv2 = vipTv2;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setPage(@Nullable com.torrolia.bluemountaindocument.module.preview.PreviewFragment page);

  @Nullable
  public com.torrolia.bluemountaindocument.module.preview.PreviewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.preview.PreviewViewModel viewModel);

  @Nullable
  public com.torrolia.bluemountaindocument.module.preview.PreviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated root to the given parent; false only uses the
   * parent for layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_preview rather than inflating a new one.
   */
  public static FragmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
  }
}
