/*
 * Wires the three buttons of fragment_extraction to the ExtractionFragment set as page. Each
 * button gets a ClickCallback holding its own id, and a click comes back through
 * _internalCallbackOnClick, which calls the matching page method. The listeners are attached in an
 * executeBindings pass after invalidateAll. setPage and setViewModel only store their values and
 * set no dirty bit, so they trigger no further pass. The view model is stored, but no code here
 * reads it.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.R;

import callback.ClickCallback;

/**
 * fragment_extraction: the flash, album and shutter buttons call the page's toggleFlash,
 * onAlbumClick and takePicture; the camera and the tool bars are found by their ids.
 */
public class FragmentExtractionBindingImpl extends FragmentExtractionBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 4 to 6; slots 1 to 3 are the flashlight, album and shutter
        // images, found by their binding tags.
        sViewsWithIds.put(R.id.camera, 4);
        sViewsWithIds.put(R.id.extraction_tools, 5);
        sViewsWithIds.put(R.id.tools_bottom, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public FragmentExtractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three tagged images and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentExtractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is observed.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.icFlashlight.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Must come after the callbacks exist, because the pass it schedules attaches them.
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
            // True while any bit is set, that is, until executeBindings clears the bit set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // page and viewModel are the only variables; any other id returns false.
        if (com.torrolia.bluemountaindocument.BR.page == variableId) {
            setPage((com.image.processing.module.text_recognition.ExtractionFragment) variable);
        }
        else if (com.torrolia.bluemountaindocument.BR.viewModel == variableId) {
            setViewModel((com.image.processing.module.text_recognition.ExtractionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.image.processing.module.text_recognition.ExtractionFragment Page) {
        // The callbacks read mPage when clicked, so no rebind is needed.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.image.processing.module.text_recognition.ExtractionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.image.processing.module.text_recognition.ExtractionFragment page = mPage;
        // A click before setPage is called, or after page is set to null, does nothing.
        if (page == null) {
            return;
        }
        // An id other than 1 to 3 also does nothing.
        switch(sourceId) {
            case 1: {
                page.toggleFlash();
                break;
            }
            case 2: {
                page.onAlbumClick();
                break;
            }
            case 3: {
                page.takePicture();
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, attaches the listeners; each later full refresh
        // reattaches the same three objects.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icFlashlight.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
