/*
 * Activity with no layout or behaviour of its own; getObject returns its class for starting it.
 */
package com.evrimex.corona.ar;

import androidx.appcompat.app.AppCompatActivity;

public class search extends AppCompatActivity {
	public static Class<?> getObject() {
		return search.class;
	}
}
