package com.dorroto.multifunctionwidget.common;

/** A widget's views could not be handed to the home screen. */
public class CWRemoteException extends Exception {
	public CWRemoteException(Throwable cause) {
		super(cause);
	}
}
