/*
 * Binds the fines_record_item layout, whose root is a LinearLayout, to typed fields. These cover
 * text views for the fine amount, content, creation date, status and payment date, plus a nested
 * RecyclerView and a button. Both inflate overloads end in bind, which is also the entry point for
 * a root inflated elsewhere. The object is only built once all seven children are found, so every
 * public field is non-null for its whole life.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class FinesRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountFineTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView createDateTv;

  @NonNull
  public final TextView fineStatusTv;

  @NonNull
  public final TextView payDateTv;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final Button topayBtn;

  private FinesRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountFineTv,
      @NonNull TextView contentTv, @NonNull TextView createDateTv, @NonNull TextView fineStatusTv,
      @NonNull TextView payDateTv, @NonNull RecyclerView recycleview, @NonNull Button topayBtn) {
    this.rootView = rootView;
    this.amountFineTv = amountFineTv;
    this.contentTv = contentTv;
    this.createDateTv = createDateTv;
    this.fineStatusTv = fineStatusTv;
    this.payDateTv = payDateTv;
    this.recycleview = recycleview;
    this.topayBtn = topayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinesRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinesRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout parameters shape the root. The root is added to
    // parent separately when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fines_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinesRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each child is looked up by id in field order. A null result jumps past the return to the
    // throw below, with id naming the first missing view, so later ids are never checked.
    missingId: {
      id = R.id.amount_fine_tv;
      TextView amountFineTv = ViewBindings.findChildViewById(rootView, id);
      if (amountFineTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.create_date_tv;
      TextView createDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createDateTv == null) {
        break missingId;
      }

      id = R.id.fine_status_tv;
      TextView fineStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fineStatusTv == null) {
        break missingId;
      }

      id = R.id.pay_date_tv;
      TextView payDateTv = ViewBindings.findChildViewById(rootView, id);
      if (payDateTv == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.topay_btn;
      Button topayBtn = ViewBindings.findChildViewById(rootView, id);
      if (topayBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, even though every child was found.
      return new FinesRecordItemBinding((LinearLayout) rootView, amountFineTv, contentTv,
          createDateTv, fineStatusTv, payDateTv, recycleview, topayBtn);
    }
    // If topay_btn is the only absent child, the six earlier lookups succeed, id ends as
    // R.id.topay_btn, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
