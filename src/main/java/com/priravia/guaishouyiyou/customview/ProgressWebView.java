/*
 * A WebView that draws a thin horizontal progress bar over its own content while a page loads. An
 * inner chrome client reports load progress to the bar and hides it at 100. Because the bar is a
 * child placed with absolute coordinates, onScrollChanged moves it to the current scroll offset so
 * it stays at the visible top edge.
 */
package com.priravia.guaishouyiyou.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.priravia.guaishouyiyou.R;

public class ProgressWebView extends WebView {


	private ProgressBar progressbar;

	public ProgressWebView(Context context, AttributeSet attrs){
		super(context,attrs);

		progressbar = new ProgressBar(context, null,
				android.R.attr.progressBarStyleHorizontal);
		// The bar is as wide as the view, 8 pixels tall, and starts at x 0, y 0; onScrollChanged
		// later changes x and y.
		progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 8, 0, 0));
		Drawable drawable = context.getResources().getDrawable(
				R.drawable.progressbar_webview);
		progressbar.setProgressDrawable(drawable);
		//添加进度条
		addView(progressbar);

		//设置WebChromeClient
		setWebChromeClient(new WebChromeClient());

	}



	/**
	 * 根据 WebView 的加载进度更新顶部进度条
	 */
	public class WebChromeClient extends android.webkit.WebChromeClient {


		//获得web请求数据的进度，加载条进度样式
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// 100 means loading is finished, so the bar is hidden; any lower value shows it again
			// first, so a second page load brings it back after an earlier one hid it.
			if (newProgress == 100) {
				progressbar.setVisibility(GONE);
			} else {
				if (progressbar.getVisibility() == GONE)
					progressbar.setVisibility(VISIBLE);
				progressbar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}

	}




	/**
	 * 滚动时让进度条跟随可见区域
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// LayoutParams here is inherited from AbsoluteLayout, the same type the constructor set,
		// so the cast holds; scrolling to (0, 300) places the bar at y 300, the top of what is
		// visible.
		LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
		lp.x = l;
		lp.y = t;
		progressbar.setLayoutParams(lp);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	}
