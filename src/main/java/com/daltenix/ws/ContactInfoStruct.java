/*
 * Embedded contact details: address parts, email, phone, fax, website and a note, with an
 * emptiness test that each implementation defines.
 */
package com.daltenix.ws;

/**
 * ContactInfoStruct value, embedded in its owning record.
 */
public interface ContactInfoStruct
{
    String getUuid();
    String getStreetAddress();
    String getLocality();
    String getRegion();
    String getPostalCode();
    String getCountryName();
    String getEmailAddress();
    String getPhoneNumber();
    String getFaxNumber();
    String getWebsite();
    String getNote();

    boolean isEmpty();
}
