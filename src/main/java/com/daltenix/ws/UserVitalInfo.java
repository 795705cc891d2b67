package com.daltenix.ws;

/**
 * Unlike DailyVitalTally, these counts are totals, and the tally time is a Long.
 */
public interface UserVitalInfo
{
    String  getGuid();
    String  getUser();  // ??? This is the "User" for which the info is retrieved. Not sure whether it should be a field.
    // User info at the time of data retrieval (saved timestamp)...
    String getUserUsername();
    Long getUserId();
    String getUserName();

    Integer getTotalStatusCount();
    Integer getTotalFollowerCount();
    Integer getTotalFriendCount();

    Long getLastTweetTime();
    Long getTalliedTime();

    Long    getCreatedTime();
    Long    getModifiedTime();
}
