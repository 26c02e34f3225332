/*
 * Gives typed access to the dialog_more_operation_thug layout: a cancel Button plus the
 * tvOrderReport and tvOrderReportLog TextViews. Inflation always goes through bind. bind checks
 * the three ids in turn and throws on the first missing one, so a constructed binding holds all
 * three views alongside its LinearLayout root.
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

public final class DialogMoreOperationThugBinding implements ViewBinding {
  /**
   * Returned by getRoot. The field type fixes that the layout's top element must be a LinearLayout
   * for bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvOrderReport;

  @NonNull
  public final TextView tvOrderReportLog;

  private DialogMoreOperationThugBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull TextView tvOrderReport,
      @NonNull TextView tvOrderReportLog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvOrderReport = tvOrderReport;
    this.tvOrderReportLog = tvOrderReportLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOperationThugBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOperationThugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; passing true here would make inflate return
    // the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_more_operation_thug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOperationThugBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported below.
    int id;
    missingId: {
      // Lookups run in this order, and the first null skips the rest, so at most one missing id is
      // ever reported.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_report;
      TextView tvOrderReport = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReport == null) {
        break missingId;
      }

      id = R.id.tv_order_report_log;
      TextView tvOrderReportLog = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReportLog == null) {
        break missingId;
      }

      return new DialogMoreOperationThugBinding((LinearLayout) rootView, btnCancel, tvOrderReport,
          tvOrderReportLog);
    }
    // Turns the numeric id into its full resource name so the NullPointerException message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
