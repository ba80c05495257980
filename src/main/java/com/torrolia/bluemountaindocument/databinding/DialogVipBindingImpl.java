/*
 * Binds the VIP dialog. The constructor maps the root FrameLayout, the pay button and the cancel
 * layout by tag, then schedules a full pass. setVariable routes ids to four typed setters, but
 * only setOnClickListener marks a dirty bit and requests a rebind. On a full invalidation or a
 * listener change, executeBindings passes the same listener to bindClick for both views, with a
 * different third argument for each.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogVipBindingImpl extends DialogVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: 0 is the root FrameLayout, 1 is payBtn and 2 is cancel, all
        // found by tag since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor (cancel, then payBtn), which reverses
        // the array order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full rebind; bits 0x1 to 0x8 are the per-variable bits
                // listed in the mapping at the bottom.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id is matched against the variable id a caller passes in; an unmatched id
        // leaves variableSet false, so the caller learns this binding has no such variable.
        if (17 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setPage((com.torrolia.bluemountaindocument.module.mine.member.MemberFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.mine.member.MemberViewModel) variable);
        }
        else if (5 == variableId) {
            setGoodInfo((com.welsalia.common.data.bean.GoodInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so both views receive the same instance even if the field
        // changes during the pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x11 covers the listener bit and the full-rebind bit. For example, right after
        // construction the flags are 0x10, and 0x10 & 0x11 = 0x10, so both views are bound.
        // Calling only setPage leaves the flags unchanged, so nothing is reapplied.
        if ((dirtyFlags & 0x11L) != 0) {
                com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters.bindClick(this.cancel, onClickListener, null);
                com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters.bindClick(this.payBtn, onClickListener, 2000);
        }
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Raising bit 0x1 before requestRebind makes the next executeBindings pass the 0x11
            // mask and rebind both views with the new listener, including a null one.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear property 17 change before the views are
        // rebound on the next frame.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.torrolia.bluemountaindocument.module.mine.member.MemberFragment Page) {
        // Stores the value without touching the dirty flags or requesting a rebind; setViewModel
        // and setGoodInfo below behave the same way.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.mine.member.MemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setGoodInfo(@Nullable com.welsalia.common.data.bean.GoodInfo GoodInfo) {
        this.mGoodInfo = GoodInfo;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): goodInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
