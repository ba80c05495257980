/*
 * Inflates or attaches the item_ai_create_history layout, and holds one saved AI record and its
 * two selection flags for that row. The setters are abstract, so the subclass that owns the views
 * decides how each value reaches them. Each getter only returns the last value set, or null before
 * any. Overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads, which name the layout.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.alnenor.xhundredquestionssearchq.database.table.AICreate;

/**
 * Base binding for the item_ai_create_history layout: one saved AI record, with its check mark shown
 * while showSelect is true and checked when isSelect is.
 */
public abstract class ItemAiCreateHistoryBinding extends ViewDataBinding {

  @Bindable
  protected AICreate mItem;

  /**
   * Boxed, so it can be null as well as true or false; null is what getIsSelect returns until
   * setIsSelect runs.
   */
  @Bindable
  protected Boolean mIsSelect;

  /**
   * Data binding observes a LiveData only once a lifecycle owner has been set on this binding
   * through setLifecycleOwner. Until then, later changes to showSelect do not reach the row.
   */
  @Bindable
  protected LiveData<Boolean> mShowSelect;

  /**
   * Only a subclass can call this; callers get instances through bind or inflate.
   */
  protected ItemAiCreateHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AICreate item);

  @Nullable
  public AICreate getItem() {
    return mItem;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setShowSelect(@Nullable LiveData<Boolean> showSelect);

  @Nullable
  public LiveData<Boolean> getShowSelect() {
    return mShowSelect;
  }

  /**
   * The view must be the root inflated from item_ai_create_history, because the layout id passed
   * below picks which binding is built for it.
   */
  public static ItemAiCreateHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiCreateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCreateHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiCreateHistoryBinding)bind(component, view, com.torrolia.bluemountaindocument.R.layout.item_ai_create_history);
  }

  @Deprecated
  @NonNull
  public static ItemAiCreateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, then wraps the
    // inflated root in the binding.
    return (ItemAiCreateHistoryBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.item_ai_create_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCreateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiCreateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is in no view tree yet, and the caller
    // must add getRoot() itself.
    return (ItemAiCreateHistoryBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.item_ai_create_history, null, false, component);
  }
}
