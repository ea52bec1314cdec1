package com.evrimex.corona.ar;

import androidx.appcompat.app.AppCompatActivity;

public class about extends AppCompatActivity {
	public static String _strabout = "";
	public static String _strtitle = "";

	public static Class<?> getObject() {
		return about.class;
	}
}
