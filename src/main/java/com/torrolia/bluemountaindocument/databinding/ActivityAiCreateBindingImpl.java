/*
 * Binds the AI creation screen's views to an AICreateViewModel and an AICreateActivity click
 * target. Seven observed LiveData values, the two variables and a full-refresh request each own
 * one bit in mDirtyFlags. The change callbacks and setters set bits and ask for a rebind.
 * executeBindings then takes the bits, reads only the values behind them, and writes only the
 * views that depend on them. The input field also writes back: each edit is pushed into the view
 * model's input text, and two type tabs call back into the activity with 1 or 2.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.xhundredquestionssearchq.database.table.AICreate;
import com.alnenor.xhundredquestionssearchq.databinding.MarkdownBindingAdapters;
import com.alnenor.xhundredquestionssearchq.databinding.ClickBindingAdapters;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.torrolia.bluemountaindocument.R;
import com.torrolia.bluemountaindocument.module.ai.AICreateActivity;
import com.torrolia.bluemountaindocument.module.ai.AICreateViewModel;
import com.torrolia.bluemountaindocument.module.vip.AppViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import callback.ClickCallback;

/**
 * Besides being the binding, the class receives the two ClickCallback clicks through
 * _internalCallbackOnClick, with source ids 1 and 2 set up in the constructor.
 */
public class ActivityAiCreateBindingImpl extends ActivityAiCreateBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so the lookup passes null for them.
        sIncludes = null;
        // Maps the view ids that the base class exposes to their slots in the bindings array (16
        // to 25). Slots 0 to 15 have no entry here and are found by mapBindings through their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_back, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.ll_right, 18);
        sViewsWithIds.put(R.id.tv_right, 19);
        sViewsWithIds.put(R.id.iv_right, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.nsv_root, 22);
        sViewsWithIds.put(R.id.rv_type, 23);
        sViewsWithIds.put(R.id.rv_style, 24);
        sViewsWithIds.put(R.id.rv_number, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final TextView answerText;
    @NonNull
    private final ShapeLinearLayout vipLayout;
    @NonNull
    private final ShapeButton generateButton;
    @NonNull
    private final LinearLayout responseLayout;
    @NonNull
    private final ShapeLinearLayout regenerateLayout;
    @NonNull
    private final ShapeLinearLayout copyLayout;
    @NonNull
    private final EditText inputEditText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final LinearLayout typeOneLayout;
    @NonNull
    private final LinearLayout typeTwoLayout;
    @NonNull
    private final ShapeTextView typeOneText;
    @NonNull
    private final ShapeTextView typeTwoText;
    @NonNull
    private final ShapeLinearLayout actionLayout;
    @NonNull
    private final TextView questionText;
    // variables
    private Function0Impl mOnClickListenerClickCopyKotlinJvmFunctionsFunction0;
    /**
     * Wrappers that turn the activity's click methods into Function0 values for
     * ClickBindingAdapters.bindClick. Each is created on first use and reused on later rebinds,
     * with only its target swapped.
     */
    private Function0Impl2 mOnClickListenerClickGenerateKotlinJvmFunctionsFunction0;
    private Function0Impl3 mOnClickListenerClickRegenerateKotlinJvmFunctionsFunction0;
    private Function0Impl1 mOnClickListenerClickVipKotlinJvmFunctionsFunction0;
    /**
     * Created once in the constructor with source ids 1 and 2 and bound only on a full refresh
     * (bit 0x400), since they read mOnClickListener at click time.
     */
    @Nullable
    private final View.OnClickListener typeOneClickCallback;
    @Nullable
    private final View.OnClickListener typeTwoClickCallback;
    // listeners
    private InverseBindingListener inputTextChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes and copies the current text into
        // viewModel.getInputText(). That write triggers onChangeInput (bit 0x2) and a rebind that
        // sets the same text back, which TextViewBindingAdapter.setText skips when the text is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.getValue()
            String inputTextValue = TextViewBindingAdapter.getTextString(inputEditText);
            // Set value of viewModel.inputText.getValue()
            AICreateViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // If no view model is bound yet, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                boolean inputTextJavaLangObjectNull = false;
                MutableLiveData<String> inputText = viewModel.getInputText();
                inputTextJavaLangObjectNull = (inputText) != (null);
                if (inputTextJavaLangObjectNull) {



                    // setValue requires the main thread; the text watcher that calls this runs on
                    // the UI thread.
                    inputText.setValue(((String) (inputTextValue)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the first executeBindings treats everything as changed even
     * before invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAiCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: indexes 0 to 25, covering the 16 tagged views and
        // the 10 id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAiCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[18]
            , (NestedScrollView) bindings[22]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            );
        // Each tagged view's tag is cleared after lookup, so the layout tag is not left on the
        // view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (LinearLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.answerText = (TextView) bindings[10];
        this.answerText.setTag(null);
        this.vipLayout = (ShapeLinearLayout) bindings[11];
        this.vipLayout.setTag(null);
        this.generateButton = (ShapeButton) bindings[12];
        this.generateButton.setTag(null);
        this.responseLayout = (LinearLayout) bindings[13];
        this.responseLayout.setTag(null);
        this.regenerateLayout = (ShapeLinearLayout) bindings[14];
        this.regenerateLayout.setTag(null);
        this.copyLayout = (ShapeLinearLayout) bindings[15];
        this.copyLayout.setTag(null);
        this.inputEditText = (EditText) bindings[2];
        this.inputEditText.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.typeOneLayout = (LinearLayout) bindings[4];
        this.typeOneLayout.setTag(null);
        this.typeTwoLayout = (LinearLayout) bindings[5];
        this.typeTwoLayout.setTag(null);
        this.typeOneText = (ShapeTextView) bindings[6];
        this.typeOneText.setTag(null);
        this.typeTwoText = (ShapeTextView) bindings[7];
        this.typeTwoText.setTag(null);
        this.actionLayout = (ShapeLinearLayout) bindings[8];
        this.actionLayout.setTag(null);
        this.questionText = (TextView) bindings[9];
        this.questionText.setTag(null);
        // Ties the root view back to this binding so later lookups of the root view return it.
        setRootTag(root);
        // listeners
        this.typeTwoClickCallback = new ClickCallback(this, 2);
        this.typeOneClickCallback = new ClickCallback(this, 1);
        // Asks for a first full binding pass once all fields and callbacks exist.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x400 alone rather than OR-ing. Every mask checked in executeBindings
     * includes 0x400, so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set; executeBindings clears them all under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1, 17 and 26 are the variable ids of appViewModel, onClickListener and viewModel. An
     * unknown id returns false and stores nothing; a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAppViewModel((AppViewModel) variable);
        }
        else if (17 == variableId) {
            setOnClickListener((AICreateActivity) variable);
        }
        else if (26 == variableId) {
            setViewModel((AICreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: executeBindings never reads mAppViewModel, so no bit is set and no
     * rebind is requested.
     */
    @Override
    public void setAppViewModel(@Nullable AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
    }
    /**
     * Sets bit 0x100, which with 0x400 forms mask 0x500, the only mask that rebinds the four click
     * wrappers.
     */
    @Override
    public void setOnClickListener(@Nullable AICreateActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which is part of every value mask (0x6xx), so a new view model re-reads and
     * re-registers every LiveData.
     */
    @Override
    public void setViewModel(@Nullable AICreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId to its handler; the slots are the ones
     * passed to updateLiveDataRegistration in executeBindings. Unknown slots return false, so no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAICreate((MutableLiveData<AICreate>) object, fieldId);
            case 1 :
                return onChangeInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMaxInput((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeAICreateAnswer((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeStatus((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeDocFixType((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeType((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole LiveData value changed. Each handler below follows the same
     * pattern with its own bit: 0x1 currentCreate, 0x2 inputText, 0x4 maxLength, 0x8 answer, 0x10
     * status, 0x20 editType, 0x40 type.
     */
    private boolean onChangeAICreate(MutableLiveData<AICreate> ViewModelAICreate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput(MutableLiveData<String> ViewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxInput(MutableLiveData<Integer> ViewModelMaxInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAICreateAnswer(MutableLiveData<String> ViewModelAICreateAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(MutableLiveData<Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocFixType(MutableLiveData<Integer> ViewModelDocFixType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(MutableLiveData<Integer> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each value at most once per pass, registers observers for the LiveData it reads, then
     * writes each view only if one of the bits its value depends on is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes arriving during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AICreateActivity onClickListener = mOnClickListener;
        AICreateViewModel viewModel = mViewModel;
        Function0Impl onClickListenerClickCopy;
        Function0Impl1 onClickListenerClickVip;
        Function0Impl2 onClickListenerClickGenerate;
        Function0Impl3 onClickListenerClickRegenerate;
        // Wrappers are rebuilt only when the listener or a full refresh changed them. With a null
        // listener all four stay null, so bindClick receives no action.
        if ((dirtyFlags & 0x500L) != 0 && onClickListener != null) {
            Function0Impl clickCopyFunction = this.mOnClickListenerClickCopyKotlinJvmFunctionsFunction0;
            if (clickCopyFunction == null) {
                clickCopyFunction = new Function0Impl();
                this.mOnClickListenerClickCopyKotlinJvmFunctionsFunction0 = clickCopyFunction;
            }
            // setValue returns the wrapper itself because onClickListener is non-null here.
            onClickListenerClickCopy = clickCopyFunction.setValue(onClickListener);
            Function0Impl1 clickVipFunction = this.mOnClickListenerClickVipKotlinJvmFunctionsFunction0;
            if (clickVipFunction == null) {
                clickVipFunction = new Function0Impl1();
                this.mOnClickListenerClickVipKotlinJvmFunctionsFunction0 = clickVipFunction;
            }
            onClickListenerClickVip = clickVipFunction.setValue(onClickListener);
            Function0Impl2 clickGenerateFunction = this.mOnClickListenerClickGenerateKotlinJvmFunctionsFunction0;
            if (clickGenerateFunction == null) {
                clickGenerateFunction = new Function0Impl2();
                this.mOnClickListenerClickGenerateKotlinJvmFunctionsFunction0 = clickGenerateFunction;
            }
            onClickListenerClickGenerate = clickGenerateFunction.setValue(onClickListener);
            Function0Impl3 clickRegenerateFunction = this.mOnClickListenerClickRegenerateKotlinJvmFunctionsFunction0;
            if (clickRegenerateFunction == null) {
                clickRegenerateFunction = new Function0Impl3();
                this.mOnClickListenerClickRegenerateKotlinJvmFunctionsFunction0 = clickRegenerateFunction;
            }
            onClickListenerClickRegenerate = clickRegenerateFunction.setValue(onClickListener);
        } else {
            onClickListenerClickRegenerate = null;
            onClickListenerClickCopy = null;
            onClickListenerClickVip = null;
            onClickListenerClickGenerate = null;
        }
        String countText1;
        int maxInputValue;
        Integer statusValue;
        Integer typeValue;
        int statusInt;
        int typeTwoTextColor;
        String answer;
        boolean typeIsOne;
        String question;
        String inputTextValue;
        LiveData<Integer> statusLiveData;
        int typeTwoStrokeColor;
        boolean typeIsTwo;

        // 0x67f covers all seven LiveData bits plus viewModel (0x200) and full refresh (0x400);
        // without any of them no value is read.
        if ((dirtyFlags & 0x67fL) != 0) {
            // The answer depends on the current create object, so both bit 0x1 (create replaced)
            // and bit 0x8 (its answer changed) lead here.
            if ((dirtyFlags & 0x609L) != 0) {
                // read com.alnenor.xhundredquestionssearchq.database.table.AICreate
                LiveData<AICreate> aiCreateLiveData;
                if (viewModel != null) {
                    aiCreateLiveData = viewModel.getCurrentCreate();
                } else {
                    aiCreateLiveData = null;
                }
                // Slot 0 now observes whichever LiveData the view model currently returns. A null
                // source drops the previous registration for that slot.
                updateLiveDataRegistration(0, aiCreateLiveData);
                AICreate aiCreate;
                if (aiCreateLiveData != null) {
                    aiCreate = aiCreateLiveData.getValue();
                } else {
                    aiCreate = null;
                }
                // The question is read only when the create object itself changed (0x601); an
                // answer-only change leaves question null, and the question view is not written in
                // that case.
                if ((dirtyFlags & 0x601L) != 0 && aiCreate != null) {
                    // read com.alnenor.xhundredquestionssearchq.database.table.AICreate.question
                    question = aiCreate.getQuestion();
                } else {
                    question = null;
                }
                // read com.alnenor.xhundredquestionssearchq.database.table.AICreate.answerLiveData
                LiveData<String> answerLiveData;
                if (aiCreate != null) {
                    answerLiveData = aiCreate.getAnswerLiveData();
                } else {
                    answerLiveData = null;
                }
                // Slot 3 is re-pointed to the answer LiveData of the current create object, so
                // answers of a replaced object stop triggering rebinds.
                updateLiveDataRegistration(3, answerLiveData);
                if (answerLiveData != null) {
                    answer = answerLiveData.getValue();
                } else {
                    answer = null;
                }
            } else {
                answer = null;
                question = null;
            }
            // Input text and maximum length are read together because the counter shows both. For
            // example, "abc" with a maximum of 200 gives countText1 "3/200". A null text counts as
            // 0, and a null maximum is appended as the text null.
            if ((dirtyFlags & 0x606L) != 0) {
                // read viewModel.inputText and viewModel.maxLength
                LiveData<String> inputLiveData;
                LiveData<Integer> maxInputLiveData;
                if (viewModel != null) {
                    inputLiveData = viewModel.getInputText();
                    maxInputLiveData = viewModel.getMaxLength();
                } else {
                    inputLiveData = null;
                    maxInputLiveData = null;
                }
                updateLiveDataRegistration(1, inputLiveData);
                updateLiveDataRegistration(2, maxInputLiveData);
                if (inputLiveData != null) {
                    inputTextValue = inputLiveData.getValue();
                } else {
                    inputTextValue = null;
                }
                Integer maxInput;
                if (maxInputLiveData != null) {
                    maxInput = maxInputLiveData.getValue();
                } else {
                    maxInput = null;
                }
                String inputLength = String.valueOf(inputTextValue != null ? inputTextValue.length() : 0) + "/";
                countText1 = inputLength + maxInput;
                // The maximum is only unboxed when bit 0x4 is part of the pass; safeUnbox turns
                // null into 0.
                maxInputValue = (dirtyFlags & 0x604L) != 0 ? safeUnbox(maxInput) : 0;
            } else {
                inputTextValue = null;
                maxInputValue = 0;
                countText1 = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.status
                if (viewModel != null) {
                    statusLiveData = viewModel.getStatus();
                } else {
                    statusLiveData = null;
                }
                updateLiveDataRegistration(4, statusLiveData);
                if (statusLiveData != null) {
                    statusValue = statusLiveData.getValue();
                } else {
                    statusValue = null;
                }
                // A null status becomes 0 for the visibility adapters.
                statusInt = safeUnbox(statusValue);
            } else {
                statusValue = null;
                statusInt = 0;
                statusLiveData = null;
            }
            // An editType of 2 highlights the second tab: stroke and text both color_0080FF. Any
            // other value, including null (unboxed to 0), gives a white stroke and color_8E989E
            // text.
            long docFixTypeFlags = dirtyFlags & 0x620L;
            if (docFixTypeFlags != 0) {
                // read viewModel.editType
                LiveData<Integer> docFixTypeLiveData;
                if (viewModel != null) {
                    docFixTypeLiveData = viewModel.getEditType();
                } else {
                    docFixTypeLiveData = null;
                }
                updateLiveDataRegistration(5, docFixTypeLiveData);
                boolean docFixTypeIsTwo;
                if (safeUnbox(docFixTypeLiveData != null ? docFixTypeLiveData.getValue() : null) == 2) {
                    docFixTypeIsTwo = true;
                } else {
                    docFixTypeIsTwo = false;
                }
                // These bits sit above every mask tested later in this method, so they have no
                // effect on which views are written.
                if (docFixTypeFlags != 0) {
                    if (docFixTypeIsTwo) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                typeTwoStrokeColor = docFixTypeIsTwo
                        ? getColorFromResource(typeTwoText, R.color.color_0080FF)
                        : getColorFromResource(typeTwoText, R.color.white);
                typeTwoTextColor = docFixTypeIsTwo
                        ? getColorFromResource(typeTwoText, R.color.color_0080FF)
                        : getColorFromResource(typeTwoText, R.color.color_8E989E);
            } else {
                typeTwoStrokeColor = 0;
                typeTwoTextColor = 0;
            }
            // 0x650 covers type, status, viewModel and full refresh, since the generate button's
            // visibility is recomputed when type or status changes.
            long typeFlags = dirtyFlags & 0x650L;
            if (typeFlags != 0) {
                // read viewModel.type
                LiveData<Integer> viewModelType;
                if (viewModel != null) {
                    viewModelType = viewModel.getType();
                } else {
                    viewModelType = null;
                }
                updateLiveDataRegistration(6, viewModelType);
                if (viewModelType != null) {
                    typeValue = viewModelType.getValue();
                } else {
                    typeValue = null;
                }
                int viewModelTypeInt = safeUnbox(typeValue);
                // Tab one is selected for type 1 and tab two for type 2; a null or other type
                // selects neither.
                if ((dirtyFlags & 0x640L) != 0) {
                    typeIsOne = viewModelTypeInt == 1;
                } else {
                    typeIsOne = false;
                }
                if (viewModelTypeInt == 2) {
                    typeIsTwo = true;
                } else {
                    typeIsTwo = false;
                }
                // Bit 0x800 (type other than 2) makes the block below re-read status. With type 2
                // and no status bit, statusValue stays null and the button gets 0.
                if (typeFlags != 0) {
                    if (typeIsTwo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            } else {
                typeIsTwo = false;
                typeValue = null;
                typeIsOne = false;
            }
        } else {
            // With none of the value bits set, every derived value keeps a neutral default; these
            // are not written to views because each write below has its own mask.
            typeTwoStrokeColor = 0;
            statusInt = 0;
            typeIsOne = false;
            answer = null;
            maxInputValue = 0;
            typeIsTwo = false;
            countText1 = null;
            inputTextValue = null;
            statusLiveData = null;
            question = null;
            typeTwoTextColor = 0;
            statusValue = null;
            typeValue = null;
        }

        // Reached when the type is not 2. It re-reads status, so a type-only change still gives
        // the generate button the current status instead of a null one.
        if ((dirtyFlags & 0x800L) != 0) {
            // read viewModel.status.getValue()
            if (viewModel != null) {
                statusLiveData = viewModel.getStatus();
            }
            updateLiveDataRegistration(4, statusLiveData);
            if (statusLiveData != null) {
                statusValue = statusLiveData.getValue();
            }
        }
        // Same mask as in the type block, recomputed here because that local was scoped inside it.
        long typeFlags = dirtyFlags & 0x650L;
        // viewModel.status
        int generateStatus = typeFlags != 0 ? safeUnbox(statusValue) : 0;
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {
            // The same status number drives all three: the status area uses the no-response rule,
            // while the response and action areas use the response rule.
            MarkdownBindingAdapters.setVisibleWithNoResponse(statusLayout, statusInt);
            MarkdownBindingAdapters.setVisibleWithResponse(responseLayout, statusInt);
            MarkdownBindingAdapters.setVisibleWithResponse(actionLayout, statusInt);
        }
        if ((dirtyFlags & 0x609L) != 0) {
            // The answer is rendered as markdown; a null answer is passed through to the adapter
            // as is.
            MarkdownBindingAdapters.setMarkdownText(answerText, answer);
        }
        // Rebinds the four click targets together whenever the listener changes; when it is null
        // each target is bound with a null action.
        if ((dirtyFlags & 0x500L) != 0) {
            ClickBindingAdapters.bindClick(vipLayout, onClickListenerClickVip, null);
            ClickBindingAdapters.bindClick(generateButton, onClickListenerClickGenerate, null);
            ClickBindingAdapters.bindClick(regenerateLayout, onClickListenerClickRegenerate, null);
            ClickBindingAdapters.bindClick(copyLayout, onClickListenerClickCopy, null);
        }
        if (typeFlags != 0) {
            // The generate button uses the no-response rule with status, as computed in
            // generateStatus.
            MarkdownBindingAdapters.setVisibleWithNoResponse(generateButton, generateStatus);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The maximum length is applied before the text is written at the next step, so the
            // length limit is already in place when the text is set.
            TextViewBindingAdapter.setMaxLength(inputEditText, maxInputValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(inputEditText, inputTextValue);
        }
        // The text watcher and the tab clicks do not depend on any variable, so they are installed
        // only on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputTextChanged);
            ClickBindingAdapters.bindClick(typeOneText, typeOneClickCallback, null);
            ClickBindingAdapters.bindClick(typeTwoText, typeTwoClickCallback, null);
        }
        // The counter changes when either the input text or the maximum changes, hence the
        // combined mask 0x606.
        if ((dirtyFlags & 0x606L) != 0) {
            TextViewBindingAdapter.setText(countText, countText1);
        }
        // Bit 0x40 is the type LiveData; 0x600 brings in a new view model or a full refresh.
        if ((dirtyFlags & 0x640L) != 0) {
            ClickBindingAdapters.setSelectedState(typeOneLayout, typeIsOne, null, null, null);
            ClickBindingAdapters.setSelectedState(typeTwoLayout, typeIsTwo, null, null, null);
        }
        // Only the second tab's shape stroke and text colour follow editType; the first tab is not
        // styled here.
        if ((dirtyFlags & 0x620L) != 0) {
            DataBindingAdapterKt.setShapeStrokeColor(typeTwoText, typeTwoStrokeColor);
            typeTwoText.setTextColor(typeTwoTextColor);
        }
        // Skipped on answer-only changes, so the question is not reset when only the answer
        // updates.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(questionText, question);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids are the ones given to the two ClickCallback instances in the constructor.
        // Clicks with no activity bound are ignored, and unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener
                AICreateActivity onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    // Tab one reports type 1 to the activity; whatever the activity does with it
                    // reaches the views only through the view model's LiveData.
                    onClickListener.setSelectedType(((int) 1));
                }
                break;
            }
            case 2: {
                AICreateActivity onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    // Tab two reports type 2.
                    onClickListener.setSelectedType(((int) 2));
                }
                break;
            }
        }
    }

    /**
     * Holds the activity and forwards invoke to clickCopy. The three classes that follow do the
     * same for clickVip, clickGenerate and clickRegenerate.
     */
    public static class Function0Impl implements Function0<Unit> {
        private AICreateActivity value;
        public Function0Impl setValue(AICreateActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller binds no action rather than a wrapper
            // that would throw.
            return ((value) == null) ? (null) : this;
        }
        @Override
        public Unit invoke() {
            // Relies on value being non-null: executeBindings only hands out this wrapper after
            // setting a non-null target.
            this.value.clickCopy();
            return null;
        }
    }
    /**
     * Same shape as Function0Impl, forwarding to clickVip for the VIP area.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private AICreateActivity value;
        public Function0Impl1 setValue(AICreateActivity value) {
            this.value = value;
            return ((value) == null) ? (null) : this;
        }
        @Override
        public Unit invoke() {
            this.value.clickVip();
            return null;
        }
    }
    /**
     * Same shape, forwarding to clickGenerate for the generate button.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private AICreateActivity value;
        public Function0Impl2 setValue(AICreateActivity value) {
            this.value = value;
            return ((value) == null) ? (null) : this;
        }
        @Override
        public Unit invoke() {
            this.value.clickGenerate();
            return null;
        }
    }
    /**
     * Same shape, forwarding to clickRegenerate for the regenerate area.
     */
    public static class Function0Impl3 implements Function0<Unit> {
        private AICreateActivity value;
        public Function0Impl3 setValue(AICreateActivity value) {
            this.value = value;
            return ((value) == null) ? (null) : this;
        }
        @Override
        public Unit invoke() {
            this.value.clickRegenerate();
            return null;
        }
    }
}
