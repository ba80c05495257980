/*
 * Abstract binding type for the activity_ai_create_history layout. Its views that have ids become
 * final fields, and its two bindable variables get getters here, with the setters left to the
 * implementing class. Every static bind and inflate overload passes
 * R.layout.activity_ai_create_history to ViewDataBinding's bind or inflateInternal and casts the
 * result. It uses DataBindingUtil's default component unless a component is given. The
 * implementation calls this constructor with views picked out of its mapped view array.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrolia.bluemountaindocument.module.ai.AICreateHistoryActivity;
import com.torrolia.bluemountaindocument.module.ai.AICreateHistoryViewModel;

/**
 * Base binding for the activity_ai_create_history layout: the head bar and the history list, with
 * the screen and its view model as variables.
 */
public abstract class ActivityAiCreateHistoryBinding extends ViewDataBinding {

  /**
   * Set once in the constructor. The implementing class binds none of these views by id; its data
   * bindings drive only views that have no id.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvAiCreateHistory;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The screen itself. The implementing class calls its toggleSelectAll and deleteSelected on the
   * two button clicks, and ignores clicks while this field is null.
   */
  @Bindable
  protected AICreateHistoryActivity mOnClickListener;

  /**
   * Holds the editMode and allSelected live data that the implementation observes.
   */
  @Bindable
  protected AICreateHistoryViewModel mViewModel;

  /**
   * The implementation passes 2 as _localFieldCount, one observation slot each for editMode and
   * allSelected.
   */
  protected ActivityAiCreateHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, ImageView ivBack, LinearLayout llRight, RecyclerView rvAiCreateHistory,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.llRight = llRight;
    this.rvAiCreateHistory = rvAiCreateHistory;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable AICreateHistoryActivity onClickListener);

  @Nullable
  public AICreateHistoryActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable AICreateHistoryViewModel viewModel);

  @Nullable
  public AICreateHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view must be this layout's root, carrying the activity_ai_create_history tag, or the
   * mapper throws.
   */
  public static ActivityAiCreateHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiCreateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCreateHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiCreateHistoryBinding)bind(component, view, com.torrolia.bluemountaindocument.R.layout.activity_ai_create_history);
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAiCreateHistoryBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.activity_ai_create_history, root, attachToRoot, component);
  }

  /**
   * Nothing is attached to a parent; the caller places the root view itself.
   */
  @NonNull
  public static ActivityAiCreateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAiCreateHistoryBinding)inflateInternal(inflater, com.torrolia.bluemountaindocument.R.layout.activity_ai_create_history, null, false, component);
  }
}
