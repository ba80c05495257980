/*
 * Gives typed access to the dialog_vip layout and exposes the cancel LinearLayout, the pay
 * QMUIRoundButton and four @Bindable variables: goodInfo, onClickListener, page and viewModel. The
 * getters read the protected fields directly, while the setters are abstract, so the concrete
 * subclass decides which changes schedule a rebind. The overloads without a component fall through
 * to deprecated ones that bind or inflate R.layout.dialog_vip and cast.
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

import com.welsalia.common.data.bean.GoodInfo;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torrolia.bluemountaindocument.R;
import com.torrolia.bluemountaindocument.module.mine.member.MemberFragment;
import com.torrolia.bluemountaindocument.module.mine.member.MemberViewModel;

public abstract class DialogVipBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout cancel;
  @NonNull
  public final QMUIRoundButton payBtn;
  // variables
  @Bindable
  protected GoodInfo mGoodInfo;
  @Bindable
  protected View.OnClickListener mOnClickListener;
  @Bindable
  protected MemberFragment mPage;
  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * The subclass supplies cancel and payBtn from its mapped array in this order.
   */
  public DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cancel, QMUIRoundButton payBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.payBtn = payBtn;
  }
  public static DialogVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  public GoodInfo getGoodInfo() {
    return mGoodInfo;
  }

  /**
   * The subclass implements this; in the shown implementation it only stores the value.
   */
  public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass implements this; in the shown implementation it is the one setter that marks the
   * binding dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public MemberFragment getPage() {
    return mPage;
  }

  @Deprecated
  public static DialogVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed dialog_vip layout id passed to the library.
    return (DialogVipBinding)bind(component, view, R.layout.dialog_vip);
  }

  public abstract void setPage(@Nullable MemberFragment page);

  @Deprecated
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVipBinding)inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, component);
  }

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns an unattached view whose root XML layout params are not
    // applied.
    return (DialogVipBinding)inflateInternal(inflater, R.layout.dialog_vip, null, false, component);
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);
}
