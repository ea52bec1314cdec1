/*
 * Checks the list secondlist builds for the tapped group. It covers the hand-off of statics from
 * menu, article rows sorted by item_order and sized to their wrapped titles, media rows in id
 * order with the id as tag, and no rows for a group without articles. Each list is destroyed
 * before the next group is opened, so only one list is alive at a time.
 */
package com.evrimex.corona.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class ListTest extends AppTest {
	static String title(int i) {
		return label(i).getText().toString();
	}

	static ViewGroup.MarginLayoutParams place(View v) {
		return (ViewGroup.MarginLayoutParams) v.getLayoutParams();
	}

	@Test
	public void startsFromMainAndOpensTheTappedGroup() {
		// Prints the menu's items to the test output to help read a failure; it asserts nothing.
		for (int i = 0; i < menuScreen._lv.getCount(); i++)
			System.out.println("menu lists: " + menuScreen._lv.getItemAtPosition(i));
		assertEquals("Articles", menuScreen._lv.getItemAtPosition(ARTICLES));
		assertEquals("Media", menuScreen._lv.getItemAtPosition(MEDIA));
		openGroup(ARTICLES);
		assertEquals(1, menu._secondlistid);
		assertEquals(0, secondlist._ismedia);
		assertEquals(2, rows().getChildCount());
		// The expected title joins the app title with the group's title, giving "Corona -
		// Articles".
		assertEquals("Corona - Articles", menu._fulltitle);
	}

	@Test
	public void listsArticlesByOrderMediaByIdAndNothingForAnEmptyGroup() {
		ActivityController<secondlist> list = openGroup(ARTICLES);
		assertEquals(2, rows().getChildCount());
		// Row 11 comes first although its id is higher, because its item_order is 1 against 2.
		assertTrue(title(0).startsWith("First article"));
		assertEquals("Second article", title(1));
		// The row panel is exactly as tall as its label, so the wrapping of the long title decides
		// the row's height.
		assertEquals(place(label(0)).height, place(row(0)).height);
		assertTrue(place(row(0)).height > place(row(1)).height);
		// Row 1 must start at or below the bottom of row 0, so rows never overlap.
		assertTrue(place(row(1)).topMargin >= place(row(0)).topMargin + place(row(0)).height);
		// The panel must reach past the last row's bottom so the scroll view can bring that row
		// fully into view.
		assertTrue(place(rows()).height > place(row(1)).topMargin + place(row(1)).height);
		list.pause().stop().destroy();

		list = openGroup(MEDIA);
		assertEquals(1, secondlist._ismedia);
		assertEquals(4, rows().getChildCount());
		assertEquals("Video", title(0));
		// Tags hold the id as text: the fourth row is Unknown, with id 24.
		assertEquals("24", row(3).getTag());
		list.pause().stop().destroy();

		openGroup(EMPTY);
		// The empty group still opens a list, just with no row panels.
		assertEquals(0, rows().getChildCount());
	}
}
