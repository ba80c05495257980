/*
 * Connects the home page layout to its fragment. The constructor maps 17 tagged views, creates one
 * ClickCallback per clickable row with ids 1 to 15, and requests a first bind. Dirty flags,
 * guarded by synchronizing on the binding, record what changed. executeBindings reads and clears
 * them, then sets the RecyclerView adapter from the page and, on a full invalidate only, attaches
 * the click callbacks. Each click is routed by its id through _internalCallbackOnClick, which
 * reads the current page at click time, so rows do nothing until setPage is called.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

/**
 * fragment_home_page: rvAiCreate shows page.adapter; the VIP card calls page.showVipDialog(), the
 * document buttons page.onCreateDocumentClick("w"/"s"/"p") and page.requestStorageAccess(), the image
 * tools page.onAlbumClick/onResizeClick/onCropClick/onRotateClick(view), openMontage(), openPartition(),
 * openWatermark() and openCamera(), the course cards openQQCourse() and openWechatCourse().
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements ClickCallback.ClickCallbackHandler {

    /**
     * Both stay null: the layout includes no other binding layouts, and every view this class uses
     * carries a binding tag, so none has to be looked up by id.
     */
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
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    // runtime
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Maps the tagged views into an array of 17 slots indexed by tag number. Slot 6 holds the
     * RecyclerView; the others hold the scroll root and the clickable rows.
     */
    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clearing each tag removes the marker the runtime used for mapping, which leaves the
        // view's tag free for app code.
        this.rvAiCreate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        // Stores this binding on the root view so that a later lookup of that root can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        mCallback8 = new ClickCallback(this, 8);
        mCallback9 = new ClickCallback(this, 9);
        mCallback10 = new ClickCallback(this, 10);
        mCallback11 = new ClickCallback(this, 11);
        mCallback12 = new ClickCallback(this, 12);
        mCallback13 = new ClickCallback(this, 13);
        mCallback14 = new ClickCallback(this, 14);
        mCallback15 = new ClickCallback(this, 15);
        // Forces the first executeBindings pass, which both sets the adapter and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough, because the adapter check in
                // executeBindings masks 0x5 and so also fires on this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is still set, for example from construction until the first
        // executeBindings clears them.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two literal ids select setPage and setViewModel. Any other id returns false and
        // changes nothing, and a value of the wrong type fails its cast with a ClassCastException.
        if (20 == variableId) {
            setPage((com.torrolia.bluemountaindocument.module.home_page.HomePageFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.home_page.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.torrolia.bluemountaindocument.module.home_page.HomePageFragment Page) {
        // Setting flag 0x1 makes the next pass re-read page.adapter. The listeners are not
        // re-attached, because they read the page only when clicked.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the page variable changed, before scheduling the
        // rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.home_page.HomePageViewModel ViewModel) {
        // Stores only: no expression of the layout reads the view model.
        this.mViewModel = ViewModel;
    }

    /**
     * No observable field is registered, so no change can mark the binding dirty through this
     * path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setPage arriving during this pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrolia.bluemountaindocument.module.home_page.HomePageFragment page = mPage;
        com.torrolia.bluemountaindocument.module.ai.adapter.AICreateAdapter pageAdapter = null;

        // Mask 0x5 covers a new page (0x1) or a full invalidate (0x4). After construction the
        // flags are 0x4, so both blocks run; after setPage alone they are 0x1, so only the adapter
        // is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null page leaves pageAdapter null, and setting that detaches any adapter the
                // RecyclerView had.
                if (page != null) {
                    // read page.adapter
                    pageAdapter = page.getAdapter();
                }
                this.rvAiCreate.setAdapter(pageAdapter);
        }
        // The listeners never change, so they are attached only on a full invalidate. Because slot
        // 6 is the RecyclerView, from mboundView7 on each row gets the callback one lower than its
        // slot: mboundView7 uses callback 6 and mboundView16 uses callback 15.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView2.setOnClickListener(mCallback2);
                this.mboundView3.setOnClickListener(mCallback3);
                this.mboundView4.setOnClickListener(mCallback4);
                this.mboundView5.setOnClickListener(mCallback5);
                this.mboundView7.setOnClickListener(mCallback6);
                this.mboundView8.setOnClickListener(mCallback7);
                this.mboundView9.setOnClickListener(mCallback8);
                this.mboundView10.setOnClickListener(mCallback9);
                this.mboundView11.setOnClickListener(mCallback10);
                this.mboundView12.setOnClickListener(mCallback11);
                this.mboundView13.setOnClickListener(mCallback12);
                this.mboundView14.setOnClickListener(mCallback13);
                this.mboundView15.setOnClickListener(mCallback14);
                this.mboundView16.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The page is read at click time, not bind time, so a click before any setPage, or after
        // setPage(null), does nothing.
        com.torrolia.bluemountaindocument.module.home_page.HomePageFragment page = mPage;
        if (page == null) {
            return;
        }
        // Ids 2 to 4 call the same method with different one-letter codes, ids 6 to 9 also pass
        // the clicked view, and any id outside 1 to 15 matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                page.showVipDialog();
                break;
            }
            case 2: {
                page.onCreateDocumentClick("w");
                break;
            }
            case 3: {
                page.onCreateDocumentClick("s");
                break;
            }
            case 4: {
                page.onCreateDocumentClick("p");
                break;
            }
            case 5: {
                page.requestStorageAccess();
                break;
            }
            case 6: {
                page.onAlbumClick(callbackArg_0);
                break;
            }
            case 7: {
                page.onResizeClick(callbackArg_0);
                break;
            }
            case 8: {
                page.onCropClick(callbackArg_0);
                break;
            }
            case 9: {
                page.onRotateClick(callbackArg_0);
                break;
            }
            case 10: {
                page.openMontage();
                break;
            }
            case 11: {
                page.openPartition();
                break;
            }
            case 12: {
                page.openWatermark();
                break;
            }
            case 13: {
                page.openCamera();
                break;
            }
            case 14: {
                page.openQQCourse();
                break;
            }
            case 15: {
                page.openWechatCourse();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
