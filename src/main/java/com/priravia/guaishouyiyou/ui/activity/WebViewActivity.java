/*
 * Shows a WebViewFragment for the URL given to start(), inside a container layout, with
 * ImmersionBar applied to the window.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.databinding.ContainerActivityBinding;
import com.priravia.guaishouyiyou.ui.fragment.WebViewFragment;
import com.gyf.immersionbar.ImmersionBar;

public class WebViewActivity extends BaseActivity {

    ContainerActivityBinding binding;

    public static void start(Context context,String url) {
        Intent starter = new Intent(context, WebViewActivity.class);
        // The URL is stored under the "url" extra, which bindview reads back to create the
        // fragment.
        starter.putExtra("url",url);
        context.startActivity(starter);
    }
    @Override
    protected View setView() {
        binding =ContainerActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        ImmersionBar.with(this).init();
        // Skips adding when the container already holds a fragment, such as one the fragment
        // manager restored after the activity was recreated. This keeps a second copy from
        // stacking on top.
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_containter) == null)
            getSupportFragmentManager().beginTransaction().add(R.id.framelayout_containter, WebViewFragment.newInstance(getIntent().getStringExtra("url"))).commit();
    }

    @Override
    protected void bindEvents() {

    }
}
