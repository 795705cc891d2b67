package com.daltenix.ws;

/**
 * Common tweet fields, extended by UserTweet, UserMention and UserRetweet.
 */
public interface TweetBase
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] User field is required. (The actual value might infer the user from the session (or oauth token), however.)
    String  getUser();  // User that created this record.
    
    // User information
    String getUserUsername();
    Long getUserId();
    String getUserName();

    // Tweet/status info
    Long getStatusId();
    /**
     * Status id is a Long and may be null, so check it before unboxing.
     */
    String getStatusText();
    
    // GeoLocation
    // Location
    StreetAddressStruct getStreetAddress();    // Address struct associated with the tweet (not tweet meta information), if any. This represents user-supplied address, if any.
    // GeoCoordinate
    GeoCoordinateStruct getGeoCoordinate();    // Geo coordinate struct (geo struct) associated with the tweet (not tweet meta information), if any. This represents the geo-location inferred from the tweet content?    
    // GeoCell will be used for search results, mainly... (for being internal, it is better loaded as an object than as a key)
    CellLatitudeLongitude getGeoCell();    // Geo coordinate struct (geo struct) associated with the tweet (not tweet meta information), if any. This represents the geo-location inferred from the tweet content?

    // Timestamps
    Long    getTweetTime();

    // Refresh control
    // [5] Timestamps
    Long    getLastRefreshedTime();    // lastChecked Time...
    /**
     * Refresh times track re-reading of the record and are separate from tweetTime, which is when
     * the tweet was posted.
     */
    Long    getNextRefreshTime();
    
    // Record timestamps
    // [6] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    /**
     * Equal to createdTime until the first update.
     */
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
