/*
 * Maps the dialog_select_gamer layout onto six typed views: the cancleTv, selectTv and sureTv text
 * views, the searchEdt input with its searchImg image, and framelayoutContainer. Callers get a
 * binding from inflate, which builds and optionally attaches the tree, or from bind on a root that
 * is already inflated. Both paths end in bind's ordered id checks. A missing child stops binding
 * with an exception naming its id, so a returned binding never has a null field.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class DialogSelectGamerBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the LinearLayout type, which matches the cast bind applies.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final FrameLayout framelayoutContainer;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView sureTv;

  private DialogSelectGamerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
      @NonNull FrameLayout framelayoutContainer, @NonNull EditText searchEdt,
      @NonNull ImageView searchImg, @NonNull TextView selectTv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.framelayoutContainer = framelayoutContainer;
    this.searchEdt = searchEdt;
    this.searchImg = searchImg;
    this.selectTv = selectTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGamerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root even when parent is given; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_select_gamer, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGamerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported below.
    int id;
    missingId: {
      // Six ids are checked in this order; the constructor call below is reached only if none
      // comes back null.
      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.framelayout_container;
      FrameLayout framelayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutContainer == null) {
        break missingId;
      }

      id = R.id.search_edt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException instead.
      return new DialogSelectGamerBinding((LinearLayout) rootView, cancleTv, framelayoutContainer,
          searchEdt, searchImg, selectTv, sureTv);
    }
    // For instance, if search_edt is missing, cancle_tv and framelayout_container pass and the
    // break leaves id as search_edt. Its resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
