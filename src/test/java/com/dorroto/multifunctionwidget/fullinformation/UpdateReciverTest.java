/*
 * Runs the widget under Robolectric. The tests place FullWidget instances through the shadow
 * AppWidgetManager, store weather records in the shared preferences file, send the update action
 * and read back the views pushed for each id. Broadcasts wait on the main looper, so each step
 * idles it before asserting.
 */
package com.dorroto.multifunctionwidget.fullinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.dorroto.muiltifunctionwidget.clockweatherforecastbattery.R;
import com.dorroto.multifunctionwidget.ThirdFunctionUtils.CarLimitedUtils;
import com.dorroto.multifunctionwidget.common.FullWidget;
import com.dorroto.multifunctionwidget.common.Preferences;
import com.dorroto.multifunctionwidget.utils.Constants;
import com.dorroto.multifunctionwidget.utils.ViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.util.Calendar;

/**
 * Instrumenting the app's package makes its clock reads follow the time set in at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dorroto")
public class UpdateReciverTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
	private final SharedPreferences prefs = app.getSharedPreferences(Constants.PREFERENCES, Context.MODE_PRIVATE);

	/** Sets the clock to a day of January 2030; the 7th is a Monday. */
	private static void at(int day, int hour, int minute) {
		Calendar c = Calendar.getInstance();
		c.set(2030, Calendar.JANUARY, day, hour, minute, 0);
		SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
	}

	/** Places a FullWidget as a home screen does and lets UpdateReciver draw it. */
	private int place() {
		// FullWidget's onUpdate queues the update broadcast; idling delivers it, so the widget is
		// drawn before its id is returned.
		int id = shadowOf(manager).createWidget(FullWidget.class, R.layout.full);
		shadowOf(Looper.getMainLooper()).idle();
		return id;
	}

	private void refresh() {
		// This is the action FullWidget sends, limited to the app's package.
		app.sendBroadcast(new Intent(Constants.UPDATEVIEW_INCOMMON).setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A weather record whose field i is "v" + i, with weather code [3] "0" (sunny). */
	private void store(int id) {
		// Thirty-eight fields reach index 37, the highest read; field i holds "v" + i, so
		// humidity, read from field 17, shows "v17".
		String[] fields = new String[38];
		for (int i = 0; i < fields.length; i++) {
			fields[i] = "v" + i;
		}
		fields[3] = "0";
		// The key matches BestWeatherManager.WEATHER plus the id, and commit is synchronous, so
		// the next redraw sees the record.
		prefs.edit().putString("weather_" + id, String.join(";", fields)).commit();
	}

	private View drawn(int id) {
		return shadowOf(manager).getViewFor(id);
	}

	private static String text(View root, int viewId) {
		return ((TextView) root.findViewById(viewId)).getText().toString();
	}

	private View apply(RemoteViews views) {
		return views.apply(app, null);
	}

	private RemoteViews views() {
		return new RemoteViews(app.getPackageName(), R.layout.full);
	}

	/**
	 * Forecast slot ids are looked up by name, as the test builds them in a loop.
	 */
	private int id(String name) {
		return app.getResources().getIdentifier(name, "id", app.getPackageName());
	}

	@Test
	public void placingAWidgetDrawsIt() {
		at(7, 9, 5);
		int id = place();
		// January 7 2030 is a Monday, so the date pattern gives "2030-01-07 Mon".
		assertEquals("2030-01-07 Mon", text(drawn(id), R.id.date));
	}

	@Test
	public void refreshRedrawsEveryPlacedWidget() {
		int first = place(), second = place();
		// The records are stored after placing, so only the refresh can show "v0" in both widgets.
		store(first);
		store(second);
		refresh();
		assertEquals("v0", text(drawn(first), R.id.city));
		assertEquals("v0", text(drawn(second), R.id.city));
	}

	@Test
	public void noOrOtherActionChangesNothing() {
		int id = place();
		store(id);
		// Neither an empty intent nor another action redraws, so the city stays as first drawn,
		// which is empty.
		new UpdateReciver().onReceive(app, new Intent());
		new UpdateReciver().onReceive(app, new Intent("other"));
		assertEquals("", text(drawn(id), R.id.city));
	}

	@Test
	public void launcherOffPushesNothing() {
		prefs.edit().putBoolean(Preferences.LAUNCHER_ON, false).commit();
		int id = place();
		// With pushing off, the placed widget keeps the empty date of its inflated layout.
		assertEquals("", text(drawn(id), R.id.date));
	}

	@Test
	public void refreshShowsStoredWeatherAndForecast() {
		// 20:00 lies outside 06:00 to 18:00, so weather code "0" must show the night icon.
		at(7, 20, 0);
		int id = place();
		store(id);
		refresh();
		View v = drawn(id);
		assertEquals("v0 v1 v2 v4 v17 v18 v31", String.join(" ", text(v, R.id.city), text(v, R.id.current_temp),
				text(v, R.id.weather_text), text(v, R.id.realfeel_temp), text(v, R.id.humidity), text(v, R.id.wind),
				text(v, R.id.dressing)));
		ImageView icon = v.findViewById(R.id.weather_icon);
		assertEquals(R.drawable.weather_night, shadowOf(icon.getDrawable()).getCreatedFromResId());
		// Row i gives the record indexes shown in forecast slot i + 1: before the slash, after it,
		// then the day name.
		int[][] slots = { { 7, 6, 14 }, { 10, 9, 15 }, { 12, 11, 16 }, { 21, 20, 34 }, { 24, 23, 35 }, { 27, 26, 36 },
				{ 30, 29, 37 } };
		for (int i = 0; i < 7; i++) {
			assertEquals("v" + slots[i][0] + "/v" + slots[i][1], text(v, id("forecast" + (i + 1) + "_temp")));
			assertEquals("v" + slots[i][2], text(v, id("forecast" + (i + 1) + "_dayname")));
		}
	}

	@Test
	public void forecastFillsAskedSlotsOrFlagsMissingWeather() {
		store(5);
		// Widget 5 has a record and three slots are asked for, so slots 1 to 3 fill and slot 4
		// stays empty.
		View v = apply(UpdateReciver.loadForecastRemoteView(app, views(), 5, 3));
		assertEquals("v7/v6", text(v, R.id.forecast1_temp));
		assertEquals("v12/v11", text(v, R.id.forecast3_temp));
		assertEquals("", text(v, R.id.forecast4_temp));

		// Widget 6 has no record, so its network-update flag is set and its slots stay empty.
		v = apply(UpdateReciver.loadForecastRemoteView(app, views(), 6, 7));
		assertTrue(prefs.getBoolean(Preferences.NEED_INTERNET_UPDATE + 6, false));
		assertEquals("", text(v, R.id.forecast1_temp));

		// Zero slots fill nothing, and for widget 7, which has no record, no flag is written
		// either.
		assertEquals("", text(apply(UpdateReciver.loadForecastRemoteView(app, views(), 5, 0)), R.id.forecast1_temp));
		UpdateReciver.loadForecastRemoteView(app, views(), 7, 0);
		assertFalse(prefs.contains(Preferences.NEED_INTERNET_UPDATE + 7));
	}

	@Test
	public void eachWeatherCodeHasItsIcon() {
		assertEquals(R.drawable.weather_sunny, ViewUtils.getWeatherImageId("0", true));
		assertEquals(R.drawable.weather_night, ViewUtils.getWeatherImageId("0", false));
		assertEquals(R.drawable.weather_cloudy, ViewUtils.getWeatherImageId("1", true));
		assertEquals(R.drawable.weather_rain, ViewUtils.getWeatherImageId("2", true));
		assertEquals(R.drawable.weather_snow, ViewUtils.getWeatherImageId("3", true));
		assertEquals(R.drawable.weather_unknown, ViewUtils.getWeatherImageId("9", true));
	}

	@Test
	public void tappingTheWeatherAreaRedraws() {
		int id = place();
		store(id);
		// The click fires the broadcast pending intent set on the weather area, and idling
		// delivers it.
		drawn(id).findViewById(R.id.weather_area).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("v0", text(drawn(id), R.id.city));
	}

	@Test
	public void clockShowsTimeAndDateIn24And12HourMode() {
		at(8, 13, 5);
		// At 13:05, 24-hour mode shows "13:05" and the 12-hour "h:mm" pattern shows "1:05".
		ShadowSettings.set24HourTimeFormat(true);
		int id = place();
		assertEquals("13:05 2030-01-08 Tue", text(drawn(id), R.id.time) + " " + text(drawn(id), R.id.date));
		ShadowSettings.set24HourTimeFormat(false);
		refresh();
		assertEquals("1:05", text(drawn(id), R.id.time));
	}

	@Test
	public void batteryShowsPercentOfScale() {
		// registerReceiver with a null receiver returns this sticky intent, and 17 * 100 / 20 =
		// 85.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 17)
				.putExtra(BatteryManager.EXTRA_SCALE, 20));
		assertEquals("85%", text(drawn(place()), R.id.battery));
	}

	@Test
	public void alarmShowsNextAlarmOrIsHidden() {
		at(7, 22, 0);
		int id = place();
		// With no alarm clock set, the alarm view is hidden.
		assertEquals(View.GONE, drawn(id).findViewById(R.id.alarm).getVisibility());
		Calendar alarm = Calendar.getInstance();
		alarm.set(2030, Calendar.JANUARY, 8, 7, 30, 0);
		((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).setAlarmClock(
				new AlarmManager.AlarmClockInfo(alarm.getTimeInMillis(), null),
				PendingIntent.getBroadcast(app, 0, new Intent("alarm"), PendingIntent.FLAG_IMMUTABLE));
		// After an alarm is set for 07:30 the next day, a refresh shows it in the 24-hour pattern.
		refresh();
		assertEquals(View.VISIBLE, drawn(id).findViewById(R.id.alarm).getVisibility());
		assertEquals("07:30", text(drawn(id), R.id.alarm));
	}

	@Test
	public void carLimitFollowsTheWeekday() {
		at(7, 9, 0);
		assertEquals("1 6", text(drawn(place()), R.id.limitnum));
		// January 7 to 13 run Monday to Sunday, and the empty weekend arrays join to "".
		String[] week = { "1 6", "2 7", "3 8", "4 9", "5 0", "", "" };
		for (int day = 0; day < 7; day++) {
			at(7 + day, 9, 0);
			assertEquals(week[day], String.join(" ", CarLimitedUtils.getTodayLimiteNum(app, 1)));
		}
		// The loop ends on Sunday the 13th, so the view shows the not_limit text.
		assertEquals(app.getString(R.string.not_limit), text(apply(UpdateReciver.loadCarLimitedNum(app, views(), 1)),
				R.id.limitnum));
	}
}
