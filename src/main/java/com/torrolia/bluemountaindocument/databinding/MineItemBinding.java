/*
 * Inflates or attaches a mine tab row from the mine_item layout and holds the three values the row
 * shows. Each setter is abstract, so the subclass that owns the views decides how a value reaches
 * the screen. Each getter returns only the last value set. Overloads without a component hand
 * DataBindingUtil's default component to the deprecated ones, which alone name the layout.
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
 * Binding for mine_item, one row of the mine tab: img is its icon, title and content its texts. It
 * exposes no view fields.
 */
public abstract class MineItemBinding extends ViewDataBinding {
  /**
   * Null until setContent is called; getContent returns it unchanged.
   */
  @Bindable
  protected String mContent;

  /**
   * A primitive, so it reads 0 rather than null until setImg is first called.
   */
  @Bindable
  protected int mImg;

  @Bindable
  protected String mTitle;

  /**
   * The base class sizes its table of observed fields from the local field count passed here.
   */
  public MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setImg(int img);

  public int getImg() {
    return mImg;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated row to root only when attachToRoot is true. In an adapter, passing
    // false leaves adding the row to the list.
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ params on mine_item's root, and the
    // root comes back detached.
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, null, false, component);
  }

  public static MineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a mine_item inflation.
    return (MineItemBinding)bind(component, view, R.layout.mine_item);
  }
}
