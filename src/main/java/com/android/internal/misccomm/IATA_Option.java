/*
 * Holds two int settings under the IATA prefix and moves them through a Parcel in a fixed order
 * and through XML as two named int entries inside a KEY_BCR_IATAOPTION element. readXml walks the
 * events up to that element's end tag, passing each start tag to readInt, which sets the field
 * named by the entry and requires the entry to be empty.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class IATA_Option implements Parcelable {
    /**
     * Both fields are plain ints with no range check, defaulting to 0.
     */
    public int IATA_CD_Check;
    public int IATA_CD_Transmission;

    /**
     * Creates instances through the Parcel constructor, reading in writeToParcel's order.
     */
    public static final Parcelable.Creator<IATA_Option> CREATOR = new Parcelable.Creator<IATA_Option>() {
        public IATA_Option createFromParcel(Parcel in) {
            return new IATA_Option(in);
        }

        public IATA_Option[] newArray(int size) {
            return new IATA_Option[size];
        }
    };

    /**
     * Zero stays in any field the XML does not mention when readXml runs on a new instance.
     */
    public IATA_Option() {
        IATA_CD_Check = 0;
        IATA_CD_Transmission = 0;
    }

    public IATA_Option(Parcel in) {
        readFromParcel(in);
    }

    /**
     * IATA_CD_Check is read first and IATA_CD_Transmission second, matching writeToParcel; the
     * Parcel holds no names to catch a swap.
     */
    private void readFromParcel(Parcel in) {
        IATA_CD_Check = in.readInt();
        IATA_CD_Transmission = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two ints, in the same order readFromParcel reads them; flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(IATA_CD_Check);
        dest.writeInt(IATA_CD_Transmission);
    }

    /**
     * With both fields 0 this returns " IATA_CD_Check: 0 IATA_CD_Transmission: 0" followed by a
     * newline.
     */
    public String toString() {
        StringBuilder sbuf = new StringBuilder();

        sbuf.append(" IATA_CD_Check: ").append(IATA_CD_Check);
        sbuf.append(" IATA_CD_Transmission: ").append(IATA_CD_Transmission).append('\n');

        return sbuf.toString();
    }

    /**
     * readInt accepts only these two name strings, so they must stay identical on both sides.
     */
    public void writeXml(XmlSerializer serializer) throws XmlPullParserException, java.io.IOException{

        serializer.startTag(null, "KEY_BCR_IATAOPTION");
        XmlUtils.writeValueXml(IATA_CD_Check, "IATA_CD_Check", serializer);
        XmlUtils.writeValueXml(IATA_CD_Transmission, "IATA_CD_Transmission", serializer);
        serializer.endTag(null, "KEY_BCR_IATAOPTION");

    }

    /**
     * Skips text, passes each start tag to readInt, and stops at the KEY_BCR_IATAOPTION end tag.
     * It must be called after that element's start tag, because readInt rejects the nested entries
     * or text that would follow it.
     */
    public void readXml(XmlPullParser parser) throws XmlPullParserException, java.io.IOException {

        // Reads int entries from the current event until the closing option tag.
        int type = parser.getEventType();
        do {
            if (type == XmlPullParser.START_TAG) {
                readInt(parser);
            } else if (type == XmlPullParser.END_TAG) {
                // Any other end tag here throws, since readInt has already consumed each entry's
                // own end tag.
                if (parser.getName().equals("KEY_BCR_IATAOPTION")) {
                    return;
                }
                throw new XmlPullParserException(
                    "Expected KEY_BCR_IATAOPTION end tag at: " + parser.getName());
            }
            // Moves past the entry's end tag left by readInt.
            type = parser.next();
        } while (type != XmlPullParser.END_DOCUMENT);
        throw new XmlPullParserException(
            "Document ended before KEY_BCR_IATAOPTION end tag");
    }

    private void readInt(XmlPullParser parser)
        throws XmlPullParserException, java.io.IOException
    {
        String name = parser.getName();

        if (name.equals("int")) {
            // A null attr from a missing name attribute makes the equals calls throw
            // NullPointerException; a bad value makes Integer.parseInt throw
            // NumberFormatException.
            String attr = parser.getAttributeValue(null, "name");
            if(attr.equals("IATA_CD_Check"))
                IATA_CD_Check = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("IATA_CD_Transmission"))
                IATA_CD_Transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else {
                // Any name other than the two field names ends the read with an exception.
                throw new XmlPullParserException(
                    "Map value without name attribute: " + parser.getName());
            }
        }

        int type;
        // The entry must close straight away; text, a child tag or a foreign end tag all throw.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.END_TAG) {
                if (parser.getName().equals(name)) {
                    return;
                }
                throw new XmlPullParserException(
                    "Unexpected end tag in <" + name + ">: " + parser.getName());
            } else if (type == XmlPullParser.TEXT) {
                throw new XmlPullParserException(
                    "Unexpected text in <" + name + ">: " + parser.getName());
            } else if (type == XmlPullParser.START_TAG) {
                throw new XmlPullParserException(
                    "Unexpected start tag in <" + name + ">: " + parser.getName());
            }
        }
        // Reached when the document ends inside the element.
        throw new XmlPullParserException("Unexpected end of document in <" + name + ">");

    }
}
