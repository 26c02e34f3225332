/*
 * Wraps the top_three_rank_layout layout: a LinearLayout root holding three groups, first, second
 * and three, each made of a count TextView, a head ImageView and a name TextView. inflate builds
 * the tree and passes its root to bind, which resolves all nine children by id in group order and
 * constructs the binding only if every one exists. Otherwise bind throws with the resource name of
 * the first child it failed to find, so no instance with a null field is returned.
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

public final class TopThreeRankLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstCountTv;

    @NonNull
    public final ImageView firstHeadIv;

    @NonNull
    public final TextView firstNameTv;

    @NonNull
    public final TextView secondCountTv;

    @NonNull
    public final ImageView secondHeadIv;

    @NonNull
    public final TextView secondNameTv;

    @NonNull
    public final TextView threeCountTv;

    @NonNull
    public final ImageView threeHeadIv;

    @NonNull
    public final TextView threeNameTv;

    /**
     * Parameter order must match the call in bind, which passes the nine views group by group;
     * swapping two TextView arguments would still compile but assign views to the wrong fields.
     */
    private TopThreeRankLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView firstCountTv, @NonNull ImageView firstHeadIv,
            @NonNull TextView firstNameTv, @NonNull TextView secondCountTv,
            @NonNull ImageView secondHeadIv, @NonNull TextView secondNameTv,
            @NonNull TextView threeCountTv, @NonNull ImageView threeHeadIv,
            @NonNull TextView threeNameTv) {
        this.rootView = rootView;
        this.firstCountTv = firstCountTv;
        this.firstHeadIv = firstHeadIv;
        this.firstNameTv = firstNameTv;
        this.secondCountTv = secondCountTv;
        this.secondHeadIv = secondHeadIv;
        this.secondNameTv = secondNameTv;
        this.threeCountTv = threeCountTv;
        this.threeHeadIv = threeHeadIv;
        this.threeNameTv = threeNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopThreeRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the result is a detached tree whose root
        // ignores its layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopThreeRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed for attachment so the inflater returns this layout's root; attaching,
        // when asked, happens just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.top_three_rank_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopThreeRankLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // Each lookup sets id first; the group order means that if, say, second_head_iv and
            // three_name_tv are both missing, id stays at R.id.second_head_iv and only it is
            // reported.
            id = R.id.first_count_tv;
            TextView firstCountTv = ViewBindings.findChildViewById(rootView, id);
            if (firstCountTv == null) {
                break missingId;
            }

            id = R.id.first_head_iv;
            ImageView firstHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (firstHeadIv == null) {
                break missingId;
            }

            id = R.id.first_name_tv;
            TextView firstNameTv = ViewBindings.findChildViewById(rootView, id);
            if (firstNameTv == null) {
                break missingId;
            }

            id = R.id.second_count_tv;
            TextView secondCountTv = ViewBindings.findChildViewById(rootView, id);
            if (secondCountTv == null) {
                break missingId;
            }

            id = R.id.second_head_iv;
            ImageView secondHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (secondHeadIv == null) {
                break missingId;
            }

            id = R.id.second_name_tv;
            TextView secondNameTv = ViewBindings.findChildViewById(rootView, id);
            if (secondNameTv == null) {
                break missingId;
            }

            id = R.id.three_count_tv;
            TextView threeCountTv = ViewBindings.findChildViewById(rootView, id);
            if (threeCountTv == null) {
                break missingId;
            }

            id = R.id.three_head_iv;
            ImageView threeHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (threeHeadIv == null) {
                break missingId;
            }

            id = R.id.three_name_tv;
            TextView threeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (threeNameTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, which throws ClassCastException for any other
            // root type.
            return new TopThreeRankLayoutBinding((LinearLayout) rootView, firstCountTv, firstHeadIv,
                    firstNameTv, secondCountTv, secondHeadIv, secondNameTv, threeCountTv,
                    threeHeadIv, threeNameTv);
        }
        // Builds the message from that id's package:id/entry name, e.g. a missing three_count_tv
        // ends the message with :id/three_count_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
