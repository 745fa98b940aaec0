/*
 * Maps layout resource ids and view tags to the binding classes for this package's twenty-one
 * bound layouts, as a DataBinderMapper. A layout id is first turned into a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one
 * expected string for that layout and builds the matching binding, throwing when the tag is absent
 * or different. getLayoutId runs the other way, from a tag string to the layout resource id, and
 * convertBrIdToString turns the property ids declared in BR back into names. All tables are filled
 * once in static initializers and only read afterwards.
 */
package com.peldetor.mun.my_alarm_application;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.databinding.ActivityAddAlarmBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.ActivityAlarmListBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.ActivityStopAlarmBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.AlarmItemBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.DialogDeleteLogBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.DialogRepeatDayBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.DialogShowOurProductsBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.DialogSnoozeBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.DialogStopTypeBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.FragmentAddAlarmBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.FragmentAlarmListBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.FragmentLogsBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.FragmentMusicRingtoneBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.FragmentNormalRingtoneBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.FragmentRingtoneBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.FragmentSettingsBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.FragmentStopCaptchaBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.FragmentStopMathBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.FragmentStopNormalBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.LogItemBindingImpl;
import com.peldetor.mun.my_alarm_application.databinding.ThemeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the static tables the class holds no state, so any instance gives the same answers
 * for the same arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 21, one per bound layout; they start at 1 because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown layout id, and getDataBinder treats 0 as a
   * layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDALARM = 1;

  private static final int LAYOUT_ACTIVITYALARMLIST = 2;

  private static final int LAYOUT_ACTIVITYSTOPALARM = 3;

  private static final int LAYOUT_ALARMITEM = 4;

  private static final int LAYOUT_DIALOGDELETELOG = 5;

  private static final int LAYOUT_DIALOGREPEATDAY = 6;

  private static final int LAYOUT_DIALOGSHOWOURPRODUCTS = 7;

  private static final int LAYOUT_DIALOGSNOOZE = 8;

  private static final int LAYOUT_DIALOGSTOPTYPE = 9;

  private static final int LAYOUT_FRAGMENTADDALARM = 10;

  private static final int LAYOUT_FRAGMENTALARMLIST = 11;

  private static final int LAYOUT_FRAGMENTLOGS = 12;

  private static final int LAYOUT_FRAGMENTMUSICRINGTONE = 13;

  private static final int LAYOUT_FRAGMENTNORMALRINGTONE = 14;

  private static final int LAYOUT_FRAGMENTRINGTONE = 15;

  private static final int LAYOUT_FRAGMENTSETTINGS = 16;

  private static final int LAYOUT_FRAGMENTSTOPCAPTCHA = 17;

  private static final int LAYOUT_FRAGMENTSTOPMATH = 18;

  private static final int LAYOUT_FRAGMENTSTOPNORMAL = 19;

  private static final int LAYOUT_LOGITEM = 20;

  private static final int LAYOUT_THEMEITEM = 21;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the initial capacity of 21
   * equals the number of entries put below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each of the 21 layouts gets exactly one entry; a layout left out here would make
    // getDataBinder return null for it even if the switch had a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.activity_add_alarm, LAYOUT_ACTIVITYADDALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.activity_alarm_list, LAYOUT_ACTIVITYALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.activity_stop_alarm, LAYOUT_ACTIVITYSTOPALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.alarm_item, LAYOUT_ALARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.dialog_delete_log, LAYOUT_DIALOGDELETELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.dialog_repeat_day, LAYOUT_DIALOGREPEATDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.dialog_show_our_products, LAYOUT_DIALOGSHOWOURPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.dialog_snooze, LAYOUT_DIALOGSNOOZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.dialog_stop_type, LAYOUT_DIALOGSTOPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.fragment_add_alarm, LAYOUT_FRAGMENTADDALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.fragment_alarm_list, LAYOUT_FRAGMENTALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.fragment_logs, LAYOUT_FRAGMENTLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.fragment_music_ringtone, LAYOUT_FRAGMENTMUSICRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.fragment_normal_ringtone, LAYOUT_FRAGMENTNORMALRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.fragment_ringtone, LAYOUT_FRAGMENTRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_captcha, LAYOUT_FRAGMENTSTOPCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_math, LAYOUT_FRAGMENTSTOPMATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_normal, LAYOUT_FRAGMENTSTOPNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.log_item, LAYOUT_LOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldetor.mun.my_alarm_application.R.layout.theme_item, LAYOUT_THEMEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so a layout id not registered above gives 0
    // and skips straight to the final return null without touching the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of ours, and a null tag is
      // rejected with a RuntimeException rather than treated as a miss, so the caller sees the
      // problem at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default case is needed: the lookup only ever holds the values 1 to 21, and each has a
      // case that either returns a binding or throws. For example, R.layout.fragment_logs maps to
      // 12, and a root tagged "layout/fragment_logs_0" yields a FragmentLogsBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDALARM: {
          // equals is called on the literal, so a tag that is not a String simply compares false
          // and falls through to the IllegalArgumentException, whose message carries the received
          // tag; the same pattern repeats in every case below.
          if ("layout/activity_add_alarm_0".equals(tag)) {
            return new ActivityAddAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMLIST: {
          if ("layout/activity_alarm_list_0".equals(tag)) {
            return new ActivityAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPALARM: {
          if ("layout/activity_stop_alarm_0".equals(tag)) {
            return new ActivityStopAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stop_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMITEM: {
          if ("layout/alarm_item_0".equals(tag)) {
            return new AlarmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETELOG: {
          if ("layout/dialog_delete_log_0".equals(tag)) {
            return new DialogDeleteLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_log is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPEATDAY: {
          if ("layout/dialog_repeat_day_0".equals(tag)) {
            return new DialogRepeatDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repeat_day is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWOURPRODUCTS: {
          if ("layout/dialog_show_our_products_0".equals(tag)) {
            return new DialogShowOurProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_our_products is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSNOOZE: {
          if ("layout/dialog_snooze_0".equals(tag)) {
            return new DialogSnoozeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_snooze is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOPTYPE: {
          if ("layout/dialog_stop_type_0".equals(tag)) {
            return new DialogStopTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stop_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDALARM: {
          if ("layout/fragment_add_alarm_0".equals(tag)) {
            return new FragmentAddAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARMLIST: {
          if ("layout/fragment_alarm_list_0".equals(tag)) {
            return new FragmentAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGS: {
          if ("layout/fragment_logs_0".equals(tag)) {
            return new FragmentLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICRINGTONE: {
          if ("layout/fragment_music_ringtone_0".equals(tag)) {
            return new FragmentMusicRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNORMALRINGTONE: {
          if ("layout/fragment_normal_ringtone_0".equals(tag)) {
            return new FragmentNormalRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_normal_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGTONE: {
          if ("layout/fragment_ringtone_0".equals(tag)) {
            return new FragmentRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOPCAPTCHA: {
          if ("layout/fragment_stop_captcha_0".equals(tag)) {
            return new FragmentStopCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stop_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOPMATH: {
          if ("layout/fragment_stop_math_0".equals(tag)) {
            return new FragmentStopMathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stop_math is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOPNORMAL: {
          if ("layout/fragment_stop_normal_0".equals(tag)) {
            return new FragmentStopNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stop_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGITEM: {
          if ("layout/log_item_0".equals(tag)) {
            return new LogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEITEM: {
          if ("layout/theme_item_0".equals(tag)) {
            return new ThemeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, for layout ids absent from
    // INTERNAL_LAYOUT_ID_LOOKUP, because every known index returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists when
    // the tag is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag, or a RuntimeException is thrown;
    // once that check passes, no binding is built from several root views and the method returns
    // null, just as it does for unknown layouts.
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
    // A null tag returns 0, the same value as an unknown tag, so callers need only test for 0.
    if (tag == null) {
      return 0;
    }
    // The explicit null test avoids unboxing a missing Integer. For example "layout/log_item_0"
    // yields R.layout.log_item, which getDataBinder then maps to 20 and builds a
    // LogItemBindingImpl.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 7 yields null,
    // while 4 yields "log".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call and holds exactly one mapper, the one from the androidx
    // base adapters library, returned as this mapper's only dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Inverse of the BR constants: each key must equal the value of the BR field with the same name,
   * for example 6 for viewModel, or names and ids disagree. As a nested class, its table is built
   * on first use of sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // viewModel at 6 and viewmodel at 7 are separate names that differ only in letter case, each
      // with its own id.
      sKeys.put(0, "_all");
      sKeys.put(1, "addAlarmViewModel");
      sKeys.put(2, "alarm");
      sKeys.put(3, "alarmListViewModel");
      sKeys.put(4, "log");
      sKeys.put(5, "theme");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewmodel");
    }
  }

  /**
   * Maps a tag string to a layout resource id, the reverse of the path getDataBinder takes. Each
   * tag here must match the string tested in getDataBinder character for character, or a tag
   * accepted here would still be rejected there; like InnerBrLookup, the table is built on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_add_alarm_0", com.peldetor.mun.my_alarm_application.R.layout.activity_add_alarm);
      sKeys.put("layout/activity_alarm_list_0", com.peldetor.mun.my_alarm_application.R.layout.activity_alarm_list);
      sKeys.put("layout/activity_stop_alarm_0", com.peldetor.mun.my_alarm_application.R.layout.activity_stop_alarm);
      sKeys.put("layout/alarm_item_0", com.peldetor.mun.my_alarm_application.R.layout.alarm_item);
      sKeys.put("layout/dialog_delete_log_0", com.peldetor.mun.my_alarm_application.R.layout.dialog_delete_log);
      sKeys.put("layout/dialog_repeat_day_0", com.peldetor.mun.my_alarm_application.R.layout.dialog_repeat_day);
      sKeys.put("layout/dialog_show_our_products_0", com.peldetor.mun.my_alarm_application.R.layout.dialog_show_our_products);
      sKeys.put("layout/dialog_snooze_0", com.peldetor.mun.my_alarm_application.R.layout.dialog_snooze);
      sKeys.put("layout/dialog_stop_type_0", com.peldetor.mun.my_alarm_application.R.layout.dialog_stop_type);
      sKeys.put("layout/fragment_add_alarm_0", com.peldetor.mun.my_alarm_application.R.layout.fragment_add_alarm);
      sKeys.put("layout/fragment_alarm_list_0", com.peldetor.mun.my_alarm_application.R.layout.fragment_alarm_list);
      sKeys.put("layout/fragment_logs_0", com.peldetor.mun.my_alarm_application.R.layout.fragment_logs);
      sKeys.put("layout/fragment_music_ringtone_0", com.peldetor.mun.my_alarm_application.R.layout.fragment_music_ringtone);
      sKeys.put("layout/fragment_normal_ringtone_0", com.peldetor.mun.my_alarm_application.R.layout.fragment_normal_ringtone);
      sKeys.put("layout/fragment_ringtone_0", com.peldetor.mun.my_alarm_application.R.layout.fragment_ringtone);
      sKeys.put("layout/fragment_settings_0", com.peldetor.mun.my_alarm_application.R.layout.fragment_settings);
      sKeys.put("layout/fragment_stop_captcha_0", com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_captcha);
      sKeys.put("layout/fragment_stop_math_0", com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_math);
      sKeys.put("layout/fragment_stop_normal_0", com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_normal);
      sKeys.put("layout/log_item_0", com.peldetor.mun.my_alarm_application.R.layout.log_item);
      sKeys.put("layout/theme_item_0", com.peldetor.mun.my_alarm_application.R.layout.theme_item);
    }
  }
}
