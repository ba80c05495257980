/*
 * Keeps the three seek bars of dialog_edit_color_layout in step with the transparency, text size
 * and rotation LiveData of the view model. setViewModel and changes to those LiveData set dirty
 * bits and ask for a rebind. executeBindings then reads the bits, re-registers the LiveData it
 * touches and writes their values as progress. Bit 4 stands for a full refresh and bit 3 for a new
 * view model, so either one updates all three bars.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.R;

/**
 * dialog_edit_color_layout: the seek bars show viewModel.textTransparent, textTextSize and rotation;
 * the page listens to them and to the colour list, add colour and tile.
 */
public class DialogEditColorLayoutBindingImpl extends DialogEditColorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views with ids appear here; slots 1 to 3 hold the seek bars, which mapBindings
        // finds by their binding tags instead.
        sViewsWithIds.put(R.id.usedColorRecyclerView, 4);
        sViewsWithIds.put(R.id.add_color, 5);
        sViewsWithIds.put(R.id.tiled_ic, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogEditColorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEditColorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per LiveData slot registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags once mapping has found these views.
        this.seekRotating.setTag(null);
        this.seekTextSize.setTag(null);
        this.seekTransparent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 26 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 matches all three masks in executeBindings, so a new model refreshes every bar
            // and moves each LiveData registration to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 textTransparent, 1 textTextSize, 2 rotation; each sets its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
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
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTextTransparentValue = null;
        java.lang.Integer viewModelTextTextSizeValue = null;
        java.lang.Integer viewModelRotationValue = null;

        // 0x19 is bits 0, 3 and 4. For example, if only textTextSize changes, onFieldChange sets
        // 0x2; 0x2 & 0x19 and 0x2 & 0x1c are both 0, so only the text size bar is updated.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextTransparent = viewModel == null ? null : viewModel.getTextTransparent();
                // Registers slot 0 on this LiveData, or drops the registration when it is null;
                // data binding observes LiveData only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelTextTransparent);
                if (viewModelTextTransparent != null) {
                    viewModelTextTransparentValue = viewModelTextTransparent.getValue();
                }
                // safeUnbox turns a null model, LiveData or value into progress 0.
                this.seekTransparent.setProgress(safeUnbox(viewModelTextTransparentValue));
        }
        // 0x1a is bits 1, 3 and 4.
        if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextTextSize = viewModel == null ? null : viewModel.getTextTextSize();
                updateLiveDataRegistration(1, viewModelTextTextSize);
                if (viewModelTextTextSize != null) {
                    viewModelTextTextSizeValue = viewModelTextTextSize.getValue();
                }
                this.seekTextSize.setProgress(safeUnbox(viewModelTextTextSizeValue));
        }
        // 0x1c is bits 2, 3 and 4.
        if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRotation = viewModel == null ? null : viewModel.getRotation();
                updateLiveDataRegistration(2, viewModelRotation);
                if (viewModelRotation != null) {
                    viewModelRotationValue = viewModelRotation.getValue();
                }
                this.seekRotating.setProgress(safeUnbox(viewModelRotationValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textTransparent
        flag 1 (0x2L): viewModel.textTextSize
        flag 2 (0x4L): viewModel.rotation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
