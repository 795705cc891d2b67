/*
 * Sets out data access for SubjectUserFollowerDataObject records. It offers fetch by one guid or a
 * list of guids, listing per ownerGuid, multi-filter search, counting, creation, update, single
 * deletes by guid or object, and bulk delete by filters. Listing and search each come in a plain
 * form and one that takes a trailing StringCursor. BaseException is the only checked exception
 * declared.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.SubjectUserFollowerDataObject;

import java.util.List;

public interface SubjectUserFollowerDAO
{
    SubjectUserFollowerDataObject getSubjectUserFollower(String guid) throws BaseException;
    List<SubjectUserFollowerDataObject> getSubjectUserFollowers(List<String> guids) throws BaseException;
    List<SubjectUserFollowerDataObject> getAllSubjectUserFollowers() throws BaseException;
    List<SubjectUserFollowerDataObject> getAllSubjectUserFollowers(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<SubjectUserFollowerDataObject> getAllSubjectUserFollowers(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> getAllSubjectUserFollowerKeys(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    /**
     * The cursor form returns String keys. It mirrors getAllSubjectUserFollowers with a cursor, so
     * object and key results can be drawn with the same arguments.
     */
    List<String> getAllSubjectUserFollowerKeys(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String ownerGuid, String name, String type, List<String> guids) throws BaseException;
    List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String ownerGuid, String name, String type, List<String> guids, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> findSubjectUserFollowerKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> findSubjectUserFollowerKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    /**
     * Both name and type are String parameters, at the second and fourth positions. The compiler
     * cannot catch them being swapped, so the order must be checked by hand.
     */
    Long getCount(String ownerGuid, String name, List<String> guids, String type) throws BaseException;
    String createSubjectUserFollower(SubjectUserFollowerDataObject subjectUserFollower) throws BaseException;
    Boolean updateSubjectUserFollower(SubjectUserFollowerDataObject subjectUserFollower) throws BaseException;
    Boolean deleteSubjectUserFollower(String guid) throws BaseException;
    Boolean deleteSubjectUserFollower(SubjectUserFollowerDataObject subjectUserFollower) throws BaseException;
    /**
     * Takes filters instead of a data object and returns a Long, unlike the single deletes, which
     * return a Boolean.
     */
    Long deleteSubjectUserFollowers(String ownerGuid, String name, List<String> guids) throws BaseException;
}
