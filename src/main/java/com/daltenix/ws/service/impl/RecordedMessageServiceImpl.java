/*
 * Implements the RecordedMessage service by passing every read, search, count, create, update and
 * delete to the recorded-message DAO, which it fetches from DAOFactoryManager on each call. Reads
 * wrap each returned data object in a RecordedMessageBean, so callers get the interface type.
 * Writes go the other way: whatever RecordedMessage or ReferrerInfoStruct arrives is turned into a
 * data object before the DAO sees it. Overloads with fewer arguments fill the rest with null and
 * forward to the widest variant, which holds the DAO call and the logging. The class keeps no
 * state besides its logger, and create, update and single-record delete reject null input with
 * BadRequestException before touching the DAO.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.RecordedMessage;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.bean.RecordedMessageBean;
import com.daltenix.ws.bean.ReferrerInfoStructBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.RecordedMessageDataObject;
import com.daltenix.ws.data.ReferrerInfoStructDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.RecordedMessageService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RecordedMessageServiceImpl implements RecordedMessageService
{
    /**
     * Shared by all instances; FINER BEGIN/END messages trace entry and exit, and WARNING marks a
     * DAO call that returned null.
     */
    private static final Logger log = Logger.getLogger(RecordedMessageServiceImpl.class.getName());

    /**
     * Looked up on every call rather than cached in a field, so each operation uses whichever
     * factory DAOFactoryManager hands out at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public RecordedMessage getRecordedMessage(String guid) throws BaseException
    {
    	log.finer("BEGIN");

        // When the DAO returns null, the miss is logged and null is passed on, so callers must
        // check the result; a found object is wrapped in a bean rather than returned as the data
        // object itself.
        RecordedMessageDataObject dataObj = getDAOFactory().getRecordedMessageDAO().getRecordedMessage(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve RecordedMessageDataObject for guid = " + guid);
            return null;
        }
        RecordedMessageBean bean = new RecordedMessageBean(dataObj);

    	log.finer("END");
        return bean;
    }

    @Override
    public Object getRecordedMessage(String guid, String field) throws BaseException
    {
        // The record is fetched before the field name is looked at. A missing record therefore
        // returns null even for a bad or null field name, while with a found record a null field
        // throws NullPointerException at the first equals call.
        RecordedMessageDataObject dataObj = getDAOFactory().getRecordedMessageDAO().getRecordedMessage(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve RecordedMessageDataObject for guid = " + guid);
            return null;
        }
        // Names are matched case-sensitively against the exact strings below; for example
        // "maxTweets" returns the max tweet value but "maxtweets" falls through to the final
        // branch.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("poster")) {
            return dataObj.getPoster();
        } else if(field.equals("topic")) {
            return dataObj.getTopic();
        } else if(field.equals("message")) {
            return dataObj.getMessage();
        } else if(field.equals("shared")) {
            return dataObj.isShared();
        } else if(field.equals("maxTweets")) {
            return dataObj.getMaxTweets();
        } else if(field.equals("tweetCounter")) {
            return dataObj.getTweetCounter();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("referrerInfo")) {
            return dataObj.getReferrerInfo();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("recordedTime")) {
            return dataObj.getRecordedTime();
        } else if(field.equals("lastUsedTime")) {
            return dataObj.getLastUsedTime();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {  // Invalid field name.
            return null;
        }
    }



    @Override
    public List<RecordedMessage> getRecordedMessages(List<String> guids) throws BaseException
    {
    	log.finer("BEGIN");

        // The result list is created before the DAO call, so a null from the DAO still yields an
        // empty list and never null; beans are added one per data object, in the DAO's order.
        List<RecordedMessage> list = new ArrayList<RecordedMessage>();
        List<RecordedMessageDataObject> dataObjs = getDAOFactory().getRecordedMessageDAO().getRecordedMessages(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve RecordedMessageDataObject list.");
        } else {
            Iterator<RecordedMessageDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                RecordedMessageDataObject dataObj = it.next();
                list.add(new RecordedMessageBean(dataObj));
            }
        }

    	log.finer("END");
        return list;
    }

    @Override
    public List<RecordedMessage> getAllRecordedMessages() throws BaseException
    {
        // Null ordering, offset and count are forwarded unchanged; what they mean as defaults is
        // decided by the DAO, not here.
        return getAllRecordedMessages(null, null, null);
    }

    @Override
    public List<RecordedMessage> getAllRecordedMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRecordedMessages(ordering, offset, count, null);
    }

    @Override
    public List<RecordedMessage> getAllRecordedMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard avoids building the concatenated message when FINER is off; the
        // constant "END" message below needs no guard.
        if(log.isLoggable(Level.FINER)) log.finer("getAllRecordedMessages(): ordering=" +ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<RecordedMessage> list = new ArrayList<RecordedMessage>();
        // Like getRecordedMessages, this turns a null DAO result into an empty list, unlike the
        // key methods, which hand null back to the caller.
        List<RecordedMessageDataObject> dataObjs = getDAOFactory().getRecordedMessageDAO().getAllRecordedMessages(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve RecordedMessageDataObject list.");
        } else {
            Iterator<RecordedMessageDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                RecordedMessageDataObject dataObj = it.next();
                list.add(new RecordedMessageBean(dataObj));
            }
        }

    	log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllRecordedMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRecordedMessageKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllRecordedMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllRecordedMessageKeys(): ordering=" +ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // The DAO's key list is returned as is, so after the warning a null result reaches the
        // caller as null rather than as an empty list.
        List<String> keys = getDAOFactory().getRecordedMessageDAO().getAllRecordedMessageKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve RecordedMessage key list.");
        }

    	log.finer("END");
        return keys;
    }


    @Override
    public List<RecordedMessage> findRecordedMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findRecordedMessages(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<RecordedMessage> findRecordedMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor to reach the widest variant, so both shorter overloads end up at the
        // same DAO call.
        return findRecordedMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<RecordedMessage> findRecordedMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("RecordedMessageServiceImpl.findRecordedMessages(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<RecordedMessage> list = new ArrayList<RecordedMessage>();
        // Filter, ordering, params and values are passed to the DAO untouched; no parsing or
        // validation of the query strings happens in this layer.
        List<RecordedMessageDataObject> dataObjs = getDAOFactory().getRecordedMessageDAO().findRecordedMessages(filter, ordering, params, values, grouping, unique,  offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find recordedMessages for the given criterion.");
        } else {
            Iterator<RecordedMessageDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                RecordedMessageDataObject dataObj = it.next();
                list.add(new RecordedMessageBean(dataObj));
            }
        }
    	log.finer("END");
        return list;
    }

    @Override
    public List<String> findRecordedMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findRecordedMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findRecordedMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("RecordedMessageServiceImpl.findRecordedMessageKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // As with getAllRecordedMessageKeys, a null from the DAO is logged and returned unchanged
        // rather than replaced by an empty list.
        List<String> keys = getDAOFactory().getRecordedMessageDAO().findRecordedMessageKeys(filter, ordering, params, values, grouping, unique,  offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find RecordedMessage keys for the given criterion.");
        }
    	log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("RecordedMessageServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        // No null check here: whatever the DAO returns, including null, is returned to the caller.
        Long count = getDAOFactory().getRecordedMessageDAO().getCount(filter, params, values, aggregate);
    	log.finer("END");
        return count;
    }


    @Override
    public String createRecordedMessage(String user, String poster, String topic, String message, Boolean shared, Integer maxTweets, Integer tweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long recordedTime, Long lastUsedTime, Long expirationTime) throws BaseException
    {
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        // A ReferrerInfoStructBean converts itself via toDataObject, while any other struct is
        // copied field by field into a new data object. Because referrerInfo is declared as
        // ReferrerInfoStruct, the second instanceof is true for every non-null value, so only null
        // reaches the else branch and leaves referrerInfoDobj null.
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if (referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote()); 
        } else {
            referrerInfoDobj = null;
        }
        // The guid slot is given null. The value this method returns is whatever guid the DAO's
        // create call hands back through the forwarded overload.
        RecordedMessageDataObject dataObj = new RecordedMessageDataObject(null, user, poster, topic, message, shared, maxTweets, tweetCounter, note, referrerInfoDobj, status, recordedTime, lastUsedTime, expirationTime);
        return createRecordedMessage(dataObj);
    }

    @Override
    public String createRecordedMessage(RecordedMessage recordedMessage) throws BaseException
    {
    	log.finer("BEGIN");

        // Param recordedMessage cannot be null.....
        if(recordedMessage == null) {
            log.log(Level.INFO, "Param recordedMessage is null!");
            // Thrown before any DAO access, so a null object never reaches the DAO; the INFO log
            // records the rejected call.
            throw new BadRequestException("Param recordedMessage object is null!");
        }
        RecordedMessageDataObject dataObj = null;
        // A data object is passed through as the same instance, and a bean supplies its own data
        // object. Any other implementation is rebuilt from its getters, keeping its own guid and
        // passing its getReferrerInfo result straight to the constructor.
        if(recordedMessage instanceof RecordedMessageDataObject) {
            dataObj = (RecordedMessageDataObject) recordedMessage;
        } else if(recordedMessage instanceof RecordedMessageBean) {
            dataObj = ((RecordedMessageBean) recordedMessage).toDataObject();
        } else {
            dataObj = new RecordedMessageDataObject(recordedMessage.getGuid(), recordedMessage.getUser(), recordedMessage.getPoster(), recordedMessage.getTopic(), recordedMessage.getMessage(), recordedMessage.isShared(), recordedMessage.getMaxTweets(), recordedMessage.getTweetCounter(), recordedMessage.getNote(), recordedMessage.getReferrerInfo(), recordedMessage.getStatus(), recordedMessage.getRecordedTime(), recordedMessage.getLastUsedTime(), recordedMessage.getExpirationTime());
        }
        String guid = getDAOFactory().getRecordedMessageDAO().createRecordedMessage(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateRecordedMessage(String guid, String user, String poster, String topic, String message, Boolean shared, Integer maxTweets, Integer tweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long recordedTime, Long lastUsedTime, Long expirationTime) throws BaseException
    {
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        // Same referrer conversion as in the create path: a bean converts itself, any other
        // non-null struct is copied field by field, and null stays null.
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if (referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote()); 
        } else {
            referrerInfoDobj = null;
        }
        // Unlike create, the caller's guid goes into the data object, and the forwarded update
        // throws BadRequestException if it is null.
        RecordedMessageDataObject dataObj = new RecordedMessageDataObject(guid, user, poster, topic, message, shared, maxTweets, tweetCounter, note, referrerInfoDobj, status, recordedTime, lastUsedTime, expirationTime);
        return updateRecordedMessage(dataObj);
    }

    @Override
    public Boolean updateRecordedMessage(RecordedMessage recordedMessage) throws BaseException
    {
    	log.finer("BEGIN");

        // Param recordedMessage cannot be null.....
        // [Validation]
        if(recordedMessage == null ||  recordedMessage.getGuid() == null) {
            log.log(Level.INFO, "Param recordedMessage or its guid is null!");
            throw new BadRequestException("Param recordedMessage object or its guid is null!");
        }
        RecordedMessageDataObject dataObj = null;
        // Same three-way conversion as in create, so the DAO always receives a
        // RecordedMessageDataObject whatever implementation the caller passed.
        if(recordedMessage instanceof RecordedMessageDataObject) {
            dataObj = (RecordedMessageDataObject) recordedMessage;
        } else if(recordedMessage instanceof RecordedMessageBean) {
            dataObj = ((RecordedMessageBean) recordedMessage).toDataObject();
        } else {
            dataObj = new RecordedMessageDataObject(recordedMessage.getGuid(), recordedMessage.getUser(), recordedMessage.getPoster(), recordedMessage.getTopic(), recordedMessage.getMessage(), recordedMessage.isShared(), recordedMessage.getMaxTweets(), recordedMessage.getTweetCounter(), recordedMessage.getNote(), recordedMessage.getReferrerInfo(), recordedMessage.getStatus(), recordedMessage.getRecordedTime(), recordedMessage.getLastUsedTime(), recordedMessage.getExpirationTime());
        }
        // The DAO's Boolean is returned unchanged; this method adds no meaning of its own to false
        // or null.
        Boolean suc = getDAOFactory().getRecordedMessageDAO().updateRecordedMessage(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteRecordedMessage(String guid) throws BaseException
    {
    	log.finer("BEGIN");

        // Param guid cannot be null.....
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // Deletion by key goes straight to the DAO without loading the record first, so a guid
        // with no record is left for the DAO to report.
        Boolean suc = getDAOFactory().getRecordedMessageDAO().deleteRecordedMessage(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteRecordedMessage(RecordedMessage recordedMessage) throws BaseException
    {
    	log.finer("BEGIN");

        // Param recordedMessage cannot be null.....
        // [Validation]
        if(recordedMessage == null ||  recordedMessage.getGuid() == null) {
            log.log(Level.INFO, "Param recordedMessage or its guid is null!");
            throw new BadRequestException("Param recordedMessage object or its guid is null!");
        }

        RecordedMessageDataObject dataObj = null;
        // Converted exactly as in update, so the DAO's delete overload always receives a
        // RecordedMessageDataObject.
        if(recordedMessage instanceof RecordedMessageDataObject) {
            dataObj = (RecordedMessageDataObject) recordedMessage;
        } else if(recordedMessage instanceof RecordedMessageBean) {
            dataObj = ((RecordedMessageBean) recordedMessage).toDataObject();
        } else {
            dataObj = new RecordedMessageDataObject(recordedMessage.getGuid(), recordedMessage.getUser(), recordedMessage.getPoster(), recordedMessage.getTopic(), recordedMessage.getMessage(), recordedMessage.isShared(), recordedMessage.getMaxTweets(), recordedMessage.getTweetCounter(), recordedMessage.getNote(), recordedMessage.getReferrerInfo(), recordedMessage.getStatus(), recordedMessage.getRecordedTime(), recordedMessage.getLastUsedTime(), recordedMessage.getExpirationTime());
        }
        Boolean suc = getDAOFactory().getRecordedMessageDAO().deleteRecordedMessage(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteRecordedMessages(String filter, String params, List<String> values) throws BaseException
    {
    	log.finer("BEGIN");

        // Unlike the single-record deletes, filter, params and values are not checked here, and
        // the count comes straight from the DAO with no null handling.
        Long count = getDAOFactory().getRecordedMessageDAO().deleteRecordedMessages(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
