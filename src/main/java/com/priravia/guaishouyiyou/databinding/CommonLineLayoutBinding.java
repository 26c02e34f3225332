/*
 * Wraps a layout whose root is a LinearLayout with no child views to look up, so bind only checks
 * the root for null and casts it.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priravia.guaishouyiyou.R;

public final class CommonLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonLineLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attaching, when requested, happens once through addView
    // below.
    View root = inflater.inflate(R.layout.common_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLineLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, because with no child lookups there is no id to name; a null root fails
    // with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new CommonLineLayoutBinding((LinearLayout) rootView);
  }
}
