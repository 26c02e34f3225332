/*
 * Binds the permission_layout view tree to a holder with its LinearLayout root and two TextView
 * fields, cancleTv and sureTv. The inflate overloads build the tree and delegate to bind. bind
 * returns a binding only when both children are found and otherwise throws NullPointerException
 * naming the missing id.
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

public final class PermissionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancleTv;

    @NonNull
    public final TextView sureTv;

    private PermissionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
            @NonNull TextView sureTv) {
        this.rootView = rootView;
        this.cancleTv = cancleTv;
        this.sureTv = sureTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for layout parameters without attaching; the explicit addView
        // below attaches only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.permission_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups run cancle_tv then sure_tv; if both are missing only cancle_tv is reported,
        // because the first failure breaks out at once.
        missingId: {
            id = R.id.cancle_tv;
            TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
            if (cancleTv == null) {
                break missingId;
            }

            id = R.id.sure_tv;
            TextView sureTv = ViewBindings.findChildViewById(rootView, id);
            if (sureTv == null) {
                break missingId;
            }

            return new PermissionLayoutBinding((LinearLayout) rootView, cancleTv, sureTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a binding with an absent
        // child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
