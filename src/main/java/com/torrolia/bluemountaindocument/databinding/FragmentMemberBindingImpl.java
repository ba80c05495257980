/*
 * Keeps the member page's text in step with the view model's payMessage LiveData. Setting the view
 * model or a payMessage change sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock, re-registers the LiveData observer and copies the
 * current value into mboundView1. invalidateAll, run from the constructor, forces the first full
 * pass.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.R;

/**
 * fragment_member: the text of mboundView1 follows viewModel.payMessage.
 */
public class FragmentMemberBindingImpl extends FragmentMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two id views get fixed slots here, 2 and 3. Slots 0 and 1 hold the root
        // LinearLayout and the TextView (mboundView0, mboundView1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_ll, 2);
        sViewsWithIds.put(R.id.pay_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 to 3, matching the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: payMessage, which executeBindings registers under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view is now held in a field, so its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests the
                // mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id matched for viewModel, the same id notified in setViewModel. Any other id
        // returns false, so the caller learns this layout has no such variable.
        if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.mine.member.MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.mine.member.MemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed, which makes executeBindings read
            // payMessage from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is payMessage, the only observed field. Any other id is ignored and
                // returns false.
                return onChangeViewModelPayMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelPayMessage, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true tells the caller that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while the pass runs are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayMessage = null;
        java.lang.String viewModelPayMessageValue = null;
        com.torrolia.bluemountaindocument.module.mine.member.MemberViewModel viewModel = mViewModel;

        // Example: only payMessage changed, so dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so the
        // value is re-read. Any of the three bits leads to the same full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payMessage
                    viewModelPayMessage = viewModel.getPayMessage();
                }
                // With no view model, null is registered under local id 0, which drops any
                // observer on a previous model's payMessage.
                updateLiveDataRegistration(0, viewModelPayMessage);

                if (viewModelPayMessage != null) {
                    // read viewModel.payMessage.getValue()
                    viewModelPayMessageValue = viewModelPayMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // With no model or no value, null is passed, so the text is cleared.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPayMessageValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
