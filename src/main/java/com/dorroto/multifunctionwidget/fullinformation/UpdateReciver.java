/*
 * Handles a broadcast whose action equals Constants.UPDATEVIEW_INCOMMON by rebuilding one
 * RemoteViews per placed FullWidget instance from time, address, weather, battery, alarm,
 * seven-day forecast and car limit number data. If the launcher is flagged as resumed in
 * Preferences, it hands those views to every CWWidget from CWWidgetFactory. The two static helpers
 * each write into the RemoteViews they are given and return that same object. The receiving thread
 * runs at minimum priority during the refresh and is set back to its old priority at the end.
 */
package com.dorroto.multifunctionwidget.fullinformation;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.dorroto.muiltifunctionwidget.clockweatherforecastbattery.R;
import com.dorroto.multifunctionwidget.ThirdFunctionUtils.CarLimitedUtils;
import com.dorroto.multifunctionwidget.common.CWRemoteException;
import com.dorroto.multifunctionwidget.common.CWWidget;
import com.dorroto.multifunctionwidget.common.CWWidgetFactory;
import com.dorroto.multifunctionwidget.common.FullWidget;
import com.dorroto.multifunctionwidget.common.Preferences;
import com.dorroto.multifunctionwidget.utils.BestWeatherManager;
import com.dorroto.multifunctionwidget.utils.Constants;
import com.dorroto.multifunctionwidget.utils.ViewUtils;

import java.util.List;

public class UpdateReciver extends BroadcastReceiver {
	Context context;
	/**
	 * Assigned only when the update action arrives; it is read only within that branch.
	 */
	private CWWidgetFactory mCWWidgetFactory = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		String action = intent.getAction();
		AppWidgetManager mAppWidgetManager = AppWidgetManager
				.getInstance(context);

		// Ids of every placed FullWidget; when none are placed, the loop is skipped and nothing is
		// updated.
		int[] componentNameIDs = mAppWidgetManager.getAppWidgetIds(
				new ComponentName(context, FullWidget.class));
		// A null or empty action is ignored without touching any widget.
		if (action != null && action.length() > 0) {
			if (action.equals(Constants.UPDATEVIEW_INCOMMON)) {
				mCWWidgetFactory = CWWidgetFactory.getInstance();
				boolean launcherIsResume = Preferences
						.getLauncherOnStat(context);
				// The priority of the thread running onReceive is lowered for the refresh and
				// set back after it.
				int oldPriority = Thread.currentThread().getPriority();
				Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
				
				if(componentNameIDs!=null && componentNameIDs.length>0){
					
					for (int myappWWidgetID : componentNameIDs) {

					// 车尾号相关
					CarLimitedUtils.getTodayLimiteNum(context, myappWWidgetID);
					
					// A fresh RemoteViews from R.layout.full is built for each widget id, and each
					// loader's returned views are kept by reassigning mView.
					RemoteViews mView = new RemoteViews(context.getPackageName(), R.layout.full);
					mView = ViewUtils.loadTimeInfoToView(context, mView,
							myappWWidgetID); // Time and Date
					mView = ViewUtils.loadSimpleAddressInfoToView(context, mView, myappWWidgetID); // address
					// 体感温度
					mView = ViewUtils.loadRealfeelTemp(context, mView,
							myappWWidgetID);
					// 具体的天气信息
					mView = ViewUtils.loadSimpleWeatherInfoToView(context, mView,
							myappWWidgetID);
					// 湿度 风级 穿衣指数
					mView = ViewUtils.loadHumidityWindDressing(mView, context, myappWWidgetID);
					mView = ViewUtils.loadSimpleWeatherClickInfoToView(context,
							mView, myappWWidgetID);
					// 电量
					mView = ViewUtils.loadBatteryView(mView, context);
					// 闹钟
					mView = ViewUtils.loadAlarmView(mView, context);
					
					//七日天气
					mView = loadForecastRemoteView(context, mView, myappWWidgetID, 7);
					
					//车尾限行
					loadCarLimitedNum(context, mView, myappWWidgetID);
					
					//批量更新widget
					List<CWWidget> cwWidgetList = mCWWidgetFactory
							.getCWWidgets(context);
						
					// When the launcher is not flagged as resumed, the views are still built but
					// never pushed.
					if (launcherIsResume) {
						// A CWRemoteException from one widget does not stop the remaining widgets.
							for (CWWidget mCwWidget : cwWidgetList) {
								try {
									Log.d("wzw", "updateView from UPDATERECIVER,ID = "
											+ mCwWidget);
									// Called once per CWWidget for each widget id, so 2 ids and 3
									// CWWidgets give 6 calls.
									mCwWidget.updateView(mView, myappWWidgetID);
								} catch (CWRemoteException e) {
									e.printStackTrace();
								}
							}

						}
					
				
			}
				}
				// Runs after the loop, so every widget is refreshed at minimum priority.
				Thread.currentThread().setPriority(oldPriority);

			}
		}
	}

	/**
	 * Fills the first forecastDay slots, up to seven, from the array returned by parseWeatherData;
	 * values above 7 behave like 7, and 0 or less returns v untouched without reading weather.
	 * Each slot takes a high/low pair, an icon code and a day name from fixed indexes: slot 1
	 * shows weatherStr[7] + "/" + weatherStr[6], the icon for weatherStr[5] and the name
	 * weatherStr[14]. Filling all seven slots reads index 37, so the array then needs at least 38
	 * entries.
	 */
	public static RemoteViews loadForecastRemoteView(Context context,
			RemoteViews v, int appwidgetid, int forecastDay) {
		if (forecastDay > 0) {
			BestWeatherManager bw = new BestWeatherManager();
			String[] weatherStr = bw.parseWeatherData(context, appwidgetid);
			
			// With a null or empty array, no slot is changed and the widget is instead flagged in
			// Preferences as needing a network update.
			if (weatherStr != null && weatherStr.length > 0) {
				if (forecastDay >= 1) {
					v.setTextViewText(R.id.forecast1_temp, weatherStr[7] + "/"
							+ weatherStr[6]);
					v.setImageViewResource(R.id.forecast1_icon, ViewUtils.getWeatherImageId(weatherStr[5], true));
					v.setTextViewText(R.id.forecast1_dayname, weatherStr[14]);
				}
				
				if (forecastDay >= 2) {
					v.setTextViewText(R.id.forecast2_temp, weatherStr[10] + "/"
							+ weatherStr[9]);
					v.setImageViewResource(R.id.forecast2_icon, ViewUtils.getWeatherImageId(weatherStr[8], true));
					v.setTextViewText(R.id.forecast2_dayname, weatherStr[15]);
				}

				if (forecastDay >= 3) {
					v.setTextViewText(R.id.forecast3_temp, weatherStr[12] + "/"
							+ weatherStr[11]);
					v.setImageViewResource(R.id.forecast3_icon, ViewUtils.getWeatherImageId(weatherStr[13], true));
					v.setTextViewText(R.id.forecast3_dayname, weatherStr[16]);
				}
				
				if (forecastDay >= 4) {
					v.setTextViewText(R.id.forecast4_temp, weatherStr[21] + "/"
							+ weatherStr[20]);
					v.setImageViewResource(R.id.forecast4_icon, ViewUtils.getWeatherImageId(weatherStr[19], true));
					v.setTextViewText(R.id.forecast4_dayname, weatherStr[34]);
				}

				if (forecastDay >= 5) {
					v.setTextViewText(R.id.forecast5_temp, weatherStr[24] + "/"
							+ weatherStr[23]);
					v.setImageViewResource(R.id.forecast5_icon, ViewUtils.getWeatherImageId(weatherStr[22], true));
					v.setTextViewText(R.id.forecast5_dayname, weatherStr[35]);
				}
				
				if (forecastDay >= 6) {
					v.setTextViewText(R.id.forecast6_temp, weatherStr[27] + "/"
							+ weatherStr[26]);
					v.setImageViewResource(R.id.forecast6_icon, ViewUtils.getWeatherImageId(weatherStr[25], true));
					v.setTextViewText(R.id.forecast6_dayname, weatherStr[36]);
				}

				if (forecastDay >= 7) {
					v.setTextViewText(R.id.forecast7_temp, weatherStr[30] + "/"
							+ weatherStr[29]);
					v.setImageViewResource(R.id.forecast7_icon, ViewUtils.getWeatherImageId(weatherStr[28], true));
					v.setTextViewText(R.id.forecast7_dayname, weatherStr[37]);
				}
				
			}else{
				// 标记需要联网更新
				Preferences.setNeedInternetUpdateStat(context, true, appwidgetid);
			}
		}
		return v;
	}
	
	
	/**
	 * Shows today's limit numbers joined by single spaces, or the not_limit string when the array
	 * is null or empty.
	 */
	public static RemoteViews loadCarLimitedNum(Context context,
			RemoteViews v, int appwidgetid) {
		String[] limitedStringArray = CarLimitedUtils.getTodayLimiteNum(context, appwidgetid);
			if(limitedStringArray!=null && limitedStringArray.length!=0){
				String st="";
				for(int i=0;i<limitedStringArray.length;i++){
					// Each element is prefixed with a space, so ["3", "8"] first becomes " 3 8".
					st = st + " " + limitedStringArray[i];
				}
				// Removes the leading space added before the first element, so " 3 8" becomes "3
				// 8".
				st = st.trim();
				v.setTextViewText(R.id.limitnum, st);
			}else{
				v.setTextViewText(R.id.limitnum, context.getString(com.dorroto.multifunctionwidget.common.R.string.not_limit));
			}
		return v;
	}
}
