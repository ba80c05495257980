/*
 * Keeps a history row's picture, date text and select mark in step with its
 * ImageProcessingHistoryItem. setItem and changes to the item's ObservableBoolean select only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the values they call for and pushes them into the bound views. The
 * constructor maps the four views, clears their tags and calls invalidateAll, so the first pass
 * binds everything.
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
 * One saved picture: the image loads item.row.path, the caption shows item.date and the check mark shows
 * while item.select is set.
 */
public class ItemImageProcessingHistoryBindingImpl extends ItemImageProcessingHistoryBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * mapBindings walks root and returns the four bound views by index. Both static tables are
     * null because there are no included layouts and no id-only views.
     */
    public ItemImageProcessingHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImageProcessingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the item.select observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4. That value passes both the
        // 0x7 and 0x6 tests in executeBindings, so the first pass reads and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh covers whatever bits were
                // pending.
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

    /**
     * Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.image.processing.module.image_processing_history.ImageProcessingHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.image.processing.module.image_processing_history.ImageProcessingHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs listeners on this binding that item changed. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean.set notifies with BR._all, so a new select value marks bit 0x1. Returning
     * true makes the base class request a rebind.
     */
    private boolean onChangeItemSelect(ObservableBoolean ItemSelect, int fieldId) {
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
            // Taking the bits and zeroing them in one locked step means a change that arrives
            // during this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.image.processing.module.image_processing_history.ImageProcessingHistoryItem item = mItem;
        java.lang.String itemRowPath = null;
        java.lang.String itemDate = null;
        ObservableBoolean itemSelect = null;
        boolean itemSelectGet = false;

        // Example: a select change alone gives 0x1, which passes this 0x7 test but fails the 0x6
        // test below, so only the mark is rebound. setItem gives 0x2, which rebinds all three
        // views.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.row.path
                    itemRowPath = item.getRow().getPath();
                    // read item.date
                    itemDate = item.getDate();
                }
            }

                // select is reread for any of the three bits, since a new item brings a new
                // observable as well as a new value.
                if (item != null) {
                    // read item.select
                    itemSelect = item.getSelect();
                }
                // Points slot 0 at the current item's select so later set calls reach
                // onChangeItemSelect. A null item or select leaves nothing watched.
                updateRegistration(0, itemSelect);


                if (itemSelect != null) {
                    // read item.select.get()
                    itemSelectGet = itemSelect.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapters.loadImage(this.mboundView1, itemRowPath, null, null);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ClickBindingAdapters.bindVisibility(this.mboundView3, itemSelectGet, null, null, null);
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
