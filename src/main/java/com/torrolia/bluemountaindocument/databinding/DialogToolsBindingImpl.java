/*
 * Binds the tools dialog. It maps five views, with cancel found by id at slot 4 and the three
 * action TextViews found by tag at slots 1 to 3, then schedules a first pass. On a full
 * invalidation, executeBindings applies bindClickScale with 0.8f to delete, down and rename only.
 * No variables are held, so only invalidateAll ever raises the single dirty bit.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogToolsBindingImpl extends DialogToolsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // dialog_cancel takes slot 4, after the tagged views at slots 1 to 3, so the array must
        // hold five entries.
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.dialog_cancel, 4);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;

    public DialogToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots do not follow field order: 4 is cancel, 3 is delete, 1 is down and 2 is
        // rename, so any change to the layout's tags must keep these indices matching.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // dialogCancel is missing here because it was found by id, not by a tag, so it has no
        // binding tag to clear.
        this.documentIdDelete.setTag(null);
        this.documentIdDown.setTag(null);
        this.documentIdRename.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a concurrent
            // invalidateAll is either seen now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the flags at 0x1 after invalidateAll, 0x1 & 0x1 is nonzero, so bindClickScale runs
        // for delete, down and rename but never for dialogCancel.
        if ((dirtyFlags & 0x1L) != 0) {
                com.torrolia.bluemountaindocument.data.adapter.MainAdapterKt.bindClickScale(this.documentIdDelete, 0.8f);
                com.torrolia.bluemountaindocument.data.adapter.MainAdapterKt.bindClickScale(this.documentIdDown, 0.8f);
                com.torrolia.bluemountaindocument.data.adapter.MainAdapterKt.bindClickScale(this.documentIdRename, 0.8f);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
