/*
 * Concrete binding for the words list screen. It finds the root FrameLayout and the RecyclerView,
 * stores the page and view-model variables, and tracks three dirty bits: 0x1 for page, 0x2 for
 * viewModel and 0x4 for a full invalidation. Each setter stores its value, sets its bit under the
 * lock, notifies its property id and requests a rebind. executeBindings only takes and clears the
 * bits, because no view in this layout reads either variable.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.R;

/**
 * fragment_words_list: no expressions; page and viewModel are only stored.
 */
public class FragmentWordsListBindingImpl extends FragmentWordsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the RecyclerView's id to slot 1, so mapBindings puts it in bindings[1] even though
        // it has no binding tag; slot 0 holds the tagged root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWordsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWordsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 26 are the same ids that setPage and setViewModel pass to
        // notifyPropertyChanged; any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (20 == variableId) {
            setPage((com.torrolia.bluemountaindocument.module.template.wordslist.WordsListFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.template.wordslist.WordsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.torrolia.bluemountaindocument.module.template.wordslist.WordsListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind schedules executeBindings instead of running it here, so setting both
        // variables in a row still ends in one pass that clears 0x3.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.template.wordslist.WordsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed inside one synchronized block, so a setter on another
            // thread cannot have its bit lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
