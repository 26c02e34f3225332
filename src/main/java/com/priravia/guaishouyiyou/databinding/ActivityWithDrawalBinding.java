/*
 * Binds the views of the activity_with_drawal layout, whose root is a ConstraintLayout, to nine
 * public final fields, one of them a TitleLayout from the app's ui package. inflate creates the
 * tree and hands it to bind. bind resolves each required id in turn and returns an instance only
 * when all are found; otherwise it throws with the name of the first missing id. Instances keep no
 * state beyond these references.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

public final class ActivityWithDrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allWithdrawTv;

  @NonNull
  public final LinearLayout linCenter;

  @NonNull
  public final RadioButton radioAlipay;

  @NonNull
  public final RadioButton radioBank;

  @NonNull
  public final RadioButton radioWeixin;

  @NonNull
  public final TextView setWithdrawalTv;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final Button withDrawalBtn;

  @NonNull
  public final EditText yuEEdt;

  /**
   * Only bind calls this, after confirming that all nine views exist.
   */
  private ActivityWithDrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allWithdrawTv, @NonNull LinearLayout linCenter,
      @NonNull RadioButton radioAlipay, @NonNull RadioButton radioBank,
      @NonNull RadioButton radioWeixin, @NonNull TextView setWithdrawalTv,
      @NonNull TitleLayout titlelayout, @NonNull Button withDrawalBtn, @NonNull EditText yuEEdt) {
    this.rootView = rootView;
    this.allWithdrawTv = allWithdrawTv;
    this.linCenter = linCenter;
    this.radioAlipay = radioAlipay;
    this.radioBank = radioBank;
    this.radioWeixin = radioWeixin;
    this.setWithdrawalTv = setWithdrawalTv;
    this.titlelayout = titlelayout;
    this.withDrawalBtn = withDrawalBtn;
    this.yuEEdt = yuEEdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the inflated layout rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_with_drawal, parent, false);
    // In this branch parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run in declaration order. If radio_alipay resolves but radio_bank does not, id is
    // left at radio_bank and the ids after it are never searched.
    missingId: {
      id = R.id.all_withdraw_tv;
      TextView allWithdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (allWithdrawTv == null) {
        break missingId;
      }

      id = R.id.lin_center;
      LinearLayout linCenter = ViewBindings.findChildViewById(rootView, id);
      if (linCenter == null) {
        break missingId;
      }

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

      id = R.id.set_withdrawal_tv;
      TextView setWithdrawalTv = ViewBindings.findChildViewById(rootView, id);
      if (setWithdrawalTv == null) {
        break missingId;
      }

      // The result is assigned straight to the TitleLayout type, so a view with this id of another
      // class fails with ClassCastException at this assignment.
      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.with_drawal_btn;
      Button withDrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (withDrawalBtn == null) {
        break missingId;
      }

      id = R.id.yu_e_edt;
      EditText yuEEdt = ViewBindings.findChildViewById(rootView, id);
      if (yuEEdt == null) {
        break missingId;
      }

      return new ActivityWithDrawalBinding((ConstraintLayout) rootView, allWithdrawTv, linCenter,
          radioAlipay, radioBank, radioWeixin, setWithdrawalTv, titlelayout, withDrawalBtn, yuEEdt);
    }
    // Converts the numeric id into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
