/*
 * Service layer for LongMessage records that hands every lookup, search, count, create, update and
 * delete to the LongMessage DAO, fetched from DAOFactoryManager on each call. Whole-record reads
 * come back as LongMessageBean wrappers around the DAO's data objects. Single-field reads return
 * the raw property value, and key lists, counts and write results pass through as the DAO returns
 * them. Writes take either the full set of message properties, packed positionally into a new
 * LongMessageDataObject, or any LongMessage, which is turned into a data object before the DAO
 * call. Shorter overloads of the list, key and find operations fill the missing paging, grouping
 * and cursor arguments with null and forward to the longest form.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.LongMessage;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.bean.LongMessageBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.LongMessageDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.LongMessageService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LongMessageServiceImpl implements LongMessageService
{
    /**
     * Static and shared; the class keeps no other state, so any instance behaves the same.
     */
    private static final Logger log = Logger.getLogger(LongMessageServiceImpl.class.getName());

    /**
     * Resolves the factory on every call rather than caching it, so each operation uses whatever
     * factory the manager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * A missing record yields null after a WARNING, not an exception; a found record is wrapped in
     * a new LongMessageBean before being returned.
     */
    @Override
    public LongMessage getLongMessage(String guid) throws BaseException
    {
        log.finer("BEGIN");

        LongMessageDataObject dataObj = getDAOFactory().getLongMessageDAO().getLongMessage(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve LongMessageDataObject for guid = " + guid);
            return null;
        }
        LongMessageBean bean = new LongMessageBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Reads the entire record even when one property is wanted, then selects that property by
     * exact, case-sensitive name. For example "posterId" returns getPosterId(), while "PosterId"
     * reaches the final else and returns null, the same result as a missing record. field must be
     * non-null, since field.equals is called on it after the record is found.
     */
    @Override
    public Object getLongMessage(String guid, String field) throws BaseException
    {
        LongMessageDataObject dataObj = getDAOFactory().getLongMessageDAO().getLongMessage(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve LongMessageDataObject for guid = " + guid);
            return null;
        }
        // Names are tested top to bottom and are all distinct, so order only affects how many
        // comparisons a lookup costs. A new property needs its own branch here or it silently
        // reads as null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("poster")) {
            return dataObj.getPoster();
        } else if(field.equals("posterUsername")) {
            return dataObj.getPosterUsername();
        } else if(field.equals("posterId")) {
            return dataObj.getPosterId();
        } else if(field.equals("posterName")) {
            return dataObj.getPosterName();
        } else if(field.equals("postingType")) {
            return dataObj.getPostingType();
        } else if(field.equals("postingApp")) {
            return dataObj.getPostingApp();
        } else if(field.equals("anonymousPosting")) {
            // anonymousPosting, autoSanitize, deferred and showCoordinates are read through
            // is-style getters; every other branch uses a get-style getter.
            return dataObj.isAnonymousPosting();
        } else if(field.equals("autoSanitize")) {
            return dataObj.isAutoSanitize();
        } else if(field.equals("originalMessage")) {
            return dataObj.getOriginalMessage();
        } else if(field.equals("sanitizedMessage")) {
            return dataObj.getSanitizedMessage();
        } else if(field.equals("urlShortener")) {
            return dataObj.getUrlShortener();
        } else if(field.equals("domain")) {
            return dataObj.getDomain();
        } else if(field.equals("urlShorteningMode")) {
            return dataObj.getUrlShorteningMode();
        } else if(field.equals("priority")) {
            return dataObj.getPriority();
        } else if(field.equals("deferred")) {
            return dataObj.isDeferred();
        } else if(field.equals("autoRetry")) {
            return dataObj.getAutoRetry();
        } else if(field.equals("extra")) {
            return dataObj.getExtra();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("referrerInfo")) {
            return dataObj.getReferrerInfo();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("sendStatus")) {
            return dataObj.getSendStatus();
        } else if(field.equals("sendResult")) {
            return dataObj.getSendResult();
        } else if(field.equals("postedMessage")) {
            return dataObj.getPostedMessage();
        } else if(field.equals("retryCount")) {
            return dataObj.getRetryCount();
        } else if(field.equals("parentTweetId")) {
            return dataObj.getParentTweetId();
        } else if(field.equals("postedTweetId")) {
            return dataObj.getPostedTweetId();
        } else if(field.equals("geoCoordinate")) {
            return dataObj.getGeoCoordinate();
        } else if(field.equals("geoCell")) {
            return dataObj.getGeoCell();
        } else if(field.equals("placeId")) {
            return dataObj.getPlaceId();
        } else if(field.equals("placeName")) {
            return dataObj.getPlaceName();
        } else if(field.equals("showCoordinates")) {
            return dataObj.isShowCoordinates();
        } else if(field.equals("delayTimePeriod")) {
            return dataObj.getDelayTimePeriod();
        } else if(field.equals("scheduledTime")) {
            return dataObj.getScheduledTime();
        } else if(field.equals("postedTime")) {
            return dataObj.getPostedTime();
        } else if(field.equals("permalink")) {
            return dataObj.getPermalink();
        } else if(field.equals("shortlink")) {
            return dataObj.getShortlink();
        } else if(field.equals("inputFormat")) {
            return dataObj.getInputFormat();
        } else if(field.equals("inputContent")) {
            return dataObj.getInputContent();
        } else if(field.equals("htmlContent")) {
            return dataObj.getHtmlContent();
        } else if(field.equals("textContent")) {
            return dataObj.getTextContent();
        } else if(field.equals("publishStatus")) {
            return dataObj.getPublishStatus();
        } else if(field.equals("essayPublishedTime")) {
            return dataObj.getEssayPublishedTime();
        } else if(field.equals("createdTime")) {
            // createdTime and modifiedTime can be read here although neither the create nor the
            // update overloads accept them as inputs.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // Unknown field name.
            return null;
        }
    }

    /**
     * The result list exists before the DAO call, so a null from the DAO comes back as an empty
     * list with only a WARNING, indistinguishable from no matches. Elements keep the DAO's order,
     * one bean per data object.
     */
    @Override
    public List<LongMessage> getLongMessages(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<LongMessage> list = new ArrayList<LongMessage>();
        List<LongMessageDataObject> dataObjs = getDAOFactory().getLongMessageDAO().getLongMessages(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve LongMessageDataObject list.");
        } else {
            Iterator<LongMessageDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                LongMessageDataObject dataObj = it.next();
                list.add(new LongMessageBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Passes null ordering, offset and count, leaving the defaults to the DAO.
     */
    @Override
    public List<LongMessage> getAllLongMessages() throws BaseException
    {
        return getAllLongMessages(null, null, null);
    }

    /**
     * Adds a null cursor and delegates to the four-argument overload.
     */
    @Override
    public List<LongMessage> getAllLongMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllLongMessages(ordering, offset, count, null);
    }

    /**
     * Paging values and the cursor object go to the DAO unchanged; the null-to-empty-list rule of
     * getLongMessages applies here as well.
     */
    @Override
    public List<LongMessage> getAllLongMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllLongMessages(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<LongMessage> list = new ArrayList<LongMessage>();
        List<LongMessageDataObject> dataObjs = getDAOFactory().getLongMessageDAO().getAllLongMessages(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve LongMessageDataObject list.");
        } else {
            Iterator<LongMessageDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                LongMessageDataObject dataObj = it.next();
                list.add(new LongMessageBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllLongMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllLongMessageKeys(ordering, offset, count, null);
    }

    /**
     * Keys are returned as the DAO's own list, not copied, so a null result reaches the caller as
     * null once the warning is logged.
     */
    @Override
    public List<String> getAllLongMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllLongMessageKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getLongMessageDAO().getAllLongMessageKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve LongMessage key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Start of a three-step chain: this form nulls grouping, unique, offset and count, the next
     * nulls the cursor, and the nine-argument form does the DAO call.
     */
    @Override
    public List<LongMessage> findLongMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findLongMessages(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<LongMessage> findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findLongMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * filter, params and values are passed through uninterpreted; values is not written to the
     * FINE log, the other criteria are. A null DAO result becomes an empty list.
     */
    @Override
    public List<LongMessage> findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("LongMessageServiceImpl.findLongMessages(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<LongMessage> list = new ArrayList<LongMessage>();
        List<LongMessageDataObject> dataObjs = getDAOFactory().getLongMessageDAO().findLongMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find longMessages for the given criterion.");
        } else {
            Iterator<LongMessageDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                LongMessageDataObject dataObj = it.next();
                list.add(new LongMessageBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findLongMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the DAO's key list directly, null included when the search fails.
     */
    @Override
    public List<String> findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("LongMessageServiceImpl.findLongMessageKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getLongMessageDAO().findLongMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find LongMessage keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * The count, and what aggregate selects, are decided by the DAO; the value is returned as is.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("LongMessageServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count =  getDAOFactory().getLongMessageDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    /**
     * Every argument maps to one constructor position in the same order as the parameter list.
     * Many neighbouring arguments share a type, such as originalMessage and sanitizedMessage, so a
     * swapped pair still compiles and stores values in the wrong properties.
     */
    @Override
    public String createLongMessage(String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String permalink, String shortlink, String inputFormat, String inputContent, String htmlContent, String textContent, Integer publishStatus, Long essayPublishedTime) throws BaseException
    {
        // guid is null because the record is new; the string returned by the overload below is the
        // guid the DAO reports for it.
        LongMessageDataObject dataObj = new LongMessageDataObject(null, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, permalink, shortlink, inputFormat, inputContent, htmlContent, textContent, publishStatus, essayPublishedTime);
        return createLongMessage(dataObj);
    }

    /**
     * Null input is refused with BadRequestException before any DAO call, but a null guid is
     * accepted, which is the case the loose-field overload above relies on.
     */
    @Override
    public String createLongMessage(LongMessage longMessage) throws BaseException
    {
        log.finer("BEGIN");

        if(longMessage == null) {
            log.log(Level.INFO, "Param longMessage is null!");
            throw new BadRequestException("Param longMessage object is null!");
        }
        LongMessageDataObject dataObj = null;
        // A data object is used directly, so the DAO works on the caller's own instance; a bean
        // goes through toDataObject; any other LongMessage is copied getter by getter.
        if(longMessage instanceof LongMessageDataObject) {
            dataObj = (LongMessageDataObject) longMessage;
        } else if(longMessage instanceof LongMessageBean) {
            dataObj = ((LongMessageBean) longMessage).toDataObject();
        } else {
            // The copy reads guid and every property up to essayPublishedTime, but not createdTime
            // or modifiedTime. Its argument order must match the constructor exactly and is
            // duplicated in update and delete, so all three copies change together.
            dataObj = new LongMessageDataObject(longMessage.getGuid(), longMessage.getUser(), longMessage.getPoster(), longMessage.getPosterUsername(), longMessage.getPosterId(), longMessage.getPosterName(), longMessage.getPostingType(), longMessage.getPostingApp(), longMessage.isAnonymousPosting(), longMessage.isAutoSanitize(), longMessage.getOriginalMessage(), longMessage.getSanitizedMessage(), longMessage.getUrlShortener(), longMessage.getDomain(), longMessage.getUrlShorteningMode(), longMessage.getPriority(), longMessage.isDeferred(), longMessage.getAutoRetry(), longMessage.getExtra(), longMessage.getNote(), longMessage.getReferrerInfo(), longMessage.getStatus(), longMessage.getSendStatus(), longMessage.getSendResult(), longMessage.getPostedMessage(), longMessage.getRetryCount(), longMessage.getParentTweetId(), longMessage.getPostedTweetId(), longMessage.getGeoCoordinate(), longMessage.getGeoCell(), longMessage.getPlaceId(), longMessage.getPlaceName(), longMessage.isShowCoordinates(), longMessage.getDelayTimePeriod(), longMessage.getScheduledTime(), longMessage.getPostedTime(), longMessage.getPermalink(), longMessage.getShortlink(), longMessage.getInputFormat(), longMessage.getInputContent(), longMessage.getHtmlContent(), longMessage.getTextContent(), longMessage.getPublishStatus(), longMessage.getEssayPublishedTime());
        }
        String guid = getDAOFactory().getLongMessageDAO().createLongMessage(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateLongMessage(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String permalink, String shortlink, String inputFormat, String inputContent, String htmlContent, String textContent, Integer publishStatus, Long essayPublishedTime) throws BaseException
    {
        // The guid is placed first; if it is null, the overload below throws BadRequestException
        // before the DAO is reached.
        LongMessageDataObject dataObj = new LongMessageDataObject(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, permalink, shortlink, inputFormat, inputContent, htmlContent, textContent, publishStatus, essayPublishedTime);
        return updateLongMessage(dataObj);
    }

    @Override
    public Boolean updateLongMessage(LongMessage longMessage) throws BaseException
    {
        log.finer("BEGIN");

        // The guid names the record to overwrite, so both the object and its guid are required
        // before conversion.
        if(longMessage == null || longMessage.getGuid() == null) {
            log.log(Level.INFO, "Param longMessage or its guid is null!");
            throw new BadRequestException("Param longMessage object or its guid is null!");
        }
        LongMessageDataObject dataObj = null;
        if(longMessage instanceof LongMessageDataObject) {
            dataObj = (LongMessageDataObject) longMessage;
        } else if(longMessage instanceof LongMessageBean) {
            dataObj = ((LongMessageBean) longMessage).toDataObject();
        } else {
            // Same positional copy as in createLongMessage; keep the two in step when the property
            // list changes.
            dataObj = new LongMessageDataObject(longMessage.getGuid(), longMessage.getUser(), longMessage.getPoster(), longMessage.getPosterUsername(), longMessage.getPosterId(), longMessage.getPosterName(), longMessage.getPostingType(), longMessage.getPostingApp(), longMessage.isAnonymousPosting(), longMessage.isAutoSanitize(), longMessage.getOriginalMessage(), longMessage.getSanitizedMessage(), longMessage.getUrlShortener(), longMessage.getDomain(), longMessage.getUrlShorteningMode(), longMessage.getPriority(), longMessage.isDeferred(), longMessage.getAutoRetry(), longMessage.getExtra(), longMessage.getNote(), longMessage.getReferrerInfo(), longMessage.getStatus(), longMessage.getSendStatus(), longMessage.getSendResult(), longMessage.getPostedMessage(), longMessage.getRetryCount(), longMessage.getParentTweetId(), longMessage.getPostedTweetId(), longMessage.getGeoCoordinate(), longMessage.getGeoCell(), longMessage.getPlaceId(), longMessage.getPlaceName(), longMessage.isShowCoordinates(), longMessage.getDelayTimePeriod(), longMessage.getScheduledTime(), longMessage.getPostedTime(), longMessage.getPermalink(), longMessage.getShortlink(), longMessage.getInputFormat(), longMessage.getInputContent(), longMessage.getHtmlContent(), longMessage.getTextContent(), longMessage.getPublishStatus(), longMessage.getEssayPublishedTime());
        }
        // The DAO's Boolean is returned unchanged; this method adds no meaning of its own to true,
        // false or null.
        Boolean suc = getDAOFactory().getLongMessageDAO().updateLongMessage(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteLongMessage(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is refused; an empty guid string is still sent to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getLongMessageDAO().deleteLongMessage(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Only the guid is validated, yet the whole object is converted and handed to the DAO's
     * data-object delete rather than its guid-based overload.
     */
    @Override
    public Boolean deleteLongMessage(LongMessage longMessage) throws BaseException
    {
        log.finer("BEGIN");

        if(longMessage == null || longMessage.getGuid() == null) {
            log.log(Level.INFO, "Param longMessage or its guid is null!");
            throw new BadRequestException("Param longMessage object or its guid is null!");
        }
        LongMessageDataObject dataObj = null;
        if(longMessage instanceof LongMessageDataObject) {
            dataObj = (LongMessageDataObject) longMessage;
        } else if(longMessage instanceof LongMessageBean) {
            dataObj = ((LongMessageBean) longMessage).toDataObject();
        } else {
            // Positional copy identical to those in create and update, needed here only because
            // the DAO delete takes a data object.
            dataObj = new LongMessageDataObject(longMessage.getGuid(), longMessage.getUser(), longMessage.getPoster(), longMessage.getPosterUsername(), longMessage.getPosterId(), longMessage.getPosterName(), longMessage.getPostingType(), longMessage.getPostingApp(), longMessage.isAnonymousPosting(), longMessage.isAutoSanitize(), longMessage.getOriginalMessage(), longMessage.getSanitizedMessage(), longMessage.getUrlShortener(), longMessage.getDomain(), longMessage.getUrlShorteningMode(), longMessage.getPriority(), longMessage.isDeferred(), longMessage.getAutoRetry(), longMessage.getExtra(), longMessage.getNote(), longMessage.getReferrerInfo(), longMessage.getStatus(), longMessage.getSendStatus(), longMessage.getSendResult(), longMessage.getPostedMessage(), longMessage.getRetryCount(), longMessage.getParentTweetId(), longMessage.getPostedTweetId(), longMessage.getGeoCoordinate(), longMessage.getGeoCell(), longMessage.getPlaceId(), longMessage.getPlaceName(), longMessage.isShowCoordinates(), longMessage.getDelayTimePeriod(), longMessage.getScheduledTime(), longMessage.getPostedTime(), longMessage.getPermalink(), longMessage.getShortlink(), longMessage.getInputFormat(), longMessage.getInputContent(), longMessage.getHtmlContent(), longMessage.getTextContent(), longMessage.getPublishStatus(), longMessage.getEssayPublishedTime());
        }
        Boolean suc = getDAOFactory().getLongMessageDAO().deleteLongMessage(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * No argument checks; filter, params and values go to the DAO as given, and the deleted count
     * it returns is passed back unchanged.
     */
    @Override
    public Long deleteLongMessages(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getLongMessageDAO().deleteLongMessages(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
