/*
 * Holds the ImageProcessingHistoryItem for one history row and offers static ways to get a binding
 * for the item_image_processing_history layout. The bind overloads wrap a view that already shows
 * that layout, and the inflate overloads build the view tree first. The short forms add
 * DataBindingUtil's default component and fall through to the deprecated forms, which make the
 * call and cast the result. A subclass supplies setItem, which stores into mItem and schedules a
 * view refresh, so getItem returns whatever the last setItem stored.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_image_processing_history layout: one saved picture of the processing history.
 */
public abstract class ItemImageProcessingHistoryBinding extends ViewDataBinding {
  /**
   * Written only by setItem in the subclass. It stays null until the first call, and a null item
   * binds a null path, a null date and false for select.
   */
  @Nullable
  protected com.image.processing.module.image_processing_history.ImageProcessingHistoryItem mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the history row
   * passes 1, for item.select.
   */
  protected ItemImageProcessingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.image.processing.module.image_processing_history.ImageProcessingHistoryItem item);

  @Nullable
  public com.image.processing.module.image_processing_history.ImageProcessingHistoryItem getItem() {
    return mItem;
  }

  /**
   * The default component comes from DataBindingUtil and may be null when none was set.
   */
  public static ItemImageProcessingHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the new row even when attachToRoot is false, which is how list
   * rows are usually inflated.
   */
  @NonNull
  public static ItemImageProcessingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageProcessingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_image_processing_history.
    return (ItemImageProcessingHistoryBinding)bind(component, view, com.image.processing.R.layout.item_image_processing_history);
  }

  @Deprecated
  @NonNull
  public static ItemImageProcessingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding made for it.
    return (ItemImageProcessingHistoryBinding)inflateInternal(inflater, com.image.processing.R.layout.item_image_processing_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageProcessingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout params until it is added to a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageProcessingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemImageProcessingHistoryBinding)inflateInternal(inflater, com.image.processing.R.layout.item_image_processing_history, null, false, component);
  }
}
