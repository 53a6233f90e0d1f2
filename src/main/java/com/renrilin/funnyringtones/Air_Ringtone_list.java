/*
 * Lists the sound names of one category. onCreate reads the "ring" extra, refills the static
 * list_path from a fixed name array and hands that same list to Air_ImageAdapter. Tapping a row
 * starts Air_Play_ring with the row's name and index. The interstitial loaded at start is shown
 * after three seconds if it is ready. Back may show it again and also empties list_path.
 */
package com.renrilin.funnyringtones;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Air_Ringtone_list extends Activity {
	ImageView back;
	ListView list;
	private InterstitialAd iad;
	/**
	 * Static, so it outlives each instance of this activity. Each onCreate clears and refills it,
	 * and onBackPressed clears it, so the adapter's contents depend on that order.
	 */
	public static ArrayList<String> list_path = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.air_ringtone_list);
		iad = new InterstitialAd(Air_Ringtone_list.this);
		iad.setAdUnitId(getString(R.string.admob_interstitial_id));
		AdRequest rq = new AdRequest.Builder().build();
		iad.loadAd(rq);

		AdView av = findViewById(R.id.adView);
		av.loadAd(rq);

		// Show the interstitial after a short delay
		Handler hand=new Handler();
		// The check runs once, 3000 ms after onCreate; if the ad is not loaded by then, it is not
		// tried again here.
		hand.postDelayed(new Runnable() {

			@Override
			public void run() {
				if(iad.isLoaded()) {
					iad.show();
				}

			}
		}, 3000);

		// Keeps the display on for as long as this window is showing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		list = findViewById(R.id.listview);
		back = findViewById(R.id.btn_back);
		String[] alert = { "alert1", "alert2", "alert3",
				"alert4", "alert5", "alert6",
				"alert7", "alert8", "alert9",
				"alert10", "alert11", "alert12"};
		String[] baby = { "baby13", "baby14", "baby15",
				"baby16", "baby17", "baby18",
				"baby19", "baby20", "baby21"};
		String[] birds = { "birds1", "birds2", "birds3",
				"birds4", "birds5", "birds6",
				"birds7", "birds8", "birds9",
				"birds10", "birds11"};
		String[] crazy = { "crazy1", "crazy2", "crazy3",
				"crazy4", "crazy5", "crazy6",
				"crazy7", "crazy8", "crazy9",
				"crazy10", "crazy11", "crazy12" };
		String[] ringtone = {  "ringtone1", "ringtone2", "ringtone3",
				"ringtone4", "ringtone5", "ringtone6",
				"ringtone7", "ringtone8", "ringtone9",
				"ringtone10"};
		// Requires a "ring" extra; without any extras getExtras() returns null and this line
		// fails.
		final String category = getIntent().getExtras().getString("ring");
		// For example, "bird" loads the 12 alert names, "animal" the baby names, "funny" the birds
		// names and "ringtone" the ringtone names. Any other value, including "sad", falls to the
		// crazy names.
		if (category.equals("bird")) {
			list_path.clear();
			for (int i = 0; i < alert.length; i++) {
				list_path.add(alert[i]);
			}
		} else if (category.equals("animal")) {
			list_path.clear();

			for (int i = 0; i < baby.length; i++) {
				list_path.add(baby[i]);
			}
		} else if (category.equals("funny")) {
			list_path.clear();

			for (int i = 0; i < birds.length; i++) {
				list_path.add(birds[i]);
			}
		} else if (category.equals("ringtone")) {
			list_path.clear();

			for (int i = 0; i < ringtone.length; i++) {
				list_path.add(ringtone[i]);
			}
		} else{
			list_path.clear();

			for (int i = 0; i < crazy.length; i++) {
				list_path.add(crazy[i]);
			}
		}
		// The adapter gets the static list object itself, not a copy, so later clears show up in
		// it.
		list.setAdapter(new Air_ImageAdapter(this, list_path));
		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
									long arg3) {

				// pos indexes list_path in the same order the adapter shows the rows.
				String path = list_path.get(pos);

				Intent in = new Intent(getApplicationContext(),
						Air_Play_ring.class);
				in.putExtra("song_path", path);
				// The index is sent as a string; for example, row 3 becomes "3".
				in.putExtra("pos", pos + "");
				startActivity(in);
			}

		});
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(iad.isLoaded()) {
			iad.show();
		}
		// Clears the shared list on the way out, so the next onCreate starts from an empty list.
		list_path.clear();
		finish();
	}
}
