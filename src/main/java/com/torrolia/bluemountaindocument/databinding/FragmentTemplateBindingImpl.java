/*
 * Binds the template screen: a search row and three type options, each with a label and a
 * selection icon, all driven by the page and by the view model's oTemplateType LiveData. Setters
 * and the LiveData observer set bits in mDirtyFlags and schedule a rebind. executeBindings takes
 * and clears those bits, wires the four click callbacks on the first pass, and restyles the labels
 * and icons on any view model or value change. Clicks come back through _internalCallbackOnClick,
 * which calls the page with "w", "s" or "p"; if oTemplateType then changes, the observer sets bit
 * 0x1 and the next pass moves the highlight.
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

public class FragmentTemplateBindingImpl extends FragmentTemplateBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id; slots 0 to 10 hold tagged views, so the casts in
        // the constructor must keep these slot numbers.
        sViewsWithIds.put(R.id.template_et, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView1;
    @NonNull
    private final com.hjq.shape.view.ShapeImageView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.hjq.shape.view.ShapeImageView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.hjq.shape.view.ShapeImageView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;

    public FragmentTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 10 for tagged views, plus 11 and 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the oTemplateType LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.hjq.shape.view.ShapeImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.hjq.shape.view.ShapeImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.hjq.shape.view.ShapeImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 4);
        mCallback8 = new ClickCallback(this, 1);
        mCallback10 = new ClickCallback(this, 3);
        mCallback9 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is invalidate-all; 0x1 marks an oTemplateType change, 0x2 the page and 0x4
                // the view model.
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
        // 20 matches the id that setPage notifies and 26 the id that setViewModel notifies; any
        // other id returns false.
        if (20 == variableId) {
            setPage((com.torrolia.bluemountaindocument.module.template.TemplateFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.template.TemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.torrolia.bluemountaindocument.module.template.TemplateFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 lies outside the 0xd mask in executeBindings, so a new page changes no view;
            // clicks read mPage at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.template.TemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so the next pass re-reads oTemplateType from the new
            // view model and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOTemplateType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOTemplateType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOTemplateType, int fieldId) {
        // fieldId 0 reports a change of the whole LiveData value; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.torrolia.bluemountaindocument.module.template.TemplateFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;

        // Each branch checks page on its own, so a click before setPage is ignored; an id outside
        // 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    // Case 3 comes from mboundView5, the same option whose label mboundView6 turns
                    // bold when the value is "s".
                    page.onTemplateTypeClick("s");
                }
                break;
            }
            case 4: {
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onTemplateTypeClick("p");
                }
                break;
            }
            case 1: {
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onSearchClick();
                }
                break;
            }
            case 2: {
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.onTemplateTypeClick("w");
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together keeps any bit set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean templateTypeIsW = false;
        boolean templateTypeIsS = false;
        boolean templateTypeIsP = false;
        int mboundView3TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView9TextColor = 0;
        java.lang.String viewModelOTemplateTypeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOTemplateType = null;
        com.torrolia.bluemountaindocument.module.template.TemplateViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8 combined: a value change, a new view model or invalidate-all. A
        // page change on its own skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.oTemplateType
                    viewModelOTemplateType = viewModel.getOTemplateType();
                }
                // Registering on each pass keeps slot 0 observing the current view model's
                // LiveData; with no view model, passing null drops the earlier observer.
                updateLiveDataRegistration(0, viewModelOTemplateType);

                if (viewModelOTemplateType != null) {
                    // read viewModel.oTemplateType.value
                    viewModelOTemplateTypeValue = viewModelOTemplateType.getValue();
                }

                // A null value leaves all three flags false, so every label takes
                // R.color.FF6D7582, none is bold, and no icon is selected.
                if (viewModelOTemplateTypeValue != null) {
                    // read viewModel.oTemplateType.value.equals("w")
                    templateTypeIsW = viewModelOTemplateTypeValue.equals("w");
                    // read viewModel.oTemplateType.value.equals("s")
                    templateTypeIsS = viewModelOTemplateTypeValue.equals("s");
                    // read viewModel.oTemplateType.value.equals("p")
                    templateTypeIsP = viewModelOTemplateTypeValue.equals("p");
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(templateTypeIsW) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(templateTypeIsS) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(templateTypeIsP) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.oTemplateType.value.equals("w") ? @color/black : @color/FF6D7582
                mboundView3TextColor = templateTypeIsW ? getColorFromResource(mboundView3, R.color.black) : getColorFromResource(mboundView3, R.color.FF6D7582);
                // read viewModel.oTemplateType.value.equals("s") ? @color/black : @color/FF6D7582
                mboundView6TextColor = templateTypeIsS ? getColorFromResource(mboundView6, R.color.black) : getColorFromResource(mboundView6, R.color.FF6D7582);
                // read viewModel.oTemplateType.value.equals("p") ? @color/black : @color/FF6D7582
                mboundView9TextColor = templateTypeIsP ? getColorFromResource(mboundView9, R.color.black) : getColorFromResource(mboundView9, R.color.FF6D7582);
        }
        // Runs only on the first pass or after invalidateAll; the callbacks are final, so later
        // passes need not bind them again. Each option container gets a pressed alpha of 0.8
        // before its callback is bound.
        if ((dirtyFlags & 0x8L) != 0) {
                ClickBindingAdapters.bindClick(this.mboundView1, mCallback8, null);
                ClickBindingAdapters.setPressedAlpha(this.mboundView2, 0.8f);
                ClickBindingAdapters.bindClick(this.mboundView2, mCallback9, null);
                ClickBindingAdapters.setPressedAlpha(this.mboundView5, 0.8f);
                ClickBindingAdapters.bindClick(this.mboundView5, mCallback10, null);
                ClickBindingAdapters.setPressedAlpha(this.mboundView8, 0.8f);
                ClickBindingAdapters.bindClick(this.mboundView8, mCallback11, null);
        }
        // Each option's label and icon share one flag: mboundView3 and mboundView4 follow "w",
        // mboundView6 and mboundView7 follow "s", and mboundView9 and mboundView10 follow "p". The
        // bold and colour calls for a label use the same flag, so they always agree.
        if ((dirtyFlags & 0xdL) != 0) {
                ClickBindingAdapters.setSelectedState(this.mboundView10, templateTypeIsP, null, null, null);
                com.torrolia.bluemountaindocument.data.adapter.MainAdapterKt.isBold(this.mboundView3, templateTypeIsW);
                this.mboundView3.setTextColor(mboundView3TextColor);
                ClickBindingAdapters.setSelectedState(this.mboundView4, templateTypeIsW, null, null, null);
                com.torrolia.bluemountaindocument.data.adapter.MainAdapterKt.isBold(this.mboundView6, templateTypeIsS);
                this.mboundView6.setTextColor(mboundView6TextColor);
                ClickBindingAdapters.setSelectedState(this.mboundView7, templateTypeIsS, null, null, null);
                com.torrolia.bluemountaindocument.data.adapter.MainAdapterKt.isBold(this.mboundView9, templateTypeIsP);
                this.mboundView9.setTextColor(mboundView9TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
