/*
 * Lists every article group by title and, on a tap, hands that group's id and ismedia flag to the
 * next screen through static fields before starting secondlist. The cursor stays open for the
 * screen's life because the click listener moves it to the tapped position to read the row. This
 * works because list position i is cursor row i.
 */
package com.evrimex.corona.ar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import anywheresoftware.b4a.sql.SQL;

/** Lists the article groups; a tap opens the group's rows in secondlist. */
public class menu extends AppCompatActivity {
	/**
	 * Static so they outlive this screen for secondlist to read; each tap overwrites them with the
	 * last group chosen.
	 */
	public static int _secondlistid = 0;
	public static String _fulltitle = "";
	ListView _lv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final SQL.CursorWrapper cur = new SQL.CursorWrapper();
		cur.setObject(main._dbsql.ExecQuery("SELECT id, title, ismedia FROM articlegroups ORDER BY title ASC"));
		ArrayList<String> titles = new ArrayList<String>();
		for (int i = 0; i < cur.getRowCount(); i++) {
			cur.setPosition(i);
			titles.add(cur.GetString("title"));
		}
		_lv = new ListView(this);
		_lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				cur.setPosition(position);
				_secondlistid = cur.GetInt("id");
				// This is the activity's own title, not the title of the tapped group.
				_fulltitle = getTitle().toString();
				// Set before startActivity so the started screen finds it when it is created.
				secondlist._ismedia = cur.GetInt("ismedia");
				startActivity(new Intent(menu.this, secondlist.class));
			}
		});
		setContentView(_lv);
	}

	public static Class<?> getObject() {
		return menu.class;
	}
}
