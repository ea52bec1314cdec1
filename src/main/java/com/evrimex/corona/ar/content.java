package com.evrimex.corona.ar;

import androidx.appcompat.app.AppCompatActivity;

public class content extends AppCompatActivity {
	public static Class<?> getObject() {
		return content.class;
	}
}
