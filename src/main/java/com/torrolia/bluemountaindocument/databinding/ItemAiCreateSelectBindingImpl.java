/*
 * Implements the option chip binding over a single TextView at the layout root. Each setter stores
 * its value, sets one dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the object lock and refreshes only the view properties whose inputs changed. Bit 0x4
 * stands for a full refresh and is part of every mask, so invalidateAll, which the constructor
 * calls, makes the first pass apply both item and isSelect.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;

/**
 * Option chip binding: the chip shows item and is selected while isSelect is true.
 */
public class ItemAiCreateSelectBindingImpl extends ItemAiCreateSelectBinding {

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
    private final TextView mboundView0;

    public ItemAiCreateSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for one bound view; with no includes and no id map, slot 0 is
        // the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAiCreateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits, since 0x4 alone already satisfies
                // both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 9 routes to item and 8 to isSelect, and any other id returns false so the caller
        // knows this layout has no such variable; a value of the wrong type throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setItem((String) variable);
        }
        else if (8 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Synchronized because executeBindings reads and clears the flags under the same lock;
            // notifyPropertyChanged then tells listeners of this binding that property 9 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter running during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = mItem;
        Boolean isSelect = mIsSelect;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // isSelect is passed as is, null included, and the three trailing nulls fill the
            // adapter's remaining parameters.
            ClickBindingAdapters.setSelectedState(this.mboundView0, isSelect, null, null, null);
        }
        // Example: after setItem alone dirtyFlags is 0x1; 0x1 & 0x6 is zero, so the selected state
        // above was skipped, and 0x1 & 0x5 is nonzero, so only the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
