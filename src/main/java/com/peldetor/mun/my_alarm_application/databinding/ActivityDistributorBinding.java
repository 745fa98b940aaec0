/*
 * Wraps the activity_distributor layout, whose root must be a ConstraintLayout, in a plain view
 * binding with no variables or observed fields. Every inflate path inflates detached, attaches by
 * hand if asked, then passes the root to bind, which checks it and builds the binding.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldetor.mun.my_alarm_application.R;

public final class ActivityDistributorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDistributorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_distributor, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributorBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a named NullPointerException even though the
    // parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityDistributorBinding((ConstraintLayout) rootView);
  }
}
