/*
 * Concrete binding for item_wordtemplate. It shows a WordTemplate's type plus the name and picture
 * URL of the first three entries in its list, and it attaches one click listener to the title text
 * and to the three item containers. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under a lock and refreshes
 * only the views tied to the bits that were set. Bit 0x1 marks the listener, 0x2 the model, and
 * 0x4 is set by invalidateAll to force a full refresh.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;
import com.torrolia.bluemountaindocument.R;
import com.torrolia.bluemountaindocument.data.bean.Template;
import com.torrolia.bluemountaindocument.data.bean.WordTemplate;

import java.util.List;

public class ItemWordtemplateBindingImpl extends ItemWordtemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 12 and 13, after the tagged
        // views in slots 0 to 11. That is why mapBindings is asked for an array of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_template_ll, 12);
        sViewsWithIds.put(R.id.word_ll, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemWordtemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places each view in the array at its index:
        // tagged views by their tag, and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWordtemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view, once that view is stored
        // in a field.
        this.itemWordtemplateTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.wordItem1.setTag(null);
        this.wordItem2.setTag(null);
        this.wordItem3.setTag(null);
        // Links this binding to the root view before the first rebind is requested.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both masks in executeBindings (0x4 & 0x6 = 0x4 and 0x4 &
                // 0x5 = 0x4), so a single flag refreshes the click bindings and the model views
                // alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true before the first pass, because mDirtyFlags starts with every bit
            // set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 routes to the listener setter and id 26 to the model setter, matching the ids sent
        // to notifyPropertyChanged. Any other id returns false and changes nothing.
        if (18 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.data.bean.WordTemplate) variable);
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
            // Only the click section reruns: 0x1 & 0x5 is nonzero, while 0x1 & 0x6 is 0, so text
            // and images are not reloaded.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 18 are notified first; the view update waits for the scheduled
        // rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.data.bean.WordTemplate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the text and image section reruns: 0x2 & 0x6 is nonzero, while 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock the setters use means a setter that
        // runs during this pass sets a fresh bit and gets its own pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        WordTemplate viewModel = mViewModel;

        // Every derived value starts as null, so a null model, list or entry leaves the matching
        // text and image inputs null rather than failing.
        List<Template> viewModelList = null;
        String viewModelType = null;
        Template viewModelListGetList0 = null;
        Template viewModelListGetList1 = null;
        Template viewModelListGetList2 = null;
        String viewModelListGetList0GetName = null;
        String viewModelListGetList0GetPictureUrl = null;
        String viewModelListGetList1GetName = null;
        String viewModelListGetList1GetPictureUrl = null;
        String viewModelListGetList2GetName = null;
        String viewModelListGetList2GetPictureUrl = null;

        // Model data is read only when bit 0x2 or 0x4 is set; a change to the listener alone skips
        // these getter calls.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.list
                viewModelList = viewModel.getList();
                // read viewModel.type
                viewModelType = viewModel.getType();
            }
            // A non-null list must hold at least three entries, because get(0), get(2) and get(1)
            // are called without any size check.
            if (viewModelList != null) {
                // read viewModel.list[0], viewModel.list[2] and viewModel.list[1]
                viewModelListGetList0 = viewModelList.get(0);
                viewModelListGetList2 = viewModelList.get(2);
                viewModelListGetList1 = viewModelList.get(1);
            }
            // Each entry is checked for null separately, so one null entry blanks only its own
            // name and image.
            if (viewModelListGetList0 != null) {
                viewModelListGetList0GetName = viewModelListGetList0.getName();
                viewModelListGetList0GetPictureUrl = viewModelListGetList0.getPictureUrl();
            }
            if (viewModelListGetList2 != null) {
                viewModelListGetList2GetName = viewModelListGetList2.getName();
                viewModelListGetList2GetPictureUrl = viewModelListGetList2.getPictureUrl();
            }
            if (viewModelListGetList1 != null) {
                viewModelListGetList1GetPictureUrl = viewModelListGetList1.getPictureUrl();
                viewModelListGetList1GetName = viewModelListGetList1.getName();
            }
        }
        // Runs when bit 0x1 or 0x4 is set. The same listener, possibly null, goes to all four
        // clickable views, and the third argument is always null.
        if ((dirtyFlags & 0x5L) != 0) {
            ClickBindingAdapters.bindClick(this.itemWordtemplateTv, onItemClickListener, null);
            ClickBindingAdapters.bindClick(this.wordItem1, onItemClickListener, null);
            ClickBindingAdapters.bindClick(this.wordItem2, onItemClickListener, null);
            ClickBindingAdapters.bindClick(this.wordItem3, onItemClickListener, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Slot mapping: view 1 shows the type, views 4 and 5 show entry 0, views 7 and 8 show
            // entry 1, and views 10 and 11 show entry 2. Each loadImage call passes null for its
            // last two arguments.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelType);
            ClickBindingAdapters.loadImage(this.mboundView10, viewModelListGetList2GetPictureUrl, null, null);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelListGetList2GetName);
            ClickBindingAdapters.loadImage(this.mboundView4, viewModelListGetList0GetPictureUrl, null, null);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelListGetList0GetName);
            ClickBindingAdapters.loadImage(this.mboundView7, viewModelListGetList1GetPictureUrl, null, null);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelListGetList1GetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
