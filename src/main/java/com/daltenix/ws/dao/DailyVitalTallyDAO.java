/*
 * Declares the persistence contract for DailyVitalTallyDataObject records, with no state or code
 * of its own. The plural methods use the "Tallies" spelling, while the key-returning methods keep
 * "Tally". The contract covers fetch by one or many guids, listing, filtered finds returning
 * objects or String keys, counting, creation, update and deletion, and every method throws
 * BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.DailyVitalTallyDataObject;

import java.util.List;

public interface DailyVitalTallyDAO
{
    DailyVitalTallyDataObject getDailyVitalTally(String guid) throws BaseException;
    /**
     * Batch fetch takes a list of guids and returns a list of data objects.
     */
    List<DailyVitalTallyDataObject> getDailyVitalTallies(List<String> guids) throws BaseException;
    List<DailyVitalTallyDataObject> getAllDailyVitalTallies() throws BaseException;
    /**
     * The listing overloads add ordering, offset and count, then a trailing StringCursor in the
     * next overload. The boxed parameters accept null.
     */
    List<DailyVitalTallyDataObject> getAllDailyVitalTallies(String ordering, Long offset, Integer count) throws BaseException;
    List<DailyVitalTallyDataObject> getAllDailyVitalTallies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Filter, params and values are separate arguments in every query, count and bulk-delete
     * method.
     */
    List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key finds require grouping and unique, since there is no 4- or 6-argument key overload.
     */
    List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The count keeps grouping but drops ordering, unique, offset and count.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;
    /**
     * Create returns a String, update and the single deletes a Boolean, and
     * deleteDailyVitalTallies a Long.
     */
    String createDailyVitalTally(DailyVitalTallyDataObject dailyVitalTally) throws BaseException;
    Boolean updateDailyVitalTally(DailyVitalTallyDataObject dailyVitalTally) throws BaseException;
    Boolean deleteDailyVitalTally(String guid) throws BaseException;
    Boolean deleteDailyVitalTally(DailyVitalTallyDataObject dailyVitalTally) throws BaseException;
    Long deleteDailyVitalTallies(String filter, String params, List<String> values) throws BaseException;
}
