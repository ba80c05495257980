/*
 * Declares the typed binding for the image tool screen. It exposes fifteen views as public final
 * fields and holds a page activity and a view model as layout variables, which a concrete subclass
 * binds. Every static inflate and bind method passes the fragment_image_operate layout id to the
 * data binding runtime. The fields give code direct access to the crop view, the width and height
 * inputs, the file rows and the button rows.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.R;
import com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity;
import com.torrolia.bluemountaindocument.module.tool.ImageOperateViewModel;

import ui.view.CropImageView;

/**
 * Binding of fragment_image_operate, the image tool screen: the picture, its crop view, the file
 * rows, the size fields and the button rows.
 */
public abstract class FragmentImageOperateBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropimage;

  @NonNull
  public final EditText etImageHeight;

  @NonNull
  public final EditText etImageWidth;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final LinearLayout llFileName;

  @NonNull
  public final LinearLayout llFileSize;

  @NonNull
  public final LinearLayout llImageHeight;

  @NonNull
  public final LinearLayout llImageWidth;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Unlike most fields here, this view also gets a click listener from the subclass, which routes
   * it to the page's onClickCompress.
   */
  @NonNull
  public final TextView tvLongSure;

  /**
   * The subclass's setPage stores this, and the binding pass reads it to build the button
   * listeners.
   */
  @Bindable
  protected ImageOperateActivity mPage;

  @Bindable
  protected ImageOperateViewModel mViewModel;

  /**
   * Takes the views in the order declared here, not in the order of the subclass's view array, so
   * each argument must match its field's type and position.
   */
  protected FragmentImageOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropimage, EditText etImageHeight, EditText etImageWidth, FrameLayout flContainer,
      ImageView imgBack, TextView imgTitle, LinearLayout llFileName, LinearLayout llFileSize,
      LinearLayout llImageHeight, LinearLayout llImageWidth, LinearLayout llRotate, LinearLayout llTwoBtn,
      TextView tvFileName, TextView tvFileSize, TextView tvLongSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropimage = cropimage;
    this.etImageHeight = etImageHeight;
    this.etImageWidth = etImageWidth;
    this.flContainer = flContainer;
    this.imgBack = imgBack;
    this.imgTitle = imgTitle;
    this.llFileName = llFileName;
    this.llFileSize = llFileSize;
    this.llImageHeight = llImageHeight;
    this.llImageWidth = llImageWidth;
    this.llRotate = llRotate;
    this.llTwoBtn = llTwoBtn;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvLongSure = tvLongSure;
  }

  /**
   * Abstract so that the subclass can mark the page dirty and schedule a rebind whenever it
   * changes.
   */
  public abstract void setPage(@Nullable ImageOperateActivity page);

  @Nullable
  public ImageOperateActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ImageOperateViewModel viewModel);

  @Nullable
  public ImageOperateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new tree with the default component. Root supplies layout parameters and becomes
   * the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentImageOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageOperateBinding>inflateInternal(inflater, R.layout.fragment_image_operate, root, attachToRoot, component);
  }

  /**
   * Inflates with no root, so the returned view has no parent and its layout_ attributes are not
   * applied as layout parameters.
   */
  @NonNull
  public static FragmentImageOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageOperateBinding>inflateInternal(inflater, R.layout.fragment_image_operate, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_image_operate.
   */
  public static FragmentImageOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageOperateBinding)bind(component, view, R.layout.fragment_image_operate);
  }
}
