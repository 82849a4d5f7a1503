package com.dorroto.multifunctionwidget.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import com.dorroto.muiltifunctionwidget.clockweatherforecastbattery.R;
import com.dorroto.multifunctionwidget.fullinformation.UpdateReciver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Fills the parts of the widget's views. The weather parts read the widget's stored weather
 * record and leave their views as they are when none is stored.
 */
public class ViewUtils {

	private static String format(String pattern, long time) {
		return new SimpleDateFormat(pattern).format(new Date(time));
	}

	public static RemoteViews loadTimeInfoToView(Context context, RemoteViews v, int appWidgetId) {
		long now = System.currentTimeMillis();
		v.setTextViewText(R.id.time, format(DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm", now));
		v.setTextViewText(R.id.date, format("yyyy-MM-dd EEE", now));
		return v;
	}

	public static RemoteViews loadSimpleAddressInfoToView(Context context, RemoteViews v, int appWidgetId) {
		String[] weather = new BestWeatherManager().parseWeatherData(context, appWidgetId);
		if (weather != null) {
			v.setTextViewText(R.id.city, weather[0]);
		}
		return v;
	}

	public static RemoteViews loadRealfeelTemp(Context context, RemoteViews v, int appWidgetId) {
		String[] weather = new BestWeatherManager().parseWeatherData(context, appWidgetId);
		if (weather != null) {
			v.setTextViewText(R.id.realfeel_temp, weather[4]);
		}
		return v;
	}

	/** Current temperature, weather text and an icon for day (06:00 to 18:00) or night. */
	public static RemoteViews loadSimpleWeatherInfoToView(Context context, RemoteViews v, int appWidgetId) {
		String[] weather = new BestWeatherManager().parseWeatherData(context, appWidgetId);
		if (weather != null) {
			Calendar now = Calendar.getInstance();
			now.setTimeInMillis(System.currentTimeMillis());
			int hour = now.get(Calendar.HOUR_OF_DAY);
			v.setTextViewText(R.id.current_temp, weather[1]);
			v.setTextViewText(R.id.weather_text, weather[2]);
			v.setImageViewResource(R.id.weather_icon, getWeatherImageId(weather[3], hour >= 6 && hour < 18));
		}
		return v;
	}

	public static RemoteViews loadHumidityWindDressing(RemoteViews v, Context context, int appWidgetId) {
		String[] weather = new BestWeatherManager().parseWeatherData(context, appWidgetId);
		if (weather != null) {
			v.setTextViewText(R.id.humidity, weather[17]);
			v.setTextViewText(R.id.wind, weather[18]);
			v.setTextViewText(R.id.dressing, weather[31]);
		}
		return v;
	}

	/** Tapping the weather area asks UpdateReciver to redraw the widgets. */
	public static RemoteViews loadSimpleWeatherClickInfoToView(Context context, RemoteViews v, int appWidgetId) {
		Intent update = new Intent(Constants.UPDATEVIEW_INCOMMON).setClass(context, UpdateReciver.class);
		v.setOnClickPendingIntent(R.id.weather_area,
				PendingIntent.getBroadcast(context, appWidgetId, update, PendingIntent.FLAG_IMMUTABLE));
		return v;
	}

	/** The battery level as a percentage of its scale, e.g. "85%". */
	public static RemoteViews loadBatteryView(RemoteViews v, Context context) {
		Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if (battery != null) {
			int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			v.setTextViewText(R.id.battery, level * 100 / scale + "%");
		}
		return v;
	}

	/** The time of the next alarm clock, or the alarm view hidden when none is set. */
	public static RemoteViews loadAlarmView(RemoteViews v, Context context) {
		AlarmManager.AlarmClockInfo alarm = ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
				.getNextAlarmClock();
		if (alarm != null) {
			v.setTextViewText(R.id.alarm, format("HH:mm", alarm.getTriggerTime()));
			v.setViewVisibility(R.id.alarm, View.VISIBLE);
		} else {
			v.setViewVisibility(R.id.alarm, View.GONE);
		}
		return v;
	}

	/** The icon of a weather code: "0" sunny (a night icon when not day), "1" cloudy, "2" rain, "3" snow. */
	public static int getWeatherImageId(String code, boolean isDay) {
		if ("0".equals(code)) {
			return isDay ? R.drawable.weather_sunny : R.drawable.weather_night;
		} else if ("1".equals(code)) {
			return R.drawable.weather_cloudy;
		} else if ("2".equals(code)) {
			return R.drawable.weather_rain;
		} else if ("3".equals(code)) {
			return R.drawable.weather_snow;
		}
		return R.drawable.weather_unknown;
	}
}
