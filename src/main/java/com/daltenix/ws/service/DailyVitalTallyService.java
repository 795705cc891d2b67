/*
 * Declares how DailyVitalTally records are read and written: get by guid, by field or by guid
 * list, list all or search with ordering, paging and grouping, count, and create, update and
 * delete. All methods declare BaseException. Each read exists as an object-returning variant and a
 * key-returning variant. Create and update take either explicit values or a DailyVitalTally bean.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.DailyVitalTally;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface DailyVitalTallyService extends Service
{
    DailyVitalTally getDailyVitalTally(String guid) throws BaseException;
    Object getDailyVitalTally(String guid, String field) throws BaseException;
    /**
     * Bulk fetch for a list of guids.
     */
    List<DailyVitalTally> getDailyVitalTallies(List<String> guids) throws BaseException;
    List<DailyVitalTally> getAllDailyVitalTallies() throws BaseException;
    List<DailyVitalTally> getAllDailyVitalTallies(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a StringCursor to the ordering, offset and count listing.
     */
    List<DailyVitalTally> getAllDailyVitalTallies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<DailyVitalTally> findDailyVitalTallies(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<DailyVitalTally> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<DailyVitalTally> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Keys-only version of the full search, including the StringCursor argument.
     */
    List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String ordering, List<String> values, String grouping) throws BaseException;

    /**
     * The date is passed as a String while lastUpdatedTime is a Long. The four counts in the
     * middle are all Integer, so their order is enforced only by position.
     */
    String createDailyVitalTally(String authenticationGuid, String externalUserId, Long numberOfFans, String date, Integer postCount, Integer listedCount, Integer statusesCount, Integer favouritesCount, String note, Long lastUpdatedTime) throws BaseException;
    String createDailyVitalTally(DailyVitalTally dailyVitalTallyBean) throws BaseException;

    /**
     * Mirrors the create form's fields, with the guid added in front to name the record.
     */
    Boolean updateDailyVitalTally(String guid, String authenticationGuid, String externalUserId, Long numberOfFans, String date, Integer postCount, Integer listedCount, Integer statusesCount, Integer favouritesCount, String note, Long lastUpdatedTime) throws BaseException;
    Boolean updateDailyVitalTally(DailyVitalTally dailyVitalTallyBean) throws BaseException;

    Boolean deleteDailyVitalTally(String guid) throws BaseException;
    Boolean deleteDailyVitalTally(DailyVitalTally dailyVitalTallyBean) throws BaseException;
    /**
     * Removes records by filter, ordering and values, and returns a Long.
     */
    Long deleteDailyVitalTallies(String filter, String ordering, List<String> values) throws BaseException;
}
