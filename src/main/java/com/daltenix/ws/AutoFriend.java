package com.daltenix.ws;

import java.util.List;

/**
 * Auto-friending campaign record; its interval, limit and timestamp fields drive periodic
 * friending, unfriending and purging.
 */
public interface AutoFriend
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] User field is required. (The actual value might infer the user from the session (or oauth token), however.)
    String  getUser();  // User that created this record.
    
    // User information
    String getUserUsername();
    Long getUserId();
    String getUserName();
    
    // Auto-friending campaign title and category
    String  getPreviousCampaign();    // Optional. If present, Autofriend selection mode can be "new", "recent" or "all". ???
    String getTitle();
    /**
     * Validate this together with getPreviousCampaign, since the two fields constrain each other.
     */
    String getSelectionMode();    // "new", "recent", "all", ... Note that previousCampaign cannot be used if it is "new" or "all", for instance.
    String getCategory();    // Topic, e.g., technology.

    // Prominent users
    List<TwitterUserStruct> getProminentUsers();    // User names are preferred, as opposed to user ids.
    
    // Autofriending Target/Limit/Setting
    FriendingCriterionStruct getFriendingCriterion();    // Target user criteria.
    /**
     * Hours, whereas getCheckingInterval and getPurgingInterval are in minutes; convert before
     * comparing them.
     */
    Integer getWaitHours();    // Minimum waiting hours between new userFriends.
    /**
     * Boolean, so null is possible; handle it explicitly rather than unboxing.
     */
    Boolean isPeriodicChecking();    // Automatically follow back, or auto-unfriend if user is no longer following back the friend.
    Boolean isAutoFollowBack();    // Automatically follow back, or auto-unfriend if user is no longer following back the friend.
    /**
     * Separate daily caps for friend and unfriend actions; either may be null.
     */
    Integer getDailyMaxFriendings();    // Per day
    Integer getDailyMaxUnfriendings();    // Per day -- unfriending period of 24 hours (2 hours?)
    
    // Misc
    // [3] Optional user-supplied info.
    // Just for user's reference --> Do we want to populate this field or not???
    // This is separate from "comment".
    String getNote();
    /**
     * Optional, so null is a normal value here.
     */
    ReferrerInfoStruct getReferrerInfo();    // Referrer information, if any.
    
    // [4] Campaign status (internal -- server-side).
    Integer getCampaignStatus();    // Campaign status, 0 (or null) at first, -1/-2/... if suspended/deferred, 1/2/... if started processing, 1000 if completed/done, etc.
    // [5] Approved/active/suspended, etc... (externally-set)
    String getStatus();
    // [6] Auto-unfriend/refriend interval (periodic checking frequency), in minutes. Default = 1,440? (= 24 hours)
    Integer getCheckingInterval();
    
    // [7]
    Integer getPurgingInterval();    // Periodic purging frequency for expired userFriendes, in minutes. 
    // [8] Last action status.
    String getLastCheckedStatus();
    Integer getLastFriendingCount();    // Number of target users that can be/were/are friended during the previous periodic check. (Generally not including already-friended users.)
    // [9] Timestamps
    Long getLastCheckedTime();    // QA timerTaskTime?
    /**
     * The interval fields are in minutes while these are Long times; convert the minutes before
     * adding them to a last-checked or last-purged time.
     */
    Long getNextCheckTime();
    Long getLastPurgedTime();
    Long getNextPurgeTime();
    Long getCampaignPublishedTime();    // send time    
    Long    getStartTime();    // time when the campaign became "active" or looping started.
    Long getEndTime();    // time when the campaign became "closed" or looping ended.
    /**
     * Set only after the campaign has ended, so it should not come before getEndTime.
     */
    Long getExpirationTime();    // time when the record is considered "expired"/deleteable. set after the campaign has already been ended.

    // Record timestamps
    // [10] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
