package com.daltenix.ws;

/**
 * Same shape as ProminentUserFollower, but keyed by a SubjectUser instead.
 */
public interface SubjectUserFollower
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] subjectUsers field is required. (The actual value might infer the user from the session (or oauth token), however.)
    String  getSubjectUser();  // subjectUsers that created this record.

    // User information
    TwitterUserStruct getFollowerUser();
    /**
     * Null is one of the listed follow states, so treat it as valid.
     */
    String getFollowStatus();    // null, pending, active, inactive, suspended...
    
    // Record Timestamps
    // [3] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
