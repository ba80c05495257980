/*
 * Base for the binding of fragment_q_q_course, a layout with no variables and no views exposed by
 * id. Its inflate and bind overloads each end in the ones taking a component, which pass
 * R.layout.fragment_q_q_course to ViewDataBinding so it builds the concrete binding for that
 * layout.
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
 * Binding for fragment_q_q_course: a static page of steps.
 */
public abstract class FragmentQQCourseBinding extends ViewDataBinding {
  /**
   * Only passes the root and local field count up; there are no view fields to store.
   */
  public FragmentQQCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentQQCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQQCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQQCourseBinding>inflateInternal(inflater, R.layout.fragment_q_q_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params reach the root.
   */
  @NonNull
  public static FragmentQQCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQQCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQQCourseBinding>inflateInternal(inflater, R.layout.fragment_q_q_course, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_q_q_course, using the default component.
   */
  public static FragmentQQCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQQCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQQCourseBinding)bind(component, view, R.layout.fragment_q_q_course);
  }
}
