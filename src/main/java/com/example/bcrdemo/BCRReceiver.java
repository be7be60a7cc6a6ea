/*
 * Logs the action of every broadcast this receiver gets, and for scanner data broadcasts also logs
 * the bytes of the "data" extra as a hex string.
 */
package com.example.bcrdemo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.internal.util.HexDump;

public class BCRReceiver extends BroadcastReceiver {
	private static String LOG_TAG="BCRReceiver";
	@Override

	public void onReceive(Context context, Intent intent) {

		Log.d(LOG_TAG, "onReceive: action = " +intent.getAction() );
		// Other actions stop after their action is logged; only this one reads the extra.
		if(intent.getAction().equals("android.intent.action.scanner.data")){
			byte[] data=intent.getByteArrayExtra("data");
			Log.d(LOG_TAG, "onReceive: data = " + HexDump.toHexString(data));
		}

	}
	

}
