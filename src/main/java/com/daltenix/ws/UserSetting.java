/*
 * Describes a user's profile and preferences: identity and contact fields, name parts,
 * demographics, linked profiles, access level, interest lists, sharing and display flags, an
 * auto-friending filter and timestamps.
 */
package com.daltenix.ws;

import java.util.List;

public interface UserSetting
{
    String getGuid();
    String getUser();

    // Email, etc...
    String getUsername();
    String getEmail();
    String getOpenId();

    // Name
    String getFirstName();
    String getLastName();
    String getFullName();
    String getDisplayName();

    String getGender();
    /**
     * Date of birth is a String, so its format is set by the implementation.
     */
    String getDateOfBirth();
    String getProfileImageUrl();
    String getPostalCode();
    String getLocation();
    String getCountry();
    String getLanguage();

    String getExternalProfle();
    String getFacebookProfile();
    String getTwitterHandle();

    String getProfileAccess();    // default, public, private ???
    
    String getSelfBio();
        
    List<String> getInterestedCategories();
    List<String> getInterestedPlatforms();
    List<String> getInterestedTopics();

    // special
    Boolean isDefaultSharing();
    /**
     * Flags are boxed Booleans, so an unset flag can be null, and unboxing it throws
     * NullPointerException.
     */
    Boolean isShareSignupInfo();
    
    // display defaults
    Boolean isShowComment();
    Boolean isShowFeedback();

    // Auto-friending filter
    FriendingCriterionStruct getFriendingCriterion();

    // Timestamps
    Long getCreatedTime();
    Long getModifiedTime();

}
