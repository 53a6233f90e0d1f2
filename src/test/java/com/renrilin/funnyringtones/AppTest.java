/*
 * Robolectric tests that drive the app from its home screen and follow each started intent into
 * the next screen, along the chain home, category picker, ringtone list, play screen. The helpers
 * next, picker, list and popup rebuild that chain, so a test can reach any screen from a fresh
 * home. Besides intents and views, tests inspect the shared static Air_Ringtone_list.list_path and
 * the shadow media player's state.
 */
package com.renrilin.funnyringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The jobs of ../shared/JOBS.md, each followed from the home screen as the app joins its screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static final String STORE = "market://details?id=";
	/**
	 * The category arrays in the list tests are indexed in this same tile order.
	 */
	static final int[] TILES = { R.id.btn_bird, R.id.btn_animal, R.id.btn_funny, R.id.btn_Sad, R.id.btn_ring };

	/**
	 * JUnit makes a new AppTest for each test method, so every test starts from its own created
	 * and resumed home.
	 */
	Air_HomeActivity home = Robolectric.setupActivity(Air_HomeActivity.class);

	/** The activity that {@code from} started last, which must be of class {@code cls}, set up. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		// Each call takes the intent off the activity's queue, so one started activity can be
		// followed only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// The target is built with the very intent it was started with, so its extras reach
		// onCreate, and setup runs it through to resumed.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * performClick is true only when a click listener is set, so this also proves the view is
	 * wired; the result is null if nothing was started.
	 */
	Intent clicked(Activity activity, int id) {
		assertTrue(activity.findViewById(id).performClick());
		return shadowOf(activity).getNextStartedActivity();
	}

	Air_MainActivity picker() {
		home.findViewById(R.id.btn_start).performClick();
		return next(home, Air_MainActivity.class);
	}

	/**
	 * Each call opens a fresh picker, so a loop over tiles builds a new chain per category.
	 */
	Air_Ringtone_list list(int tile) {
		Air_MainActivity picker = picker();
		picker.findViewById(tile).performClick();
		return next(picker, Air_Ringtone_list.class);
	}

	PopupWindow popup() {
		home.findViewById(R.id.more).performClick();
		// The popup is read back from the application's shadow, not from the home activity.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@Test
	public void homeShowsBannerAndEveryButton() {
		// Each view must be shown and laid out with nonzero width and height, not merely present
		// in the layout.
		for (int id : new int[] { R.id.adView, R.id.btn_start, R.id.btn_more, R.id.btn_rateus, R.id.btn_tabla,
				R.id.btn_shankh, R.id.btn_watt, R.id.btn_hindi, R.id.btn_marathi, R.id.btn_tamil, R.id.btn_prag,
				R.id.more }) {
			View view = home.findViewById(id);
			assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
		}
	}

	@Test
	public void startOpensCategoryPickerWithoutAd() {
		// Passes only if the picker is the first activity started, with nothing started in
		// between.
		assertEquals(Air_MainActivity.class.getName(), clicked(home, R.id.btn_start).getComponent().getClassName());
	}

	@Test
	public void moreAppsOpensDeveloperPage() {
		Intent intent = clicked(home, R.id.btn_more);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Air+Infosys", intent.getDataString());
	}

	@Test
	public void rateUsOpensThisAppsStorePage() {
		assertEquals(STORE + "com.renrilin.funnyringtones", clicked(home, R.id.btn_rateus).getDataString());
	}

	@Test
	public void sisterAppsOpenTheirOwnStorePages() {
		// ids and apps are paired by index: btn_tabla goes with tablatal, btn_prag with
		// pregnencytest.
		int[] ids = { R.id.btn_tabla, R.id.btn_shankh, R.id.btn_watt, R.id.btn_hindi, R.id.btn_marathi,
				R.id.btn_tamil, R.id.btn_prag };
		String[] apps = { "tablatal", "shankhplayer", "whatsupweb", "karaokesing", "marathikaraokesing",
				"tamilkaraokesing", "pregnencytest" };
		for (int i = 0; i < ids.length; i++) {
			Intent intent = clicked(home, ids[i]);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(STORE + "com.renrilin." + apps[i], intent.getDataString());
		}
	}

	@Test
	public void moreShowsPopupWithShareAndPrivacy() {
		PopupWindow popup = popup();
		assertTrue(popup.isShowing());
		assertTrue(popup.getContentView().findViewById(R.id.llSetting).isShown());
		assertTrue(popup.getContentView().findViewById(R.id.lay_privacy).isShown());
	}

	@Test
	public void shareOffersChooserWithStoreLinkAndClosesPopup() {
		PopupWindow popup = popup();
		popup.getContentView().findViewById(R.id.llSetting).performClick();
		// The share row starts a chooser whose title and wrapped send intent are checked next.
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The inner ACTION_SEND intent travels as the chooser's EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("Funny Ringtones"));
		assertTrue(text.endsWith("http://play.google.com/store/apps/details?id=com.renrilin.funnyringtones"));
		assertFalse(popup.isShowing());
	}

	@Test
	public void privacyClosesPopupAndShowsShippedPolicy() throws Exception {
		PopupWindow popup = popup();
		popup.getContentView().findViewById(R.id.lay_privacy).performClick();
		// The popup must be dismissed before the privacy screen is followed.
		assertFalse(popup.isShowing());
		Air_WebActivity web = next(home, Air_WebActivity.class);
		WebView webView = web.findViewById(R.id.webview);
		assertEquals("file:///android_asset/privacy.html", shadowOf(webView).getLastLoadedUrl());
		// Reads the asset itself, so the test fails if the page is not shipped or lacks its
		// heading.
		assertTrue(new String(web.getAssets().open("privacy.html").readAllBytes()).contains("Privacy Policy"));
	}

	@Test
	public void backOnHomeGoesToLauncherAndKeepsHome() {
		home.onBackPressed();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
		// Flags are compared for equality, so any extra flag besides NEW_TASK fails.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
		assertFalse(home.isFinishing());
	}

	@Test
	public void tilesOpenListWithTheirCategory() {
		Air_MainActivity picker = picker();
		String[] rings = { "bird", "animal", "funny", "sad", "ringtone" };
		for (int i = 0; i < TILES.length; i++) {
			Intent intent = clicked(picker, TILES[i]);
			assertEquals(Air_Ringtone_list.class.getName(), intent.getComponent().getClassName());
			assertEquals(rings[i], intent.getStringExtra("ring"));
		}
	}

	@Test
	public void backImageAndBackKeyClosePicker() {
		Air_MainActivity picker = picker();
		picker.findViewById(R.id.back).performClick();
		assertTrue(picker.isFinishing());
		picker = picker();
		picker.onBackPressed();
		assertTrue(picker.isFinishing());
	}

	@Test
	public void listShowsEachCategorysNamesAndKeepsScreenOn() {
		// Per tile: bird lists alert1 to alert12, animal lists baby13 to baby21 (13 plus 9 rows
		// minus 1), funny birds1 to birds11, sad crazy1 to crazy12, ring ringtone1 to ringtone10.
		String[] prefixes = { "alert", "baby", "birds", "crazy", "ringtone" };
		int[] firsts = { 1, 13, 1, 1, 1 };
		int[] counts = { 12, 9, 11, 12, 10 };
		for (int i = 0; i < TILES.length; i++) {
			Air_Ringtone_list list = list(TILES[i]);
			ListView view = list.findViewById(R.id.listview);
			assertEquals(counts[i], view.getAdapter().getCount());
			for (int row = 0; row < counts[i]; row++) {
				String name = prefixes[i] + (firsts[i] + row);
				assertEquals(name, view.getAdapter().getItem(row));
				// A nonzero identifier proves a raw resource exists for every listed name.
				assertTrue(list.getResources().getIdentifier(name, "raw", list.getPackageName()) != 0);
			}
			// Rows are laid out here so that child 0 exists and its text can be read.
			shadowOf(view).populateItems();
			assertEquals(prefixes[i] + firsts[i], ((TextView) view.getChildAt(0)).getText().toString());
			assertTrue((list.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		}
	}

	@Test
	public void rowOpensPlayScreenWithNameAndPosition() {
		Air_Ringtone_list list = list(R.id.btn_bird);
		// Row 3 of the bird list is alert4, since names start at alert1.
		shadowOf((ListView) list.findViewById(R.id.listview)).performItemClick(3);
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(Air_Play_ring.class.getName(), intent.getComponent().getClassName());
		assertEquals("alert4", intent.getStringExtra("song_path"));
		// The position arrives as the string "3", not as an int extra.
		assertEquals("3", intent.getStringExtra("pos"));
	}

	@Test
	public void backClosesListAndEmptiesIt() {
		Air_Ringtone_list list = list(R.id.btn_funny);
		list.findViewById(R.id.btn_back).performClick();
		assertTrue(list.isFinishing());
		// list_path is static and the adapter holds that same list, so clearing it leaves the list
		// view with zero rows.
		assertTrue(Air_Ringtone_list.list_path.isEmpty());
		assertEquals(0, ((ListView) list.findViewById(R.id.listview)).getAdapter().getCount());
	}

	@Test
	public void playScreenPlaysNamedRingtoneUntilLeft() {
		// Registers crazy5's resource URI with a 100 ms duration and no preparation delay, so the
		// shadow player can prepare it; row 4 of the sad list is crazy5.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.renrilin.funnyringtones/" + R.raw.crazy5),
				new ShadowMediaPlayer.MediaInfo(100, 0));
		Air_Ringtone_list list = list(R.id.btn_Sad);
		shadowOf((ListView) list.findViewById(R.id.listview)).performItemClick(4);
		ActivityController<Air_Play_ring> play = Robolectric.buildActivity(Air_Play_ring.class,
				shadowOf(list).getNextStartedActivity()).setup();
		assertEquals("crazy5", ((TextView) play.get().findViewById(R.id.song_name)).getText().toString());
		// mp has package access, so the test reads the player that onResume created.
		ShadowMediaPlayer player = shadowOf(play.get().mp);
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		// Pausing runs onPause, which stops and releases the player, leaving it in END.
		play.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
	}
}
