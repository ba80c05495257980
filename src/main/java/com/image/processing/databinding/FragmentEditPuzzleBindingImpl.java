/*
 * Concrete binding for fragment_edit_puzzle that locates the views, attaches two click listeners
 * and keeps the seek bar's visibility in step with the view model's typeId LiveData. Setters and
 * the LiveData observer only set dirty flags and request a rebind; executeBindings later reads the
 * flags once and updates the views they cover. The page is never bound to a view: clicks read
 * mPage when they happen and call goBack or saveImage.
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
import com.image.processing.module.image_splicing.EditPuzzleFragment;
import com.torrolia.bluemountaindocument.BR;

import callback.ClickCallback;

/**
 * The splicing editor: back and save call the page; the divider slider shows for category 0 only
 * (viewModel.typeId == 0), the one whose two regions share a horizontal edge.
 */
public class FragmentEditPuzzleBindingImpl extends FragmentEditPuzzleBinding implements callback.ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold views with ids but no expressions; slots 0 to 3 are found from binding
        // tags, 3 being the seek bar whose visibility is bound.
        sViewsWithIds.put(R.id.edit_puzzle_cont, 4);
        sViewsWithIds.put(R.id.recycle_view_type02, 5);
        sViewsWithIds.put(R.id.recycle_view_type01, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentEditPuzzleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 and 2 the clickable text views, 3 the seek bar, 4 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local field 0, the typeId LiveData registered in executeBindings;
        // the lists are passed crosswise, slot 6 to recycleViewType01 and slot 5 to
        // recycleViewType02, matching sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (widget.RangeSeekBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // seekBar carries a binding tag because its visibility is bound, so it is cleared like the
        // other tagged views.
        this.seekBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet both masks in executeBindings include it (0xd is 0x1, 0x4
                // and 0x8), so a full invalidate both reattaches listeners and re-reads typeId.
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
            setPage((com.image.processing.module.image_splicing.EditPuzzleFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.image.processing.module.image_splicing.EditPuzzleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.image.processing.module.image_splicing.EditPuzzleFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 lies outside both masks tested in executeBindings, so a new page changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners of this binding that page changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.image.processing.module.image_splicing.EditPuzzleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xd, so the next executeBindings re-reads typeId from the new
            // view model and moves the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeId((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeId(MutableLiveData<java.lang.Integer> ViewModelTypeId, int fieldId) {
        // A LiveData registration reports its changes as BR._all; setting 0x1 and returning true
        // makes the base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.image.processing.module.image_splicing.EditPuzzleViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTypeId = null;
        java.lang.Integer viewModelTypeIdGetValue = null;
        boolean viewModelTypeIdInt0 = false;

        // Entered for 0x1 (typeId changed), 0x4 (view model replaced) or 0x8 (full invalidate).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeId
                    viewModelTypeId = viewModel.getTypeId();
                }
                // Runs even when viewModelTypeId is null, so the observer on a previous view
                // model's LiveData is dropped; a new LiveData gets the observer instead.
                updateLiveDataRegistration(0, viewModelTypeId);


                if (viewModelTypeId != null) {
                    // read viewModel.typeId.getValue()
                    viewModelTypeIdGetValue = viewModelTypeId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.typeId.getValue()) == 0
                viewModelTypeIdInt0 = (viewModelTypeIdGetValue != null) && androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeIdGetValue) == 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full invalidate: the listener objects never change, so they are attached
            // once and not on every typeId change.
            ClickBindingAdapters.bindClick(this.mboundView1, mCallback1, null);
            ClickBindingAdapters.bindClick(this.mboundView2, mCallback2, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the boolean computed above under the same mask, so it is always fresh when this
            // runs.
            ClickBindingAdapters.bindVisibility(this.seekBar, viewModelTypeIdInt0, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Ids 1 and 2 come from the ClickCallback objects made in the constructor; each case reads
        // mPage at click time and does nothing if it is null, and other ids are ignored.
        switch (sourceId) {
            case 1: {
                EditPuzzleFragment page = mPage;
                if (page != null) {
                    page.goBack();
                }
                break;
            }
            case 2: {
                EditPuzzleFragment page = mPage;
                if (page != null) {
                    page.saveImage();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeId
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
