package com.daltenix.ws;

/**
 * TwitterUserBase plus a verification flag and a free-form category string.
 */
public interface ProminentUser extends TwitterUserBase
{
    // additional properties
    Boolean isAccountVerified();
    String getCategory();    // Category? e.g., brand...
}
