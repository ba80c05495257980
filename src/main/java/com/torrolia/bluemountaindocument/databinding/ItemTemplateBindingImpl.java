/*
 * Fills an item_template view from a Template: a LinearLayout root takes the click listener, an
 * ImageView loads the picture URL and a TextView shows the name. Setters record bit 0x1 for the
 * listener and 0x2 for the view model, and invalidateAll records 0x4. executeBindings reads and
 * clears the bits under the lock, then runs only the updates whose bits are set. Neither variable
 * is observable, so later changes to a Template's fields reach the view only after setViewModel or
 * invalidateAll is called again.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.R;

/**
 * item_template: the picture and name of viewModel (a Template); onItemClickListener takes clicks on the whole item.
 */
public class ItemTemplateBindingImpl extends ItemTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing inside Template is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so the next pass sets the click, the
                // image and the text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 routes to the listener and 26 to the view model; any other id returns false
        // without touching state.
        if (18 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.data.bean.Template) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Only the click binding depends on this bit, so image and text are left alone when
            // just the listener changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.data.bean.Template ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable was ever registered with updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same lock as the read lets setters called during this pass keep
            // their bits for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.torrolia.bluemountaindocument.data.bean.Template viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelPictureUrl = null;
        // Reads happen only when the view model or a full refresh is pending; with a null
        // viewModel both values stay null and are passed on as such.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.name and viewModel.pictureUrl
                viewModelName = viewModel.getName();
                viewModelPictureUrl = viewModel.getPictureUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setOnItemClickListener alone dirtyFlags is 0x1; 0x1 & 0x5 is nonzero,
            // so the listener is bound, and 0x1 & 0x6 is zero, so neither image nor text is
            // touched.
            com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters.bindClick(this.mboundView0, onItemClickListener, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The trailing nulls fill the adapter's extra parameters; image and name are always
            // updated together under the same bits.
            com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters.loadImage(this.mboundView1, viewModelPictureUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
