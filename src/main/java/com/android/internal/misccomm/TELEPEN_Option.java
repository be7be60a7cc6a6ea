/*
 * Holds one integer TELEPEN setting and carries it in a Parcel and to and from XML. The Parcel
 * constructor reads the single int that writeToParcel writes, and CREATOR builds objects through
 * it. writeXml wraps the value in a KEY_BCR_TELEPENOPTION element; readXml scans that element's
 * children and passes each start tag to readInt, which sets the field when the child is the
 * matching int element. If no such child appears, TELEPEN_Conversion keeps its earlier value.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.util.XmlUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class TELEPEN_Option implements Parcelable {

	// TELEPEN OPTIONS
	public int TELEPEN_Conversion = 0;
	
	public TELEPEN_Option()
	{
		
	}
	
	public TELEPEN_Option(Parcel in)
	{
		readFromParcel(in);
	}
	private void readFromParcel(Parcel in)
	{
		// The Parcel holds exactly one int for this class, so this read must pair with the one
		// write in writeToParcel.
		TELEPEN_Conversion = in.readInt();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
	    dest.writeInt(TELEPEN_Conversion);
	}
	
	public static final Creator<TELEPEN_Option> CREATOR = new Creator<TELEPEN_Option>() {
		public TELEPEN_Option createFromParcel(Parcel in) 
		{
			return new TELEPEN_Option(in);
		}
        public TELEPEN_Option[] newArray(int size) {
            return new TELEPEN_Option[size];
        }
	};
	
	
    public String toString() 
    {
       StringBuilder sbuf = new StringBuilder();
       sbuf.append(" TELEPEN_Conversion: " +  TELEPEN_Conversion + '\n');
       
       return sbuf.toString();

    }

    /**
    * Write to XML
    * @hide
    */
    public void writeXml(XmlSerializer serializer) throws XmlPullParserException, IOException
    {
        serializer.startTag(null, MisccommConstants.KEY_BCR_TELEPENOPTION);  // "KEY_BCR_TELEPENOPTION"

        // The name written here is compared exactly in readInt, so changing one without the other
        // makes reading throw.
        XmlUtils.writeValueXml(TELEPEN_Conversion,    "TELEPEN_Conversion", serializer);

        serializer.endTag(null, MisccommConstants.KEY_BCR_TELEPENOPTION);   // "KEY_BCR_TELEPENOPTION"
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
        // Event types other than start and end tags fall through the switch and are skipped by the
        // next call.
        while (event != XmlPullParser.END_DOCUMENT) 
        {
           String name = parser.getName();
           switch (event) 
           {
                case XmlPullParser.START_TAG:
                   readInt(parser);
                   break;
                case XmlPullParser.END_TAG:
                   // readInt has already consumed each child up to its own end tag, so the end tag
                   // seen here should belong to the wrapper; any other name means the structure is
                   // wrong.
                   if (name.equals(MisccommConstants.KEY_BCR_TELEPENOPTION))  // "KEY_BCR_TELEPENOPTION"
                       return;
                   throw new XmlPullParserException("Expected KEY_BCR_TELEPENOPTION end tag at: " + name);
            }

            event = parser.next();
         }
         throw new XmlPullParserException("Document ended before KEY_BCR_TELEPENOPTION end tag");
     }

     @SuppressWarnings("unchecked")
     private void readInt(XmlPullParser parser) throws XmlPullParserException, IOException
     {
           int event;
           String name = parser.getName();
           // A child with a different element name sets nothing but is still consumed through its
           // end tag by the loop below.
           if (name.equals("int")) 
           {
               // Without a name attribute this is null, and val.equals throws
               // NullPointerException.
               String val = parser.getAttributeValue(null, "name");
               if (val.equals("TELEPEN_Conversion")) 
               {
                  // parseInt throws NumberFormatException if the value attribute is missing or not
                  // a decimal integer; value="2" sets TELEPEN_Conversion to 2.
                  TELEPEN_Conversion = Integer.parseInt(parser.getAttributeValue(null, "value"));
               } 
               else 
               {
                   throw new XmlPullParserException("Map value without name attribute: " + parser.getName());
               }
            }
           
            // Moves to the element's matching end tag; nested elements, text or a mismatched end
            // tag raise an exception, so the element must be empty.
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
