/*
 * Holds typed references to the views of the value_add_layout resource, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * eight children by id in a fixed order, then either returns a filled binding or throws, naming
 * the first id it could not find. Callers reach the views through the public final fields, which
 * do not change after construction, and getRoot returns the top-level layout.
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

public final class ValueAddLayoutBinding implements ViewBinding {
    /**
     * The top-level view, kept private and exposed through getRoot so the ViewBinding contract
     * returns the concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancleTv;

    @NonNull
    public final TextView finalPriceTv;

    @NonNull
    public final TextView noValueAddTv;

    @NonNull
    public final LinearLayout noValueLin;

    /**
     * Only the RecyclerView reference is held; nothing here sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final LinearLayout recycleviewLin;

    @NonNull
    public final TextView sureTv;

    @NonNull
    public final TextView valueAddTv;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private ValueAddLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
            @NonNull TextView finalPriceTv, @NonNull TextView noValueAddTv,
            @NonNull LinearLayout noValueLin, @NonNull RecyclerView recycleview,
            @NonNull LinearLayout recycleviewLin, @NonNull TextView sureTv,
            @NonNull TextView valueAddTv) {
        this.rootView = rootView;
        this.cancleTv = cancleTv;
        this.finalPriceTv = finalPriceTv;
        this.noValueAddTv = noValueAddTv;
        this.noValueLin = noValueLin;
        this.recycleview = recycleview;
        this.recycleviewLin = recycleviewLin;
        this.sureTv = sureTv;
        this.valueAddTv = valueAddTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so layout
        // attributes on the root of the resource are not applied, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValueAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is always false, so the parent only supplies layout
        // params; attaching happens in the next step, which is why attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.value_add_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValueAddLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and reaching the throw
        // with id still holding the view that was missing.
        missingId: {
            id = R.id.cancle_tv;
            TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
            if (cancleTv == null) {
                break missingId;
            }

            id = R.id.final_price_tv;
            TextView finalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (finalPriceTv == null) {
                break missingId;
            }

            id = R.id.no_value_add_tv;
            TextView noValueAddTv = ViewBindings.findChildViewById(rootView, id);
            if (noValueAddTv == null) {
                break missingId;
            }

            id = R.id.no_value_lin;
            LinearLayout noValueLin = ViewBindings.findChildViewById(rootView, id);
            if (noValueLin == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.recycleview_lin;
            LinearLayout recycleviewLin = ViewBindings.findChildViewById(rootView, id);
            if (recycleviewLin == null) {
                break missingId;
            }

            id = R.id.sure_tv;
            TextView sureTv = ViewBindings.findChildViewById(rootView, id);
            if (sureTv == null) {
                break missingId;
            }

            id = R.id.value_add_tv;
            TextView valueAddTv = ViewBindings.findChildViewById(rootView, id);
            if (valueAddTv == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other root type would throw
            // ClassCastException here.
            return new ValueAddLayoutBinding((LinearLayout) rootView, cancleTv, finalPriceTv,
                    noValueAddTv, noValueLin, recycleview, recycleviewLin, sureTv, valueAddTv);
        }
        // For example, if cancle_tv is found but final_price_tv is not, id holds
        // R.id.final_price_tv, and its name in package:type/entry form ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
