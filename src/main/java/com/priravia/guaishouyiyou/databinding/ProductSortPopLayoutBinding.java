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

public final class ProductSortPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comprehensiveTv;

  @NonNull
  public final TextView latestTv;

  @NonNull
  public final TextView priceHighTv;

  @NonNull
  public final TextView priceLowTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView sureTv;

  private ProductSortPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comprehensiveTv, @NonNull TextView latestTv, @NonNull TextView priceHighTv,
      @NonNull TextView priceLowTv, @NonNull TextView resetTv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.comprehensiveTv = comprehensiveTv;
    this.latestTv = latestTv;
    this.priceHighTv = priceHighTv;
    this.priceLowTv = priceLowTv;
    this.resetTv = resetTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the binding class from the specified LayoutInflater.
   * <p>This convenience method does not set any parent or attach to the inflated view tree.</p>
   * <p>The root view can be obtained from {@link #rootView getRoot()}.</p>
   * @param inflater the inflater used to inflate the view hierarchy
   * @return a new instance of the binding class
   */
  @NonNull
  public static ProductSortPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the binding class from the specified LayoutInflater.
   * <p>The root view can be obtained from {@link #rootView getRoot()}.</p>
   * @param inflater the inflater used to inflate the view hierarchy
   * @param parent the view group into which the view hierarchy should be attached
   * @param attachToParent whether to attach the inflated view to the parent
   * @return a new instance of the binding class
   */
  @NonNull
  public static ProductSortPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_sort_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified view to a new instance of this class.
   *
   * @param rootView A view with the layout of this class.
   * @return A new instance of this class.
   * @throws NullPointerException Thrown if one or more views required by this binding are missing
   *                              or null.
   */
  @NonNull
  public static ProductSortPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comprehensive_tv;
      TextView comprehensiveTv = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveTv == null) {
        break missingId;
      }

      id = R.id.latest_tv;
      TextView latestTv = ViewBindings.findChildViewById(rootView, id);
      if (latestTv == null) {
        break missingId;
      }

      id = R.id.price_high_tv;
      TextView priceHighTv = ViewBindings.findChildViewById(rootView, id);
      if (priceHighTv == null) {
        break missingId;
      }

      id = R.id.price_low_tv;
      TextView priceLowTv = ViewBindings.findChildViewById(rootView, id);
      if (priceLowTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      return new ProductSortPopLayoutBinding((LinearLayout) rootView, comprehensiveTv, latestTv,
          priceHighTv, priceLowTv, resetTv, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
