/*
 * Maps layout resource ids to generated binding classes for data binding. A static table turns
 * each known layout id into a small local code. getDataBinder switches on that code, checks that
 * the root view's tag names the same layout, and constructs the matching binding. Two further
 * tables run the other way, from tag to layout id and from variable id to name.
 * collectDependencies adds the base adapters mapper alongside this one.
 */
package com.zallario.fapi.predictor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.predictor.databinding.DataListBindingImpl;
import com.zallario.fapi.predictor.databinding.ItemDayBindingImpl;
import com.zallario.fapi.predictor.databinding.ItemMatchBindingImpl;
import com.zallario.fapi.predictor.databinding.ItemTableHeaderBindingImpl;
import com.zallario.fapi.predictor.databinding.ItemTableNameBindingImpl;
import com.zallario.fapi.predictor.databinding.ItemTableRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * id is not one of these layouts.
   */
  private static final int LAYOUT_DATALIST = 1;

  private static final int LAYOUT_ITEMDAY = 2;

  private static final int LAYOUT_ITEMMATCH = 3;

  private static final int LAYOUT_ITEMTABLEHEADER = 4;

  private static final int LAYOUT_ITEMTABLENAME = 5;

  private static final int LAYOUT_ITEMTABLEROW = 6;

  /**
   * Filled once in the static block below; the capacity 6 matches the six layouts registered
   * there.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallario.fapi.predictor.R.layout.data_list, LAYOUT_DATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallario.fapi.predictor.R.layout.item_day, LAYOUT_ITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallario.fapi.predictor.R.layout.item_match, LAYOUT_ITEMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallario.fapi.predictor.R.layout.item_table_header, LAYOUT_ITEMTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallario.fapi.predictor.R.layout.item_table_name, LAYOUT_ITEMTABLENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallario.fapi.predictor.R.layout.item_table_row, LAYOUT_ITEMTABLEROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_match maps to 3, so the view's tag must then equal
    // "layout/item_match_0". An id from elsewhere maps to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not a miss, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DATALIST: {
          // The tag is compared with equals, so a tag of another type or other text falls through
          // to the exception below.
          if ("layout/data_list_0".equals(tag)) {
            return new DataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAY: {
          if ("layout/item_day_0".equals(tag)) {
            return new ItemDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCH: {
          if ("layout/item_match_0".equals(tag)) {
            return new ItemMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEHEADER: {
          if ("layout/item_table_header_0".equals(tag)) {
            return new ItemTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLENAME: {
          if ("layout/item_table_name_0".equals(tag)) {
            return new ItemTableNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEROW: {
          if ("layout/item_table_row_0".equals(tag)) {
            return new ItemTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys follow the BR ids 0 to 5; the values are the bindable variable names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "day");
      sKeys.put(2, "isLoading");
      sKeys.put(3, "match");
      sKeys.put(4, "tableName");
      sKeys.put(5, "tableRow");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so both must be kept in
     * step when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/data_list_0", com.zallario.fapi.predictor.R.layout.data_list);
      sKeys.put("layout/item_day_0", com.zallario.fapi.predictor.R.layout.item_day);
      sKeys.put("layout/item_match_0", com.zallario.fapi.predictor.R.layout.item_match);
      sKeys.put("layout/item_table_header_0", com.zallario.fapi.predictor.R.layout.item_table_header);
      sKeys.put("layout/item_table_name_0", com.zallario.fapi.predictor.R.layout.item_table_name);
      sKeys.put("layout/item_table_row_0", com.zallario.fapi.predictor.R.layout.item_table_row);
    }
  }
}
