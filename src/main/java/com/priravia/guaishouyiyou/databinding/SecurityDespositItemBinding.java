/*
 * Wraps the security_desposit_item layout, whose LinearLayout root contains three TextViews found
 * by id. Callers obtain a binding from inflate, which inflates and passes the root to bind, or
 * from bind on an existing view. bind checks amount_tv, date_tv and name_tv in that order and
 * throws on the first one it cannot find; otherwise every field is non-null.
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

public final class SecurityDespositItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView dateTv;

    /**
     * Refers to the same object as the private rootView, the root itself rather than a child, so
     * it and getRoot() are interchangeable.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView nameTv;

    private SecurityDespositItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView amountTv, @NonNull TextView dateTv, @NonNull LinearLayout main,
            @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.dateTv = dateTv;
        this.main = main;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecurityDespositItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecurityDespositItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.security_desposit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecurityDespositItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.amount_tv;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            // main comes from casting the root, not from a lookup, so it cannot be missing and
            // leaves id untouched; a root that is not a LinearLayout throws ClassCastException
            // here.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            return new SecurityDespositItemBinding((LinearLayout) rootView, amountTv, dateTv, main,
                    nameTv);
        }
        // Builds the message from the resource name of the last id assigned, e.g. when date_tv is
        // absent the message ends in :id/date_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
