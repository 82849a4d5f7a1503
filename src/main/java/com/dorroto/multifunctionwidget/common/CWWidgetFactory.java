/*
 * One shared instance hands out the widgets that views are pushed through; each call returns a new
 * immutable one-element list wrapping a new CWWidget.
 */
package com.dorroto.multifunctionwidget.common;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class CWWidgetFactory {
	private static final CWWidgetFactory INSTANCE = new CWWidgetFactory();

	public static CWWidgetFactory getInstance() {
		return INSTANCE;
	}

	/** The widgets that UpdateReciver pushes its views through. */
	public List<CWWidget> getCWWidgets(Context context) {
		return Collections.singletonList(new CWWidget(context));
	}
}
