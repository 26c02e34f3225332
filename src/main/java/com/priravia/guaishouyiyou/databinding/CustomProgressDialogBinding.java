/*
 * Binds a layout rooted in a LinearLayout that holds a CircularProgress view and a TextView,
 * giving typed access to both. inflate builds the tree and passes it to bind, which looks up
 * circularprgress and then progress_tv. The first view found missing stops the search, and its
 * resource name goes into the thrown NullPointerException.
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
import com.priravia.guaishouyiyou.ui.dialog.CircularProgress;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircularProgress from the program's ui.dialog package, found under the id circularprgress.
   */
  @NonNull
  public final CircularProgress circularprgress;

  /**
   * Found under R.id.progress_tv.
   */
  @NonNull
  public final TextView progressTv;

  private CustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgress circularprgress, @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.circularprgress = circularprgress;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens at most once, through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Checked first: if both views were absent, the message would name circularprgress, not
      // progress_tv.
      id = R.id.circularprgress;
      CircularProgress circularprgress = ViewBindings.findChildViewById(rootView, id);
      if (circularprgress == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      // Both children are known to be non-null here; a root other than a LinearLayout fails with
      // ClassCastException on the cast.
      return new CustomProgressDialogBinding((LinearLayout) rootView, circularprgress, progressTv);
    }
    // Builds the message from the id left by the failing step, for example the name of progress_tv
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
