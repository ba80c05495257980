/*
 * Abstract binding type for the activity_ai_create layout. Its views that have ids become final
 * fields, and its three bindable variables get getters here, with the setters left to the
 * implementing class. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_ai_create. The overloads that take no component pass
 * DataBindingUtil's default component. A caller inflates the binding and then sets the variables
 * through the setters.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrolia.bluemountaindocument.module.ai.AICreateActivity;
import com.torrolia.bluemountaindocument.module.ai.AICreateViewModel;
import com.torrolia.bluemountaindocument.module.vip.AppViewModel;

/**
 * Base binding for the activity_ai_create layout: the head bar, the scroll area and the three
 * option lists, with the screen, its view model and the app view model as variables.
 */
public abstract class ActivityAiCreateBinding extends ViewDataBinding {

  /**
   * The view fields are final and set once in the constructor, so a view reference never changes
   * for the life of the binding.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable variable fields that the getters below read. Each stays null until its setter is
   * called.
   */
  @Bindable
  protected AppViewModel mAppViewModel;

  @Bindable
  protected AICreateActivity mOnClickListener;

  @Bindable
  protected AICreateViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation watches.
   * The view arguments are taken from the implementation's mapped view array.
   */
  protected ActivityAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, ImageView ivBack, ImageView ivRight, LinearLayout llRight,
      NestedScrollView nsvRoot, RecyclerView rvNumber, RecyclerView rvStyle, RecyclerView rvType,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.nsvRoot = nsvRoot;
    this.rvNumber = rvNumber;
    this.rvStyle = rvStyle;
    this.rvType = rvType;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * The getter gives null until a view model is set, so anything that reads it before then must
   * handle null.
   */
  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  public abstract void setOnClickListener(@Nullable AICreateActivity onClickListener);

  @Nullable
  public AICreateActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable AICreateViewModel viewModel);

  @Nullable
  public AICreateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view must be the root of activity_ai_create. The mapper compares the root's tag with this
   * layout and throws if they differ.
   */
  public static ActivityAiCreateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params. With attachToRoot true, the inflated tree is also added to
   * root.
   */
  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the mapper builds for the activity_ai_create id. A view that has no tag, or the
   * tag of another layout, throws before the cast.
   */
  @Deprecated
  public static ActivityAiCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiCreateBinding)bind(component, view, com.torrolia.bluemountaindocument.R.layout.activity_ai_create);
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAiCreateBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.activity_ai_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAiCreateBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.activity_ai_create, null, false, component);
  }
}
