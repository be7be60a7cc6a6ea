/*
 * Holds seven int settings under the CODE39 prefix and carries them across processes as a Parcel
 * and into and out of XML. writeToParcel and readFromParcel move the fields in one fixed order
 * with no names attached, so the two must change together. writeXml emits one named int entry per
 * field inside a KEY_BCR_CODE39OPTION element. readXml walks the parser through those entries and
 * hands each one to readInt, which assigns the field whose name matches the entry's name
 * attribute.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class CODE39_Option implements Parcelable {
    /**
     * Plain ints with no range check, so any int value, negative ones included, survives both the
     * Parcel and the XML round trip unchanged.
     */
    public int CODE39_Full_ASCII_Conversion;
    public int CODE39_ITPHARM_Conversion;
    public int CODE39_CD_Check;
    public int CODE39_CD_Transmission;
    public int CODE39_STSP_Transmission;
    public int CODE39_LeadingA_Transmission;
    public int CODE39_Concatenation;

    /**
     * Rebuilds an instance through the Parcel constructor, so the fields come back in the same
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<CODE39_Option> CREATOR = new Parcelable.Creator<CODE39_Option>() {
        public CODE39_Option createFromParcel(Parcel in) {
            return new CODE39_Option(in);
        }

        public CODE39_Option[] newArray(int size) {
            return new CODE39_Option[size];
        }
    };

    /**
     * Zero is the default for every field, and readXml on a fresh instance leaves 0 in any field
     * whose entry the XML omits.
     */
    public CODE39_Option() {
        CODE39_Full_ASCII_Conversion = 0;
        CODE39_ITPHARM_Conversion = 0 ;
        CODE39_CD_Check = 0;
        CODE39_CD_Transmission = 0;
        CODE39_STSP_Transmission = 0;
        CODE39_LeadingA_Transmission = 0;
        CODE39_Concatenation = 0;
    }

    public CODE39_Option(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Must read the seven ints in exactly the order writeToParcel writes them; the Parcel holds no
     * field names, so swapping two lines in only one method would put each value into the wrong
     * field.
     */
    private void readFromParcel(Parcel in) {
        CODE39_Full_ASCII_Conversion = in.readInt();
        CODE39_ITPHARM_Conversion = in.readInt();
        CODE39_CD_Check = in.readInt();
        CODE39_CD_Transmission = in.readInt();
        CODE39_STSP_Transmission = in.readInt();
        CODE39_LeadingA_Transmission = in.readInt();
        CODE39_Concatenation = in.readInt();
    }

    /**
     * Returns 0 because the object holds only ints and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly seven ints; flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CODE39_Full_ASCII_Conversion);
        dest.writeInt(CODE39_ITPHARM_Conversion);
        dest.writeInt(CODE39_CD_Check);
        dest.writeInt(CODE39_CD_Transmission);
        dest.writeInt(CODE39_STSP_Transmission);
        dest.writeInt(CODE39_LeadingA_Transmission);
        dest.writeInt(CODE39_Concatenation);
    }

    /**
     * Builds one debug line in which each pair starts with a space and the whole ends with a
     * newline; with defaults it begins " CODE39_Full_ASCII_Conversion: 0
     * CODE39_ITPHARM_Conversion: 0" and continues the same way.
     */
    public String toString() {
        StringBuilder sbuf = new StringBuilder();

        sbuf.append(" CODE39_Full_ASCII_Conversion: ").append(CODE39_Full_ASCII_Conversion);
        sbuf.append(" CODE39_ITPHARM_Conversion: ").append(CODE39_ITPHARM_Conversion);
        sbuf.append(" CODE39_CD_Check: ").append(CODE39_CD_Check);
        sbuf.append(" CODE39_CD_Transmission: ").append(CODE39_CD_Transmission);
        sbuf.append(" CODE39_STSP_Transmission: ").append(CODE39_STSP_Transmission);
        sbuf.append(" CODE39_LeadingA_Transmission: ").append(CODE39_LeadingA_Transmission);
        sbuf.append(" CODE39_Concatenation: ").append(CODE39_Concatenation).append('\n');

        return sbuf.toString();
    }

    /**
     * Each entry's name attribute is the exact field name that readInt compares against, so
     * renaming a string on one side but not the other makes reading that entry throw.
     */
    public void writeXml(XmlSerializer serializer) throws XmlPullParserException, java.io.IOException{

        serializer.startTag(null, "KEY_BCR_CODE39OPTION");
        XmlUtils.writeValueXml(CODE39_Full_ASCII_Conversion, "CODE39_Full_ASCII_Conversion", serializer);
        XmlUtils.writeValueXml(CODE39_ITPHARM_Conversion, "CODE39_ITPHARM_Conversion", serializer);
        XmlUtils.writeValueXml(CODE39_CD_Check, "CODE39_CD_Check", serializer);
        XmlUtils.writeValueXml(CODE39_CD_Transmission, "CODE39_CD_Transmission", serializer);
        XmlUtils.writeValueXml(CODE39_STSP_Transmission, "CODE39_STSP_Transmission", serializer);
        XmlUtils.writeValueXml(CODE39_LeadingA_Transmission, "CODE39_LeadingA_Transmission", serializer);
        XmlUtils.writeValueXml(CODE39_Concatenation, "CODE39_Concatenation", serializer);
        serializer.endTag(null, "KEY_BCR_CODE39OPTION");

    }

    /**
     * Starts from whatever event the parser is on: text between entries is skipped, every start
     * tag goes to readInt, and the first end tag seen must be the option's own. Because readInt
     * rejects children and text, calling this while the parser still sits on the
     * KEY_BCR_CODE39OPTION start tag throws as soon as the first child or text follows, so reading
     * works only from a position after that tag.
     */
    public void readXml(XmlPullParser parser) throws XmlPullParserException, java.io.IOException {

        // Reads int entries from the current event until the closing option tag.
        int type = parser.getEventType();
        do {
            if (type == XmlPullParser.START_TAG) {
                readInt(parser);
            } else if (type == XmlPullParser.END_TAG) {
                // readInt consumes each entry's end tag, so any end tag that reaches this point
                // and is not the option's own is out of place and throws.
                if (parser.getName().equals("KEY_BCR_CODE39OPTION")) {
                    return;
                }
                throw new XmlPullParserException(
                    "Expected KEY_BCR_CODE39OPTION end tag at: " + parser.getName());
            }
            // After readInt returns, the parser is on that entry's end tag, so this step moves on
            // to the next entry, to whitespace, or to the closing tag.
            type = parser.next();
        } while (type != XmlPullParser.END_DOCUMENT);
        // Reached when the document ends before the option's closing tag.
        throw new XmlPullParserException(
            "Document ended before KEY_BCR_CODE39OPTION end tag");
    }

    /**
     * Reads one leaf element and leaves the parser on its end tag. For an int element it sets the
     * field named by the name attribute from the value attribute, and a later entry with the same
     * name overwrites an earlier one. An element with any other tag name changes no field and is
     * skipped only if it is empty.
     */
    private void readInt(XmlPullParser parser)
        throws XmlPullParserException, java.io.IOException
    {
        String name = parser.getName();

        if (name.equals("int")) {
            // If the name attribute is absent, attr is null and the equals calls below throw
            // NullPointerException; a missing or non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            String attr = parser.getAttributeValue(null, "name");
            // For example, an int element with name "CODE39_CD_Check" and value "1" sets
            // CODE39_CD_Check to 1 and leaves the other six fields as they were.
            if(attr.equals("CODE39_Full_ASCII_Conversion"))
                CODE39_Full_ASCII_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("CODE39_ITPHARM_Conversion"))
                CODE39_ITPHARM_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("CODE39_CD_Check"))
                CODE39_CD_Check = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("CODE39_CD_Transmission"))
                CODE39_CD_Transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("CODE39_STSP_Transmission"))
                CODE39_STSP_Transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("CODE39_LeadingA_Transmission"))
                CODE39_LeadingA_Transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else if(attr.equals("CODE39_Concatenation"))
                CODE39_Concatenation = Integer.parseInt(parser.getAttributeValue(null, "value"));
            else {
                // Any name outside the seven field names throws here, so an unknown entry is
                // rejected rather than ignored.
                throw new XmlPullParserException(
                    "Map value without name attribute: " + parser.getName());
            }
        }

        int type;
        // Requires the element to close at once: its own end tag returns, while text, a child
        // start tag or a different end tag throws. An empty element passes because the next event
        // is its own end tag.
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
