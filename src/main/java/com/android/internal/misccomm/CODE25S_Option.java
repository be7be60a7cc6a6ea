/*
 * Holds four int settings and carries them through an Android Parcel, a text dump, and a
 * KEY_BCR_CODE25SOPTION XML element. Parcel, toString and XML all use one order: CD_Transmission,
 * CD_Check, Space_Check, SCODE_Conversion. That order differs from the order the fields are
 * declared in. readXml hands each child start tag to readInt, which assigns the field named by the
 * child's name attribute and requires the child to be empty. A default-constructed object has all
 * four values at 0.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class CODE25S_Option implements Parcelable{
    /**
     * createFromParcel delegates to the Parcel constructor, which reads four ints back in
     * writeToParcel's order.
     */
    public static final Creator<CODE25S_Option> CREATOR = new Creator<CODE25S_Option>() {
        public CODE25S_Option createFromParcel(Parcel in) {
            return new CODE25S_Option(in);
        }
        public CODE25S_Option[] newArray(int size) {
            return new CODE25S_Option[size];
        }
    };
    /**
     * The declaration order here is not the wire order; the Parcel and XML formats follow the
     * order used in writeToParcel.
     */
    public int CODE25S_CD_Check;
    public int CODE25S_CD_Transmission;
    public int CODE25S_SCODE_Conversion;
    public int CODE25S_Space_Check;

    public CODE25S_Option() {
        this.CODE25S_CD_Transmission = 0;
        this.CODE25S_CD_Check = 0;
        this.CODE25S_Space_Check = 0;
        this.CODE25S_SCODE_Conversion = 0;
    }

    public CODE25S_Option(Parcel in) {
        readFromParcel(in);
    }

    /**
     * This sequence must match writeToParcel one for one. Inserting or moving a read shifts every
     * later value into the wrong field.
     */
    private void readFromParcel(Parcel in) {
        this.CODE25S_CD_Transmission = in.readInt();
        this.CODE25S_CD_Check = in.readInt();
        this.CODE25S_Space_Check = in.readInt();
        this.CODE25S_SCODE_Conversion = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; four ints are written in the same sequence readFromParcel expects.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CODE25S_CD_Transmission);
        dest.writeInt(this.CODE25S_CD_Check);
        dest.writeInt(this.CODE25S_Space_Check);
        dest.writeInt(this.CODE25S_SCODE_Conversion);
    }

    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        // Lists the fields in wire order, with a newline at the end; a default object shows 0 for
        // each.
        sbuf.append(" CODE25S_CD_Transmission: ").append(this.CODE25S_CD_Transmission).append(" CODE25S_CD_Check: ").append(this.CODE25S_CD_Check).append(" CODE25S_Space_Check: ").append(this.CODE25S_Space_Check).append(" CODE25S_SCODE_Conversion: ").append(this.CODE25S_SCODE_Conversion).append('\n');
        return sbuf.toString();
    }

    /**
     * Each child carries its field's name, which readInt uses to find the field when reading back.
     */
    public void writeXml(XmlSerializer out) throws XmlPullParserException, IOException {
        out.startTag(null, "KEY_BCR_CODE25SOPTION");
        XmlUtils.writeValueXml(this.CODE25S_CD_Transmission, "CODE25S_CD_Transmission", out);
        XmlUtils.writeValueXml(this.CODE25S_CD_Check, "CODE25S_CD_Check", out);
        XmlUtils.writeValueXml(this.CODE25S_Space_Check, "CODE25S_Space_Check", out);
        XmlUtils.writeValueXml(this.CODE25S_SCODE_Conversion, "CODE25S_SCODE_Conversion", out);
        out.endTag(null, "KEY_BCR_CODE25SOPTION");
    }

    /**
     * Fields absent from the XML keep their current values, e.g. 0 after the default constructor,
     * and a repeated name keeps its last value. Text between children is skipped since only tag
     * events are handled.
     */
    public void readXml(XmlPullParser parser) throws XmlPullParserException, IOException {
        int eventType = parser.getEventType();
        do {
            // START_TAG events inside the outer KEY_BCR_CODE25SOPTION tag go to readInt;
            // values may appear in any order since each is matched by its name attribute.
            if (eventType == XmlPullParser.START_TAG) {
                readInt(parser);
            } else if (eventType == XmlPullParser.END_TAG) {
                if (parser.getName().equals("KEY_BCR_CODE25SOPTION")) {
                    return;
                }
                throw new XmlPullParserException("Expected KEY_BCR_CODE25SOPTION end tag at: " + parser.getName());
            }
            // readInt has left the parser on the child's end tag, so next() reaches the next child
            // or the wrapper's end tag.
            eventType = parser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        throw new XmlPullParserException("Document ended before KEY_BCR_CODE25SOPTION end tag");
    }

    private void readInt(XmlPullParser parser) throws XmlPullParserException, IOException {
        String tagName = parser.getName();
        // A tag other than int assigns nothing, but the loop below still requires it to be empty.
        if (tagName.equals("int")) {
            String valueName = parser.getAttributeValue(null, "name");
            // Only these four names are accepted; any other name throws instead of being skipped.
            if (valueName.equals("CODE25S_CD_Transmission")) {
                // A missing or non-numeric value attribute makes Integer.parseInt throw
                // NumberFormatException, which is unchecked and escapes outside the declared
                // exceptions.
                this.CODE25S_CD_Transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (valueName.equals("CODE25S_CD_Check")) {
                this.CODE25S_CD_Check = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (valueName.equals("CODE25S_Space_Check")) {
                this.CODE25S_Space_Check = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (valueName.equals("CODE25S_SCODE_Conversion")) {
                this.CODE25S_SCODE_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else {
                throw new XmlPullParserException("Map value without name attribute: " + parser.getName());
            }
        }
        // Advance to the matching end tag; nested tags or text are rejected
        int eventType;
        // For <int name="CODE25S_CD_Check" value="1"/>, the first next() is the matching END_TAG,
        // so the method returns with the field set to 1.
        do {
            eventType = parser.next();
            if (eventType == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of document in <" + tagName + ">");
            }
            if (eventType == XmlPullParser.END_TAG) {
                if (parser.getName().equals(tagName)) {
                    return;
                }
                throw new XmlPullParserException("Unexpected end tag in <" + tagName + ">: " + parser.getName());
            }
            if (eventType == XmlPullParser.TEXT) {
                throw new XmlPullParserException("Unexpected text in <" + tagName + ">: " + parser.getName());
            }
        } while (eventType != XmlPullParser.START_TAG);
        // Reached only when a start tag is nested inside the value element.
        throw new XmlPullParserException("Unexpected start tag in <" + tagName + ">: " + parser.getName());
    }
}
