/*
 * Exposes the fragment_words_list layout to code as a binding with a public recyclerView reference
 * and two bindable variables, the page fragment and its view model. The inflate and bind overloads
 * all resolve through ViewDataBinding with this layout id, and the shorter ones fill in the
 * default component. The setters are abstract so the implementation can mark its dirty bits and
 * request a rebind, while the getters here return the stored fields as they are.
 */
package com.torrolia.bluemountaindocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrolia.bluemountaindocument.R;

/**
 * Binding for fragment_words_list: the rows of one template type.
 */
public abstract class FragmentWordsListBinding extends ViewDataBinding {
  /**
   * Final and set once from the constructor argument, so it refers to the same RecyclerView for
   * the whole life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.torrolia.bluemountaindocument.module.template.wordslist.WordsListFragment mPage;

  @Bindable
  protected com.torrolia.bluemountaindocument.module.template.wordslist.WordsListViewModel mViewModel;

  public FragmentWordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the fragment, which may be null, and schedule a rebind.
   */
  public abstract void setPage(@Nullable com.torrolia.bluemountaindocument.module.template.wordslist.WordsListFragment page);

  @Nullable
  public com.torrolia.bluemountaindocument.module.template.wordslist.WordsListFragment getPage() {
    return mPage;
  }

  /**
   * Same contract as setPage: the implementation stores the view model, which may be null, and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.torrolia.bluemountaindocument.module.template.wordslist.WordsListViewModel viewModel);

  @Nullable
  public com.torrolia.bluemountaindocument.module.template.wordslist.WordsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordsListBinding>inflateInternal(inflater, R.layout.fragment_words_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentWordsListBinding>inflateInternal(inflater, R.layout.fragment_words_list, null, false, component);
  }

  public static FragmentWordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordsListBinding)bind(component, view, R.layout.fragment_words_list);
  }
}
