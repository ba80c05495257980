/*
 * Binds the search-box layout: it maps the layout's views into fields, keeps the page and view
 * model that callers set, and wires one click target to the page's search action. Setting the page
 * or calling invalidateAll sets dirty bits and schedules a rebind. executeBindings later takes and
 * clears those bits under the lock, and only the invalidate-all bit leads to work: handing
 * mCallback12 to the click adapter for mboundView1. A click comes back through
 * _internalCallbackOnClick, which reads mPage at that moment, so replacing the page needs no new
 * click binding.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;
import com.torrolia.bluemountaindocument.R;

import callback.ClickCallback;

public class FragmentSearchBoxBindingImpl extends FragmentSearchBoxBinding implements ClickCallback.ClickCallbackHandler {

    /**
     * No included layouts here. sViewsWithIds sends each view that has only an id to a fixed slot
     * of the bindings array, so slots 2 to 6 must match the casts passed to the super constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template_et, 2);
        sViewsWithIds.put(R.id.search_tv, 3);
        sViewsWithIds.put(R.id.appPageStateContainer, 4);
        sViewsWithIds.put(R.id.refreshLayoutView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;

    public FragmentSearchBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 and 1 are the tagged root and row, and 2 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view to this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback12 = new ClickCallback(this, 1);
        // Marks everything dirty so that the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and 0x1 belongs to the page; executeBindings acts
                // only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including 0x1 from setPage, even though executeBindings does no
            // work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id that setPage notifies and 26 is routed to setViewModel; any other id
        // returns false, so callers learn the variable is not part of this layout.
        if (20 == variableId) {
            setPage((com.torrolia.bluemountaindocument.module.search.SearchBoxFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.search.SearchBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.torrolia.bluemountaindocument.module.search.SearchBoxFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.search.SearchBoxViewModel ViewModel) {
        // Only stores the reference; executeBindings never reads the view model, so nothing is
        // marked dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change needs handling.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.torrolia.bluemountaindocument.module.search.SearchBoxFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;

        // A click that arrives before a page is set does nothing.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
            page.onSearchClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs on the first pass or after invalidateAll; mCallback12 is final, so later
                // passes have nothing to redo.
                ClickBindingAdapters.bindClick(this.mboundView1, mCallback12, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
