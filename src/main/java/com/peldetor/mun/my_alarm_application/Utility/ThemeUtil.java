/*
 * Applies the user's saved colour theme and derives view styling from it. setActivityTheme reads a
 * theme number from MSharedPreference, applies the matching style to the context and returns that
 * theme's display name. getThemeColorPrimary reads colorPrimary from whatever theme the context
 * has at that point. The icon tint in setAlarmIconColor therefore follows the user's choice only
 * once setActivityTheme has run on that context. setTextStyle restyles one alarm row by its On or
 * Off state.
 */
package com.peldetor.mun.my_alarm_application.Utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.peldetor.mun.my_alarm_application.R;

/* Utility Class for handling Theme */
public class ThemeUtil {
    private static final String TAG = "ThemeUtil";
    /**
     * Replaced with a new instance on every setActivityTheme call, and shared by all callers
     * because it is static.
     */
    private static MSharedPreference mPreference;

    public static String setActivityTheme(Context context) {

        // Theme numbers 1 to 12 select a style; any other number, 0 included, gets Indigo.
        String selectedTheme = context.getString(R.string.Indigo);
        mPreference = new MSharedPreference(context);
        // setTheme affects only views inflated after it, so this must run before the layout is
        // set.
        switch (mPreference.getTheme()) {
            case 1:
                context.setTheme(R.style.Indigo);
                selectedTheme = context.getString(R.string.Indigo);
                break;
            case 2:
                context.setTheme(R.style.Green);
                selectedTheme = context.getString(R.string.Green);
                break;
            case 3:
                context.setTheme(R.style.Teal);
                selectedTheme = context.getString(R.string.Teal);
                break;
            case 4:
                context.setTheme(R.style.Blue);
                selectedTheme = context.getString(R.string.Blue);
                break;
            case 5:
                context.setTheme(R.style.Purple);
                selectedTheme = context.getString(R.string.Purple);
                break;
            case 6:
                context.setTheme(R.style.Pink);
                selectedTheme = context.getString(R.string.Pink);
                break;
            case 7:
                context.setTheme(R.style.Red);
                selectedTheme = context.getString(R.string.Red);
                break;
            case 8:
                context.setTheme(R.style.Brown);
                selectedTheme = context.getString(R.string.Brown);
                break;
            case 9:
                context.setTheme(R.style.Orange);
                selectedTheme = context.getString(R.string.Orange);
                break;
            case 10:
                context.setTheme(R.style.DeepOrange);
                selectedTheme = context.getString(R.string.DeepOrange);
                break;
            case 11:
                context.setTheme(R.style.DeepPurple);
                selectedTheme = context.getString(R.string.DeepPurple);
                break;
            case 12:
                context.setTheme(R.style.LightBlue);
                selectedTheme = context.getString(R.string.LightBlue);
                break;
            default:
                context.setTheme(R.style.Indigo);
                selectedTheme = context.getString(R.string.Indigo);
                break;
        }
        // Returns the localized name, for example the Teal string for theme number 3.
        return selectedTheme;
    }

    public static void setTextStyle(Context context, String toggle_status, TextView time_view, TextView days_view, TextView ringtone_view, RelativeLayout relative_alarm_view) {
        // Only On and Off are handled; any other status leaves the views unchanged, and a null
        // status throws NullPointerException because a switch on a String calls hashCode.
        switch (toggle_status) {
            // On rows get bold black text on the on-state background.
            case "On":
                time_view.setTypeface(null, Typeface.BOLD);
                days_view.setTypeface(null, Typeface.BOLD);
                ringtone_view.setTypeface(null, Typeface.BOLD);
                time_view.setTextColor(Color.BLACK);
                days_view.setTextColor(Color.BLACK);
                ringtone_view.setTextColor(Color.BLACK);

                // If the drawable cannot be loaded, the row falls back to a plain white background
                // so it still renders.
                try {
                    relative_alarm_view.setBackground(ContextCompat.getDrawable(context, R.drawable.alarm_on_listview));
                } catch (Exception e) {
                    relative_alarm_view.setBackgroundColor(context.getResources().getColor(R.color.white));
                }

                break;

            case "Off":
                // Off rows get normal white text and the off-state background, with custom_white_1
                // as the fallback colour.
                time_view.setTypeface(null, Typeface.NORMAL);
                days_view.setTypeface(null, Typeface.NORMAL);
                ringtone_view.setTypeface(null, Typeface.NORMAL);
                time_view.setTextColor(Color.WHITE);
                days_view.setTextColor(Color.WHITE);
                ringtone_view.setTextColor(Color.WHITE);

                try {
                    relative_alarm_view.setBackground(ContextCompat.getDrawable(context, R.drawable.alarm_off_listview));
                } catch (Exception e) {
                    relative_alarm_view.setBackgroundColor(context.getResources().getColor(R.color.custom_white_1));
                }

                break;
        }
    }

    public static void setAlarmIconColor(Context context) {

        try {
            // Wraps the alarm-on icon and tints it with the theme's primary colour; on any
            // exception it logs and retries loading through AppCompatResources.
            Drawable icon_alarm_on_drawable = ContextCompat.getDrawable(context, R.drawable.baseline_alarm_on_24);

            Drawable mutatedDrawable = DrawableCompat.wrap(icon_alarm_on_drawable);
            DrawableCompat.setTint(mutatedDrawable, getThemeColorPrimary(context));
        } catch (Exception e) {
            Log.e(TAG, "handle drawable error");
            Drawable icon_alarm_on_drawable = AppCompatResources.getDrawable(context, R.drawable.baseline_alarm_on_24);

            Drawable mutatedDrawable = DrawableCompat.wrap(icon_alarm_on_drawable);
            DrawableCompat.setTint(mutatedDrawable, getThemeColorPrimary(context));
        }
    }


    private static int getThemeColorPrimary(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // With resolveRefs true, a colorPrimary that points to a colour resource is followed to
        // its value, so typedValue.data holds the ARGB colour int.
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int color = typedValue.data;
        return color;
    }

}
