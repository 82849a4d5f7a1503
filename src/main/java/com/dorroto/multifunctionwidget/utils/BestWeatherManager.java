package com.dorroto.multifunctionwidget.utils;

import android.content.Context;

/** Reads the weather record that a network update stores for a widget. */
public class BestWeatherManager {
	/** The record's key is this and the widget id; its fields are joined by SEPARATOR. */
	public static final String WEATHER = "weather_";
	public static final String SEPARATOR = ";";

	/** The fields of the widget's weather record, or null when none is stored. */
	public String[] parseWeatherData(Context context, int appWidgetId) {
		String record = context.getSharedPreferences(Constants.PREFERENCES, Context.MODE_PRIVATE)
				.getString(WEATHER + appWidgetId, null);
		return record == null ? null : record.split(SEPARATOR, -1);
	}
}
