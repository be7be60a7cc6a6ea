/*
 * Holds two int settings and carries them through an Android Parcel, a text dump, and a
 * KEY_BCR_CODE128OPTION XML element. Parcel, toString and XML all put CODE128_Conversion before
 * CODE128_Concatenation, even though the fields are declared the other way round. readXml
 * dispatches each child start tag to readInt, which sets the field matching the name attribute and
 * checks that the child is empty.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class CODE128_Option implements Parcelable{
    /**
     * createFromParcel delegates to the Parcel constructor, which reads the two ints in
     * writeToParcel's order.
     */
    public static final Creator<CODE128_Option> CREATOR = new Creator<CODE128_Option>() {
        public CODE128_Option createFromParcel(Parcel in) {
            return new CODE128_Option(in);
        }
        public CODE128_Option[] newArray(int size) {
            return new CODE128_Option[size];
        }
    };
    /**
     * Declared before CODE128_Conversion, but declaration order has no effect on the Parcel or XML
     * formats, which both put Conversion first.
     */
    public int CODE128_Concatenation;
    public int CODE128_Conversion;

    public CODE128_Option() {
        this.CODE128_Conversion = 0;
        this.CODE128_Concatenation = 0;
    }

    public CODE128_Option(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Conversion is read first and Concatenation second, matching writeToParcel. Parcel ints have
     * no names, so only this order ties each value to its field.
     */
    private void readFromParcel(Parcel in) {
        this.CODE128_Conversion = in.readInt();
        this.CODE128_Concatenation = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; two ints are written, and readFromParcel must consume them in this order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CODE128_Conversion);
        dest.writeInt(this.CODE128_Concatenation);
    }

    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append(" CODE128_Conversion: ").append(this.CODE128_Conversion).append(" CODE128_Concatenation: ").append(this.CODE128_Concatenation).append('\n');
        return sbuf.toString();
    }

    /**
     * Children are keyed by field name, so readInt does not depend on their order when reading
     * back.
     */
    public void writeXml(XmlSerializer out) throws XmlPullParserException, IOException {
        out.startTag(null, "KEY_BCR_CODE128OPTION");
        XmlUtils.writeValueXml(this.CODE128_Conversion, "CODE128_Conversion", out);
        XmlUtils.writeValueXml(this.CODE128_Concatenation, "CODE128_Concatenation", out);
        out.endTag(null, "KEY_BCR_CODE128OPTION");
    }

    /**
     * Fields missing from the XML are left unchanged, and a repeated name keeps its last value.
     * Text between children is skipped because only tag events are handled.
     */
    public void readXml(XmlPullParser parser) throws XmlPullParserException, IOException {
        int eventType = parser.getEventType();
        do {
            // START_TAG events go to readInt (the caller has already stepped past the outer
            // KEY_BCR_CODE128OPTION tag); non-int tags are only checked for being empty.
            if (eventType == XmlPullParser.START_TAG) {
                readInt(parser);
            } else if (eventType == XmlPullParser.END_TAG) {
                if (parser.getName().equals("KEY_BCR_CODE128OPTION")) {
                    return;
                }
                throw new XmlPullParserException("Expected KEY_BCR_CODE128OPTION end tag at: " + parser.getName());
            }
            // The parser is on the end tag of the child just read, so next() reaches the following
            // child or the wrapper's end tag.
            eventType = parser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        throw new XmlPullParserException("Document ended before KEY_BCR_CODE128OPTION end tag");
    }

    private void readInt(XmlPullParser parser) throws XmlPullParserException, IOException {
        String tagName = parser.getName();
        if (tagName.equals("int")) {
            String valueName = parser.getAttributeValue(null, "name");
            // A name outside these two throws, rejecting unknown keys instead of ignoring them.
            if (valueName.equals("CODE128_Conversion")) {
                // Integer.parseInt throws the unchecked NumberFormatException for a missing or
                // non-decimal value attribute, e.g. value="x".
                this.CODE128_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (valueName.equals("CODE128_Concatenation")) {
                this.CODE128_Concatenation = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else {
                throw new XmlPullParserException("Map value without name attribute: " + parser.getName());
            }
        }
        // Advance to the matching end tag; nested tags or text are rejected
        int eventType;
        // For <int name="CODE128_Conversion" value="2"/>, the first next() returns that element's
        // END_TAG and the method returns with the field set to 2.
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
        // Reached only if a start tag appears inside the value element.
        throw new XmlPullParserException("Unexpected start tag in <" + tagName + ">: " + parser.getName());
    }
}
