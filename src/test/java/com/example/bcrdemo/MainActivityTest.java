/*
 * Runs MainActivity under Robolectric and follows the trigger path to BCRReceiver's log. One test
 * checks the layout's button text and text field. Another places a barcode, clicks "Set trig",
 * idles the main looper so the broadcast is delivered, and reads the lines BCRReceiver logged. The
 * last calls the receiver directly with another action.
 */
package com.example.bcrdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.android.server.misccomm.MiscCommService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * ShadowLog keeps the entries logged under the BCRReceiver tag.
     */
    private static List<ShadowLog.LogItem> receiverLog() {
        return ShadowLog.getLogsForTag("BCRReceiver");
    }

    @Test
    public void startsWithTheSetTrigButtonAndTheTextField() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Button button = activity.findViewById(R.id.btn_set_trig);
        assertEquals("Set trig", button.getText().toString());
        assertTrue(activity.findViewById(R.id.editText1) instanceof EditText);
    }

    @Test
    public void setTrigMakesTheReceiverLogTheBarcode() {
        // The bytes 'A' (0x41), 0x01 and 0xFF are expected as "4101FF": two uppercase hex digits
        // per byte, with 0xFF read as FF and not as a signed value.
        MiscCommService.register(RuntimeEnvironment.getApplication()).putBarcode(new byte[] {'A', 0x01, (byte) 0xFF});
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.btn_set_trig).performClick();
        // The broadcast is delivered on the main looper, so it must be idled before the receiver's
        // lines can be read.
        ShadowLooper.idleMainLooper();

        List<ShadowLog.LogItem> log = receiverLog();
        // Exactly two lines, action first and data second.
        assertEquals(2, log.size());
        assertEquals("onReceive: action = android.intent.action.scanner.data", log.get(0).msg);
        assertEquals("onReceive: data = 4101FF", log.get(1).msg);
    }

    @Test
    public void anotherActionIsOnlyLogged() {
        new BCRReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("other.action"));
        List<ShadowLog.LogItem> log = receiverLog();
        // An intent with another action yields only the action line, with no data line.
        assertEquals(1, log.size());
        assertEquals("onReceive: action = other.action", log.get(0).msg);
    }
}
