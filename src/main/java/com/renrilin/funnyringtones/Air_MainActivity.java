/*
 * Offers five ringtone categories. Each tap starts Air_Ringtone_list with a "ring" extra that
 * names the category. Bird and Funny show the interstitial first if it has loaded; the other three
 * do not. The back image and the system back key both go through onBackPressed, which may show the
 * ad and then closes the screen.
 */
package com.renrilin.funnyringtones;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Air_MainActivity extends Activity {
	RelativeLayout ring,Bird,Animal,Funny,Sad;
	ImageView back;
	/**
	 * Loaded once in onCreate and checked with isLoaded() before each show, so an ad that has not
	 * arrived is skipped.
	 */
	private InterstitialAd iad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.air_activity_main);
		iad = new InterstitialAd(Air_MainActivity.this);
		iad.setAdUnitId(getString(R.string.admob_interstitial_id));
		AdRequest rq = new AdRequest.Builder().build();
		iad.loadAd(rq);

		AdView av = findViewById(R.id.adView);
		av.loadAd(rq);

		Bird=findViewById(R.id.btn_bird);
		Animal=findViewById(R.id.btn_animal);
		Funny=findViewById(R.id.btn_funny);
		Sad=findViewById(R.id.btn_Sad);
		ring=findViewById(R.id.btn_ring);
		back=findViewById(R.id.back);

		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Routes through onBackPressed so the back image follows the same ad-and-finish
				// path as the system back key.
				onBackPressed();

			}
		});
		Bird.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if(iad.isLoaded()) {
					iad.show();
				}
				Intent i=new Intent(getApplicationContext(),Air_Ringtone_list.class);
				// Air_ImageAdapter never sees this value; Air_Ringtone_list compares it with fixed
				// strings, and a value it does not match, such as "sad", gets its fallback list.
				i.putExtra("ring","bird");
				startActivity(i);
			}
		});
		Animal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i=new Intent(getApplicationContext(),Air_Ringtone_list.class);
				i.putExtra("ring","animal");
				startActivity(i);
			}
		});

		Funny.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if(iad.isLoaded()) {
					iad.show();
				}
				Intent i=new Intent(getApplicationContext(),Air_Ringtone_list.class);
				i.putExtra("ring","funny");
				startActivity(i);
			}
		});

		Sad.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i=new Intent(getApplicationContext(),Air_Ringtone_list.class);
				i.putExtra("ring","sad");
				startActivity(i);
			}
		});

		ring.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i=new Intent(getApplicationContext(),Air_Ringtone_list.class);
				i.putExtra("ring","ringtone");
				startActivity(i);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed() already finishes the activity; the ad is shown after that if it
		// has loaded, and finish() is then called again.
		super.onBackPressed();
		if(iad.isLoaded()) {
			iad.show();
		}
		finish();
	}

}
