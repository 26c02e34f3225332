/*
 * Turns the marqueeview_layout resource into a holder with a typed reference to its one text
 * child. inflate builds the view tree and passes it to bind, which looks up notices_tv and either
 * returns the holder or throws a NullPointerException naming the id it could not find. bind casts
 * the root to LinearLayout, so the layout's top element must be one.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class MarqueeviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticesTv;

  private MarqueeviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView noticesTv) {
    this.rootView = rootView;
    this.noticesTv = noticesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view; adding happens below instead. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.marqueeview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing one can be reported.
    int id;
    missingId: {
      id = R.id.notices_tv;
      TextView noticesTv = ViewBindings.findChildViewById(rootView, id);
      if (noticesTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new MarqueeviewLayoutBinding((LinearLayout) rootView, noticesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
