/*
 * Binds the image tool layout to its activity. The constructor maps 21 views (tagged ones in slots
 * 0 to 6, id-found ones in 7 to 20) and requests a first bind. When the page changes,
 * executeBindings points six static listener objects at the current page and attaches them to six
 * clickable views, which call onClickBack, onClickLeft, onClickRight, onClickCompress,
 * onClickCancel and onClickSure. Each listener then reports the click to the analytics tracking
 * helper. The page is captured when binding rather than at click time, so buttons work only after
 * setPage and a bind pass.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * fragment_image_operate: the back, turn, compress, cancel and confirm buttons call the page's
 * click methods; the other views are found by their ids.
 */
public class FragmentImageOperateBindingImpl extends FragmentImageOperateBinding  {

    /**
     * Views without a binding tag are found by id. Each put maps a layout id to the array slot it
     * fills, from 7 to 20, and the constructor later casts that slot and hands it to the base
     * class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.img_title, 7);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.fl_container, 8);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.img_back, 9);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.cropimage, 10);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.ll_file_name, 11);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.tv_file_name, 12);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.ll_file_size, 13);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.tv_file_size, 14);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.ll_image_width, 15);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.et_image_width, 16);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.ll_image_height, 17);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.et_image_height, 18);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.ll_rotate, 19);
        sViewsWithIds.put(com.torrolia.bluemountaindocument.R.id.ll_two_btn, 20);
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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickLeftAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickRightAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickCompressAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickSureAndroidViewViewOnClickListener;

    public FragmentImageOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 21 slots, one more than the highest index, 20, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentImageOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // cropimage comes from slot 10, etImageHeight from 18 and tvLongSure from tagged slot 4.
        super(bindingComponent, root, 0
            , (ui.view.CropImageView) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 3, 5 and 6 are tagged views kept only in this class. Slot 4 is tvLongSure,
        // whose tag is cleared below through the base field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLongSure.setTag(null);
        // Stores this binding on the root view so that a later lookup of that root can return it.
        setRootTag(root);
        // The first pass runs before any page is set, so it attaches null listeners; the buttons
        // respond only after setPage triggers another pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it. The 0x5 masks in executeBindings treat this
                // bit like a page change.
                mDirtyFlags = 0x4L;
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
        // Compares against the BR ids for page and viewModel. An unknown id returns false, and a
        // value of the wrong type fails its cast.
        if (com.torrolia.bluemountaindocument.BR.page == variableId) {
            setPage((com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity) variable);
        }
        else if (com.torrolia.bluemountaindocument.BR.viewModel == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.tool.ImageOperateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Flag 0x1 makes the next pass rebuild all six listeners from the new page, and clear
            // them when Page is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torrolia.bluemountaindocument.BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.tool.ImageOperateViewModel ViewModel) {
        // No expression of the layout reads the view model: it is only kept.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setPage made during this pass
            // schedule its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity Page = mPage;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickLeftAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickRightAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickCompressAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 pageOnClickCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 pageOnClickSureAndroidViewViewOnClickListener = null;

        // Only a page change (0x1) or a full invalidate (0x4) rebuilds the listeners.
        if ((dirtyFlags & 0x5L) != 0) {
                // Each listener object is created on first use, kept in a field and reused
                // afterwards. setValue swaps in the current page and returns the same object, so a
                // new page costs no allocation.
                if (Page != null) {
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(Page));
                    // read page::onClickLeft
                    pageOnClickLeftAndroidViewViewOnClickListener = (((mPageOnClickLeftAndroidViewViewOnClickListener == null) ? (mPageOnClickLeftAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickLeftAndroidViewViewOnClickListener).setValue(Page));
                    // read page::onClickRight
                    pageOnClickRightAndroidViewViewOnClickListener = (((mPageOnClickRightAndroidViewViewOnClickListener == null) ? (mPageOnClickRightAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickRightAndroidViewViewOnClickListener).setValue(Page));
                    // read page::onClickCompress
                    pageOnClickCompressAndroidViewViewOnClickListener = (((mPageOnClickCompressAndroidViewViewOnClickListener == null) ? (mPageOnClickCompressAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickCompressAndroidViewViewOnClickListener).setValue(Page));
                    // read page::onClickCancel
                    pageOnClickCancelAndroidViewViewOnClickListener = (((mPageOnClickCancelAndroidViewViewOnClickListener == null) ? (mPageOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickCancelAndroidViewViewOnClickListener).setValue(Page));
                    // read page::onClickSure
                    pageOnClickSureAndroidViewViewOnClickListener = (((mPageOnClickSureAndroidViewViewOnClickListener == null) ? (mPageOnClickSureAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnClickSureAndroidViewViewOnClickListener).setValue(Page));
                }
        }
        // Runs under the same mask, so the views always receive the listeners built above. With a
        // null page every local is still null, and each view's click listener is cleared.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(pageOnClickLeftAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pageOnClickRightAndroidViewViewOnClickListener);
            this.tvLongSure.setOnClickListener(pageOnClickCompressAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(pageOnClickCancelAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(pageOnClickSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value;
        public OnClickListenerImpl setValue(com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value) {
            this.value = value;
            // Returning null for a null page makes executeBindings attach no listener at all,
            // rather than one with no page to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The page method runs first. The analytics helper is told about the click afterwards
            // and receives the clicked view and an empty string.
            this.value.onClickBack(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Attached to mboundView2; forwards the click to onClickLeft.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value;
        public OnClickListenerImpl1 setValue(com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLeft(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Attached to mboundView3; forwards the click to onClickRight.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value;
        public OnClickListenerImpl2 setValue(com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRight(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Attached to tvLongSure; forwards the click to onClickCompress.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value;
        public OnClickListenerImpl3 setValue(com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCompress(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Attached to mboundView5; forwards the click to onClickCancel.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value;
        public OnClickListenerImpl4 setValue(com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Attached to mboundView6 and calls onClickSure. Like the others, it tracks the click only
     * after the page method returns, so an exception thrown there skips the tracking call.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value;
        public OnClickListenerImpl5 setValue(com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSure(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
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
