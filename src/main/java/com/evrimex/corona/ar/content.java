/*
 * Screen that shows one article. It wraps a text view in a ScrollView so long content scrolls
 * under the title. Then, only when secondlist._isfromlist is set, it reads that article's row from
 * the shared main._dbsql by secondlist._contentid.
 */
package com.evrimex.corona.ar;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

/** Shows the title and content of the article tapped on secondlist's list. */
public class content extends AppCompatActivity {
	TextView _lbltitle;
	TextView _lblcontent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_lblcontent = new TextView(this);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(_lblcontent);
		_lbltitle = functions._showpage(this, scroll);
		if (secondlist._isfromlist) {
			SQL.CursorWrapper cur = new SQL.CursorWrapper();
			// NumberToString writes a whole id without a decimal point, so id 10 is bound as "10".
			cur.setObject(main._dbsql.ExecQuery2("SELECT title, content FROM article WHERE id = ?", new String[] {BA.NumberToString(secondlist._contentid)}));
			// With no matching id both labels keep their empty text.
			if (cur.getRowCount() > 0) {
				cur.setPosition(0);
				_lbltitle.setText(cur.GetString("title"));
				_lblcontent.setText(cur.GetString("content"));
			}
			// The cursor is closed whether or not a row was found, since it is only needed here.
			cur.Close();
		}
	}

	public static Class<?> getObject() {
		return content.class;
	}
}
