/*
 * Binds the dialog_share layout, whose root is a FrameLayout, to three TextViews: backTv, pyqShare
 * and vxShare. inflate creates the tree and passes it to bind. bind finds each view by id and
 * constructs the binding only when all three exist; otherwise it throws with the missing id's
 * name.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Typed as FrameLayout; getRoot returns it unchanged and bind casts the root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView pyqShare;

  @NonNull
  public final TextView vxShare;

  private DialogShareBinding(@NonNull FrameLayout rootView, @NonNull TextView backTv,
      @NonNull TextView pyqShare, @NonNull TextView vxShare) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.pyqShare = pyqShare;
    this.vxShare = vxShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported below.
    int id;
    missingId: {
      // Checked first; if back_tv is absent, pyq_share and vx_share are never looked up.
      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.pyq_share;
      TextView pyqShare = ViewBindings.findChildViewById(rootView, id);
      if (pyqShare == null) {
        break missingId;
      }

      id = R.id.vx_share;
      TextView vxShare = ViewBindings.findChildViewById(rootView, id);
      if (vxShare == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if rootView has any other type.
      return new DialogShareBinding((FrameLayout) rootView, backTv, pyqShare, vxShare);
    }
    // The id at the break is turned into its full resource name, so the message names the exact
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
