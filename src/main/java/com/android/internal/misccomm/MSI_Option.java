/*
 * Holds two integer MSI Plessey settings and carries them between processes in a Parcel and to and
 * from XML. writeToParcel and readFromParcel handle the fields in the same order, and CREATOR
 * relies on that order to rebuild an object. writeXml wraps both values in a KEY_BCR_MSIOPTION
 * element; readXml walks the children of that element and hands each start tag to readInt, which
 * sets the matching field and consumes the element through its end tag. A field missing from the
 * XML keeps whatever value it had before readXml ran.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MSI_Option implements Parcelable {

	// MSI PLESSEY OPTIONS
	public int MSI_CD_Check = 0;
	/**
	 * Both fields start at 0; a new field has to be added to writeToParcel, readFromParcel,
	 * writeXml and readInt alike, or the Parcel order and the XML names stop matching.
	 */
	public int MSI_CD_Transmission = 0;
	
	public MSI_Option()
	{
		
	}
	
	public MSI_Option(Parcel in)
	{
		readFromParcel(in);
	}
	private void readFromParcel(Parcel in)
	{
		// Reads in the order writeToParcel writes, MSI_CD_Check first; swapping these lines would
		// quietly exchange the two values.
		MSI_CD_Check = in.readInt();
		MSI_CD_Transmission = in.readInt();
	}
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
	    dest.writeInt(MSI_CD_Check);
	    dest.writeInt(MSI_CD_Transmission);
	}
	
	public static final Creator<MSI_Option> CREATOR = new Creator<MSI_Option>() {
		public MSI_Option createFromParcel(Parcel in) 
		{
			return new MSI_Option(in);
		}
        public MSI_Option[] newArray(int size) {
            return new MSI_Option[size];
        }
	};
	
    public String toString() 
    {
       StringBuilder sbuf = new StringBuilder();
       sbuf.append(" MSI_CD_Check: " +  MSI_CD_Check);
       sbuf.append(" MSI_CD_Transmission: " +  MSI_CD_Transmission + '\n');
       
       return sbuf.toString();

    }
	
    /**
    * Write to XML
    * @hide
    */
    public void writeXml(XmlSerializer serializer) throws XmlPullParserException, IOException
    {
        serializer.startTag(null, MisccommConstants.KEY_BCR_MSIOPTION);  // "KEY_BCR_MSIOPTION"

        // The name string given here is what readInt compares against exactly, so it must stay
        // identical in both places.
        XmlUtils.writeValueXml(MSI_CD_Check,    "MSI_CD_Check", serializer);
        XmlUtils.writeValueXml(MSI_CD_Transmission,    "MSI_CD_Transmission", serializer);

        serializer.endTag(null, MisccommConstants.KEY_BCR_MSIOPTION);   //"KEY_BCR_MSIOPTION"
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
        // Text events match no case in the switch and are stepped over; only start and end tags
        // are acted on.
        while (event != XmlPullParser.END_DOCUMENT) 
        {
           String name = parser.getName();
           switch (event) 
           {
               case XmlPullParser.START_TAG:
                   readInt(parser);
                   break;
               case XmlPullParser.END_TAG:
                   // Because readInt consumes each child through its own end tag, the next end tag
                   // seen here is the wrapper's; e.g. after one int child, name is
                   // KEY_BCR_MSIOPTION and the method returns with the parser on that end tag.
                   if (name.equals(MisccommConstants.KEY_BCR_MSIOPTION))  //"KEY_BCR_MSIOPTION"
                       return;
                   throw new XmlPullParserException("Expected KEY_BCR_MSIOPTION end tag at: " + name);
           }

           event = parser.next();
        }
        throw new XmlPullParserException("Document ended before KEY_BCR_MSIOPTION end tag");
    }

    @SuppressWarnings("unchecked")
       private void readInt(XmlPullParser parser) throws XmlPullParserException, IOException
       {
           int event;
           String name = parser.getName();
           // Elements not named int set nothing but are still consumed by the loop below, so an
           // unknown empty element is skipped.
           if (name.equals("int")) 
           {
               // An int element without a name attribute gives null here, and val.equals then
               // throws NullPointerException.
               String val = parser.getAttributeValue(null, "name");
               if (val.equals("MSI_CD_Check")) 
               {
                  // parseInt throws NumberFormatException when the value attribute is absent or
                  // not a decimal integer; value="1" sets MSI_CD_Check to 1.
                  MSI_CD_Check = Integer.parseInt(parser.getAttributeValue(null, "value"));
               } 
               else if (val.equals("MSI_CD_Transmission")) 
               {
                  MSI_CD_Transmission = Integer.parseInt(parser.getAttributeValue(null, "value"));
               } 
               else 
               {
                   throw new XmlPullParserException("Map value without name attribute: " + parser.getName());
               }
            }
           
            // Steps to this element's own end tag; a nested start tag, text or a different end tag
            // inside it throws, so only empty elements pass.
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
