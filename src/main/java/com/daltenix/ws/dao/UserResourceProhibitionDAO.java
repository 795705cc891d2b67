/*
 * Defines how UserResourceProhibitionDataObject records are stored and queried by String guid.
 * Callers read one or many records by guid, list all of them with ordering, offset, count and an
 * optional StringCursor, or search by filter, params and values. Each search and listing method
 * has a twin returning String keys. Writes create, update and delete, and all methods declare
 * BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.UserResourceProhibitionDataObject;

import java.util.List;

public interface UserResourceProhibitionDAO
{
    UserResourceProhibitionDataObject getUserResourceProhibition(String guid) throws BaseException;
    List<UserResourceProhibitionDataObject> getUserResourceProhibitions(List<String> guids) throws BaseException;
    List<UserResourceProhibitionDataObject> getAllUserResourceProhibitions() throws BaseException;
    /**
     * Paging is expressed as a boxed Long offset and a boxed Integer count; null fits both types
     * and the signature sets no bounds.
     */
    List<UserResourceProhibitionDataObject> getAllUserResourceProhibitions(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The StringCursor comes in addition to offset and count, so one call can carry both.
     */
    List<UserResourceProhibitionDataObject> getAllUserResourceProhibitions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserResourceProhibitionKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserResourceProhibitionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * filter, ordering and params are free-form strings and values is a list of strings, so the
     * compiler checks neither their syntax nor whether they agree.
     */
    List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserResourceProhibitionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserResourceProhibitionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * create returns a String, while update and both single deletes return Boolean.
     */
    String createUserResourceProhibition(UserResourceProhibitionDataObject userResourceProhibition) throws BaseException;
    Boolean updateUserResourceProhibition(UserResourceProhibitionDataObject userResourceProhibition) throws BaseException;
    Boolean deleteUserResourceProhibition(String guid) throws BaseException;
    Boolean deleteUserResourceProhibition(UserResourceProhibitionDataObject userResourceProhibition) throws BaseException;
    /**
     * Delete by filter reuses filter, params and values and returns a Long.
     */
    Long deleteUserResourceProhibitions(String filter, String params, List<String> values) throws BaseException;
}
