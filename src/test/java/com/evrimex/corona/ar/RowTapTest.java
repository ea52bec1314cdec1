/*
 * Drives taps on secondlist's rows and on its overlays. An article tap should record the article's
 * id and start content, which is then built to check that it shows that article. A media tap opens
 * the jpg, mp3 or mp4 overlay chosen by the row's type, with a URL built from HOST, the type's
 * folder and the row id. Back and pause must release the players. Taps on a player are logged
 * under the B4A tag, which the test reads back from ShadowLog.
 */
package com.evrimex.corona.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class RowTapTest extends AppTest {
	/**
	 * Expected URL prefix; a row's URL adds its type's folder and its id, so Picture with id 23
	 * gives HOST + "jpg/23.jpg".
	 */
	static final String HOST = "http://media-host.example/mp3_corona/media/";

	/** A finger's tap at the middle of the view, dispatched from the window's root. */
	static void tap(View view) {
		// A real touch down and up at the view's centre, unlike performClick, passes through the
		// hit test and the touch handling of every view above, so a parent that takes the touch
		// makes the test fail.
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// The centre in window coordinates, which is what the root view expects for dispatch.
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up comes 10 ms after the down, short enough to count as a click rather than a long
		// press.
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
		// Click handlers post their work, so the looper is run before the test checks the result.
		idle();
	}

	static void back(ActivityController<secondlist> list) {
		// Calls the activity's onKeyDown directly, so only its own back handling is tested, not
		// the window's key dispatch.
		list.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	static boolean logged(String message) {
		// The tag that the stubs' BA.LogInfo and Common.LogImpl log under.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			if (item.msg.equals(message))
				return true;
		return false;
	}

	@Test
	public void articleTapOpensItsContent() {
		ActivityController<secondlist> list = openGroup(ARTICLES);
		// Label 1 is Second article, id 10, because articles are sorted by item_order.
		tap(label(1));
		assertEquals(10, secondlist._contentid);
		// Builds content from the intent the tap started, while secondlist's statics still hold
		// the tapped row.
		content page = Robolectric.buildActivity(content.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
		assertEquals("Second article", page._lbltitle.getText().toString());
		assertEquals("Body two", page._lblcontent.getText().toString());
	}

	@Test
	public void mediaTapsOpenTheOverlayOfTheRowsType() {
		openGroup(MEDIA);
		secondlist s = secondlist.mostCurrent;
		// Row 3 is the type 4 row, which matches no overlay, so all three overlays stay hidden.
		row(3).performClick();
		assertFalse(s._pnl_view_jpg.getVisible() || s._pnl_view_mp3.getVisible() || s._pnl_view_mp4.getVisible());

		// Row 2 is Picture, type 3, id 23: the jpg overlay shows it in a WebView page whose img
		// src is HOST + "jpg/23.jpg".
		row(2).performClick();
		assertTrue(s._pnl_view_jpg.getVisible());
		assertTrue(shadowOf(s._wv.getObject()).getLastLoadDataWithBaseURL().data.contains("src='" + HOST + "jpg/23.jpg'"));
		s._pnl_view_jpg.getObject().findViewById(R.id.pnl_view_jpg_close).performClick();
		assertFalse(s._pnl_view_jpg.getVisible());
		row(2).performClick();
		// A tap on the overlay panel itself closes it too, not only a tap on its close button.
		s._pnl_view_jpg.getObject().performClick();
		assertFalse(s._pnl_view_jpg.getVisible());

		// Row 1 is Audio, type 2, id 22: the mp3 overlay slides in with an animation and its
		// player starts playing at once.
		row(1).performClick();
		assertTrue(s._pnl_view_mp3.getVisible());
		assertNotNull(s._pnl_view_mp3.getObject().getAnimation());
		assertEquals(s._stvp.CURRENT_STATE_PLAYING, s._stvp.getCurrentState());
		View bar = s._stvp.getBottomLayout().getObject();
		assertEquals(View.VISIBLE, bar.getVisibility());
		// The expected colour of the player's bottom bar.
		assertEquals(Color.rgb(93, 79, 156), ((ColorDrawable) bar.getBackground()).getColor());

		// Row 0 is Video, type 1, id 21, played in the second player; its URL is looked up in the
		// log.
		row(0).performClick();
		assertTrue(s._pnl_view_mp4.getVisible());
		assertEquals(s._stvp2.CURRENT_STATE_PLAYING, s._stvp2.getCurrentState());
		assertTrue(logged(HOST + "mp4/21.mp4"));
	}

	@Test
	public void backClosesTheOpenOverlayAndReleasesThePlayersThenTheScreen() {
		ActivityController<secondlist> list = openGroup(MEDIA);
		secondlist s = secondlist.mostCurrent;
		row(0).performClick();
		// The first back closes only the open overlay and resets its player; the second back
		// finishes the screen.
		back(list);
		assertFalse(s._pnl_view_mp4.getVisible());
		assertEquals(s._stvp2.CURRENT_STATE_NORMAL, s._stvp2.getCurrentState());
		assertFalse(s.isFinishing());
		back(list);
		assertTrue(s.isFinishing());
	}

	@Test
	public void pausingReleasesBothPlayers() {
		ActivityController<secondlist> list = openGroup(MEDIA);
		secondlist s = secondlist.mostCurrent;
		row(1).performClick();
		// Pausing must reset both players, including the one that was never started.
		list.pause();
		assertEquals(s._stvp.CURRENT_STATE_NORMAL, s._stvp.getCurrentState());
		assertEquals(s._stvp2.CURRENT_STATE_NORMAL, s._stvp2.getCurrentState());
	}

	@Test
	public void aTapOnThePlayerLogsTheUserAction() {
		openGroup(MEDIA);
		secondlist s = secondlist.mostCurrent;
		row(1).performClick();
		// Each tap on the player toggles it, pause and then resume, and each toggle is logged with
		// the URL and an empty title.
		s._stvp.getObject().performClick();
		assertEquals(s._stvp.CURRENT_STATE_PAUSE, s._stvp.getCurrentState());
		assertTrue(logged("Type : CLICK_PAUSE, Url : " + HOST + "mp3/22.mp3, Screen : SCREEN_LAYOUT_NORMAL, Title : "));
		s._stvp.getObject().performClick();
		assertTrue(logged("Type : CLICK_RESUME, Url : " + HOST + "mp3/22.mp3, Screen : SCREEN_LAYOUT_NORMAL, Title : "));
	}
}
