/*
 * Binds the private_layout view tree: a LinearLayout root, four TextViews and a nested
 * LinearLayout, cbAgreementLin, each held in a public final field. Either inflate overload creates
 * the tree and forwards it to bind, which resolves the five children by id in declaration order.
 * Only when all five resolve does bind call the private constructor. Otherwise it throws
 * NullPointerException carrying the resource name of the first id that was not found.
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

public final class PrivateLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView argumentTv;

    @NonNull
    public final TextView cancleTv;

    @NonNull
    public final LinearLayout cbAgreementLin;

    @NonNull
    public final TextView privateTv;

    @NonNull
    public final TextView sureTv;

    private PrivateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView argumentTv,
            @NonNull TextView cancleTv, @NonNull LinearLayout cbAgreementLin, @NonNull TextView privateTv,
            @NonNull TextView sureTv) {
        this.rootView = rootView;
        this.argumentTv = argumentTv;
        this.cancleTv = cancleTv;
        this.cbAgreementLin = cbAgreementLin;
        this.privateTv = privateTv;
        this.sureTv = sureTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the detached tree; attaching is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.private_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.argument_tv;
            TextView argumentTv = ViewBindings.findChildViewById(rootView, id);
            if (argumentTv == null) {
                break missingId;
            }

            // The cancle_tv and sure_tv ids are also used by the permission layout's binding; each
            // lookup searches only under this rootView, so the two layouts do not interfere.
            id = R.id.cancle_tv;
            TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
            if (cancleTv == null) {
                break missingId;
            }

            id = R.id.cb_agreement_lin;
            // This id must name a LinearLayout container rather than a TextView; a view of another
            // class with this id makes the generic result cast fail with ClassCastException.
            LinearLayout cbAgreementLin = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreementLin == null) {
                break missingId;
            }

            id = R.id.private_tv;
            TextView privateTv = ViewBindings.findChildViewById(rootView, id);
            if (privateTv == null) {
                break missingId;
            }

            id = R.id.sure_tv;
            TextView sureTv = ViewBindings.findChildViewById(rootView, id);
            if (sureTv == null) {
                break missingId;
            }

            return new PrivateLayoutBinding((LinearLayout) rootView, argumentTv, cancleTv, cbAgreementLin, privateTv,
                    sureTv);
        }
        // id holds whichever lookup broke out of the block; with argument_tv and cancle_tv present
        // and cb_agreement_lin absent, the message names cb_agreement_lin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
