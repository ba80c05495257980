/*
 * Keeps the compression screen's views in step with its view model and forwards the button's click
 * to the fragment. Setters and LiveData changes OR a bit into mDirtyFlags and ask for a rebind,
 * and executeBindings later takes and clears that mask, refreshing only the views whose inputs are
 * marked. Only the view model's quality LiveData is observed, through local field slot 0. The
 * image path and original size are read by plain getters, so they refresh only when the view model
 * is replaced or everything is invalidated. One click listener is made in the constructor and
 * looks up the current page only when the button is pressed.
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
import com.image.processing.module.image_compression.ImageCompressionFragment;
import com.torrolia.bluemountaindocument.BR;

import callback.ClickCallback;

/**
 * The compression screen: the picture loads viewModel.imagePath, the texts show viewModel.originalSize and
 * viewModel.quality, and the button calls page.compressImage().
 */
public class FragmentImageCompressionBindingImpl extends FragmentImageCompressionBinding implements callback.ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The quality SeekBar has an id but no binding expression, so mapBindings puts it at index
        // 5 and it goes to the base class as a public field instead of a private bound view.
        sViewsWithIds.put(R.id.quality_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentImageCompressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: indexes 0 to 4 hold the views with expressions
        // and 5 holds the seek bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentImageCompressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the only one is viewModel.quality, which uses
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.SeekBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once its reference is stored, because the tag was only needed
        // by mapBindings to place the view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The constructor ends by marking the binding dirty, so the first frame after creation
        // runs a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is assigned, but it is part of the masks 0xd, 0xc and 0x8 in
                // executeBindings, so this one bit makes every view refresh and attaches the click
                // listener.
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
            setPage((com.image.processing.module.image_compression.ImageCompressionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.image.processing.module.image_compression.ImageCompressionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.image.processing.module.image_compression.ImageCompressionFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks (0x2 & 0xd = 0, 0x2 & 0xc = 0), so
            // setting the page alone changes no view; the click handler reads mPage when the
            // button is pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.image.processing.module.image_compression.ImageCompressionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xc and 0xd, so a new view model re-reads the image path, the
            // original size and the quality, and moves the observation to its quality LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one passed to updateLiveDataRegistration in executeBindings, so a
                // change from the quality LiveData arrives here.
                return onChangeViewModelQuality((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuality(MutableLiveData<java.lang.Integer> ViewModelQuality, int fieldId) {
        // The LiveData observer reports BR._all. Returning true asks for a rebind, and any other
        // field id is ignored.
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
            // The mask is copied and reset under the lock, so a setter that runs during binding
            // sets bits for the next pass and no change is lost.
            mDirtyFlags = 0;
        }
        com.image.processing.module.image_compression.ImageCompressionViewModel viewModel = mViewModel;
        java.lang.String viewModelImagePath = null;
        java.lang.String originalSizeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuality = null;
        java.lang.String qualityText = null;

        // 0xd combines quality (0x1), viewModel (0x4) and the initial bit (0x8). A page change
        // alone (0x2) skips all of this.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc leaves out the quality bit, so a quality change alone skips re-reading the image
            // path and size, which are not observed.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
                    // read @string/compression_original + "：" + viewModel.originalSize
                    originalSizeText = mboundView2.getResources().getString(R.string.compression_original) + "：" + viewModel.getOriginalSize();
                }
            }

                if (viewModel != null) {
                    // read viewModel.quality
                    viewModelQuality = viewModel.getQuality();
                }
                // Re-registering slot 0 each pass lets the binding follow a replaced view model's
                // LiveData, and a null view model drops the old observation. The text then joins
                // the compression_quality string, a full-width colon and the value: a value of 80
                // ends in "80", and a null LiveData or value ends in "null".
                updateLiveDataRegistration(0, viewModelQuality);


                // read @string/compression_quality + "：" + viewModel.quality.getValue()
                qualityText = mboundView3.getResources().getString(R.string.compression_quality) + "："
                    + (viewModelQuality != null ? viewModelQuality.getValue() : null);
        }
        // Runs on a new view model or the initial pass; a quality change alone leaves the picture
        // and the size text as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapters.loadImage(this.mboundView1, viewModelImagePath, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, originalSizeText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, qualityText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the initial bit 0x8 attaches the listener. Later passes keep it, and it needs
            // no update when the page changes.
            ClickBindingAdapters.bindClick(this.mboundView4, mCallback1, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // The page is read when the button is pressed, so a click that comes while no page is set
        // does nothing.
        ImageCompressionFragment page = mPage;
        if (page != null) {
            page.compressImage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quality
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
