/*
 * Declares the contract for reading, searching, counting, creating, updating and deleting Topic
 * records, each addressed by a String guid. Reads come in three widths: one guid, a list of guids,
 * or a namespace scan paged by offset and count, and each paged form is also offered with an extra
 * StringCursor argument. Searches filter by namespace, a pair of analyzed-time bounds passed as
 * Strings, and a keyword list. Each search can return whole Topic objects or only their String
 * keys. Every method declares BaseException.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.Topic;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface TopicService extends Service 
{
    Topic getTopic(String guid) throws BaseException;
    /**
     * Declared to return Object, so callers must cast the result themselves; the signature does
     * not fix what type comes back.
     */
    Object getTopic(String guid, String field) throws BaseException;
    List<Topic> getTopics(List<String> guids) throws BaseException;
    List<Topic> getAllTopics() throws BaseException;
    /**
     * Offset is a Long while count is an Integer, and both are boxed, so a caller can pass null
     * for either.
     */
    List<Topic> getAllTopics(String namespace, Long offset, Integer count) throws BaseException;
    List<Topic> getAllTopics(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> getAllTopicKeys(String namespace, Long offset, Integer count) throws BaseException;
    List<String> getAllTopicKeys(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;

    /**
     * The time bounds are plain Strings, so nothing in the signature checks their format.
     */
    List<Topic> findTopics(String namespace, String minAnalyzedTime, String maxAnalyzedTime, List<String> keywords) throws BaseException;
    List<Topic> findTopics(String namespace, String minAnalyzedTime, String maxAnalyzedTime, List<String> keywords, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<Topic> findTopics(String namespace, String minAnalyzedTime, String maxAnalyzedTime, List<String> keywords, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> findTopicKeys(String namespace, String minAnalyzedTime, String maxAnalyzedTime, List<String> keywords, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTopicKeys(String namespace, String minAnalyzedTime, String maxAnalyzedTime, List<String> keywords, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    /**
     * Unlike findTopics, this takes no maxAnalyzedTime bound, and it adds an aggregate String.
     */
    Long getCount(String namespace, String minAnalyzedTime, List<String> keywords, String aggregate) throws BaseException;

    String createTopic(String content, String userId, String location, List<String> keywords, String target) throws BaseException;
    String createTopic(Topic topic) throws BaseException;
    /**
     * Takes the guid first, then the same five fields in the same order as createTopic; the result
     * is a boxed Boolean, so unboxing a null return to boolean would throw NullPointerException.
     */
    Boolean updateTopic(String guid, String content, String userId, String location, List<String> keywords, String target) throws BaseException;
    Boolean updateTopic(Topic topic) throws BaseException;
    Boolean deleteTopic(String guid) throws BaseException;
    Boolean deleteTopic(Topic topic) throws BaseException;
    /**
     * Filters by the same namespace, minAnalyzedTime and keywords as getCount, minus aggregate,
     * and returns a Long rather than a Boolean.
     */
    Long deleteTopics(String namespace, String minAnalyzedTime, List<String> keywords) throws BaseException;
}
