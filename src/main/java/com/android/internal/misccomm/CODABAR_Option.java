/*
 * Holds five int settings and carries them three ways: through an Android Parcel via CREATOR and
 * writeToParcel, as a one-line text dump from toString, and as a KEY_BCR_CODABAROPTION XML element
 * written by writeXml and read back by readXml. Parcel reads and writes follow one fixed field
 * order. readXml hands each child start tag to readInt, which sets the field matching the
 * element's name attribute and then requires the element to be empty. A default-constructed object
 * has all five values at 0.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class CODABAR_Option implements Parcelable{
    /**
     * Lets Parcel rebuild instances: createFromParcel delegates to the Parcel constructor, which
     * reads the five ints back in the order writeToParcel wrote them.
     */
    public static final Creator<CODABAR_Option> CREATOR = new Creator<CODABAR_Option>() {
        public CODABAR_Option createFromParcel(Parcel in) {
            return new CODABAR_Option(in);
        }
        public CODABAR_Option[] newArray(int size) {
            return new CODABAR_Option[size];
        }
    };
    /**
     * The five fields are plain public ints with no range check, so callers may write any int
     * value directly.
     */
    public int CODABAR_ABCCX_Conversion;
    public int CODABAR_CD_Check;
    public int CODABAR_CD_Transmission;
    public int CODABAR_Space_Insertion;
    public int CODABAR_STSP_Transmission;

    public CODABAR_Option() {
        this.CODABAR_ABCCX_Conversion = 0;
        this.CODABAR_CD_Check = 0;
        this.CODABAR_CD_Transmission = 0;
        this.CODABAR_Space_Insertion = 0;
        this.CODABAR_STSP_Transmission = 0;
    }

    /**
     * Expects the Parcel to be positioned at data written by writeToParcel; building the object
     * consumes exactly five ints from it.
     */
    public CODABAR_Option(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The order must match writeToParcel exactly: Parcel ints carry no names, so swapping two
     * reads would silently swap those two fields.
     */
    private void readFromParcel(Parcel in) {
        this.CODABAR_ABCCX_Conversion = in.readInt();
        this.CODABAR_CD_Check = in.readInt();
        this.CODABAR_CD_Transmission = in.readInt();
        this.CODABAR_Space_Insertion = in.readInt();
        this.CODABAR_STSP_Transmission = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The five ints go out in the same order readFromParcel reads them.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CODABAR_ABCCX_Conversion);
        dest.writeInt(this.CODABAR_CD_Check);
        dest.writeInt(this.CODABAR_CD_Transmission);
        dest.writeInt(this.CODABAR_Space_Insertion);
        dest.writeInt(this.CODABAR_STSP_Transmission);
    }

    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        // For a default object the result starts " CODABAR_ABCCX_Conversion: 0 CODABAR_CD_Check:
        // 0" and ends in a newline.
        sbuf.append(" CODABAR_ABCCX_Conversion: ").append(this.CODABAR_ABCCX_Conversion).append(" CODABAR_CD_Check: ").append(this.CODABAR_CD_Check).append(" CODABAR_CD_Transmission: ").append(this.CODABAR_CD_Transmission).append(" CODABAR_Space_Insertion: ").append(this.CODABAR_Space_Insertion).append(" CODABAR_STSP_Transmission: ").append(this.CODABAR_STSP_Transmission).append('\n');
        return sbuf.toString();
    }

    /**
     * Writes one wrapper element holding one child per field, each written by
     * XmlUtils.writeValueXml under the field's own name, so readInt can later match it by that
     * name attribute.
     */
    public void writeXml(XmlSerializer out) throws XmlPullParserException, IOException {
        out.startTag(null, "KEY_BCR_CODABAROPTION");
        XmlUtils.writeValueXml(this.CODABAR_ABCCX_Conversion, "CODABAR_ABCCX_Conversion", out);
        XmlUtils.writeValueXml(this.CODABAR_CD_Check, "CODABAR_CD_Check", out);
        XmlUtils.writeValueXml(this.CODABAR_CD_Transmission, "CODABAR_CD_Transmission", out);
        XmlUtils.writeValueXml(this.CODABAR_Space_Insertion, "CODABAR_Space_Insertion", out);
        XmlUtils.writeValueXml(this.CODABAR_STSP_Transmission, "CODABAR_STSP_Transmission", out);
        out.endTag(null, "KEY_BCR_CODABAROPTION");
    }

    /**
     * Fields absent from the XML keep their current values, and a name seen twice keeps the last
     * value. Text between child elements is passed over, since only START_TAG and END_TAG events
     * are acted on. If the parser were still on the wrapper's start tag, readInt would treat the
     * wrapper as a value element and throw at its first child.
     */
    public void readXml(XmlPullParser parser) throws XmlPullParserException, IOException {
        int eventType = parser.getEventType();
        do {
            // The caller has already stepped past the enclosing KEY_BCR_CODABAROPTION start tag.
            if (eventType == XmlPullParser.START_TAG) {
                readInt(parser);
            } else if (eventType == XmlPullParser.END_TAG) {
                if (parser.getName().equals("KEY_BCR_CODABAROPTION")) {
                    return;
                }
                throw new XmlPullParserException("Expected KEY_BCR_CODABAROPTION end tag at: " + parser.getName());
            }
            // After readInt returns, the parser sits on the child's end tag, so next() moves on to
            // the following sibling or to the wrapper's end tag.
            eventType = parser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        throw new XmlPullParserException("Document ended before KEY_BCR_CODABAROPTION end tag");
    }

    private void readInt(XmlPullParser parser) throws XmlPullParserException, IOException {
        String tagName = parser.getName();
        if (tagName.equals("int")) {
            String valueName = parser.getAttributeValue(null, "name");
            // Dispatches on the name attribute. A name not in this list throws, so extra keys in
            // stored XML are rejected rather than skipped.
            if (valueName.equals("CODABAR_ABCCX_Conversion")) {
                // Integer.parseInt throws NumberFormatException, which is unchecked and outside
                // the declared exceptions, if the value attribute is absent or not a decimal int,
                // e.g. value="abc".
                this.CODABAR_ABCCX_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (valueName.equals("CODABAR_CD_Check")) {
                this.CODABAR_CD_Check = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (valueName.equals("CODABAR_CD_Transmission")) {
                this.CODABAR_CD_Transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (valueName.equals("CODABAR_Space_Insertion")) {
                this.CODABAR_Space_Insertion = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (valueName.equals("CODABAR_STSP_Transmission")) {
                this.CODABAR_STSP_Transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else {
                throw new XmlPullParserException("Map value without name attribute: " + parser.getName());
            }
        }
        // Advance to the matching end tag; nested tags or text are rejected
        int eventType;
        // For an element like <int name="CODABAR_CD_Check" value="1"/>, the first next() is its
        // END_TAG, which matches tagName and returns.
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
            // Even whitespace between tags is rejected here.
            if (eventType == XmlPullParser.TEXT) {
                throw new XmlPullParserException("Unexpected text in <" + tagName + ">: " + parser.getName());
            }
        } while (eventType != XmlPullParser.START_TAG);
        // Reached only when the loop stopped on a START_TAG nested inside the element.
        throw new XmlPullParserException("Unexpected start tag in <" + tagName + ">: " + parser.getName());
    }
}
