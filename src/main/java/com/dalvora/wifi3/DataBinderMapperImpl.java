/*
 * Maps the app's 22 data-binding layouts to their generated binding classes, and maps binding
 * variable ids back to their names. To build a binding, a layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 22. A switch then checks that
 * the root view's tag names that same layout before constructing the matching binding class.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns the numbers in BR back into names. All tables are static, filled
 * once when their class is initialized and only read afterwards, and collectDependencies returns
 * one further mapper from the androidx base adapters package.
 */
package com.dalvora.wifi3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvora.wifi3.databinding.ActivityFileClearBindingImpl;
import com.dalvora.wifi3.databinding.ActivityMainBindingImpl;
import com.dalvora.wifi3.databinding.ActivityPrivacyPolicyBindingImpl;
import com.dalvora.wifi3.databinding.ActivityUninstallBindingImpl;
import com.dalvora.wifi3.databinding.ActivityWxQqBindingImpl;
import com.dalvora.wifi3.databinding.DialogGpsBindingImpl;
import com.dalvora.wifi3.databinding.DialogPrivacyPolicyBindingImpl;
import com.dalvora.wifi3.databinding.FragmentClearBindingImpl;
import com.dalvora.wifi3.databinding.FragmentFileClearBindingImpl;
import com.dalvora.wifi3.databinding.FragmentSdFileClearBindingImpl;
import com.dalvora.wifi3.databinding.FragmentSecurityDetectionBindingImpl;
import com.dalvora.wifi3.databinding.FragmentSettingBindingImpl;
import com.dalvora.wifi3.databinding.FragmentSpeedBindingImpl;
import com.dalvora.wifi3.databinding.FragmentWifiMainBindingImpl;
import com.dalvora.wifi3.databinding.FragmentWxQqBindingImpl;
import com.dalvora.wifi3.databinding.ItemClearBindingImpl;
import com.dalvora.wifi3.databinding.ItemListFileBindingImpl;
import com.dalvora.wifi3.databinding.ItemListImgVideoBindingImpl;
import com.dalvora.wifi3.databinding.ItemOptimizationBindingImpl;
import com.dalvora.wifi3.databinding.ItemSecurityBindingImpl;
import com.dalvora.wifi3.databinding.ItemUninstallBindingImpl;
import com.dalvora.wifi3.databinding.ItemWxqqBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 22 with no gaps and 0 is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats anything not above 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_ACTIVITYFILECLEAR = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 3;

  private static final int LAYOUT_ACTIVITYUNINSTALL = 4;

  private static final int LAYOUT_ACTIVITYWXQQ = 5;

  private static final int LAYOUT_DIALOGGPS = 6;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 7;

  private static final int LAYOUT_FRAGMENTCLEAR = 8;

  private static final int LAYOUT_FRAGMENTFILECLEAR = 9;

  private static final int LAYOUT_FRAGMENTSDFILECLEAR = 10;

  private static final int LAYOUT_FRAGMENTSECURITYDETECTION = 11;

  private static final int LAYOUT_FRAGMENTSETTING = 12;

  private static final int LAYOUT_FRAGMENTSPEED = 13;

  private static final int LAYOUT_FRAGMENTWIFIMAIN = 14;

  private static final int LAYOUT_FRAGMENTWXQQ = 15;

  private static final int LAYOUT_ITEMCLEAR = 16;

  private static final int LAYOUT_ITEMLISTFILE = 17;

  private static final int LAYOUT_ITEMLISTIMGVIDEO = 18;

  private static final int LAYOUT_ITEMOPTIMIZATION = 19;

  private static final int LAYOUT_ITEMSECURITY = 20;

  private static final int LAYOUT_ITEMUNINSTALL = 21;

  /**
   * This is the highest local number, so it equals the layout count, which matches the capacity of
   * 22 given to both lookup tables.
   */
  private static final int LAYOUT_ITEMWXQQ = 22;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above, so it is the first step
   * of every getDataBinder call.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled in the static initializer, before any method can read it. Adding a layout needs a
    // constant, a put here, a switch case and a tag entry in InnerLayoutIdLookup, or that layout
    // silently falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_clear, LAYOUT_ACTIVITYFILECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall, LAYOUT_ACTIVITYUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_qq, LAYOUT_ACTIVITYWXQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gps, LAYOUT_DIALOGGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clear, LAYOUT_FRAGMENTCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_clear, LAYOUT_FRAGMENTFILECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sd_file_clear, LAYOUT_FRAGMENTSDFILECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_detection, LAYOUT_FRAGMENTSECURITYDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_main, LAYOUT_FRAGMENTWIFIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_qq, LAYOUT_FRAGMENTWXQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clear, LAYOUT_ITEMCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_file, LAYOUT_ITEMLISTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_img_video, LAYOUT_ITEMLISTIMGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_optimization, LAYOUT_ITEMOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security, LAYOUT_ITEMSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uninstall, LAYOUT_ITEMUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wxqq, LAYOUT_ITEMWXQQ);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of the listed
   * layouts. For a known layout, a view with no tag throws RuntimeException and a tag naming
   * another layout throws IllegalArgumentException. Example: R.layout.fragment_speed looks up to
   * 13, and case 13 accepts only the tag layout/fragment_speed_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields the default 0, which skips the tag check and every case
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unrelated layouts are never inspected
      // here.
      final Object tag = view.getTag();
      // The switch below identifies the layout variant only by its tag string, so an untagged view
      // cannot be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the suffix _0, compared with
      // equals on the literal, so a non-String tag or any other suffix is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILECLEAR: {
          if ("layout/activity_file_clear_0".equals(tag)) {
            return new ActivityFileClearBindingImpl(component, view);
          }
          // The message carries the tag actually found, which shows which layout the view was
          // really inflated from.
          throw new IllegalArgumentException("The tag for activity_file_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNINSTALL: {
          if ("layout/activity_uninstall_0".equals(tag)) {
            return new ActivityUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXQQ: {
          if ("layout/activity_wx_qq_0".equals(tag)) {
            return new ActivityWxQqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_qq is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGPS: {
          if ("layout/dialog_gps_0".equals(tag)) {
            return new DialogGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICY: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new DialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEAR: {
          if ("layout/fragment_clear_0".equals(tag)) {
            return new FragmentClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILECLEAR: {
          if ("layout/fragment_file_clear_0".equals(tag)) {
            return new FragmentFileClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDFILECLEAR: {
          if ("layout/fragment_sd_file_clear_0".equals(tag)) {
            return new FragmentSdFileClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sd_file_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYDETECTION: {
          if ("layout/fragment_security_detection_0".equals(tag)) {
            return new FragmentSecurityDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEED: {
          if ("layout/fragment_speed_0".equals(tag)) {
            return new FragmentSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFIMAIN: {
          if ("layout/fragment_wifi_main_0".equals(tag)) {
            return new FragmentWifiMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWXQQ: {
          if ("layout/fragment_wx_qq_0".equals(tag)) {
            return new FragmentWxQqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wx_qq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLEAR: {
          if ("layout/item_clear_0".equals(tag)) {
            return new ItemClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFILE: {
          if ("layout/item_list_file_0".equals(tag)) {
            return new ItemListFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMGVIDEO: {
          if ("layout/item_list_img_video_0".equals(tag)) {
            return new ItemListImgVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_img_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIMIZATION: {
          if ("layout/item_optimization_0".equals(tag)) {
            return new ItemOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_optimization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECURITY: {
          if ("layout/item_security_0".equals(tag)) {
            return new ItemSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNINSTALL: {
          if ("layout/item_uninstall_0".equals(tag)) {
            return new ItemUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWXQQ: {
          if ("layout/item_wxqq_0".equals(tag)) {
            return new ItemWxqqBindingImpl(component, view);
          }
          // Last case: a layout added to the table without its own case here would leave the
          // switch and return null instead of throwing.
          throw new IllegalArgumentException("The tag for item_wxqq is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, since every number from 1 to 22 has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Always returns null. For a known layoutId and a non-empty array, it first throws
   * RuntimeException if views[0] has no tag; a null or empty array skips that check entirely.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag such as layout/item_clear_0 to its R.layout id. A null tag
   * and an unknown tag both give 0, so callers cannot tell them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map, not the loading of
    // the outer class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to its variable name. Any id other than 0, 1 or 2 returns null, since
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call; the capacity of 1 matches the single mapper
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base-adapter mapper is created each time this method runs.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the constants in BR. Each key must equal the BR value of the same name, or
   * convertBrIdToString reports a wrong name for that id.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Maps each tag string to its R.layout id. The keys must equal the literals in getDataBinder's
   * switch, since both name the same layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Every key ends in _0, and the keys cover the same 22 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_file_clear_0", com.dalvora.wifi3.R.layout.activity_file_clear);
      sKeys.put("layout/activity_main_0", com.dalvora.wifi3.R.layout.activity_main);
      sKeys.put("layout/activity_privacy_policy_0", com.dalvora.wifi3.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_uninstall_0", com.dalvora.wifi3.R.layout.activity_uninstall);
      sKeys.put("layout/activity_wx_qq_0", com.dalvora.wifi3.R.layout.activity_wx_qq);
      sKeys.put("layout/dialog_gps_0", com.dalvora.wifi3.R.layout.dialog_gps);
      sKeys.put("layout/dialog_privacy_policy_0", com.dalvora.wifi3.R.layout.dialog_privacy_policy);
      sKeys.put("layout/fragment_clear_0", com.dalvora.wifi3.R.layout.fragment_clear);
      sKeys.put("layout/fragment_file_clear_0", com.dalvora.wifi3.R.layout.fragment_file_clear);
      sKeys.put("layout/fragment_sd_file_clear_0", com.dalvora.wifi3.R.layout.fragment_sd_file_clear);
      sKeys.put("layout/fragment_security_detection_0", com.dalvora.wifi3.R.layout.fragment_security_detection);
      sKeys.put("layout/fragment_setting_0", com.dalvora.wifi3.R.layout.fragment_setting);
      sKeys.put("layout/fragment_speed_0", com.dalvora.wifi3.R.layout.fragment_speed);
      sKeys.put("layout/fragment_wifi_main_0", com.dalvora.wifi3.R.layout.fragment_wifi_main);
      sKeys.put("layout/fragment_wx_qq_0", com.dalvora.wifi3.R.layout.fragment_wx_qq);
      sKeys.put("layout/item_clear_0", com.dalvora.wifi3.R.layout.item_clear);
      sKeys.put("layout/item_list_file_0", com.dalvora.wifi3.R.layout.item_list_file);
      sKeys.put("layout/item_list_img_video_0", com.dalvora.wifi3.R.layout.item_list_img_video);
      sKeys.put("layout/item_optimization_0", com.dalvora.wifi3.R.layout.item_optimization);
      sKeys.put("layout/item_security_0", com.dalvora.wifi3.R.layout.item_security);
      sKeys.put("layout/item_uninstall_0", com.dalvora.wifi3.R.layout.item_uninstall);
      sKeys.put("layout/item_wxqq_0", com.dalvora.wifi3.R.layout.item_wxqq);
    }
  }
}
