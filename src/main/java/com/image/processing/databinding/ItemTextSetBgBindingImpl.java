/*
 * Shows the background picture of one PicBean as an image resource. This layout has no observable,
 * so the only triggers are setViewModel, which sets bit 0x1, and invalidateAll, which sets 0x2.
 * executeBindings takes both under the lock, and for either one it reads picRes again and calls
 * setImageResource. Changes inside a PicBean after it is set do not reach the view until
 * setViewModel or invalidateAll runs again.
 */
package com.image.processing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.BR;

/**
 * One background of the text dialog: the image shows viewModel.picRes.
 */
public class ItemTextSetBgBindingImpl extends ItemTextSetBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemTextSetBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the FrameLayout root and the ImageView at indexes 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextSetBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is registered with updateRegistration.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves 0x2 in the flags so the first pass sets the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.image.processing.data.bean.decal_bean.PicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.image.processing.data.bean.decal_bean.PicBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the bean as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so none are lost to a concurrent
            // setViewModel.
            mDirtyFlags = 0;
        }
        com.image.processing.data.bean.decal_bean.PicBean viewModel = mViewModel;
        int viewModelPicRes = 0;
        // 0x3 covers both a new bean and a full refresh. Example: setViewModel alone leaves 0x1
        // and invalidateAll leaves 0x2; both reread picRes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.picRes
                    viewModelPicRes = viewModel.getPicRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean passes 0 as the resource id.
            this.mboundView1.setImageResource(viewModelPicRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
