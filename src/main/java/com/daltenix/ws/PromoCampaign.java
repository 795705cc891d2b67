package com.daltenix.ws;

import java.util.List;

/**
 * Repeat semantics match StatusMessage.getRepeatCounter, which reads 1, above 1, and below 1 or
 * null the same way.
 */
public interface PromoCampaign
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] User field is required. (The actual value might infer the user from the session (or oauth token), however.)
    String  getUser();  // User that created this record.
    
    // Promo campaign title
    String getTitle();
    // The message to be promoted
    String getPromoMessage();
    // Maximum number of repeated promoMessage, if any.
    // If repeats = 1, then this is a one-off one-time tweet. (e.g., "store opening this week")
    // If repeats > 1, the message will repeat. (e.g., "contest ongoing")
    // If repeats < 1 or null, the message will repeat indefinitely...
    Integer getMaxRepeats();

    // Campaign type. 
    String getCampaignType();    // unique, universal, defined (default)...
    // For a defined (default) campaign type, there should be a proxyList.
    String getProxyListType();    // filters, basic... 
    // Proxy list guid or user guids?
    String getProxyListGuid();
    /**
     * Proxy targets come either from the list guid or from these usernames; for the defined
     * campaign type, one of them should be filled.
     */
    List<String> getProxyListUsernames();

    String getPostingApp();    // yourapp.com or twitter/somethingelse?? null for now..

    // Promo posting status.
    Integer getCampaignStatus();    // Campaign status, 0 (or null) at first, -1/-2/... if suspended/deferred, 1/2/... if started processing, 1000 if completed/done, etc.
    /**
     * There are two status fields: the Integer progress code above and this externally facing
     * string.
     */
    String getStatus();    // In active, active, suspended, closed, etc...
    
    // Misc
    // Campaign timestamps
    Long getCampaignPublishedTime();    // send time    
    Long getStartTime();    // time when the campaign became "active".
    /**
     * End time is set when the campaign closes, so it should not come before getStartTime.
     */
    Long getEndTime();    // time when the campaign was "closed".
    
    // Record timestamps
    // [7] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    /**
     * Equal to createdTime until the first update.
     */
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
