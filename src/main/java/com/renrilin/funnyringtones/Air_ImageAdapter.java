package com.renrilin.funnyringtones;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One row per ringtone name. It keeps the list it is given, not a copy, so it reads
 * Air_Ringtone_list.list_path by position.
 */
public class Air_ImageAdapter extends ArrayAdapter<String> {
	public Air_ImageAdapter(Context context, ArrayList<String> names) {
		super(context, R.layout.air_row, names);
	}
}
