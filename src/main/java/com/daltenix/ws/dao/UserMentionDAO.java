/*
 * Defines the data-access contract for UserMentionDataObject records addressed by String guids.
 * Reads fetch one record, a list of guids, all records, or filtered results, and each listing is
 * also available as String keys. Writes create, update or delete records, singly or by filter, and
 * all methods declare BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.UserMentionDataObject;

import java.util.List;

public interface UserMentionDAO
{
    UserMentionDataObject getUserMention(String guid) throws BaseException;
    List<UserMentionDataObject> getUserMentions(List<String> guids) throws BaseException;
    List<UserMentionDataObject> getAllUserMentions() throws BaseException;
    /**
     * Paging values are boxed, a Long offset and an Integer count, so the types accept null and no
     * range is set here.
     */
    List<UserMentionDataObject> getAllUserMentions(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * This overload takes a StringCursor together with offset and count, so both can be given at
     * once.
     */
    List<UserMentionDataObject> getAllUserMentions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * filter, ordering and params are plain strings and values is a list of strings; nothing in
     * the types ties values to params.
     */
    List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * create returns a String, while update and both single deletes return Boolean.
     */
    String createUserMention(UserMentionDataObject userMention) throws BaseException;
    Boolean updateUserMention(UserMentionDataObject userMention) throws BaseException;
    Boolean deleteUserMention(String guid) throws BaseException;
    Boolean deleteUserMention(UserMentionDataObject userMention) throws BaseException;
    Long deleteUserMentions(String filter, String params, List<String> values) throws BaseException;
}
