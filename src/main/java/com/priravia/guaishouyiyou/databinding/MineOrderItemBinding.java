/*
 * Binds the mine_order_item layout, exposing its game name text, image and order count text as
 * final fields. inflate creates the view tree from the resource and bind resolves each child by
 * id. A holder is returned only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id not found. The private constructor leaves bind as the
 * only source of instances.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class MineOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView orderCountTv;

  private MineOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gameNameTv,
      @NonNull RoundedImageView img, @NonNull TextView orderCountTv) {
    this.rootView = rootView;
    this.gameNameTv = gameNameTv;
    this.img = img;
    this.orderCountTv = orderCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout parameters; attaching is done
    // afterwards and only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing one can be reported.
    int id;
    // Lookups go game_name_tv, img, order_count_tv, and the first null breaks out before the
    // return. If only order_count_tv is missing, id holds R.id.order_count_tv when the block
    // exits, so the thrown message names it.
    missingId: {
      id = R.id.game_name_tv;
      TextView gameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTv == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.order_count_tv;
      TextView orderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, else ClassCastException.
      return new MineOrderItemBinding((LinearLayout) rootView, gameNameTv, img, orderCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
