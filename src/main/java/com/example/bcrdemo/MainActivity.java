package com.example.bcrdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.android.internal.misccomm.misccommManager;

/**
 * The demo's screen: "Set trig" asks the scanner service to read; the barcode comes back as the
 * android.intent.action.scanner.data broadcast that BCRReceiver logs.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without the imisccomm service this call returns -1, and the result is dropped, so the
		// press then simply brings no broadcast.
		setContentView(R.layout.activity_main);
		findViewById(R.id.btn_set_trig).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The barcode arrives later as a broadcast to BCRReceiver, so nothing here waits
				// for the read.
				misccommManager.getDefault().scanner_set_trig();
			}
		});
	}
}
