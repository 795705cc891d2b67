/*
 * Declares the persistence contract for AppClientDataObject records as an interface with no state
 * of its own. Callers can fetch by guid or a list of guids, list or query with filters to get
 * objects or String keys, count matches, and create, update or delete records. BaseException is
 * the only checked exception any method declares.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.AppClientDataObject;

import java.util.List;

public interface AppClientDAO
{
    AppClientDataObject getAppClient(String guid) throws BaseException;
    List<AppClientDataObject> getAppClients(List<String> guids) throws BaseException;
    List<AppClientDataObject> getAllAppClients() throws BaseException;
    /**
     * Each all-records overload adds parameters to the one before it: ordering, offset and count,
     * then a trailing StringCursor. Offset and count are boxed, so null is a legal argument.
     */
    List<AppClientDataObject> getAllAppClients(String ordering, Long offset, Integer count) throws BaseException;
    List<AppClientDataObject> getAllAppClients(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAppClientKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAppClientKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The filter, params and values arguments travel separately through every find, count and
     * bulk-delete method.
     */
    List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Unlike findAppClients, key lookups have no 4- or 6-argument form, so grouping and unique
     * must always be given.
     */
    List<String> findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The count has no paging or ordering arguments, only the filter inputs and grouping.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;
    /**
     * The new record's identifier comes back as a String, while update reports its outcome as a
     * Boolean.
     */
    String createAppClient(AppClientDataObject appClient) throws BaseException;
    Boolean updateAppClient(AppClientDataObject appClient) throws BaseException;
    /**
     * Deletion is declared both by guid and by data object, and the filtered bulk form returns a
     * Long.
     */
    Boolean deleteAppClient(String guid) throws BaseException;
    Boolean deleteAppClient(AppClientDataObject appClient) throws BaseException;
    Long deleteAppClients(String filter, String params, List<String> values) throws BaseException;
}
