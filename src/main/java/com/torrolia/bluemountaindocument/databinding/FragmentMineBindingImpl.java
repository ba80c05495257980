/*
 * Binds the "mine" screen layout to a MineFragment and a MineViewModel: a header with an avatar
 * and a name, plus four rounded groups holding seven included mine_item rows. Setting either
 * variable, a LiveData change or a full invalidation ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, recomputes only the values whose masks
 * they touch, pushes them into the views and rows, and finally flushes each row's own binding. Row
 * click listeners are cached and re-pointed at the current page; each one forwards to a page
 * handler and then reports the click to an analytics helper.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welsalia.common.data.bean.StoreType;
import com.welsalia.common.data.bean.User;
import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;
import com.torrolia.bluemountaindocument.R;
import com.torrolia.bluemountaindocument.module.mine.MineFragment;
import com.torrolia.bluemountaindocument.module.mine.MineViewModel;

/**
 * Holds every bound view in a field resolved once at construction; mPage and mViewModel are
 * inherited from the base binding and are written by the setters below.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots: indices 0 to 7 are the layout's own views and 8 to 14
        // are the included rows. Each setIncludes call names the parent view index and the slots
        // its mine_item includes fill, so group 4 gets one row at slot 8, while groups 5, 6 and 7
        // get two rows each.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, 
            new String[] {"mine_item"},
            new int[] {8},
            new int[] {R.layout.mine_item});
        sIncludes.setIncludes(5, 
            new String[] {"mine_item", "mine_item"},
            new int[] {9, 10},
            new int[] {R.layout.mine_item, R.layout.mine_item});
        sIncludes.setIncludes(6, 
            new String[] {"mine_item", "mine_item"},
            new int[] {11, 12},
            new int[] {R.layout.mine_item, R.layout.mine_item});
        sIncludes.setIncludes(7, 
            new String[] {"mine_item", "mine_item"},
            new int[] {13, 14},
            new int[] {R.layout.mine_item, R.layout.mine_item});
        // No views are bound purely by id, so mapBindings needs no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView4;
    /**
     * Row bindings are named after their parent view index plus a position, e.g. mboundView52 is
     * the second row inside group 5, which is slot 10.
     */
    @Nullable
    private final com.torrolia.bluemountaindocument.databinding.MineItemBinding mboundView41;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView5;
    @Nullable
    private final com.torrolia.bluemountaindocument.databinding.MineItemBinding mboundView51;
    @Nullable
    private final com.torrolia.bluemountaindocument.databinding.MineItemBinding mboundView52;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView6;
    @Nullable
    private final com.torrolia.bluemountaindocument.databinding.MineItemBinding mboundView61;
    @Nullable
    private final com.torrolia.bluemountaindocument.databinding.MineItemBinding mboundView62;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView7;
    @Nullable
    private final com.torrolia.bluemountaindocument.databinding.MineItemBinding mboundView71;
    @Nullable
    private final com.torrolia.bluemountaindocument.databinding.MineItemBinding mboundView72;
    /**
     * There is one cached listener per page handler; each stays null until the first rebind with a
     * non-null page and is reused across later rebinds.
     */
    private com.torrolia.bluemountaindocument.databinding.FragmentMineBindingImpl.OnClickListenerImpl mPageOnClickPrivacyListAndroidViewViewOnClickListener;
    private com.torrolia.bluemountaindocument.databinding.FragmentMineBindingImpl.OnClickListenerImpl1 mPageOnClickLoginAndroidViewViewOnClickListener;
    private com.torrolia.bluemountaindocument.databinding.FragmentMineBindingImpl.OnClickListenerImpl2 mPageOnClickContactAndroidViewViewOnClickListener;
    private com.torrolia.bluemountaindocument.databinding.FragmentMineBindingImpl.OnClickListenerImpl3 mPageOnClickAccountSettingAndroidViewViewOnClickListener;
    private com.torrolia.bluemountaindocument.databinding.FragmentMineBindingImpl.OnClickListenerImpl4 mPageOnClickRecycleAndroidViewViewOnClickListener;
    private com.torrolia.bluemountaindocument.databinding.FragmentMineBindingImpl.OnClickListenerImpl5 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private com.torrolia.bluemountaindocument.databinding.FragmentMineBindingImpl.OnClickListenerImpl6 mPageOnClickUpdateAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 15-entry array using sIncludes; the
        // private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. It matches the two LiveData registration
        // ids, 0 and 1, used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the marker the layout used to locate this view, now that the view
        // is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.torrolia.bluemountaindocument.databinding.MineItemBinding) bindings[8];
        // Registers the row as a child binding so it is tied to this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.torrolia.bluemountaindocument.databinding.MineItemBinding) bindings[9];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.torrolia.bluemountaindocument.databinding.MineItemBinding) bindings[10];
        setContainedBinding(this.mboundView52);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.torrolia.bluemountaindocument.databinding.MineItemBinding) bindings[11];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.torrolia.bluemountaindocument.databinding.MineItemBinding) bindings[12];
        setContainedBinding(this.mboundView62);
        this.mboundView7 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.torrolia.bluemountaindocument.databinding.MineItemBinding) bindings[13];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.torrolia.bluemountaindocument.databinding.MineItemBinding) bindings[14];
        setContainedBinding(this.mboundView72);
        // Tags the root with this binding so it can be looked up from the view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Flag 0x10 alone already selects every
                // computation in executeBindings, because it is contained in each mask tested
                // there (0x14, 0x19, 0x1a, 0x1b).
                mDirtyFlags = 0x10L;
        }
        // Rows are invalidated too, so their own bindings rerun when executeBindings flushes them.
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each row in order, and stops at the
            // first one with work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 26 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable is not part of this layout. Passing the
        // wrong object type for a known id throws ClassCastException.
        if (20 == variableId) {
            setPage((com.torrolia.bluemountaindocument.module.mine.MineFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.torrolia.bluemountaindocument.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.torrolia.bluemountaindocument.module.mine.MineFragment Page) {
        // The field is written before the flag, so a rebind that sees the flag reads the new page.
        // Flag 0x4 falls only in mask 0x14, so a page change re-points the seven listeners without
        // rereading any view model data.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.mine.MineViewModel ViewModel) {
        // Flag 0x8 falls in masks 0x19 and 0x1a, so a new view model rereads both LiveData sources
        // and re-registers observers on them. It leaves the listeners and the fixed row titles
        // alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that LiveData inside each included row is observed with the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration: 0 is the
        // update-flag source and 1 is the user source. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsNeedUpdate, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; any other field id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
        // The same rule applies here. A user change sets flag 0x2, which reaches only the 0x1a
        // work: the avatar and the name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOVersionName1 = null;
        java.lang.String viewModelOUpdateContent = null;
        // Starts false, so a missing view model or missing LiveData reads as no update.
        java.lang.Boolean viewModelOIsNeedUpdateGetValue = false;
        boolean viewModelOIsNeedUpdateSafeUnbox = false;
        java.lang.String viewModelOConfigAppEmailContact1 = null;
        User viewModelOUserGetValue = null;
        MineFragment Page = mPage;
        LiveData<Boolean> viewModelOIsNeedUpdate = null;
        MineViewModel ViewModel = mViewModel;
        java.lang.String viewModelOUserNickName = null;
        java.lang.String viewModelOUserNickNameText = null;
        java.lang.String viewModelOUserAvatarUrl = null;
        LiveData<User> viewModelOUser = null;
        boolean viewModelOUserGetValueIsNull = false;
        OnClickListenerImpl pageOnClickPrivacyListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickContactAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickAccountSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 pageOnClickRecycleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 pageOnClickFeedbackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 pageOnClickUpdateAndroidViewViewOnClickListener = null;

        // Mask 0x14 means the page changed or a full refresh is due. With a null page the listener
        // locals stay null, so the installs further down clear every click listener.
        if ((dirtyFlags & 0x14L) != 0) {
                if (Page != null) {
                    // cached listeners are reused and re-pointed at the current page
                    pageOnClickPrivacyListAndroidViewViewOnClickListener = (((mPageOnClickPrivacyListAndroidViewViewOnClickListener == null) ? (mPageOnClickPrivacyListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPrivacyListAndroidViewViewOnClickListener).setValue(Page));
                    pageOnClickLoginAndroidViewViewOnClickListener = (((mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickLoginAndroidViewViewOnClickListener).setValue(Page));
                    pageOnClickContactAndroidViewViewOnClickListener = (((mPageOnClickContactAndroidViewViewOnClickListener == null) ? (mPageOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickContactAndroidViewViewOnClickListener).setValue(Page));
                    pageOnClickAccountSettingAndroidViewViewOnClickListener = (((mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) ? (mPageOnClickAccountSettingAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickAccountSettingAndroidViewViewOnClickListener).setValue(Page));
                    pageOnClickRecycleAndroidViewViewOnClickListener = (((mPageOnClickRecycleAndroidViewViewOnClickListener == null) ? (mPageOnClickRecycleAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickRecycleAndroidViewViewOnClickListener).setValue(Page));
                    pageOnClickFeedbackAndroidViewViewOnClickListener = (((mPageOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnClickFeedbackAndroidViewViewOnClickListener).setValue(Page));
                    pageOnClickUpdateAndroidViewViewOnClickListener = (((mPageOnClickUpdateAndroidViewViewOnClickListener == null) ? (mPageOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPageOnClickUpdateAndroidViewViewOnClickListener).setValue(Page));
                }
        }
        // The contact email comes from a constant, so it is read only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
                // read StoreType.ERMA.getEmail()
                viewModelOConfigAppEmailContact1 = StoreType.ERMA.getEmail();
        }
        // 0x1b is the union of the two view model branches below: a change in either LiveData, a
        // new view model or a full refresh enters here.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    // read ViewModel.getOIsNeedUpdate()
                    viewModelOIsNeedUpdate = (((ViewModel) != null) ? (ViewModel).getOIsNeedUpdate() : null);
                    // Re-registering with id 0 moves observation to the current LiveData, or drops
                    // it when the view model is null, so later changes reach case 0 of
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelOIsNeedUpdate);


                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelOIsNeedUpdate != null) {
                            // read ViewModel.getOIsNeedUpdate().getValue()
                            viewModelOIsNeedUpdateGetValue = viewModelOIsNeedUpdate.getValue();
                        }
                        // safeUnbox maps a null Boolean to false.
                        viewModelOIsNeedUpdateSafeUnbox = ViewDataBinding.safeUnbox(viewModelOIsNeedUpdateGetValue);
                        if((dirtyFlags & 0x19L) != 0) {
                            // Records which label branch is needed as a derived flag: 0x40 when an
                            // update is available, 0x20 otherwise. With dirty bits 0x8 and a false
                            // value, for example, dirtyFlags becomes 0x28, which later triggers
                            // reading the version name.
                            if(viewModelOIsNeedUpdateSafeUnbox) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                    // read ViewModel.getOUser()
                    viewModelOUser = (((ViewModel) != null) ? (ViewModel).getOUser() : null);
                    // Uses the same pattern with id 1 for the user LiveData.
                    updateLiveDataRegistration(1, viewModelOUser);


                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelOUser != null) {
                            // read ViewModel.getOUser().getValue()
                            viewModelOUserGetValue = viewModelOUser.getValue();
                        }
                        viewModelOUserGetValueIsNull = viewModelOUserGetValue == null;
                        if((dirtyFlags & 0x1aL) != 0) {
                            // 0x100 marks no user and 0x80 marks a user present, so the nickname
                            // is read only when a user exists.
                            if(viewModelOUserGetValueIsNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // The avatar URL stays null when there is no user.
                        if(viewModelOUserGetValue != null) {
                            // read ViewModel.getOUser().getValue().getAvatarUrl()
                            viewModelOUserAvatarUrl = viewModelOUserGetValue.getAvatarUrl();
                        }
                    }
                }
        }


        // Reached only when the update value is false. The version name gets a leading V, so a
        // name of 1.2.0 becomes V1.2.0.
        if ((dirtyFlags & 0x20L) != 0) {
                if(ViewModel != null) {
                    // read ViewModel.getVersionName()
                    viewModelOVersionName1 = ViewModel.getVersionName();
                }


                viewModelOVersionName1 = ("V") + (viewModelOVersionName1);
        }
        // The nickname is read only under the user-present flag; otherwise the login prompt below
        // is used in its place.
        if ((dirtyFlags & 0x80L) != 0) {
                if(viewModelOUserGetValue != null) {
                    // read ViewModel.getOUser().getValue().getNickName()
                    viewModelOUserNickName = viewModelOUserGetValue.getNickName();
                }
        }
        // When the update branch is taken, the version name was never read and stays null, which
        // has no effect because the fixed text is chosen instead.
        if ((dirtyFlags & 0x19L) != 0) {
                // an available update replaces the version label
                viewModelOUpdateContent = ((viewModelOIsNeedUpdateSafeUnbox) ? ("\u5e94\u7528\u6709\u66f4\u65b0") : (viewModelOVersionName1));
        }
        // The prompt is read from the name view's resources on each such pass, not cached.
        if ((dirtyFlags & 0x1aL) != 0) {
                // without a user, ask to log in
                viewModelOUserNickNameText = ((viewModelOUserGetValueIsNull) ? (mboundView3.getResources().getString(R.string.click_login)) : (viewModelOUserNickName));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The header row goes through the shared click adapter, while the seven rows take
            // plain listeners on their root views.
            ClickBindingAdapters.bindClick(this.mboundView1, pageOnClickLoginAndroidViewViewOnClickListener, null);
            this.mboundView41.getRoot().setOnClickListener(pageOnClickRecycleAndroidViewViewOnClickListener);
            this.mboundView51.getRoot().setOnClickListener(pageOnClickFeedbackAndroidViewViewOnClickListener);
            this.mboundView52.getRoot().setOnClickListener(pageOnClickContactAndroidViewViewOnClickListener);
            // Both rows of the third group route to the same privacy-list handler.
            this.mboundView61.getRoot().setOnClickListener(pageOnClickPrivacyListAndroidViewViewOnClickListener);
            this.mboundView62.getRoot().setOnClickListener(pageOnClickPrivacyListAndroidViewViewOnClickListener);
            this.mboundView71.getRoot().setOnClickListener(pageOnClickUpdateAndroidViewViewOnClickListener);
            this.mboundView72.getRoot().setOnClickListener(pageOnClickAccountSettingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Avatar and name are rebound together whenever the user source, the view model or a
            // full refresh is dirty. The default drawable is looked up from the image view's
            // context on every such pass.
            ClickBindingAdapters.loadImage(this.mboundView2, viewModelOUserAvatarUrl, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.mine_ic_default), null);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOUserNickNameText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Row icons and titles are fixed resources, so they are pushed only on a full refresh;
            // the contact row also gets the email read earlier as its content.
            this.mboundView41.setImg(R.drawable.mine_ic_recycle);
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.recycle));
            this.mboundView51.setImg(R.drawable.mine_ic_feedback);
            this.mboundView51.setTitle(getRoot().getResources().getString(R.string.feedback));
            this.mboundView52.setContent(viewModelOConfigAppEmailContact1);
            this.mboundView52.setImg(R.drawable.mine_ic_contact);
            this.mboundView52.setTitle(getRoot().getResources().getString(R.string.contact_us));
            this.mboundView61.setImg(R.drawable.mine_ic_policy);
            this.mboundView61.setTitle(getRoot().getResources().getString(R.string.policy));
            this.mboundView62.setImg(R.drawable.mine_ic_user_contract);
            this.mboundView62.setTitle(getRoot().getResources().getString(R.string.agreement));
            this.mboundView71.setImg(R.drawable.mine_ic_update);
            this.mboundView71.setTitle(getRoot().getResources().getString(R.string.update));
            this.mboundView72.setImg(R.drawable.mine_ic_account);
            this.mboundView72.setTitle(getRoot().getResources().getString(R.string.account));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The update row's content is the only row value that follows live data, so it is
            // pushed under mask 0x19 instead of 0x10.
            this.mboundView71.setContent(viewModelOUpdateContent);
        }
        // Flushes each row now, so the values set above are applied in this pass rather than
        // waiting for the row's own scheduled rebind.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the page to forward clicks to; setValue replaces it on each rebind.
         */
        private com.torrolia.bluemountaindocument.module.mine.MineFragment page;

        /**
         * Returns itself only for a non-null page, so the caller gets null instead of a listener
         * that would call a method on null.
         */
        public OnClickListenerImpl setValue(com.torrolia.bluemountaindocument.module.mine.MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the page first, then reports it to the analytics helper with
            // an empty second argument.
            page.onClickPrivacyList(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Has the same shape as the listener above but forwards to the login handler; it is
         * installed on the header row.
         */
        private com.torrolia.bluemountaindocument.module.mine.MineFragment page;

        public OnClickListenerImpl1 setValue(com.torrolia.bluemountaindocument.module.mine.MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            page.onClickLogin(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Forwards to the contact handler; it is installed on the second row of group 5.
         */
        private com.torrolia.bluemountaindocument.module.mine.MineFragment page;

        public OnClickListenerImpl2 setValue(com.torrolia.bluemountaindocument.module.mine.MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            page.onClickContact(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Forwards to the account-setting handler; it is installed on the second row of group 7.
         */
        private com.torrolia.bluemountaindocument.module.mine.MineFragment page;

        public OnClickListenerImpl3 setValue(com.torrolia.bluemountaindocument.module.mine.MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            page.onClickAccountSetting(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Forwards to the recycle handler; it is installed on the single row of group 4.
         */
        private com.torrolia.bluemountaindocument.module.mine.MineFragment page;

        public OnClickListenerImpl4 setValue(com.torrolia.bluemountaindocument.module.mine.MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            page.onClickRecycle(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Forwards to the feedback handler; it is installed on the first row of group 5.
         */
        private com.torrolia.bluemountaindocument.module.mine.MineFragment page;

        public OnClickListenerImpl5 setValue(com.torrolia.bluemountaindocument.module.mine.MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            page.onClickFeedback(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Forwards to the update handler; it is installed on the first row of group 7, the row
         * whose content shows the version or the update notice.
         */
        private com.torrolia.bluemountaindocument.module.mine.MineFragment page;

        public OnClickListenerImpl6 setValue(com.torrolia.bluemountaindocument.module.mine.MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            page.onClickUpdate(arg0);
            cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.getOIsNeedUpdate()
        flag 1 (0x2L): ViewModel.getOUser()
        flag 2 (0x4L): Page
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): all
        flag 5 (0x20L): no update available
        flag 6 (0x40L): update available
        flag 7 (0x80L): user present
        flag 8 (0x100L): no user
    flag mapping end*/
}
