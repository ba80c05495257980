/*
 * Finds the recycle screen's views and hands them to the base class; nothing is bound to data.
 * Five ids go into slots 1 to 5 of the bindings array, and the LinearLayout root takes slot 0. A
 * rebind only clears the single dirty bit, so hasPendingBindings is true from construction until
 * the first executeBindings.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_recycle: a LinearLayout root whose views are all found by id; no variables.
 */
public class FragmentRecycleBindingImpl extends FragmentRecycleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must agree with the indices the constructor casts: 1 container, 2
        // refresh layout, 3 list, 4 restore, 5 delete.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.appPageStateContainer, 1);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.refreshLayoutView, 2);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.recyclerView, 3);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.recycle_restore, 4);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.recycle_delete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: delete comes from slot 5
        // before restore from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; since no view depends on data, that pass only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
