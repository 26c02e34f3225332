/*
 * Binds the activity_set_withdrawal layout to typed fields. inflate builds the tree and hands its
 * root to bind. bind looks up thirteen required descendants by id: seven EditText inputs, two
 * ImageViews, two TextViews, a Button and a TitleLayout. The private constructor stores them with
 * the LinearLayout root. Callers inflate or bind once, then read or write the input views through
 * the public final fields. If any child is absent, bind stops and no binding is returned.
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

public final class ActivitySetWithdrawalBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to LinearLayout in bind happens only after all thirteen lookups
   * pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields are final references to views, so their text can change but the field
   * always points at the same view.
   */
  @NonNull
  public final EditText alipayAccountEdt;

  @NonNull
  public final EditText alipayNameEdt;

  @NonNull
  public final ImageView alipayUpdateImg;

  @NonNull
  public final TextView alipayUpdateTv;

  @NonNull
  public final EditText bankAccountEdt;

  @NonNull
  public final EditText bankKhhEdt;

  @NonNull
  public final EditText bankNameEdt;

  @NonNull
  public final TitleLayout titlelayout;

  @NonNull
  public final EditText weixinAccountEdt;

  @NonNull
  public final ImageView weixinImg;

  @NonNull
  public final EditText weixinNameEdt;

  @NonNull
  public final TextView weixinTv;

  @NonNull
  public final Button withDrawalBtn;

  /**
   * Many parameters share a type, seven of them EditText, so two swapped arguments would still
   * compile. bind passes them in exactly this order, which matches the field order.
   */
  private ActivitySetWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alipayAccountEdt, @NonNull EditText alipayNameEdt,
      @NonNull ImageView alipayUpdateImg, @NonNull TextView alipayUpdateTv,
      @NonNull EditText bankAccountEdt, @NonNull EditText bankKhhEdt,
      @NonNull EditText bankNameEdt, @NonNull TitleLayout titlelayout,
      @NonNull EditText weixinAccountEdt, @NonNull ImageView weixinImg,
      @NonNull EditText weixinNameEdt, @NonNull TextView weixinTv,
      @NonNull Button withDrawalBtn) {
    this.rootView = rootView;
    this.alipayAccountEdt = alipayAccountEdt;
    this.alipayNameEdt = alipayNameEdt;
    this.alipayUpdateImg = alipayUpdateImg;
    this.alipayUpdateTv = alipayUpdateTv;
    this.bankAccountEdt = bankAccountEdt;
    this.bankKhhEdt = bankKhhEdt;
    this.bankNameEdt = bankNameEdt;
    this.titlelayout = titlelayout;
    this.weixinAccountEdt = weixinAccountEdt;
    this.weixinImg = weixinImg;
    this.weixinNameEdt = weixinNameEdt;
    this.weixinTv = weixinTv;
    this.withDrawalBtn = withDrawalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets proper layout params. Attaching is done by
    // addView so bind wraps the layout root, not the parent. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_set_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWithdrawalBinding bind(@NonNull View rootView) {
    // Any missing child jumps out of the block with its id to report it.
    int id;
    missingId: {
      // Each step sets id and then looks up the view, and the first null breaks out with id
      // unchanged. For example, if alipay_update_tv and weixin_img are both absent, the loop stops
      // at alipay_update_tv and only that id is reported.
      id = R.id.alipay_account_edt;
      EditText alipayAccountEdt = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountEdt == null) {
        break missingId;
      }

      id = R.id.alipay_name_edt;
      EditText alipayNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (alipayNameEdt == null) {
        break missingId;
      }

      id = R.id.alipay_update_img;
      ImageView alipayUpdateImg = ViewBindings.findChildViewById(rootView, id);
      if (alipayUpdateImg == null) {
        break missingId;
      }

      id = R.id.alipay_update_tv;
      TextView alipayUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayUpdateTv == null) {
        break missingId;
      }

      id = R.id.bank_account_edt;
      EditText bankAccountEdt = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountEdt == null) {
        break missingId;
      }

      id = R.id.bank_khh_edt;
      EditText bankKhhEdt = ViewBindings.findChildViewById(rootView, id);
      if (bankKhhEdt == null) {
        break missingId;
      }

      id = R.id.bank_name_edt;
      EditText bankNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEdt == null) {
        break missingId;
      }

      // This lookup fails with ClassCastException, not a null, if the view with this id exists but
      // is not a TitleLayout.
      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.weixin_account_edt;
      EditText weixinAccountEdt = ViewBindings.findChildViewById(rootView, id);
      if (weixinAccountEdt == null) {
        break missingId;
      }

      id = R.id.weixin_img;
      ImageView weixinImg = ViewBindings.findChildViewById(rootView, id);
      if (weixinImg == null) {
        break missingId;
      }

      id = R.id.weixin_name_edt;
      EditText weixinNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (weixinNameEdt == null) {
        break missingId;
      }

      id = R.id.weixin_tv;
      TextView weixinTv = ViewBindings.findChildViewById(rootView, id);
      if (weixinTv == null) {
        break missingId;
      }

      // Last lookup. Reaching past it means every one of the thirteen views was found.
      id = R.id.with_drawal_btn;
      Button withDrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (withDrawalBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all children
      // were found.
      return new ActivitySetWithdrawalBinding((LinearLayout) rootView, alipayAccountEdt,
          alipayNameEdt, alipayUpdateImg, alipayUpdateTv, bankAccountEdt, bankKhhEdt, bankNameEdt,
          titlelayout, weixinAccountEdt, weixinImg, weixinNameEdt, weixinTv, withDrawalBtn);
    }
    // getResourceName maps the id to a name such as one ending in id/with_drawal_btn, which the
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
