/*
 * Provides typed access to the fragment_extraction layout: a CameraView, a LinearLayout of tools,
 * a flashlight ImageView and a bottom FrameLayout, all resolved once at construction and held in
 * final fields. An ExtractionFragment page and an ExtractionViewModel live in @Bindable fields
 * that the getters return. Instances come from the static inflate overloads or from bind on an
 * existing root view. The overloads without a component argument substitute DataBindingUtil's
 * default component.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.torrolia.bluemountaindocument.R;
import com.image.processing.module.text_recognition.ExtractionFragment;
import com.image.processing.module.text_recognition.ExtractionViewModel;

public abstract class FragmentExtractionBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final LinearLayout extractionTools;

  @NonNull
  public final ImageView icFlashlight;

  @NonNull
  public final FrameLayout toolsBottom;

  @Bindable
  protected ExtractionFragment mPage;

  @Bindable
  protected ExtractionViewModel mViewModel;

  /**
   * The four views are passed in already looked up, and _localFieldCount tells the base class how
   * many observable fields are tracked.
   */
  public FragmentExtractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, LinearLayout extractionTools, ImageView icFlashlight,
      FrameLayout toolsBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.extractionTools = extractionTools;
    this.icFlashlight = icFlashlight;
    this.toolsBottom = toolsBottom;
  }

  public abstract void setPage(@Nullable ExtractionFragment Page);

  @Nullable
  public ExtractionFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ExtractionViewModel ViewModel);

  @Nullable
  public ExtractionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must attach the
    // returned view itself.
    return ViewDataBinding.<FragmentExtractionBinding>inflateInternal(inflater, R.layout.fragment_extraction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until the caller adds it.
    return ViewDataBinding.<FragmentExtractionBinding>inflateInternal(inflater, R.layout.fragment_extraction, null, false, component);
  }

  public static FragmentExtractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the fragment_extraction layout id and casts the result to this type.
    return (FragmentExtractionBinding)bind(component, view, R.layout.fragment_extraction);
  }
}
