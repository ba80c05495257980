/*
 * Base binding of the line panel layout. It holds the layout's views that have ids as final
 * fields, plus the observable selected paint variable. Subclass constructors pass in the views
 * they have mapped. The subclass's setter has to do the registration for change tracking. Each
 * static entry point without a component uses DataBindingUtil.getDefaultComponent(), then
 * delegates to a deprecated overload, which names this layout's id and casts the binding it gets
 * back.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dialog_show_line_panel layout: brush and eraser, cancel and submit, the palette and
 * the colour picker button.
 */
public abstract class DialogShowLinePanelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.ImageView btnRubber;

  @NonNull
  public final android.widget.ImageView btnSepan;

  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.ImageView ivColorPane;

  @NonNull
  public final android.widget.LinearLayout llSelectColor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mListHorizontal;

  /**
   * Stays null until setSelectDrawPaint is called. The subclass is the only place that assigns it.
   */
  @Nullable
  protected androidx.databinding.ObservableField<com.image.processing.util.draw.DrawPaint> mSelectDrawPaint;

  /**
   * _localFieldCount is how many observables the subclass watches. The view arguments must be in
   * the same order as the fields, because each one is assigned to its field by position.
   */
  protected DialogShowLinePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.ImageView btnRubber,
      android.widget.ImageView btnSepan,
      android.widget.TextView btnSubmit,
      android.widget.ImageView ivColorPane,
      android.widget.LinearLayout llSelectColor,
      androidx.recyclerview.widget.RecyclerView mListHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRubber = btnRubber;
    this.btnSepan = btnSepan;
    this.btnSubmit = btnSubmit;
    this.ivColorPane = ivColorPane;
    this.llSelectColor = llSelectColor;
    this.mListHorizontal = mListHorizontal;
  }

  /**
   * Implementations must store the field and start watching it, so that later set() calls on the
   * field redraw the views.
   */
  public abstract void setSelectDrawPaint(@Nullable androidx.databinding.ObservableField<com.image.processing.util.draw.DrawPaint> selectDrawPaint);

  @Nullable
  public androidx.databinding.ObservableField<com.image.processing.util.draw.DrawPaint> getSelectDrawPaint() {
    return mSelectDrawPaint;
  }

  /**
   * The view must be this layout's root. Its tag is checked against the layout through the binder
   * mapper, and a mismatch throws.
   */
  public static DialogShowLinePanelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShowLinePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowLinePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns the subclass that is registered for
    // dialog_show_line_panel.
    return (DialogShowLinePanelBinding)bind(component, view, com.image.processing.R.layout.dialog_show_line_panel);
  }

  @Deprecated
  @NonNull
  public static DialogShowLinePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. When it is false, root only
    // supplies their layout parameters.
    return (DialogShowLinePanelBinding)inflateInternal(inflater, com.image.processing.R.layout.dialog_show_line_panel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowLinePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowLinePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the layout_ attributes on the layout's outer view get no parent to apply to.
    return (DialogShowLinePanelBinding)inflateInternal(inflater, com.image.processing.R.layout.dialog_show_line_panel, null, false, component);
  }
}
