/*
 * Holds three integer UK Plessey settings and carries them in a Parcel and to and from XML.
 * writeToParcel and readFromParcel move the fields in declaration order, which CREATOR depends on
 * when it rebuilds an object. writeXml nests the three values inside a KEY_BCR_UKOPTION element;
 * readXml walks its children and gives each start tag to readInt, which sets the field named by
 * the child and consumes it through its end tag. Fields that no child names keep their earlier
 * values.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class UK_Option implements Parcelable {

	// UK PLESSEY OPTIONS
	public int UK_CD_transmission = 0;
	/**
	 * All three fields start at 0; a new field must be added to both Parcel methods, writeXml and
	 * readInt, or the order and names stop lining up.
	 */
	public int UK_Space_Insertion = 0;
	public int UK_X_Conversion = 0;

	
	public UK_Option()
	{
		
	}
	
	public UK_Option(Parcel in)
	{
		readFromParcel(in);
	}
	private void readFromParcel(Parcel in)
	{
		// Order must match writeToParcel: UK_CD_transmission, UK_Space_Insertion, UK_X_Conversion;
		// any other order swaps values silently.
		UK_CD_transmission = in.readInt();
		UK_Space_Insertion = in.readInt();
		UK_X_Conversion = in.readInt();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
	    dest.writeInt(UK_CD_transmission);
	    dest.writeInt(UK_Space_Insertion);
	    dest.writeInt(UK_X_Conversion);
	}
	
	public static final Creator<UK_Option> CREATOR = new Creator<UK_Option>() {
		public UK_Option createFromParcel(Parcel in) 
		{
			return new UK_Option(in);
		}
        public UK_Option[] newArray(int size) {
            return new UK_Option[size];
        }
	};
	
	
    public String toString() 
    {
       StringBuilder sbuf = new StringBuilder();
       sbuf.append(" UK_CD_transmission: " +  UK_CD_transmission);
       sbuf.append(" UK_Space_Insertion: " +  UK_Space_Insertion);
       sbuf.append(" UK_X_Conversion: " +  UK_X_Conversion + '\n');
       
       return sbuf.toString();

    }
    /**
    * Write to XML
    * @hide
    */
    public void writeXml(XmlSerializer serializer) throws XmlPullParserException, IOException
    {
        serializer.startTag(null, MisccommConstants.KEY_BCR_UKOPTION);  // "KEY_BCR_UKOPTION"

        // readInt compares these name strings exactly, with their case, so UK_CD_transmission with
        // a lowercase t has to stay the same in both places.
        XmlUtils.writeValueXml(UK_CD_transmission,    "UK_CD_transmission", serializer);
        XmlUtils.writeValueXml(UK_Space_Insertion,    "UK_Space_Insertion", serializer);
        XmlUtils.writeValueXml(UK_X_Conversion,    "UK_X_Conversion", serializer);

        serializer.endTag(null, MisccommConstants.KEY_BCR_UKOPTION);   //"KEY_BCR_UKOPTION"
    }

    /**
    * read from XML
    * @hide
    */
    public void readXml(XmlPullParser parser) throws XmlPullParserException, IOException
    {
        // The caller has already stepped past the enclosing start tag, so only its children
        // reach readInt.
        int event = parser.getEventType();
        // Only start and end tags are handled; other event types fall through the switch and are
        // skipped.
        while (event != XmlPullParser.END_DOCUMENT) 
        {
           String name = parser.getName();
           switch (event) 
           {
               case XmlPullParser.START_TAG:
                   readInt(parser);
                   break;
               case XmlPullParser.END_TAG:
                   // Each child is consumed through its own end tag by readInt, so the next end
                   // tag here is expected to be the wrapper's; e.g. after three int children the
                   // name is KEY_BCR_UKOPTION and the method returns.
                   if (name.equals(MisccommConstants.KEY_BCR_UKOPTION))  //"KEY_BCR_UKOPTION"
                       return;
                   throw new XmlPullParserException("Expected KEY_BCR_UKOPTION end tag at: " + name);
           }

           event = parser.next();
        }
        throw new XmlPullParserException("Document ended before KEY_BCR_UKOPTION end tag");
    }

    @SuppressWarnings("unchecked")
       private void readInt(XmlPullParser parser) throws XmlPullParserException, IOException
       {
           int event;
           String name = parser.getName();
           // Elements with another name set nothing, yet the loop below still consumes them, so an
           // unknown empty element is passed over.
           if (name.equals("int")) 
           {
               // Missing name attribute leaves val null, and val.equals then throws
               // NullPointerException.
               String val = parser.getAttributeValue(null, "name");
               if (val.equals("UK_CD_transmission")) 
               {
                  UK_CD_transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
               } 
               else if (val.equals("UK_Space_Insertion")) 
               {
                  UK_Space_Insertion = Integer.parseInt(parser.getAttributeValue(null, "value"));
               } 
               else if (val.equals("UK_X_Conversion")) 
               {
                  // parseInt throws NumberFormatException when value is absent or not a decimal
                  // integer; value="1" here sets UK_X_Conversion to 1.
                  UK_X_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
               } 
               else 
               {
                   throw new XmlPullParserException("Map value without name attribute: " + parser.getName());
               }
            }
           
            // Advances to this element's end tag; any nested start tag, text or other end tag
            // inside it throws, so children must be empty elements.
            do {
                event = parser.next();
                if (event == XmlPullParser.END_DOCUMENT) {
                    throw new XmlPullParserException("Unexpected end of document in <" + name + ">");
                }
                
                if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals(name)) {
                        return;
                    }
                    throw new XmlPullParserException("Unexpected end tag in <" + name + ">: " + parser.getName());
                }
                if (event == XmlPullParser.TEXT) {
                    throw new XmlPullParserException("Unexpected text in <" + name + ">: " + parser.getName());
                }
                
            } while (event != XmlPullParser.START_TAG);
           
           throw new XmlPullParserException("Unexpected start tag in <" + name + ">: " + parser.getName());
       }
	
}
