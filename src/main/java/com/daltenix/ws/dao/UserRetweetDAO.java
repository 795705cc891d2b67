/*
 * Declares the data-access contract for UserRetweetDataObject records keyed by String guid. Reads
 * fetch by guid, by guid list, as full listings or as filtered searches, and each listing or
 * search can instead return just String keys. Writes create, update and delete records one at a
 * time or by filter, and every method declares BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.UserRetweetDataObject;

import java.util.List;

public interface UserRetweetDAO
{
    UserRetweetDataObject getUserRetweet(String guid) throws BaseException;
    List<UserRetweetDataObject> getUserRetweets(List<String> guids) throws BaseException;
    List<UserRetweetDataObject> getAllUserRetweets() throws BaseException;
    /**
     * Ordering is a string and paging a boxed Long offset with a boxed Integer count, so null is
     * legal for each and no range is expressed.
     */
    List<UserRetweetDataObject> getAllUserRetweets(String ordering, Long offset, Integer count) throws BaseException;
    List<UserRetweetDataObject> getAllUserRetweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key listings return List<String> rather than data objects, with the same ordering and paging
     * arguments as the object listings.
     */
    List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * This find has no paging; filter, ordering and params are unchecked strings, with values as a
     * list of strings.
     */
    List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * create returns a String and update a Boolean; both take a whole data object.
     */
    String createUserRetweet(UserRetweetDataObject userRetweet) throws BaseException;
    Boolean updateUserRetweet(UserRetweetDataObject userRetweet) throws BaseException;
    Boolean deleteUserRetweet(String guid) throws BaseException;
    Boolean deleteUserRetweet(UserRetweetDataObject userRetweet) throws BaseException;
    Long deleteUserRetweets(String filter, String params, List<String> values) throws BaseException;
}
