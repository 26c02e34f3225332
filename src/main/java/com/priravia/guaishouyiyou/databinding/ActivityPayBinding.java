/*
 * Binds the payment screen's layout: the root, an amount label, a pay button, a centre container,
 * four radio buttons and a title bar. inflate builds the view tree from the layout and hands it to
 * bind. bind finds each child by id in a fixed order and either returns a filled instance or
 * throws a NullPointerException naming the first id not found. The field main and getRoot both
 * refer to the root view itself.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Holds the same view as main, since both come from the same cast of rootView in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout linCenter;

  /**
   * Not looked up by id: bind assigns the root view itself, so main and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton radioAlipay;

  @NonNull
  public final RadioButton radioBank;

  @NonNull
  public final RadioButton radioWeixin;

  @NonNull
  public final RadioButton radioYue;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull Button btnPay, @NonNull LinearLayout linCenter, @NonNull LinearLayout main,
      @NonNull RadioButton radioAlipay, @NonNull RadioButton radioBank,
      @NonNull RadioButton radioWeixin, @NonNull RadioButton radioYue,
      @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.btnPay = btnPay;
    this.linCenter = linCenter;
    this.main = main;
    this.radioAlipay = radioAlipay;
    this.radioBank = radioBank;
    this.radioWeixin = radioWeixin;
    this.radioYue = radioYue;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and the caller must attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only takes layout params from parent;
    // attaching happens on the next lines, which need a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the error can name the missing view.
    int id;
    // Lookups go amount_tv, btn_pay, lin_center, the four radios, then titlelayout; the first null
    // jumps past the return to the error code below.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.lin_center;
      LinearLayout linCenter = ViewBindings.findChildViewById(rootView, id);
      if (linCenter == null) {
        break missingId;
      }

      // Needs no lookup or null check; the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radio_alipay;
      RadioButton radioAlipay = ViewBindings.findChildViewById(rootView, id);
      if (radioAlipay == null) {
        break missingId;
      }

      id = R.id.radio_bank;
      RadioButton radioBank = ViewBindings.findChildViewById(rootView, id);
      if (radioBank == null) {
        break missingId;
      }

      id = R.id.radio_weixin;
      RadioButton radioWeixin = ViewBindings.findChildViewById(rootView, id);
      if (radioWeixin == null) {
        break missingId;
      }

      id = R.id.radio_yue;
      RadioButton radioYue = ViewBindings.findChildViewById(rootView, id);
      if (radioYue == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      return new ActivityPayBinding((LinearLayout) rootView, amountTv, btnPay, linCenter, main,
          radioAlipay, radioBank, radioWeixin, radioYue, titlelayout);
    }
    // id still holds the last id tried, which is the missing one. For example, if only radio_bank
    // is absent, the message ends in id/radio_bank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
