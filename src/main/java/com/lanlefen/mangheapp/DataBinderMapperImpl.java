/*
 * Maps each of this module's eight bound layouts to its binding class in two steps: an R.layout id
 * is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then the switch
 * on that constant checks the root's tag and builds the binding. getLayoutId does the reverse
 * lookup from a tag to an R.layout id. convertBrIdToString names BR ids. collectDependencies adds
 * the adapters library's mapper, which the merged mapper asks as well.
 */
package com.lanlefen.mangheapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlefen.mangheapp.databinding.ActivityLoginBindingImpl;
import com.lanlefen.mangheapp.databinding.ActivitySearchGoodsBindingImpl;
import com.lanlefen.mangheapp.databinding.ActivitySelfSaleInfoBindingImpl;
import com.lanlefen.mangheapp.databinding.ActivitySetUpUserBindingImpl;
import com.lanlefen.mangheapp.databinding.FragmentHomeBindingImpl;
import com.lanlefen.mangheapp.databinding.FragmentHomeListOneBindingImpl;
import com.lanlefen.mangheapp.databinding.FragmentMeBindingImpl;
import com.lanlefen.mangheapp.databinding.FragmentShereBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates the binding of each bound layout. The root view's tag, layout/<name>_0, must match the
 * layout asked for; a layout of another module gives null so the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean that the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYSEARCHGOODS = 2;

  private static final int LAYOUT_ACTIVITYSELFSALEINFO = 3;

  private static final int LAYOUT_ACTIVITYSETUPUSER = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTHOMELISTONE = 6;

  private static final int LAYOUT_FRAGMENTME = 7;

  private static final int LAYOUT_FRAGMENTSHERE = 8;

  /**
   * Capacity 8 matches the eight layouts put below; the array still grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each constant put here needs a matching case in getDataBinder; a constant with no case falls
    // through the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlefen.mangheapp.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlefen.mangheapp.R.layout.activity_search_goods, LAYOUT_ACTIVITYSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlefen.mangheapp.R.layout.activity_self_sale_info, LAYOUT_ACTIVITYSELFSALEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlefen.mangheapp.R.layout.activity_set_up_user, LAYOUT_ACTIVITYSETUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlefen.mangheapp.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlefen.mangheapp.R.layout.fragment_home_list_one, LAYOUT_FRAGMENTHOMELISTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlefen.mangheapp.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlefen.mangheapp.R.layout.fragment_shere, LAYOUT_FRAGMENTSHERE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. R.layout.fragment_me gives 7, which selects the fragment_me case; an id not in the
    // table gives 0 and skips the block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without any tag cannot be matched to a layout version, so this throws instead of
      // returning null and letting another mapper try.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // equals is called on the constant, so a tag of another type fails the match and reaches
          // the throw below.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHGOODS: {
          if ("layout/activity_search_goods_0".equals(tag)) {
            return new ActivitySearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFSALEINFO: {
          if ("layout/activity_self_sale_info_0".equals(tag)) {
            return new ActivitySelfSaleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_sale_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPUSER: {
          if ("layout/activity_set_up_user_0".equals(tag)) {
            return new ActivitySetUpUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELISTONE: {
          if ("layout/fragment_home_list_one_0".equals(tag)) {
            return new FragmentHomeListOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHERE: {
          if ("layout/fragment_shere_0".equals(tag)) {
            return new FragmentShereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shere is invalid. Received: " + tag);
        }
      }
    }
    // The switch has a case for every constant put in the table, so only an unknown layout id gets
    // here.
    return null;
  }

  // No bound layout has a merge root, so no layout binds over several views.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is built the first time a tag is
    // looked up, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 4; e.g. 4 gives "vm".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new mapper instance are made on every call, and the adapters library's
    // mapper is the only dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys and names must stay in step with the constants in BR, e.g. 2 with goodsInfo.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "goodsInfo");
      sKeys.put(3, "userInfo");
      sKeys.put(4, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so an entry here and its
     * case in the switch change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_login_0", com.lanlefen.mangheapp.R.layout.activity_login);
      sKeys.put("layout/activity_search_goods_0", com.lanlefen.mangheapp.R.layout.activity_search_goods);
      sKeys.put("layout/activity_self_sale_info_0", com.lanlefen.mangheapp.R.layout.activity_self_sale_info);
      sKeys.put("layout/activity_set_up_user_0", com.lanlefen.mangheapp.R.layout.activity_set_up_user);
      sKeys.put("layout/fragment_home_0", com.lanlefen.mangheapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_list_one_0", com.lanlefen.mangheapp.R.layout.fragment_home_list_one);
      sKeys.put("layout/fragment_me_0", com.lanlefen.mangheapp.R.layout.fragment_me);
      sKeys.put("layout/fragment_shere_0", com.lanlefen.mangheapp.R.layout.fragment_shere);
    }
  }
}
