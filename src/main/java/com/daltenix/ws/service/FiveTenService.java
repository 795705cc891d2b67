/*
 * Declares the fetch, list, search, count, create, update and delete operations for FiveTen
 * records, and every one of them can throw BaseException. Single records are addressed by a String
 * guid. The list and find calls come in growing overloads: first paging arguments are added, then
 * a StringCursor. Parallel Keys variants return List<String> instead of FiveTen objects. Writes
 * are offered both with explicit field arguments and with a whole FiveTen object.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.FiveTen;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface FiveTenService extends Service
{
    FiveTen getFiveTen(String guid) throws BaseException;
    /**
     * Returns Object rather than a typed value, so the caller has to cast the result to match the
     * field it names.
     */
    Object getFiveTen(String guid, String field) throws BaseException;
    List<FiveTen> getFiveTens(List<String> guids) throws BaseException;
    List<FiveTen> getAllFiveTens() throws BaseException;
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Takes the same arguments as the three-argument overload plus a StringCursor, which is the
     * only difference between the two signatures.
     */
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * offset is a Long, count is an Integer and unique is a boxed Boolean, so each of them can be
     * passed as null at the language level.
     */
    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Unlike the find methods, this takes no ordering or paging arguments and adds an aggregate
     * string, and it returns a Long rather than a list.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createFiveTen(Integer id, String urlAsId) throws BaseException;
    String createFiveTen(FiveTen fiveTen) throws BaseException;

    /**
     * This update takes the guid first, followed by the same id and urlAsId arguments as the
     * explicit-field createFiveTen.
     */
    Boolean updateFiveTen(String guid, Integer id, String urlAsId) throws BaseException;
    Boolean updateFiveTen(FiveTen fiveTen) throws BaseException;

    Boolean deleteFiveTen(String guid) throws BaseException;
    Boolean deleteFiveTen(FiveTen fiveTen) throws BaseException;
    /**
     * This bulk form returns a Long, whereas the single-record deletes return a Boolean.
     */
    Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException;

}
