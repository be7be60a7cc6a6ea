/*
 * Packs ten output settings into a Parcel and unpacks them through CREATOR, and lists them all in
 * toString. writeToParcel and the private Parcel constructor must keep the same sequence: three
 * decode ints, six track start and end bytes, then order.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

public class MsrOutputModeInfo implements Parcelable {

	public MsrOutputModeInfo()
	{
		
	}
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(track1Decode);
		out.writeInt(track2Decode);
		out.writeInt(track3Decode);
		out.writeInt(track1Start);
		out.writeInt(track1End);
		out.writeInt(track2Start);
		out.writeInt(track2End);
		out.writeInt(track3Start);
		out.writeInt(track3End);
		out.writeInt(order);
	}

	private MsrOutputModeInfo(Parcel in)
	{
	    track1Decode = in.readInt();
	    track2Decode = in.readInt();
	    track3Decode = in.readInt();
	    // Byte fields travel as ints: writeInt widens each byte with its sign and this cast
	    // narrows it back, so a value such as -56 comes back unchanged.
	    track1Start = (byte) in.readInt();
	    track1End = (byte) in.readInt();
	    track2Start = (byte) in.readInt();
	    track2End = (byte) in.readInt();
	    track3Start = (byte) in.readInt();
	    track3End = (byte) in.readInt();
	    order = in.readInt();
	}
	
	public static final Creator<MsrOutputModeInfo> CREATOR = new Creator<MsrOutputModeInfo>() {
		
		public MsrOutputModeInfo createFromParcel(Parcel in) 
		{
			return new MsrOutputModeInfo(in);
		}
        public MsrOutputModeInfo[] newArray(int size) {
            return new MsrOutputModeInfo[size];
        }
	};
	
	// Print output mode
		public String toString()
		{
			// super.toString() opens the text with Object's class name and hash code before the
			// field values.
			StringBuilder sbuf = new StringBuilder(super.toString());
			sbuf.append(" track1Decode: "); sbuf.append(track1Decode);
			sbuf.append(" track2Decode: "); sbuf.append(track2Decode);
			sbuf.append(" track3Decode: "); sbuf.append(track3Decode);
			sbuf.append(" track1Start: "); sbuf.append(track1Start);
			sbuf.append(" track1End: "); sbuf.append(track1End);
			sbuf.append(" track2Start: "); sbuf.append(track2Start);
			sbuf.append(" track2End: "); sbuf.append(track2End);
			sbuf.append(" track3Start: "); sbuf.append(track3Start);
			sbuf.append(" track3End: "); sbuf.append(track3End);

			sbuf.append(" order: "); sbuf.append(order);
			
			return sbuf.toString();
		}
	
	public int  track1Decode;
	public int  track2Decode;
	public int  track3Decode;
	/**
	 * Start and end positions are bytes, so each holds only -128 to 127.
	 */
	public byte track1Start;
	public byte track1End;
	public byte track2Start;
	public byte track2End;
	public byte track3Start;
	public byte track3End;
	public int  order;
	
}
