/*
 * Exposes barcode-reader controls as a process-wide singleton that forwards each call over Binder
 * to the system service registered as "imisccomm". Every public method follows the same pattern:
 * it looks up the service again, forwards its arguments unchanged, and returns the service's
 * answer. If the service is not registered or the remote call throws RemoteException, the method
 * returns a sentinel instead: -1 for int results, null for object results and false for boolean
 * results. No state is kept between calls, so there is no required call order. The nested constant
 * classes only define integer codes; nothing in this class reads them.
 */
package com.android.internal.misccomm;

import android.os.RemoteException;
import android.os.ServiceManager;

/**
 * Declared final, and its only constructor is private, so the single instance below is the only
 * one that can exist.
 */
public final class misccommManager {
    
    /**
     * Created eagerly when the class is initialized. The constructor therefore does one service
     * lookup at that moment, before any caller asks for it.
     */
    private static final misccommManager sInstance = new misccommManager();
   /**
    * Every caller gets the same object. That is harmless because the public methods do not depend
    * on any instance state.
    */
   public static misccommManager getDefault() {
        return sInstance;
    }
    
    /**
     * Binder proxy resolved once, in the constructor. It is null if "imisccomm" was not registered
     * when the class was initialized.
     */
    private IMiscComm mImc;
    /**
     * Private so that getDefault is the only way to reach an instance.
     */
    private misccommManager() {
        
        // Generated AIDL asInterface returns null for a null binder, so a missing service leaves
        // the field null instead of throwing here.
        mImc = IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
    }
    
    /**
     * Two integer codes, 0 and 1, named for the reader's output modes. No method in this class
     * takes them directly.
     */
    public static class MsrModeType {
    	public final static int HID_MODE = 0x0;
    	public final static int KEYBOARD_MODE = 0x1;
    }
    
    /**
     * Lists all six orderings of three tracks, numbered 0 to 5. The first track named steps
     * through 1, 2, 3 in pairs: 0 and 1 start with track 1, 2 and 3 with track 2, 4 and 5 with
     * track 3.
     */
    public static class MsrOutputOrderType {
    	public final static int ORDER_TRACK1_TRACK2_TRACK3 = 0x0;
    	public final static int ORDER_TRACK1_TRACK3_TRACK2 = 0x1;
    	public final static int ORDER_TRACK2_TRACK1_TRACK3 = 0x2;
    	public final static int ORDER_TRACK2_TRACK3_TRACK1 = 0x3;
    	public final static int ORDER_TRACK3_TRACK1_TRACK2 = 0x4;
    	public final static int ORDER_TRACK3_TRACK2_TRACK1 = 0x5;
    }
    
    /**
     * Three ordered codes from 0 to 2, named disabled, required and enabled.
     */
    public static class MsrTrackDecodeStatus {
    	public final static int OUTPUT_DECODE_DISABLED = 0x0;
    	public final static int OUTPUT_DECODE_REQUIRED = 0x1;
    	public final static int OUTPUT_DECODE_ENABLED = 0x2;
    }
    
    /**
     * Even codes are prefixes and odd codes are suffixes, paired by scope. The package is 0/1, and
     * track n uses 2n/2n+1. For example, track 2 gives prefix 4 and suffix 5, and track 3 gives 6
     * and 7.
     */
    public static class MsrPrefixSuffixType {
    	public final static int PREFIX_FOR_PACKAGE = 0x0;
    	public final static int SUFFIX_FOR_PACKAGE = 0x1;
    	public final static int PREFIX_FOR_TRACK_1 = 0x2;
    	public final static int SUFFIX_FOR_TRACK_1 = 0x3;
    	public final static int PREFIX_FOR_TRACK_2 = 0x4;
    	public final static int SUFFIX_FOR_TRACK_2 = 0x5;
    	public final static int PREFIX_FOR_TRACK_3 = 0x6;
    	public final static int SUFFIX_FOR_TRACK_3 = 0x7;
    }
    
    /**
     * Returns the service's int result, or -1 when the service is missing or the call fails. Every
     * int-returning method below behaves the same way.
     */
    public int scanner_set_trig() {
    	// Starting at -1 means both the null-service branch and the caught exception fall through
    	// to the same sentinel.
    	int nr = -1;
    	try {
    	  // The lookup is repeated on every call rather than reusing the constructor's proxy. A
    	  // service that registered, or re-registered, after class initialization is therefore
    	  // still reached.
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          // A null proxy means "imisccomm" is not currently registered. The remote call is skipped
          // and the sentinel stays.
          if(im != null) {
      	    nr = im.scanner_set_trig();
      	  }
    	} catch (RemoteException e) {
    	}
    	// Only RemoteException is caught. Any other exception thrown by the proxy propagates to
    	// the caller.
    	return nr;
    }
    
    /**
     * The string is forwarded as is, including null. How it is interpreted is up to the service.
     */
    public int BCRSetDefault(String info) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetDefault(info);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    public int BCRSetOutputMode(int mode) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetOutputMode(mode);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * The result comes straight from the service. A -1 returned by the service cannot be told
     * apart from the failure sentinel.
     */
    public int BCRGetOutputMode() {
    	int nr = -1;
    	try {
    		IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
    		if(im != null) {
    			nr = im.BCRGetOutputMode();
    		}
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Press and release are separate, independent remote calls. Nothing here records whether a
     * press is outstanding, so the caller must send the matching release itself.
     */
    public int BCRTriggerPress() {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRTriggerPress();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Same pattern as the press call. It does not check that a press came first.
     */
    public int BCRTriggerRelease() {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRTriggerRelease();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * The buzzer value passes through unchecked. Range rules, if any, belong to the service.
     */
    public int BCRSetBuzzerStatus(int buzzer)
    {
    	int nr = -1;
        try {
            IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
            if(im != null) {
            	nr=im.BCRSetBuzzerStatus(buzzer);
            }
        } catch (RemoteException e) {

        }
        
        return nr;
    }
    
    /**
     * Getter for the value set above, with -1 when no answer could be obtained.
     */
    public int BCRGetBuzzerStatus()
    {
    	int nr = -1;
    	try {
    		IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
    		if(im != null) {
    			nr = im.BCRGetBuzzerStatus();
    		}
    	} catch (RemoteException e) {
    		
    	}
    	
    	return nr;
    }
    
    /**
     * Returns the byte array the service produced. A null return means the service was missing or
     * the call failed, which is distinct from an empty array the service might send.
     */
    public byte[] BCRReadBarcode() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    // Returning from inside the try means only the two failure paths reach the trailing
      	    // null.
      	    return im.BCRReadBarcode();
      	  }
    	} catch (RemoteException e) {
    	}
    	// Shared failure result for the null-proxy and exception paths.
    	return null;
    }
    
    /**
     * The read-mode value is forwarded unvalidated. The getter below reports it back, or -1.
     */
    public int BCRSetReadMode(int readMode) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetReadMode(readMode);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    public int BCRGetReadMode() {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRGetReadMode();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Takes an int read-time option and returns the service's status, or -1 on failure.
     */
    public int BCRSetReadTimeOption(int readTime) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetReadTimeOption(readTime);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    public int BCRGetReadTimeOption() {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRGetReadTimeOption();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * The flag is passed through as an int. No check here limits it to 0 or 1.
     */
    public int BCRSetNegativeBarcode(int flag) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetNegativeBarcode(flag);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    public int BCRGetNegativeBarcode() {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRGetNegativeBarcode();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Redundancy is forwarded unchanged. The getter below reads it back, or -1.
     */
    public int BCRSetRedundancy(int redundancy) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetRedundancy(redundancy);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    public int BCRGetRedundancy() {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRGetRedundancy();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Margin-check setting forwarded unchanged. Same -1 rule as the other int methods.
     */
    public int BCRSetMarginCheck(int check) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetMarginCheck(check);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    public int BCRGetMarginCheck() {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRGetMarginCheck();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * A null result signals failure. An empty string from the service is returned unchanged and is
     * not treated as failure.
     */
    public String BCRGetFirmwareVersion() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetFirmwareVersion();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * The module type code comes from the service. It is -1 when unreachable.
     */
    public int BCRGetModuleType() {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRGetModuleType();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Same null-on-failure rule as the firmware version.
     */
    public String BCRGetLibraryVersion() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetLibraryVersion();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * The command string is sent verbatim, and no formatting or checking happens on this side. The
     * int result is whatever the service reports, or -1.
     */
    public int BCRSendCommand(String command) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSendCommand(command);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Forwards the prefix string unchanged. BCRGetPrefixChar returns the stored prefix, or null on
     * failure.
     */
    public int BCRSetPrefixChar(String prefix) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetPrefixChar(prefix);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    public String BCRGetPrefixChar() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetPrefixChar();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Suffix counterpart of the prefix setter, with the same pass-through and -1 rule.
     */
    public int BCRSetSuffixChar(String suffix) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetSuffixChar(suffix);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Null means the call did not happen or failed, not that no suffix is set.
     */
    public String BCRGetSuffixChar() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetSuffixChar();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Enable, disable and status are independent calls. Enabling twice simply forwards twice.
     */
    public int BCREnable() {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCREnable();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    public int BCRDisable() {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRDisable();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * The status code is the service's own value. -1 means no answer was obtained.
     */
    public int BCRGetStatus() {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRGetStatus();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * False covers both a service that reports failure and a service that could not be reached.
     * The caller cannot tell which.
     */
    public boolean BCRBackup(String name) {
    	boolean nr = false;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRBackup(name);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Restores by the name given to the backup call. The same false-on-failure rule applies.
     */
    public boolean BCRRestore(String name) {
    	boolean nr = false;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRRestore(name);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * The code type and status pair are passed through together. Validity of either value is
     * decided by the service.
     */
    public int BCRSetReadableCode(int codeType, int status) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetReadableCode(codeType, status);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Queries one code type's status. -1 is returned on failure.
     */
    public int BCRGetReadableCode(int codeType) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRGetReadableCode(codeType);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Applies one status to all code types in a single remote call instead of one call per type.
     */
    public int BCRSetAllReadable(int status) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetAllReadable(status);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * The length mode selects which length the value applies to. The getter below reads it back
     * using the same code type and mode pair.
     */
    public int BCRSetBarcodeLength(int codeType, int lengthMode, int length) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetBarcodeLength(codeType, lengthMode, length);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    public int BCRGetBarcodeLength(int codeType, int lengthMode) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRGetBarcodeLength(codeType, lengthMode);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Boolean input, int result. -1 signals that the call did not happen.
     */
    public int BCRSetGS1Conversion(boolean enable) {
    	int nr = -1;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRSetGS1Conversion(enable);
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * A failure returns false, which is identical to the service reporting that conversion is off.
     */
    public boolean BCRGetGS1Conversion() {
    	boolean nr = false;
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    nr = im.BCRGetGS1Conversion();
      	  }
    	} catch (RemoteException e) {
    	}
    	return nr;
    }
    
    /**
     * Returns inside the try. Unlike the earlier int methods there is no local variable, but the
     * sentinel is still -1.
     */
    public int BCRSetUPCOption(UPC_Option upcOpt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetUPCOption(upcOpt);
      	  }
    	} catch (RemoteException e) {
    	}
    	// Reached only when the proxy was null or RemoteException was thrown.
    	return -1;
    }
    
    /**
     * Returns the option object as received from the service, or null. Every option getter below
     * follows this rule.
     */
    public UPC_Option BCRGetUPCOption() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetUPCOption();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Same direct-return pattern as the UPC setter, with -1 on failure.
     */
    public int BCRSetEANOption(EAN_Option eanOpt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetEANOption(eanOpt);
      	  }
    	} catch (RemoteException e) {
    	}
    	return -1;
    }
    
    /**
     * Null on failure, so callers must check before reading fields.
     */
    public EAN_Option BCRGetEANOption() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetEANOption();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * The option object is passed to the proxy as is. Any field checking happens in the service.
     */
    public int BCRSetCODE39Option(CODE39_Option code39Opt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetCODE39Option(code39Opt);
      	  }
    	} catch (RemoteException e) {
    	}
    	return -1;
    }
    
    /**
     * Same null-on-failure rule as the other option getters.
     */
    public CODE39_Option BCRGetCODE39Option() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetCODE39Option();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Setter with -1 on failure, the same as its siblings.
     */
    public int BCRSetCODABAROption(CODABAR_Option codabarOpt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetCODABAROption(codabarOpt);
      	  }
    	} catch (RemoteException e) {
    	}
    	return -1;
    }
    
    public CODABAR_Option BCRGetCODABAROption() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetCODABAROption();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Forwards the option object. The result is the service's int, or -1.
     */
    public int BCRSetCODE25SOption(CODE25S_Option code25sOpt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetCODE25SOption(code25sOpt);
      	  }
    	} catch (RemoteException e) {
    	}
    	return -1;
    }
    
    public CODE25S_Option BCRGetCODE25SOption() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetCODE25SOption();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Same set pattern. The getter below mirrors it with null on failure.
     */
    public int BCRSetCODE128Option(CODE128_Option code128Opt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetCODE128Option(code128Opt);
      	  }
    	} catch (RemoteException e) {
    	}
    	return -1;
    }
    
    public CODE128_Option BCRGetCODE128Option() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetCODE128Option();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Same pattern: the object is passed through and -1 is returned on failure.
     */
    public int BCRSetIATAOption(IATA_Option iataOpt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetIATAOption(iataOpt);
      	  }
    	} catch (RemoteException e) {
    	}
    	return -1;
    }
    
    public IATA_Option BCRGetIATAOption() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetIATAOption();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Setter with -1 as its failure sentinel.
     */
    public int BCRSetMSIOption(MSI_Option msiOpt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetMSIOption(msiOpt);
      	  }
    	} catch (RemoteException e) {
    	}
    	return -1;
    }
    
    public MSI_Option BCRGetMSIOption() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetMSIOption();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Forwards the option object. The result is the service status, or -1.
     */
    public int BCRSetUKOption(UK_Option ukOpt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetUKOption(ukOpt);
      	  }
    	} catch (RemoteException e) {
    	}
    	return -1;
    }
    
    public UK_Option BCRGetUKOption() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetUKOption();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Same set pattern as the other option setters.
     */
    public int BCRSetTELEPENOption(TELEPEN_Option telepenOpt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetTELEPENOption(telepenOpt);
      	  }
    	} catch (RemoteException e) {
    	}
    	return -1;
    }
    
    public TELEPEN_Option BCRGetTELEPENOption() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetTELEPENOption();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Forwards the option object, with -1 on failure.
     */
    public int BCRSetCODE11Option(CODE11_Option code11Opt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetCODE11Option(code11Opt);
      	  }
    	} catch (RemoteException e) {
    	}
    	return -1;
    }
    
    public CODE11_Option BCRGetCODE11Option() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetCODE11Option();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
    
    /**
     * Last setter. It follows the same pass-through and -1 rule.
     */
    public int BCRSetKOREANPAOption(KOREANPA_Option koreanpaOpt) {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRSetKOREANPAOption(koreanpaOpt);
      	  }
    	} catch (RemoteException e) {
    	}
    	return -1;
    }
    
    /**
     * Last getter. It returns null when the service is missing or the call fails.
     */
    public KOREANPA_Option BCRGetKOREANPAOption() {
    	try {
    	  IMiscComm im =  IMiscComm.Stub.asInterface(ServiceManager.getService("imisccomm"));
          if(im != null) {
      	    return im.BCRGetKOREANPAOption();
      	  }
    	} catch (RemoteException e) {
    	}
    	return null;
    }
}
