package com.daltenix.ws;

/**
 * Shared fields for agent kinds; DelegateUser, HeadlessUser and ProxyUser extend this interface.
 */
public interface AgentBase
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] User is required.
    String  getUser();  // User that created this bean record.
    
    // User information
    String getUserUsername();
    /**
     * Boxed Long, so an absent id is null, and unboxing it to long throws NullPointerException.
     */
    Long getUserId();
    String getUserName();
    
    // User settings
    // Hourly/daily max limits for delegate tweets or "headless user" autonomous tweets...
    TweetLimitStruct getTweetLimit();

    // Misc
    // [3] Optional user-supplied info.
    // Just for user's reference --> Do we want to populate this field or not???
    // This is separate from "comment".
    String getNote();
    // [4] Approved/active/suspended, etc...
    String getStatus();
    
    // Record Timestamps
    // [5] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
