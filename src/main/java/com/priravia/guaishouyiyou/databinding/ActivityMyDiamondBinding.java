/*
 * Turns the activity_my_diamond layout into an object that holds its views. inflate builds the
 * view tree from the layout resource, attaches it to a parent if asked, and passes the root to
 * bind. bind looks up each required child by id and calls the private constructor only when all of
 * them are found. A missing child makes bind throw a NullPointerException that names the id, so no
 * binding object exists with a null field.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

public final class ActivityMyDiamondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView diamondAmountTv;

  @NonNull
  public final TextView dividerLine;

  @NonNull
  public final LinearLayout linCenter;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final EditText myDiamondOtherAmountEdt;

  @NonNull
  public final RadioButton radioAlipay;

  @NonNull
  public final RadioButton radioWeixin;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final ImageView starLeftImageView;

  @NonNull
  public final ImageView starRightImageView;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final ImageView walletImageView;

  /**
   * Private so that callers must go through bind, which has already rejected a null for every
   * argument.
   */
  private ActivityMyDiamondBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull TextView diamondAmountTv, @NonNull TextView dividerLine,
      @NonNull LinearLayout linCenter, @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb,
      @NonNull EditText myDiamondOtherAmountEdt, @NonNull RadioButton radioAlipay,
      @NonNull RadioButton radioWeixin, @NonNull RecyclerView recycleview,
      @NonNull ImageView starLeftImageView, @NonNull ImageView starRightImageView,
      @NonNull TitleLayout titlelayout, @NonNull ImageView walletImageView) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.diamondAmountTv = diamondAmountTv;
    this.dividerLine = dividerLine;
    this.linCenter = linCenter;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.myDiamondOtherAmountEdt = myDiamondOtherAmountEdt;
    this.radioAlipay = radioAlipay;
    this.radioWeixin = radioWeixin;
    this.recycleview = recycleview;
    this.starLeftImageView = starLeftImageView;
    this.starRightImageView = starRightImageView;
    this.titlelayout = titlelayout;
    this.walletImageView = walletImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes get no LayoutParams from a container,
    // and the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent still supplies LayoutParams for
    // the root, and attaching is done by hand below, so bind gets the layout's own root rather
    // than the parent that the inflater would return.
    View root = inflater.inflate(R.layout.activity_my_diamond, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDiamondBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves this block with id still holding the lookup that failed. A full pass returns
    // from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; for example, btn_pay is reported before ll_wx.
      id = R.id.btn_pay;
      // findChildViewById is generic, so a view under this id that is not a Button fails the
      // implicit cast with ClassCastException instead of returning null.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.diamond_amount_tv;
      TextView diamondAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondAmountTv == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      TextView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.lin_center;
      LinearLayout linCenter = ViewBindings.findChildViewById(rootView, id);
      if (linCenter == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.my_diamond_other_amount_edt;
      EditText myDiamondOtherAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (myDiamondOtherAmountEdt == null) {
        break missingId;
      }

      id = R.id.radio_alipay;
      RadioButton radioAlipay = ViewBindings.findChildViewById(rootView, id);
      if (radioAlipay == null) {
        break missingId;
      }

      id = R.id.radio_weixin;
      RadioButton radioWeixin = ViewBindings.findChildViewById(rootView, id);
      if (radioWeixin == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.starLeftImageView;
      ImageView starLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (starLeftImageView == null) {
        break missingId;
      }

      id = R.id.starRightImageView;
      ImageView starRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (starRightImageView == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.walletImageView;
      ImageView walletImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletImageView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here.
      return new ActivityMyDiamondBinding((LinearLayout) rootView, btnPay, diamondAmountTv,
          dividerLine, linCenter, llWx, llZfb, myDiamondOtherAmountEdt, radioAlipay, radioWeixin,
          recycleview, starLeftImageView, starRightImageView, titlelayout, walletImageView);
    }
    // getResourceName returns the full package:type/entry name. If only diamond_amount_tv is
    // absent, the message ends with id/diamond_amount_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
