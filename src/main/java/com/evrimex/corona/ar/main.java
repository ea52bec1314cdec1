/*
 * Launcher with no view. It runs the process globals once, opens corona.db in the app's files
 * folder into the static _dbsql only when that handle is not open yet, and hands over to menu.
 * Every other screen reads the database through main._dbsql, so this screen must run first in a
 * process.
 */
package com.evrimex.corona.ar;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.sql.SQL;

/**
 * Launcher: opens the app's database, creating the tables that the screens read where they are
 * missing, and starts the menu.
 */
public class main extends AppCompatActivity {
	public static SQL _dbsql = null;
	/**
	 * Guards the globals so a later launch in the same process keeps the already open _dbsql
	 * instead of replacing it with a new, unopened SQL.
	 */
	static boolean processGlobalsRun = false;

	/** Runs each module's process globals once per process. */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		try {
			_process_globals();
			// secondlist's globals run here too, so they are set before any screen reads them.
			secondlist._process_globals();
		} catch (Exception e) {
			// Checked exceptions from the globals subs come out unchecked, so onCreate needs no
			// throws clause.
			throw new RuntimeException(e);
		}
	}

	public static String _process_globals() throws Exception {
		_dbsql = new SQL();
		return "";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializeProcessGlobals();
		if (!_dbsql.IsInitialized()) {
			// The true argument lets Initialize create the file on first launch; the IsInitialized
			// check keeps a relaunch from opening it twice.
			_dbsql.Initialize(getFilesDir().getPath(), "corona.db", true);
			// IF NOT EXISTS leaves tables and their rows from earlier launches untouched.
			_dbsql.ExecNonQuery("CREATE TABLE IF NOT EXISTS articlegroups (id INTEGER PRIMARY KEY, title TEXT, ismedia INTEGER)");
			_dbsql.ExecNonQuery("CREATE TABLE IF NOT EXISTS article (id INTEGER PRIMARY KEY, groupId INTEGER, item_order INTEGER, title TEXT, content TEXT)");
			_dbsql.ExecNonQuery("CREATE TABLE IF NOT EXISTS media (id INTEGER PRIMARY KEY, parent_id INTEGER, type INTEGER, title TEXT)");
		}
		startActivity(new Intent(this, menu.class));
		// Finishing takes the launcher off the back stack, so back from menu leaves the app
		// instead of showing this empty screen.
		finish();
	}

	public static Class<?> getObject() {
		return main.class;
	}
}
