/*
 * Gives typed access to the views of dialog_edit_color_layout and holds the bindable
 * WatermarkViewModel that the concrete binding reads to set the three seek bars. Callers create
 * the binding through the inflate or bind overloads, which all resolve to inflateInternal or the
 * inherited bind with R.layout.dialog_edit_color_layout. They then pass a view model through
 * setViewModel, and getViewModel returns whatever was last set, including null.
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
 * Binding for dialog_edit_color_layout: the used colours, add colour, the transparency, text size
 * and rotation seek bars (showing the view model's values) and tile.
 */
public abstract class DialogEditColorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addColor;

  @NonNull
  public final android.widget.SeekBar seekRotating;

  @NonNull
  public final android.widget.SeekBar seekTextSize;

  @NonNull
  public final android.widget.SeekBar seekTransparent;

  @NonNull
  public final android.widget.ImageView tiledIc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView usedColorRecyclerView;

  // variables
  @Bindable
  protected com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots the subclass reserves; the concrete
   * class passes 3, one per LiveData it watches.
   */
  public DialogEditColorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addColor,
      android.widget.SeekBar seekRotating,
      android.widget.SeekBar seekTextSize,
      android.widget.SeekBar seekTransparent,
      android.widget.ImageView tiledIc,
      androidx.recyclerview.widget.RecyclerView usedColorRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addColor = addColor;
    this.seekRotating = seekRotating;
    this.seekTextSize = seekTextSize;
    this.seekTransparent = seekTransparent;
    this.tiledIc = tiledIc;
    this.usedColorRecyclerView = usedColorRecyclerView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind so the seek bars pick up
   * its values.
   */
  public abstract void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel viewModel);

  @Nullable
  public com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditColorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, as every overload without a component argument does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditColorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditColorLayoutBinding>inflateInternal(inflater, R.layout.dialog_edit_color_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditColorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached; the caller must add it to
    // a view tree.
    return ViewDataBinding.<DialogEditColorLayoutBinding>inflateInternal(inflater, R.layout.dialog_edit_color_layout, null, false, component);
  }

  public static DialogEditColorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditColorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_edit_color_layout inflation, otherwise the result is
    // not of this type.
    return (DialogEditColorLayoutBinding)bind(component, view, R.layout.dialog_edit_color_layout);
  }
}
