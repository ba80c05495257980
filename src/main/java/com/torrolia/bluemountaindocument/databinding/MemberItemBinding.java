/*
 * Abstract data-binding class for the member_item layout. It exposes three bindable variables, a
 * content string, an image value held as Integer and a title string, and it declares no view
 * fields. Setters are left abstract for a subclass, and the getters return the last stored value.
 * The inflate overloads end in ViewDataBinding.inflateInternal with R.layout.member_item, and the
 * bind overloads wrap a view inflated elsewhere.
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

public abstract class MemberItemBinding extends ViewDataBinding {
  /**
   * Each variable stays null until its setter is called, and the getters return it unchanged.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected Integer mImgRs;

  @Bindable
  protected String mTitle;

  /**
   * Receives no view references because the layout exposes no views as fields.
   */
  public MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; a subclass decides how the value reaches the views.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setImgRs(@Nullable Integer imgRs);

  @Nullable
  public Integer getImgRs() {
    return mImgRs;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so only the parent and the attach choice come from the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberItemBinding>inflateInternal(inflater, R.layout.member_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return ViewDataBinding.<MemberItemBinding>inflateInternal(inflater, R.layout.member_item, null, false, component);
  }

  public static MemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing member_item view and casts the result to this type.
    return (MemberItemBinding)bind(component, view, R.layout.member_item);
  }
}
