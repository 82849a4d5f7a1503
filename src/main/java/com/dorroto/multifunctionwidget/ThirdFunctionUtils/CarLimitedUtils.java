package com.dorroto.multifunctionwidget.ThirdFunctionUtils;

import android.content.Context;

import java.util.Calendar;

public class CarLimitedUtils {
	/** The last digits of plates that may not drive today: two on weekdays, none at the weekend. */
	public static String[] getTodayLimiteNum(Context context, int appWidgetId) {
		Calendar today = Calendar.getInstance();
		today.setTimeInMillis(System.currentTimeMillis());
		switch (today.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.MONDAY:
			return new String[] { "1", "6" };
		case Calendar.TUESDAY:
			return new String[] { "2", "7" };
		case Calendar.WEDNESDAY:
			return new String[] { "3", "8" };
		case Calendar.THURSDAY:
			return new String[] { "4", "9" };
		case Calendar.FRIDAY:
			return new String[] { "5", "0" };
		default:
			return new String[0];
		}
	}
}
