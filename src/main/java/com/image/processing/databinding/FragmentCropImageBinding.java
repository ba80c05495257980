/*
 * Declares the binding for fragment_crop_image: it exposes the crop view, keeps the page fragment
 * in a protected field, and offers inflate and bind factories that fill in DataBindingUtil's
 * default component before calling ViewDataBinding with R.layout.fragment_crop_image.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.image.processing.R;
import com.image.processing.module.text_recognition.CropImageFragment;

import ui.view.CropImageView;

/**
 * Binding of fragment_crop_image: the crop view over the picture and the cancel and confirm buttons.
 */
public abstract class FragmentCropImageBinding extends ViewDataBinding {
  /**
   * The only view with a public field; the two button views are private fields of
   * FragmentCropImageBindingImpl.
   */
  @NonNull
  public final CropImageView cropimage;

  /**
   * Bindable marks mPage as a bindable property of this binding; it has no Nullable mark, yet
   * setPage and getPage both allow null.
   */
  @Bindable
  protected CropImageFragment mPage;

  protected FragmentCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropimage = cropimage;
  }

  /**
   * Abstract; in FragmentCropImageBindingImpl it only stores the fragment, which the click
   * callback reads later.
   */
  public abstract void setPage(@Nullable CropImageFragment page);

  @Nullable
  public CropImageFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type directly, so no cast is
    // written here, unlike in bind.
    return ViewDataBinding.<FragmentCropImageBinding>inflateInternal(inflater, R.layout.fragment_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentCropImageBinding>inflateInternal(inflater, R.layout.fragment_crop_image, null, false, component);
  }

  public static FragmentCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, hence the cast, which expects a fragment_crop_image
    // view.
    return (FragmentCropImageBinding)bind(component, view, R.layout.fragment_crop_image);
  }
}
