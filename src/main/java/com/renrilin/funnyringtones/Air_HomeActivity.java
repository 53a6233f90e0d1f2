/*
 * Shows the app's start screen. onCreate loads one interstitial and a banner with the same ad
 * request, binds the image buttons and gives each a click handler. The start button shows the
 * interstitial if it is ready and then opens Air_MainActivity. Most other buttons open store pages
 * through ACTION_VIEW intents. The more button builds a popup with share and privacy entries. The
 * interstitial is the only state the handlers share, and it is loaded only in onCreate, so nothing
 * here loads it again after it has been shown.
 */
package com.renrilin.funnyringtones;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Air_HomeActivity extends Activity {
	/**
	 * Bound once in onCreate; the handlers below need every one of these ids to exist in
	 * air_home_main, since findViewById returns null for a missing id and setOnClickListener would
	 * then fail.
	 */
	ImageView start,Moreapp,Rateus,btn_tabla,btn_shankh,btn_watt,btn_hindi,btn_marathi,btn_tamil,btn_prag;
	/**
	 * Created and loaded in onCreate; the start handler checks isLoaded() before show(), so a tap
	 * before loading finishes simply skips the ad.
	 */
	private InterstitialAd iad;
	ImageButton more;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.air_home_main);
		iad = new InterstitialAd(Air_HomeActivity.this);
		iad.setAdUnitId(getString(R.string.admob_interstitial_id));
		AdRequest rq = new AdRequest.Builder().build();
		// Loading runs asynchronously, and the same AdRequest is reused for the banner below.
		iad.loadAd(rq);


		AdView av = findViewById(R.id.adView);
		av.loadAd(rq);
		start=findViewById(R.id.btn_start);
		Moreapp=findViewById(R.id.btn_more);
		Rateus=findViewById(R.id.btn_rateus);
		btn_tabla=findViewById(R.id.btn_tabla);
		btn_shankh=findViewById(R.id.btn_shankh);
		btn_watt=findViewById(R.id.btn_watt);
		btn_hindi=findViewById(R.id.btn_hindi);
		btn_marathi=findViewById(R.id.btn_marathi);
		btn_tamil=findViewById(R.id.btn_tamil);
		btn_prag=findViewById(R.id.btn_prag);
		more=findViewById(R.id.more);
		start.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(iad.isLoaded()) {
					iad.show();
				}
				// The next screen starts whether or not the ad was shown, with no wait for the ad
				// to close.
				Intent i=new Intent(getApplicationContext(),Air_MainActivity.class);
				startActivity(i);
			}
		});
		Moreapp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The https store address is tried first; if no app handles it, the market: search
				// is the fallback, and a failure there is not caught.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("https://play.google.com/store/apps/developer?id=Air+Infosys")));
				} catch (ActivityNotFoundException anfe) {

					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://search?q=pub:Air+Infosys")));
				}
			
			}
		});
		Rateus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// getPackageName() makes this open the listing of the running app itself, whatever
				// its package id is.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		// Each of the following buttons opens one fixed store listing by package id; only that id
		// differs between the handlers.
		btn_tabla.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Uri uri = Uri.parse("market://details?id=com.renrilin.tablatal");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		btn_shankh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Uri uri = Uri.parse("market://details?id=com.renrilin.shankhplayer");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		btn_watt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Uri uri = Uri.parse("market://details?id=com.renrilin.whatsupweb");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		btn_hindi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Uri uri = Uri.parse("market://details?id=com.renrilin.karaokesing");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		btn_marathi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Uri uri = Uri.parse("market://details?id=com.renrilin.marathikaraokesing");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		btn_tamil.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Uri uri = Uri.parse("market://details?id=com.renrilin.tamilkaraokesing");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		btn_prag.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Uri uri = Uri.parse("market://details?id=com.renrilin.pregnencytest");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});

		more.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new popup and layout are built on every tap, so no popup state carries over
				// between taps.
				LayoutInflater inflate = (LayoutInflater) Air_HomeActivity.this
						.getSystemService(LAYOUT_INFLATER_SERVICE);

				final PopupWindow pwindow = new PopupWindow();
				// PopupWindow needs a background on older platform versions for outside touches to
				// dismiss it, so this is set even though it draws nothing.
				pwindow.setBackgroundDrawable(new BitmapDrawable());

				// Inflated with no parent, so the size comes from setWindowLayoutMode below rather
				// than from the XML root's layout params.
				View layout = inflate.inflate(R.layout.air_popup, null);
				pwindow.setContentView(layout);
				LinearLayout llShare = layout
						.findViewById(R.id.llSetting);

				LinearLayout llPrivacy = layout
						.findViewById(R.id.lay_privacy);

				// This entry sends a plain-text share through a chooser; the other entry opens
				// Air_WebActivity.
				llShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent sharingIntent = new Intent(
								Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						// The text is the app_name string followed by a store link that ends in
						// this app's package name.
						String shareBody = "Try this awesome application "
								+ getResources()
								.getString(
										R.string.app_name)
								+ " .click the link to download now http://play.google.com/store/apps/details?id="
								+ getPackageName();
						sharingIntent.putExtra(
								android.content.Intent.EXTRA_TEXT,
								shareBody);
						startActivity(Intent.createChooser(
								sharingIntent, "Share using"));

						// The popup is dismissed after the chooser starts; the privacy handler
						// dismisses it first instead.
						pwindow.dismiss();

					}
				});

				llPrivacy.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindow.dismiss();
						Intent intent = new Intent(Air_HomeActivity.this,
								Air_WebActivity.class);
						startActivity(intent);
					}
				});

				// Focusable so the popup takes touches and the back key, which together with
				// outside-touch handling lets either one close it.
				pwindow.setFocusable(true);
				pwindow.setWindowLayoutMode(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				pwindow.setOutsideTouchable(true);
				// Anchored under the tapped button and shifted 10 pixels down.
				pwindow.showAsDropDown(v, 0, 10);
			}
		});

	}
	@Override
	public void onBackPressed() {

		// Go to the home screen instead of closing this activity
		Intent startMain = new Intent(Intent.ACTION_MAIN);
		startMain.addCategory(Intent.CATEGORY_HOME);
		// FLAG_ACTIVITY_NEW_TASK puts the home screen in its own task, and this activity is not
		// finished, so it stays in its task's back stack.
		startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(startMain);
	}

}
