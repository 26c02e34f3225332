/*
 * Wraps the view tree inflated from the activity_invitation_details layout. It holds typed,
 * non-null references to ten of its descendant views, so callers reach them through fields instead
 * of repeated lookups. Callers either use one of the two inflate methods, which both end in bind,
 * or pass an already inflated root straight to bind. bind looks up each view by id in a fixed
 * order and builds the instance only when every one is found. Otherwise it throws, naming the
 * first absent id, and the fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

/**
 * ViewBinding for activity_invitation_details.xml.
 */
public final class ActivityInvitationDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to LinearLayout, so a
   * layout whose top-level view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLottery;

  @NonNull
  public final RecyclerView rvPrize;

  @NonNull
  public final RecyclerView rvPrizeLog;

  @NonNull
  public final RecyclerView rvTaskRule;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final TextView tvActivityEndTime;

  @NonNull
  public final TextView tvActivityStartTime;

  @NonNull
  public final TextView tvDetailDescription;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLotteryLimitValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityInvitationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLottery, @NonNull RecyclerView rvPrize, @NonNull RecyclerView rvPrizeLog,
      @NonNull RecyclerView rvTaskRule, @NonNull TitleLayout titlelayout,
      @NonNull TextView tvActivityEndTime, @NonNull TextView tvActivityStartTime,
      @NonNull TextView tvDetailDescription, @NonNull TextView tvLook,
      @NonNull TextView tvLotteryLimitValue) {
    this.rootView = rootView;
    this.btnLottery = btnLottery;
    this.rvPrize = rvPrize;
    this.rvPrizeLog = rvPrizeLog;
    this.rvTaskRule = rvTaskRule;
    this.titlelayout = titlelayout;
    this.tvActivityEndTime = tvActivityEndTime;
    this.tvActivityStartTime = tvActivityStartTime;
    this.tvDetailDescription = tvDetailDescription;
    this.tvLook = tvLook;
    this.tvLotteryLimitValue = tvLotteryLimitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; the parent is still given so
    // the inflater can build layout params for the root from it. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_invitation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break the id of the view that
    // was not found is still held for the error message below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; if both rv_prize and tv_look were
      // absent, only rv_prize would be reported.
      id = R.id.btn_lottery;
      Button btnLottery = ViewBindings.findChildViewById(rootView, id);
      if (btnLottery == null) {
        break missingId;
      }

      id = R.id.rv_prize;
      RecyclerView rvPrize = ViewBindings.findChildViewById(rootView, id);
      if (rvPrize == null) {
        break missingId;
      }

      id = R.id.rv_prizeLog;
      RecyclerView rvPrizeLog = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizeLog == null) {
        break missingId;
      }

      id = R.id.rv_taskRule;
      RecyclerView rvTaskRule = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskRule == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_end_time;
      TextView tvActivityEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityEndTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_start_time;
      TextView tvActivityStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStartTime == null) {
        break missingId;
      }

      id = R.id.tv_detailDescription;
      TextView tvDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_lotteryLimitValue;
      TextView tvLotteryLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryLimitValue == null) {
        break missingId;
      }

      return new ActivityInvitationDetailsBinding((LinearLayout) rootView, btnLottery, rvPrize,
          rvPrizeLog, rvTaskRule, titlelayout, tvActivityEndTime, tvActivityStartTime,
          tvDetailDescription, tvLook, tvLotteryLimitValue);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/btn_lottery when btn_lottery is absent, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
