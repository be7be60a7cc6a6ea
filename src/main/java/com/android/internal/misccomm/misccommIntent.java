/*
 * String constants naming a scanner-data intent action and the permission strings for smartcard
 * reading, MSR operation and scanner data.
 */
package com.android.internal.misccomm;

public final class misccommIntent {

	public static final String SMARTCAR_PERMISSION_READ = "android.permission.SMARTCARD_READ";
	public static final String ACTION_SCANNER_DATA = "android.intent.action.scanner.data";
	public static final String MSR_OPERATION_PERMISSION = "android.permission.MSR_OPERATION";
	public static final String RECEIVE_SCANNER_PERMISSION = "android.permission.RECEIVE_SCANNER";
}
