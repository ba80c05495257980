/*
 * Binds a DrawPaintColor to a swatch made of a FrameLayout root, a View coloured from vm.color and
 * an ImageView mark shown while vm.select holds true. Besides the vm variable, the binding
 * observes the ObservableBoolean vm.select as local field 0. Toggling selection therefore
 * refreshes the mark without setVm being called again. Bit 0x1 comes from that observer, 0x2 from
 * setVm and 0x4 from invalidateAll, and executeBindings turns the collected bits into view
 * updates.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * item_color_select_color: mboundView1 is filled with vm.color; the mark mboundView2 shows while
 * vm.select is true.
 */
public class ItemColorSelectColorBindingImpl extends ItemColorSelectColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemColorSelectColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: slot 0 is the root, slot 1 the colour view and slot 2 the mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColorSelectColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, which updateRegistration(0, ...) fills in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 27 is accepted and routed to setVm; a value of another type throws
        // ClassCastException at the cast.
        if (27 == variableId) {
            setVm((com.image.processing.data.bean.decal_bean.DrawPaintColor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.image.processing.data.bean.decal_bean.DrawPaintColor Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered vm.select; a change there sets bit 0x1, and returning
        // true asks ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelect(androidx.databinding.ObservableBoolean VmSelect, int fieldId) {
        // fieldId 0 means the observable changed as a whole, which is how ObservableBoolean
        // reports a set call.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.image.processing.data.bean.decal_bean.DrawPaintColor vm = mVm;
        androidx.databinding.ObservableBoolean vmSelect = null;
        boolean vmSelectGet = false;
        int vmSelectViewVISIBLEViewGONE = 0;
        java.lang.String vmColor = null;

        // Entered on any of the three bits, so a select toggle (0x1) also rereads vm; with vm null
        // both reads stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.select
                    vmSelect = vm.getSelect();
                    // read vm.color
                    vmColor = vm.getColor();
                }
                // Moves the observer to the current vm.select, or drops it when that is null, so a
                // replaced vm no longer drives this view.
                updateRegistration(0, vmSelect);

                if (vmSelect != null) {
                    // read vm.select.get()
                    vmSelectGet = vmSelect.get();
                }
                // A null vm or null select leaves vmSelectGet false, so the mark is hidden with
                // GONE.
                vmSelectViewVISIBLEViewGONE = vmSelectGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: toggling select yields dirtyFlags 0x1; 0x1 & 0x6 is zero, so the background is
        // not reset, while 0x1 & 0x7 passes the visibility check below. A null colour skips this
        // and keeps the previous background, and Color.parseColor throws IllegalArgumentException
        // on a string it cannot parse.
        if ((dirtyFlags & 0x6L) != 0 && vmColor != null) {
                this.mboundView1.setBackgroundColor(android.graphics.Color.parseColor(vmColor));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.mboundView2.setVisibility(vmSelectViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.select
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
