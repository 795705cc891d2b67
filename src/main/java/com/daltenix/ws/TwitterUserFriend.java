package com.daltenix.ws;

/**
 * One friend of an AutoFriend campaign; getAutoFriend and getUser must both be set.
 */
public interface TwitterUserFriend
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] AutoFriend field is required. (The actual value might infer the user from the session (or oauth token), however.)
    String  getAutoFriend();    // AutoFriend that created this record.
    // [3] AutoFriend's User field is also required.
    String  getUser();  // TwitterUserFriend that created this record.

    // AutoFriend's user information
    String getUserUsername();
    Long getUserId();
    String getUserName();

    // User information
    TwitterUserStruct getFriendUser();
    
    // Status -- friended, unfriended, etc...
    Boolean isWhitelisted();
    String getFriendingStatus();    // start, friended, unfriended, unavailable ???
    String getFollowingStatus();    // pending, confirmed, lost feed, ???
    /**
     * These flags record which side acted first; the first-friended and first-followed times below
     * let both be checked.
     */
    Boolean isFollowedFirst();
    Boolean isFriendedFirst();
    
    // Refresh control
    // [5] Timestamps
    Long getFirstFriendedTime();    // Time when this userFriend was friended successfully.
    Long getFirstFollowedTime();    // Time when this userFriend was followed successfully.
    /**
     * Next check time should come after the last checked time.
     */
    Long    getLastCheckedTime();    // lastChecked Time...
    Long    getNextCheckTime();
    
    // Record timestamps
    // [6] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
