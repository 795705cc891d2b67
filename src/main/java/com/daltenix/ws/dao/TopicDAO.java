/*
 * Declares storage operations for TopicDataObject: guid lookups, owner-scoped listing, filtered
 * search over name, type, guids, customType and active, counting, and create, update and delete.
 * Every method throws BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.TopicDataObject;

import java.util.List;

public interface TopicDAO
{
    TopicDataObject getTopic(String guid) throws BaseException;
    /**
     * Takes a List of guid strings and returns a List of TopicDataObject. The signature itself
     * does not fix the order or size of the result relative to the input.
     */
    List<TopicDataObject> getTopics(List<String> guids) throws BaseException;
    List<TopicDataObject> getAllTopics() throws BaseException;
    List<TopicDataObject> getAllTopics(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<TopicDataObject> getAllTopics(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> getAllTopicKeys(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> getAllTopicKeys(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<TopicDataObject> findTopics(String ownerGuid, String name, String type, List<String> guids) throws BaseException;
    List<TopicDataObject> findTopics(String ownerGuid, String name, String type, List<String> guids, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<TopicDataObject> findTopics(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<TopicDataObject> findTopics(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> findTopicKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> findTopicKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    /**
     * Returns a boxed Long, which unboxes to long only when it is non-null.
     */
    Long getCount(String ownerGuid, String name, List<String> guids, String type) throws BaseException;
    String createTopic(TopicDataObject topic) throws BaseException;
    Boolean updateTopic(TopicDataObject topic) throws BaseException;
    Boolean deleteTopic(String guid) throws BaseException;
    Boolean deleteTopic(TopicDataObject topic) throws BaseException;
    Long deleteTopics(String ownerGuid, String name, List<String> guids) throws BaseException;
}
