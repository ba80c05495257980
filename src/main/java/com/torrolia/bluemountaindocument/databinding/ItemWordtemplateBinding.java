/*
 * Abstract data-binding class for the item_wordtemplate layout. It holds typed references to six
 * views and two bindable variables, a click listener and a WordTemplate model, whose setters a
 * subclass implements. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_wordtemplate, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.torrolia.bluemountaindocument.R;
import com.torrolia.bluemountaindocument.data.bean.WordTemplate;

public abstract class ItemWordtemplateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemTemplateLl;

  @NonNull
  public final TextView itemWordtemplateTv;

  @NonNull
  public final ShapeLinearLayout wordItem1;

  @NonNull
  public final LinearLayout wordItem2;

  @NonNull
  public final LinearLayout wordItem3;

  @NonNull
  public final LinearLayout wordLl;

  /**
   * Written only through setOnItemClickListener; the getter returns whatever was last set, which
   * may be null.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Holds the last model passed to setViewModel; it is null until one is set or when null is
   * passed.
   */
  @Bindable
  protected WordTemplate mViewModel;

  /**
   * The views arrive already looked up and cast by the subclass, so this constructor only stores
   * them and performs no lookup of its own.
   */
  public ItemWordtemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemTemplateLl, TextView itemWordtemplateTv, ShapeLinearLayout wordItem1,
      LinearLayout wordItem2, LinearLayout wordItem3, LinearLayout wordLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTemplateLl = itemTemplateLl;
    this.itemWordtemplateTv = itemWordtemplateTv;
    this.wordItem1 = wordItem1;
    this.wordItem2 = wordItem2;
    this.wordItem3 = wordItem3;
    this.wordLl = wordLl;
  }

  /**
   * In ItemWordtemplateBindingImpl this stores the listener, marks it dirty and schedules a
   * rebind, so the views change on the next binding pass and not at once.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable WordTemplate ViewModel);

  @Nullable
  public WordTemplate getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWordtemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so callers do not need to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordtemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // provides layout parameters.
    return ViewDataBinding.<ItemWordtemplateBinding>inflateInternal(inflater, R.layout.item_wordtemplate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordtemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordtemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemWordtemplateBinding>inflateInternal(inflater, R.layout.item_wordtemplate, null, false, component);
  }

  public static ItemWordtemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordtemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated from item_wordtemplate rather than inflating a new
    // one, and casts the result to this type.
    return (ItemWordtemplateBinding)bind(component, view, R.layout.item_wordtemplate);
  }
}
