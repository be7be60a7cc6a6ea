/*
 * Holds three int settings under the KOREANPA prefix and carries them as a Parcel in a fixed order
 * and as three named int entries inside a KEY_BCR_KOREANPAOPTION element. writeToParcel and
 * readFromParcel must keep the same field order. readXml loops over the parser events until the
 * option's end tag and sends each start tag to readInt. readInt assigns the matching field and
 * checks that the entry has no content.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class KOREANPA_Option implements Parcelable {
    /**
     * Plain ints with no range check; new instances start at 0, and values pass unchanged through
     * both serializations.
     */
    public int KOREANPA_CD_Transmission;
    public int KOREANPA_Transmit_Dash;
    public int KOREANPA_UpsideDown_Reading;

    /**
     * Rebuilds an instance by reading the three ints in writeToParcel's order.
     */
    public static final Parcelable.Creator<KOREANPA_Option> CREATOR = new Parcelable.Creator<KOREANPA_Option>() {
        public KOREANPA_Option createFromParcel(Parcel in) {
            return new KOREANPA_Option(in);
        }

        public KOREANPA_Option[] newArray(int size) {
            return new KOREANPA_Option[size];
        }
    };

    /**
     * Zero also remains in any field that an XML read finds no entry for.
     */
    public KOREANPA_Option() {
        KOREANPA_CD_Transmission = 0;
        KOREANPA_Transmit_Dash = 0;
        KOREANPA_UpsideDown_Reading = 0;
    }

    public KOREANPA_Option(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The order here mirrors writeToParcel exactly; the Parcel stores bare ints, so any reordering
     * would swap values without an error.
     */
    private void readFromParcel(Parcel in) {
        KOREANPA_CD_Transmission = in.readInt();
        KOREANPA_Transmit_Dash = in.readInt();
        KOREANPA_UpsideDown_Reading = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes three ints; flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(KOREANPA_CD_Transmission);
        dest.writeInt(KOREANPA_Transmit_Dash);
        dest.writeInt(KOREANPA_UpsideDown_Reading);
    }

    /**
     * With defaults this yields " KOREANPA_CD_Transmission: 0 KOREANPA_Transmit_Dash: 0
     * KOREANPA_UpsideDown_Reading: 0" followed by a newline.
     */
    public String toString() {
        StringBuilder sbuf = new StringBuilder();

        sbuf.append(" KOREANPA_CD_Transmission: ").append(KOREANPA_CD_Transmission);
        sbuf.append(" KOREANPA_Transmit_Dash: ").append(KOREANPA_Transmit_Dash);
        sbuf.append(" KOREANPA_UpsideDown_Reading: ").append(KOREANPA_UpsideDown_Reading).append('\n');

        return sbuf.toString();
    }

    /**
     * The names written here are the strings readInt compares against, so a rename on one side
     * alone makes reading that entry throw.
     */
    public void writeXml(XmlSerializer serializer) throws XmlPullParserException, java.io.IOException{

        serializer.startTag(null, "KEY_BCR_KOREANPAOPTION");
        XmlUtils.writeValueXml(KOREANPA_CD_Transmission, "KOREANPA_CD_Transmission", serializer);
        XmlUtils.writeValueXml(KOREANPA_Transmit_Dash, "KOREANPA_Transmit_Dash", serializer);
        XmlUtils.writeValueXml(KOREANPA_UpsideDown_Reading, "KOREANPA_UpsideDown_Reading", serializer);
        serializer.endTag(null, "KEY_BCR_KOREANPAOPTION");

    }

    /**
     * Passes over text between entries, hands each start tag to readInt, and returns only at the
     * KEY_BCR_KOREANPAOPTION end tag. The parser must already be past that element's start tag,
     * since readInt given the outer tag throws at the first child or text after it.
     */
    public void readXml(XmlPullParser parser)  throws XmlPullParserException, java.io.IOException{

        // Reads int entries from the current event until the closing option tag.
        int type = parser.getEventType();
        do {
            if (type == XmlPullParser.START_TAG) {
                readInt(parser);
            } else if (type == XmlPullParser.END_TAG) {
                // A different end tag here throws, because each entry's end tag has already been
                // consumed by readInt.
                if (parser.getName().equals("KEY_BCR_KOREANPAOPTION")) {
                    return;
                }
                throw new XmlPullParserException(
                    "Expected KEY_BCR_KOREANPAOPTION end tag at: " + parser.getName());
            }
            // Steps off the entry's end tag on which readInt left the parser.
            type = parser.next();
        } while (type != XmlPullParser.END_DOCUMENT);
        throw new XmlPullParserException(
            "Document ended before KEY_BCR_KOREANPAOPTION end tag");
    }

    private void readInt(XmlPullParser parser)
        throws XmlPullParserException, java.io.IOException
    {
        String name = parser.getName();

        if (name.equals("int")) {
            // A missing name attribute gives null, and the equals calls below then throw
            // NullPointerException.
            String attr = parser.getAttributeValue(null, "name");
            // For example, an int element with name "KOREANPA_Transmit_Dash" and value "1" sets
            // that field to 1; repeating the entry later overwrites it, and a non-numeric value
            // makes Integer.parseInt throw NumberFormatException.
            if(attr.equals("KOREANPA_CD_Transmission"))
                KOREANPA_CD_Transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("KOREANPA_Transmit_Dash"))
                KOREANPA_Transmit_Dash = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("KOREANPA_UpsideDown_Reading"))
                KOREANPA_UpsideDown_Reading = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else {
                // Names outside the three fields are rejected with an exception rather than
                // skipped.
                throw new XmlPullParserException(
                    "Map value without name attribute: " + parser.getName());
            }
        }

        int type;
        // Only the element's own end tag returns; text, a nested start tag or another end tag
        // throws, so every entry must be empty.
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
