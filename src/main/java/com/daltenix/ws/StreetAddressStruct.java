/*
 * Embedded postal address with two street lines, city, county, postal code, state, province,
 * country and country name, plus a note.
 */
package com.daltenix.ws;

/**
 * StreetAddressStruct value, embedded in its owning record.
 */
public interface StreetAddressStruct
{
    String getUuid();
    String getStreet1();
    String getStreet2();
    String getCity();
    String getCounty();
    String getPostalCode();
    String getState();
    String getProvince();
    String getCountry();
    String getCountryName();
    String getNote();

    boolean isEmpty();
}
