/*
 * Wraps the order_receive_hall_item layout in an object that holds its LinearLayout root and nine
 * descendant views as public final fields. Both inflate overloads create the view tree and hand it
 * to bind. bind finds each child by id and calls the private constructor only after all nine are
 * found. When any child is absent, bind throws instead of returning a partly filled binding, so a
 * caller never sees a null field.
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

public final class OrderReceiveHallItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView creatDateTv;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final TextView detailsTv;

    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView productNameTv;

    @NonNull
    public final TextView quantityTv;

    @NonNull
    public final TextView receiveTv;

    @NonNull
    public final TextView rewardTv;

    /**
     * Private, so an instance can only come from bind, which has already checked each argument for
     * null.
     */
    private OrderReceiveHallItemBinding(@NonNull LinearLayout rootView, @NonNull TextView creatDateTv,
            @NonNull TextView descTv, @NonNull TextView detailsTv, @NonNull RoundedImageView img,
            @NonNull TextView priceTv, @NonNull TextView productNameTv, @NonNull TextView quantityTv,
            @NonNull TextView receiveTv, @NonNull TextView rewardTv) {
        this.rootView = rootView;
        this.creatDateTv = creatDateTv;
        this.descTv = descTv;
        this.detailsTv = detailsTv;
        this.img = img;
        this.priceTv = priceTv;
        this.productNameTv = productNameTv;
        this.quantityTv = quantityTv;
        this.receiveTv = receiveTv;
        this.rewardTv = rewardTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderReceiveHallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated standalone and its layout
        // attributes are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReceiveHallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the root's layout parameters are generated from it;
        // attaching is left to addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.order_receive_hall_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderReceiveHallItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets a failed lookup break out past the return with id still holding
        // the id that failed; if details_tv is missing, the two earlier lookups succeed and id
        // equals R.id.details_tv at the throw.
        missingId: {
            id = R.id.creat_date_tv;
            // findChildViewById searches the root's descendants, not the root itself, and its
            // generic result is cast to the declared type here, so a view of another class with
            // this id raises ClassCastException.
            TextView creatDateTv = ViewBindings.findChildViewById(rootView, id);
            if (creatDateTv == null) {
                break missingId;
            }

            id = R.id.desc_tv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.details_tv;
            TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
            if (detailsTv == null) {
                break missingId;
            }

            id = R.id.img;
            RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.product_name_tv;
            TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
            if (productNameTv == null) {
                break missingId;
            }

            id = R.id.quantity_tv;
            TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
            if (quantityTv == null) {
                break missingId;
            }

            id = R.id.receive_tv;
            TextView receiveTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveTv == null) {
                break missingId;
            }

            id = R.id.reward_tv;
            TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
            if (rewardTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another class fails here even after
            // all children were found.
            return new OrderReceiveHallItemBinding((LinearLayout) rootView, creatDateTv, descTv, detailsTv, img,
                    priceTv, productNameTv, quantityTv, receiveTv, rewardTv);
        }
        // getResourceName yields the full package:type/entry name, so a missing reward_tv gives a
        // message ending in id/reward_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
