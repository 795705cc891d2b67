package com.daltenix.ws;

import java.util.List;

/**
 * Grant from one user to a delegate; the user and delegate field groups have the same shape.
 */
public interface TweetDelegate
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] User field is required. (The actual value might infer the user from the session (or oauth token), however.)
    String  getUser();  // User that created this record.

    // User information
    String getUserUsername();
    Long getUserId();
    String getUserName();

    // Delegate information
    String getDelegate();
    String getDelegateUsername();
    Long getDelegateId();
    /**
     * Delegate name, username and id describe one account and should be updated together.
     */
    String getDelegateName();
    
    // Standard message (email body, if no filter is set) from the user...
    String getComment();
    // Standard instruction (subject if no filter is set) from the user...
    // This is used as a subject line when no filter is set...
    String getInstruction();

    // twitterfeed"-like delegation filter
    // These are "delegated" topics.
    List<String> getPreferredTopics();
    List<String> getPreferredHashtags();
    
    // User settings (default user settings)
    Integer getHourlMaxTweets();
    /**
     * The caps cover an hour, a day and the whole delegation, and each may be null.
     */
    Integer getDailyMaxTweets();
    Integer getTotalMaxTweets();

    // Misc
    // [3] Optional user-supplied info.
    // Just for user's reference --> Do we want to populate this field or not???
    // This is separate from "comment".
    String getNote();
    // Tweet rating/review -- optional.
    Double getRating();
    /**
     * Rating and review each carry their own time, in getRatedTime and getReviewedTime.
     */
    String getReview();
    
    // [4] Tweet/posting status.
    String getStatus();    // In active, active, suspended, closed, etc...
    // [5] posted time/refresh time, etc...
    Long getGrantedTime();
    Long getRatedTime();
    Long getReviewedTime();
    // Timestamps
    Long getStartTime();
    /**
     * Start and end times bound the active delegation, separately from the record timestamps
     * below.
     */
    Long getEndTime();
    
    // Record timestamps
    // [6] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
