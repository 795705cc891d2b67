package com.daltenix.ws;

/**
 * Snapshot of a Twitter user; counts and profile hold values as of the last refresh.
 */
public interface TwitterUserBase
{
    // Twitter user data
    String getGuid();
    
    // User info at the time of data retrieval (saved timestamp)...
    String getUserUsername();
    Long getUserId();
    String getUserName();
    
    // User profile, etc.
    String getUserBio();
    
    /**
     * Boolean, so null is possible when the flag was not retrieved.
     */
    Boolean isProfileProtected();
    
    Integer getStatusCount();
    Integer getFollowerCount();
    Integer getFriendCount();
    
    String getProfileImageUrl();
    String getTimeZone();
    String getLocation();
    String getLanguage();
    
    // Misc
    String getNote();
    String getStatus();

    // Latest status info
    Long getLastTweetTime();
    
    // Refresh control
    // [5] Timestamps
    Long getAccountCreatedTime();
    /**
     * Next refresh time should come after the last refreshed time.
     */
    Long    getLastRefreshedTime();    // lastChecked Time...
    Long    getNextRefreshTime();
    
    // Record timestamps
    Long getCreatedTime();
    Long getModifiedTime();
}
