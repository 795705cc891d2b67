/*
 * Sets out the data-access methods for DelegateUserDataObject records as an interface with no
 * fields. Records can be fetched by guid or a list of guids, listed or filtered into objects or
 * String keys, counted, created, updated and deleted. Every method declares BaseException, so one
 * catch covers every failure.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.DelegateUserDataObject;

import java.util.List;

public interface DelegateUserDAO
{
    DelegateUserDataObject getDelegateUser(String guid) throws BaseException;
    List<DelegateUserDataObject> getDelegateUsers(List<String> guids) throws BaseException;
    List<DelegateUserDataObject> getAllDelegateUsers() throws BaseException;
    /**
     * The overloads widen in order: ordering, offset and count come first, and the next overload
     * adds a StringCursor at the end. Boxed Long and Integer permit null.
     */
    List<DelegateUserDataObject> getAllDelegateUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<DelegateUserDataObject> getAllDelegateUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Each find takes the filter, the params string and the values list as distinct arguments.
     */
    List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key queries come only in the full forms that include grouping and unique, with or without a
     * cursor.
     */
    List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The count accepts the filter inputs and grouping but none of the paging or ordering
     * arguments.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;
    /**
     * Creation returns a String, and update returns a Boolean.
     */
    String createDelegateUser(DelegateUserDataObject delegateUser) throws BaseException;
    Boolean updateDelegateUser(DelegateUserDataObject delegateUser) throws BaseException;
    Boolean deleteDelegateUser(String guid) throws BaseException;
    Boolean deleteDelegateUser(DelegateUserDataObject delegateUser) throws BaseException;
    /**
     * Filtered bulk deletion takes no grouping and returns a Long, unlike the Boolean single
     * deletes.
     */
    Long deleteDelegateUsers(String filter, String params, List<String> values) throws BaseException;
}
