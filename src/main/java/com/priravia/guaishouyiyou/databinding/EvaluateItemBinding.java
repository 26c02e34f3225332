/*
 * Wraps an inflated evaluate_item layout, whose root is a LinearLayout, and holds typed references
 * to its comment, date and name text views, a rounded image and a nested RecyclerView. Both
 * inflate overloads end in bind, and bind can also be given a view inflated elsewhere. bind finds
 * every child before the private constructor runs, so the public fields are final and non-null
 * from the start. A missing child stops construction with an exception rather than giving a partly
 * filled object.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EvaluateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recycleview;

  private EvaluateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTv,
      @NonNull TextView dateTv, @NonNull RoundedImageView img, @NonNull TextView nameTv,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.dateTv = dateTv;
    this.img = img;
    this.nameTv = nameTv;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters to the root, while the
    // false flag keeps it detached. Attaching happens just below and only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order. The first missing child breaks out of this block with id
    // still holding its resource id, so only that one view is reported.
    missingId: {
      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      return new EvaluateItemBinding((LinearLayout) rootView, commentTv, dateTv, img, nameTv,
          recycleview);
    }
    // For example, a layout that has comment_tv but not date_tv leaves id at R.id.date_tv, and the
    // message ends with that view's full resource name in package:id/date_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
