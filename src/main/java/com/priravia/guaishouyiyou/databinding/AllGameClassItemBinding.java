/*
 * Binds the all_game_class_item layout, a LinearLayout root holding one RecyclerView, and exposes
 * that RecyclerView as recycleview. With only one required child, bind needs no labeled block: it
 * looks up the single id and throws at once if the view is absent.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class AllGameClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  private AllGameClassItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllGameClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllGameClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params. Attaching happens
    // below through addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.all_game_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGameClassItemBinding bind(@NonNull View rootView) {
    int id = R.id.recycleview;
    RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
    // A missing view raises NullPointerException that names the id, so no binding ever exists
    // without its RecyclerView.
    if (recycleview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless the root passed in is a LinearLayout.
    return new AllGameClassItemBinding((LinearLayout) rootView, recycleview);
  }
}
