/*
 * Gives typed access to the dialog_restore layout and exposes its cancel button as a final field.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call the library's bind or inflateInternal with
 * R.layout.dialog_restore and cast the result to this type.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogRestoreBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRoundButton cancel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because it
   * observes no fields.
   */
  public DialogRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton cancel
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
  }
  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static DialogRestoreBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_restore layout, since the layout id passed
    // here is fixed.
    return (DialogRestoreBinding)bind(component, view, com.torrolia.bluemountaindocument.R.layout.dialog_restore);
  }

  @Deprecated
  @NonNull
  public static DialogRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null; with a parent but false, the parent
    // supplies layout params and the view stays unattached.
    return (DialogRestoreBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.dialog_restore, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false means root layout params from the XML are not applied
    // and the returned view is unattached.
    return (DialogRestoreBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.dialog_restore, null, false, component);
  }
}
