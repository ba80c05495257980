/*
 * Binds a category row: the bean's name goes into the TextView, and its ObservableBoolean select
 * drives setSelectedState on the same view. setItem, onChangeItemSelect and invalidateAll record
 * changes as bits in mDirtyFlags. requestRebind later runs executeBindings, which takes the bits,
 * reads what they call for and writes the view. Whenever executeBindings runs with pending bits,
 * it re-registers item.select in slot 0 so that set calls on it keep reaching this binding.
 */
package com.image.processing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;
import com.torrolia.bluemountaindocument.BR;

/**
 * a splicing category: the chip shows item.name and is selected while item.select is set.
 */
public class ItemPuzzleTypeBindingImpl extends ItemPuzzleTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPuzzleTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the FrameLayout root at index 0 and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPuzzleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single updateRegistration slot used in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // After invalidateAll the flags are 0x4, which satisfies both the 0x7 and 0x6 masks, so
        // the first pass fills in everything.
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
            // Any pending bit counts, whether from invalidateAll, setItem or a select change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // An object of the wrong type for BR.item fails this cast with ClassCastException.
            setItem((com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 covers both the name and select reads in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners on this binding; the view itself changes only in
        // the later executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so every other id is ignored.
                return onChangeItemSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelect(ObservableBoolean ItemSelect, int fieldId) {
        // Field-specific notifications are ignored. BR._all, which ObservableBoolean.set sends,
        // raises bit 0x1.
        if (fieldId == BR._all) {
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
            // Reading and clearing under one lock keeps a concurrent setItem from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean item = mItem;
        java.lang.String itemName = null;
        ObservableBoolean itemSelect = null;
        boolean itemSelectGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after item.select.set(true) the flags are 0x1. 0x1 & 0x6 is 0, so name is
            // not reread and setText does not run, while 0x1 & 0x7 is nonzero, so the selection is
            // refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }

                if (item != null) {
                    // read item.select
                    itemSelect = item.getSelect();
                }
                // A null item or select clears the slot, so a bean that was replaced no longer
                // triggers this row.
                updateRegistration(0, itemSelect);


                // Defaults to false when there is no bean or no select.
                if (itemSelect != null) {
                    // read item.select.get()
                    itemSelectGet = itemSelect.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ClickBindingAdapters.setSelectedState(this.mboundView1, itemSelectGet, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.select
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
