package com.daltenix.ws;

/**
 * ReferrerInfoStruct value, embedded in its owning record.
 */
public interface ReferrerInfoStruct
{
    String getReferer();
    String getUserAgent();
    String getLanguage();
    String getHostname();
    String getIpAddress();
    String getNote();

    boolean isEmpty();
}
