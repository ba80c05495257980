/*
 * Gives typed access to the three views of the dialog_add_color layout and the static ways to get
 * a binding for it, either by inflating the layout or by wrapping a view that was already
 * inflated. Each inflate and bind overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. Those overloads end in inflateInternal or the
 * inherited bind, always with R.layout.dialog_add_color.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.R;

/**
 * Binding for dialog_add_color: the grid of base colours, close and confirm.
 */
public abstract class DialogAddColorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView baseColorRecyclerView;

  @NonNull
  public final android.widget.ImageView dialogClose;

  @NonNull
  public final android.widget.TextView dialogNotarize;

  /**
   * The concrete binding calls this once it has found the views; the three final view fields are
   * set only here.
   */
  public DialogAddColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView baseColorRecyclerView,
      android.widget.ImageView dialogClose,
      android.widget.TextView dialogNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseColorRecyclerView = baseColorRecyclerView;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
  }

  @NonNull
  public static DialogAddColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<DialogAddColorBinding>inflateInternal(inflater, R.layout.dialog_add_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
    // must add it to a view tree.
    return ViewDataBinding.<DialogAddColorBinding>inflateInternal(inflater, R.layout.dialog_add_color, null, false, component);
  }

  public static DialogAddColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_add_color inflation; the library builds the binding
    // for that layout id and the result is cast to this type.
    return (DialogAddColorBinding)bind(component, view, R.layout.dialog_add_color);
  }
}
