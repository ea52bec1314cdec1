/*
 * Screen that puts a title label over a WebView through functions._showpage, then fills both once
 * in onCreate from the two static fields, so a later change to those fields only shows on the
 * screen's next start.
 */
package com.evrimex.corona.ar;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows _strtitle above the page _strabout from the app's assets; the opener sets both. */
public class about extends AppCompatActivity {
	public static String _strabout = "";
	public static String _strtitle = "";
	TextView _lbltitle;
	WebView _wv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_wv = new WebView(this);
		_lbltitle = functions._showpage(this, _wv);
		_lbltitle.setText(_strtitle);
		_wv.loadUrl("file:///android_asset/" + _strabout);
	}

	public static Class<?> getObject() {
		return about.class;
	}
}
