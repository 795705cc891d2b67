package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.SubjectUserFollower;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * author and authorized are both Strings in the positional create and update overloads. Swapping
 * them compiles, while the TwitterUserStruct follower between them cannot be confused with either.
 */
public interface SubjectUserFollowerService extends Service
{
    SubjectUserFollower getSubjectUserFollower(String guid) throws BaseException;       // Returns SubjectUserFollowerBean for guid, if any.
    /**
     * The returned Object is typed by the field requested. follower, for instance, is declared as
     * a TwitterUserStruct and is not a String, so cast according to the field.
     */
    Object getSubjectUserFollower(String guid, String field) throws BaseException;       // Returns the field value only. Note: Return type may not be String.
    /**
     * The result can be shorter than guids. Two guids may give one entry, so position in the
     * result does not identify which guid it came from.
     */
    List<SubjectUserFollower> getSubjectUserFollowers(List<String> guids) throws BaseException;        // Does not return null. The size of the returned list can be smaller than guids.
    /**
     * There is no ordering, offset or count, so every entry comes back in a single list.
     */
    List<SubjectUserFollower> getAllSubjectUserFollowers() throws BaseException;
    List<SubjectUserFollower> getAllSubjectUserFollowers(String ordering, Long offset, Integer count) throws BaseException;
    List<SubjectUserFollower> getAllSubjectUserFollowers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> getAllSubjectUserFollowerKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllSubjectUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...

    List<SubjectUserFollower> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * offset is a boxed Long, count a boxed Integer and unique a boxed Boolean, so each may be
     * passed as null.
     */
    List<SubjectUserFollower> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<SubjectUserFollower> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> findSubjectUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findSubjectUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    /**
     * The count ignores paging because no offset or count is taken, so it is the number of all
     * matches.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    // Returns guid
    String createSubjectUserFollower(String author, TwitterUserStruct follower, String authorized) throws BaseException;
    // Takes all params (fields) defined in SubjectUserFollowerBean.
    String createSubjectUserFollower(SubjectUserFollower bean) throws BaseException; // Returns guid
    
    // Params (fields) to be changed should be set by the caller.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateSubjectUserFollower(String guid, String author, TwitterUserStruct follower, String authorized) throws BaseException;    // Remember, you need to call getSubjectUserFollower(guid) first.
    // Assuming "all" fields need to be updated in the bean.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateSubjectUserFollower(SubjectUserFollower bean) throws BaseException;   // Follows the pattern "getter, change some fields, and then update".
    
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteSubjectUserFollower(String guid) throws BaseException;
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteSubjectUserFollower(SubjectUserFollower bean) throws BaseException;
    // Returns the number of rows deleted.
    Long deleteSubjectUserFollowers(String filter, String params, List<String> values) throws BaseException;
}
