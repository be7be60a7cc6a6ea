/*
 * Sends each listed Parcelable through a Parcel and checks that it arrives unchanged. Each class
 * is built with its public no-argument constructor, filled by Fields.fill and written. The parcel
 * is then rewound and read back through the class's static CREATOR. Any field that is written and
 * read in a different order, or left out, fails the comparison.
 */
package com.android.internal.misccomm;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    @Test
    public void everyParcelableComesBackWhole() throws Exception {
        Class<?>[] classes = {UPC_Option.class, EAN_Option.class, CODE39_Option.class,
                CODABAR_Option.class, CODE25S_Option.class, CODE128_Option.class, IATA_Option.class,
                MSI_Option.class, UK_Option.class, TELEPEN_Option.class, CODE11_Option.class,
                KOREANPA_Option.class, MsrMrbInfo.class, MsrOutputModeInfo.class};
        for (Class<?> c : classes) {
            Parcelable sent = Fields.fill((Parcelable) c.getConstructor().newInstance());
            Parcel parcel = Parcel.obtain();
            sent.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so without the rewind createFromParcel would
            // read past the data.
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) c.getField("CREATOR").get(null);
            Fields.assertFieldsEqual(sent, creator.createFromParcel(parcel));
            parcel.recycle();
        }
    }
}
