/*
 * Binds the AI-create history screen. It finds the screen's views, watches the view model's
 * editMode and allSelected live data, and sends two button clicks to the screen. Each setter call
 * or live data change sets a bit in mDirtyFlags and leads to a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed.
 * Variables are set through the typed setters or through setVariable, whose ids 17 and 26 equal
 * BR.onClickListener and BR.viewModel.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;
import com.torrolia.bluemountaindocument.R;
import com.torrolia.bluemountaindocument.module.ai.AICreateHistoryActivity;
import com.torrolia.bluemountaindocument.module.ai.AICreateHistoryViewModel;

import callback.ClickCallback;

/**
 * History screen binding: the edit bar shows in edit mode, "select all" follows allSelected, and
 * its two buttons call toggleSelectAll and deleteSelected on the screen.
 */
public class ActivityAiCreateHistoryBindingImpl extends ActivityAiCreateHistoryBinding implements ClickCallback.ClickCallbackHandler {

    /**
     * There are no included layouts. sViewsWithIds gives each view with an id its slot in the
     * mapped array, slots 4 to 9, after slots 0 to 3 for the root and the three views without ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_right, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        sViewsWithIds.put(R.id.rv_ai_create_history, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 is the edit bar, mboundView2 the select-all button and mboundView3 the delete
     * button, as executeBindings and the click callbacks use them.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityAiCreateHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the mapped array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAiCreateHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observation slots: slot 0 for editMode and slot 1 for allSelected, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inner views' tags. setRootTag then ties this binding to the root view so it
        // can be found from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of every mask in executeBindings (0x1b, 0x19, 0x10, 0x1a), so
                // setting it alone makes the next pass rebind every view. For example, 0x10 & 0x19
                // is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 17 and 26 are accepted; any other id gives false and changes nothing. A value of the
     * wrong type for its id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setOnClickListener((AICreateHistoryActivity) variable);
        }
        else if (26 == variableId) {
            setViewModel((AICreateHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable AICreateHistoryActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, so a new listener refreshes no view. Only
            // the click callbacks read the new listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AICreateHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside both 0x19 and 0x1a, so a new view model rereads both live data and
            // moves both observation slots to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a watched live data changes, with the slot number telling which one. A true
        // result marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditMode((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAllSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(MutableLiveData<Boolean> ViewModelEditMode, int fieldId) {
        // fieldId 0 is BR._all, the id that a live data change arrives with. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelected(MutableLiveData<Boolean> ViewModelAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AICreateHistoryViewModel viewModel = mViewModel;
        Boolean viewModelEditModeGetValue = null;
        Boolean viewModelAllSelectedGetValue = null;

        // 0x1b covers every input that needs the view model read: editMode, allSelected, the view
        // model itself and the initial flag.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.editMode
                MutableLiveData<Boolean> viewModelEditMode = viewModel != null ? viewModel.getEditMode() : null;
                // Moves observation slot 0 to the current live data and drops the old one. With a
                // null view model the slot is cleared and the value stays null.
                updateLiveDataRegistration(0, viewModelEditMode);
                if (viewModelEditMode != null) {
                    viewModelEditModeGetValue = viewModelEditMode.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.allSelected
                MutableLiveData<Boolean> viewModelAllSelected = viewModel != null ? viewModel.getAllSelected() : null;
                updateLiveDataRegistration(1, viewModelAllSelected);
                if (viewModelAllSelected != null) {
                    viewModelAllSelectedGetValue = viewModelAllSelected.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The edit bar's visibility follows editMode. A null value is handed to the adapter
            // unchanged.
            ClickBindingAdapters.bindVisibility(this.mboundView1, viewModelEditModeGetValue, null, null, null);
        }
        // The click listeners depend on no variable, so they are wired only on a pass where flag
        // 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0) {
            ClickBindingAdapters.bindClick(this.mboundView2, mCallback1, null);
            ClickBindingAdapters.bindClick(this.mboundView3, mCallback2, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The select-all button's selected state follows allSelected, null included.
            ClickBindingAdapters.setSelectedState(this.mboundView2, viewModelAllSelectedGetValue, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The listener is read once. If it is null, for example before setOnClickListener has been
        // called, the click does nothing.
        AICreateHistoryActivity onClickListener = mOnClickListener;
        if (onClickListener == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                onClickListener.toggleSelectAll();
                break;
            }
            case 2: {
                onClickListener.deleteSelected();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editMode
        flag 1 (0x2L): viewModel.allSelected
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
