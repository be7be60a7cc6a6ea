package com.android.internal.misccomm;

import com.android.internal.misccomm.UPC_Option;
import com.android.internal.misccomm.EAN_Option;
import com.android.internal.misccomm.CODE39_Option;
import com.android.internal.misccomm.CODABAR_Option;
import com.android.internal.misccomm.CODE25S_Option;
import com.android.internal.misccomm.CODE128_Option;
import com.android.internal.misccomm.IATA_Option;
import com.android.internal.misccomm.MSI_Option;
import com.android.internal.misccomm.UK_Option;
import com.android.internal.misccomm.TELEPEN_Option;
import com.android.internal.misccomm.CODE11_Option;
import com.android.internal.misccomm.KOREANPA_Option;

/**
 * The binder interface of the "imisccomm" scanner service, one method for each call of
 * misccommManager.
 */
interface IMiscComm {
    int scanner_set_trig();
    int BCRSetDefault(String info);
    int BCRSetOutputMode(int mode);
    int BCRGetOutputMode();
    int BCRTriggerPress();
    int BCRTriggerRelease();
    int BCRSetBuzzerStatus(int buzzer);
    int BCRGetBuzzerStatus();
    byte[] BCRReadBarcode();
    int BCRSetReadMode(int readMode);
    int BCRGetReadMode();
    int BCRSetReadTimeOption(int readTime);
    int BCRGetReadTimeOption();
    int BCRSetNegativeBarcode(int flag);
    int BCRGetNegativeBarcode();
    int BCRSetRedundancy(int redundancy);
    int BCRGetRedundancy();
    int BCRSetMarginCheck(int check);
    int BCRGetMarginCheck();
    String BCRGetFirmwareVersion();
    int BCRGetModuleType();
    String BCRGetLibraryVersion();
    int BCRSendCommand(String command);
    int BCRSetPrefixChar(String prefix);
    String BCRGetPrefixChar();
    int BCRSetSuffixChar(String suffix);
    String BCRGetSuffixChar();
    int BCREnable();
    int BCRDisable();
    int BCRGetStatus();
    boolean BCRBackup(String name);
    boolean BCRRestore(String name);
    int BCRSetReadableCode(int codeType, int status);
    int BCRGetReadableCode(int codeType);
    int BCRSetAllReadable(int status);
    int BCRSetBarcodeLength(int codeType, int lengthMode, int length);
    int BCRGetBarcodeLength(int codeType, int lengthMode);
    int BCRSetGS1Conversion(boolean enable);
    boolean BCRGetGS1Conversion();
    int BCRSetUPCOption(in UPC_Option upcOpt);
    UPC_Option BCRGetUPCOption();
    int BCRSetEANOption(in EAN_Option eanOpt);
    EAN_Option BCRGetEANOption();
    int BCRSetCODE39Option(in CODE39_Option code39Opt);
    CODE39_Option BCRGetCODE39Option();
    int BCRSetCODABAROption(in CODABAR_Option codabarOpt);
    CODABAR_Option BCRGetCODABAROption();
    int BCRSetCODE25SOption(in CODE25S_Option code25sOpt);
    CODE25S_Option BCRGetCODE25SOption();
    int BCRSetCODE128Option(in CODE128_Option code128Opt);
    CODE128_Option BCRGetCODE128Option();
    int BCRSetIATAOption(in IATA_Option iataOpt);
    IATA_Option BCRGetIATAOption();
    int BCRSetMSIOption(in MSI_Option msiOpt);
    MSI_Option BCRGetMSIOption();
    int BCRSetUKOption(in UK_Option ukOpt);
    UK_Option BCRGetUKOption();
    int BCRSetTELEPENOption(in TELEPEN_Option telepenOpt);
    TELEPEN_Option BCRGetTELEPENOption();
    int BCRSetCODE11Option(in CODE11_Option code11Opt);
    CODE11_Option BCRGetCODE11Option();
    int BCRSetKOREANPAOption(in KOREANPA_Option koreanpaOpt);
    KOREANPA_Option BCRGetKOREANPAOption();
}
