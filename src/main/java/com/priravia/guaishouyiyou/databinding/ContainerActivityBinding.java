/*
 * Binds a layout whose LinearLayout root holds one FrameLayout, framelayoutContainter, found by
 * id. Callers either inflate the layout or pass an existing root to bind. bind checks that the
 * FrameLayout is present and throws an exception naming its resource id when it is not.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class ContainerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.framelayout_containter beneath the root.
   */
  @NonNull
  public final FrameLayout framelayoutContainter;

  private ContainerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutContainter) {
    this.rootView = rootView;
    this.framelayoutContainter = framelayoutContainter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so it is not attached and the caller must add it to a parent.
   */
  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerActivityBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.framelayout_containter;
      FrameLayout framelayoutContainter = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutContainter == null) {
        break missingId;
      }

      // The FrameLayout lookup is the only check; the root type is tested only by the cast to
      // LinearLayout.
      return new ContainerActivityBinding((LinearLayout) rootView, framelayoutContainter);
    }
    // Only one lookup can fail, so the name reported here is always that of
    // framelayout_containter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
