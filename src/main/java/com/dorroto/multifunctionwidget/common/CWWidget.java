/*
 * Hands a widget's RemoteViews to the home screen through AppWidgetManager, and turns any runtime
 * failure of that call into a checked CWRemoteException that callers must handle.
 */
package com.dorroto.multifunctionwidget.common;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

/** Pushes built views to the home screen through AppWidgetManager. */
public class CWWidget {
	private final AppWidgetManager mAppWidgetManager;

	public CWWidget(Context context) {
		mAppWidgetManager = AppWidgetManager.getInstance(context);
	}

	public void updateView(RemoteViews views, int appWidgetId) throws CWRemoteException {
		try {
			mAppWidgetManager.updateAppWidget(appWidgetId, views);
		} catch (RuntimeException e) {
			// The platform failure is kept as the cause, so callers can still inspect it.
			throw new CWRemoteException(e);
		}
	}
}
