/*
 * Maps a layout resource id to a function that builds that layout's binding object, and checks
 * that a view really came from that layout before building it. The static block fills two tables
 * through put when the class loads: BINDINGS from layout id to factory, and LAYOUT_TAGS from the
 * root tag string "layout/<name>_0" back to the id. getDataBinder finds the factory and then
 * checks the view's tag against LAYOUT_TAGS, while getLayoutId reads LAYOUT_TAGS the other way.
 * The static block is the only code that writes either table; every other method only reads them.
 */
package com.torrolia.bluemountaindocument;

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
   * Builds one binding from its component and root view; every entry in the static block passes a
   * BindingImpl constructor reference of this shape.
   */
  private interface Factory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  /**
   * Factory per layout id, keyed by plain ints as SparseArray allows. getDataBinder checks this
   * table first, so an id that is not here gives null rather than an exception.
   */
  private static final SparseArray<Factory> BINDINGS = new SparseArray<>();
  /**
   * Root tag string to layout id, for example "layout/dialog_loading_0" to
   * R.layout.dialog_loading. It lets a view's tag be checked against the id asked for, and lets
   * getLayoutId go from a tag to an id.
   */
  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>();

  /**
   * Registers one layout in both tables. The "_0" suffix builds the tag string that getDataBinder
   * expects on the layout's root view. Calling it again with the same id and name replaces the
   * earlier entries.
   */
  private static void put(int layoutId, String name, Factory factory) {
    BINDINGS.put(layoutId, factory);
    LAYOUT_TAGS.put("layout/" + name + "_0", layoutId);
  }

  static {
    // Each line pairs a layout id with its name as it appears in the root tag, and with the
    // matching BindingImpl constructor. If the name differs from the tag the root view carries,
    // getDataBinder rejects every view of that layout.
    put(R.layout.dialog_add_color, "dialog_add_color", com.torrolia.bluemountaindocument.databinding.DialogAddColorBindingImpl::new);
    put(R.layout.dialog_edit_color_layout, "dialog_edit_color_layout", com.torrolia.bluemountaindocument.databinding.DialogEditColorLayoutBindingImpl::new);
    put(R.layout.activity_ai_create, "activity_ai_create", com.torrolia.bluemountaindocument.databinding.ActivityAiCreateBindingImpl::new);
    put(R.layout.activity_ai_create_history, "activity_ai_create_history", com.torrolia.bluemountaindocument.databinding.ActivityAiCreateHistoryBindingImpl::new);
    put(R.layout.item_ai_create, "item_ai_create", com.torrolia.bluemountaindocument.databinding.ItemAiCreateBindingImpl::new);
    put(R.layout.item_ai_create_history, "item_ai_create_history", com.torrolia.bluemountaindocument.databinding.ItemAiCreateHistoryBindingImpl::new);
    put(R.layout.item_ai_create_select, "item_ai_create_select", com.torrolia.bluemountaindocument.databinding.ItemAiCreateSelectBindingImpl::new);
    put(R.layout.dialog_loading, "dialog_loading", com.torrolia.bluemountaindocument.databinding.DialogLoadingBindingImpl::new);
    put(R.layout.dialog_restore, "dialog_restore", com.torrolia.bluemountaindocument.databinding.DialogRestoreBindingImpl::new);
    put(R.layout.dialog_tools, "dialog_tools", com.torrolia.bluemountaindocument.databinding.DialogToolsBindingImpl::new);
    put(R.layout.dialog_permanent_delete, "dialog_permanent_delete", com.torrolia.bluemountaindocument.databinding.DialogPermanentDeleteBindingImpl::new);
    put(R.layout.fragment_home_page, "fragment_home_page", com.torrolia.bluemountaindocument.databinding.FragmentHomePageBindingImpl::new);
    put(R.layout.fragment_document, "fragment_document", com.torrolia.bluemountaindocument.databinding.FragmentDocumentBindingImpl::new);
    put(R.layout.fragment_recycle, "fragment_recycle", com.torrolia.bluemountaindocument.databinding.FragmentRecycleBindingImpl::new);
    put(R.layout.fragment_extraction, "fragment_extraction", com.torrolia.bluemountaindocument.databinding.FragmentExtractionBindingImpl::new);
    put(R.layout.fragment_image_operate, "fragment_image_operate", com.torrolia.bluemountaindocument.databinding.FragmentImageOperateBindingImpl::new);
    put(R.layout.dialog_vip, "dialog_vip", com.torrolia.bluemountaindocument.databinding.DialogVipBindingImpl::new);
    put(R.layout.fragment_member, "fragment_member", com.torrolia.bluemountaindocument.databinding.FragmentMemberBindingImpl::new);
    put(R.layout.fragment_montage, "fragment_montage", com.torrolia.bluemountaindocument.databinding.FragmentMontageBindingImpl::new);
    put(R.layout.fragment_partition, "fragment_partition", com.torrolia.bluemountaindocument.databinding.FragmentPartitionBindingImpl::new);
    put(R.layout.fragment_q_q_course, "fragment_q_q_course", com.torrolia.bluemountaindocument.databinding.FragmentQQCourseBindingImpl::new);
    put(R.layout.fragment_tab_home, "fragment_tab_home", com.torrolia.bluemountaindocument.databinding.FragmentTabHomeBindingImpl::new);
    put(R.layout.fragment_watermark, "fragment_watermark", com.torrolia.bluemountaindocument.databinding.FragmentWatermarkBindingImpl::new);
    put(R.layout.fragment_wechat_course, "fragment_wechat_course", com.torrolia.bluemountaindocument.databinding.FragmentWechatCourseBindingImpl::new);
    put(R.layout.item_color_select_color, "item_color_select_color", com.torrolia.bluemountaindocument.databinding.ItemColorSelectColorBindingImpl::new);
    put(R.layout.layout_common_edit_puzzle_style, "layout_common_edit_puzzle_style", com.torrolia.bluemountaindocument.databinding.LayoutCommonEditPuzzleStyleBindingImpl::new);
    put(R.layout.member_item, "member_item", com.torrolia.bluemountaindocument.databinding.MemberItemBindingImpl::new);
    put(R.layout.fragment_template, "fragment_template", com.torrolia.bluemountaindocument.databinding.FragmentTemplateBindingImpl::new);
    put(R.layout.item_wordtemplate, "item_wordtemplate", com.torrolia.bluemountaindocument.databinding.ItemWordtemplateBindingImpl::new);
    put(R.layout.fragment_words_list, "fragment_words_list", com.torrolia.bluemountaindocument.databinding.FragmentWordsListBindingImpl::new);
    put(R.layout.fragment_template_class, "fragment_template_class", com.torrolia.bluemountaindocument.databinding.FragmentTemplateClassBindingImpl::new);
    put(R.layout.item_template, "item_template", com.torrolia.bluemountaindocument.databinding.ItemTemplateBindingImpl::new);
    put(R.layout.fragment_search_box, "fragment_search_box", com.torrolia.bluemountaindocument.databinding.FragmentSearchBoxBindingImpl::new);
    put(R.layout.fragment_preview, "fragment_preview", com.torrolia.bluemountaindocument.databinding.FragmentPreviewBindingImpl::new);
    put(R.layout.layout_head_bar, "layout_head_bar", com.torrolia.bluemountaindocument.databinding.LayoutHeadBarBindingImpl::new);
    put(R.layout.fragment_mine, "fragment_mine", com.torrolia.bluemountaindocument.databinding.FragmentMineBindingImpl::new);
    put(R.layout.mine_item, "mine_item", com.torrolia.bluemountaindocument.databinding.MineItemBindingImpl::new);
  }

  /**
   * Gives null for a layout that is not in BINDINGS. For a known layout, the root's tag must map
   * back to the same id. Example: a view inflated from fragment_mine but asked for as
   * dialog_loading carries "layout/fragment_mine_0". That tag maps to a different id, so the call
   * throws IllegalArgumentException instead of building the wrong binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Factory factory = BINDINGS.get(layoutId);
    if (factory == null) {
      return null;
    }
    // A root with no tag cannot be matched to any layout, so this case throws instead of giving
    // null.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    Integer tagged = LAYOUT_TAGS.get(tag);
    // tagged is non-null by this point, so != unboxes it and compares int values, not object
    // identity.
    if (tagged == null || tagged != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  /**
   * For a layout with several roots only the first view is checked and bound. A null or empty
   * array gives null, the same as an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  /**
   * Reverse lookup from a root tag to a layout id. A null or unknown tag gives 0, which Android
   * never uses as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_TAGS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
}
