/*
 * Binds a picture-editing fragment layout to a page object and a view model, and sends seven click
 * targets to methods on the page. The constructor fills 16 view slots, including an included panel
 * binding in slot 10. It also creates seven ClickCallback listeners with ids 1 to 7 and requests a
 * first bind. executeBindings reads the view model's image URL and a Boolean LiveData. It
 * registers that LiveData as observed field 0, so changes to it set bit 0x1 and lead to a rebind,
 * and the Boolean controls one container's visibility. Click handlers and press scaling are
 * attached only on a full invalidation, and the included panel is bound at the end of every pass.
 */
package com.image.processing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torrolia.bluemountaindocument.BR;
import com.image.processing.R;
import com.image.processing.module.image_watermark.BeautifyPictureFragment;

import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;

import callback.ClickCallback;

public class FragmentBeautifyPictureBindingImpl extends FragmentBeautifyPictureBinding implements callback.ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 matches the slot count given to mapBindings. setIncludes(0, ...) records that the
        // layout at index 0 includes dialog_show_line_panel, and its binding goes in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[]{"dialog_show_line_panel"},
            new int[]{10},
            new int[]{R.layout.dialog_show_line_panel});
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views take slots 11 to 15. Slots 0 to 9 hold the tagged views the constructor
        // reads directly, and slot 10 holds the included binding.
        sViewsWithIds.put(R.id.image_layout, 11);
        sViewsWithIds.put(R.id.stick_container, 12);
        sViewsWithIds.put(R.id.stick_view, 13);
        sViewsWithIds.put(R.id.drawBoardView, 14);
        sViewsWithIds.put(R.id.fl_view, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentBeautifyPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBeautifyPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the view model's LiveData and
        // field 1 is the included panel. These match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.image.processing.databinding.DialogShowLinePanelBinding) bindings[10]
            , (com.image.processing.util.draw.DrawBoardView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (com.welsalia.sticker.StickerView) bindings[13]
            );
        // Registers the included panel as a child of this binding, so changes reported by the
        // panel arrive here as local field 1.
        setContainedBinding(this.dialogShowLinePanel);
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 6);
        // The second argument is the id that _internalCallbackOnClick switches on. It does not
        // follow the field suffix: mCallback22 carries 1 and mCallback28 carries 7.
        mCallback25 = new ClickCallback(this, 4);
        mCallback23 = new ClickCallback(this, 2);
        mCallback28 = new ClickCallback(this, 7);
        mCallback26 = new ClickCallback(this, 5);
        mCallback24 = new ClickCallback(this, 3);
        mCallback22 = new ClickCallback(this, 1);
        // Sets bit 0x10 and also invalidates the included panel, so both are fully bound on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the masks 0x10, 0x18 and 0x19, so a full invalidation reattaches
                // the listeners and rereads the image URL and the visibility value.
                mDirtyFlags = 0x10L;
        }
        dialogShowLinePanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the included panel has work, even when this
        // binding's own flags are zero.
        if (dialogShowLinePanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only page and viewModel are accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type throws a ClassCastException in the cast.
        if (BR.page == variableId) {
            setPage((com.image.processing.module.image_watermark.BeautifyPictureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.image.processing.module.image_watermark.BeautifyPictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.image.processing.module.image_watermark.BeautifyPictureFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // No mask in executeBindings contains 0x4. Click handlers read mPage when a click
            // happens, so a new page takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.image.processing.module.image_watermark.BeautifyPictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in the 0x18 and 0x19 masks, so changing the view model rereads both
            // the image URL and the LiveData, and re-registers the LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included panel gets the same lifecycle owner, so its LiveData observation follows
        // the same lifecycle as this binding's.
        dialogShowLinePanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings; the cast is unchecked.
                return onChangeViewModelODialogStatus((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDialogShowLinePanel((com.image.processing.databinding.DialogShowLinePanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelODialogStatus(MutableLiveData<java.lang.Boolean> ViewModelODialogStatus, int fieldId) {
        // Only the whole-object id BR._all sets bit 0x1 and returns true. Any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogShowLinePanel(com.image.processing.databinding.DialogShowLinePanelBinding DialogShowLinePanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings. The panel is still
                    // rebound through executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelODialogStatus = null;
        // The view model is read into a local once, so the whole pass works with one reference
        // even if setViewModel runs at the same time.
        com.image.processing.module.image_watermark.BeautifyPictureViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelODialogStatusGetValue = null;
        boolean viewModelODialogStatusGetValue1 = false;

        // 0x19 covers a LiveData change (0x1), a new view model (0x8) or a full invalidation
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {


            // The image URL is reread only for 0x8 or 0x10, so a LiveData change alone does not
            // reload the image.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
            }

                // The LiveData comes from getSwitchOn, even though the local and the read comment
                // call it o_dialog_status. It stays null when the view model is null.
                if (viewModel != null) {
                    // read viewModel.o_dialog_status
                    viewModelODialogStatus = viewModel.getSwitchOn();
                }
            // Registering null drops any earlier observation, and registering a different LiveData
            // replaces it. The observation takes effect only once a lifecycle owner has been set.
            updateLiveDataRegistration(0, viewModelODialogStatus);


            // If the LiveData or its value is null, safeUnbox gives false and the container is
            // shown as if the switch were off.
            if (viewModelODialogStatus != null) {
                // read viewModel.o_dialog_status.getValue()
                viewModelODialogStatusGetValue = viewModelODialogStatus.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.o_dialog_status.getValue())
                viewModelODialogStatusGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelODialogStatusGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model the URL stays null and loadImage still receives it.
            ClickBindingAdapters.loadImage(this.imageView2, viewModelImageUrl, null, null);
        }
        // Click handlers are attached once per full invalidation. mboundView2 and mboundView9 get
        // a click handler without the 0.8 press scaling that the five TextViews get.
        if ((dirtyFlags & 0x10L) != 0) {

            ClickBindingAdapters.bindClick(this.mboundView2, mCallback22, null);
            com.image.processing.data.adapter.ViewAdapterKt.bindClickScale(this.mboundView3, 0.8f);
            ClickBindingAdapters.bindClick(this.mboundView3, mCallback23, null);
            com.image.processing.data.adapter.ViewAdapterKt.bindClickScale(this.mboundView4, 0.8f);
            ClickBindingAdapters.bindClick(this.mboundView4, mCallback24, null);
            com.image.processing.data.adapter.ViewAdapterKt.bindClickScale(this.mboundView5, 0.8f);
            ClickBindingAdapters.bindClick(this.mboundView5, mCallback25, null);
            com.image.processing.data.adapter.ViewAdapterKt.bindClickScale(this.mboundView6, 0.8f);
            ClickBindingAdapters.bindClick(this.mboundView6, mCallback26, null);
            com.image.processing.data.adapter.ViewAdapterKt.bindClickScale(this.mboundView7, 0.8f);
            ClickBindingAdapters.bindClick(this.mboundView7, mCallback27, null);
            ClickBindingAdapters.bindClick(this.mboundView9, mCallback28, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, a LiveData value of true passes true to bindVisibility, while a null
            // value passes false.
            ClickBindingAdapters.bindVisibility(this.mboundView8, viewModelODialogStatusGetValue1, null, null, null);
        }
        // The included panel runs its own pending bindings at the end of every pass, even when
        // none of this binding's bits were set.
        executeBindingsOn(dialogShowLinePanel);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Ids 1 to 7 come from the ClickCallback instances in the constructor, and 5 and 7 both
        // call toggleSwitch. With a null page a click does nothing.
        switch (sourceId) {
            // Ids map to views through executeBindings: 1 is mboundView2, 2 to 6 are the TextViews
            // mboundView3 to mboundView7, and 7 is mboundView9.
            case 1: {
                // mPage is copied into a local so the null check and the call use the same
                // reference, even if setPage runs in between.
                BeautifyPictureFragment page = mPage;
                if (page != null) {
                    page.finishEditing();
                }
                break;
            }
            case 2: {
                BeautifyPictureFragment page = mPage;
                if (page != null) {
                    page.pickPhotos();
                }
                break;
            }
            case 3: {
                BeautifyPictureFragment page = mPage;
                if (page != null) {
                    page.showTextSetDialog();
                }
                break;
            }
            case 4: {
                BeautifyPictureFragment page = mPage;
                if (page != null) {
                    page.showLinePanel();
                }
                break;
            }
            case 5: {
                BeautifyPictureFragment page = mPage;
                if (page != null) {
                    page.toggleSwitch();
                }
                break;
            }
            case 6: {
                BeautifyPictureFragment page = mPage;
                if (page != null) {
                    page.saveImage();
                }
                break;
            }
            case 7: {
                // the overlay behind the decal panel toggles it like its tool button
                BeautifyPictureFragment page = mPage;
                if (page != null) {
                    page.toggleSwitch();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
