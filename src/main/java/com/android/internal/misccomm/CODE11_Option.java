/*
 * Holds two int settings and moves them through an Android Parcel, a text dump, and a
 * KEY_BCR_CODE11OPTION XML element. readXml walks the element's children and passes each one to
 * readInt. readInt assigns the field named by the child's name attribute and requires the child to
 * be empty. Parcel writes and reads use the same two-int order.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class CODE11_Option implements Parcelable{
    /**
     * createFromParcel builds through the Parcel constructor, which consumes two ints.
     */
    public static final Creator<CODE11_Option> CREATOR = new Creator<CODE11_Option>() {
        public CODE11_Option createFromParcel(Parcel in) {
            return new CODE11_Option(in);
        }
        public CODE11_Option[] newArray(int size) {
            return new CODE11_Option[size];
        }
    };
    public int CODE11_CD_Check;
    public int CODE11_CD_Transmission;

    public CODE11_Option() {
        this.CODE11_CD_Check = 0;
        this.CODE11_CD_Transmission = 0;
    }

    public CODE11_Option(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Must mirror writeToParcel: CODE11_CD_Check first, then CODE11_CD_Transmission. Reversing one
     * side swaps the two values.
     */
    private void readFromParcel(Parcel in) {
        this.CODE11_CD_Check = in.readInt();
        this.CODE11_CD_Transmission = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; exactly two ints are written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CODE11_CD_Check);
        dest.writeInt(this.CODE11_CD_Transmission);
    }

    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append(" CODE11_CD_Check: ").append(this.CODE11_CD_Check).append(" CODE11_CD_Transmission: ").append(this.CODE11_CD_Transmission).append('\n');
        return sbuf.toString();
    }

    /**
     * Each child is written under its field name, which is what readInt matches when reading back.
     */
    public void writeXml(XmlSerializer out) throws XmlPullParserException, IOException {
        out.startTag(null, "KEY_BCR_CODE11OPTION");
        XmlUtils.writeValueXml(this.CODE11_CD_Check, "CODE11_CD_Check", out);
        XmlUtils.writeValueXml(this.CODE11_CD_Transmission, "CODE11_CD_Transmission", out);
        out.endTag(null, "KEY_BCR_CODE11OPTION");
    }

    /**
     * Values missing from the XML keep whatever the object held before, e.g. 0 after the default
     * constructor. Text between children is ignored because only tag events are handled.
     */
    public void readXml(XmlPullParser parser) throws XmlPullParserException, IOException {
        int eventType = parser.getEventType();
        do {
            // The caller has already stepped past the opening KEY_BCR_CODE11OPTION tag.
            if (eventType == XmlPullParser.START_TAG) {
                readInt(parser);
            } else if (eventType == XmlPullParser.END_TAG) {
                if (parser.getName().equals("KEY_BCR_CODE11OPTION")) {
                    return;
                }
                throw new XmlPullParserException("Expected KEY_BCR_CODE11OPTION end tag at: " + parser.getName());
            }
            // readInt leaves the parser on the child's end tag, so this step reaches the next
            // child or the wrapper's end tag.
            eventType = parser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        throw new XmlPullParserException("Document ended before KEY_BCR_CODE11OPTION end tag");
    }

    private void readInt(XmlPullParser parser) throws XmlPullParserException, IOException {
        String tagName = parser.getName();
        // An element with another tag name sets nothing but must still be empty, as the loop below
        // checks.
        if (tagName.equals("int")) {
            String valueName = parser.getAttributeValue(null, "name");
            // Any name other than these two throws; a repeated name overwrites the earlier value.
            if (valueName.equals("CODE11_CD_Check")) {
                // A missing or non-numeric value attribute makes Integer.parseInt throw
                // NumberFormatException, which is not an XmlPullParserException.
                this.CODE11_CD_Check = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (valueName.equals("CODE11_CD_Transmission")) {
                this.CODE11_CD_Transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else {
                throw new XmlPullParserException("Map value without name attribute: " + parser.getName());
            }
        }
        // Advance to the matching end tag; nested tags or text are rejected
        int eventType;
        // Leaves the parser on this element's end tag; nested start tags, text or a
        // mismatched end tag all throw.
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
        // Only a nested start tag ends the loop without returning or throwing inside it.
        throw new XmlPullParserException("Unexpected start tag in <" + tagName + ">: " + parser.getName());
    }
}
