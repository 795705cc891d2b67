/*
 * Serves StatusMessage records by forwarding each service operation to the StatusMessage DAO,
 * which it takes from DAOFactoryManager at call time, and translates between
 * StatusMessageDataObject and StatusMessageBean. Lookups wrap DAO results in beans and turn a
 * missing list into an empty one. Key lookups, counts and write results pass through unchanged.
 * Writes first turn any StatusMessage implementation into a data object, and create, update and
 * delete reject null input with BadRequestException before touching the DAO. The short overloads
 * fill missing arguments with null and delegate to the longest form, and the only shared state is
 * a static logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.StatusMessage;
import com.daltenix.ws.bean.StatusMessageBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.StatusMessageDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.StatusMessageService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StatusMessageServiceImpl implements StatusMessageService
{
    /**
     * Class-wide logger: FINER holds the BEGIN/END trace and END results, FINE the query
     * parameters, WARNING missing data, and INFO arguments rejected before a BadRequestException.
     */
    private static final Logger log = Logger.getLogger(StatusMessageServiceImpl.class.getName());

    /**
     * No factory reference is stored on the class; every DAO access in this class goes through
     * this lookup, so a factory swapped in DAOFactoryManager takes effect on the next call.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public StatusMessage getStatusMessage(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is forwarded without a null check; whatever the DAO does with a null or unknown
        // key decides the outcome.
        StatusMessageDataObject dataObj = getDAOFactory().getStatusMessageDAO().getStatusMessage(guid);
        // A missing record is logged and returned as null instead of thrown, so callers must test
        // the result before use; the isLoggable guard avoids string concatenation when WARNING is
        // disabled.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve StatusMessageDataObject for guid = " + guid);
            return null;
        }
        // Callers receive the record through the StatusMessage interface as a bean that wraps the
        // loaded data object.
        StatusMessageBean bean = new StatusMessageBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getStatusMessage(String guid, String field) throws BaseException
    {
        // Reads the whole record to return a single property; a missing record gives null with a
        // warning, and there is no BEGIN/END trace on this path.
        StatusMessageDataObject dataObj = getDAOFactory().getStatusMessageDAO().getStatusMessage(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve StatusMessageDataObject for guid = " + guid);
            return null;
        }
        // Names are compared exactly, case-sensitively and in order, so "modifiedTime" is checked
        // against every earlier name before it matches, while "ModifiedTime" falls through to
        // null. A null field throws NullPointerException on this line, after the DAO read has
        // already been done.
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
            // Flag-like properties (anonymousPosting, autoSanitize, deferred, showCoordinates) are
            // read through is-getters; like every branch, the value comes back typed as Object and
            // callers must cast it.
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
            // Structured values such as referrerInfo, and later geoCoordinate and geoCell, come
            // back as the objects the getters return, not as strings, so callers must cast them to
            // the right type.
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
        } else if(field.equals("autoTweet")) {
            return dataObj.getAutoTweet();
        } else if(field.equals("recordedMessage")) {
            return dataObj.getRecordedMessage();
        } else if(field.equals("promoCampaign")) {
            return dataObj.getPromoCampaign();
        } else if(field.equals("chainTweet")) {
            return dataObj.getChainTweet();
        } else if(field.equals("permalink")) {
            return dataObj.getPermalink();
        } else if(field.equals("shortlink")) {
            return dataObj.getShortlink();
        } else if(field.equals("repeatCounter")) {
            return dataObj.getRepeatCounter();
        } else if(field.equals("repeatDelaySecs")) {
            return dataObj.getRepeatDelaySecs();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // Unknown field name.
            return null;
        }
    }

    @Override
    public List<StatusMessage> getStatusMessages(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The empty list exists before the DAO call, so a null DAO result turns into an empty list
        // plus a warning; callers cannot tell a failed lookup from a request whose guids matched
        // nothing.
        List<StatusMessage> list = new ArrayList<StatusMessage>();
        List<StatusMessageDataObject> dataObjs = getDAOFactory().getStatusMessageDAO().getStatusMessages(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve StatusMessageDataObject list.");
        } else {
            // One bean per data object, in the order the DAO returned them; no filtering or
            // deduplication happens here.
            Iterator<StatusMessageDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                StatusMessageDataObject dataObj = it.next();
                list.add(new StatusMessageBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<StatusMessage> getAllStatusMessages() throws BaseException
    {
        // Ordering, offset and count are all null; whether null means unsorted or unlimited is up
        // to the DAO.
        return getAllStatusMessages(null, null, null);
    }

    @Override
    public List<StatusMessage> getAllStatusMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllStatusMessages(ordering, offset, count, null);
    }

    @Override
    public List<StatusMessage> getAllStatusMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllStatusMessages(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<StatusMessage> list = new ArrayList<StatusMessage>();
        // The same cursor instance goes to the DAO, so any position the DAO writes into it is what
        // the caller sees after the call.
        List<StatusMessageDataObject> dataObjs = getDAOFactory().getStatusMessageDAO().getAllStatusMessages(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve StatusMessageDataObject list.");
        } else {
            Iterator<StatusMessageDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                StatusMessageDataObject dataObj = it.next();
                list.add(new StatusMessageBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllStatusMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllStatusMessageKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllStatusMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllStatusMessageKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Keys are returned exactly as the DAO gives them, so unlike the bean-list methods a null
        // can reach the caller, with only a warning logged.
        List<String> keys =  getDAOFactory().getStatusMessageDAO().getAllStatusMessageKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve StatusMessage key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<StatusMessage> findStatusMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // First link in a chain: the four-argument form nulls grouping, unique, offset and count,
        // and the eight-argument form then adds a null cursor.
        return findStatusMessages(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<StatusMessage> findStatusMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findStatusMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<StatusMessage> findStatusMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("StatusMessageServiceImpl.findStatusMessages(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<StatusMessage> list = new ArrayList<StatusMessage>();
        // Filter, ordering, params, values and grouping are passed through verbatim; this layer
        // does no parsing or validation of the query strings.
        List<StatusMessageDataObject> dataObjs = getDAOFactory().getStatusMessageDAO().findStatusMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find statusMessages for the given criterion.");
        } else {
            Iterator<StatusMessageDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                StatusMessageDataObject dataObj = it.next();
                list.add(new StatusMessageBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findStatusMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findStatusMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findStatusMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("StatusMessageServiceImpl.findStatusMessageKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Same query arguments as findStatusMessages, but only keys come back, unwrapped and
        // possibly null.
        List<String> keys =  getDAOFactory().getStatusMessageDAO().findStatusMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find StatusMessage keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("StatusMessageServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The aggregate name is forwarded untouched and the DAO's Long is returned as is, so null
        // stays null; values are sent to the DAO but are not included in the FINE log line.
        Long count =  getDAOFactory().getStatusMessageDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createStatusMessage(String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String autoTweet, String recordedMessage, String promoCampaign, String chainTweet, String permalink, String shortlink, Integer repeatCounter, Integer repeatDelaySecs) throws BaseException
    {
        // The guid slot is null for a new record, and the returned guid is whatever the DAO's
        // create yields. Arguments are positional, so swapping two same-typed ones such as
        // posterUsername and posterName still compiles but stores each value in the wrong field.
        StatusMessageDataObject dataObj = new StatusMessageDataObject(null, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, autoTweet, recordedMessage, promoCampaign, chainTweet, permalink, shortlink, repeatCounter, repeatDelaySecs);
        return createStatusMessage(dataObj);
    }

    @Override
    public String createStatusMessage(StatusMessage statusMessage) throws BaseException
    {
        log.finer("BEGIN");

        // A null message is rejected before any conversion; the INFO log and the exception carry
        // slightly different texts.
        if(statusMessage == null) {
            log.log(Level.INFO, "Param statusMessage is null!");
            throw new BadRequestException("Param statusMessage object is null!");
        }
        StatusMessageDataObject dataObj = null;
        // Data objects go to the DAO as the same instance, beans are converted with toDataObject,
        // and other implementations are copied into a new data object.
        if(statusMessage instanceof StatusMessageDataObject) {
            dataObj = (StatusMessageDataObject) statusMessage;
        } else if(statusMessage instanceof StatusMessageBean) {
            dataObj = ((StatusMessageBean) statusMessage).toDataObject();
        } else {
            // The copy reads each interface getter in the constructor's positional order, starting
            // with guid; createdTime and modifiedTime are not constructor arguments, so they are
            // not carried over.
            dataObj = new StatusMessageDataObject(statusMessage.getGuid(), statusMessage.getUser(), statusMessage.getPoster(), statusMessage.getPosterUsername(), statusMessage.getPosterId(), statusMessage.getPosterName(), statusMessage.getPostingType(), statusMessage.getPostingApp(), statusMessage.isAnonymousPosting(), statusMessage.isAutoSanitize(), statusMessage.getOriginalMessage(), statusMessage.getSanitizedMessage(), statusMessage.getUrlShortener(), statusMessage.getDomain(), statusMessage.getUrlShorteningMode(), statusMessage.getPriority(), statusMessage.isDeferred(), statusMessage.getAutoRetry(), statusMessage.getExtra(), statusMessage.getNote(), statusMessage.getReferrerInfo(), statusMessage.getStatus(), statusMessage.getSendStatus(), statusMessage.getSendResult(), statusMessage.getPostedMessage(), statusMessage.getRetryCount(), statusMessage.getParentTweetId(), statusMessage.getPostedTweetId(), statusMessage.getGeoCoordinate(), statusMessage.getGeoCell(), statusMessage.getPlaceId(), statusMessage.getPlaceName(), statusMessage.isShowCoordinates(), statusMessage.getDelayTimePeriod(), statusMessage.getScheduledTime(), statusMessage.getPostedTime(), statusMessage.getAutoTweet(), statusMessage.getRecordedMessage(), statusMessage.getPromoCampaign(), statusMessage.getChainTweet(), statusMessage.getPermalink(), statusMessage.getShortlink(), statusMessage.getRepeatCounter(), statusMessage.getRepeatDelaySecs());
        }
        // The guid reported by the DAO is returned without any check, so a null from the DAO
        // reaches the caller.
        String guid = getDAOFactory().getStatusMessageDAO().createStatusMessage(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateStatusMessage(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String autoTweet, String recordedMessage, String promoCampaign, String chainTweet, String permalink, String shortlink, Integer repeatCounter, Integer repeatDelaySecs) throws BaseException
    {
        // Same argument layout as the create overload but with the caller's guid; a null guid is
        // rejected by the overload this delegates to.
        StatusMessageDataObject dataObj = new StatusMessageDataObject(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, autoTweet, recordedMessage, promoCampaign, chainTweet, permalink, shortlink, repeatCounter, repeatDelaySecs);
        return updateStatusMessage(dataObj);
    }

    @Override
    public Boolean updateStatusMessage(StatusMessage statusMessage) throws BaseException
    {
        log.finer("BEGIN");

        // Updates need a guid to identify the record, so a null object or a null guid fails before
        // conversion or any DAO call.
        if(statusMessage == null || statusMessage.getGuid() == null) {
            log.log(Level.INFO, "Param statusMessage or its guid is null!");
            throw new BadRequestException("Param statusMessage object or its guid is null!");
        }
        StatusMessageDataObject dataObj = null;
        // Uses the same three-way conversion as create, so an update through a foreign
        // implementation also drops createdTime and modifiedTime.
        if(statusMessage instanceof StatusMessageDataObject) {
            dataObj = (StatusMessageDataObject) statusMessage;
        } else if(statusMessage instanceof StatusMessageBean) {
            dataObj = ((StatusMessageBean) statusMessage).toDataObject();
        } else {
            dataObj = new StatusMessageDataObject(statusMessage.getGuid(), statusMessage.getUser(), statusMessage.getPoster(), statusMessage.getPosterUsername(), statusMessage.getPosterId(), statusMessage.getPosterName(), statusMessage.getPostingType(), statusMessage.getPostingApp(), statusMessage.isAnonymousPosting(), statusMessage.isAutoSanitize(), statusMessage.getOriginalMessage(), statusMessage.getSanitizedMessage(), statusMessage.getUrlShortener(), statusMessage.getDomain(), statusMessage.getUrlShorteningMode(), statusMessage.getPriority(), statusMessage.isDeferred(), statusMessage.getAutoRetry(), statusMessage.getExtra(), statusMessage.getNote(), statusMessage.getReferrerInfo(), statusMessage.getStatus(), statusMessage.getSendStatus(), statusMessage.getSendResult(), statusMessage.getPostedMessage(), statusMessage.getRetryCount(), statusMessage.getParentTweetId(), statusMessage.getPostedTweetId(), statusMessage.getGeoCoordinate(), statusMessage.getGeoCell(), statusMessage.getPlaceId(), statusMessage.getPlaceName(), statusMessage.isShowCoordinates(), statusMessage.getDelayTimePeriod(), statusMessage.getScheduledTime(), statusMessage.getPostedTime(), statusMessage.getAutoTweet(), statusMessage.getRecordedMessage(), statusMessage.getPromoCampaign(), statusMessage.getChainTweet(), statusMessage.getPermalink(), statusMessage.getShortlink(), statusMessage.getRepeatCounter(), statusMessage.getRepeatDelaySecs());
        }
        // The success flag is passed back unchanged and may be null.
        Boolean suc = getDAOFactory().getStatusMessageDAO().updateStatusMessage(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteStatusMessage(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected; an empty or unknown guid goes to the DAO, and its Boolean result
        // is returned.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getStatusMessageDAO().deleteStatusMessage(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteStatusMessage(StatusMessage statusMessage) throws BaseException
    {
        log.finer("BEGIN");

        // Deleting by object also requires a guid, and the fully converted object, not just its
        // key, is handed to the DAO.
        if(statusMessage == null || statusMessage.getGuid() == null) {
            log.log(Level.INFO, "Param statusMessage or its guid is null!");
            throw new BadRequestException("Param statusMessage object or its guid is null!");
        }
        StatusMessageDataObject dataObj = null;
        if(statusMessage instanceof StatusMessageDataObject) {
            dataObj = (StatusMessageDataObject) statusMessage;
        } else if(statusMessage instanceof StatusMessageBean) {
            dataObj = ((StatusMessageBean) statusMessage).toDataObject();
        } else {
            dataObj = new StatusMessageDataObject(statusMessage.getGuid(), statusMessage.getUser(), statusMessage.getPoster(), statusMessage.getPosterUsername(), statusMessage.getPosterId(), statusMessage.getPosterName(), statusMessage.getPostingType(), statusMessage.getPostingApp(), statusMessage.isAnonymousPosting(), statusMessage.isAutoSanitize(), statusMessage.getOriginalMessage(), statusMessage.getSanitizedMessage(), statusMessage.getUrlShortener(), statusMessage.getDomain(), statusMessage.getUrlShorteningMode(), statusMessage.getPriority(), statusMessage.isDeferred(), statusMessage.getAutoRetry(), statusMessage.getExtra(), statusMessage.getNote(), statusMessage.getReferrerInfo(), statusMessage.getStatus(), statusMessage.getSendStatus(), statusMessage.getSendResult(), statusMessage.getPostedMessage(), statusMessage.getRetryCount(), statusMessage.getParentTweetId(), statusMessage.getPostedTweetId(), statusMessage.getGeoCoordinate(), statusMessage.getGeoCell(), statusMessage.getPlaceId(), statusMessage.getPlaceName(), statusMessage.isShowCoordinates(), statusMessage.getDelayTimePeriod(), statusMessage.getScheduledTime(), statusMessage.getPostedTime(), statusMessage.getAutoTweet(), statusMessage.getRecordedMessage(), statusMessage.getPromoCampaign(), statusMessage.getChainTweet(), statusMessage.getPermalink(), statusMessage.getShortlink(), statusMessage.getRepeatCounter(), statusMessage.getRepeatDelaySecs());
        }
        // The DAO receives the data object form, so a bean argument is deleted through its
        // toDataObject copy rather than the bean itself.
        Boolean suc = getDAOFactory().getStatusMessageDAO().deleteStatusMessage(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteStatusMessages(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete forwards filter, params and values without any null check and returns the
        // DAO's count of removed records unchanged.
        Long count = getDAOFactory().getStatusMessageDAO().deleteStatusMessages(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
