package com.daltenix.ws;

import java.util.List;

/**
 * A sequence of status messages posted in list order; getParentChain, when set, nests this chain
 * under another.
 */
public interface ChainTweet
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] User field is required. (The actual value might infer the user from the session (or oauth token), however.)
    String  getUser();  // User that created this record.
    // [3] Poster userId (if exists/needed).
    String  getPoster(); 
    
    // User information
    String getPosterUsername();
    Long getPosterId();
    String getPosterName();
    
    // Chained tweet information
    String  getParentChain();    // Optional. If present, this chainedTweet is a sub-chain of the parentChain.
    String getTitle();
    
    // User-supplied status messages, in sequential order.
    List<String> getStatusMessages();

    // Chained tweet posting
    String getChainPostingType();    // normal, anonymous, recorded, number, autogen, combined, shuffled, etc... ???
    String getPostingApp();    
    /**
     * Distinct from getStatus: this is the internal progress code, while the string status is set
     * externally.
     */
    Integer getChainPostingStatus();    // Chain posting status, 0 (or null) at first, -1/-2/... if suspended/deferred, 1/2/... if started processing, 1000 if completed/done, etc.
    
    // Misc
    // [4] Approved/active/suspended, etc... (externally-set)
    String getStatus();
    // [5] Timestamps
    Long getPostingPublishedTime();    // send time    
    /**
     * Start and end times bound the posting run; the end time only applies once the chain is done.
     */
    Long getStartTime();    // time when the campaign became "active".
    Long getEndTime();    // time when the chained tweet was done.
    
    // Record timestamps
    // [7] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    /**
     * Equal to createdTime until the first update.
     */
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
