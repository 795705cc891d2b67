package com.daltenix.ws;

/**
 * Shared fields for posted messages, extended by StatusMessage and LongMessage. Text moves from
 * originalMessage to sanitizedMessage to postedMessage.
 */
public interface MessageBase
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
    
    // Tweet type 
    String getPostingType();    // Nornal, anonymous, recorded, delegated...
    String getPostingApp();     // Posting application... not necessarily happening "now"... 
    
    // Tweet text
    Boolean isAnonymousPosting();
    /**
     * When true, sanitizedMessage rather than originalMessage is the text meant for posting.
     */
    Boolean isAutoSanitize();    // Optional URL shortening control. If true, URLs are automatically shortened before spin()'ing. See setAutoSanitize(true)...
    String getOriginalMessage();    // the original statusText. may not be used without modification; May be modified (sanitized or spun) for final posting...
    // Note that the status is "spun" *after* it is shortened, using a preferred URL Shortener.
    String getSanitizedMessage();    // the modified statusText, if needed. This is used for actual posting. This is used in conjunction with originalMessage to store spin original text vs. final tweeted text...

    // Misc
    String getUrlShortener();    // This is for report. ??? 
    // External domain, note/comment.
    String getDomain();
    /**
     * Read together with getUrlShortener; both are plain strings with no fixed set of values here.
     */
    String getUrlShorteningMode();

    // Tweet queueing -- priority and scheduling.
    Integer getPriority();
    /**
     * This flag only blocks retrieval while scheduledTime is still ahead; once that time passes,
     * it no longer holds the message back.
     */
    Boolean isDeferred();    // If set to true (and scheduledTime not yet arrived) tweet aggregator will not retrieve the message to be posted. deferred: true = will be skipped in searching; false = will be searched for posting...
    /**
     * Upper bound for getRetryCount. For example, autoRetry 3 allows at most three retries after a
     * failed post.
     */
    Integer getAutoRetry();    // Number of times auto-retry should be attempted if POSTING_STATUS_FAILED.
    String getExtra();
    
    // Misc
    // [4] Optional user-supplied status notes.
    // Note that geo-location origin should be captured in the GeoCoordinate/StreetAddress fields. Not here...
    String getNote();
    ReferrerInfoStruct getReferrerInfo();    // Referrer information, if any.
    
    // [5] Tweet/posting status.
    String getStatus();    // (Internal) Tweet status or, rather, posting status...
    /**
     * Numeric send status, separate from the string getStatus; keep the two consistent when
     * updating either.
     */
    Integer getSendStatus();    // Twitter(-like) posting status: new, failed, success...
    String getSendResult();    // Result of sending the message (status). This could be OK or some error message. (Response message received from Twitter.)
    /**
     * May differ from both originalMessage and sanitizedMessage, so read this field for the text
     * that was actually sent.
     */
    String getPostedMessage();    // The message that is actually posted. This might be a modified(shortened, sanitized, spun) version of the originalMessage.
    Integer getRetryCount();    // Number of times a tweet post failed and was automatically retried. This is used by auto-retry tweet aggregator.
    
    // Tweet (reply) info
    Long getParentTweetId();    // If this is a reply(@mention).
    /**
     * Pairs with getParentTweetId: the parent is the tweet being replied to, and this is the tweet
     * that was created.
     */
    Long getPostedTweetId();

    // GeoLocation
    GeoCoordinateStruct getGeoCoordinate();    // Geo coordinate struct (geo struct) associated with the tweet (not tweet meta information), if any. This represents the geo-location inferred from the tweet content?    
    // GeoCell will be used for search results, mainly... (for being internal, it is better loaded as an object than as a key)
    CellLatitudeLongitude getGeoCell();    // Geo coordinate struct (geo struct) associated with the tweet (not tweet meta information), if any. This represents the geo-location inferred from the tweet content?    

    // Location
    String getPlaceId();
    /**
     * Place id and name describe the same place, so update them together.
     */
    String getPlaceName();
    
    // GeoLocation control:
    Boolean isShowCoordinates();    // Whether to show the geo information or not...


    // Delay post creation
    // Place/delay/schedule postTweet()
    String getDelayTimePeriod();    // If set, this value takes priority over scheduledTime...


    // Timestamps
    // [6] posted time/refresh time, etc...
    Long getScheduledTime();        // time when the tweet is "scheduled". 
    /**
     * A scheduledTime in the future holds a deferred message back, and getDelayTimePeriod, when
     * set, takes priority over scheduledTime.
     */
    Long getPostedTime();    // time when the tweet was sent. as far as the aggregator is concerned. this is used as "posting" time by periodic task...

    // Record timestamps
    // [7] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
