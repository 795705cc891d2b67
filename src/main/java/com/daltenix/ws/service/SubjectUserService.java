package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.SubjectUser;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * In the positional create and update overloads, followers, statuses and friends are adjacent
 * Integers, and createdTime, updatedTime and timestamp are adjacent Longs. Reordering them
 * compiles silently. favorites is a Long while followers is an Integer, so a value moved between
 * them needs a conversion.
 */
public interface SubjectUserService extends Service
{
    SubjectUser getSubjectUser(String guid) throws BaseException;       // Returns SubjectUserBean for guid, if any.
    /**
     * Cast the returned Object to the named field's type. verified is declared Boolean and
     * followers Integer, and a mismatched cast throws ClassCastException.
     */
    Object getSubjectUser(String guid, String field) throws BaseException;       // Returns the field value only. Note: Return type may not be String.
    /**
     * The list returned may be shorter than guids. Three guids may produce two entries, so results
     * cannot be matched to guids by index.
     */
    List<SubjectUser> getSubjectUsers(List<String> guids) throws BaseException;        // Does not return null. The size of the returned list can be smaller than guids.
    List<SubjectUser> getAllSubjectUsers() throws BaseException;
    /**
     * offset is a boxed Long and count a boxed Integer. Treating offset as entries skipped, offset
     * 0 and count 25 would request the first 25.
     */
    List<SubjectUser> getAllSubjectUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<SubjectUser> getAllSubjectUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> getAllSubjectUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllSubjectUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...

    List<SubjectUser> findSubjectUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * values is a List<String>, so every bound value travels as text regardless of the field's
     * declared type.
     */
    List<SubjectUser> findSubjectUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<SubjectUser> findSubjectUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> findSubjectUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findSubjectUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    /**
     * This takes no ordering, unique, offset or count, so the total covers every match of the
     * filter.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    // Returns guid
    String createSubjectUser(String twitterUserId, Long twitterTimestamp, String nickname, String twitterLocation, Boolean verified, Integer followers, Integer statuses, Integer friends, String profileImageUrl, String profileImagePath, String tag, String author, String category, String note, Long favorites, Long createdTime, Long updatedTime, Long timestamp, String status) throws BaseException;
    // Takes all params (fields) defined in SubjectUserBean.
    String createSubjectUser(SubjectUser bean) throws BaseException; // Returns guid
    
    // Params (fields) to be changed should be set by the caller.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateSubjectUser(String guid, String twitterUserId, Long twitterTimestamp, String nickname, String twitterLocation, Boolean verified, Integer followers, Integer statuses, Integer friends, String profileImageUrl, String profileImagePath, String tag, String author, String category, String note, Long favorites, Long createdTime, Long updatedTime, Long timestamp, String status) throws BaseException;    // Remember, you need to call getSubjectUser(guid) first.
    // Assuming "all" fields need to be updated in the bean.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateSubjectUser(SubjectUser bean) throws BaseException;   // Follows the pattern "getter, change some fields, and then update".
    
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteSubjectUser(String guid) throws BaseException;
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteSubjectUser(SubjectUser bean) throws BaseException;
    // Returns the number of rows deleted.
    Long deleteSubjectUsers(String filter, String params, List<String> values) throws BaseException;
}
