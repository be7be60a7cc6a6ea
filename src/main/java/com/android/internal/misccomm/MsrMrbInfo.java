/*
 * Carries three integers, mode, readerStatus and buzzerStatus, across processes in a Parcel and
 * rebuilds them through CREATOR, with a toString that reports the two status fields as enable or
 * disable.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

public class MsrMrbInfo implements Parcelable {

	public MsrMrbInfo()
	{
		
	}
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(mode);
		out.writeInt(readerStatus);
		out.writeInt(buzzerStatus);
	}

	/**
	 * Private, so a Parcel turns into an instance only through CREATOR; fields are read in the
	 * order writeToParcel writes them.
	 */
	private MsrMrbInfo(Parcel in)
	{
	    mode = in.readInt();
	    readerStatus = in.readInt();
	    buzzerStatus = in.readInt();
	}
	
	public static final Creator<MsrMrbInfo> CREATOR = new Creator<MsrMrbInfo>() {
		
		public MsrMrbInfo createFromParcel(Parcel in) 
		{
			return new MsrMrbInfo(in);
		}
        public MsrMrbInfo[] newArray(int size) {
            return new MsrMrbInfo[size];
        }
	};
	
	//print
	public String toString()
	{
		StringBuilder sbuf = new StringBuilder(super.toString());
		sbuf.append(" Msr mode: "); sbuf.append(mode); 
		// Any nonzero status prints as enable, e.g. readerStatus 2 gives reader enable; only 0
		// prints disable.
		sbuf.append((readerStatus==0)?" reader disable ":" reader enable ");
		sbuf.append((buzzerStatus==0)?" buzzer disable ":" buzzer enable ");
		
		return sbuf.toString();
	}

	public int  mode;
	public int  readerStatus;

	public int buzzerStatus;
}
