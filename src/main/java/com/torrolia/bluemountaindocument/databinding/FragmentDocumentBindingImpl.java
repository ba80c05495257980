/*
 * Turns the document fragment's page and view model into view state and sends taps back to the
 * page. Setters and the LiveData observer only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The current oTemplateType string picks which of four labels gets R.color.FF111111 and
 * which of four marker views gets true for visibility. Four scaled frames call setTypeAndReload on
 * the page with a fixed string each. Three image views forward to onSpreadsheetClick, onPptClick
 * and onWordClick through reusable listener objects.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;
import com.torrolia.bluemountaindocument.R;
import com.torrolia.bluemountaindocument.data.adapter.MainAdapterKt;

/**
 * Serves as the handler for the four ClickCallback objects, so clicks on the four frame views all
 * arrive in _internalCallbackOnClick, each with its own id.
 */
public class FragmentDocumentBindingImpl extends FragmentDocumentBinding implements ClickCallback.ClickCallbackHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the three views that have resource ids to their fixed slots 16, 17 and 18 in the
    // bindings array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appPageStateContainer, 16);
    sViewsWithIds.put(R.id.refreshLayoutView, 17);
    sViewsWithIds.put(R.id.recyclerView, 18);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.view.View mboundView12;
  @NonNull
  private final android.widget.FrameLayout mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.view.View mboundView15;
  @NonNull
  private final android.widget.FrameLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.view.View mboundView6;
  @NonNull
  private final android.widget.FrameLayout mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.view.View mboundView9;
  // variables
  private OnClickListenerImpl2 mPageCreateExcelAndroidViewViewOnClickListener;
  /**
   * These listener fields start null, are created on the first rebind with a non-null page and are
   * then reused, with setValue pointing them at the current page.
   */
  private OnClickListenerImpl mPageCreatePPTAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mPageCreateWordAndroidViewViewOnClickListener;
  // runtime
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  /**
   * The four callbacks are built once in the constructor and bound only during a full
   * invalidation, because they read mPage when the click happens instead of capturing it.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  @Nullable
  private final android.view.View.OnClickListener mCallback22;
  // status bits
  private long mDirtyFlags = -1L;

  /**
   * The bindings array has 19 slots, indices 0 to 18, which covers every index read in the private
   * constructor.
   */
  public FragmentDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observable slot, index 0, which executeBindings fills with the
    // oTemplateType LiveData; slots 1, 2 and 3 of the array are the word, excel and ppt image
    // views.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[16]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[18]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
      );
    // mapBindings has already put each view into the array, so each view's tag is cleared here,
    // and setRootTag then records this binding on the root.
    this.imageViewExcel.setTag(null);
    this.imageViewPpt.setTag(null);
    this.imageViewWord.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.FrameLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.view.View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.FrameLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.view.View) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.FrameLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.view.View) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new ClickCallback(this, 4);
    mCallback21 = new ClickCallback(this, 2);
    mCallback20 = new ClickCallback(this, 1);
    mCallback22 = new ClickCallback(this, 3);
    // Runs after every field is assigned, so the first rebind finds all views and callbacks in
    // place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 instead of OR-ing still runs every section of executeBindings, because 0x8
        // is part of both the 0xd and the 0xa masks.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-bits -1 start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 20 and 26 are the same ids that setPage and setViewModel pass to notifyPropertyChanged; any
    // other id returns false and leaves both variables unchanged.
    boolean variableSet = true;
    if (20 == variableId) {
      setPage((com.torrolia.bluemountaindocument.module.document.DocumentFragment) variable);
    }
    else if (26 == variableId) {
      setViewModel((com.torrolia.bluemountaindocument.module.document.DocumentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.torrolia.bluemountaindocument.module.document.DocumentFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // Bit 0x2 falls only in the 0xa mask, so a new page rebuilds the three image-view listeners
      // without recolouring the labels.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.document.DocumentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls in the 0xd mask, so a new view model re-reads oTemplateType, registers it in
      // slot 0 and recolours the four labels.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, the oTemplateType LiveData registered in executeBindings;
    // every other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOTemplateType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOTemplateType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOTemplateType, int fieldId) {
    // Bit 0x1 also belongs to the 0xd mask, so a new LiveData value repeats the colour and
    // visibility pass without touching the listeners; returning true reports the change as
    // handled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags inside the lock means a change that lands while this method
    // runs sets fresh bits and gets its own later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelOTemplateTypePage = false;
    boolean viewModelOTemplateTypePage2 = false;
    java.lang.String viewModelOTemplateTypePptViewModelOTemplateTypeWordViewModelOTemplateTypeSpreadsheetViewModelOTemplateType = null;
    com.torrolia.bluemountaindocument.module.document.DocumentViewModel viewModel = mViewModel;
    com.torrolia.bluemountaindocument.module.document.DocumentFragment page = mPage;
    boolean viewModelOTemplateTypePage20 = false;
    boolean viewModelOTemplateTypePage1 = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelOTemplateType = null;
    int viewModelOTemplateTypePpt = 0;
    int viewModelOTemplateTypeWord = 0;
    int viewModelOTemplateType20  = 0;
    int viewModelOTemplateTypeSpreadsheet1  = 0;
    OnClickListenerImpl2 pageCreateExcelAndroidViewViewOnClickListener = null;
    OnClickListenerImpl pageCreatePPTAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 pageCreateWordAndroidViewViewOnClickListener = null;

    // Mask 0xd covers bits 0x1, 0x4 and 0x8, which are a LiveData change, a new view model or a
    // full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.oTemplateType
                    viewModelOTemplateType = viewModel.getOTemplateType();
                }
                // Registering slot 0 here is what later routes changes of this LiveData to
                // onFieldChange; the call also runs with null when there is no view model.
                updateLiveDataRegistration(0, viewModelOTemplateType);


                if (viewModelOTemplateType != null) {
                    // read viewModel.oTemplateType.value
                    viewModelOTemplateTypePptViewModelOTemplateTypeWordViewModelOTemplateTypeSpreadsheetViewModelOTemplateType = viewModelOTemplateType.getValue();
                }

                // With a null view model or a null value, all four flags stay false. At most one
                // can be true because each is an exact equals against a different string, so "p"
                // sets only viewModelOTemplateTypePage1.
                if (viewModelOTemplateTypePptViewModelOTemplateTypeWordViewModelOTemplateTypeSpreadsheetViewModelOTemplateType != null) {
                    // read viewModel.oTemplateType.value.equals("s")
                    viewModelOTemplateTypePage20 = viewModelOTemplateTypePptViewModelOTemplateTypeWordViewModelOTemplateTypeSpreadsheetViewModelOTemplateType.equals("s");
                    // read viewModel.oTemplateType.value.equals("p")
                    viewModelOTemplateTypePage1 = viewModelOTemplateTypePptViewModelOTemplateTypeWordViewModelOTemplateTypeSpreadsheetViewModelOTemplateType.equals("p");
                    // read viewModel.oTemplateType.value.equals("")
                    viewModelOTemplateTypePage2 = viewModelOTemplateTypePptViewModelOTemplateTypeWordViewModelOTemplateTypeSpreadsheetViewModelOTemplateType.equals("");
                    // read viewModel.oTemplateType.value.equals("w")
                    viewModelOTemplateTypePage = viewModelOTemplateTypePptViewModelOTemplateTypeWordViewModelOTemplateTypeSpreadsheetViewModelOTemplateType.equals("w");
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelOTemplateTypePage20) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelOTemplateTypePage1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelOTemplateTypePage2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelOTemplateTypePage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read viewModel.oTemplateType.value.equals("s") ? @color/FF111111 : @color/FF6D7582
            viewModelOTemplateType20 = ((viewModelOTemplateTypePage20) ? (getColorFromResource(mboundView11, R.color.FF111111)) : (getColorFromResource(mboundView11, R.color.FF6D7582)));
            // read viewModel.oTemplateType.value.equals("p") ? @color/FF111111 : @color/FF6D7582
            viewModelOTemplateTypePpt = ((viewModelOTemplateTypePage1) ? (getColorFromResource(mboundView14, R.color.FF111111)) : (getColorFromResource(mboundView14, R.color.FF6D7582)));
            // read viewModel.oTemplateType.value.equals("") ? @color/FF111111 : @color/FF6D7582
            viewModelOTemplateTypeSpreadsheet1 = ((viewModelOTemplateTypePage2) ? (getColorFromResource(mboundView5, R.color.FF111111)) : (getColorFromResource(mboundView5, R.color.FF6D7582)));
            // read viewModel.oTemplateType.value.equals("w") ? @color/FF111111 : @color/FF6D7582
            viewModelOTemplateTypeWord = ((viewModelOTemplateTypePage) ? (getColorFromResource(mboundView8, R.color.FF111111)) : (getColorFromResource(mboundView8, R.color.FF6D7582)));
        }
        // Mask 0xa covers a new page (0x2) or a full invalidation (0x8); with a null page the
        // three local listeners stay null and the image views are bound with null.
        if ((dirtyFlags & 0xaL) != 0) {

            if (page != null) {
                // read (page::onSpreadsheetClick)
                pageCreateExcelAndroidViewViewOnClickListener = ((mPageCreateExcelAndroidViewViewOnClickListener == null) ? (mPageCreateExcelAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageCreateExcelAndroidViewViewOnClickListener).setValue(page);
                // read (page::onPptClick)
                pageCreatePPTAndroidViewViewOnClickListener = ((mPageCreatePPTAndroidViewViewOnClickListener == null) ? (mPageCreatePPTAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageCreatePPTAndroidViewViewOnClickListener).setValue(page);
                // read (page::onWordClick)
                pageCreateWordAndroidViewViewOnClickListener = ((mPageCreateWordAndroidViewViewOnClickListener == null) ? (mPageCreateWordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageCreateWordAndroidViewViewOnClickListener).setValue(page);
            }
        }


    // Pairs each image view with the page method named in its listener: excel with
    // onSpreadsheetClick, ppt with onPptClick and word with onWordClick.
    if ((dirtyFlags & 0xaL) != 0) {

        ClickBindingAdapters.bindClick(this.imageViewExcel, pageCreateExcelAndroidViewViewOnClickListener, null);
        ClickBindingAdapters.bindClick(this.imageViewPpt, pageCreatePPTAndroidViewViewOnClickListener, null);
        ClickBindingAdapters.bindClick(this.imageViewWord, pageCreateWordAndroidViewViewOnClickListener, null);
    }
    // Runs only on a full invalidation, because the 0.8f scale is constant and the four
    // ClickCallback objects never change.
    if ((dirtyFlags & 0x8L) != 0) {

        MainAdapterKt.bindClickScale(this.mboundView10, 0.8f);
        ClickBindingAdapters.bindClick(this.mboundView10, mCallback22, null);
        MainAdapterKt.bindClickScale(this.mboundView13, 0.8f);
        ClickBindingAdapters.bindClick(this.mboundView13, mCallback23, null);
        MainAdapterKt.bindClickScale(this.mboundView4, 0.8f);
        ClickBindingAdapters.bindClick(this.mboundView4, mCallback20, null);
        MainAdapterKt.bindClickScale(this.mboundView7, 0.8f);
        ClickBindingAdapters.bindClick(this.mboundView7, mCallback21, null);
    }
    // Every label and marker pair uses the same test; for example, "s" darkens mboundView11 and
    // passes true for mboundView12, while the other three markers get false.
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView11.setTextColor(viewModelOTemplateType20);
        ClickBindingAdapters.bindVisibility(this.mboundView12, viewModelOTemplateTypePage20, null, null, null);
        this.mboundView14.setTextColor(viewModelOTemplateTypePpt);
        ClickBindingAdapters.bindVisibility(this.mboundView15, viewModelOTemplateTypePage1, null, null, null);
        this.mboundView5.setTextColor(viewModelOTemplateTypeSpreadsheet1);
        ClickBindingAdapters.bindVisibility(this.mboundView6, viewModelOTemplateTypePage2, null, null, null);
        this.mboundView8.setTextColor(viewModelOTemplateTypeWord);
        ClickBindingAdapters.bindVisibility(this.mboundView9, viewModelOTemplateTypePage, null, null, null);
    }
  }
  // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrolia.bluemountaindocument.module.document.DocumentFragment value;
        /**
         * Returns null for a null page, so executeBindings binds no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.torrolia.bluemountaindocument.module.document.DocumentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the page first and then hands the clicked view to
            // ThinkingDataAutoTrackHelper.trackViewOnClick.
            this.value.onPptClick(arg0);
    ThinkingDataAutoTrackHelper.trackViewOnClick(arg0,"");
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onSpreadsheetClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torrolia.bluemountaindocument.module.document.DocumentFragment value;
        public OnClickListenerImpl2 setValue(com.torrolia.bluemountaindocument.module.document.DocumentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSpreadsheetClick(arg0);
    ThinkingDataAutoTrackHelper.trackViewOnClick(arg0,"");
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onWordClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrolia.bluemountaindocument.module.document.DocumentFragment value;
        public OnClickListenerImpl1 setValue(com.torrolia.bluemountaindocument.module.document.DocumentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWordClick(arg0);
    ThinkingDataAutoTrackHelper.trackViewOnClick(arg0,"");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean pageIsNotNull = false;
        boolean pageIsNotNull2 = false;
        // mPage is read once into a local, so the null tests and the call below use the same
        // fragment even if setPage runs during the click.
        com.torrolia.bluemountaindocument.module.document.DocumentFragment base64Page = mPage;
        boolean pageIsNotNull1 = false;
        boolean pageIsNotNull3 = false;
        // page != null
        pageIsNotNull = (base64Page) != (null);
        // page != null
        pageIsNotNull2 = (base64Page) != (null);
        // page != null
        pageIsNotNull1 = (base64Page) != (null);
        // page != null
        pageIsNotNull3 = (base64Page) != (null);

        // Each id passes one fixed string: 1 an empty string, 2 "w", 3 "s" and 4 "p". These are
        // the same strings the highlight test in executeBindings compares against; with a null
        // page, every case does nothing.
        switch(sourceId) {
            case 2: {
                if(pageIsNotNull3) {
                    base64Page.setTypeAndReload("w");
                }
                break;
            }
            case 1: {
                if(pageIsNotNull2) {
                    base64Page.setTypeAndReload("");
                }
                break;
            }
            case 4: {
                if(pageIsNotNull1) {
                    base64Page.setTypeAndReload("p");
                }
                break;
            }
            case 3: {
                if(pageIsNotNull) {
                    base64Page.setTypeAndReload("s");
                }
                break;
            }
        }
    }
}
