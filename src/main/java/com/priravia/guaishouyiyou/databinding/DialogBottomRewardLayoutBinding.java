/*
 * Binds a bottom dialog layout rooted in a LinearLayout that holds two TextViews, cancleTv and
 * sureTv, an EditText, digitEdt, and six TextViews whose ids start with num_. inflate produces the
 * view tree, and bind resolves all nine children in a fixed order inside a labeled block. bind
 * breaks out at the first missing child, so the exception names that id. Only a tree with every
 * child present yields a binding, so callers can use each field without a null check.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class DialogBottomRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  /**
   * The only EditText among the children; all the others are TextViews.
   */
  @NonNull
  public final EditText digitEdt;

  /**
   * Each of the six num_ fields is looked up by its own id and holds a separate view; nothing in
   * this class links them to each other or to digitEdt.
   */
  @NonNull
  public final TextView numFifty;

  @NonNull
  public final TextView numFive;

  @NonNull
  public final TextView numHundred;

  @NonNull
  public final TextView numTen;

  @NonNull
  public final TextView numThirty;

  @NonNull
  public final TextView numThreeHundred;

  @NonNull
  public final TextView sureTv;

  /**
   * Parameters follow the same order as the lookups in bind and the field list, and the call at
   * the end of bind must keep that order.
   */
  private DialogBottomRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleTv, @NonNull EditText digitEdt, @NonNull TextView numFifty,
      @NonNull TextView numFive, @NonNull TextView numHundred, @NonNull TextView numTen,
      @NonNull TextView numThirty, @NonNull TextView numThreeHundred, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.digitEdt = digitEdt;
    this.numFifty = numFifty;
    this.numFive = numFive;
    this.numHundred = numHundred;
    this.numTen = numTen;
    this.numThirty = numThirty;
    this.numThreeHundred = numThreeHundred;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for that
    // parent, while the addView below decides attachment.
    View root = inflater.inflate(R.layout.dialog_bottom_reward_layout, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRewardLayoutBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so it always holds the id of whichever lookup ran
    // last; the block falls through to the error only when that lookup returned null.
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      // Checked second: a layout lacking both cancle_tv and digit_edt reports cancle_tv, since the
      // first null breaks out.
      id = R.id.digit_edt;
      EditText digitEdt = ViewBindings.findChildViewById(rootView, id);
      if (digitEdt == null) {
        break missingId;
      }

      id = R.id.num_fifty;
      TextView numFifty = ViewBindings.findChildViewById(rootView, id);
      if (numFifty == null) {
        break missingId;
      }

      id = R.id.num_five;
      TextView numFive = ViewBindings.findChildViewById(rootView, id);
      if (numFive == null) {
        break missingId;
      }

      id = R.id.num_hundred;
      TextView numHundred = ViewBindings.findChildViewById(rootView, id);
      if (numHundred == null) {
        break missingId;
      }

      id = R.id.num_ten;
      TextView numTen = ViewBindings.findChildViewById(rootView, id);
      if (numTen == null) {
        break missingId;
      }

      id = R.id.num_thirty;
      TextView numThirty = ViewBindings.findChildViewById(rootView, id);
      if (numThirty == null) {
        break missingId;
      }

      id = R.id.num_three_hundred;
      TextView numThreeHundred = ViewBindings.findChildViewById(rootView, id);
      if (numThreeHundred == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast to LinearLayout can still throw
      // ClassCastException for a different root type.
      return new DialogBottomRewardLayoutBinding((LinearLayout) rootView, cancleTv, digitEdt,
          numFifty, numFive, numHundred, numTen, numThirty, numThreeHundred, sureTv);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
