/*
 * Shared constants: a cache lifetime, comparison operators, and short codes for address types,
 * countries and statuses.
 */
package com.daltenix.ws;

public class CommonConstants
{
    
    /**
     * 3600 seconds times 1000 gives 3,600,000 milliseconds, which is one hour.
     */
    public final static long CACHE_EXPIRATION_TIME = 3600 * 1000L;    // in milliseconds

    /**
     * Three comparison kinds: equal, at most, or at least.
     */
    public enum Operator {
        EQUALS,
        LESS_THAN_EQUALS,
        GREATER_THAN_EQUALS,
    }

    // Address related:

    public final static Short ADDRESS_TYPE_UNKNOWN = (short) 0;
    public final static Short ADDRESS_TYPE_HOME = (short) 1;
    public final static Short ADDRESS_TYPE_WORK = (short) 2;    // TBD: Multiple work addresses???

    public final static String ADDRESS_COUNTRY_US = "US";

    /**
     * Status codes are boxed Short values, so compare them with equals.
     */
    public final static Short ADDRESS_STATUS_UNKNOWN = (short) 0;
    public final static Short ADDRESS_STATUS_CURRENT = (short) 1;
    public final static Short ADDRESS_STATUS_OLD = (short) 2;
    public final static Short ADDRESS_STATUS_DELETED = (short) 4;

}
