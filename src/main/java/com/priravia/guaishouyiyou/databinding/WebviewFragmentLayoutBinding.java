/*
 * Gives typed access to the webview_fragment_layout views: a ProgressBar, a TitleLayout and a
 * WebView under a LinearLayout root. inflate creates the tree, and bind resolves the three
 * children by id in the order pb_load, title_layout, wv_web. The first one missing is reported in
 * a NullPointerException. The class itself loads nothing; callers drive the WebView and progress
 * bar through the public fields.
 */
package com.priravia.guaishouyiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.ui.TitleLayout;

public final class WebviewFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbLoad;

    /**
     * Resolved with the generic lookup, so a view of another type under title_layout would fail
     * with ClassCastException at its assignment in bind.
     */
    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final WebView wvWeb;

    private WebviewFragmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar pbLoad, @NonNull TitleLayout titleLayout, @NonNull WebView wvWeb) {
        this.rootView = rootView;
        this.pbLoad = pbLoad;
        this.titleLayout = titleLayout;
        this.wvWeb = wvWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so root layout attributes from the
        // resource are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params; attaching is done separately
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.webview_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewFragmentLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // If, say, pb_load and title_layout resolve but wv_web does not, control breaks out here
        // with id equal to R.id.wv_web.
        missingId: {
            id = R.id.pb_load;
            ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
            if (pbLoad == null) {
                break missingId;
            }

            id = R.id.title_layout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.wv_web;
            WebView wvWeb = ViewBindings.findChildViewById(rootView, id);
            if (wvWeb == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast needs the root to be a
            // LinearLayout.
            return new WebviewFragmentLayoutBinding((LinearLayout) rootView, pbLoad, titleLayout,
                    wvWeb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
