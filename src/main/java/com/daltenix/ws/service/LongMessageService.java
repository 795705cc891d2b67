/*
 * Declares the fetch, list, search, count and write operations for LongMessage records, each of
 * which can throw BaseException. Lookups take a String guid or a list of them. Listing and search
 * overloads add paging and then a StringCursor, and Keys variants return List<String> instead of
 * LongMessage objects. The explicit-field create and update forms are very wide. They mix plain
 * values with ReferrerInfoStruct, GeoCoordinateStruct and CellLatitudeLongitude arguments, and
 * each is paired with a form that takes a whole LongMessage.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.LongMessage;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface LongMessageService extends Service
{
    LongMessage getLongMessage(String guid) throws BaseException;
    /**
     * Returns Object, so the caller casts according to the field name it passes.
     */
    Object getLongMessage(String guid, String field) throws BaseException;
    List<LongMessage> getLongMessages(List<String> guids) throws BaseException;
    List<LongMessage> getAllLongMessages() throws BaseException;
    List<LongMessage> getAllLongMessages(String ordering, Long offset, Integer count) throws BaseException;
    List<LongMessage> getAllLongMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllLongMessageKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllLongMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<LongMessage> findLongMessages(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<LongMessage> findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Adds a StringCursor to the otherwise identical eight-argument find.
     */
    List<LongMessage> findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes an aggregate string and no ordering or paging, and returns a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Takes more than forty positional arguments, with long runs of String and Long values such as
     * senderKey, recipientKey, subject, body and summary, or sentAt and receivedAt. A shifted
     * argument in these runs still compiles. This form takes tags tag1 through tag6 and no guid.
     */
    String createLongMessage(String userKey, String senderKey, String recipientKey, Long createdAt, String subject, String body, String summary, Boolean isRead, Boolean isArchived, String language, String country, String region, String city, String timeZone, Integer priority, Boolean isUrgent, Integer retryCount, String deviceId, String ipAddress, ReferrerInfoStruct referrerInfo, String userAgent, Integer sizeBytes, String threadId, String parentId, Integer version, Long sentAt, Long receivedAt, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude cellLocation, String network, String carrier, Boolean isEncrypted, String encoding, Long expiresAt, Long deletedAt, String tag1, String tag2, String tag3, String tag4, String tag5, String tag6, Integer status, Long lastUpdatedAt) throws BaseException;
    String createLongMessage(LongMessage longMessage) throws BaseException;

    /**
     * The order differs from createLongMessage in several places. subject precedes createdAt,
     * language precedes isRead, deviceId precedes priority, userAgent precedes referrerInfo,
     * threadId precedes sizeBytes, and encoding moves before version. tag1 sits between
     * isEncrypted and expiresAt, and tag7 exists only here, so arguments laid out in the create
     * order will not line up.
     */
    Boolean updateLongMessage(String userKey, String senderKey, String recipientKey, String subject, Long createdAt, String body, String summary, String language, Boolean isRead, Boolean isArchived, String country, String region, String city, String timeZone, String deviceId, Integer priority, Boolean isUrgent, Integer retryCount, String ipAddress, String userAgent, ReferrerInfoStruct referrerInfo, String threadId, Integer sizeBytes, String parentId, String encoding, Integer version, Long sentAt, Long receivedAt, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude cellLocation, String network, String carrier, Boolean isEncrypted, String tag1, Long expiresAt, Long deletedAt, String tag2, String tag3, String tag4, String tag5, String tag6, String tag7, Integer status, Long lastUpdatedAt) throws BaseException;
    Boolean updateLongMessage(LongMessage longMessage) throws BaseException;

    Boolean deleteLongMessage(String guid) throws BaseException;
    Boolean deleteLongMessage(LongMessage longMessage) throws BaseException;
    /**
     * The filtered delete returns a Long, while the single-record deletes return a Boolean.
     */
    Long deleteLongMessages(String filter, String params, List<String> values) throws BaseException;

}
