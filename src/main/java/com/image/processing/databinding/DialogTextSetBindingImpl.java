/*
 * Binds a dialog layout's views and colors four font buttons by an integer font type. The
 * constructor fills 22 view slots, hands most of them to the superclass and requests a first bind.
 * setFontType stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the dirty bits under the lock. It applies fixed styling (corner radii and press
 * scaling) only when bit 0x2 is set, and it gives each font button the "#3196FF" background when
 * fontType equals that button's index and "#F4F4F4" otherwise.
 */
package com.image.processing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.image.processing.R;
import com.torrolia.bluemountaindocument.BR;

import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;

public class DialogTextSetBindingImpl extends DialogTextSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array, which are slots 7 to 21.
        // Slots 0 to 6 have no entry here; the constructor takes the root frame from slot 0, the
        // inner linear layout from slot 1 and the finish and font buttons from slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cake_topper, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.greeting_content, 9);
        sViewsWithIds.put(R.id.frameLayout_content, 10);
        sViewsWithIds.put(R.id.preview_bg, 11);
        sViewsWithIds.put(R.id.preview_text, 12);
        sViewsWithIds.put(R.id.input_text, 13);
        sViewsWithIds.put(R.id.input_minus, 14);
        sViewsWithIds.put(R.id.input_text_size, 15);
        sViewsWithIds.put(R.id.input_add, 16);
        sViewsWithIds.put(R.id.overstriking, 17);
        sViewsWithIds.put(R.id.incline, 18);
        sViewsWithIds.put(R.id.recyclerViewColor, 19);
        sViewsWithIds.put(R.id.text_recycle_view, 20);
        sViewsWithIds.put(R.id.tiled_ic, 21);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public DialogTextSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, one more than the highest slot (21) used in the
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogTextSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange returns false
        // for every field. Each cast must match the view in that slot, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            );
        this.finish.setTag(null);
        this.font0.setTag(null);
        this.font1.setTag(null);
        this.font2.setTag(null);
        this.font3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2 and schedules the first pass, so the styling and the button
        // colors are both applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 also passes the 0x3 test in executeBindings, so a full invalidation
                // restyles the views and recolors the buttons.
                mDirtyFlags = 0x2L;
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
        if (BR.fontType == variableId) {
            // A value that is not an Integer throws a ClassCastException here; null is accepted
            // and later unboxes to 0.
            setFontType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontType(@Nullable java.lang.Integer FontType) {
        this.mFontType = FontType;
        synchronized(this) {
            // Bit 0x1 reruns only the color step; the radius and scale styling under 0x2 is not
            // reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under one lock means a setFontType call made during
            // this pass sets new bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String f0String = null;
        int fontTypeValue = 0;
        boolean fontType28 = false;
        java.lang.Integer fontType;
        boolean fontType0 = false;
        boolean fontType38 = false;
        java.lang.String f2String = null;
        java.lang.String f1String = null;
        java.lang.String f3String = null;
        boolean fontType18 = false;

        fontType = mFontType;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null fontType into 0, so a null value highlights font0. The flag
            // names do not match their tests: fontType0 tests 0, fontType38 tests 1, fontType28
            // tests 2 and fontType18 tests 3.
            fontTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(fontType);
                // read fontType == 0
                fontType0 = (fontTypeValue) == (0);
                // read fontType == 2
                fontType28 = (fontTypeValue) == (2);
                // read fontType == 1
                fontType38 = (fontTypeValue) == (1);
                // read fontType == 3
                fontType18 = (fontTypeValue) == (3);
            if ((dirtyFlags & 0x3L) != 0) {
                if(fontType0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(fontType28) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(fontType38) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(fontType18) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read fontType == 0 ? "#3196FF" : "#F4F4F4"
                f0String = fontType0 ? "#3196FF" : "#F4F4F4";
                // read fontType == 2 ? "#3196FF" : "#F4F4F4"
                f2String = fontType28 ? "#3196FF" : "#F4F4F4";
                // read fontType == 1 ? "#3196FF" : "#F4F4F4"
                f1String = fontType38 ? "#3196FF" : "#F4F4F4";
                // read fontType == 3 ? "#3196FF" : "#F4F4F4"
                f3String = fontType18 ? "#3196FF" : "#F4F4F4";
        }

        // This branch runs for the initial all-ones value and after invalidateAll, but not after
        // setFontType alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.image.processing.data.adapter.ViewAdapterKt.radius(this.finish, 4.0f);
            com.image.processing.data.adapter.ViewAdapterKt.bindClickScale(this.font0, 0.8f);
            com.image.processing.data.adapter.ViewAdapterKt.bindClickScale(this.font1, 0.8f);
            com.image.processing.data.adapter.ViewAdapterKt.bindClickScale(this.font2, 0.8f);
            com.image.processing.data.adapter.ViewAdapterKt.bindClickScale(this.font3, 0.8f);
            com.image.processing.data.adapter.ViewAdapterKt.radius(this.mboundView1, 16.0f);
        }
        // For example, fontType 2 makes only fontType28 true, so font2 gets "#3196FF" and font0,
        // font1 and font3 get "#F4F4F4". A value outside 0 to 3, such as 5, gives all four buttons
        // "#F4F4F4".
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindingAdapters.bindBackgroundColor(this.font0, f0String);
            ClickBindingAdapters.bindBackgroundColor(this.font1, f1String);
            ClickBindingAdapters.bindBackgroundColor(this.font2, f2String);
            ClickBindingAdapters.bindBackgroundColor(this.font3, f3String);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
