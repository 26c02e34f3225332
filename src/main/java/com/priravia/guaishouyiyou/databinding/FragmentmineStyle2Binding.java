/*
 * Wraps the fragmentmine_style2 layout so callers reach its 33 child views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by id in a fixed order and only then calls the
 * private constructor, so a returned instance has every field set. If a child is absent, bind
 * stops at the first missing one, creates no instance and throws a NullPointerException naming
 * that id. The root must be a LinearLayout, because bind casts it.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class FragmentmineStyle2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, narrowed
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor, and bind throws before
   * construction whenever a lookup returns null, so no field is null on an instance.
   */
  @NonNull
  public final LinearLayout availableBalance;

  /**
   * Held as a LinearLayout, so TextView methods are not available on it, and casting it to
   * TextView would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout completedTv;

  @NonNull
  public final TextView cumulativeSettlementTv;

  @NonNull
  public final TextView customeTv;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final TextView earnestmoneyTv;

  @NonNull
  public final LinearLayout finesAlready;

  @NonNull
  public final LinearLayout finesAlreadyAwait;

  @NonNull
  public final FrameLayout framelayout2;

  @NonNull
  public final TextView inServerTv;

  @NonNull
  public final LinearLayout inServiceLin;

  @NonNull
  public final TextView lastmonthsettlementTv;

  @NonNull
  public final LinearLayout linAttention2;

  @NonNull
  public final LinearLayout linFund2;

  @NonNull
  public final LinearLayout linMore2;

  @NonNull
  public final TextView myPage;

  @NonNull
  public final TextView noticesTv;

  @NonNull
  public final TextView penaltyamountTv;

  @NonNull
  public final TextView penaltypayamountTv;

  @NonNull
  public final LinearLayout pendingCompleteLin;

  @NonNull
  public final TextView pendingsettleTv;

  @NonNull
  public final TextView playerGradeTv;

  @NonNull
  public final TextView playerRankTv;

  @NonNull
  public final LinearLayout refundedLin;

  /**
   * Only located here: this class attaches no adapter or layout manager, so the caller must set
   * both before the list can show rows.
   */
  @NonNull
  public final RecyclerView rvDashen;

  @NonNull
  public final LinearLayout securityDespositLin;

  @NonNull
  public final TextView settledTv;

  @NonNull
  public final ImageView switch2Img;

  @NonNull
  public final TextView thismonthsettlementTv;

  @NonNull
  public final TextView toDesposit;

  @NonNull
  public final TextView toInvitation;

  @NonNull
  public final TextView tvBootom;

  @NonNull
  public final TextView tvYqpy;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share the TextView or LinearLayout type, so the argument order in bind must match this
   * parameter order exactly; a swap still compiles but binds fields to the wrong views.
   */
  private FragmentmineStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout availableBalance, @NonNull LinearLayout completedTv,
      @NonNull TextView cumulativeSettlementTv, @NonNull TextView customeTv,
      @NonNull TextView diamondTv, @NonNull TextView earnestmoneyTv,
      @NonNull LinearLayout finesAlready, @NonNull LinearLayout finesAlreadyAwait,
      @NonNull FrameLayout framelayout2, @NonNull TextView inServerTv,
      @NonNull LinearLayout inServiceLin, @NonNull TextView lastmonthsettlementTv,
      @NonNull LinearLayout linAttention2, @NonNull LinearLayout linFund2,
      @NonNull LinearLayout linMore2, @NonNull TextView myPage, @NonNull TextView noticesTv,
      @NonNull TextView penaltyamountTv, @NonNull TextView penaltypayamountTv,
      @NonNull LinearLayout pendingCompleteLin, @NonNull TextView pendingsettleTv,
      @NonNull TextView playerGradeTv, @NonNull TextView playerRankTv,
      @NonNull LinearLayout refundedLin, @NonNull RecyclerView rvDashen,
      @NonNull LinearLayout securityDespositLin, @NonNull TextView settledTv,
      @NonNull ImageView switch2Img, @NonNull TextView thismonthsettlementTv,
      @NonNull TextView toDesposit, @NonNull TextView toInvitation, @NonNull TextView tvBootom,
      @NonNull TextView tvYqpy) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.completedTv = completedTv;
    this.cumulativeSettlementTv = cumulativeSettlementTv;
    this.customeTv = customeTv;
    this.diamondTv = diamondTv;
    this.earnestmoneyTv = earnestmoneyTv;
    this.finesAlready = finesAlready;
    this.finesAlreadyAwait = finesAlreadyAwait;
    this.framelayout2 = framelayout2;
    this.inServerTv = inServerTv;
    this.inServiceLin = inServiceLin;
    this.lastmonthsettlementTv = lastmonthsettlementTv;
    this.linAttention2 = linAttention2;
    this.linFund2 = linFund2;
    this.linMore2 = linMore2;
    this.myPage = myPage;
    this.noticesTv = noticesTv;
    this.penaltyamountTv = penaltyamountTv;
    this.penaltypayamountTv = penaltypayamountTv;
    this.pendingCompleteLin = pendingCompleteLin;
    this.pendingsettleTv = pendingsettleTv;
    this.playerGradeTv = playerGradeTv;
    this.playerRankTv = playerRankTv;
    this.refundedLin = refundedLin;
    this.rvDashen = rvDashen;
    this.securityDespositLin = securityDespositLin;
    this.settledTv = settledTv;
    this.switch2Img = switch2Img;
    this.thismonthsettlementTv = thismonthsettlementTv;
    this.toDesposit = toDesposit;
    this.toInvitation = toInvitation;
    this.tvBootom = tvBootom;
    this.tvYqpy = tvYqpy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root unchanged; on the inflate paths this is the freshly inflated layout
    // root, already added to the parent when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentmineStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentmineStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragmentmine_style2, parent, false);
    // Attaching happens by hand after inflation; with attachToParent true, a null parent makes
    // addView throw a NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentmineStyle2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed; each step assigns it before searching.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path
    // below; the block is left normally only through the return.
    missingId: {
      // Lookups run in a fixed order, and the first missing view ends the search. For example, if
      // the layout lacked fines_already, the six lookups before it succeed, id equals
      // R.id.fines_already at the break, and the message ends with that entry's resource name.
      id = R.id.available_balance;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id, which is the only case that triggers a break.
      LinearLayout availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.completed_tv;
      LinearLayout completedTv = ViewBindings.findChildViewById(rootView, id);
      if (completedTv == null) {
        break missingId;
      }

      id = R.id.cumulative_settlement_tv;
      // The lookup is generic, so a view that has this id but is not a TextView makes the
      // assignment throw ClassCastException instead of taking the missing-id path.
      TextView cumulativeSettlementTv = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeSettlementTv == null) {
        break missingId;
      }

      id = R.id.custome_tv;
      TextView customeTv = ViewBindings.findChildViewById(rootView, id);
      if (customeTv == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      TextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.earnestmoney_tv;
      TextView earnestmoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (earnestmoneyTv == null) {
        break missingId;
      }

      id = R.id.fines_already;
      LinearLayout finesAlready = ViewBindings.findChildViewById(rootView, id);
      if (finesAlready == null) {
        break missingId;
      }

      id = R.id.fines_already_await;
      LinearLayout finesAlreadyAwait = ViewBindings.findChildViewById(rootView, id);
      if (finesAlreadyAwait == null) {
        break missingId;
      }

      id = R.id.framelayout_2;
      FrameLayout framelayout2 = ViewBindings.findChildViewById(rootView, id);
      if (framelayout2 == null) {
        break missingId;
      }

      id = R.id.in_server_tv;
      TextView inServerTv = ViewBindings.findChildViewById(rootView, id);
      if (inServerTv == null) {
        break missingId;
      }

      id = R.id.in_service_lin;
      LinearLayout inServiceLin = ViewBindings.findChildViewById(rootView, id);
      if (inServiceLin == null) {
        break missingId;
      }

      id = R.id.lastmonthsettlement_tv;
      TextView lastmonthsettlementTv = ViewBindings.findChildViewById(rootView, id);
      if (lastmonthsettlementTv == null) {
        break missingId;
      }

      id = R.id.lin_attention_2;
      LinearLayout linAttention2 = ViewBindings.findChildViewById(rootView, id);
      if (linAttention2 == null) {
        break missingId;
      }

      id = R.id.lin_fund_2;
      LinearLayout linFund2 = ViewBindings.findChildViewById(rootView, id);
      if (linFund2 == null) {
        break missingId;
      }

      id = R.id.lin_more_2;
      LinearLayout linMore2 = ViewBindings.findChildViewById(rootView, id);
      if (linMore2 == null) {
        break missingId;
      }

      id = R.id.my_page;
      TextView myPage = ViewBindings.findChildViewById(rootView, id);
      if (myPage == null) {
        break missingId;
      }

      id = R.id.notices_tv;
      TextView noticesTv = ViewBindings.findChildViewById(rootView, id);
      if (noticesTv == null) {
        break missingId;
      }

      id = R.id.penaltyamount_tv;
      TextView penaltyamountTv = ViewBindings.findChildViewById(rootView, id);
      if (penaltyamountTv == null) {
        break missingId;
      }

      id = R.id.penaltypayamount_tv;
      TextView penaltypayamountTv = ViewBindings.findChildViewById(rootView, id);
      if (penaltypayamountTv == null) {
        break missingId;
      }

      id = R.id.pending_complete_lin;
      LinearLayout pendingCompleteLin = ViewBindings.findChildViewById(rootView, id);
      if (pendingCompleteLin == null) {
        break missingId;
      }

      id = R.id.pendingsettle_tv;
      TextView pendingsettleTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingsettleTv == null) {
        break missingId;
      }

      id = R.id.player_grade_tv;
      TextView playerGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (playerGradeTv == null) {
        break missingId;
      }

      id = R.id.player_rank_tv;
      TextView playerRankTv = ViewBindings.findChildViewById(rootView, id);
      if (playerRankTv == null) {
        break missingId;
      }

      id = R.id.refunded_lin;
      LinearLayout refundedLin = ViewBindings.findChildViewById(rootView, id);
      if (refundedLin == null) {
        break missingId;
      }

      id = R.id.rv_dashen;
      RecyclerView rvDashen = ViewBindings.findChildViewById(rootView, id);
      if (rvDashen == null) {
        break missingId;
      }

      id = R.id.security_desposit_lin;
      LinearLayout securityDespositLin = ViewBindings.findChildViewById(rootView, id);
      if (securityDespositLin == null) {
        break missingId;
      }

      id = R.id.settled_tv;
      TextView settledTv = ViewBindings.findChildViewById(rootView, id);
      if (settledTv == null) {
        break missingId;
      }

      id = R.id.switch2_img;
      ImageView switch2Img = ViewBindings.findChildViewById(rootView, id);
      if (switch2Img == null) {
        break missingId;
      }

      id = R.id.thismonthsettlement_tv;
      TextView thismonthsettlementTv = ViewBindings.findChildViewById(rootView, id);
      if (thismonthsettlementTv == null) {
        break missingId;
      }

      id = R.id.to_desposit;
      TextView toDesposit = ViewBindings.findChildViewById(rootView, id);
      if (toDesposit == null) {
        break missingId;
      }

      id = R.id.to_invitation;
      TextView toInvitation = ViewBindings.findChildViewById(rootView, id);
      if (toInvitation == null) {
        break missingId;
      }

      id = R.id.tv_bootom;
      TextView tvBootom = ViewBindings.findChildViewById(rootView, id);
      if (tvBootom == null) {
        break missingId;
      }

      id = R.id.tv_yqpy;
      TextView tvYqpy = ViewBindings.findChildViewById(rootView, id);
      if (tvYqpy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentmineStyle2Binding((LinearLayout) rootView, availableBalance, completedTv,
          cumulativeSettlementTv, customeTv, diamondTv, earnestmoneyTv, finesAlready,
          finesAlreadyAwait, framelayout2, inServerTv, inServiceLin, lastmonthsettlementTv,
          linAttention2, linFund2, linMore2, myPage, noticesTv, penaltyamountTv, penaltypayamountTv,
          pendingCompleteLin, pendingsettleTv, playerGradeTv, playerRankTv, refundedLin, rvDashen,
          securityDespositLin, settledTv, switch2Img, thismonthsettlementTv, toDesposit,
          toInvitation, tvBootom, tvYqpy);
    }
    // Reached only through a break. getResourceName turns the integer id into the
    // package:type/entry form, so the message shows a name such as id/tv_yqpy rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here is caught, so the caller never receives a half-built binding and must treat
    // this exception as a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
