/*
 * Shows the ringtone name passed in the launching intent and plays the raw resource of that name,
 * creating a new player on each resume and releasing it on each pause.
 */
package com.renrilin.funnyringtones;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Plays the raw resource named by the "song_path" extra while the screen is in front.
 */
public class Air_Play_ring extends Activity {
	MediaPlayer mp;
	String path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.air_play);
		path = getIntent().getStringExtra("song_path");
		((TextView) findViewById(R.id.song_name)).setText(path);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The name, such as crazy5, is looked up as a raw resource id in this package.
		mp = MediaPlayer.create(this, getResources().getIdentifier(path, "raw", getPackageName()));
		mp.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mp.stop();
		mp.release();
	}
}
