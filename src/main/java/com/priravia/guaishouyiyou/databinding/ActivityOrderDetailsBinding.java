/*
 * Turns the activity_order_details layout into an object that holds its views. inflate builds the
 * tree from the layout resource, attaches it to a parent if asked, and passes the root to bind.
 * bind looks up each required child by id and calls the private constructor only when every lookup
 * succeeds. The first missing child makes bind throw a NullPointerException naming its id, so a
 * constructed binding never holds a null field. getRoot returns the LinearLayout root that bind
 * received.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds only references; it sets no text, listeners or adapters. Any such state lives on the views
 * themselves for as long as they exist.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPaymentTv;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final TextView completeDateTv;

  @NonNull
  public final LinearLayout completeorderLin;

  @NonNull
  public final TextView creatDateTv;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final TextView gameIdTv;

  @NonNull
  public final TextView gameRegionTv;

  /**
   * Declared with the RoundedImageView type from the roundedimageview library, so the view under
   * R.id.img must be an instance of that class for bind to succeed.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout llMessagePlayer;

  @NonNull
  public final LinearLayout llPlayerNotice;

  @NonNull
  public final LinearLayout llProduceServiceFee;

  @NonNull
  public final LinearLayout llRewardPlayer;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nicknameTv;

  /**
   * bind only locates this list. It shows no rows until other code gives it a layout manager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView orderDetailsRv;

  @NonNull
  public final TextView orderSnTv;

  @NonNull
  public final TextView payAtDateTv;

  @NonNull
  public final LinearLayout payLin;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView playerNoticeTv;

  @NonNull
  public final TextView privilegeTv;

  @NonNull
  public final TextView produceServiceAmountTv;

  /**
   * Typed as AppCompatRatingBar, so a plain RatingBar under this id fails the cast in bind.
   */
  @NonNull
  public final AppCompatRatingBar ratingbar;

  /**
   * Like orderDetailsRv, this list needs its own layout manager and adapter before it can display
   * items.
   */
  @NonNull
  public final RecyclerView recycleviewGamer;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LinearLayout takeorderLin;

  @NonNull
  public final TextView takoverDateTv;

  @NonNull
  public final TextView texId;

  /**
   * Uses the same R.id.titlelayout as other layouts. Ids are shared across R, and each bind
   * searches only its own root, so there is no clash.
   */
  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final TextView xiadanDateTv;

  /**
   * Private so that instances are built only by bind after every argument has been found and
   * checked for null. The arguments follow the same order as the lookups.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPaymentTv, @NonNull LinearLayout bottom, @NonNull Button btnBuy,
      @NonNull Button btnMore, @NonNull TextView completeDateTv,
      @NonNull LinearLayout completeorderLin, @NonNull TextView creatDateTv,
      @NonNull TextView diamondTv, @NonNull TextView gameIdTv, @NonNull TextView gameRegionTv,
      @NonNull RoundedImageView img, @NonNull LinearLayout linTop,
      @NonNull LinearLayout llMessagePlayer, @NonNull LinearLayout llPlayerNotice,
      @NonNull LinearLayout llProduceServiceFee, @NonNull LinearLayout llRewardPlayer,
      @NonNull TextView markTv, @NonNull TextView messageTv, @NonNull TextView nicknameTv,
      @NonNull RecyclerView orderDetailsRv, @NonNull TextView orderSnTv,
      @NonNull TextView payAtDateTv, @NonNull LinearLayout payLin, @NonNull TextView payTypeTv,
      @NonNull TextView playerNoticeTv, @NonNull TextView privilegeTv,
      @NonNull TextView produceServiceAmountTv, @NonNull AppCompatRatingBar ratingbar,
      @NonNull RecyclerView recycleviewGamer, @NonNull TextView rewardTv,
      @NonNull ImageView statusImg, @NonNull TextView statusTv,
      @NonNull LinearLayout takeorderLin, @NonNull TextView takoverDateTv, @NonNull TextView texId,
      @NonNull TitleLayout titlelayout, @NonNull TextView xiadanDateTv) {
    this.rootView = rootView;
    this.actualPaymentTv = actualPaymentTv;
    this.bottom = bottom;
    this.btnBuy = btnBuy;
    this.btnMore = btnMore;
    this.completeDateTv = completeDateTv;
    this.completeorderLin = completeorderLin;
    this.creatDateTv = creatDateTv;
    this.diamondTv = diamondTv;
    this.gameIdTv = gameIdTv;
    this.gameRegionTv = gameRegionTv;
    this.img = img;
    this.linTop = linTop;
    this.llMessagePlayer = llMessagePlayer;
    this.llPlayerNotice = llPlayerNotice;
    this.llProduceServiceFee = llProduceServiceFee;
    this.llRewardPlayer = llRewardPlayer;
    this.markTv = markTv;
    this.messageTv = messageTv;
    this.nicknameTv = nicknameTv;
    this.orderDetailsRv = orderDetailsRv;
    this.orderSnTv = orderSnTv;
    this.payAtDateTv = payAtDateTv;
    this.payLin = payLin;
    this.payTypeTv = payTypeTv;
    this.playerNoticeTv = playerNoticeTv;
    this.privilegeTv = privilegeTv;
    this.produceServiceAmountTv = produceServiceAmountTv;
    this.ratingbar = ratingbar;
    this.recycleviewGamer = recycleviewGamer;
    this.rewardTv = rewardTv;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.takeorderLin = takeorderLin;
    this.takoverDateTv = takoverDateTv;
    this.texId = texId;
    this.titlelayout = titlelayout;
    this.xiadanDateTv = xiadanDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutParams for the root's layout_ attributes are not generated, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. With true the inflater would return parent
    // rather than this layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, even though
      // parent is @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // On a break, control jumps past the return to the error code with id set to the failed
    // lookup. If every lookup succeeds, the method returns inside the block and the error code is
    // never reached.
    missingId: {
      // Lookups go in alphabetical field order, so if both actual_payment_tv and xiadan_date_tv
      // are missing, only actual_payment_tv is reported.
      id = R.id.actual_payment_tv;
      // findChildViewById returns a generic type, so a view with this id but a different class
      // causes a ClassCastException at the assignment rather than a null.
      TextView actualPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPaymentTv == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.complete_date_tv;
      TextView completeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (completeDateTv == null) {
        break missingId;
      }

      id = R.id.completeorder_lin;
      LinearLayout completeorderLin = ViewBindings.findChildViewById(rootView, id);
      if (completeorderLin == null) {
        break missingId;
      }

      id = R.id.creat_date_tv;
      TextView creatDateTv = ViewBindings.findChildViewById(rootView, id);
      if (creatDateTv == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      TextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.game_id_tv;
      TextView gameIdTv = ViewBindings.findChildViewById(rootView, id);
      if (gameIdTv == null) {
        break missingId;
      }

      id = R.id.game_region_tv;
      TextView gameRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (gameRegionTv == null) {
        break missingId;
      }

      id = R.id.img;
      // A plain ImageView under R.id.img would fail this assignment's cast to RoundedImageView.
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.ll_message_player;
      LinearLayout llMessagePlayer = ViewBindings.findChildViewById(rootView, id);
      if (llMessagePlayer == null) {
        break missingId;
      }

      id = R.id.ll_player_notice;
      LinearLayout llPlayerNotice = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerNotice == null) {
        break missingId;
      }

      id = R.id.ll_produce_service_fee;
      LinearLayout llProduceServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (llProduceServiceFee == null) {
        break missingId;
      }

      id = R.id.ll_reward_player;
      LinearLayout llRewardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llRewardPlayer == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.order_details_rv;
      RecyclerView orderDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRv == null) {
        break missingId;
      }

      id = R.id.order_sn_tv;
      TextView orderSnTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSnTv == null) {
        break missingId;
      }

      id = R.id.pay_at_date_tv;
      TextView payAtDateTv = ViewBindings.findChildViewById(rootView, id);
      if (payAtDateTv == null) {
        break missingId;
      }

      id = R.id.pay_lin;
      LinearLayout payLin = ViewBindings.findChildViewById(rootView, id);
      if (payLin == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.player_notice_tv;
      TextView playerNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (playerNoticeTv == null) {
        break missingId;
      }

      id = R.id.privilege_tv;
      TextView privilegeTv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTv == null) {
        break missingId;
      }

      id = R.id.produce_service_amount_tv;
      TextView produceServiceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (produceServiceAmountTv == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recycleview_gamer;
      RecyclerView recycleviewGamer = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewGamer == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.takeorder_lin;
      LinearLayout takeorderLin = ViewBindings.findChildViewById(rootView, id);
      if (takeorderLin == null) {
        break missingId;
      }

      id = R.id.takover_date_tv;
      TextView takoverDateTv = ViewBindings.findChildViewById(rootView, id);
      if (takoverDateTv == null) {
        break missingId;
      }

      id = R.id.tex_id;
      TextView texId = ViewBindings.findChildViewById(rootView, id);
      if (texId == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.xiadan_date_tv;
      TextView xiadanDateTv = ViewBindings.findChildViewById(rootView, id);
      if (xiadanDateTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root type throws
      // ClassCastException here even though every child was found.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, actualPaymentTv, bottom,
          btnBuy, btnMore, completeDateTv, completeorderLin, creatDateTv, diamondTv, gameIdTv,
          gameRegionTv, img, linTop, llMessagePlayer, llPlayerNotice, llProduceServiceFee,
          llRewardPlayer, markTv, messageTv, nicknameTv, orderDetailsRv, orderSnTv, payAtDateTv,
          payLin, payTypeTv, playerNoticeTv, privilegeTv, produceServiceAmountTv, ratingbar,
          recycleviewGamer, rewardTv, statusImg, statusTv, takeorderLin, takoverDateTv, texId,
          titlelayout, xiadanDateTv);
    }
    // getResourceName yields the full package:type/entry form. If only tex_id is absent, the
    // message ends with id/tex_id, which points straight at the layout element to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
