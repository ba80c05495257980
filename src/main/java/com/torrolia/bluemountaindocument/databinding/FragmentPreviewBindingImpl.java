/*
 * Fills the preview layout from a PreviewViewModel: the template's name goes into a text view, and
 * its picture URL goes to an image loader. Setting the view model or calling invalidateAll raises
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, and only when the view-model or all-views bit is set does it read the template
 * and write both views. The page variable is stored and announced, but no expression here reads
 * it.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.R;

/**
 * fragment_preview: the name and picture of viewModel.template; page is only stored.
 */
public class FragmentPreviewBindingImpl extends FragmentPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ids found by lookup take slots 3 and 4 of the bindings array; slots 0 to 2 hold
        // the tagged views cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.document_back, 3);
        sViewsWithIds.put(R.id.vip_tv2, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 to 4; any slot the constructor casts must fall
        // inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, so onFieldChange never has a change to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the view was found by, now that its reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written even if no setter runs; with no view
        // model, they get null text and a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit. It replaces the all-ones start value of mDirtyFlags
                // and falls inside the 0x6 mask in executeBindings, so the first pass writes the
                // views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the page bit, is waiting for executeBindings to clear
            // it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 26 are the ids setPage and setViewModel notify with. Any other id returns false,
        // so the caller can tell this layout has no such variable. An object of the wrong type
        // throws ClassCastException at the cast.
        if (20 == variableId) {
            setPage((com.torrolia.bluemountaindocument.module.preview.PreviewFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.preview.PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.torrolia.bluemountaindocument.module.preview.PreviewFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 marks page; the 0x6 mask in executeBindings leaves it out, so a new page
            // alone rewrites no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.preview.PreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks viewModel and falls inside the 0x6 mask, so the next pass re-reads the
            // template.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running meanwhile sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrolia.bluemountaindocument.module.preview.PreviewViewModel viewModel = mViewModel;
        com.torrolia.bluemountaindocument.data.bean.Template viewModelTemplate = null;
        java.lang.String viewModelTemplateName = null;
        java.lang.String viewModelTemplatePictureUrl = null;
        // 0x6 is viewModel 0x2 plus all-views 0x4. After setViewModel the flags are 0x2, and 0x2 &
        // 0x6 = 0x2, so the views are rewritten. After only setPage, 0x1 & 0x6 = 0, so nothing is
        // written.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.template
                viewModelTemplate = viewModel.getTemplate();
            }
            // A null view model or a null template leaves both values null, so the text is set to
            // null and the loader is called with a null URL.
            if (viewModelTemplate != null) {
                // read viewModel.template.name and viewModel.template.pictureUrl
                viewModelTemplateName = viewModelTemplate.getName();
                viewModelTemplatePictureUrl = viewModelTemplate.getPictureUrl();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTemplateName);
            com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters.loadImage(this.mboundView2, viewModelTemplatePictureUrl, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
