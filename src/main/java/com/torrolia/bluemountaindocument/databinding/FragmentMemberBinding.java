/*
 * Typed access to the fragment_member layout. It holds the layout's two id views and the member
 * view model, and builds the binding either by inflating the layout or by attaching to a view
 * already inflated from it. The data binding library picks the concrete class from the layout id.
 * That class's setViewModel records the model and schedules a rebind.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torrolia.bluemountaindocument.R;
import com.torrolia.bluemountaindocument.module.mine.member.MemberViewModel;

/**
 * Binding for fragment_member: the goods list, the pay button, and the view model whose pay
 * message the page shows.
 */
public abstract class FragmentMemberBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always refers to the view from this
   * inflation.
   */
  @NonNull
  public final LinearLayout goodsLl;

  @NonNull
  public final QMUIRoundButton payBtn;

  /**
   * Read by getViewModel and written only through setViewModel, so a direct write would not mark
   * the binding dirty.
   */
  @Bindable
  protected MemberViewModel mViewModel;

  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goodsLl, QMUIRoundButton payBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsLl = goodsLl;
    this.payBtn = payBtn;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The inflated view is added to root only when attachToRoot
   * is true; otherwise root only lends layout parameters.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_member, since that layout id is what
   * selects the binding type.
   */
  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
