/*
 * Holds typed references to the views of the dialog_text_set layout and one nullable font-type
 * value, and offers static factories that create or attach such a binding. The factories without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_text_set and cast the result. The constructor only stores the views it is given,
 * while ViewDataBinding keeps the root view and the count of observed fields.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dialog_text_set layout: the text, its size, style, font, background and colour, the
 * preview and the tiled watermark switch.
 */
public abstract class DialogTextSetBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned once in the constructor, and each is marked
   * NonNull, so callers read them directly without null checks.
   */
  @NonNull
  public final android.widget.TextView cakeTopper;

  @NonNull
  public final android.widget.LinearLayout close;

  @NonNull
  public final android.widget.TextView finish;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton font0;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton font1;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton font2;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton font3;

  @NonNull
  public final android.widget.FrameLayout frameLayoutContent;

  @NonNull
  public final android.widget.LinearLayout greetingContent;

  @NonNull
  public final android.widget.ImageButton incline;

  @NonNull
  public final android.widget.TextView inputAdd;

  @NonNull
  public final android.widget.TextView inputMinus;

  @NonNull
  public final android.widget.EditText inputText;

  @NonNull
  public final android.widget.EditText inputTextSize;

  @NonNull
  public final android.widget.ImageButton overstriking;

  @NonNull
  public final android.widget.ImageView previewBg;

  @NonNull
  public final android.widget.TextView previewText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewColor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView textRecycleView;

  @NonNull
  public final android.widget.ImageView tiledIc;

  /**
   * Protected so a subclass can write it; getFontType returns it as is, so a reader must handle
   * null before unboxing.
   */
  @Nullable
  protected java.lang.Integer mFontType;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
   * view arguments are assigned in the same order to the final fields.
   */
  protected DialogTextSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cakeTopper,
      android.widget.LinearLayout close,
      android.widget.TextView finish,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton font0,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton font1,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton font2,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton font3,
      android.widget.FrameLayout frameLayoutContent,
      android.widget.LinearLayout greetingContent,
      android.widget.ImageButton incline,
      android.widget.TextView inputAdd,
      android.widget.TextView inputMinus,
      android.widget.EditText inputText,
      android.widget.EditText inputTextSize,
      android.widget.ImageButton overstriking,
      android.widget.ImageView previewBg,
      android.widget.TextView previewText,
      androidx.recyclerview.widget.RecyclerView recyclerViewColor,
      androidx.recyclerview.widget.RecyclerView textRecycleView,
      android.widget.ImageView tiledIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cakeTopper = cakeTopper;
    this.close = close;
    this.finish = finish;
    this.font0 = font0;
    this.font1 = font1;
    this.font2 = font2;
    this.font3 = font3;
    this.frameLayoutContent = frameLayoutContent;
    this.greetingContent = greetingContent;
    this.incline = incline;
    this.inputAdd = inputAdd;
    this.inputMinus = inputMinus;
    this.inputText = inputText;
    this.inputTextSize = inputTextSize;
    this.overstriking = overstriking;
    this.previewBg = previewBg;
    this.previewText = previewText;
    this.recyclerViewColor = recyclerViewColor;
    this.textRecycleView = textRecycleView;
    this.tiledIc = tiledIc;
  }

  /**
   * Abstract, so each concrete subclass decides how a new font type is stored and rebound; this
   * class offers only the getter.
   */
  public abstract void setFontType(@Nullable java.lang.Integer fontType);

  @Nullable
  public java.lang.Integer getFontType() {
    return mFontType;
  }

  /**
   * For a view already inflated from dialog_text_set; the default component is null unless one was
   * set through DataBindingUtil.setDefaultComponent.
   */
  public static DialogTextSetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTextSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextSetBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the cast expects a view inflated from
    // dialog_text_set.
    return (DialogTextSetBinding)bind(component, view, com.image.processing.R.layout.dialog_text_set);
  }

  @Deprecated
  @NonNull
  public static DialogTextSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTextSetBinding)inflateInternal(inflater, com.image.processing.R.layout.dialog_text_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root view is attached nowhere and gets no layout parameters
    // from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the binding's root view to a
    // parent itself.
    return (DialogTextSetBinding)inflateInternal(inflater, com.image.processing.R.layout.dialog_text_set, null, false, component);
  }
}
