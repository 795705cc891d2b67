package com.daltenix.ws;

public interface DailyVitalTally
{
    String  getGuid();
    String  getUser();  // ??? This is the "User" for which tally is made. Not sure whether it should be a field.

    String getUserUsername();
    Long getUserId();
    String getUserName();

    Integer getStatusCount();
    Integer getFollowerCount();
    Integer getFriendCount();
    Integer getInactiveDays();
    
    /**
     * Tally time is kept twice, as a String here and as a Long epoch below; keep both in step.
     */
    String getTallyTime();
    Long    getTallyEpoch();

    Long    getCreatedTime();
    Long    getModifiedTime();
}
