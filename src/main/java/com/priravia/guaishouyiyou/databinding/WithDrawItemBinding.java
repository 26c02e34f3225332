/*
 * Holds typed references to the twelve TextViews of the with_draw_item layout under its
 * LinearLayout root. Either inflate overload builds the tree and passes it to bind. bind resolves
 * the children in alphabetical id order, from assettype_tv to tixian_tv, and stops at the first
 * one absent, throwing a NullPointerException that names it. A successful bind yields a binding
 * whose fields are all non-null and fixed, so a holder can keep it and set text on the fields
 * repeatedly without new lookups.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class WithDrawItemBinding implements ViewBinding {
  /**
   * The top-level view, private so that getRoot is the only way to reach it and returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assettypeTv;

  @NonNull
  public final TextView chakanTv;

  @NonNull
  public final TextView clsjTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dkjeTv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView skxmTv;

  @NonNull
  public final TextView skzhTv;

  @NonNull
  public final TextView sqsjTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView sxfTv;

  @NonNull
  public final TextView tixianTv;

  /**
   * Takes twelve TextView parameters in the same order bind passes them; swapping two would still
   * compile, since they share a type, but would wire the wrong views.
   */
  private WithDrawItemBinding(@NonNull LinearLayout rootView, @NonNull TextView assettypeTv,
      @NonNull TextView chakanTv, @NonNull TextView clsjTv, @NonNull TextView dateTv,
      @NonNull TextView dkjeTv, @NonNull TextView payTv, @NonNull TextView skxmTv,
      @NonNull TextView skzhTv, @NonNull TextView sqsjTv, @NonNull TextView statusTv,
      @NonNull TextView sxfTv, @NonNull TextView tixianTv) {
    this.rootView = rootView;
    this.assettypeTv = assettypeTv;
    this.chakanTv = chakanTv;
    this.clsjTv = clsjTv;
    this.dateTv = dateTv;
    this.dkjeTv = dkjeTv;
    this.payTv = payTv;
    this.skxmTv = skxmTv;
    this.skzhTv = skzhTv;
    this.sqsjTv = sqsjTv;
    this.statusTv = statusTv;
    this.sxfTv = sxfTv;
    this.tixianTv = tixianTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithDrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout attributes from the resource are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithDrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attach is always false here.
    View root = inflater.inflate(R.layout.with_draw_item, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithDrawItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The label lets each of the twelve checks jump past the return; id is reassigned before each
    // lookup, so it always names the last view tried.
    missingId: {
      id = R.id.assettype_tv;
      TextView assettypeTv = ViewBindings.findChildViewById(rootView, id);
      if (assettypeTv == null) {
        break missingId;
      }

      id = R.id.chakan_tv;
      TextView chakanTv = ViewBindings.findChildViewById(rootView, id);
      if (chakanTv == null) {
        break missingId;
      }

      id = R.id.clsj_tv;
      TextView clsjTv = ViewBindings.findChildViewById(rootView, id);
      if (clsjTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dkje_tv;
      TextView dkjeTv = ViewBindings.findChildViewById(rootView, id);
      if (dkjeTv == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.skxm_tv;
      TextView skxmTv = ViewBindings.findChildViewById(rootView, id);
      if (skxmTv == null) {
        break missingId;
      }

      id = R.id.skzh_tv;
      TextView skzhTv = ViewBindings.findChildViewById(rootView, id);
      if (skzhTv == null) {
        break missingId;
      }

      // For example, if every view up to skzh_tv resolves but sqsj_tv does not, the remaining
      // three lookups are skipped and the message names sqsj_tv.
      id = R.id.sqsj_tv;
      TextView sqsjTv = ViewBindings.findChildViewById(rootView, id);
      if (sqsjTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.sxf_tv;
      TextView sxfTv = ViewBindings.findChildViewById(rootView, id);
      if (sxfTv == null) {
        break missingId;
      }

      id = R.id.tixian_tv;
      TextView tixianTv = ViewBindings.findChildViewById(rootView, id);
      if (tixianTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new WithDrawItemBinding((LinearLayout) rootView, assettypeTv, chakanTv, clsjTv, dateTv,
          dkjeTv, payTv, skxmTv, skzhTv, sqsjTv, statusTv, sxfTv, tixianTv);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the layout
    // child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
