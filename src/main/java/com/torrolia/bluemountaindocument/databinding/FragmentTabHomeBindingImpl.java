/*
 * Maps the tab home layout's views into the fields of FragmentTabHomeBinding and keeps the
 * dirty-flag cycle, though the layout binds no variables and no observable fields. invalidateAll
 * sets one bit and schedules a rebind, and executeBindings only clears the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrolia.bluemountaindocument.R;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor: 1 is tab_content, 2 is
    // tabhost and 3 is android tabcontent.
    sViewsWithIds.put(R.id.tab_content, 1);
    sViewsWithIds.put(R.id.tabhost, 2);
    sViewsWithIds.put(android.R.id.tabcontent, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentTabHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 plus the three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentTabHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (com.welsalia.base.widget.tab.StableFragmentTabHost) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses.
        mDirtyFlags = 0x1L;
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
    // The class has no variable fields, and every id is reported as set without storing the
    // object.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is pushed to the views; clearing the flags is enough for hasPendingBindings to
      // report false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
