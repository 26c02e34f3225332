/*
 * Holds typed references to the views of the activity_apply_complete_order layout so callers can
 * use them without their own lookups. Either inflate overload inflates that layout and passes the
 * new root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * resolves seven ids in a fixed order beneath the root. Only when all seven resolve does it pass
 * them, with the root, to the private constructor, so a returned instance never holds a null
 * field. Otherwise it throws, naming the first id in that order that could not be found.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

public final class ActivityApplyCompleteOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText applyCompleteOrderRemarkEdt;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnApplyCompleteOrder;

  @NonNull
  public final RecyclerView dsDecsPicRv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TitleLayout titlelayout;

  private ActivityApplyCompleteOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText applyCompleteOrderRemarkEdt, @NonNull LinearLayout bottom,
      @NonNull Button btnApplyCompleteOrder, @NonNull RecyclerView dsDecsPicRv,
      @NonNull TextView numTv, @NonNull RecyclerView recycleview,
      @NonNull TitleLayout titlelayout) {
    this.rootView = rootView;
    this.applyCompleteOrderRemarkEdt = applyCompleteOrderRemarkEdt;
    this.bottom = bottom;
    this.btnApplyCompleteOrder = btnApplyCompleteOrder;
    this.dsDecsPicRv = dsDecsPicRv;
    this.numTv = numTv;
    this.recycleview = recycleview;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that bind received, cast to LinearLayout, so it is the layout's own
    // root and not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityApplyCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is not placed anywhere, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params from it.
    // Attachment is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_apply_complete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCompleteOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, and id still holds the value from that lookup.
    // For example, if both bottom and num_tv are absent, the chain stops at bottom, so the message
    // names bottom and never reaches num_tv.
    missingId: {
      id = R.id.apply_complete_order_remark_edt;
      EditText applyCompleteOrderRemarkEdt = ViewBindings.findChildViewById(rootView, id);
      if (applyCompleteOrderRemarkEdt == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_apply_complete_order;
      Button btnApplyCompleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCompleteOrder == null) {
        break missingId;
      }

      id = R.id.ds_decs_pic_rv;
      RecyclerView dsDecsPicRv = ViewBindings.findChildViewById(rootView, id);
      if (dsDecsPicRv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityApplyCompleteOrderBinding((LinearLayout) rootView,
          applyCompleteOrderRemarkEdt, bottom, btnApplyCompleteOrder, dsDecsPicRv, numTv,
          recycleview, titlelayout);
    }
    // getResourceName turns the int id into its package:type/entry form so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
