/*
 * Wraps the item_inner layout, which pairs a rounded image with a text label. inflate creates the
 * views and bind finds both children by id, failing if either is absent. The resulting binding
 * keeps final references, so one instance serves one inflated row for its whole life.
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

public final class ItemInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  /**
   * Label of the row, found under the layout id text_view.
   */
  @NonNull
  public final TextView textView;

  private ItemInnerBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.img = img;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params are applied and the layout root is
    // returned, then adds the root to parent only on request. parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // img is checked before text_view, and the first one missing ends the search. A layout lacking
    // both reports only img.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes item_inner's root is a LinearLayout; the constructor stores it for
      // getRoot.
      return new ItemInnerBinding((LinearLayout) rootView, img, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
