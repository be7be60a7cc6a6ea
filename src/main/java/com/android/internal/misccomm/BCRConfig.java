/*
 * Holds a barcode reader's settings in memory and saves them to, or loads them from, an XML
 * document under a BCRConfig root element. getInstance hands out one lazily created shared object,
 * though the public constructor can also build independent ones. The write path (flush, backup,
 * writeToFile, writeThisXml) serializes the scalar fields, the two integer tables and every option
 * object, each option writing itself through its own writeXml. The read path (restore,
 * loadBCRConfig, readThisXml) dispatches each int, string and int-array element by its tag to a
 * private reader, and passes option sections to the matching option object's readXml. Loading
 * overlays the file onto the current state, so any field absent from the file keeps its value.
 */
package com.android.internal.misccomm;

import android.os.FileUtils;
import android.util.Log;
import android.util.Xml;

import com.android.internal.util.FastXmlSerializer;
import com.android.internal.util.XmlUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class BCRConfig {
    /**
     * Holds one of the BCROutputMode constants; the constructor starts it at
     * BCR_OUTPUT_MODE_UNKNOWN.
     */
    public int     mOutputMode;      //OutPut Mode
    public int     mBuzzerVolume;    //Buzzer Volume
    public int     mReadMode;        //ReadMode
    public int     mReadTime;        //Read Time
    public int     mFlag;            //Flag
    public int     mRedundancy;      //Redundancy
    public int     mMargin;          //Margin
    public String mPrefix;           //Prefix
    public String mSuffix;           //Suffix
    private static final String TAG = "BCRConfiguration";
    /**
     * One entry per BCRCodeType index, saved and loaded as the KEY_READABLECODE array.
     */
    public int[] mReadableCode = new int[BCRCodeType.CODETYPE_MAX];
    public int mAllReadable;
    /**
     * One row of three ints per BCRCodeType index; row i is saved as KEY_BCR_LENGTH followed by i,
     * so CODE_CODE128 (0x15 = 21) becomes KEY_BCR_LENGTH21.
     */
    public int[][] mLength = new int[BCRCodeType.CODETYPE_MAX][3];
    public int mGS1Conversion;
    /**
     * The option objects are created in the constructor, and toString and writeThisXml call
     * methods on each one, so they must stay non-null.
     */
    public UPC_Option   mUPCOption;
    public EAN_Option   mEANOption;
    public CODE39_Option   mCODE39Option;
    public CODABAR_Option   mCODABAROption;
    public CODE25S_Option   mCODE25SOption;
    public CODE128_Option   mCODE128Option;
    public IATA_Option   mIATAOption;
    public MSI_Option   mMSIOption;
    public UK_Option   mUKOption;
    public TELEPEN_Option   mTELEPENOption;
    public CODE11_Option   mCODE11Option;
    public KOREANPA_Option   mKOREANPAOption;
    /**
     * The path flush writes to; loadBCRConfig and restore read from whatever path the caller
     * passes.
     */
    public static final String BCRCONFIG_PATH = "/data/bcrconfig.xml";

    /**
     * Values stored raw in mOutputMode and written to the XML as plain ints, so renumbering a
     * constant changes the meaning of files already saved.
     */
    public static class BCROutputMode {
        public static final int BCR_OUTPUT_MODE_UNKNOWN   = 0x00000000;
        public static final int BCR_OUTPUT_MODE_BUFFER    = 0x00000001;
        public static final int BCR_OUTPUT_MODE_KEYCODE   = 0x00000002;
        public static final int BCR_OUTPUT_MODE_CLIPBOARD = 0x00000003;
    }

    public static class BCRBuzzerVolume {
        public static final int BCR_BUZZER_MUTE         = 0x00000000;
        public static final int BCR_BUZZER_VOLUME_LOW   = 0x00000001;
        public static final int BCR_BUZZER_VOLUME_MIDDLE= 0x00000002;
        public static final int BCR_BUZZER_VOLUME_HIGH  = 0x00000003;
    }

    public static class BCRReadMode {
        public static final int BCR_READMODE_SINGLE   = 0x00000000;
        public static final int BCR_READMODE_MULTIPLE = 0x00000001;
    }

    public static class BCRReadTime {
        public static final int BCR_READ_TIME_0 = 0x00000000;
        public static final int BCR_READ_TIME_1 = 0x00000001;
        public static final int BCR_READ_TIME_2 = 0x00000002;
        public static final int BCR_READ_TIME_3 = 0x00000003;
        public static final int BCR_READ_TIME_4 = 0x00000004;
        public static final int BCR_READ_TIME_5 = 0x00000005;
        public static final int BCR_READ_TIME_6 = 0x00000006;
        public static final int BCR_READ_TIME_7 = 0x00000007;
        public static final int BCR_READ_TIME_8 = 0x00000008;
        public static final int BCR_READ_TIME_9 = 0x00000009;
        /**
         * Breaks the 0-9 run with 0xFF (255).
         */
        public static final int BCR_READ_TIME_INDEFINITE   = 0x000000FF;
    }

    public static class BCRFlag {
        public static final int BCR_BARCODE_UNKNOWN = 0x00000000;
        public static final int BCR_BARCODE_POSITIVE = 0x00000001;
        public static final int BCR_BARCODE_NEGATIVE = 0x00000002;
    }

    public static class BCRRedundancy {
        public static final int BCR_REDUNDANCY_0 = 0x00000000;
        public static final int BCR_REDUNDANCY_1 = 0x00000001;
        public static final int BCR_REDUNDANCY_2 = 0x00000002;
        public static final int BCR_REDUNDANCY_3 = 0x00000003;
        public static final int BCR_REDUNDANCY_4 = 0x00000004;
        public static final int BCR_REDUNDANCY_5 = 0x00000005;
        public static final int BCR_REDUNDANCY_6 = 0x00000006;
        public static final int BCR_REDUNDANCY_7 = 0x00000007;
        public static final int BCR_REDUNDANCY_8 = 0x00000008;
    }

    public static class BCRMargin {
        public static final int BCR_MARGIN_CHECK_NO =     0x00000000;
        public static final int BCR_MARGIN_CHECK_1OF7 =   0x00000001;
        public static final int BCR_MARGIN_CHECK_2OF7 =   0x00000002;
        public static final int BCR_MARGIN_CHECK_3OF7 =   0x00000003;
        public static final int BCR_MARGIN_CHECK_4OF7 =   0x00000004;
        public static final int BCR_MARGIN_CHECK_5OF7 =   0x00000005;
        public static final int BCR_MARGIN_CHECK_6OF7 =   0x00000006;
        public static final int BCR_MARGIN_CHECK_NORMAL = 0x00000007;
    }

    /**
     * These values index mReadableCode and the rows of mLength. CODETYPE_MAX (0x1B = 27) is one
     * past the last type, CODE_GS1_DATABAR_EXPANDED (26), and sizes both arrays, so a new type
     * must sit below it and it must grow by one.
     */
    public static class BCRCodeType {
        public static final int CODE_UPC_A       =  0x00000000;
        public static final int CODE_UPC_A_2     =  0x00000001;
        public static final int CODE_UPC_A_5     =  0x00000002;
        public static final int CODE_EAN         =  0x00000003;
        public static final int CODE_EAN_2       =  0x00000004;
        public static final int CODE_EAN_5       =  0x00000005;
        public static final int CODE_CODE39      =  0x00000006;
        public static final int CODE_Tri_Optic   =  0x00000007;
        public static final int CODE_CODABAR     =  0x00000008;
        public static final int CODE_INDUSTRIAL_2OF5=0x00000009;
        public static final int CODE_INTERLEAVED_2OF5=0x0000000A;

        public static final int CODE_SCODE       =  0x0000000B;
        public static final int CODE_MATRIX_2OF5 =  0x0000000C;
        public static final int CODE_CHINESE_POST_MAT=0x0000000D;
        public static final int CODE_KOREAN_POSTAL_AU=0x0000000E;
        public static final int CODE_INTELLIGENT_MAIL=0x0000000F;
        public static final int CODE_POSTNET     =  0x00000010;
        public static final int CODE_IATA        =  0x00000011;
        public static final int CODE_MSI_PLESSEY =  0x00000012;
        public static final int CODE_TELEPEN     =  0x00000013;
        public static final int CODE_UK_PLESSEY  =  0x00000014;
        public static final int CODE_CODE128     =  0x00000015;
        public static final int CODE_CODE93      =  0x00000016;
        public static final int CODE_CODE11      =  0x00000017;
        public static final int CODE_GS1_DATABAR =  0x00000018;
        public static final int CODE_GS1_DATABAR_LIMITED=0x00000019;
        public static final int CODE_GS1_DATABAR_EXPANDED=0x0000001A;
        public static final int CODETYPE_MAX     =  0x0000001B;
    }

    /**
     * Shared instance returned by getInstance; objects made with the public constructor are
     * separate from it.
     */
    private static BCRConfig sConfig = null;

    public static BCRConfig getInstance() {
        if (sConfig == null) {
            sConfig = new BCRConfig();
        }
        return sConfig;
    }

    @Override
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append( " mOutputMode: ").append(mOutputMode)
                                .append(" mBuzzerVolume: ").append(mBuzzerVolume)
                                .append(" mReadMode: ").append(mReadMode)
                                .append(" mReadTime: ").append(mReadTime)
                                .append(" mFlag: ").append(mFlag)
                                .append(" mRedundancy: ").append(mRedundancy)
                                .append(" mMargin: ").append(mMargin)
                                .append(" mPrefix: ").append(mPrefix)
                                .append(" mSuffix: ").append(mSuffix)
                                .append(" mReadableCode:").append(java.util.Arrays.toString(mReadableCode))
                                .append(" mAllReadable:").append(mAllReadable)
                                .append(" mLength:").append(java.util.Arrays.deepToString(mLength))
                                .append(" mGS1Conversion:").append(mGS1Conversion)
                                .append(" mUPC:").append(mUPCOption.toString())
                                .append(" mEANOption:").append(mEANOption.toString())
                                .append(" mCODE39Option:").append(mCODE39Option.toString())
                                .append(" mCODABAROption:").append(mCODABAROption.toString())
                                .append(" mCODE25SOption:").append(mCODE25SOption.toString())
                                .append(" mCODE128Option:").append(mCODE128Option.toString())
                                .append(" mIATAOption:").append(mIATAOption.toString())
                                .append(" mMSIOption:").append(mMSIOption.toString())
                                .append(" mUKOption:").append(mUKOption.toString())
                                .append(" mTELEPENOption:").append(mTELEPENOption.toString())
                                .append(" mCODE11Option:").append(mCODE11Option.toString())
                                .append(" mKOREANPAOption:").append(mKOREANPAOption.toString())
                                .append('\n');
        return sbuf.toString();
    }

    /**
     * Starts the buzzer at high volume and every other int setting at its zero-valued constant;
     * mPrefix and mSuffix stay null.
     */
    public BCRConfig() {
        int i;
        int j;
        mOutputMode = BCROutputMode.BCR_OUTPUT_MODE_UNKNOWN;
        mBuzzerVolume = BCRBuzzerVolume.BCR_BUZZER_VOLUME_HIGH;
        mReadMode = BCRReadMode.BCR_READMODE_SINGLE;
        mReadTime = BCRReadTime.BCR_READ_TIME_0;
        mFlag = BCRFlag.BCR_BARCODE_UNKNOWN;
        mRedundancy = BCRRedundancy.BCR_REDUNDANCY_0;
        mMargin = BCRMargin.BCR_MARGIN_CHECK_NO;
        for(i = 0; i < BCRCodeType.CODETYPE_MAX; i++) {
                mReadableCode[i] = 0;
        }
        mAllReadable = 0;

        for(i = 0; i < BCRCodeType.CODETYPE_MAX; i++) {
            for(j = 0; j < 3; j++) {
                mLength[i][j] = 0;
            }
        }
        mGS1Conversion = 0;
        mUPCOption = new UPC_Option();
        mEANOption = new EAN_Option();
        mCODE39Option = new CODE39_Option();
        mCODABAROption = new CODABAR_Option();
        mCODE25SOption = new CODE25S_Option();
        mCODE128Option = new CODE128_Option();
        mIATAOption = new IATA_Option();
        mMSIOption = new MSI_Option();
        mUKOption = new UK_Option();
        mTELEPENOption = new TELEPEN_Option();
        mCODE11Option = new CODE11_Option();
        mKOREANPAOption = new KOREANPA_Option();
    }

    public void saveInMemory() {
        synchronized(this) {
        }
    }

    public void update() {
        synchronized(this) {
        }
    }

    /**
     * Serializes this object to the given path; returns false when the file cannot be created or
     * written.
     */
    public boolean backup(String filePath) {
        return writeToFile(filePath);
    }

    /**
     * Overlays the file's values onto this object. Values parsed before a failure stay applied, so
     * a false result can leave the object partly updated.
     */
    public boolean restore(String filePath) {
        return loadBCRConfig(filePath);
    }

    public boolean flush() {
        // Saves to BCRCONFIG_PATH. No method here reads that path by default, so callers pass it
        // to restore or loadBCRConfig to read it back.
        return backup(BCRCONFIG_PATH);
    }

    private boolean writeToFile(String fileName) {
        File file = null;
        FileOutputStream writelFile = null;

        // Opening a FileOutputStream truncates any existing file at this path before anything is
        // written.
        try {
                file = new File(fileName);
                writelFile = new FileOutputStream(file);
        } catch(FileNotFoundException e1) {
            // File.mkdir creates only the last directory of the path, so this retry fails when a
            // higher-level directory is also missing.
            File filePath = file.getParentFile();
            // A bare file name has no parent directory to create.
            if(filePath == null || filePath.mkdir() == false) {
                            Log.e(TAG, "Couldn't create directory for file " +file);
                            return false;
                    }
                    try {
                            // Second attempt after the parent directory was made; if it fails too,
                            // writelFile stays null and the check below returns false.
                            writelFile = new FileOutputStream(file);
                    } catch (FileNotFoundException e2) {
                            Log.e(TAG, "Couldn't create file " + file, e2);
                    }
        }

        if (writelFile == null) {
            return false;
        }

        try {
            writeThisXml(writelFile);
            // Syncs before closing so the bytes have reached storage before success is reported.
            FileUtils.sync(writelFile);
            writelFile.close();
            return true;
        } catch(XmlPullParserException e3) {
            Log.w(TAG, "writeToFile: Got exception:", e3);
        } catch(IOException e4) {
            Log.w(TAG, "writeToFile: Got exception:", e4);
        }

        // Remove the partially written file after a failure
        FileUtils.closeQuietly(writelFile);
        // Deleting the truncated output keeps a later load from parsing a partial document, which
        // readThisXml would reject with an unexpected end of document. Because the old contents
        // were already truncated on open, a failed write leaves no file at this path.
        if (file.exists() && !file.delete()) {
            Log.e(TAG, "Couldn't clean up partially-written file " + file);
        }
        return false;
    }

    /**
     * Writes scalars, then PREFIX and SUFFIX, the readable-code array, the all-readable flag, one
     * length row per code type, the GS1 setting and the option sections. readThisXml matches
     * entries by name, not position, so this order matters only in keeping everything inside the
     * root element.
     */
    public void writeThisXml(OutputStream fos)
                 throws XmlPullParserException, IOException {
        XmlSerializer out = new FastXmlSerializer();
        // Fixes the encoding as UTF-8; the reader passes a null encoding, letting the parser
        // detect it from the declaration.
        out.setOutput(fos, "utf-8");
        out.startDocument(null, true);
        out.startTag(null, "BCRConfig");

        XmlUtils.writeValueXml(mOutputMode, "OUTPUTMODE", out);
        XmlUtils.writeValueXml(mBuzzerVolume, "BUZZERVOLUME", out);
        XmlUtils.writeValueXml(mReadMode, "READMODE", out);
        XmlUtils.writeValueXml(mReadTime, "READTIME", out);
        XmlUtils.writeValueXml(mFlag, "FLAG", out);
        XmlUtils.writeValueXml(mRedundancy, "REDUNDANCY", out);
        XmlUtils.writeValueXml(mMargin, "MARGIN", out);
        XmlUtils.writeValueXml(mPrefix, "PREFIX", out);
        XmlUtils.writeValueXml(mSuffix, "SUFFIX", out);
        XmlUtils.writeValueXml(mReadableCode, "KEY_READABLECODE", out);
        XmlUtils.writeValueXml(mAllReadable, "KEY_ALLREADABLE", out);
        // Produces KEY_BCR_LENGTH0 through KEY_BCR_LENGTH26, the suffixes readIntArray parses back
        // into row indexes.
        for (int i = 0; i < BCRCodeType.CODETYPE_MAX; i++) {
            XmlUtils.writeValueXml(mLength[i], "KEY_BCR_LENGTH" + i, out);
        }
        XmlUtils.writeValueXml(mGS1Conversion, "KEY_BCR_GS1CONVERSION", out);
        mUPCOption.writeXml(out);
        mEANOption.writeXml(out);
        mCODE39Option.writeXml(out);
        mCODABAROption.writeXml(out);
        mCODE25SOption.writeXml(out);
        mCODE128Option.writeXml(out);
        mIATAOption.writeXml(out);
        mMSIOption.writeXml(out);
        mUKOption.writeXml(out);
        mTELEPENOption.writeXml(out);
        mCODE11Option.writeXml(out);
        mKOREANPAOption.writeXml(out);

        out.endTag(null, "BCRConfig");
        out.endDocument();
    }

    /**
     * Walks parser events from the start of the stream. Start tags it does not recognize are
     * skipped, and their children are then handled as they come. It returns at the first BCRConfig
     * end tag and throws if the document ends first, so a truncated file is reported as an error.
     */
    public void readThisXml(InputStream fis)
                throws XmlPullParserException, IOException {
        XmlPullParser in = Xml.newPullParser();
        in.setInput(fis, null);
        int eventType = in.getEventType();

        do {
            if (eventType == XmlPullParser.START_TAG) {
                String name = in.getName();
                if (name.equals("int")) {
                    // After each reader returns, the parser sits on that element's end tag, and
                    // the in.next() at the bottom of the loop moves past it.
                    readInt(in);
                } else if (name.equals("string")) {
                    readString(in);
                } else if (name.equals("int-array")) {
                    readIntArray(in);
                } else if (name.equals("KEY_BCR_UPCOPTION")) {
                    // Steps past the option's start tag before readXml takes over, so the option
                    // reader begins at the section's first inner event.
                    in.next();
                    mUPCOption.readXml(in);
                } else if (name.equals("KEY_BCR_EANOPTION")) {
                    in.next();
                    mEANOption.readXml(in);
                } else if (name.equals("KEY_BCR_CODE39OPTION")) {
                    in.next();
                    mCODE39Option.readXml(in);
                } else if (name.equals("KEY_BCR_CODABAROPTION")) {
                    in.next();
                    mCODABAROption.readXml(in);
                } else if (name.equals("KEY_BCR_CODE25SOPTION")) {
                    in.next();
                    mCODE25SOption.readXml(in);
                } else if (name.equals("KEY_BCR_CODE128OPTION")) {
                    in.next();
                    mCODE128Option.readXml(in);
                } else if (name.equals("KEY_BCR_IATAOPTION")) {
                    in.next();
                    mIATAOption.readXml(in);
                } else if (name.equals("KEY_BCR_MSIOPTION")) {
                    in.next();
                    mMSIOption.readXml(in);
                } else if (name.equals("KEY_BCR_UKOPTION")) {
                    in.next();
                    mUKOption.readXml(in);
                } else if (name.equals("KEY_BCR_TELEPENOPTION")) {
                    in.next();
                    mTELEPENOption.readXml(in);
                } else if (name.equals("KEY_BCR_CODE11OPTION")) {
                    in.next();
                    mCODE11Option.readXml(in);
                } else if (name.equals("KEY_BCR_KOREANPAOPTION")) {
                    in.next();
                    mKOREANPAOption.readXml(in);
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                // End tags of int, string and int-array entries are consumed by their readers, so
                // the only end tag that can stop the walk here is the root's.
                if (in.getName().equals("BCRConfig")) {
                    Log.d(TAG, "read BCR object complete");
                    return;
                }
            }
            eventType = in.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        throw new XmlPullParserException("Unexpected end of document");
    }

    /**
     * name here is the element name ("int"), not its name attribute; the attribute picks the
     * field, and unknown attribute names are parsed past without storing anything.
     */
    private void readInt(XmlPullParser in) throws XmlPullParserException, IOException {
        String name = in.getName();
        String testTagName = "int";

        if (name.equals(testTagName)) {
            // The name attribute is compared with no null check, so an int tag without a name
            // attribute throws a NullPointerException, which the loader reports as a failure.
            if(in.getAttributeValue(null, "name").equals("OUTPUTMODE")) {
                // A value that is not a number throws a NumberFormatException, which the loader
                // also reports as a failure.
                mOutputMode = Integer.parseInt(in.getAttributeValue(null, "value"));
            } else if(in.getAttributeValue(null, "name").equals("BUZZERVOLUME")) {
                mBuzzerVolume = Integer.parseInt(in.getAttributeValue(null, "value"));
            } else if(in.getAttributeValue(null, "name").equals("READMODE")) {
                mReadMode = Integer.parseInt(in.getAttributeValue(null, "value"));
            } else if(in.getAttributeValue(null, "name").equals("READTIME")) {
                mReadTime = Integer.parseInt(in.getAttributeValue(null, "value"));
            } else if(in.getAttributeValue(null, "name").equals("FLAG")) {
                mFlag = Integer.parseInt(in.getAttributeValue(null, "value"));
            } else if(in.getAttributeValue(null, "name").equals("REDUNDANCY")) {
                mRedundancy = Integer.parseInt(in.getAttributeValue(null, "value"));
            } else if(in.getAttributeValue(null, "name").equals("MARGIN")) {
                mMargin = Integer.parseInt(in.getAttributeValue(null, "value"));
            } else if(in.getAttributeValue(null, "name").equals("KEY_ALLREADABLE")) {
                mAllReadable = Integer.parseInt(in.getAttributeValue(null, "value"));
            } else if(in.getAttributeValue(null, "name").equals("KEY_BCR_GS1CONVERSION")) {
                mGS1Conversion = Integer.parseInt(in.getAttributeValue(null, "value"));
            }
        }

        // An int entry must be empty: any text inside it, even whitespace, any child element, or a
        // mismatched end tag throws.
        while (true) {
            int eventType = in.next();
            if (eventType == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of document in <" + name + ">");
            }

            if (eventType == XmlPullParser.END_TAG) {
                if (in.getName().equals(name)) {
                    return;
                }
                throw new XmlPullParserException("Unexpected end tag in <" + name + ">: " + in.getName());
            } else if (eventType == XmlPullParser.TEXT) {
                throw new XmlPullParserException("Unexpected text in <" + name + ">: " + in.getName());
            } else if (eventType == XmlPullParser.START_TAG) {
                throw new XmlPullParserException("Unexpected start tag in <" + name + ">: " + in.getName());
            }
        }
    }

    private void readString(XmlPullParser in) throws XmlPullParserException, IOException {
        // Read before moving on, because once the parser advances to the text or end tag the start
        // tag's attributes are no longer available.
        String name = in.getAttributeValue(null, "name");
        String value = "";
        String testTagName = "string";

        // Called only from readThisXml on a string tag, so this branch always runs there; any
        // other tag returns without consuming input.
        if (in.getName().equals(testTagName)) {

            while (true) {
                int eventType = in.next();
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    throw new XmlPullParserException("Unexpected end of document in <" + testTagName + ">");
                }

                if (eventType == XmlPullParser.END_TAG) {
                    if (in.getName().equals(testTagName)) {
                        // An entry whose name attribute is neither PREFIX nor SUFFIX is read to
                        // its end tag and discarded. A missing name attribute throws a
                        // NullPointerException at this comparison.
                        if(name.equals("PREFIX")) {
                            mPrefix = value;
                        } else if(name.equals("SUFFIX")) {
                            mSuffix = value;
                        }
                        return;
                    }
                    throw new XmlPullParserException("Unexpected end tag in <" + testTagName + ">: " + in.getName());
                } else if (eventType == XmlPullParser.TEXT) {
                    // Appends each text chunk, so content the parser delivers in pieces, such as
                    // "AB" as "A" then "B", is stored as "AB"; an empty element yields "".
                    value += in.getText();
                } else if (eventType == XmlPullParser.START_TAG) {
                    throw new XmlPullParserException("Unexpected start tag in <" + testTagName + ">: " + in.getName());
                }
            }
        }
    }

    /**
     * The num attribute gives the item count; the name attribute picks which array, if any,
     * receives the values.
     */
    private void readIntArray(XmlPullParser in) throws XmlPullParserException, IOException {
        String testTagName = "int-array";
        String name = in.getAttributeValue(null, "name");
        int size;
        int eventType;

        try {
            size = Integer.parseInt(in.getAttributeValue(null, "num"));
        } catch (NullPointerException e) {
            throw new XmlPullParserException("Need num attribute in int-array");
        } catch (NumberFormatException e) {
            throw new XmlPullParserException("Not a number in num attribute in int-array");
        }

        // Any name other than KEY_READABLECODE or KEY_BCR_LENGTH<n> leaves target null: its items
        // are still checked but their values are dropped.
        int[] target = null;
        if ("KEY_READABLECODE".equals(name)) {
            target = mReadableCode;
        } else if (name != null && name.startsWith("KEY_BCR_LENGTH")) {
            int codeType;
            try {
                // "KEY_BCR_LENGTH21" yields 21, selecting mLength[21]; a bare "KEY_BCR_LENGTH"
                // leaves an empty suffix, which fails to parse and is reported as an
                // XmlPullParserException.
                codeType = Integer.parseInt(name.substring("KEY_BCR_LENGTH".length()));
            } catch (NumberFormatException e) {
                throw new XmlPullParserException("Not a number in codeType");
            }
            // Accepts 0 through 26, the rows that mLength has.
            if (codeType < 0 || codeType >= mLength.length) {
                throw new XmlPullParserException("codeType out of range in int-array: " + codeType);
            }
            target = mLength[codeType];
        }

        // num may be smaller than the target: num="2" on a three-entry row replaces entries 0 and
        // 1 and keeps entry 2's old value.
        if (size < 0 || (target != null && size > target.length)) {
            throw new XmlPullParserException("Invalid num attribute in int-array: " + size);
        }

        // Values go into this staging array so the target changes only after the closing tag; on
        // any error the target is left untouched.
        int[] bcrIntArray = new int[target != null ? size : 0];

        // Moves past the int-array start tag; text events such as whitespace between items match
        // no branch below and are skipped.
        in.next();
        eventType = in.getEventType();

        int i = 0;
        while (true) {
            if (eventType == XmlPullParser.START_TAG) {
                if (in.getName().equals("item")) {
                    // i counts completed items and goes up on each item end tag, so this rejects
                    // more than num items.
                    if (i >= size) {
                        throw new XmlPullParserException("Too many items in int-array");
                    }
                    try {
                        int value = Integer.parseInt(in.getAttributeValue(null, "value"));
                        if (target != null) {
                            bcrIntArray[i] = value;
                        }
                    } catch (NullPointerException e) {
                        throw new XmlPullParserException("Need value attribute in item");
                    } catch (NumberFormatException e) {
                        throw new XmlPullParserException("Not a number in value attribute in item");
                    }
                } else {
                    throw new XmlPullParserException("Expected item tag at: " + in.getName());
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                if (in.getName().equals(testTagName)) {
                    if (target != null) {
                        // Copies num entries even when fewer items appeared; with num="3" and two
                        // items, entry 2 is written as 0 from the fresh staging array.
                        System.arraycopy(bcrIntArray, 0, target, 0, size);
                    }
                    return;
                } else if (in.getName().equals("item")) {
                    i++;
                } else {
                    throw new XmlPullParserException("Expected int-array end tag at: " + in.getName());
                }
            }

            // Guards against a file cut off inside the array, which would otherwise loop without
            // reaching an end tag.
            eventType = in.next();
            if (eventType == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Document ended before int-array end tag");
            }
        }
    }

    /**
     * Returns false without logging when the file is missing or unreadable, and false with a
     * warning when parsing fails; true only when readThisXml reached the root end tag.
     */
    public boolean loadBCRConfig(String fileName) {
        File file = new File(fileName);
        boolean result = false;

        if (file.exists() && file.canRead()) {
            // The 16 KB buffer cuts down reads on the underlying file; try-with-resources closes
            // the stream on every path.
            try (java.io.BufferedInputStream in = new java.io.BufferedInputStream(
                                 new java.io.FileInputStream(file), 16*1024)) {
                readThisXml(in);
                result = true;
            } catch (XmlPullParserException | NumberFormatException | NullPointerException e) {
                // The readers also throw the last two for a value that is not a number or an entry
                // without a name attribute.
                Log.w(TAG, "getBCRconfig", e);
                result = false;
            } catch (FileNotFoundException e) {
                Log.w(TAG, "getBCRconfig", e);
                result = false;
            } catch (IOException e) {
                Log.w(TAG, "getBCRconfig", e);
                result = false;
            }
        }

        return result;
    }
}
