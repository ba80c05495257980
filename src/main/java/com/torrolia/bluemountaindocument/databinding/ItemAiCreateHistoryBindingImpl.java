/*
 * Fills one history row: a LinearLayout root, an ImageView check mark, and four TextViews for the
 * record's type name, update time, question and answer. Four dirty bits track what changed: 0x1
 * for showSelect, 0x2 for item, 0x4 for isSelect and 0x8 for a full invalidation. executeBindings
 * tests each group of views against a mask made of its own bit plus 0x8, so it touches only views
 * whose inputs changed. The showSelect LiveData sits in observable slot 0, so a new value arrives
 * through onFieldChange, sets bit 0x1 and leads to a rebind of the check mark's visibility.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alnenor.xhundredquestionssearchq.database.table.AICreate;
import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;

/**
 * History row binding: the record's type name, time, question and answer, and a check mark that
 * shows while showSelect holds true and is selected when isSelect is.
 */
public class ItemAiCreateHistoryBindingImpl extends ItemAiCreateHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemAiCreateHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAiCreateHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot for the showSelect LiveData; the index 0 used by
        // updateLiveDataRegistration and onFieldChange must stay within this count.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough for a full refresh, because every mask in
                // executeBindings (0x9, 0xa and 0xc) contains it.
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
        // Ids 9, 8 and 22 match the ids that the three setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (9 == variableId) {
            setItem((AICreate) variable);
        }
        else if (8 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (22 == variableId) {
            setShowSelect((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AICreate Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowSelect(@Nullable LiveData<Boolean> ShowSelect) {
        // Registration comes before the field is stored. It moves slot 0's observer from the
        // previous LiveData to the new one, and null leaves the slot empty. Value changes are
        // observed only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, ShowSelect);
        this.mShowSelect = ShowSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, so any other id falls through to false and no rebind is
                // requested for it.
                return onChangeShowSelect((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowSelect(LiveData<Boolean> ShowSelect, int fieldId) {
        // The LiveData listener reports fieldId 0 for a value change; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        AICreate item = mItem;
        Boolean isSelect = mIsSelect;
        LiveData<Boolean> showSelect = mShowSelect;
        Boolean showSelectGetValue = null;
        String itemTypeName = null;
        String itemQuestion = null;
        String itemAnswer = null;
        long itemUpdateTime = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // read showSelect.getValue()
            updateLiveDataRegistration(0, showSelect);
            if (showSelect != null) {
                showSelectGetValue = showSelect.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.typeName, item.updateTime, item.question, item.answer
                itemTypeName = item.getTypeName();
                // If item is null, these locals keep their defaults, so the three texts receive
                // null and the time view receives 0.
                itemUpdateTime = item.getUpdateTime();
                itemQuestion = item.getQuestion();
                itemAnswer = item.getAnswer();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            ClickBindingAdapters.bindVisibility(this.mboundView1, showSelectGetValue, null, null, null);
        }
        // Worked example: after setIsSelect(true) the flags are 0x4. Both 0x4 & 0x9 and 0x4 & 0xa
        // are zero, so only this block runs, and the check mark's selected state is the only view
        // updated.
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapters.setSelectedState(this.mboundView1, isSelect, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTypeName);
            DataBindingAdapterKt.setDateWithTime(this.mboundView3, itemUpdateTime);
            TextViewBindingAdapter.setText(this.mboundView4, itemQuestion);
            TextViewBindingAdapter.setText(this.mboundView5, itemAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showSelect
        flag 1 (0x2L): item
        flag 2 (0x4L): isSelect
        flag 3 (0x8L): null
    flag mapping end*/
}
