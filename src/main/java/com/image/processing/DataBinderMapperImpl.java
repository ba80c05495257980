/*
 * Maps each binding layout of this package to a constructor of its binding class, so a layout
 * inflated with data binding gets the right binding object. The static block registers every
 * layout through put, which fills two tables from one call: layout id to factory, and root view
 * tag to layout id. getDataBinder looks up the factory by id and checks that the view's tag names
 * the same layout before building. getLayoutId does the reverse lookup, from a tag to its layout
 * id.
 */
package com.image.processing;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * Layout to binding class for the binding layouts of this package: one put(...) line a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each binding class's (DataBindingComponent, View) constructor reference fits this interface,
   * which is how the put lines below pass their factories.
   */
  private interface Factory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  /**
   * Both tables are filled only in the static block and only read after that. Entries are keyed by
   * layout id here and by root tag below.
   */
  private static final SparseArray<Factory> BINDINGS = new SparseArray<>();
  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>();

  /**
   * The tag is the one the root view of the layout carries: for example, "item_color" is stored as
   * "layout/item_color_0". A second put with the same id or name replaces the earlier entry.
   */
  private static void put(int layoutId, String name, Factory factory) {
    BINDINGS.put(layoutId, factory);
    LAYOUT_TAGS.put("layout/" + name + "_0", layoutId);
  }

  static {
    put(R.layout.fragment_crop_image, "fragment_crop_image", com.image.processing.databinding.FragmentCropImageBindingImpl::new);
    put(R.layout.fragment_beautify_picture, "fragment_beautify_picture", com.image.processing.databinding.FragmentBeautifyPictureBindingImpl::new);
    put(R.layout.dialog_show_line_panel, "dialog_show_line_panel", com.image.processing.databinding.DialogShowLinePanelBindingImpl::new);
    put(R.layout.dialog_text_set, "dialog_text_set", com.image.processing.databinding.DialogTextSetBindingImpl::new);
    put(R.layout.item_color, "item_color", com.image.processing.databinding.ItemColorBindingImpl::new);
    put(R.layout.item_text_set_bg, "item_text_set_bg", com.image.processing.databinding.ItemTextSetBgBindingImpl::new);
    put(R.layout.fragment_edit_puzzle, "fragment_edit_puzzle", com.image.processing.databinding.FragmentEditPuzzleBindingImpl::new);
    put(R.layout.item_puzzle_type, "item_puzzle_type", com.image.processing.databinding.ItemPuzzleTypeBindingImpl::new);
    put(R.layout.item_puzzle_child_type, "item_puzzle_child_type", com.image.processing.databinding.ItemPuzzleChildTypeBindingImpl::new);
    put(R.layout.fragment_image_processing_history_tab, "fragment_image_processing_history_tab", com.image.processing.databinding.FragmentImageProcessingHistoryTabBindingImpl::new);
    put(R.layout.fragment_image_processing_history_list, "fragment_image_processing_history_list", com.image.processing.databinding.FragmentImageProcessingHistoryListBindingImpl::new);
    put(R.layout.item_image_processing_history, "item_image_processing_history", com.image.processing.databinding.ItemImageProcessingHistoryBindingImpl::new);
    put(R.layout.fragment_image_compression, "fragment_image_compression", com.image.processing.databinding.FragmentImageCompressionBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id with no registered layout yields null, and the view is not checked.
    Factory factory = BINDINGS.get(layoutId);
    if (factory == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A tag that is not one of the registered strings, including a tag that is not a String, finds
    // nothing and fails below. A tag that belongs to another registered layout fails too.
    Integer tagged = LAYOUT_TAGS.get(tag);
    if (tagged == null || tagged != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked and bound. A null or empty array gives null.
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout", because Android never assigns 0 as a resource id.
    Integer layoutId = tag == null ? null : LAYOUT_TAGS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
}
