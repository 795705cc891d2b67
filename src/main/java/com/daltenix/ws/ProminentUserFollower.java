package com.daltenix.ws;

/**
 * Links one follower to a ProminentUser; the follower is embedded as a struct rather than
 * referenced by guid.
 */
public interface ProminentUserFollower
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] ProminentUser field is required.
    String  getProminentUser();  // ProminentUser that created this record.

    // User information
    TwitterUserStruct getFollowerUser();
    /**
     * Null is one of the listed states, so treat it as valid.
     */
    String getFollowStatus();    // null, pending, active, inactive, suspended...
    
    // Record Timestamps
    // [3] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
