/*
 * Holds seven integer UPC option values and copies them to and from a Parcel and an XML element.
 * The Parcel methods move the fields in one fixed order, so writeToParcel and readFromParcel must
 * stay in step. writeXml wraps one entry per field in a KEY_BCR_UPCOPTION element, and readXml
 * walks that element back, handing each child start tag to readInt until the closing tag.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class UPC_Option implements Parcelable {
	public int UPC_A_CD_transmission;
	public int UPC_A_LeadingZero;
	public int UPC_A_Conversion;
	public int UPC_E_CD_transmission;
	public int UPC_E_LeadingZero;
	public int UPC_E_Conversion;
	public int UPC_E1_Conversion;

	/**
	 * Every option starts at 0; readXml only overwrites the fields it finds, so any field missing
	 * from the XML keeps its current value.
	 */
	public UPC_Option(){
		UPC_A_CD_transmission = 0;
		UPC_A_LeadingZero = 0;
		UPC_A_Conversion = 0;
		UPC_E_CD_transmission = 0;
		UPC_E_LeadingZero = 0;
		UPC_E_Conversion = 0;
		UPC_E1_Conversion = 0;
	}

	public UPC_Option(Parcel in) {
		readFromParcel(in);	
	}

	/**
	 * Reads the seven ints in exactly the order writeToParcel writes them; reordering either side
	 * silently swaps values between fields.
	 */
	private void readFromParcel(Parcel in) {
		UPC_A_CD_transmission = in.readInt();
		UPC_A_LeadingZero = in.readInt();
		UPC_A_Conversion = in.readInt();
		UPC_E_CD_transmission = in.readInt();
		UPC_E_LeadingZero = in.readInt();
		UPC_E_Conversion = in.readInt();
		UPC_E1_Conversion = in.readInt();
	}

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(UPC_A_CD_transmission);
		dest.writeInt(UPC_A_LeadingZero);
		dest.writeInt(UPC_A_Conversion);
		dest.writeInt(UPC_E_CD_transmission);
		dest.writeInt(UPC_E_LeadingZero);	
		dest.writeInt(UPC_E_Conversion);	
		dest.writeInt(UPC_E1_Conversion);	
	}

	/**
	 * Parcelable requires this static CREATOR to rebuild instances from a Parcel and to allocate
	 * typed arrays.
	 */
	public static final Parcelable.Creator<UPC_Option> CREATOR = new Parcelable.Creator<UPC_Option>() {
		public UPC_Option createFromParcel(Parcel in) {
			return new UPC_Option(in);
		}

		public UPC_Option[] newArray(int size) {
			return new UPC_Option[size];
		}
	};

	/**
	 * Produces a single line of name-value pairs ending in a newline.
	 */
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append(" UPC_A_CD_transmission: ").append(UPC_A_CD_transmission).append(" UPC_A_LeadingZero: ").append(UPC_A_LeadingZero)
				.append(" UPC_A_Conversion: ").append(UPC_A_Conversion).append(" UPC_E_CD_transmission: ").append(UPC_E_CD_transmission).append(" UPC_E_LeadingZero: ")
				.append(UPC_E_LeadingZero).append(" UPC_E_Conversion: ").append(UPC_E_Conversion).append(" UPC_E1_Conversion: ").append(UPC_E1_Conversion).append('\n');
		return sbuf.toString();
	}


	/**
	 * XmlUtils writes each value as an int tag carrying name and value attributes, which is the
	 * shape readInt expects.
	 */
	public void writeXml(XmlSerializer serializer) throws XmlPullParserException, IOException {
		serializer.startTag(null, "KEY_BCR_UPCOPTION");
		XmlUtils.writeValueXml(UPC_A_CD_transmission,"UPC_A_CD_transmission", serializer);
		XmlUtils.writeValueXml(UPC_A_LeadingZero,"UPC_A_LeadingZero", serializer);
		XmlUtils.writeValueXml(UPC_A_Conversion,"UPC_A_Conversion", serializer);
		XmlUtils.writeValueXml(UPC_E_CD_transmission,"UPC_E_CD_transmission", serializer);
		XmlUtils.writeValueXml(UPC_E_LeadingZero,"UPC_E_LeadingZero", serializer);
		XmlUtils.writeValueXml(UPC_E_Conversion,"UPC_E_Conversion", serializer);
		XmlUtils.writeValueXml(UPC_E1_Conversion,"UPC_E1_Conversion", serializer);
		serializer.endTag(null, "KEY_BCR_UPCOPTION");
	}

	/**
	 * Called with the parser on a start tag. An int tag's name attribute selects the field, and an
	 * unknown name throws; Integer.parseInt throws NumberFormatException on a non-numeric value. A
	 * tag of any other name assigns nothing but is still consumed.
	 */
	private void readInt(XmlPullParser parser) throws XmlPullParserException, IOException {
		String name = parser.getName();
		if (name.equals("int")) {
			String attr = parser.getAttributeValue(null, "name");
			if (attr.equals("UPC_A_CD_transmission")) {
				UPC_A_CD_transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
			} else if (attr.equals("UPC_A_LeadingZero")) {
				UPC_A_LeadingZero = Integer.parseInt(parser.getAttributeValue(null, "value"));
			} else if (attr.equals("UPC_A_Conversion")) {
				UPC_A_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
			} else if (attr.equals("UPC_E_CD_transmission")) {
				UPC_E_CD_transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
			} else if (attr.equals("UPC_E_LeadingZero")) {
				UPC_E_LeadingZero = Integer.parseInt(parser.getAttributeValue(null, "value"));
			} else if (attr.equals("UPC_E_Conversion")) {
				UPC_E_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
			} else if (attr.equals("UPC_E1_Conversion")) {
				UPC_E1_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
			} else {
				throw new XmlPullParserException("Map value without name attribute: " + parser.getName());
			}
		}
		// The tag must close with nothing inside it. For example, an empty int tag named
		// UPC_A_Conversion yields its own END_TAG next and returns. Text, a different end tag, a
		// nested start tag or the document ending all throw.
		do {
			int eventType = parser.next();
			if (eventType == XmlPullParser.END_DOCUMENT) {
				throw new XmlPullParserException("Unexpected end of document in " + "<" + name + ">");
			}
			if (eventType == XmlPullParser.END_TAG) {
				if (parser.getName().equals(name)) {
					return;
				}
				throw new XmlPullParserException("Unexpected end tag in " + "<" + name + ">: " + parser.getName());
			}
			if (eventType == XmlPullParser.TEXT) {
				throw new XmlPullParserException("Unexpected text in " + "<" + name + ">: " + parser.getName());
			}
		} while (parser.getEventType() != XmlPullParser.START_TAG);
		throw new XmlPullParserException("Unexpected start tag in " + "<" + name + ">: " + parser.getName());
	}

	/**
	 * Begins at the parser's current event, so it should be called after the opening
	 * KEY_BCR_UPCOPTION tag. If called on that tag, it is treated as a field entry, and its first
	 * child then throws. Whitespace text between entries is skipped.
	 */
	public void readXml(XmlPullParser parser) throws XmlPullParserException, IOException {
		int eventType = parser.getEventType();
		while (true) {
			if (eventType == XmlPullParser.START_TAG) {
				readInt(parser);
			} else if (eventType == XmlPullParser.END_TAG) {
				if (parser.getName().equals("KEY_BCR_UPCOPTION")) {
					return;
				}
				throw new XmlPullParserException("Expected KEY_BCR_UPCOPTION end tag at: " + parser.getName());
			}
			eventType = parser.next();
			// A truncated document fails here instead of looping forever.
			if (eventType == XmlPullParser.END_DOCUMENT) {
				throw new XmlPullParserException("Document ended before KEY_BCR_UPCOPTION end tag");
			}
		}
	}
}
