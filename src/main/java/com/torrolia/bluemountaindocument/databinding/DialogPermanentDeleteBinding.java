/*
 * Holds the close and confirm buttons of the dialog_permanent_delete layout and offers the static
 * ways to get a binding for it, by inflating the layout or by wrapping an already inflated view.
 * Overloads without a component supply DataBindingUtil's default component and delegate to the
 * overloads that take one. Those call inflateInternal or the inherited bind with
 * R.layout.dialog_permanent_delete and cast the result.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dialog_permanent_delete, exposing its close and confirm buttons.
 */
public abstract class DialogPermanentDeleteBinding extends ViewDataBinding {

  @NonNull
  public final Button dialogClose;
  @NonNull
  public final Button dialogNotarize;

  /**
   * A subclass passes the buttons it found; the final fields are set only here.
   */
  public DialogPermanentDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogClose, Button dialogNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
  }
  public static DialogPermanentDeleteBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogPermanentDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogPermanentDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_permanent_delete inflation.
    return (DialogPermanentDeleteBinding)bind(component, view, com.torrolia.bluemountaindocument.R.layout.dialog_permanent_delete);
  }

  @Deprecated
  @NonNull
  public static DialogPermanentDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPermanentDeleteBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.dialog_permanent_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermanentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogPermanentDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root.
    return (DialogPermanentDeleteBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.dialog_permanent_delete, null, false, component);
  }
}
