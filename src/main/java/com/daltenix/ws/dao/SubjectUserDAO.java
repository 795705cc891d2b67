/*
 * Describes the persistence operations for SubjectUserDataObject. These are lookups by guid,
 * listing and filtered search returning objects or String keys, counting with a Long result, and
 * create, update and delete. Each method declares BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.SubjectUserDataObject;

import java.util.List;

public interface SubjectUserDAO
{
    SubjectUserDataObject getSubjectUser(String guid) throws BaseException;
    List<SubjectUserDataObject> getSubjectUsers(List<String> guids) throws BaseException;
    /**
     * The no-argument form carries no owner, limit or cursor parameter, so the signature alone
     * puts no bound on the size of the returned list.
     */
    List<SubjectUserDataObject> getAllSubjectUsers() throws BaseException;
    List<SubjectUserDataObject> getAllSubjectUsers(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<SubjectUserDataObject> getAllSubjectUsers(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> getAllSubjectUserKeys(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> getAllSubjectUserKeys(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<SubjectUserDataObject> findSubjectUsers(String ownerGuid, String name, String type, List<String> guids) throws BaseException;
    List<SubjectUserDataObject> findSubjectUsers(String ownerGuid, String name, String type, List<String> guids, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<SubjectUserDataObject> findSubjectUsers(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<SubjectUserDataObject> findSubjectUsers(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> findSubjectUserKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> findSubjectUserKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    Long getCount(String ownerGuid, String name, List<String> guids, String type) throws BaseException;
    /**
     * Creation returns a String, not a Boolean like update and delete, so callers that branch on
     * success cannot handle both kinds of write the same way.
     */
    String createSubjectUser(SubjectUserDataObject subjectUser) throws BaseException;
    Boolean updateSubjectUser(SubjectUserDataObject subjectUser) throws BaseException;
    Boolean deleteSubjectUser(String guid) throws BaseException;
    Boolean deleteSubjectUser(SubjectUserDataObject subjectUser) throws BaseException;
    Long deleteSubjectUsers(String ownerGuid, String name, List<String> guids) throws BaseException;
}
