/*
 * Binds the dialog_more_operation layout to typed fields: a cancel Button and four TextViews named
 * ddtsTv, laheiTv, lxkfTv and requestRefundTv. The inflate overloads build the view tree and pass
 * its root to bind. bind resolves the five children in a fixed order and constructs the binding
 * only when all are present. The constructor is private, so bind is the only way an instance is
 * created, and each public field is non-null once a caller holds one.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class DialogMoreOperationBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final TextView ddtsTv;

  @NonNull
  public final TextView laheiTv;

  @NonNull
  public final TextView lxkfTv;

  @NonNull
  public final TextView requestRefundTv;

  private DialogMoreOperationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull TextView ddtsTv, @NonNull TextView laheiTv, @NonNull TextView lxkfTv,
      @NonNull TextView requestRefundTv) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.ddtsTv = ddtsTv;
    this.laheiTv = laheiTv;
    this.lxkfTv = lxkfTv;
    this.requestRefundTv = requestRefundTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, leaving the returned root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind casts;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_more_operation, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; the caller must pass a non-null parent in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOperationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported below.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.ddts_tv;
      TextView ddtsTv = ViewBindings.findChildViewById(rootView, id);
      if (ddtsTv == null) {
        break missingId;
      }

      id = R.id.lahei_tv;
      TextView laheiTv = ViewBindings.findChildViewById(rootView, id);
      if (laheiTv == null) {
        break missingId;
      }

      id = R.id.lxkf_tv;
      TextView lxkfTv = ViewBindings.findChildViewById(rootView, id);
      if (lxkfTv == null) {
        break missingId;
      }

      id = R.id.request_refund_tv;
      TextView requestRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (requestRefundTv == null) {
        break missingId;
      }

      // Reached only if all five lookups returned views; the root is cast to LinearLayout, so the
      // layout must use that as its top element.
      return new DialogMoreOperationBinding((LinearLayout) rootView, btnCancle, ddtsTv, laheiTv,
          lxkfTv, requestRefundTv);
    }
    // id holds whichever lookup broke out first. For example, with only lxkf_tv missing, the
    // earlier three pass and the message carries lxkf_tv's full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
