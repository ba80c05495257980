/*
 * Declares the binding for fragment_edit_puzzle, exposing the layout area, two recycler views and
 * a range seek bar, and holding the page fragment and view model as nullable protected fields. The
 * factories without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with R.layout.fragment_edit_puzzle and cast the result.
 * The setters are abstract, so storing and rebinding are left to a concrete subclass while the
 * getters only read the fields.
 */
package com.image.processing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_edit_puzzle layout: the splicing editor's layout area, divider slider and
 * the category and child layout lists.
 */
public abstract class FragmentEditPuzzleBinding extends ViewDataBinding {
  /**
   * Public and final: code outside the binding reaches these views here, and this base class
   * attaches nothing to them.
   */
  @NonNull
  public final android.widget.LinearLayout editPuzzleCont;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewType01;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewType02;

  @NonNull
  public final widget.RangeSeekBar seekBar;

  /**
   * getPage and getViewModel return these fields unchanged, null when nothing has been stored, so
   * callers must check them.
   */
  @Nullable
  protected com.image.processing.module.image_splicing.EditPuzzleFragment mPage;

  @Nullable
  protected com.image.processing.module.image_splicing.EditPuzzleViewModel mViewModel;

  /**
   * Called by a concrete subclass with views it has already located; _localFieldCount and the root
   * go to ViewDataBinding.
   */
  protected FragmentEditPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout editPuzzleCont,
      androidx.recyclerview.widget.RecyclerView recycleViewType01,
      androidx.recyclerview.widget.RecyclerView recycleViewType02,
      widget.RangeSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPuzzleCont = editPuzzleCont;
    this.recycleViewType01 = recycleViewType01;
    this.recycleViewType02 = recycleViewType02;
    this.seekBar = seekBar;
  }

  /**
   * In FragmentEditPuzzleBindingImpl both setters also flag a rebind, but only a new view model
   * changes a view.
   */
  public abstract void setPage(@Nullable com.image.processing.module.image_splicing.EditPuzzleFragment page);

  @Nullable
  public com.image.processing.module.image_splicing.EditPuzzleFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.image.processing.module.image_splicing.EditPuzzleViewModel viewModel);

  @Nullable
  public com.image.processing.module.image_splicing.EditPuzzleViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentEditPuzzleBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_edit_puzzle; the default component is null unless
    // one was set through DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the cast expects a view of this layout.
    return (FragmentEditPuzzleBinding)bind(component, view, com.image.processing.R.layout.fragment_edit_puzzle);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEditPuzzleBinding)inflateInternal(inflater, com.image.processing.R.layout.fragment_edit_puzzle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root view to a parent
    // itself.
    return (FragmentEditPuzzleBinding)inflateInternal(inflater, com.image.processing.R.layout.fragment_edit_puzzle, null, false, component);
  }
}
