/*
 * Wraps the submit_desposit_layout layout in typed fields: a LinearLayout root that holds an
 * EditText, four TextViews, a Button and a TitleLayout. inflate produces the view tree and passes
 * its root to bind, which resolves seven children by id in a fixed order, reuses the root as main,
 * and throws on the first child it cannot find. A binding is therefore only returned with every
 * field set.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

public final class SubmitDespositLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText digitEdt;

    /**
     * Same object as rootView; bind takes it from the root rather than searching for a child.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView numFifty;

    @NonNull
    public final TextView numFiveHundred;

    @NonNull
    public final TextView numHundred;

    @NonNull
    public final TextView numTen;

    @NonNull
    public final Button payBtn;

    @NonNull
    public final TitleLayout titlelayout;

    private SubmitDespositLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText digitEdt, @NonNull LinearLayout main, @NonNull TextView numFifty,
            @NonNull TextView numFiveHundred, @NonNull TextView numHundred,
            @NonNull TextView numTen, @NonNull Button payBtn, @NonNull TitleLayout titlelayout) {
        this.rootView = rootView;
        this.digitEdt = digitEdt;
        this.main = main;
        this.numFifty = numFifty;
        this.numFiveHundred = numFiveHundred;
        this.numHundred = numHundred;
        this.numTen = numTen;
        this.payBtn = payBtn;
        this.titlelayout = titlelayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubmitDespositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubmitDespositLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's root view; when attachToParent is
        // true the root is added to parent by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.submit_desposit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubmitDespositLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // Lookups run digit_edt, num_fifty, num_five_hundred, num_hundred, num_ten, pay_btn,
            // titlelayout; if, say, num_hundred and pay_btn are both absent, id is left at
            // R.id.num_hundred and only that one is reported.
            id = R.id.digit_edt;
            EditText digitEdt = ViewBindings.findChildViewById(rootView, id);
            if (digitEdt == null) {
                break missingId;
            }

            // A cast of the root, not a lookup, so it never breaks out and does not change id.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.num_fifty;
            TextView numFifty = ViewBindings.findChildViewById(rootView, id);
            if (numFifty == null) {
                break missingId;
            }

            id = R.id.num_five_hundred;
            TextView numFiveHundred = ViewBindings.findChildViewById(rootView, id);
            if (numFiveHundred == null) {
                break missingId;
            }

            id = R.id.num_hundred;
            TextView numHundred = ViewBindings.findChildViewById(rootView, id);
            if (numHundred == null) {
                break missingId;
            }

            id = R.id.num_ten;
            TextView numTen = ViewBindings.findChildViewById(rootView, id);
            if (numTen == null) {
                break missingId;
            }

            id = R.id.pay_btn;
            Button payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.titlelayout;
            // The result type is inferred from the variable, so a view under this id that is not a
            // TitleLayout fails with ClassCastException instead of breaking out.
            TitleLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
            if (titlelayout == null) {
                break missingId;
            }

            return new SubmitDespositLayoutBinding((LinearLayout) rootView, digitEdt, main,
                    numFifty, numFiveHundred, numHundred, numTen, payBtn, titlelayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
