/*
 * Base for the Robolectric tests. Before each test it clears the statics that secondlist, main, BA
 * and menu keep across tests in one JVM. It runs main so that main creates the database, then
 * writes three groups, three articles and four media rows straight into that file and builds menu
 * from the intent main started. Helpers then tap a group, build the secondlist it starts, and find
 * rows and their title labels inside secondlist's scroll panel.
 */
package com.evrimex.corona.ar;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.BA;

/** Starts the app from main as a new process would, with three groups in its database. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
	/**
	 * Positions in the menu list, which sorts by title: Articles, Empty and Media come at 0, 1 and
	 * 2, although their ids are 1, 3 and 2.
	 */
	static final int ARTICLES = 0, EMPTY = 1, MEDIA = 2;
	menu menuScreen;

	@Before
	public void startApp() {
		// Static fields outlive a test, so without this reset the next test would see the previous
		// test's screen and process BA.
		secondlist.mostCurrent = null;
		secondlist.processBA = null;
		secondlist.isFirst = true;
		secondlist.previousOne = null;
		// Cleared so main runs _process_globals again and opens this test's own database file
		// instead of keeping the last test's handle.
		main.processGlobalsRun = false;
		// Cleared so the next BA takes this test's application context.
		BA.applicationContext = null;
		menu._fulltitle = "";
		main launcher = Robolectric.buildActivity(main.class).setup().get();
		// A second connection writes rows straight into the file main just created, at the same
		// files folder path.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(launcher.getFilesDir(), "corona.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		for (Object[] row : new Object[][] {{1, "Articles", 0}, {2, "Media", 1}, {3, "Empty", 0}})
			db.execSQL("INSERT INTO articlegroups VALUES (?, ?, ?)", row);
		for (Object[] row : new Object[][] {{10, 1, 2, "Second article", "Body two"},
				{11, 1, 1, "First article, whose title is long enough to wrap onto more than one line of the list", "Body one"},
				{12, 2, 1, "Article of the media group", "Body"}})
			db.execSQL("INSERT INTO article VALUES (?, ?, ?, ?, ?)", row);
		// Inserted out of id order with types 4, 1, 2 and 3, so a list sorted by id gives Video,
		// Audio, Picture, Unknown.
		for (Object[] row : new Object[][] {{24, 2, 4, "Unknown"}, {21, 2, 1, "Video"}, {22, 2, 2, "Audio"}, {23, 2, 3, "Picture"}})
			db.execSQL("INSERT INTO media VALUES (?, ?, ?, ?)", row);
		db.close();
		// Robolectric only records the intent main started; building menu from it performs that
		// start.
		menuScreen = Robolectric.buildActivity(menu.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
	}

	/** Taps the menu's group at that position and opens the list it starts. */
	ActivityController<secondlist> openGroup(int position) {
		// A null view and id 0 are enough because menu's listener reads only the position.
		menuScreen._lv.performItemClick(null, position, 0);
		ActivityController<secondlist> list = Robolectric.buildActivity(secondlist.class, shadowOf(menuScreen).getNextStartedActivity()).setup();
		// Runs work posted to the main looper during setup, such as events sent through
		// BA.handler, before the test looks at the rows.
		idle();
		return list;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** The row panels of the current list. */
	static ViewGroup rows() {
		return secondlist.mostCurrent._scroll1.getPanel().getObject();
	}

	static View row(int i) {
		return rows().getChildAt(i);
	}

	/** The title label of the row at that position. */
	static TextView label(int i) {
		// A row panel's first child is a group whose first child is the title label; a different
		// row layout would break these casts.
		return (TextView) ((ViewGroup) ((ViewGroup) row(i)).getChildAt(0)).getChildAt(0);
	}
}
