package com.daltenix.ws;

import java.util.List;

/**
 * Recurring tweet job; each counter pairs with a cap, the daily counter with getDailyMaxTweets and
 * the total counter with getTotalMaxTweets.
 */
public interface AutoTweet
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] User field is required. (The actual value might infer the user from the session (or oauth token), however.)
    String  getUser();  // User that created this record.
    // [3] Poster userId (if exists/needed).
    String  getPoster();      

    // Link info
    String getTitle();
    List<String> getTopics();
    List<String> getHashtags();

    // Content 
    Boolean isUseRecordedMessages();
    Boolean isRetweetFollowings();
    /**
     * Frequency and recurrence are free-form strings here, so callers must agree on their format.
     */
    String getFrequency();
    String getRecurrence();
    Integer getDailyMaxTweets();
    /**
     * As a per-day count, it is only comparable with getDailyMaxTweets for the same day.
     */
    Integer getDailyTweetCounter();        // Number of messages tweeted from this link today.
    Integer getTotalMaxTweets();
    Integer getTotalTweetCounter();        // Number of messages tweeted from this link so far.

    // Misc
    // [4] Optional user-supplied info.
    // Just for user's reference --> Do we want to populate this field or not???
    // This is separate from "comment".
    String getNote();
    ReferrerInfoStruct getReferrerInfo();    // Referrer information, if any.
    
    // [5] AutoTweeter status.
    String getStatus();    // External status.
    // Timestamps
    Long getStartTime();
    Long getEndTime();
    Long getScheduledTime();   
    Long getExpirationTime();    // Expiration time, if applicable.

    // Record timestamps
    // [6] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
