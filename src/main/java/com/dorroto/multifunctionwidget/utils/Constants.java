package com.dorroto.multifunctionwidget.utils;

public class Constants {
	/** Asks UpdateReciver to redraw every placed widget. */
	public static final String UPDATEVIEW_INCOMMON = "com.dorroto.multifunctionwidget.UPDATEVIEW_INCOMMON";
	/** The SharedPreferences file of the widget's settings and weather records. */
	public static final String PREFERENCES = "multifunctionwidget";
}
