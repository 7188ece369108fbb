// Stand-in for the B4A WebViewExtras library (outside code that no registry serves).
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebView;

public class WebViewExtras {
	private WebView webView;

	public void Initialize(WebView webView) {
		this.webView = webView;
	}

	public void ExecuteJavascript(String script) {
		webView.evaluateJavascript(script, null);
	}
}
