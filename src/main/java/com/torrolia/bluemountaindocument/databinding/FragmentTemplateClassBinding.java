/*
 * Exposes the RecyclerView of fragment_template_class and the static ways to inflate or bind that
 * layout. There are no variables, so the code holding the binding sets up the list itself. Each
 * inflate and bind overload ends in one taking a component, which passes
 * R.layout.fragment_template_class to ViewDataBinding.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrolia.bluemountaindocument.R;

/**
 * Binding for fragment_template_class: the grid of one class's templates.
 */
public abstract class FragmentTemplateClassBinding extends ViewDataBinding {
  /**
   * Found by id; the subclass takes it from slot 1 of its bindings array and passes it here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Only stores the list; the root and local field count go to ViewDataBinding.
   */
  public FragmentTemplateClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTemplateClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root; false only uses root for layout
    // params.
    return ViewDataBinding.<FragmentTemplateClassBinding>inflateInternal(inflater, R.layout.fragment_template_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params reach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateClassBinding>inflateInternal(inflater, R.layout.fragment_template_class, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_template_class, using the default component.
   */
  public static FragmentTemplateClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemplateClassBinding)bind(component, view, R.layout.fragment_template_class);
  }
}
