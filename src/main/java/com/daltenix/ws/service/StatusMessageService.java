package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.StatusMessage;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * The positional create and update overloads take forty-three fields in a fixed order. Many
 * neighbours share a type, such as inReplyToStatusId, inReplyToUserId and inReplyToScreenName, or
 * mediaUrl, mediaType and mediaPath. A shifted argument therefore compiles and fills the wrong
 * field. twitterStatusId is a Long while inReplyToStatusId is a String, so copying an id between
 * them needs a conversion.
 */
public interface StatusMessageService extends Service
{
    StatusMessage getStatusMessage(String guid) throws BaseException;       // Returns StatusMessageBean for guid, if any.
    /**
     * The Object returned takes the runtime type of the field named. Fields such as retryCount and
     * priority are declared Integer, so casting them to String fails with ClassCastException.
     */
    Object getStatusMessage(String guid, String field) throws BaseException;       // Returns the field value only. Note: Return type may not be String.
    /**
     * The result may be shorter than guids. Four guids may return three entries, so do not pair
     * results with guids by index.
     */
    List<StatusMessage> getStatusMessages(List<String> guids) throws BaseException;        // Does not return null. The size of the returned list can be smaller than guids.
    List<StatusMessage> getAllStatusMessages() throws BaseException;
    /**
     * offset is a boxed Long and count a boxed Integer, so either may be passed as null.
     */
    List<StatusMessage> getAllStatusMessages(String ordering, Long offset, Integer count) throws BaseException;
    List<StatusMessage> getAllStatusMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> getAllStatusMessageKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllStatusMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...

    List<StatusMessage> findStatusMessages(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * unique is a boxed Boolean and may be null. values is a List<String>, so bound values are
     * passed as text.
     */
    List<StatusMessage> findStatusMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<StatusMessage> findStatusMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> findStatusMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findStatusMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    /**
     * getCount has no ordering, unique, offset or count, so it totals every match of the filter.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    // Returns guid
    String createStatusMessage(String user, String author, String text, Long twitterStatusId, String source, String language, String contentType, Boolean truncated, Boolean favorited, String inReplyToStatusId, String inReplyToUserId, String inReplyToScreenName, String hashTags, String urls, Integer retweetCount, Boolean retweeted, Integer favoriteCount, String shortLink, String longUrl, ReferrerInfoStruct referrerInfo, String place, Integer placeType, String timeZone, String country, Integer utcOffset, Long createdAt, Long scheduledTime, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String tag, String category, Boolean sensitiveFlag, String status, Long processedTime, Long expirationTime, String note, String mediaUrl, String mediaType, String mediaPath, String replyText, String errorMessage, Integer retryCount, Integer priority) throws BaseException;
    // Takes all params (fields) defined in StatusMessageBean.
    String createStatusMessage(StatusMessage bean) throws BaseException; // Returns guid
    
    // Params (fields) to be changed should be set by the caller.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateStatusMessage(String guid, String user, String author, String text, Long twitterStatusId, String source, String language, String contentType, Boolean truncated, Boolean favorited, String inReplyToStatusId, String inReplyToUserId, String inReplyToScreenName, String hashTags, String urls, Integer retweetCount, Boolean retweeted, Integer favoriteCount, String shortLink, String longUrl, ReferrerInfoStruct referrerInfo, String place, Integer placeType, String timeZone, String country, Integer utcOffset, Long createdAt, Long scheduledTime, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String tag, String category, Boolean sensitiveFlag, String status, Long processedTime, Long expirationTime, String note, String mediaUrl, String mediaType, String mediaPath, String replyText, String errorMessage, Integer retryCount, Integer priority) throws BaseException;    // Remember, you need to call getStatusMessage(guid) first.
    // Assuming "all" fields need to be updated in the bean.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateStatusMessage(StatusMessage bean) throws BaseException;   // Follows the pattern "getter, change some fields, and then update".
    
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteStatusMessage(String guid) throws BaseException;
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteStatusMessage(StatusMessage bean) throws BaseException;
    // Returns the number of rows deleted.
    Long deleteStatusMessages(String filter, String params, List<String> values) throws BaseException;
}
