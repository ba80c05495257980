/*
 * Keeps the history tabs' edit button label in step with the view model's editMode and sends its
 * clicks to the page. editMode is observed in slot 0, and its changes, a new view model or the
 * initial pass recompute the label. The page is not part of any refresh mask; the click listener,
 * made once, reads it only when pressed.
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
import com.image.processing.module.image_processing_history.ImageProcessingHistoryTabFragment;
import com.torrolia.bluemountaindocument.BR;

import callback.ClickCallback;

/**
 * The processing history tabs: the edit button reads "完成" in edit mode, "编辑" otherwise
 * (viewModel.editMode), and calls page.toggleEditMode().
 */
public class FragmentImageProcessingHistoryTabBindingImpl extends FragmentImageProcessingHistoryTabBinding implements callback.ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab bar and pager have ids but no expressions, so mapBindings puts them at indexes 2
        // and 3 for the base class.
        sViewsWithIds.put(R.id.tab_top_layout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentImageProcessingHistoryTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the edit button and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentImageProcessingHistoryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0 for editMode.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of 0xd, so the initial pass computes the label as well as attaching
                // the listener.
                mDirtyFlags = 0x8L;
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
            setPage((com.image.processing.module.image_processing_history.ImageProcessingHistoryTabFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.image.processing.module.image_processing_history.ImageProcessingHistoryTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.image.processing.module.image_processing_history.ImageProcessingHistoryTabFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 is outside both 0xd and 0x8, so setting the page refreshes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.image.processing.module.image_processing_history.ImageProcessingHistoryTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd, so a new view model recomputes the label and re-registers slot 0
            // to its editMode.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateLiveDataRegistration call in executeBindings.
                return onChangeViewModelEditMode((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(MutableLiveData<java.lang.Boolean> ViewModelEditMode, int fieldId) {
        // Only BR._all, as reported by the LiveData observer, marks editMode dirty and asks for a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            // The mask is taken and reset under the lock, so changes during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.image.processing.module.image_processing_history.ImageProcessingHistoryTabViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditMode = null;
        java.lang.Boolean viewModelEditModeGetValue = null;
        java.lang.String viewModelEditModeText = null;

        // 0xd is editMode (0x1), viewModel (0x4) or the initial pass (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelEditMode = viewModel.getEditMode();
                }
                // Passing null when there is no view model drops the earlier observation.
                updateLiveDataRegistration(0, viewModelEditMode);


                // safeUnbox turns a null Boolean into false, so with no LiveData or no value the
                // label is history_edit; a value of true shows history_done.
                if (viewModelEditMode != null) {
                    // read viewModel.editMode.getValue()
                    viewModelEditModeGetValue = viewModelEditMode.getValue();
                }


                // read viewModel.editMode.getValue() ? @string/history_done : @string/history_edit
                viewModelEditModeText = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeGetValue)
                    ? mboundView1.getResources().getString(R.string.history_done)
                    : mboundView1.getResources().getString(R.string.history_edit);
        }
        // The listener is attached only on the initial pass and is kept afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            ClickBindingAdapters.bindClick(this.mboundView1, mCallback1, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEditModeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Read at click time; with no page set the click is ignored.
        ImageProcessingHistoryTabFragment page = mPage;
        if (page != null) {
            page.toggleEditMode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editMode
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
