/*
 * Declares the typed binding for the item_ai_create_select layout. A caller either inflates the
 * layout or binds an already inflated view through the static factories, then sets item and
 * isSelect. A subclass supplies those setters, writes the fields and schedules the view update.
 * The getters here only hand back the last values stored in mItem and mIsSelect.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_ai_create_select layout: one option chip, selected when isSelect is true.
 */
public abstract class ItemAiCreateSelectBinding extends ViewDataBinding {

  /**
   * Text of the option, read back by getItem and written by setItem in
   * ItemAiCreateSelectBindingImpl.
   */
  @Bindable
  protected String mItem;

  /**
   * Boxed, so it may be null as well as true or false; the subclass passes a null on to the view
   * unchanged.
   */
  @Bindable
  protected Boolean mIsSelect;

  protected ItemAiCreateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil, so callers need not
   * supply one.
   */
  public static ItemAiCreateSelectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiCreateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // new view, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCreateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_ai_create_select, since bind resolves the
    // binding by that layout id.
    return (ItemAiCreateSelectBinding)bind(component, view, com.torrolia.bluemountaindocument.R.layout.item_ai_create_select);
  }

  @Deprecated
  @NonNull
  public static ItemAiCreateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAiCreateSelectBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.item_ai_create_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCreateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the returned view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiCreateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAiCreateSelectBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.item_ai_create_select, null, false, component);
  }
}
