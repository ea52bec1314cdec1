/*
 * Activity with no layout or behaviour of its own; getObject hands out its class for starting it.
 */
package com.evrimex.corona.ar;

import androidx.appcompat.app.AppCompatActivity;

public class favorites extends AppCompatActivity {
	public static Class<?> getObject() {
		return favorites.class;
	}
}
