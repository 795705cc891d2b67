/*
 * Declares storage access for ExternalUserAuthDataObject records, with no implementation or state
 * in the interface. It offers single and batch lookup by guid, unfiltered listing and filtered
 * finds that yield objects or String keys, counting, creation, update and deletion. Every method
 * declares BaseException, so failures surface to callers as that one checked type.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.ExternalUserAuthDataObject;

import java.util.List;

public interface ExternalUserAuthDAO
{
    ExternalUserAuthDataObject getExternalUserAuth(String guid) throws BaseException;
    List<ExternalUserAuthDataObject> getExternalUserAuths(List<String> guids) throws BaseException;
    List<ExternalUserAuthDataObject> getAllExternalUserAuths() throws BaseException;
    /**
     * Each listing overload extends the previous one with ordering, offset and count, and the next
     * adds a StringCursor as its final argument. The boxed types let callers pass null.
     */
    List<ExternalUserAuthDataObject> getAllExternalUserAuths(String ordering, Long offset, Integer count) throws BaseException;
    List<ExternalUserAuthDataObject> getAllExternalUserAuths(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The filter, params and values arguments stay separate across every find, the count and the
     * bulk delete.
     */
    List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * There is no short key-query overload, so grouping and unique must be supplied with every key
     * find.
     */
    List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The count reuses the filter inputs and grouping, leaving out ordering, unique and paging.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;
    /**
     * Create returns a String result, while update and the two single-record deletes return a
     * Boolean.
     */
    String createExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException;
    Boolean updateExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException;
    Boolean deleteExternalUserAuth(String guid) throws BaseException;
    Boolean deleteExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException;
    /**
     * The filtered bulk delete returns a Long and, unlike getCount, takes no grouping argument.
     */
    Long deleteExternalUserAuths(String filter, String params, List<String> values) throws BaseException;
}
