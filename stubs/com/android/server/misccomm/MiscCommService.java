/*
 * Stand-in for the device's "imisccomm" scanner service, which can't be had off the device. It is
 * not the real service: it keeps the reader's settings in a BCRConfig, reads whatever barcode a
 * run puts in front of it, and registers itself with Robolectric's ShadowServiceManager so that
 * ServiceManager.getService("imisccomm") finds it.
 */
package com.android.server.misccomm;

import android.content.Context;
import android.content.Intent;

import com.android.internal.misccomm.BCRConfig;
import com.android.internal.misccomm.CODABAR_Option;
import com.android.internal.misccomm.CODE11_Option;
import com.android.internal.misccomm.CODE128_Option;
import com.android.internal.misccomm.CODE25S_Option;
import com.android.internal.misccomm.CODE39_Option;
import com.android.internal.misccomm.EAN_Option;
import com.android.internal.misccomm.IATA_Option;
import com.android.internal.misccomm.IMiscComm;
import com.android.internal.misccomm.KOREANPA_Option;
import com.android.internal.misccomm.MSI_Option;
import com.android.internal.misccomm.TELEPEN_Option;
import com.android.internal.misccomm.UK_Option;
import com.android.internal.misccomm.UPC_Option;
import com.android.internal.misccomm.misccommIntent;

import java.util.Arrays;

import org.robolectric.shadows.ShadowServiceManager;

public class MiscCommService extends IMiscComm.Stub {
    /** The stand-in's own answers; no real reader module is behind them. */
    public static final String FIRMWARE_VERSION = "stand-in firmware 1.0";
    public static final String LIBRARY_VERSION = "stand-in library 1.0";
    public static final int MODULE_TYPE = 0;

    private final Context mContext;
    private BCRConfig mConfig = new BCRConfig();
    private byte[] mBarcode;
    private byte[] mLastRead;
    private int mStatus = 1;
    private String mLastCommand;

    public MiscCommService(Context context) {
        mContext = context;
    }

    /** Makes a service for the context and registers it under "imisccomm". */
    public static MiscCommService register(Context context) {
        MiscCommService service = new MiscCommService(context);
        ShadowServiceManager.addBinderService("imisccomm", IMiscComm.class, service);
        return service;
    }

    /** Puts a barcode in front of the reader; the next trigger reads it. */
    public void putBarcode(byte[] barcode) {
        mBarcode = barcode;
    }

    public String getLastCommand() {
        return mLastCommand;
    }

    private int read() {
        if (mBarcode == null) {
            return -1;
        }
        mLastRead = mBarcode.clone();
        Intent intent = new Intent(misccommIntent.ACTION_SCANNER_DATA);
        intent.putExtra("data", mLastRead);
        mContext.sendBroadcast(intent, misccommIntent.RECEIVE_SCANNER_PERMISSION);
        return 0;
    }

    public int scanner_set_trig() { return read(); }
    public int BCRTriggerPress() { return read(); }
    public int BCRTriggerRelease() { return 0; }
    public byte[] BCRReadBarcode() { return mLastRead; }

    public int BCRSetDefault(String info) { mConfig = new BCRConfig(); return 0; }
    public int BCRSetOutputMode(int mode) { mConfig.mOutputMode = mode; return 0; }
    public int BCRGetOutputMode() { return mConfig.mOutputMode; }
    public int BCRSetBuzzerStatus(int buzzer) { mConfig.mBuzzerVolume = buzzer; return 0; }
    public int BCRGetBuzzerStatus() { return mConfig.mBuzzerVolume; }
    public int BCRSetReadMode(int readMode) { mConfig.mReadMode = readMode; return 0; }
    public int BCRGetReadMode() { return mConfig.mReadMode; }
    public int BCRSetReadTimeOption(int readTime) { mConfig.mReadTime = readTime; return 0; }
    public int BCRGetReadTimeOption() { return mConfig.mReadTime; }
    public int BCRSetNegativeBarcode(int flag) { mConfig.mFlag = flag; return 0; }
    public int BCRGetNegativeBarcode() { return mConfig.mFlag; }
    public int BCRSetRedundancy(int redundancy) { mConfig.mRedundancy = redundancy; return 0; }
    public int BCRGetRedundancy() { return mConfig.mRedundancy; }
    public int BCRSetMarginCheck(int check) { mConfig.mMargin = check; return 0; }
    public int BCRGetMarginCheck() { return mConfig.mMargin; }
    public int BCRSetPrefixChar(String prefix) { mConfig.mPrefix = prefix; return 0; }
    public String BCRGetPrefixChar() { return mConfig.mPrefix; }
    public int BCRSetSuffixChar(String suffix) { mConfig.mSuffix = suffix; return 0; }
    public String BCRGetSuffixChar() { return mConfig.mSuffix; }

    public String BCRGetFirmwareVersion() { return FIRMWARE_VERSION; }
    public String BCRGetLibraryVersion() { return LIBRARY_VERSION; }
    public int BCRGetModuleType() { return MODULE_TYPE; }
    public int BCRSendCommand(String command) { mLastCommand = command; return 0; }

    public int BCREnable() { mStatus = 1; return 0; }
    public int BCRDisable() { mStatus = 0; return 0; }
    public int BCRGetStatus() { return mStatus; }

    public boolean BCRBackup(String name) { return mConfig.backup(name); }
    public boolean BCRRestore(String name) { return mConfig.restore(name); }

    public int BCRSetReadableCode(int codeType, int status) { mConfig.mReadableCode[codeType] = status; return 0; }
    public int BCRGetReadableCode(int codeType) { return mConfig.mReadableCode[codeType]; }

    /** Sets every code type's readable status as well as the all-readable flag. */
    public int BCRSetAllReadable(int status) {
        mConfig.mAllReadable = status;
        Arrays.fill(mConfig.mReadableCode, status);
        return 0;
    }

    public int BCRSetBarcodeLength(int codeType, int lengthMode, int length) {
        mConfig.mLength[codeType][lengthMode] = length;
        return 0;
    }
    public int BCRGetBarcodeLength(int codeType, int lengthMode) { return mConfig.mLength[codeType][lengthMode]; }
    public int BCRSetGS1Conversion(boolean enable) { mConfig.mGS1Conversion = enable ? 1 : 0; return 0; }
    public boolean BCRGetGS1Conversion() { return mConfig.mGS1Conversion != 0; }

    public int BCRSetUPCOption(UPC_Option opt) { mConfig.mUPCOption = opt; return 0; }
    public UPC_Option BCRGetUPCOption() { return mConfig.mUPCOption; }
    public int BCRSetEANOption(EAN_Option opt) { mConfig.mEANOption = opt; return 0; }
    public EAN_Option BCRGetEANOption() { return mConfig.mEANOption; }
    public int BCRSetCODE39Option(CODE39_Option opt) { mConfig.mCODE39Option = opt; return 0; }
    public CODE39_Option BCRGetCODE39Option() { return mConfig.mCODE39Option; }
    public int BCRSetCODABAROption(CODABAR_Option opt) { mConfig.mCODABAROption = opt; return 0; }
    public CODABAR_Option BCRGetCODABAROption() { return mConfig.mCODABAROption; }
    public int BCRSetCODE25SOption(CODE25S_Option opt) { mConfig.mCODE25SOption = opt; return 0; }
    public CODE25S_Option BCRGetCODE25SOption() { return mConfig.mCODE25SOption; }
    public int BCRSetCODE128Option(CODE128_Option opt) { mConfig.mCODE128Option = opt; return 0; }
    public CODE128_Option BCRGetCODE128Option() { return mConfig.mCODE128Option; }
    public int BCRSetIATAOption(IATA_Option opt) { mConfig.mIATAOption = opt; return 0; }
    public IATA_Option BCRGetIATAOption() { return mConfig.mIATAOption; }
    public int BCRSetMSIOption(MSI_Option opt) { mConfig.mMSIOption = opt; return 0; }
    public MSI_Option BCRGetMSIOption() { return mConfig.mMSIOption; }
    public int BCRSetUKOption(UK_Option opt) { mConfig.mUKOption = opt; return 0; }
    public UK_Option BCRGetUKOption() { return mConfig.mUKOption; }
    public int BCRSetTELEPENOption(TELEPEN_Option opt) { mConfig.mTELEPENOption = opt; return 0; }
    public TELEPEN_Option BCRGetTELEPENOption() { return mConfig.mTELEPENOption; }
    public int BCRSetCODE11Option(CODE11_Option opt) { mConfig.mCODE11Option = opt; return 0; }
    public CODE11_Option BCRGetCODE11Option() { return mConfig.mCODE11Option; }
    public int BCRSetKOREANPAOption(KOREANPA_Option opt) { mConfig.mKOREANPAOption = opt; return 0; }
    public KOREANPA_Option BCRGetKOREANPAOption() { return mConfig.mKOREANPAOption; }
}
