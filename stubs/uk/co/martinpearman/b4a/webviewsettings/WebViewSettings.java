// Stand-in for the B4A WebViewSettings library (outside code that no registry serves).
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSettings {
	public static void setDatabaseEnabled(WebView webView, boolean enabled) {
		webView.getSettings().setDatabaseEnabled(enabled);
	}

	public static void setAppCacheEnabled(WebView webView, boolean enabled) {
		webView.getSettings().setAppCacheEnabled(enabled);
	}

	/** mode names a WebSettings constant such as "LOAD_CACHE_ELSE_NETWORK"; any other text is LOAD_DEFAULT. */
	public static void setCacheMode(WebView webView, String mode) {
		int value = WebSettings.LOAD_DEFAULT;
		try {
			value = WebSettings.class.getField(mode).getInt(null);
		} catch (ReflectiveOperationException e) {
			// not a cache mode
		}
		webView.getSettings().setCacheMode(value);
	}
}
