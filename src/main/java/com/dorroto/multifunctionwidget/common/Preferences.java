package com.dorroto.multifunctionwidget.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorroto.multifunctionwidget.utils.Constants;

public class Preferences {
	public static final String LAUNCHER_ON = "launcher_on";
	public static final String NEED_INTERNET_UPDATE = "need_internet_update_";

	private static SharedPreferences get(Context context) {
		return context.getSharedPreferences(Constants.PREFERENCES, Context.MODE_PRIVATE);
	}

	/** Whether built views are pushed to the home screen; true unless set otherwise. */
	public static boolean getLauncherOnStat(Context context) {
		return get(context).getBoolean(LAUNCHER_ON, true);
	}

	/** Marks the widget's weather as wanting a network update. */
	public static void setNeedInternetUpdateStat(Context context, boolean stat, int appWidgetId) {
		get(context).edit().putBoolean(NEED_INTERNET_UPDATE + appWidgetId, stat).apply();
	}
}
