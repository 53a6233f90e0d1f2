/*
 * Opens a screen whose WebView loads the privacy page bundled in the app's assets, through the
 * android_asset file address.
 */
package com.renrilin.funnyringtones;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Privacy policy, from the page shipped in assets/.
 */
public class Air_WebActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.air_web);
		((WebView) findViewById(R.id.webview)).loadUrl("file:///android_asset/privacy.html");
	}
}
