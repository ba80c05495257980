/*
 * Gives typed access to the views of fragment_beautify_picture and to two nullable variables, the
 * page fragment and its view model, plus factories that inflate or bind that layout. The factories
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding.bind or inflateInternal with R.layout.fragment_beautify_picture and cast
 * the result. The page and view-model setters are abstract, so a concrete subclass handles storing
 * and rebinding, while the getters here only read the protected fields.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_beautify_picture layout: the picture with its sticker and drawing layers,
 * the decal panel and the included line panel.
 */
public abstract class FragmentBeautifyPictureBinding extends ViewDataBinding {
  /**
   * An included layout exposed as its own binding object rather than as a view, so its inner views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final DialogShowLinePanelBinding dialogShowLinePanel;

  /**
   * This base class only stores drawBoardView, stickView and the other views; it sets no listener
   * or state on any of them.
   */
  @NonNull
  public final com.image.processing.util.draw.DrawBoardView drawBoardView;

  @NonNull
  public final android.widget.FrameLayout flView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout imageLayout;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.FrameLayout stickContainer;

  @NonNull
  public final com.welsalia.sticker.StickerView stickView;

  /**
   * getPage returns this field unchanged, null when nothing has been stored, so callers must check
   * it.
   */
  @Nullable
  protected com.image.processing.module.image_watermark.BeautifyPictureFragment mPage;

  /**
   * Read back by getViewModel without any check, so a null here reaches the caller as null.
   */
  @Nullable
  protected com.image.processing.module.image_watermark.BeautifyPictureViewModel mViewModel;

  /**
   * Called by a concrete subclass with views it has already located; this constructor does no
   * lookup, only assignment.
   */
  protected FragmentBeautifyPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogShowLinePanelBinding dialogShowLinePanel,
      com.image.processing.util.draw.DrawBoardView drawBoardView,
      android.widget.FrameLayout flView,
      androidx.constraintlayout.widget.ConstraintLayout imageLayout,
      android.widget.ImageView imageView2,
      android.widget.FrameLayout stickContainer,
      com.welsalia.sticker.StickerView stickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogShowLinePanel = dialogShowLinePanel;
    this.drawBoardView = drawBoardView;
    this.flView = flView;
    this.imageLayout = imageLayout;
    this.imageView2 = imageView2;
    this.stickContainer = stickContainer;
    this.stickView = stickView;
  }

  public abstract void setPage(@Nullable com.image.processing.module.image_watermark.BeautifyPictureFragment page);

  @Nullable
  public com.image.processing.module.image_watermark.BeautifyPictureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.image.processing.module.image_watermark.BeautifyPictureViewModel viewModel);

  @Nullable
  public com.image.processing.module.image_watermark.BeautifyPictureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * For a view already inflated from fragment_beautify_picture; the default component is null
   * unless one was set through DataBindingUtil.
   */
  public static FragmentBeautifyPictureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeautifyPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautifyPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the cast expects a view of this layout.
    return (FragmentBeautifyPictureBinding)bind(component, view, com.image.processing.R.layout.fragment_beautify_picture);
  }

  @Deprecated
  @NonNull
  public static FragmentBeautifyPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBeautifyPictureBinding)inflateInternal(inflater, com.image.processing.R.layout.fragment_beautify_picture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeautifyPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeautifyPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root view to a parent
    // itself.
    return (FragmentBeautifyPictureBinding)inflateInternal(inflater, com.image.processing.R.layout.fragment_beautify_picture, null, false, component);
  }
}
