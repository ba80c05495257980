/*
 * Abstract data-binding class for the layout_common_edit_puzzle_style layout. It exposes two
 * views, a FrameLayout and a PuzzleView, and declares no bindable variables. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a view inflated elsewhere. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.R;
import com.torrolia.bluemountaindocument.view.PuzzleView;

public abstract class LayoutCommonEditPuzzleStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout puzzleLl;

  @NonNull
  public final PuzzleView puzzleView;

  /**
   * A subclass locates and casts both views, and this constructor only stores them.
   */
  public LayoutCommonEditPuzzleStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout puzzleLl, PuzzleView puzzleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.puzzleLl = puzzleLl;
    this.puzzleView = puzzleView;
  }

  @NonNull
  public static LayoutCommonEditPuzzleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers only choose the parent and whether to attach
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonEditPuzzleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutCommonEditPuzzleStyleBinding>inflateInternal(inflater, R.layout.layout_common_edit_puzzle_style, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonEditPuzzleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonEditPuzzleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller is responsible for adding the returned
    // root view to a hierarchy.
    return ViewDataBinding.<LayoutCommonEditPuzzleStyleBinding>inflateInternal(inflater, R.layout.layout_common_edit_puzzle_style, null, false, component);
  }

  public static LayoutCommonEditPuzzleStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonEditPuzzleStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one, then casts the
    // result.
    return (LayoutCommonEditPuzzleStyleBinding)bind(component, view, R.layout.layout_common_edit_puzzle_style);
  }
}
