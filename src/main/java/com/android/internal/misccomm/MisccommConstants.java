/*
 * Supplies fixed string keys for barcode reader settings. The option classes in this package use
 * the KEY_BCR_*OPTION strings as the names of the XML elements that wrap their values, both when
 * writing and when checking the closing tag.
 */
package com.android.internal.misccomm;

public class MisccommConstants 
{
 // BARCODE READER INFORMATION AND KEY STRING DEFINITION           
    public final static String KEY_BCR_CODE11OPTION       = "KEY_BCR_CODE11OPTION";
    public final static String KEY_BCR_KOREANPAOPTION     = "KEY_BCR_KOREANPAOPTION";
    public final static String KEY_BCR_CODE128OPTION      = "KEY_BCR_CODE128OPTION";
    public final static String KEY_BCR_CODE25SOPTION      = "KEY_BCR_CODE25SOPTION";
    public final static String KEY_BCR_CODE39OPTION       = "KEY_BCR_CODE39OPTION";
    public final static String KEY_BCR_CODABAROPTION      = "KEY_BCR_CODABAROPTION";
    public final static String KEY_BCR_EANOPTION          = "KEY_BCR_EANOPTION";
    public final static String KEY_BCR_UPCOPTION          = "KEY_BCR_UPCOPTION";
    /**
     * UK_Option writes this as its wrapper element name and returns from readXml only on an end
     * tag with this exact name.
     */
    public final static String KEY_BCR_UKOPTION           = "KEY_BCR_UKOPTION";
    /**
     * TELEPEN_Option uses this string the same way for its wrapper element.
     */
    public final static String KEY_BCR_TELEPENOPTION      = "KEY_BCR_TELEPENOPTION";
    public final static String KEY_BCR_IATAOPTION         = "KEY_BCR_IATAOPTION";
    /**
     * MSI_Option uses this string the same way for its wrapper element.
     */
    public final static String KEY_BCR_MSIOPTION          = "KEY_BCR_MSIOPTION";
    /**
     * From here on several values differ from their constant names; e.g. KEY_BCR_OUTPUT_MODE is
     * OUTPUTMODE, so lookups must use the value, not the identifier.
     */
    public final static String KEY_BCR_OUTPUT_MODE        = "OUTPUTMODE";
    public final static String KEY_BCR_BUZZER_VOLUME      = "BUZZERVOLUME";
    public final static String KEY_BCR_FLAG               = "FLAG";
    public final static String KEY_BCR_MARGIN             = "MARGIN";
    public final static String KEY_BCR_REDUNDANCY         = "REDUNDANCY";
    public final static String KEY_BCR_READMODE           = "READMODE";
    public final static String KEY_BCR_SUFFIX             = "SUFFIX";
    public final static String KEY_BCR_PREFIX             = "PREFIX";
    public final static String KEY_READABLECODE           = "KEY_READABLECODE";
    public final static String KEY_BCR_READTIME           = "READTIME";
    public final static String KEY_BCR_LENGTH             = "KEY_BCR_LENGTH";

    public static final String KEY_ALLREADABLE = "KEY_ALLREADABLE";
    public static final String KEY_BCR_GS1CONVERSION            = "KEY_BCR_GS1CONVERSION";
}
