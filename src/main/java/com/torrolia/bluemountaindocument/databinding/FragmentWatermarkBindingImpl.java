/*
 * Binds the watermark screen both ways to a WatermarkViewModel and routes three taps to a
 * WatermarkFragment. Four MutableLiveData values are observed in local field slots 0 to 3. A
 * change in any of them, a new view model, or invalidateAll sets a bit in mDirtyFlags and leads to
 * a rebind. executeBindings takes and clears the bits, re-registers and reads only the LiveData
 * whose bits are set, then writes text, colour, size, alpha and the image. Edits in etWatermark
 * flow back into textContent through an inverse listener.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;
import com.torrolia.bluemountaindocument.R;

/**
 * fragment_watermark: the picture (mboundView3) shows viewModel.imagePath; the watermark text
 * (mboundView4) follows viewModel.textContent, colorText, textTextSize (sp) and textTransparent
 * (percent); etWatermark edits textContent both ways. Back, save and the style button call
 * page.finishPage(), page.checkVipAndSave() and page.showEditColorDialog().
 */
public class FragmentWatermarkBindingImpl extends FragmentWatermarkBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ids found by lookup take slots 7 and 8; slots 0 to 6 are tagged views cast in
        // the constructor, with slot 5 going to etWatermark.
        sViewsWithIds.put(R.id.fl_water, 7);
        sViewsWithIds.put(R.id.fl, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * There is no mboundView5 because slot 5 is etWatermark, which the base class holds.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // runtime
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a source id, 1, 2 or 3, that _internalCallbackOnClick switches on. All
     * three are made once in the constructor and attached only on the all-views pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etWatermarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textContent.getValue()
            //         is viewModel.textContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etWatermark);
            com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel viewModel = mViewModel;
            // Writes back only when both the view model and its textContent exist; otherwise the
            // typed text stays only in the view. setValue then marks bit 0x1, and the next rebind
            // writes the same text back into etWatermark. The adapter's setText skips that
            // unchanged text, so the edit does not loop.
            if (viewModel != null && viewModel.getTextContent() != null) {
                viewModel.getTextContent().setValue(callbackArg_0);
            }
        }
    };

    public FragmentWatermarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, 0 to 8: seven tagged views and the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one for each LiveData slot 0 to 3 that updateLiveDataRegistration fills.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            );
        // etWatermark is tagged like the other bound views, so its tag is cleared here even though
        // the base class stores it.
        this.etWatermark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Schedules the first pass, which attaches the listeners and writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-views bit, and every mask in executeBindings includes it. Click
                // listeners and the text watcher are attached only under this bit, so they are set
                // on the pass after invalidateAll.
                mDirtyFlags = 0x40L;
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
        // 20 and 26 are the ids this class uses for page and viewModel; 26 is also what
        // setViewModel notifies with. Any other id returns false, and an object of the wrong type
        // throws ClassCastException at the cast.
        if (20 == variableId) {
            setPage((com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkFragment Page) {
        // Only stores the page, with no bit and no rebind. Click callbacks read mPage when tapped,
        // so a new page takes effect from the next tap.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask includes 0x20, so a new view model re-registers all four LiveData,
            // re-reads their values and reloads the image.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered in slot localFieldId changes, with fieldId 0 for the whole
     * value; returning true has ViewDataBinding request a rebind. For example, a change to
     * textTextSize in slot 2 sets 1L << 2 = 0x4, so only the size branch passes its mask. Slot ids
     * outside 0 to 3 or another fieldId return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 textContent, 1 colorText, 2 textTextSize, 3 textTransparent; each sets its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 3) {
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
        // Takes and clears the bits in one locked step, so a change arriving during the pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel viewModel = mViewModel;
        java.lang.String viewModelTextContentValue = null;
        java.lang.String viewModelColorTextValue = null;
        java.lang.Integer viewModelTextTextSizeValue = null;
        java.lang.Integer viewModelTextTransparentValue = null;
        java.lang.String viewModelImagePath = null;

        // 0x6f covers bits 0 to 3, viewModel 0x20 and all-views 0x40, but not page 0x10, so a pass
        // with only the page bit reads nothing.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // updateLiveDataRegistration points slot 0's observer at this LiveData, or
                    // drops it when the value is null, so later setValue calls reach onFieldChange
                    // with localFieldId 0.
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextContent = viewModel == null ? null : viewModel.getTextContent();
                    updateLiveDataRegistration(0, viewModelTextContent);
                    if (viewModelTextContent != null) {
                        viewModelTextContentValue = viewModelTextContent.getValue();
                    }
            }
            // Same pattern for the colour in slot 1: mask 0x62 is its own bit 0x2 plus viewModel
            // 0x20 and all-views 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelColorText = viewModel == null ? null : viewModel.getColorText();
                    updateLiveDataRegistration(1, viewModelColorText);
                    if (viewModelColorText != null) {
                        viewModelColorTextValue = viewModelColorText.getValue();
                    }
            }
            // Size uses slot 2 and mask 0x64; a null LiveData or a null value leaves the Integer
            // null.
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextTextSize = viewModel == null ? null : viewModel.getTextTextSize();
                    updateLiveDataRegistration(2, viewModelTextTextSize);
                    if (viewModelTextTextSize != null) {
                        viewModelTextTextSizeValue = viewModelTextTextSize.getValue();
                    }
            }
            // Transparency uses slot 3 and mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextTransparent = viewModel == null ? null : viewModel.getTextTransparent();
                    updateLiveDataRegistration(3, viewModelTextTransparent);
                    if (viewModelTextTransparent != null) {
                        viewModelTextTransparentValue = viewModelTextTransparent.getValue();
                    }
            }
            // imagePath is read with a plain getter, not observed, so a changed path shows only
            // after a new view model or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
            }
        }
        // Listeners and the watcher are attached only on the all-views pass; the LiveData bits
        // never re-attach them.
        if ((dirtyFlags & 0x40L) != 0) {
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView2.setOnClickListener(mCallback2);
                this.mboundView6.setOnClickListener(mCallback3);
                // Passing the inverse listener as the last argument makes each text change call
                // etWatermarkandroidTextAttrChanged.onChange, which pushes the text into
                // textContent.
                TextViewBindingAdapter.setTextWatcher(this.etWatermark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etWatermarkandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The same value feeds both the input and the watermark text, so typing updates
                // the overlay after the round trip through textContent.
                TextViewBindingAdapter.setText(this.etWatermark, viewModelTextContentValue);
                TextViewBindingAdapter.setText(this.mboundView4, viewModelTextContentValue);
        }
        // A null colour leaves the current colour as it is. Color.parseColor reads forms such as
        // #RRGGBB and throws IllegalArgumentException for a string it cannot parse.
        if ((dirtyFlags & 0x62L) != 0 && viewModelColorTextValue != null) {
                this.mboundView4.setTextColor(android.graphics.Color.parseColor(viewModelColorTextValue));
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // TextView.setTextSize(float) takes scaled pixels, and safeUnbox turns a null size
                // into 0.
                this.mboundView4.setTextSize(safeUnbox(viewModelTextTextSizeValue));
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // Transparency is a percent turned into alpha: 30 gives (100 - 30) / 100f = 0.7. A
                // null value unboxes to 0 and gives 1.0, fully opaque.
                this.mboundView4.setAlpha((100 - safeUnbox(viewModelTextTransparentValue)) / 100f);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // With no view model, the path stays null and the loader is called with null.
                ClickBindingAdapters.loadImage(this.mboundView3, viewModelImagePath, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The page is read at tap time, not at bind time; with no page set, every tap is ignored.
        com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkFragment page = mPage;
        if (page == null) {
            return;
        }
        // Source ids 1, 2 and 3 match the callbacks attached to mboundView1, mboundView2 and
        // mboundView6; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // page.finishPage()
                page.finishPage();
                break;
            }
            case 2: {
                // page.checkVipAndSave()
                page.checkVipAndSave();
                break;
            }
            case 3: {
                // page.showEditColorDialog()
                page.showEditColorDialog();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textContent
        flag 1 (0x2L): viewModel.colorText
        flag 2 (0x4L): viewModel.textTextSize
        flag 3 (0x8L): viewModel.textTransparent
        flag 4 (0x10L): page
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
