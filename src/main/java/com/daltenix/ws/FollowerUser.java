/*
 * Adds account verification and default-profile-image flags to the shared Twitter user fields.
 */
package com.daltenix.ws;

public interface FollowerUser extends TwitterUserBase
{
    // additional properties
    Boolean isAccountVerified();
    Boolean isUsingDefaultProfileImage();
}
