/*
 * Binds the views of the activity_submit_order layout to typed final fields, so callers reach each
 * view directly instead of looking it up by id. Both inflate methods turn the layout resource into
 * a view tree and end in bind, which is the only caller of the private constructor. bind resolves
 * all 35 child views under the root, one at a time in a fixed order. It either returns a binding
 * holding every one of them or throws, naming the first id it could not find. A binding therefore
 * never holds a null view, and its root must be a LinearLayout.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySubmitOrderBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind fills it by casting
   * the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is assigned once, in the constructor, from a lookup that bind has
   * already checked for null, so callers can use it without null checks for the life of the
   * binding.
   */
  @NonNull
  public final TextView actualPayTv;

  @NonNull
  public final TextView autoTv;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final EditText digitIdEdt;

  @NonNull
  public final TextView discountruleTv;

  @NonNull
  public final TextView finalPriceTv;

  @NonNull
  public final LinearLayout linCenter;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final ImageView minImg;

  @NonNull
  public final TextView myTitleTv;

  @NonNull
  public final TextView noRewardTv;

  @NonNull
  public final EditText numEdt;

  @NonNull
  public final LinearLayout offersCountLin;

  @NonNull
  public final TextView offersCountTv;

  @NonNull
  public final EditText orderRemarkEdt;

  @NonNull
  public final ImageView plusImg;

  @NonNull
  public final LinearLayout priceChangeLin;

  @NonNull
  public final TextView priceChangeTv;

  @NonNull
  public final TextView priceTv;

  /**
   * produceImg and selectImg are typed as RoundedImageView rather than plain ImageView, so the
   * layout must declare that class, or a subclass, under these ids, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView produceImg;

  @NonNull
  public final TextView reginOneTv;

  @NonNull
  public final TextView reginTwoTv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final RoundedImageView selectImg;

  @NonNull
  public final LinearLayout selectLin;

  @NonNull
  public final TextView selectMobile;

  @NonNull
  public final TextView selectNickname;

  @NonNull
  public final TextView specifyTv;

  @NonNull
  public final TextView takeModeTv;

  @NonNull
  public final EditText textIdEdt;

  /**
   * Typed as the app's own TitleLayout class, so the view declared under the titlelayout id must
   * be of that class.
   */
  @NonNull
  public final TitleLayout titlelayout;

  /**
   * Private, so the only way to obtain an instance is through bind; it stores the arguments
   * without checks because bind has already rejected every null.
   */
  private ActivitySubmitOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView actualPayTv,
      @NonNull TextView autoTv, @NonNull LinearLayout bottom, @NonNull TextView bottomTv,
      @NonNull Button btnBuy, @NonNull TextView countTv, @NonNull TextView descTv,
      @NonNull EditText digitIdEdt, @NonNull TextView discountruleTv, @NonNull TextView finalPriceTv,
      @NonNull LinearLayout linCenter, @NonNull LinearLayout linTop, @NonNull ImageView minImg,
      @NonNull TextView myTitleTv, @NonNull TextView noRewardTv, @NonNull EditText numEdt,
      @NonNull LinearLayout offersCountLin, @NonNull TextView offersCountTv,
      @NonNull EditText orderRemarkEdt, @NonNull ImageView plusImg, @NonNull LinearLayout priceChangeLin,
      @NonNull TextView priceChangeTv, @NonNull TextView priceTv, @NonNull RoundedImageView produceImg,
      @NonNull TextView reginOneTv, @NonNull TextView reginTwoTv, @NonNull TextView rewardTv,
      @NonNull RoundedImageView selectImg, @NonNull LinearLayout selectLin,
      @NonNull TextView selectMobile, @NonNull TextView selectNickname, @NonNull TextView specifyTv,
      @NonNull TextView takeModeTv, @NonNull EditText textIdEdt, @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.actualPayTv = actualPayTv;
    this.autoTv = autoTv;
    this.bottom = bottom;
    this.bottomTv = bottomTv;
    this.btnBuy = btnBuy;
    this.countTv = countTv;
    this.descTv = descTv;
    this.digitIdEdt = digitIdEdt;
    this.discountruleTv = discountruleTv;
    this.finalPriceTv = finalPriceTv;
    this.linCenter = linCenter;
    this.linTop = linTop;
    this.minImg = minImg;
    this.myTitleTv = myTitleTv;
    this.noRewardTv = noRewardTv;
    this.numEdt = numEdt;
    this.offersCountLin = offersCountLin;
    this.offersCountTv = offersCountTv;
    this.orderRemarkEdt = orderRemarkEdt;
    this.plusImg = plusImg;
    this.priceChangeLin = priceChangeLin;
    this.priceChangeTv = priceChangeTv;
    this.priceTv = priceTv;
    this.produceImg = produceImg;
    this.reginOneTv = reginOneTv;
    this.reginTwoTv = reginTwoTv;
    this.rewardTv = rewardTv;
    this.selectImg = selectImg;
    this.selectLin = selectLin;
    this.selectMobile = selectMobile;
    this.selectNickname = selectNickname;
    this.specifyTv = specifyTv;
    this.takeModeTv = takeModeTv;
    this.textIdEdt = textIdEdt;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, already narrowed to LinearLayout, so
    // callers need no cast when placing it in a window or container.
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root receives no layout params
   * from any container.
   */
  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params, and the view is added to it here
   * only when attachToParent is true; in that case parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the returned view is the layout root rather
    // than parent, which is what bind needs to find the children.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id, in the order the fields are declared. For example, if actual_pay_tv
   * is found but auto_tv is not, id still holds R.id.auto_tv when control leaves the block, and
   * that name is reported. A view found under an id but of a different type than the local expects
   * fails the assignment with ClassCastException, because findChildViewById returns its result as
   * whatever view type the caller asks for.
   */
  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; the last id tried is reported.
    int id;
    // A successful run returns from inside this labeled block, so the code after it runs only when
    // a break fired.
    missingId: {
      id = R.id.actual_pay_tv;
      TextView actualPayTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPayTv == null) {
        break missingId;
      }

      id = R.id.auto_tv;
      TextView autoTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTv == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.digit_id_edt;
      EditText digitIdEdt = ViewBindings.findChildViewById(rootView, id);
      if (digitIdEdt == null) {
        break missingId;
      }

      id = R.id.discountrule_tv;
      TextView discountruleTv = ViewBindings.findChildViewById(rootView, id);
      if (discountruleTv == null) {
        break missingId;
      }

      id = R.id.final_price_tv;
      TextView finalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTv == null) {
        break missingId;
      }

      id = R.id.lin_center;
      LinearLayout linCenter = ViewBindings.findChildViewById(rootView, id);
      if (linCenter == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.min_img;
      ImageView minImg = ViewBindings.findChildViewById(rootView, id);
      if (minImg == null) {
        break missingId;
      }

      id = R.id.my_title_tv;
      TextView myTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (myTitleTv == null) {
        break missingId;
      }

      id = R.id.no_reward_tv;
      TextView noRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (noRewardTv == null) {
        break missingId;
      }

      id = R.id.num_edt;
      EditText numEdt = ViewBindings.findChildViewById(rootView, id);
      if (numEdt == null) {
        break missingId;
      }

      id = R.id.offers_count_lin;
      LinearLayout offersCountLin = ViewBindings.findChildViewById(rootView, id);
      if (offersCountLin == null) {
        break missingId;
      }

      id = R.id.offers_count_tv;
      TextView offersCountTv = ViewBindings.findChildViewById(rootView, id);
      if (offersCountTv == null) {
        break missingId;
      }

      id = R.id.order_remark_edt;
      EditText orderRemarkEdt = ViewBindings.findChildViewById(rootView, id);
      if (orderRemarkEdt == null) {
        break missingId;
      }

      id = R.id.plus_img;
      ImageView plusImg = ViewBindings.findChildViewById(rootView, id);
      if (plusImg == null) {
        break missingId;
      }

      id = R.id.price_change_lin;
      LinearLayout priceChangeLin = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeLin == null) {
        break missingId;
      }

      id = R.id.price_change_tv;
      TextView priceChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.produce_img;
      RoundedImageView produceImg = ViewBindings.findChildViewById(rootView, id);
      if (produceImg == null) {
        break missingId;
      }

      id = R.id.regin_one_tv;
      TextView reginOneTv = ViewBindings.findChildViewById(rootView, id);
      if (reginOneTv == null) {
        break missingId;
      }

      id = R.id.regin_two_tv;
      TextView reginTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (reginTwoTv == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.select_img;
      RoundedImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.select_lin;
      LinearLayout selectLin = ViewBindings.findChildViewById(rootView, id);
      if (selectLin == null) {
        break missingId;
      }

      id = R.id.select_mobile;
      TextView selectMobile = ViewBindings.findChildViewById(rootView, id);
      if (selectMobile == null) {
        break missingId;
      }

      id = R.id.select_nickname;
      TextView selectNickname = ViewBindings.findChildViewById(rootView, id);
      if (selectNickname == null) {
        break missingId;
      }

      id = R.id.specify_tv;
      TextView specifyTv = ViewBindings.findChildViewById(rootView, id);
      if (specifyTv == null) {
        break missingId;
      }

      id = R.id.take_mode_tv;
      TextView takeModeTv = ViewBindings.findChildViewById(rootView, id);
      if (takeModeTv == null) {
        break missingId;
      }

      id = R.id.text_id_edt;
      EditText textIdEdt = ViewBindings.findChildViewById(rootView, id);
      if (textIdEdt == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      // Last required view; reaching the return below means all 35 lookups succeeded.
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child was found, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new ActivitySubmitOrderBinding((LinearLayout) rootView, actualPayTv, autoTv, bottom,
          bottomTv, btnBuy, countTv, descTv, digitIdEdt, discountruleTv, finalPriceTv, linCenter,
          linTop, minImg, myTitleTv, noRewardTv, numEdt, offersCountLin, offersCountTv,
          orderRemarkEdt, plusImg, priceChangeLin, priceChangeTv, priceTv, produceImg, reginOneTv,
          reginTwoTv, rewardTv, selectImg, selectLin, selectMobile, selectNickname, specifyTv,
          takeModeTv, textIdEdt, titlelayout);
    }
    // Turns the failing integer id into its full resource name of the form package:id/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced; nothing here catches it,
    // so it reaches callers of bind and of both inflate methods whenever the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
