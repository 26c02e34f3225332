/*
 * Binds the fragmentmine_style1 layout, whose root is a LinearLayout, to eighteen typed child
 * views: sixteen TextViews, one FrameLayout and one RoundedImageView. inflate builds the tree from
 * the layout, or bind takes an existing tree. bind then looks up every child by id in a fixed
 * order and stops at the first one that is absent. Only when all eighteen are found does the
 * private constructor store them in public final fields. The root itself is reachable only through
 * getRoot.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentmineStyle1Binding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the view it receives to this type, so a root
   * of any other class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allOrderTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView behalfOfTv;

  @NonNull
  public final TextView bossRankTv;

  /**
   * The only FrameLayout among the children. The view found for diamond_layout must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout diamondLayout;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final TextView followersTv;

  @NonNull
  public final TextView gamerInTv;

  @NonNull
  public final TextView hydzTv;

  @NonNull
  public final TextView inServiceTv;

  /**
   * Typed as RoundedImageView, so the view found for lin_kefu must be of that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView linKefu;

  @NonNull
  public final TextView noticesTv;

  @NonNull
  public final TextView ordersAwaitPinkupTv;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final TextView refundedTv;

  @NonNull
  public final TextView tobeRaffledTv;

  @NonNull
  public final TextView tvFlhd;

  @NonNull
  public final TextView tvYqpy;

  /**
   * Parameter order matches the field order and the order in which bind performs its lookups.
   * Adding or removing a view means changing all three together.
   */
  private FragmentmineStyle1Binding(@NonNull LinearLayout rootView, @NonNull TextView allOrderTv,
      @NonNull TextView attentionTv, @NonNull TextView behalfOfTv, @NonNull TextView bossRankTv,
      @NonNull FrameLayout diamondLayout, @NonNull TextView diamondTv,
      @NonNull TextView followersTv, @NonNull TextView gamerInTv, @NonNull TextView hydzTv,
      @NonNull TextView inServiceTv, @NonNull RoundedImageView linKefu,
      @NonNull TextView noticesTv, @NonNull TextView ordersAwaitPinkupTv,
      @NonNull TextView publishTv, @NonNull TextView refundedTv, @NonNull TextView tobeRaffledTv,
      @NonNull TextView tvFlhd, @NonNull TextView tvYqpy) {
    this.rootView = rootView;
    this.allOrderTv = allOrderTv;
    this.attentionTv = attentionTv;
    this.behalfOfTv = behalfOfTv;
    this.bossRankTv = bossRankTv;
    this.diamondLayout = diamondLayout;
    this.diamondTv = diamondTv;
    this.followersTv = followersTv;
    this.gamerInTv = gamerInTv;
    this.hydzTv = hydzTv;
    this.inServiceTv = inServiceTv;
    this.linKefu = linKefu;
    this.noticesTv = noticesTv;
    this.ordersAwaitPinkupTv = ordersAwaitPinkupTv;
    this.publishTv = publishTv;
    this.refundedTv = refundedTv;
    this.tobeRaffledTv = tobeRaffledTv;
    this.tvFlhd = tvFlhd;
    this.tvYqpy = tvYqpy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentmineStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentmineStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added by hand afterwards, and bind
    // always receives the fully inflated tree. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragmentmine_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentmineStyle1Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break out of the labelled block, the error can
    // then name the view that was missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids. Only the first missing one is ever reported,
      // so resolving it may expose the next.
      id = R.id.all_order_tv;
      TextView allOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (allOrderTv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.behalf_of_tv;
      TextView behalfOfTv = ViewBindings.findChildViewById(rootView, id);
      if (behalfOfTv == null) {
        break missingId;
      }

      id = R.id.boss_rank_tv;
      TextView bossRankTv = ViewBindings.findChildViewById(rootView, id);
      if (bossRankTv == null) {
        break missingId;
      }

      id = R.id.diamond_layout;
      FrameLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      TextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.followers_tv;
      TextView followersTv = ViewBindings.findChildViewById(rootView, id);
      if (followersTv == null) {
        break missingId;
      }

      id = R.id.gamer_in_tv;
      TextView gamerInTv = ViewBindings.findChildViewById(rootView, id);
      if (gamerInTv == null) {
        break missingId;
      }

      id = R.id.hydz_tv;
      TextView hydzTv = ViewBindings.findChildViewById(rootView, id);
      if (hydzTv == null) {
        break missingId;
      }

      id = R.id.in_service_tv;
      TextView inServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (inServiceTv == null) {
        break missingId;
      }

      id = R.id.lin_kefu;
      RoundedImageView linKefu = ViewBindings.findChildViewById(rootView, id);
      if (linKefu == null) {
        break missingId;
      }

      id = R.id.notices_tv;
      TextView noticesTv = ViewBindings.findChildViewById(rootView, id);
      if (noticesTv == null) {
        break missingId;
      }

      id = R.id.orders_await_pinkup_tv;
      TextView ordersAwaitPinkupTv = ViewBindings.findChildViewById(rootView, id);
      if (ordersAwaitPinkupTv == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.refunded_tv;
      TextView refundedTv = ViewBindings.findChildViewById(rootView, id);
      if (refundedTv == null) {
        break missingId;
      }

      id = R.id.tobe_raffled_tv;
      TextView tobeRaffledTv = ViewBindings.findChildViewById(rootView, id);
      if (tobeRaffledTv == null) {
        break missingId;
      }

      id = R.id.tv_flhd;
      TextView tvFlhd = ViewBindings.findChildViewById(rootView, id);
      if (tvFlhd == null) {
        break missingId;
      }

      id = R.id.tv_yqpy;
      TextView tvYqpy = ViewBindings.findChildViewById(rootView, id);
      if (tvYqpy == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast of rootView to
      // LinearLayout is the last check and throws ClassCastException for any other root class.
      return new FragmentmineStyle1Binding((LinearLayout) rootView, allOrderTv, attentionTv,
          behalfOfTv, bossRankTv, diamondLayout, diamondTv, followersTv, gamerInTv, hydzTv,
          inServiceTv, linKefu, noticesTv, ordersAwaitPinkupTv, publishTv, refundedTv,
          tobeRaffledTv, tvFlhd, tvYqpy);
    }
    // Example: a tree holding everything except tv_yqpy passes seventeen checks and leaves id at
    // R.id.tv_yqpy. The NullPointerException message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
