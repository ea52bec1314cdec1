// Stand-in for B4A's WebViewWrapper.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(BA ba, String eventName) {
		// Leaves JavaScript off; B4A's WebView turns it on.
		setObject(new WebView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	public void setJavaScriptEnabled(boolean enabled) {
		getObject().getSettings().setJavaScriptEnabled(enabled);
	}

	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}
}
