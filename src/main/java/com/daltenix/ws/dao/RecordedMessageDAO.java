/*
 * Declares the operations that store and query RecordedMessageDataObject records, with
 * BaseException as the single checked exception throughout. Reads come in three kinds: by guid,
 * listing scoped by ownerGuid, and filtered searches on name, type and guids. Each kind either
 * returns whole objects or, where a keys form exists, a List of String. Writes are create, update,
 * two delete forms and a bulk delete that returns a Long.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.RecordedMessageDataObject;

import java.util.List;

public interface RecordedMessageDAO
{
    RecordedMessageDataObject getRecordedMessage(String guid) throws BaseException;
    List<RecordedMessageDataObject> getRecordedMessages(List<String> guids) throws BaseException;
    List<RecordedMessageDataObject> getAllRecordedMessages() throws BaseException;
    List<RecordedMessageDataObject> getAllRecordedMessages(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<RecordedMessageDataObject> getAllRecordedMessages(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> getAllRecordedMessageKeys(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> getAllRecordedMessageKeys(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    /**
     * The shortest search takes only the four filters, with no limit arguments and no cursor. The
     * next overload adds maxRandomTime and randomCount after guids.
     */
    List<RecordedMessageDataObject> findRecordedMessages(String ownerGuid, String name, String type, List<String> guids) throws BaseException;
    List<RecordedMessageDataObject> findRecordedMessages(String ownerGuid, String name, String type, List<String> guids, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<RecordedMessageDataObject> findRecordedMessages(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<RecordedMessageDataObject> findRecordedMessages(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> findRecordedMessageKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> findRecordedMessageKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    /**
     * The parameter order here is ownerGuid, name, guids, type, while the find methods use
     * ownerGuid, name, type, guids. A find call copied as it stands fails to compile, because a
     * List<String> sits where this method expects the String type. There is also no customType or
     * active filter, so a count cannot be narrowed the way the longer searches can.
     */
    Long getCount(String ownerGuid, String name, List<String> guids, String type) throws BaseException;
    String createRecordedMessage(RecordedMessageDataObject recordedMessage) throws BaseException;
    Boolean updateRecordedMessage(RecordedMessageDataObject recordedMessage) throws BaseException;
    Boolean deleteRecordedMessage(String guid) throws BaseException;
    Boolean deleteRecordedMessage(RecordedMessageDataObject recordedMessage) throws BaseException;
    Long deleteRecordedMessages(String ownerGuid, String name, List<String> guids) throws BaseException;
}
