/*
 * Gives typed access to the document_dialog_add layout and exposes a cancel TextView and three add
 * TextViews as final fields. Callers normally use the bind or inflate overloads without a
 * component, which pass DataBindingUtil's default component on. The deprecated overloads then ask
 * the library to bind or inflate R.layout.document_dialog_add and cast the returned binding to
 * this type.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentDialogAddBinding extends ViewDataBinding {

  @NonNull
  public final TextView dialogCancel;
  @NonNull
  public final TextView documentDialogPAdd;
  @NonNull
  public final TextView documentDialogWAdd;
  @NonNull
  public final TextView documentDialogXAdd;

  /**
   * A subclass must pass the four views in this order; a mismatch would silently wire the wrong
   * view to each field, since all four share the TextView type.
   */
  public DocumentDialogAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel, TextView documentDialogPAdd, TextView documentDialogWAdd,
      TextView documentDialogXAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.documentDialogPAdd = documentDialogPAdd;
    this.documentDialogWAdd = documentDialogWAdd;
    this.documentDialogXAdd = documentDialogXAdd;
  }
  /**
   * Attaches a binding to an existing view tree instead of inflating one.
   */
  public static DocumentDialogAddBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DocumentDialogAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DocumentDialogAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the cast expects a view inflated from document_dialog_add.
    return (DocumentDialogAddBinding)bind(component, view, com.torrolia.bluemountaindocument.R.layout.document_dialog_add);
  }

  @Deprecated
  @NonNull
  public static DocumentDialogAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and false, the parent only supplies layout params and the view is not
    // added to it.
    return (DocumentDialogAddBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.document_dialog_add, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentDialogAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DocumentDialogAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root's XML layout params are dropped and the view is
    // returned unattached.
    return (DocumentDialogAddBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.document_dialog_add, null, false, component);
  }
}
