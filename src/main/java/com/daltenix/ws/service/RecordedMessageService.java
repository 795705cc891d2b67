package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.RecordedMessage;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * In the positional overloads, location and device are adjacent Integers, and timestamp,
 * expirationTime and updatedTime are adjacent Longs. Reordering any of them compiles without
 * complaint and stores values in the wrong fields.
 */
public interface RecordedMessageService extends Service
{
    RecordedMessage getRecordedMessage(String guid) throws BaseException;       // Returns RecordedMessageBean for guid, if any.
    /**
     * Cast the returned Object to the type of the named field. location and device, for example,
     * are declared Integer rather than String, and a mismatched cast throws ClassCastException.
     */
    Object getRecordedMessage(String guid, String field) throws BaseException;       // Returns the field value only. Note: Return type may not be String.
    /**
     * The result can be shorter than guids. Two guids may yield one entry, so positions in the two
     * lists do not correspond.
     */
    List<RecordedMessage> getRecordedMessages(List<String> guids) throws BaseException;        // Does not return null. The size of the returned list can be smaller than guids.
    List<RecordedMessage> getAllRecordedMessages() throws BaseException;
    /**
     * offset is a boxed Long and count a boxed Integer. With offset read as entries skipped,
     * offset 20 and count 10 would ask for entries 21 to 30.
     */
    List<RecordedMessage> getAllRecordedMessages(String ordering, Long offset, Integer count) throws BaseException;
    List<RecordedMessage> getAllRecordedMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> getAllRecordedMessageKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllRecordedMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...

    /**
     * This overload has no grouping, unique, offset or count, so it cannot limit the result to a
     * page.
     */
    List<RecordedMessage> findRecordedMessages(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<RecordedMessage> findRecordedMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<RecordedMessage> findRecordedMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> findRecordedMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findRecordedMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    /**
     * getCount takes no offset or count, so its total is not a page size.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    // Returns guid
    String createRecordedMessage(String selector, String messageType, String content, String google, Boolean user, Integer location, Integer device, String os, ReferrerInfoStruct referrer, String client, Long timestamp, Long expirationTime, Long updatedTime) throws BaseException;
    // Takes all params (fields) defined in RecordedMessageBean.
    String createRecordedMessage(RecordedMessage bean) throws BaseException; // Returns guid
    
    // Params (fields) to be changed should be set by the caller.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateRecordedMessage(String guid, String selector, String messageType, String content, String google, Boolean user, Integer location, Integer device, String os, ReferrerInfoStruct referrer, String client, Long timestamp, Long expirationTime, Long updatedTime) throws BaseException;    // Remember, you need to call getRecordedMessage(guid) first.
    // Assuming "all" fields need to be updated in the bean.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateRecordedMessage(RecordedMessage bean) throws BaseException;   // Follows the pattern "getter, change some fields, and then update".
    
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteRecordedMessage(String guid) throws BaseException;
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteRecordedMessage(RecordedMessage bean) throws BaseException;
    // Returns the number of rows deleted.
    Long deleteRecordedMessages(String filter, String params, List<String> values) throws BaseException;
}
