/*
 * Declares the binding for fragment_image_compression, exposing its quality seek bar and holding
 * the page fragment and view model as nullable protected fields. The factories without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding
 * with R.layout.fragment_image_compression and cast the result.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_image_compression layout: the picture to compress, its size, the quality slider and the compress button.
 */
public abstract class FragmentImageCompressionBinding extends ViewDataBinding {
  /**
   * The only view given a public field; this base class stores the reference and attaches no
   * listener to it.
   */
  @NonNull
  public final android.widget.SeekBar qualityBar;

  /**
   * mPage and mViewModel are returned unchanged by their getters, so callers must handle null.
   */
  @Nullable
  protected com.image.processing.module.image_compression.ImageCompressionFragment mPage;

  @Nullable
  protected com.image.processing.module.image_compression.ImageCompressionViewModel mViewModel;

  /**
   * Stores only the seek bar; the root view and _localFieldCount go to ViewDataBinding.
   */
  protected FragmentImageCompressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.SeekBar qualityBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualityBar = qualityBar;
  }

  /**
   * Abstract: a concrete subclass supplies how a new page or view model is stored and rebound.
   */
  public abstract void setPage(@Nullable com.image.processing.module.image_compression.ImageCompressionFragment page);

  @Nullable
  public com.image.processing.module.image_compression.ImageCompressionFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.image.processing.module.image_compression.ImageCompressionViewModel viewModel);

  @Nullable
  public com.image.processing.module.image_compression.ImageCompressionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * For a view already inflated from fragment_image_compression; the default component is null
   * unless one was set through DataBindingUtil.
   */
  public static FragmentImageCompressionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageCompressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageCompressionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the cast expects a view of this layout.
    return (FragmentImageCompressionBinding)bind(component, view, com.image.processing.R.layout.fragment_image_compression);
  }

  @Deprecated
  @NonNull
  public static FragmentImageCompressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentImageCompressionBinding)inflateInternal(inflater, com.image.processing.R.layout.fragment_image_compression, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageCompressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageCompressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentImageCompressionBinding)inflateInternal(inflater, com.image.processing.R.layout.fragment_image_compression, null, false, component);
  }
}
