/*
 * Wraps the item_list_diamont_layout layout, which shows a diamond amount, an amount label and a
 * divider. inflate produces the view tree and bind finds the three children by id, returning an
 * immutable holder or throwing if one is missing. The root LinearLayout comes back from getRoot.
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

public final class ItemListDiamontLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diamondAmountTv;

  /**
   * The divider is held as a TextView, so the view with id dividerLine must be a TextView or a
   * subclass. A plain View there would fail with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView dividerLine;

  @NonNull
  public final TextView tvAmountLabel;

  private ItemListDiamontLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diamondAmountTv, @NonNull TextView dividerLine,
      @NonNull TextView tvAmountLabel) {
    this.rootView = rootView;
    this.diamondAmountTv = diamondAmountTv;
    this.dividerLine = dividerLine;
    this.tvAmountLabel = tvAmountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDiamontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDiamontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, and added to parent afterwards
    // only when attachToParent is true. A null parent in that case throws.
    View root = inflater.inflate(R.layout.item_list_diamont_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDiamontLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go diamond_amount_tv, dividerLine, tv_amount_label, with id updated before each, so
    // the exception names the first id not found.
    missingId: {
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

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      return new ItemListDiamontLayoutBinding((LinearLayout) rootView, diamondAmountTv, dividerLine,
          tvAmountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_amount_label is missing, the first two lookups succeed and the message
    // reads "Missing required view with ID: " followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
