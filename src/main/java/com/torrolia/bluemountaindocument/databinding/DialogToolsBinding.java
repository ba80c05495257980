/*
 * Gives typed access to the dialog_tools layout and exposes four TextViews: cancel, delete, down
 * and rename. The short bind and inflate overloads forward DataBindingUtil's default component to
 * the deprecated overloads. Those bind or inflate R.layout.dialog_tools through the library and
 * cast the result to this class.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogToolsBinding extends ViewDataBinding {

  @NonNull
  public final TextView dialogCancel;
  @NonNull
  public final TextView documentIdDelete;
  @NonNull
  public final TextView documentIdDown;
  @NonNull
  public final TextView documentIdRename;

  /**
   * The concrete subclass passes views pulled from its mapped array in this parameter order; the
   * order here, not the array order, decides which field gets which view.
   */
  public DialogToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel, TextView documentIdDelete, TextView documentIdDown,
      TextView documentIdRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.documentIdDelete = documentIdDelete;
    this.documentIdDown = documentIdDown;
    this.documentIdRename = documentIdRename;
  }
  /**
   * Use this on a view that is already inflated; the result is cast to this type by the deprecated
   * overload.
   */
  public static DialogToolsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogToolsBinding)bind(component, view, com.torrolia.bluemountaindocument.R.layout.dialog_tools);
  }

  @Deprecated
  @NonNull
  public static DialogToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always produces a dialog_tools binding regardless of the
    // component passed.
    return (DialogToolsBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.dialog_tools, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root's XML layout params are dropped and the view is
    // returned unattached.
    return (DialogToolsBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.dialog_tools, null, false, component);
  }
}
