/*
 * Lays out reads and writes for StatusMessageDataObject. Callers can fetch by guid, list
 * everything or list by owner, search with up to eight filter and limit arguments plus a
 * StringCursor, count matches, create, update and delete. All of them propagate BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.StatusMessageDataObject;

import java.util.List;

public interface StatusMessageDAO
{
    StatusMessageDataObject getStatusMessage(String guid) throws BaseException;
    List<StatusMessageDataObject> getStatusMessages(List<String> guids) throws BaseException;
    List<StatusMessageDataObject> getAllStatusMessages() throws BaseException;
    List<StatusMessageDataObject> getAllStatusMessages(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<StatusMessageDataObject> getAllStatusMessages(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> getAllStatusMessageKeys(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> getAllStatusMessageKeys(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<StatusMessageDataObject> findStatusMessages(String ownerGuid, String name, String type, List<String> guids) throws BaseException;
    List<StatusMessageDataObject> findStatusMessages(String ownerGuid, String name, String type, List<String> guids, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<StatusMessageDataObject> findStatusMessages(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<StatusMessageDataObject> findStatusMessages(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    /**
     * A keys variant exists only for the eight- and nine-argument searches. A caller that wants
     * keys must therefore supply customType and active, even if only as null.
     */
    List<String> findStatusMessageKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> findStatusMessageKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    Long getCount(String ownerGuid, String name, List<String> guids, String type) throws BaseException;
    String createStatusMessage(StatusMessageDataObject statusMessage) throws BaseException;
    Boolean updateStatusMessage(StatusMessageDataObject statusMessage) throws BaseException;
    Boolean deleteStatusMessage(String guid) throws BaseException;
    /**
     * This overload takes the whole StatusMessageDataObject, while the one above takes a String
     * guid. deleteStatusMessage(null) is therefore ambiguous and rejected by the compiler unless
     * the null is cast.
     */
    Boolean deleteStatusMessage(StatusMessageDataObject statusMessage) throws BaseException;
    Long deleteStatusMessages(String ownerGuid, String name, List<String> guids) throws BaseException;
}
