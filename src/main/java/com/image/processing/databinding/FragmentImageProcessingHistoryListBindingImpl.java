/*
 * Drives the history list's empty note and delete button from the view model and sends delete
 * clicks to the page. Two LiveData sources are observed: items in slot 0 sets bit 0x1 and editMode
 * in slot 1 sets bit 0x2, and a new view model (0x8) re-reads both. executeBindings takes and
 * clears the dirty mask and refreshes only the views whose sources are marked. The click listener
 * is made once and attached on the initial pass, and it reads the page only when pressed.
 */
package com.image.processing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;
import com.image.processing.R;
import com.image.processing.module.image_processing_history.ImageProcessingHistoryListFragment;
import com.torrolia.bluemountaindocument.BR;

import callback.ClickCallback;

/**
 * One processing history list: the empty note shows while viewModel.items is empty, the delete button
 * while viewModel.editMode is set; the button calls page.deleteSelected().
 */
public class FragmentImageProcessingHistoryListBindingImpl extends FragmentImageProcessingHistoryListBinding implements callback.ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no expression, so mapBindings puts it at index 3 for the base
        // class.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentImageProcessingHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the empty note, the delete button and, at index 3, the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentImageProcessingHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 for items, slot 1 for editMode.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both 0x19 and 0x1a, so this single bit makes both visibilities
                // refresh and also attaches the listener.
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
        if (BR.page == variableId) {
            setPage((com.image.processing.module.image_processing_history.ImageProcessingHistoryListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.image.processing.module.image_processing_history.ImageProcessingHistoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.image.processing.module.image_processing_history.ImageProcessingHistoryListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 is in none of 0x19, 0x1a or 0x10, so a new page changes no view; only the click
            // handler uses it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.image.processing.module.image_processing_history.ImageProcessingHistoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model re-reads and re-registers both
            // LiveData sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateLiveDataRegistration calls in executeBindings:
                // 0 for items, 1 for editMode.
                return onChangeViewModelItems((MutableLiveData<java.util.List<com.image.processing.module.image_processing_history.ImageProcessingHistoryItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelEditMode((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(MutableLiveData<java.util.List<com.image.processing.module.image_processing_history.ImageProcessingHistoryItem>> ViewModelItems, int fieldId) {
        // Only the BR._all report from the LiveData observer marks items dirty; any other field id
        // returns false and does not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(MutableLiveData<java.lang.Boolean> ViewModelEditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means changes made during binding go to the next
            // pass.
            mDirtyFlags = 0;
        }
        com.image.processing.module.image_processing_history.ImageProcessingHistoryListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.image.processing.module.image_processing_history.ImageProcessingHistoryItem>> viewModelItems = null;
        java.util.List<com.image.processing.module.image_processing_history.ImageProcessingHistoryItem> viewModelItemsGetValue = null;
        boolean viewModelItemsSizeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditMode = null;
        java.lang.Boolean viewModelEditModeGetValue = null;

        // 0x19 is items (0x1), viewModel (0x8) or the initial pass (0x10); a change to editMode
        // alone skips this block.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // A null LiveData here clears slot 0, so the old view model's list no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelItems);


                // A null list counts as empty, so the empty note's flag is true for a null value
                // and for 0 items and false for, say, 3 items.
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }


                // read viewModel.items.getValue().size() == 0
                viewModelItemsSizeInt0 = viewModelItemsGetValue == null || viewModelItemsGetValue.size() == 0;
        }
        // 0x1a is editMode (0x2), viewModel (0x8) or the initial pass (0x10); a change to items
        // alone skips it.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelEditMode = viewModel.getEditMode();
                }
                updateLiveDataRegistration(1, viewModelEditMode);


                // If the view model, the LiveData or its value is null, the Boolean stays null and
                // is passed on unchanged.
                if (viewModelEditMode != null) {
                    // read viewModel.editMode.getValue()
                    viewModelEditModeGetValue = viewModelEditMode.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ClickBindingAdapters.bindVisibility(this.mboundView1, viewModelItemsSizeInt0, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the initial pass (0x10), so changes to the view model or page keep
            // the same listener.
            ClickBindingAdapters.bindClick(this.mboundView2, mCallback1, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The delete button's visibility follows editMode and is refreshed only when editMode,
            // the view model or the initial bit is marked.
            ClickBindingAdapters.bindVisibility(this.mboundView2, viewModelEditModeGetValue, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // The page is read when the button is pressed, so a click that comes while no page is set
        // does nothing.
        ImageProcessingHistoryListFragment page = mPage;
        if (page != null) {
            page.deleteSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.editMode
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
