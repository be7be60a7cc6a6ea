/*
 * Checks that BCRConfig writes its settings to an XML file and reads them back whole, and that
 * restore refuses files that break its format. The round trip fills every public field with a
 * distinct value through Fields.fill, backs up to a temporary file, restores into a fresh config
 * and compares field by field. The refusal test puts each small XML body after a fixed UTF-8
 * prolog through the restores helper and expects false, changing one thing from an accepted file
 * each time.
 */
package com.android.internal.misccomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BCRConfigTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void backupAndRestoreKeepEveryField() throws Exception {
        BCRConfig saved = Fields.fill(new BCRConfig());
        String path = new File(tmp.getRoot(), "bcr.xml").getPath();

        assertTrue(saved.backup(path));
        BCRConfig restored = new BCRConfig();
        assertTrue(restored.restore(path));

        Fields.assertFieldsEqual(saved, restored);
        // A directory path cannot be opened as a file, so backup must return false for it rather
        // than throw.
        assertFalse(saved.backup("."));
    }

    /**
     * Each call writes to a new temporary file and restores into a new BCRConfig, so the result
     * depends only on the given body.
     */
    private boolean restores(String body) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), ("<?xml version='1.0' encoding='utf-8'?>\n" + body)
                .getBytes(StandardCharsets.UTF_8));
        return new BCRConfig().restore(file.getPath());
    }

    @Test
    public void filesThatBreakTheRulesAreRefused() throws Exception {
        BCRConfig config = new BCRConfig();
        assertFalse(config.restore(new File(tmp.getRoot(), "missing.xml").getPath()));
        // A failed restore leaves the fields as they were; the buzzer volume is still at its
        // default HIGH.
        assertEquals(BCRConfig.BCRBuzzerVolume.BCR_BUZZER_VOLUME_HIGH, config.mBuzzerVolume);

        // A file that sets only one int is accepted, so a file need not hold every field.
        assertTrue(restores("<BCRConfig><int name=\"READMODE\" value=\"1\" /></BCRConfig>"));
        assertFalse(restores("<BCRConfig><int name=\"READMODE\" value=\"1\" />"));
        assertFalse(restores("<BCRConfig><int name=\"READMODE\" value=\"one\" /></BCRConfig>"));
        assertFalse(restores("<BCRConfig><int value=\"1\" /></BCRConfig>"));
        // num says four items but only one follows, so the count must match.
        assertFalse(restores("<BCRConfig><int-array name=\"KEY_BCR_LENGTH3\" num=\"4\">"
                + "<item value=\"1\" /></int-array></BCRConfig>"));
        // The count matches here, so the refusal comes from the name KEY_BCR_LENGTH27 itself.
        assertFalse(restores("<BCRConfig><int-array name=\"KEY_BCR_LENGTH27\" num=\"1\">"
                + "<item value=\"1\" /></int-array></BCRConfig>"));
        // Each of the twelve option sections must refuse an int name it does not know; the tag is
        // the assertion message, so a failure names the section.
        for (String option : new String[] {"UPC", "EAN", "CODE39", "CODABAR", "CODE25S", "CODE128",
                "IATA", "MSI", "UK", "TELEPEN", "CODE11", "KOREANPA"}) {
            String tag = "KEY_BCR_" + option + "OPTION";
            assertFalse(tag, restores("<BCRConfig><" + tag + "><int name=\"UNKNOWN\" value=\"1\" />"
                    + "</" + tag + "></BCRConfig>"));
        }
    }
}
