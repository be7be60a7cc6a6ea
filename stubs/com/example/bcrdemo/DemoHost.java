/*
 * Stand-in for the device that runs the demo: Robolectric hosts the app, the imisccomm stand-in
 * (MiscCommService) is registered with the barcode given as -Dbarcode in front of it, MainActivity
 * starts, "Set trig" is pressed and BCRReceiver's log lines go to standard output.
 * Run: mvn -q test -Dtest=DemoHost -Dbarcode=4901234567894
 */
package com.example.bcrdemo;

import android.widget.Button;

import com.android.server.misccomm.MiscCommService;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class DemoHost {
    @Test
    public void run() {
        String barcode = System.getProperty("barcode");
        if (barcode == null) {
            throw new IllegalArgumentException("give the barcode as -Dbarcode=...");
        }
        MiscCommService.register(RuntimeEnvironment.getApplication())
                .putBarcode(barcode.getBytes(StandardCharsets.UTF_8));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLog.stream = System.out;
        Button button = activity.findViewById(R.id.btn_set_trig);
        System.out.println("pressing \"" + button.getText() + "\"");
        button.performClick();
        ShadowLooper.idleMainLooper();
    }
}
