package com.android.internal.misccomm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.internal.misccomm.BCRConfig.BCRCodeType;
import com.android.server.misccomm.MiscCommService;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class misccommManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Taken when the test object is built, before the test's register() runs.
     */
    private final misccommManager m = misccommManager.getDefault();

    /**
     * Builds a new service with a new BCRConfig on each call, so settings from one test don't
     * reach the next.
     */
    private MiscCommService register() {
        return MiscCommService.register(RuntimeEnvironment.getApplication());
    }

    @Test
    public void triggerReadsTheBarcodeInFront() {
        MiscCommService service = register();
        byte[] barcode = {'4', '9', '0', '1'};
        service.putBarcode(barcode);

        // Press performs the read. Release returns 0 without reading, and the bytes read stay
        // available to BCRReadBarcode.
        assertEquals(0, m.BCRTriggerPress());
        assertEquals(0, m.BCRTriggerRelease());
        // assertArrayEquals compares contents, so a copy of the bytes passes as well as the same
        // array.
        assertArrayEquals(barcode, m.BCRReadBarcode());

        // Status reads 0 after disable and 1 after enable, so the service must keep the last state
        // it was given.
        assertEquals(0, m.BCRDisable());
        assertEquals(0, m.BCRGetStatus());
        assertEquals(0, m.BCREnable());
        assertEquals(1, m.BCRGetStatus());
    }

    @Test
    public void settingsAreSetAndReadBack() {
        register();
        assertEquals(0, m.BCRSetOutputMode(BCRConfig.BCROutputMode.BCR_OUTPUT_MODE_CLIPBOARD));
        assertEquals(0, m.BCRSetBuzzerStatus(BCRConfig.BCRBuzzerVolume.BCR_BUZZER_MUTE));
        assertEquals(0, m.BCRSetReadMode(BCRConfig.BCRReadMode.BCR_READMODE_MULTIPLE));
        assertEquals(0, m.BCRSetReadTimeOption(BCRConfig.BCRReadTime.BCR_READ_TIME_INDEFINITE));
        assertEquals(0, m.BCRSetNegativeBarcode(BCRConfig.BCRFlag.BCR_BARCODE_NEGATIVE));
        assertEquals(0, m.BCRSetRedundancy(BCRConfig.BCRRedundancy.BCR_REDUNDANCY_8));
        assertEquals(0, m.BCRSetMarginCheck(BCRConfig.BCRMargin.BCR_MARGIN_CHECK_NORMAL));
        assertEquals(0, m.BCRSetPrefixChar("["));
        assertEquals(0, m.BCRSetSuffixChar("]"));
        assertEquals(0, m.BCRSetAllReadable(1));
        assertEquals(0, m.BCRSetReadableCode(BCRCodeType.CODE_IATA, 0));
        // Length mode 2 of CODE128 is set to 20 and read back with the same mode index.
        assertEquals(0, m.BCRSetBarcodeLength(BCRCodeType.CODE_CODE128, 2, 20));
        assertEquals(0, m.BCRSetGS1Conversion(true));

        assertEquals(BCRConfig.BCROutputMode.BCR_OUTPUT_MODE_CLIPBOARD, m.BCRGetOutputMode());
        assertEquals(BCRConfig.BCRBuzzerVolume.BCR_BUZZER_MUTE, m.BCRGetBuzzerStatus());
        assertEquals(BCRConfig.BCRReadMode.BCR_READMODE_MULTIPLE, m.BCRGetReadMode());
        assertEquals(BCRConfig.BCRReadTime.BCR_READ_TIME_INDEFINITE, m.BCRGetReadTimeOption());
        assertEquals(BCRConfig.BCRFlag.BCR_BARCODE_NEGATIVE, m.BCRGetNegativeBarcode());
        assertEquals(BCRConfig.BCRRedundancy.BCR_REDUNDANCY_8, m.BCRGetRedundancy());
        assertEquals(BCRConfig.BCRMargin.BCR_MARGIN_CHECK_NORMAL, m.BCRGetMarginCheck());
        assertEquals("[", m.BCRGetPrefixChar());
        assertEquals("]", m.BCRGetSuffixChar());
        assertEquals(1, m.BCRGetReadableCode(BCRCodeType.CODE_EAN));
        assertEquals(0, m.BCRGetReadableCode(BCRCodeType.CODE_IATA));
        assertEquals(20, m.BCRGetBarcodeLength(BCRCodeType.CODE_CODE128, 2));
        assertTrue(m.BCRGetGS1Conversion());

        // A null argument is accepted, and every setting returns to its default: buzzer HIGH and
        // GS1 conversion off.
        assertEquals(0, m.BCRSetDefault(null));
        assertEquals(BCRConfig.BCRBuzzerVolume.BCR_BUZZER_VOLUME_HIGH, m.BCRGetBuzzerStatus());
        assertFalse(m.BCRGetGS1Conversion());
    }

    @Test
    public void optionsAreSetAndReadBack() {
        register();
        UPC_Option upc = new UPC_Option();
        EAN_Option ean = new EAN_Option();
        CODE39_Option code39 = new CODE39_Option();
        CODABAR_Option codabar = new CODABAR_Option();
        CODE25S_Option code25s = new CODE25S_Option();
        CODE128_Option code128 = new CODE128_Option();
        IATA_Option iata = new IATA_Option();
        MSI_Option msi = new MSI_Option();
        UK_Option uk = new UK_Option();
        TELEPEN_Option telepen = new TELEPEN_Option();
        CODE11_Option code11 = new CODE11_Option();
        KOREANPA_Option koreanpa = new KOREANPA_Option();

        assertEquals(0, m.BCRSetUPCOption(upc));
        assertEquals(0, m.BCRSetEANOption(ean));
        assertEquals(0, m.BCRSetCODE39Option(code39));
        assertEquals(0, m.BCRSetCODABAROption(codabar));
        assertEquals(0, m.BCRSetCODE25SOption(code25s));
        assertEquals(0, m.BCRSetCODE128Option(code128));
        assertEquals(0, m.BCRSetIATAOption(iata));
        assertEquals(0, m.BCRSetMSIOption(msi));
        assertEquals(0, m.BCRSetUKOption(uk));
        assertEquals(0, m.BCRSetTELEPENOption(telepen));
        assertEquals(0, m.BCRSetCODE11Option(code11));
        assertEquals(0, m.BCRSetKOREANPAOption(koreanpa));

        // assertSame requires the very object that was passed in. This holds only while the call
        // reaches the service in the same process without marshalling the option.
        assertSame(upc, m.BCRGetUPCOption());
        assertSame(ean, m.BCRGetEANOption());
        assertSame(code39, m.BCRGetCODE39Option());
        assertSame(codabar, m.BCRGetCODABAROption());
        assertSame(code25s, m.BCRGetCODE25SOption());
        assertSame(code128, m.BCRGetCODE128Option());
        assertSame(iata, m.BCRGetIATAOption());
        assertSame(msi, m.BCRGetMSIOption());
        assertSame(uk, m.BCRGetUKOption());
        assertSame(telepen, m.BCRGetTELEPENOption());
        assertSame(code11, m.BCRGetCODE11Option());
        assertSame(koreanpa, m.BCRGetKOREANPAOption());
    }

    @Test
    public void informationAndCommands() {
        MiscCommService service = register();
        // The manager must pass the service's answers through unchanged.
        assertEquals(MiscCommService.FIRMWARE_VERSION, m.BCRGetFirmwareVersion());
        assertEquals(MiscCommService.LIBRARY_VERSION, m.BCRGetLibraryVersion());
        assertEquals(MiscCommService.MODULE_TYPE, m.BCRGetModuleType());
        assertEquals(0, m.BCRSendCommand("BEEP"));
        // The service records the command, so this shows the text reached it.
        assertEquals("BEEP", service.getLastCommand());
    }

    @Test
    public void backupAndRestoreThroughTheService() {
        register();
        String path = new File(tmp.getRoot(), "saved.xml").getPath();
        // REDUNDANCY_3 is saved, then changed to 5. Reading 3 after restore proves the value came
        // from the file and not from state left in memory.
        m.BCRSetRedundancy(BCRConfig.BCRRedundancy.BCR_REDUNDANCY_3);
        assertTrue(m.BCRBackup(path));
        m.BCRSetRedundancy(BCRConfig.BCRRedundancy.BCR_REDUNDANCY_5);

        assertTrue(m.BCRRestore(path));
        assertEquals(BCRConfig.BCRRedundancy.BCR_REDUNDANCY_3, m.BCRGetRedundancy());
        // A file that does not exist makes restore return false.
        assertFalse(m.BCRRestore(new File(tmp.getRoot(), "missing.xml").getPath()));
    }

    @Test
    public void withoutTheServiceEveryCallFails() {
        // Makes the "imisccomm" lookup fail. Each return kind then shows its failure value: -1 for
        // int, even from a getter; false for boolean; and null for strings, byte arrays and
        // options.
        ShadowServiceManager.setServiceAvailability("imisccomm", false);
        assertEquals(-1, m.scanner_set_trig());
        assertEquals(-1, m.BCRGetOutputMode());
        assertFalse(m.BCRBackup(tmp.getRoot().getPath()));
        assertNull(m.BCRGetFirmwareVersion());
        assertNull(m.BCRReadBarcode());
        assertNull(m.BCRGetUPCOption());
    }
}
