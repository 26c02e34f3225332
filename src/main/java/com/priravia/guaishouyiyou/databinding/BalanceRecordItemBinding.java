/*
 * Binds the balance_record_item layout, a LinearLayout root with three TextViews held in
 * changeAmountTv, changeTypeTv and dateTv. inflate builds the tree and passes it to bind. bind
 * checks the three ids in order and returns an instance only when all exist; otherwise it throws
 * naming the first absent one. The fields are set once in the private constructor and never
 * reassigned.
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

public final class BalanceRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeAmountTv;

  @NonNull
  public final TextView changeTypeTv;

  @NonNull
  public final TextView dateTv;

  /**
   * Reached only from bind, so each argument is already known to be non-null.
   */
  private BalanceRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeAmountTv, @NonNull TextView changeTypeTv,
      @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.changeAmountTv = changeAmountTv;
    this.changeTypeTv = changeTypeTv;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root stays the item layout itself. addView below
    // adds it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.balance_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceRecordItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // If change_amount_tv is found but change_type_tv is not, the break leaves id at
    // change_type_tv. date_tv is then never searched, and the error names change_type_tv.
    missingId: {
      id = R.id.change_amount_tv;
      TextView changeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (changeAmountTv == null) {
        break missingId;
      }

      id = R.id.change_type_tv;
      TextView changeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new BalanceRecordItemBinding((LinearLayout) rootView, changeAmountTv, changeTypeTv,
          dateTv);
    }
    // Resolves the numeric id to its full resource name for the exception message, and no partly
    // filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
