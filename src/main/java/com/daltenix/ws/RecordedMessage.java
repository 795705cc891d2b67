package com.daltenix.ws;

/**
 * Stored message text for reuse; StatusMessage.getRecordedMessage refers back to a record of this
 * type.
 */
public interface RecordedMessage
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] User field is required. (The actual value might infer the user from the session (or oauth token), however.)
    String  getUser();  // User that created this record.
    // [3] Poster userId (if exists/needed).
    String  getPoster();     

    // Topic
    String getTopic();

    // Content
    // the original statusText. may not be used without modification; May be modified (sanitized or spun) for final posting...
    String getMessage();
    // isShared
    Boolean isShared();

    // Content setting
    Integer getMaxTweets();
    /**
     * Pairs with getMaxTweets: the counter grows with each tweet and is compared against that
     * maximum.
     */
    Integer getTweetCounter();        // Number of times this message has been tweeted so far.

    // Misc
    // [4] Optional user-supplied info.
    // Just for user's reference --> Do we want to populate this field or not???
    // This is separate from "comment".
    String getNote();
    ReferrerInfoStruct getReferrerInfo();    // Referrer information, if any.
    
    // [5] RecordedMessage status.
    String getStatus();    // Status = active, suspended, deleted, etc.
    // Timestamps
    Long getRecordedTime();
    /**
     * Last used time changes on each tweet, while recorded time stays fixed.
     */
    Long getLastUsedTime();
    Long getExpirationTime();    // Expiration time, if applicable.

    // Record timestamps
    // [6] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    /**
     * Equal to createdTime until the first update.
     */
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
