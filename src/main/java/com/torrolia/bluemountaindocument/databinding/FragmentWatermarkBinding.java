/*
 * Holds the watermark screen's text input and its two frames, flWater and fl, plus two bindable
 * variables. The variables are a WatermarkFragment page, whose methods the layout's buttons call,
 * and a WatermarkViewModel, whose values drive the watermark text. The subclass takes the three
 * views from its bindings array and passes them to the constructor. The setters are abstract so
 * the subclass decides how a change marks bits and triggers a rebind. Every inflate and bind
 * overload ends in one that passes R.layout.fragment_watermark to ViewDataBinding.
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
 * Binding for fragment_watermark: the picture with the watermark text over it (flWater, the text in
 * fl), the text input; back, save and the style dialog go to the page.
 */
public abstract class FragmentWatermarkBinding extends ViewDataBinding {
  /**
   * Bound both ways by the subclass: it writes textContent into this input, and typed text flows
   * back into textContent.
   */
  @NonNull
  public final android.widget.EditText etWatermark;

  /**
   * Both frames are found by id; no expression in the subclass writes to them.
   */
  @NonNull
  public final android.widget.FrameLayout fl;

  @NonNull
  public final android.widget.FrameLayout flWater;

  // variables
  @Bindable
  protected com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkFragment mPage;

  /**
   * Read by the subclass when rebinding and when the input's text changes; while null, nothing is
   * read or written back.
   */
  @Bindable
  protected com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel mViewModel;

  /**
   * Views arrive in a fixed order chosen by the subclass; fl and flWater share a type, so swapping
   * them would compile but mix up the fields.
   */
  public FragmentWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etWatermark,
      android.widget.FrameLayout fl,
      android.widget.FrameLayout flWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWatermark = etWatermark;
    this.fl = fl;
    this.flWater = flWater;
  }

  /**
   * Abstract so the subclass decides whether storing the page also marks bits.
   */
  public abstract void setPage(@Nullable com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkFragment page);

  @Nullable
  public com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel viewModel);

  @Nullable
  public com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root; false only uses root for layout
    // params.
    return ViewDataBinding.<FragmentWatermarkBinding>inflateInternal(inflater, R.layout.fragment_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params reach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatermarkBinding>inflateInternal(inflater, R.layout.fragment_watermark, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_watermark, using the default component.
   */
  public static FragmentWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatermarkBinding)bind(component, view, R.layout.fragment_watermark);
  }
}
