/*
 * Wraps the titlelayout layout, whose root is a RelativeLayout rather than a LinearLayout,
 * exposing three ImageViews, two TextViews, a FrameLayout and the root again as relative. inflate
 * creates the tree and hands it to bind, which checks six child ids in order and either returns a
 * fully populated binding or throws naming the first absent child.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;

public final class TitlelayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView headBack;

    @NonNull
    public final ImageView headBackX;

    /**
     * Holds the root itself, the same object getRoot() returns.
     */
    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final FrameLayout rightFragment;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final ImageView titleMore;

    @NonNull
    public final TextView titleTv;

    private TitlelayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headBack,
            @NonNull ImageView headBackX, @NonNull RelativeLayout relative,
            @NonNull FrameLayout rightFragment, @NonNull TextView rightTitle,
            @NonNull ImageView titleMore, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.headBack = headBack;
        this.headBackX = headBackX;
        this.relative = relative;
        this.rightFragment = rightFragment;
        this.rightTitle = rightTitle;
        this.titleMore = titleMore;
        this.titleTv = titleTv;
    }

    /**
     * Returns RelativeLayout, narrowing the View return type of the interface so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitlelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root's layout_* attributes
        // unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlelayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.titlelayout, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent; attachToParent true with a null parent throws
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlelayoutBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // The lookup order is head_back, head_back_x, right_fragment, right_title, title_more,
            // title_tv; with both head_back_x and title_tv absent, the error names head_back_x.
            id = R.id.head_back;
            ImageView headBack = ViewBindings.findChildViewById(rootView, id);
            if (headBack == null) {
                break missingId;
            }

            id = R.id.head_back_x;
            ImageView headBackX = ViewBindings.findChildViewById(rootView, id);
            if (headBackX == null) {
                break missingId;
            }

            // A cast, not a lookup: it cannot fail to find a view and leaves id as it was, but
            // throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout relative = (RelativeLayout) rootView;

            id = R.id.right_fragment;
            FrameLayout rightFragment = ViewBindings.findChildViewById(rootView, id);
            if (rightFragment == null) {
                break missingId;
            }

            id = R.id.right_title;
            TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.title_more;
            ImageView titleMore = ViewBindings.findChildViewById(rootView, id);
            if (titleMore == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new TitlelayoutBinding((RelativeLayout) rootView, headBack, headBackX, relative,
                    rightFragment, rightTitle, titleMore, titleTv);
        }
        // Names the id held when the block was left, e.g. a missing right_title gives a message
        // ending in :id/right_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
