/*
 * Binds the activity_login layout, whose root is a NestedScrollView, and exposes nineteen of its
 * descendants as non-null public fields. These include text inputs, buttons, a checkbox, image
 * views, labels and four LinearLayouts. Instances come only from bind, reached directly or through
 * either inflate method after the layout is inflated. bind resolves the views one at a time in a
 * fixed order and returns only when all are present, so a caller holding an instance can use every
 * field without null checks. Any absent view aborts binding with an exception naming its resource.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ViewBinding for activity_login.xml.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because getRoot returns this exact type; bind casts to it, so the
   * layout's top-level view must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView argumentTv;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Distinct from cbAgreement: it is found under its own id, cb_agreement_lin, so both views must
   * exist in the layout.
   */
  @NonNull
  public final LinearLayout cbAgreementLin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final LinearLayout etImgCodeLin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout etPhoneLin;

  @NonNull
  public final LinearLayout etcodeLin;

  /**
   * Held as RoundedImageView, so the layout must declare that class for this id; a plain ImageView
   * there would fail the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAppIcon;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView privateTv;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvImgCodeLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order exactly, and bind passes the views in that same order, so
   * adding a view means changing both lists together.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView argumentTv,
      @NonNull Button btnLogin, @NonNull Button btnSendCode, @NonNull CheckBox cbAgreement,
      @NonNull LinearLayout cbAgreementLin, @NonNull EditText etCode, @NonNull EditText etImgCode,
      @NonNull LinearLayout etImgCodeLin, @NonNull EditText etPhone,
      @NonNull LinearLayout etPhoneLin, @NonNull LinearLayout etcodeLin,
      @NonNull RoundedImageView ivAppIcon, @NonNull ImageView ivCode, @NonNull TextView privateTv,
      @NonNull TextView tvCodeLabel, @NonNull TextView tvImgCodeLabel,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.argumentTv = argumentTv;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.cbAgreement = cbAgreement;
    this.cbAgreementLin = cbAgreementLin;
    this.etCode = etCode;
    this.etImgCode = etImgCode;
    this.etImgCodeLin = etImgCodeLin;
    this.etPhone = etPhone;
    this.etPhoneLin = etPhoneLin;
    this.etcodeLin = etcodeLin;
    this.ivAppIcon = ivAppIcon;
    this.ivCode = ivCode;
    this.privateTv = privateTv;
    this.tvCodeLabel = tvCodeLabel;
    this.tvImgCodeLabel = tvImgCodeLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attaching is requested, addView below does it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the absent view, which is why
    // each assignment comes before its search.
    int id;
    missingId: {
      // The order of these nineteen lookups decides which id is reported when several are missing:
      // the earliest in this sequence wins, starting with argument_tv.
      id = R.id.argument_tv;
      TextView argumentTv = ViewBindings.findChildViewById(rootView, id);
      if (argumentTv == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cb_agreement_lin;
      LinearLayout cbAgreementLin = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementLin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_img_code;
      EditText etImgCode = ViewBindings.findChildViewById(rootView, id);
      if (etImgCode == null) {
        break missingId;
      }

      id = R.id.et_img_code_lin;
      LinearLayout etImgCodeLin = ViewBindings.findChildViewById(rootView, id);
      if (etImgCodeLin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_lin;
      LinearLayout etPhoneLin = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneLin == null) {
        break missingId;
      }

      // This id is spelled etcode_lin, without the underscore used by et_phone_lin and
      // et_img_code_lin, and must match the layout exactly.
      id = R.id.etcode_lin;
      LinearLayout etcodeLin = ViewBindings.findChildViewById(rootView, id);
      if (etcodeLin == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      RoundedImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.private_tv;
      TextView privateTv = ViewBindings.findChildViewById(rootView, id);
      if (privateTv == null) {
        break missingId;
      }

      id = R.id.tv_code_label;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_img_code_label;
      TextView tvImgCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLoginBinding((NestedScrollView) rootView, argumentTv, btnLogin,
          btnSendCode, cbAgreement, cbAgreementLin, etCode, etImgCode, etImgCodeLin, etPhone,
          etPhoneLin, etcodeLin, ivAppIcon, ivCode, privateTv, tvCodeLabel, tvImgCodeLabel,
          tvPhoneLabel, tvSubtitle, tvTitle);
    }
    // Example: if tv_phone_label were absent, id would hold R.id.tv_phone_label and the message
    // would read Missing required view with ID: followed by package:id/tv_phone_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
