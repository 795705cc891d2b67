/*
 * Service layer for summary cards that passes each lookup, listing, search, count and write to the
 * summary card DAO supplied by DAOFactoryManager. Records read from the DAO are wrapped one by one
 * in TwitterSummaryCardBean objects, and every TwitterSummaryCard given for a write is first
 * turned into a TwitterSummaryCardDataObject. Convenience overloads pad their arguments with null
 * and call the fullest overload. Lookups and lists log a WARNING on a null DAO result instead of
 * throwing, while create, update and delete throw BadRequestException on a null object or guid.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterSummaryCard;
import com.daltenix.ws.bean.TwitterSummaryCardBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.TwitterSummaryCardDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.TwitterSummaryCardService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterSummaryCardServiceImpl implements TwitterSummaryCardService
{
    /**
     * One static logger for the class: FINER for BEGIN/END and argument tracing, FINE for search
     * arguments, INFO before a BadRequestException, WARNING for null DAO results.
     */
    private static final Logger log = Logger.getLogger(TwitterSummaryCardServiceImpl.class.getName());

    /**
     * Fetched anew on each call rather than stored, so each operation works with the factory
     * DAOFactoryManager returns at that time.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Gives null, with a WARNING, when no record exists for guid, and otherwise a new bean
     * wrapping the record; guid itself is passed to the DAO without a null check.
     */
    @Override
    public TwitterSummaryCard getTwitterSummaryCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        TwitterSummaryCardDataObject dataObj = getDAOFactory().getTwitterSummaryCardDAO().getTwitterSummaryCard(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterSummaryCardDataObject for guid = " + guid);
            return null;
        }
        TwitterSummaryCardBean bean = new TwitterSummaryCardBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Returns a single attribute by name, e.g. field "imageHeight" gives getImageHeight() of the
     * record for guid. The DAO lookup runs first, so an unknown guid returns null for any field,
     * and a null field only throws NullPointerException once a record is found.
     */
    @Override
    public Object getTwitterSummaryCard(String guid, String field) throws BaseException
    {
        TwitterSummaryCardDataObject dataObj = getDAOFactory().getTwitterSummaryCardDAO().getTwitterSummaryCard(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterSummaryCardDataObject for guid = " + guid);
            return null;
        }
        // Fourteen exact, case-sensitive names are recognised; anything else, such as "data1" or
        // "Url", lands in the final else and returns null, indistinguishable from a missing
        // record.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("card")) {
            return dataObj.getCard();
        } else if(field.equals("url")) {
            return dataObj.getUrl();
        } else if(field.equals("title")) {
            return dataObj.getTitle();
        } else if(field.equals("description")) {
            return dataObj.getDescription();
        } else if(field.equals("site")) {
            return dataObj.getSite();
        } else if(field.equals("siteId")) {
            return dataObj.getSiteId();
        } else if(field.equals("creator")) {
            return dataObj.getCreator();
        } else if(field.equals("creatorId")) {
            return dataObj.getCreatorId();
        } else if(field.equals("image")) {
            return dataObj.getImage();
        } else if(field.equals("imageWidth")) {
            return dataObj.getImageWidth();
        } else if(field.equals("imageHeight")) {
            return dataObj.getImageHeight();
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
    public List<TwitterSummaryCard> getTwitterSummaryCards(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // Starting from an empty list means a null from the DAO yields an empty result, never
        // null.
        List<TwitterSummaryCard> list = new ArrayList<TwitterSummaryCard>();
        List<TwitterSummaryCardDataObject> dataObjs = getDAOFactory().getTwitterSummaryCardDAO().getTwitterSummaryCards(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterSummaryCardDataObject list.");
        } else {
            // One bean per data object, kept in DAO order, so result size equals the DAO list
            // size.
            Iterator<TwitterSummaryCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterSummaryCardDataObject dataObj = it.next();
                list.add(new TwitterSummaryCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Passes null ordering, offset and count; their meaning when null is decided by the DAO.
     */
    @Override
    public List<TwitterSummaryCard> getAllTwitterSummaryCards() throws BaseException
    {
        return getAllTwitterSummaryCards(null, null, null);
    }

    @Override
    public List<TwitterSummaryCard> getAllTwitterSummaryCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterSummaryCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterSummaryCard> getAllTwitterSummaryCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only builds the trace string when FINER logging is on.
        if(log.isLoggable(Level.FINER)) log.finer("getAllTwitterSummaryCards(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TwitterSummaryCard> list = new ArrayList<TwitterSummaryCard>();
        List<TwitterSummaryCardDataObject> dataObjs = getDAOFactory().getTwitterSummaryCardDAO().getAllTwitterSummaryCards(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterSummaryCardDataObject list.");
        } else {
            Iterator<TwitterSummaryCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterSummaryCardDataObject dataObj = it.next();
                list.add(new TwitterSummaryCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Forwards with a null forwardCursor.
     */
    @Override
    public List<String> getAllTwitterSummaryCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterSummaryCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterSummaryCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllTwitterSummaryCardKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // The DAO's key list is passed through unwrapped, so a null is logged and then returned to
        // the caller, unlike the card lists, which become empty.
        List<String> keys =  getDAOFactory().getTwitterSummaryCardDAO().getAllTwitterSummaryCardKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterSummaryCard key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Pads grouping, unique, offset and count with null before the next overload adds a null
     * forwardCursor.
     */
    @Override
    public List<TwitterSummaryCard> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findTwitterSummaryCards(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<TwitterSummaryCard> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterSummaryCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterSummaryCard> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterSummaryCardServiceImpl.findTwitterSummaryCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TwitterSummaryCard> list = new ArrayList<TwitterSummaryCard>();
        // The criteria reach the DAO unchanged; values is passed along but left out of the FINE
        // log line above.
        List<TwitterSummaryCardDataObject> dataObjs = getDAOFactory().getTwitterSummaryCardDAO().findTwitterSummaryCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find twitterSummaryCards for the given criterion.");
        } else {
            Iterator<TwitterSummaryCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterSummaryCardDataObject dataObj = it.next();
                list.add(new TwitterSummaryCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findTwitterSummaryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterSummaryCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterSummaryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterSummaryCardServiceImpl.findTwitterSummaryCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getTwitterSummaryCardDAO().findTwitterSummaryCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find TwitterSummaryCard keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Returns the DAO's Long as it comes, with no null handling or logging of the result.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterSummaryCardServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count =  getDAOFactory().getTwitterSummaryCardDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    /**
     * A new record starts with a null guid; the data object built here goes through the object
     * overload and is used there as the same instance.
     */
    @Override
    public String createTwitterSummaryCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight) throws BaseException
    {
        TwitterSummaryCardDataObject dataObj = new TwitterSummaryCardDataObject(null, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight);
        return createTwitterSummaryCard(dataObj);
    }

    @Override
    public String createTwitterSummaryCard(TwitterSummaryCard twitterSummaryCard) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object is rejected; a null guid is allowed on create, whereas update and
        // delete reject it.
        if(twitterSummaryCard == null) {
            log.log(Level.INFO, "Param twitterSummaryCard is null!");
            throw new BadRequestException("Param twitterSummaryCard object is null!");
        }
        TwitterSummaryCardDataObject dataObj = null;
        // A TwitterSummaryCardDataObject is used as the same instance, a TwitterSummaryCardBean is
        // converted by toDataObject(), and any other implementation is copied field by field
        // through its getters, guid included. That copy takes no createdTime or modifiedTime from
        // the source, since the constructor has no such arguments.
        if(twitterSummaryCard instanceof TwitterSummaryCardDataObject) {
            dataObj = (TwitterSummaryCardDataObject) twitterSummaryCard;
        } else if(twitterSummaryCard instanceof TwitterSummaryCardBean) {
            dataObj = ((TwitterSummaryCardBean) twitterSummaryCard).toDataObject();
        } else {
            dataObj = new TwitterSummaryCardDataObject(twitterSummaryCard.getGuid(), twitterSummaryCard.getCard(), twitterSummaryCard.getUrl(), twitterSummaryCard.getTitle(), twitterSummaryCard.getDescription(), twitterSummaryCard.getSite(), twitterSummaryCard.getSiteId(), twitterSummaryCard.getCreator(), twitterSummaryCard.getCreatorId(), twitterSummaryCard.getImage(), twitterSummaryCard.getImageWidth(), twitterSummaryCard.getImageHeight());
        }
        // The guid returned by the DAO is passed back without a check.
        String guid = getDAOFactory().getTwitterSummaryCardDAO().createTwitterSummaryCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * The guid given here must be non-null, or the object overload throws BadRequestException.
     */
    @Override
    public Boolean updateTwitterSummaryCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight) throws BaseException
    {
        TwitterSummaryCardDataObject dataObj = new TwitterSummaryCardDataObject(guid, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight);
        return updateTwitterSummaryCard(dataObj);
    }

    @Override
    public Boolean updateTwitterSummaryCard(TwitterSummaryCard twitterSummaryCard) throws BaseException
    {
        log.finer("BEGIN");

        // The object and its guid are both checked up front, so an update with no guid never
        // reaches the DAO.
        if(twitterSummaryCard == null || twitterSummaryCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterSummaryCard or its guid is null!");
            throw new BadRequestException("Param twitterSummaryCard object or its guid is null!");
        }
        TwitterSummaryCardDataObject dataObj = null;
        if(twitterSummaryCard instanceof TwitterSummaryCardDataObject) {
            dataObj = (TwitterSummaryCardDataObject) twitterSummaryCard;
        } else if(twitterSummaryCard instanceof TwitterSummaryCardBean) {
            dataObj = ((TwitterSummaryCardBean) twitterSummaryCard).toDataObject();
        } else {
            dataObj = new TwitterSummaryCardDataObject(twitterSummaryCard.getGuid(), twitterSummaryCard.getCard(), twitterSummaryCard.getUrl(), twitterSummaryCard.getTitle(), twitterSummaryCard.getDescription(), twitterSummaryCard.getSite(), twitterSummaryCard.getSiteId(), twitterSummaryCard.getCreator(), twitterSummaryCard.getCreatorId(), twitterSummaryCard.getImage(), twitterSummaryCard.getImageWidth(), twitterSummaryCard.getImageHeight());
        }
        // Returns the DAO's Boolean result unchanged.
        Boolean suc = getDAOFactory().getTwitterSummaryCardDAO().updateTwitterSummaryCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * The null check is the only guard before deleting by key.
     */
    @Override
    public Boolean deleteTwitterSummaryCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getTwitterSummaryCardDAO().deleteTwitterSummaryCard(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTwitterSummaryCard(TwitterSummaryCard twitterSummaryCard) throws BaseException
    {
        log.finer("BEGIN");

        if(twitterSummaryCard == null || twitterSummaryCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterSummaryCard or its guid is null!");
            throw new BadRequestException("Param twitterSummaryCard object or its guid is null!");
        }
        // Uses the same conversion as create and update, so the DAO's delete always gets a
        // TwitterSummaryCardDataObject.
        TwitterSummaryCardDataObject dataObj = null;
        if(twitterSummaryCard instanceof TwitterSummaryCardDataObject) {
            dataObj = (TwitterSummaryCardDataObject) twitterSummaryCard;
        } else if(twitterSummaryCard instanceof TwitterSummaryCardBean) {
            dataObj = ((TwitterSummaryCardBean) twitterSummaryCard).toDataObject();
        } else {
            dataObj = new TwitterSummaryCardDataObject(twitterSummaryCard.getGuid(), twitterSummaryCard.getCard(), twitterSummaryCard.getUrl(), twitterSummaryCard.getTitle(), twitterSummaryCard.getDescription(), twitterSummaryCard.getSite(), twitterSummaryCard.getSiteId(), twitterSummaryCard.getCreator(), twitterSummaryCard.getCreatorId(), twitterSummaryCard.getImage(), twitterSummaryCard.getImageWidth(), twitterSummaryCard.getImageHeight());
        }
        Boolean suc = getDAOFactory().getTwitterSummaryCardDAO().deleteTwitterSummaryCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete with no checks on filter, params or values; the DAO's count of removed records
     * is returned unchanged.
     */
    @Override
    public Long deleteTwitterSummaryCards(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getTwitterSummaryCardDAO().deleteTwitterSummaryCards(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
