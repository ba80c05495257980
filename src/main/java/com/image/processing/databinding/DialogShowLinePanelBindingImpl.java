/*
 * Concrete binding of the line panel. It keeps the colour dot in step with the colour of the
 * selected paint. Every change only sets dirty bits and asks for a rebind. executeBindings then
 * reads the field, then the paint, then its color, and paints the dot. On each pass it
 * re-registers the second watched slot on whatever color object it finds, so replacing the paint
 * moves the tracking to the new paint's colour.
 */
package com.image.processing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.image.processing.R;
import com.torrolia.bluemountaindocument.BR;

/**
 * The line panel: its dot (slot 1) shows the colour of the paint in use, selectDrawPaint.get().color.
 */
public class DialogShowLinePanelBindingImpl extends DialogShowLinePanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indexes 0 and 1, the root and the
        // dot, have no id and are found through their binding tags. All nine indexes, 0 to 8, are
        // filled by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnRubber, 3);
        sViewsWithIds.put(R.id.btnSepan, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
        sViewsWithIds.put(R.id.ivColorPane, 6);
        sViewsWithIds.put(R.id.llSelectColor, 7);
        sViewsWithIds.put(R.id.mListHorizontal, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public DialogShowLinePanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogShowLinePanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0 watches the ObservableField, slot 1 the colour of the paint it holds
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once the views are mapped, so later code sees plain views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so that the first pass paints the dot even before any paint is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "all" bit. The mask 0xb is 0x1 | 0x2 | 0x8, so invalidateAll (0x8)
                // passes the check in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Returns false for any other variable id, so a caller can tell that this layout has no
        // variable by that id.
        if (BR.selectDrawPaint == variableId) {
            setSelectDrawPaint((androidx.databinding.ObservableField<com.image.processing.util.draw.DrawPaint>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectDrawPaint(@Nullable androidx.databinding.ObservableField<com.image.processing.util.draw.DrawPaint> SelectDrawPaint) {
        // Moves the listener of slot 0 from the old field to the new one. A null argument only
        // drops the old listener.
        updateRegistration(0, SelectDrawPaint);
        this.mSelectDrawPaint = SelectDrawPaint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectDrawPaint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notifications for the whole object count. A plain set() on an ObservableField or
        // ObservableInt notifies with BR._all, which is 0.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Slot 0 (the field) sets 0x1, and any other slot sets 0x2. Either bit passes the 0xb
            // mask.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return localFieldId == 0 || localFieldId == 1;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.image.processing.util.draw.DrawPaint> selectDrawPaint = mSelectDrawPaint;
        com.image.processing.util.draw.DrawPaint selectDrawPaintGet = null;
        androidx.databinding.ObservableInt selectDrawPaintGetColor = null;
        // The dot falls back to transparent when the field, the paint or its color is null.
        int selectDrawPaintGetColorGet = android.graphics.Color.TRANSPARENT;

        if ((dirtyFlags & 0xbL) != 0) {
                if (selectDrawPaint != null) {
                    // read selectDrawPaint.get()
                    selectDrawPaintGet = selectDrawPaint.get();
                }
                if (selectDrawPaintGet != null) {
                    // read selectDrawPaint.get().color
                    selectDrawPaintGetColor = selectDrawPaintGet.getColor();
                }
            // Runs even when the color is null, which unregisters the previous paint's colour.
            // After that, its changes no longer reach this dot.
            updateRegistration(1, selectDrawPaintGetColor);
                if (selectDrawPaintGetColor != null) {
                    // read selectDrawPaint.get().color.get()
                    selectDrawPaintGetColorGet = selectDrawPaintGetColor.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // For example, a set() on the watched color sets 0x2. The pass then reaches this line
            // and paints the dot with the new int.
            this.mboundView1.setBackgroundColor(selectDrawPaintGetColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
