package com.dorroto.multifunctionwidget.common;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.dorroto.multifunctionwidget.fullinformation.UpdateReciver;
import com.dorroto.multifunctionwidget.utils.Constants;

/** The "full information" widget: UpdateReciver draws it when it is placed and at each update. */
public class FullWidget extends AppWidgetProvider {
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		context.sendBroadcast(new Intent(Constants.UPDATEVIEW_INCOMMON).setClass(context, UpdateReciver.class));
	}
}
