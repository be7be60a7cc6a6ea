/*
 * Holds seven int settings under the EAN prefix, serializes them to a Parcel in a fixed order, and
 * writes and reads them as named int entries inside a KEY_BCR_EANOPTION element. readXml steps
 * through the parser events and hands each start tag to readInt. readInt matches the entry's name
 * attribute against the field names and parses its value attribute, then insists that the element
 * closes with nothing inside it.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class EAN_Option implements Parcelable {
    /**
     * Unconstrained ints; whatever value is stored is written and read back as-is by both the
     * Parcel and the XML paths.
     */
    public int EAN8_CD_transmission;
    public int EAN13_CD_transmission;
    public int EAN_ISBN_Conversion;
    public int EAN_ISSN_Conversion;
    public int EAN_ISMN_Conversion;
    public int EAN13_Forced_AddOn1;
    public int EAN13_Forced_AddOn2;

    /**
     * Delegates to the Parcel constructor, which reads the fields in writeToParcel's order.
     */
    public static final Parcelable.Creator<EAN_Option> CREATOR = new Parcelable.Creator<EAN_Option>() {
        public EAN_Option createFromParcel(Parcel in) {
            return new EAN_Option(in);
        }

        public EAN_Option[] newArray(int size) {
            return new EAN_Option[size];
        }
    };

    /**
     * Sets all seven fields to 0, which is also what an XML read leaves in any field that has no
     * entry.
     */
    public EAN_Option() {
        EAN8_CD_transmission = 0;
        EAN13_CD_transmission = 0;
        EAN_ISBN_Conversion = 0;
        EAN_ISSN_Conversion = 0;
        EAN_ISMN_Conversion = 0;
        EAN13_Forced_AddOn1 = 0;
        EAN13_Forced_AddOn2 = 0;
    }

    public EAN_Option(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Order matches writeToParcel field for field; the Parcel carries bare ints, so a mismatch
     * would shift values between fields without any error.
     */
    private void readFromParcel(Parcel in) {
        EAN8_CD_transmission = in.readInt();
        EAN13_CD_transmission = in.readInt();
        EAN_ISBN_Conversion = in.readInt();
        EAN_ISSN_Conversion = in.readInt();
        EAN_ISMN_Conversion = in.readInt();
        EAN13_Forced_AddOn1 = in.readInt();
        EAN13_Forced_AddOn2 = in.readInt();
    }

    /**
     * Returns 0 because only ints are written, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Seven ints in declaration order; flags has no effect.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(EAN8_CD_transmission);
        dest.writeInt(EAN13_CD_transmission);
        dest.writeInt(EAN_ISBN_Conversion);
        dest.writeInt(EAN_ISSN_Conversion);
        dest.writeInt(EAN_ISMN_Conversion);
        dest.writeInt(EAN13_Forced_AddOn1);
        dest.writeInt(EAN13_Forced_AddOn2);
    }

    /**
     * With defaults the result is " EAN8_CD_transmission: 0 EAN13_CD_transmission: 0 ..." through
     * " EAN13_Forced_AddOn2: 0" followed by a newline.
     */
    public String toString() {
        StringBuilder sbuf = new StringBuilder();

        sbuf.append(" EAN8_CD_transmission: ").append(EAN8_CD_transmission);
        sbuf.append(" EAN13_CD_transmission: ").append(EAN13_CD_transmission);
        sbuf.append(" EAN_ISBN_Conversion: ").append(EAN_ISBN_Conversion);
        sbuf.append(" EAN_ISSN_Conversion: ").append(EAN_ISSN_Conversion);
        sbuf.append(" EAN_ISMN_Conversion: ").append(EAN_ISMN_Conversion);
        sbuf.append(" EAN13_Forced_AddOn1: ").append(EAN13_Forced_AddOn1);
        sbuf.append(" EAN13_Forced_AddOn2: ").append(EAN13_Forced_AddOn2).append('\n');

        return sbuf.toString();
    }

    /**
     * The names passed here are the exact strings readInt compares against; an entry whose name is
     * not recognized makes readXml throw.
     */
    public void writeXml(XmlSerializer serializer) throws XmlPullParserException, java.io.IOException{

        serializer.startTag(null, "KEY_BCR_EANOPTION");
        XmlUtils.writeValueXml(EAN8_CD_transmission, "EAN8_CD_transmission", serializer);
        XmlUtils.writeValueXml(EAN13_CD_transmission, "EAN13_CD_transmission", serializer);
        XmlUtils.writeValueXml(EAN_ISBN_Conversion, "EAN_ISBN_Conversion", serializer);
        XmlUtils.writeValueXml(EAN_ISSN_Conversion, "EAN_ISSN_Conversion", serializer);
        XmlUtils.writeValueXml(EAN_ISMN_Conversion, "EAN_ISMN_Conversion", serializer);
        XmlUtils.writeValueXml(EAN13_Forced_AddOn1, "EAN13_Forced_AddOn1", serializer);
        XmlUtils.writeValueXml(EAN13_Forced_AddOn2, "EAN13_Forced_AddOn2", serializer);
        serializer.endTag(null, "KEY_BCR_EANOPTION");

    }
    /**
     * Text between entries is skipped, each start tag is read as one entry, and only the
     * KEY_BCR_EANOPTION end tag ends the loop. Since readInt rejects nested tags and text, the
     * parser has to be past the KEY_BCR_EANOPTION start tag when this is called, or the first
     * child or text that follows throws.
     */
    public void readXml(XmlPullParser parser) throws XmlPullParserException, java.io.IOException {

        // Reads int entries from the current event until the closing option tag.
        int type = parser.getEventType();
        do {
            if (type == XmlPullParser.START_TAG) {
                readInt(parser);
            } else if (type == XmlPullParser.END_TAG) {
                // Any other end tag here means the structure is not the expected flat list of
                // entries.
                if (parser.getName().equals("KEY_BCR_EANOPTION")) {
                    return;
                }
                throw new XmlPullParserException(
                    "Expected KEY_BCR_EANOPTION end tag at: " + parser.getName());
            }
            // After readInt returns, the parser stands on that entry's end tag, so this moves to
            // whatever follows the entry.
            type = parser.next();
        } while (type != XmlPullParser.END_DOCUMENT);
        // Reached when END_DOCUMENT arrives before the closing option tag.
        throw new XmlPullParserException(
            "Document ended before KEY_BCR_EANOPTION end tag");
    }

    /**
     * Handles one entry and returns with the parser on that entry's end tag. An int element
     * updates the matching field, and a repeated name keeps the last value read; elements with
     * another tag name set nothing but must still be empty.
     */
    private void readInt(XmlPullParser parser)
        throws XmlPullParserException, java.io.IOException
    {
        String name = parser.getName();

        if (name.equals("int")) {
            // A missing name attribute yields null, and the equals calls below then throw
            // NullPointerException.
            String attr = parser.getAttributeValue(null, "name");
            // For example, an int element with name "EAN13_Forced_AddOn1" and value "2" stores 2
            // in EAN13_Forced_AddOn1; a non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            if(attr.equals("EAN8_CD_transmission"))
                EAN8_CD_transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("EAN13_CD_transmission"))
                EAN13_CD_transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("EAN_ISBN_Conversion"))
                EAN_ISBN_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("EAN_ISSN_Conversion"))
                EAN_ISSN_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("EAN_ISMN_Conversion"))
                EAN_ISMN_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("EAN13_Forced_AddOn1"))
                EAN13_Forced_AddOn1 = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("EAN13_Forced_AddOn2"))
                EAN13_Forced_AddOn2 = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else {
                // Reached for any name that is not one of the seven fields, so unknown entries
                // abort the read.
                throw new XmlPullParserException(
                    "Map value without name attribute: " + parser.getName());
            }
        }

        int type;
        // The element must be empty: its own end tag returns, and text, a nested start tag or a
        // foreign end tag each throw.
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
