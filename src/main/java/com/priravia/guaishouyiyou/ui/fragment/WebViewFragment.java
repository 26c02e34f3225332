/*
 * Hosts a web page in a WebView, loading the URL given to newInstance and showing the page's title
 * and load progress in the layout's title bar and progress bar. The WebViewClient sends non-http
 * links and two download-page prefixes to outside apps, records each started page's URL, and
 * cancels on any SSL error. A JavaScript bridge lets the page read the stored user token, but only
 * while the current page's host matches the starting URL's host. The bridge also lets the page
 * post a refresh signal and close the activity.
 */
package com.priravia.guaishouyiyou.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.priravia.guaishouyiyou.bean.TokenBean;
import com.priravia.guaishouyiyou.databinding.WebviewFragmentLayoutBinding;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.HandlerUtils;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.priravia.guaishouyiyou.ui.activity.PayActivity;
import com.gyf.immersionbar.ImmersionBar;

public class WebViewFragment extends Fragment {

    private WebviewFragmentLayoutBinding binding;
    private static final String BUNDLE_URL = "URL";
    private String mUrl;
    /**
     * Host of the starting URL, computed once. Later navigations overwrite mUrl but never this
     * field, so the token check stays tied to the first page's host.
     */
    private String mHost;
    /**
     * Written by onPageStarted on the UI thread and read by the JavaScript bridge, whose methods
     * run on a WebView background thread; volatile makes the latest page URL visible there.
     */
    private volatile String mPageUrl;

    /**
     * Keeps the URL in the arguments bundle, which the framework restores when it recreates the
     * fragment, so onCreateView can read it back.
     */
    public static Fragment newInstance(String url) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_URL, url);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WebviewFragmentLayoutBinding.inflate(inflater, container, false);
        ImmersionBar.with(this).init();
        init();
        // Assumes the fragment was built through newInstance; otherwise getArguments is null here.
        mUrl = getArguments().getString(BUNDLE_URL);
        // An empty URL leaves mHost null, which makes isPageOnOwnHost false for every page.
        mHost = TextUtils.isEmpty(mUrl) ? null : Uri.parse(mUrl).getHost();
        LogUtil.i(mUrl);
        // Registered before loadUrl so the bridge is already present on the first page.
        binding.wvWeb.addJavascriptInterface(new JsBridge(), "AndroidBridge");
        binding.wvWeb.setWebViewClient(new MyWebViewClient());
        binding.wvWeb.setWebChromeClient(new MyWebChromeClient());
        binding.wvWeb.loadUrl(mUrl);
        return binding.getRoot();
    }

    private void init() {
        final WebSettings settings = binding.wvWeb.getSettings();
        settings.setJavaScriptEnabled(true);// 启用javascript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以自动打开窗口
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        settings.setDomStorageEnabled(true);// 开启本地DOM存储
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setBlockNetworkLoads(false);  //防止加载网络资源,设置为false,加载网络资源
        settings.setBlockNetworkImage(false);  //允许加载网络图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setAllowUniversalAccessFromFileURLs(false);//不允许通过file url加载的Javascript访问任意来源
        settings.setAllowFileAccessFromFileURLs(false); //设置是否允许通过file url加载的Javascript读取其他的本地文件
        LogUtil.i("init");
    }

    /**
     * Returns false until a page has started or when the starting URL had no host; otherwise hosts
     * are compared ignoring case, so hosts differing only in letter case match.
     */
    private boolean isPageOnOwnHost() {
        String page = mPageUrl;
        if (TextUtils.isEmpty(page) || TextUtils.isEmpty(mHost)) {
            return false;
        }
        return mHost.equalsIgnoreCase(Uri.parse(page).getHost());
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            binding.titleLayout.setTitle(title);
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100: partial values update the bar, and reaching 100 hides
            // it.
            if (newProgress == 100) {
                //加载完毕
                binding.pbLoad.setVisibility(View.GONE);

            } else {
                //加载中
                binding.pbLoad.setVisibility(View.VISIBLE);
                binding.pbLoad.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The framework's default delegates to the String overload below, so both API levels
            // share its routing.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.i(url);
            mUrl = url;
            // Both http and https pass this prefix test. Any other scheme, for example mailto:,
            // goes to whichever app handles ACTION_VIEW. If none does, startActivity throws, and
            // returning false lets the WebView try the load itself.
            if (!url.startsWith("http")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // These download pages open in an outside app rather than inside the WebView.
            if (url.startsWith("http://a.app.qq.com") ||
                    url.startsWith("https://a.app.qq.com")) {//根据url打开外部浏览器进行下载操作
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }
            // Returning false keeps ordinary http(s) navigation inside this WebView.
            return false;
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error aborts the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        }
    }

    private class JsBridge {

        @JavascriptInterface
        public String getAndroidToken() {
            // Pages on any other host receive an empty string instead of the token.
            if (!isPageOnOwnHost()) {
                return "";
            }
            // When user info is stored, it is parsed into a TokenBean and only its token string is
            // returned.
            String userInfo = UserInfoUtils.decodeToken();
            if (!TextUtils.isEmpty(userInfo)) {
                TokenBean tokenBean = GsonTools.getObj(userInfo, TokenBean.class);
                return tokenBean.getToken();
            }
            return "";
        }

        @JavascriptInterface
        public void getGoBack(String type) {
            // Bridge calls arrive off the main thread, so the activity and LiveData setValue are
            // touched only inside this main-thread runnable.
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.i(type + "  getGoBack " + Thread.currentThread().getName());
                    try {
                        // Type "1" posts 0 to the order-details channel and "2" posts 0 to the
                        // refresh channel, each then closing the host activity. Other values do
                        // nothing, and a null type throws inside the try and is only printed.
                        switch (type) {
                            case "1":
                                LiveDataBus.get().getChannel(PayActivity.ORDER_DETAILS).setValue(0);
                                getActivity().finish();
                                break;
                            case "2":
                                LiveDataBus.get().getChannel(GamerPlatformNotifiFragment.REFRESH_KEY).setValue(0);
                                getActivity().finish();
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


    }
}
