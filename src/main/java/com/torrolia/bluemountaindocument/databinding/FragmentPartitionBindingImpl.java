/*
 * Keeps the partition page in step with its view model and routes its six clickable views to the
 * page. rows and columns are observed as LiveData under local ids 0 and 1. A change to either, a
 * new view model, or invalidateAll sets bits in mDirtyFlags, and executeBindings then recomputes
 * which grid option shows as selected. The picture is reloaded only when the view model is
 * replaced or everything is invalidated, because imagePath is read as a plain value. Click
 * listeners are attached once, on the first full pass, and read mPage when clicked.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;

/**
 * fragment_partition: imagePartition shows viewModel.imagePath; the grid options (mboundView3 to 6:
 * two rows, two columns, four, nine) call page.selectGrid(rows, columns) and are drawn selected
 * (the others faded) while viewModel.rows and columns match them; mboundView7 calls
 * page.startPartition(), back page.finishPage().
 */
public class FragmentPartitionBindingImpl extends FragmentPartitionBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all eight views, including imagePartition, are reached through their slots in
        // the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // runtime
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentPartitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPartitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: rows at local id 0 and columns at local id 1. imagePartition takes
        // slot 2, which is why the private view fields skip index 2.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        // Each located view's tag is cleared once the view is held in a field.
        this.imagePartition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        // Runs last, so the first pass finds all views and callbacks assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x1b, 0x10, 0x18). One pass
                // therefore refreshes everything and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // 20 matches page and 26 matches viewModel. Other ids return false.
        if (20 == variableId) {
            setPage((com.torrolia.bluemountaindocument.module.home_page.partition.PartitionFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.home_page.partition.PartitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.torrolia.bluemountaindocument.module.home_page.partition.PartitionFragment Page) {
        // Only stored. Clicks read mPage when they happen, so the page needs no rebind.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.home_page.partition.PartitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x1b and 0x18. A new model therefore re-registers the observers,
            // re-reads rows and columns, and reloads the picture.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 rows, 1 columns; each sets its bit.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    // Example: a columns change arrives as localFieldId 1 with fieldId 0 and sets
                    // 1L << 1 = 0x2.
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        // Any other combination is ignored and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrolia.bluemountaindocument.module.home_page.partition.PartitionViewModel viewModel = mViewModel;
        int rows = 0;
        int columns = 0;
        java.lang.String viewModelImagePath = null;

        // 0x1b covers rows, columns, viewModel and the full-refresh bit. Only the page bit 0x4 is
        // left out.
        if ((dirtyFlags & 0x1bL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRows = viewModel == null ? null : viewModel.getRows();
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelColumns = viewModel == null ? null : viewModel.getColumns();
                // Registration follows the current model. With no model, null is registered under
                // both ids, which drops observers on a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelRows);
                updateLiveDataRegistration(1, viewModelColumns);
                // safeUnbox turns a missing value into 0. With no model or no value, rows and
                // columns are 0 and no option is selected below.
                rows = safeUnbox(viewModelRows == null ? null : viewModelRows.getValue());
                columns = safeUnbox(viewModelColumns == null ? null : viewModelColumns.getValue());
                if (viewModel != null) {
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
                }
        }
        // Only a full refresh attaches the listeners, and they are not changed after that.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView3.setOnClickListener(mCallback2);
                this.mboundView4.setOnClickListener(mCallback3);
                this.mboundView5.setOnClickListener(mCallback4);
                this.mboundView6.setOnClickListener(mCallback5);
                this.mboundView7.setOnClickListener(mCallback6);
        }
        // 0x18 is viewModel or full refresh, so a rows or columns change alone (0x1 or 0x2) does
        // not reload the picture.
        if ((dirtyFlags & 0x18L) != 0) {
                ClickBindingAdapters.loadImage(this.imagePartition, viewModelImagePath, null, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Example: rows 2 and columns 2 select mboundView5 only. The four pairs differ, so
                // at most one option is selected, and rows 3 with columns 2 matches none.
                ClickBindingAdapters.setSelectedState(this.mboundView3, rows == 2 && columns == 1, null, 0.4f, 1f);
                ClickBindingAdapters.setSelectedState(this.mboundView4, rows == 1 && columns == 2, null, 0.4f, 1f);
                ClickBindingAdapters.setSelectedState(this.mboundView5, rows == 2 && columns == 2, null, 0.4f, 1f);
                ClickBindingAdapters.setSelectedState(this.mboundView6, rows == 3 && columns == 3, null, 0.4f, 1f);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click. With no page, the click is dropped.
        com.torrolia.bluemountaindocument.module.home_page.partition.PartitionFragment page = mPage;
        if (page == null) {
            return;
        }
        // Any sourceId outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                page.finishPage();
                break;
            }
            case 2: {
                // page.selectGrid(2, 1): two rows
                page.selectGrid(2, 1);
                break;
            }
            case 3: {
                // page.selectGrid(1, 2): two columns
                page.selectGrid(1, 2);
                break;
            }
            case 4: {
                page.selectGrid(2, 2);
                break;
            }
            case 5: {
                page.selectGrid(3, 3);
                break;
            }
            case 6: {
                page.startPartition();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rows
        flag 1 (0x2L): viewModel.columns
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
