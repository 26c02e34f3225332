/*
 * Wraps the value_add_item layout: a LinearLayout root with title, desc and num_tv TextViews and
 * two ImageViews, min_img and plus_img. Callers reach bind either through inflate or directly on
 * an inflated view; it resolves the five children by id and throws on the first absent one,
 * otherwise returning a binding whose fields are all non-null.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class ValueAddItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView minImg;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final ImageView plusImg;

    @NonNull
    public final TextView title;

    private ValueAddItemBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
            @NonNull ImageView minImg, @NonNull TextView numTv, @NonNull ImageView plusImg,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.minImg = minImg;
        this.numTv = numTv;
        this.plusImg = plusImg;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToParent false: the tree is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValueAddItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false at this call so the layout root, not the parent, comes back;
        // when attachToParent is true the root is added afterwards and parent must be non-null.
        View root = inflater.inflate(R.layout.value_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValueAddItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // The check order is desc, min_img, num_tv, plus_img, title; id tracks the current
            // one, so with min_img and title both missing only min_img is named.
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.min_img;
            ImageView minImg = ViewBindings.findChildViewById(rootView, id);
            if (minImg == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.plus_img;
            ImageView plusImg = ViewBindings.findChildViewById(rootView, id);
            if (plusImg == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which throws ClassCastException if the layout's top
            // element is some other type.
            return new ValueAddItemBinding((LinearLayout) rootView, desc, minImg, numTv, plusImg,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
