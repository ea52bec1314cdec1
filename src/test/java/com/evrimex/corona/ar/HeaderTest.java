/*
 * Checks the header of the group list. The first test taps each control and checks which screen it
 * started: favorites, search and settings; about for btnmail and img_logo, each with a different
 * page in about._strabout; nothing for btnnotes; menu plus finishing for lbllink; and finishing
 * alone for btnback. The second test builds about from the intents that btnmail and img_logo
 * start. It checks the title, the loaded URL, and that the asset page's h1 matches the title.
 */
package com.evrimex.corona.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HeaderTest extends AppTest {
	ActivityController<secondlist> list;

	/** Taps the header control and returns the start it made, or null. */
	Intent tap(int id) {
		list.get().findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns and gives null when the tap started
		// nothing, so each call sees only this tap's start.
		return shadowOf(list.get()).getNextStartedActivity();
	}

	static String started(Intent intent) {
		// A null intent throws here, so this is only called on taps expected to start a screen.
		return intent.getComponent().getClassName();
	}

	@Test
	public void headerControlsOpenTheirScreens() {
		list = openGroup(ARTICLES);
		assertEquals(favorites.class.getName(), started(tap(R.id.btnfavorites)));
		assertEquals(search.class.getName(), started(tap(R.id.btnsearch)));
		assertEquals(settings.class.getName(), started(tap(R.id.btnsettings)));
		assertEquals(about.class.getName(), started(tap(R.id.btnmail)));
		// Checked right after each tap because the next tap overwrites the same static field.
		assertEquals("about.htm", about._strabout);
		assertEquals(about.class.getName(), started(tap(R.id.img_logo)));
		assertEquals("software.htm", about._strabout);
		assertNull(tap(R.id.btnnotes));
		// btnnotes must leave the list open, which gives meaning to the finishing check after
		// lbllink.
		assertFalse(list.get().isFinishing());
		assertEquals(menu.class.getName(), started(tap(R.id.lbllink)));
		assertTrue(list.get().isFinishing());

		// A new list is opened because the previous one is finishing.
		list = openGroup(ARTICLES);
		assertNull(tap(R.id.btnback));
		assertTrue(list.get().isFinishing());
	}

	@Test
	public void aboutShowsTheTitleAndPageThatTheControlChose() throws Exception {
		list = openGroup(ARTICLES);
		for (int control : new int[] {R.id.btnmail, R.id.img_logo}) {
			// Each tap sets about's statics just before the screen is built, so the asserts
			// compare against what that control chose.
			about page = Robolectric.buildActivity(about.class, tap(control)).setup().get();
			assertEquals(about._strtitle, page._lbltitle.getText().toString());
			assertEquals("file:///android_asset/" + about._strabout, shadowOf(page._wv).getLastLoadedUrl());
			// Reads the raw asset to check that the page itself carries the title, not only the
			// label.
			String html = new String(page.getAssets().open(about._strabout).readAllBytes(), "UTF-8");
			assertTrue(html.contains("<h1>" + about._strtitle + "</h1>"));
		}
	}
}
