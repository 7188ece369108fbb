// Stand-in for the B4A runtime's WebViewWrapper (outside code that no registry serves): a WebView that
// raises "event_overrideurl" (its answer goes back to the WebView) and "event_pagefinished".
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	protected View newView(Context context) {
		return new WebView(context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String event) {
		super.innerInitialize(ba, event);
		getObject().setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return Boolean.TRUE.equals(ba.raiseEvent(view, event + "_overrideurl", url));
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				ba.raiseEvent(view, event + "_pagefinished", url);
			}
		});
	}

	public void setJavaScriptEnabled(boolean enabled) {
		getObject().getSettings().setJavaScriptEnabled(enabled);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}

	public void Back() {
		getObject().goBack();
	}
}
