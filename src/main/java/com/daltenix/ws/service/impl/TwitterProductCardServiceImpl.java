/*
 * Service layer for product cards that hands every read, search, count, create, update and delete
 * to the product card DAO from DAOFactoryManager, converting between data objects and beans on the
 * way. Reads wrap each returned TwitterProductCardDataObject in a new TwitterProductCardBean,
 * while writes first turn any TwitterProductCard into a TwitterProductCardDataObject. Shorter
 * overloads fill their missing arguments with null and forward to the longest one. A missing
 * record or a null list from the DAO is logged at WARNING, not thrown, but a null object or guid
 * on create, update or delete raises BadRequestException.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterCardProductData;
import com.daltenix.ws.TwitterProductCard;
import com.daltenix.ws.bean.TwitterProductCardBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.TwitterProductCardDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.TwitterProductCardService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterProductCardServiceImpl implements TwitterProductCardService
{
    /**
     * Static and shared by all instances: BEGIN/END tracing goes out at FINER, search argument
     * dumps at FINE, and null results from the DAO at WARNING.
     */
    private static final Logger log = Logger.getLogger(TwitterProductCardServiceImpl.class.getName());

    /**
     * Asks DAOFactoryManager on every call instead of keeping a field, so each operation uses
     * whichever factory the manager hands out at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Returns null, after a WARNING, when the DAO finds no record for guid; otherwise it wraps the
     * data object in a new bean. The guid is not checked here, so a null guid goes to the DAO as
     * it is.
     */
    @Override
    public TwitterProductCard getTwitterProductCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        TwitterProductCardDataObject dataObj = getDAOFactory().getTwitterProductCardDAO().getTwitterProductCard(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterProductCardDataObject for guid = " + guid);
            return null;
        }
        TwitterProductCardBean bean = new TwitterProductCardBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Reads one attribute of the stored record by name, e.g. field "title" returns getTitle() of
     * the record for guid. The record is fetched before field is looked at, so an unknown guid
     * gives null even when field is null, while a null field with a found record throws
     * NullPointerException at field.equals.
     */
    @Override
    public Object getTwitterProductCard(String guid, String field) throws BaseException
    {
        TwitterProductCardDataObject dataObj = getDAOFactory().getTwitterProductCardDAO().getTwitterProductCard(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterProductCardDataObject for guid = " + guid);
            return null;
        }
        // Names match exactly and case-sensitively through String.equals: "Title" or "image_width"
        // fall through to the final else and give null, the same result as a missing record, so a
        // caller cannot tell the two apart from the return value.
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
        } else if(field.equals("data1")) {
            return dataObj.getData1();
        } else if(field.equals("data2")) {
            return dataObj.getData2();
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
    public List<TwitterProductCard> getTwitterProductCards(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call, so a null from the DAO ends as an empty list
        // rather than null; the key methods further down return null in that case instead.
        List<TwitterProductCard> list = new ArrayList<TwitterProductCard>();
        List<TwitterProductCardDataObject> dataObjs = getDAOFactory().getTwitterProductCardDAO().getTwitterProductCards(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterProductCardDataObject list.");
        } else {
            // Each data object becomes exactly one bean, in the order the DAO returned them, so
            // the result has the same size as the DAO list.
            Iterator<TwitterProductCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterProductCardDataObject dataObj = it.next();
                list.add(new TwitterProductCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * All three paging arguments are null; what a null ordering, offset and count mean is left to
     * the DAO.
     */
    @Override
    public List<TwitterProductCard> getAllTwitterProductCards() throws BaseException
    {
        return getAllTwitterProductCards(null, null, null);
    }

    @Override
    public List<TwitterProductCard> getAllTwitterProductCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterProductCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterProductCard> getAllTwitterProductCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Guarded so the string concatenation is only done when FINER is enabled.
        if(log.isLoggable(Level.FINER)) log.finer("getAllTwitterProductCards(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TwitterProductCard> list = new ArrayList<TwitterProductCard>();
        List<TwitterProductCardDataObject> dataObjs = getDAOFactory().getTwitterProductCardDAO().getAllTwitterProductCards(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterProductCardDataObject list.");
        } else {
            Iterator<TwitterProductCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterProductCardDataObject dataObj = it.next();
                list.add(new TwitterProductCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Same as the four-argument form with a null forwardCursor.
     */
    @Override
    public List<String> getAllTwitterProductCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterProductCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterProductCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllTwitterProductCardKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the card lists, the key list is returned just as the DAO gave it, so a null here
        // reaches the caller after the WARNING.
        List<String> keys =  getDAOFactory().getTwitterProductCardDAO().getAllTwitterProductCardKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterProductCard key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Fills grouping, unique, offset and count with null; the next overload then adds a null
     * forwardCursor.
     */
    @Override
    public List<TwitterProductCard> findTwitterProductCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findTwitterProductCards(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<TwitterProductCard> findTwitterProductCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterProductCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterProductCard> findTwitterProductCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterProductCardServiceImpl.findTwitterProductCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TwitterProductCard> list = new ArrayList<TwitterProductCard>();
        // All nine criteria go to the DAO unchanged; the log line above prints every argument
        // except values.
        List<TwitterProductCardDataObject> dataObjs = getDAOFactory().getTwitterProductCardDAO().findTwitterProductCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find twitterProductCards for the given criterion.");
        } else {
            Iterator<TwitterProductCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterProductCardDataObject dataObj = it.next();
                list.add(new TwitterProductCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findTwitterProductCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterProductCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterProductCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterProductCardServiceImpl.findTwitterProductCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getTwitterProductCardDAO().findTwitterProductCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find TwitterProductCard keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * No null handling: whatever Long the DAO computes for filter, params, values and aggregate is
     * returned as it is.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterProductCardServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count =  getDAOFactory().getTwitterProductCardDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    /**
     * The guid is left null for a new record, and the data object then goes through the object
     * overload, whose instanceof check passes it on unchanged.
     */
    @Override
    public String createTwitterProductCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardProductData data1, TwitterCardProductData data2) throws BaseException
    {
        TwitterProductCardDataObject dataObj = new TwitterProductCardDataObject(null, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight, data1, data2);
        return createTwitterProductCard(dataObj);
    }

    @Override
    public String createTwitterProductCard(TwitterProductCard twitterProductCard) throws BaseException
    {
        log.finer("BEGIN");

        // Only the object itself must be non-null here; its guid may be null, whereas update and
        // delete also require a guid.
        if(twitterProductCard == null) {
            log.log(Level.INFO, "Param twitterProductCard is null!");
            throw new BadRequestException("Param twitterProductCard object is null!");
        }
        TwitterProductCardDataObject dataObj = null;
        // Three ways to a data object: an existing TwitterProductCardDataObject goes to the DAO as
        // the same instance, a TwitterProductCardBean supplies one via toDataObject(), and any
        // other TwitterProductCard is copied through its getters into a new data object, guid
        // included. That copy passes no createdTime or modifiedTime from the source, since the
        // constructor takes neither.
        if(twitterProductCard instanceof TwitterProductCardDataObject) {
            dataObj = (TwitterProductCardDataObject) twitterProductCard;
        } else if(twitterProductCard instanceof TwitterProductCardBean) {
            dataObj = ((TwitterProductCardBean) twitterProductCard).toDataObject();
        } else {
            dataObj = new TwitterProductCardDataObject(twitterProductCard.getGuid(), twitterProductCard.getCard(), twitterProductCard.getUrl(), twitterProductCard.getTitle(), twitterProductCard.getDescription(), twitterProductCard.getSite(), twitterProductCard.getSiteId(), twitterProductCard.getCreator(), twitterProductCard.getCreatorId(), twitterProductCard.getImage(), twitterProductCard.getImageWidth(), twitterProductCard.getImageHeight(), twitterProductCard.getData1(), twitterProductCard.getData2());
        }
        // Returns the guid the DAO reports for the stored record; nothing here checks it.
        String guid = getDAOFactory().getTwitterProductCardDAO().createTwitterProductCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Builds a data object with the given guid; a null guid is rejected with BadRequestException
     * by the object overload.
     */
    @Override
    public Boolean updateTwitterProductCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardProductData data1, TwitterCardProductData data2) throws BaseException
    {
        TwitterProductCardDataObject dataObj = new TwitterProductCardDataObject(guid, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight, data1, data2);
        return updateTwitterProductCard(dataObj);
    }

    @Override
    public Boolean updateTwitterProductCard(TwitterProductCard twitterProductCard) throws BaseException
    {
        log.finer("BEGIN");

        // Both the object and its guid are checked before any conversion, so an update without a
        // guid never reaches the DAO.
        if(twitterProductCard == null || twitterProductCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterProductCard or its guid is null!");
            throw new BadRequestException("Param twitterProductCard object or its guid is null!");
        }
        TwitterProductCardDataObject dataObj = null;
        if(twitterProductCard instanceof TwitterProductCardDataObject) {
            dataObj = (TwitterProductCardDataObject) twitterProductCard;
        } else if(twitterProductCard instanceof TwitterProductCardBean) {
            dataObj = ((TwitterProductCardBean) twitterProductCard).toDataObject();
        } else {
            dataObj = new TwitterProductCardDataObject(twitterProductCard.getGuid(), twitterProductCard.getCard(), twitterProductCard.getUrl(), twitterProductCard.getTitle(), twitterProductCard.getDescription(), twitterProductCard.getSite(), twitterProductCard.getSiteId(), twitterProductCard.getCreator(), twitterProductCard.getCreatorId(), twitterProductCard.getImage(), twitterProductCard.getImageWidth(), twitterProductCard.getImageHeight(), twitterProductCard.getData1(), twitterProductCard.getData2());
        }
        // The DAO's Boolean result is returned unchanged.
        Boolean suc = getDAOFactory().getTwitterProductCardDAO().updateTwitterProductCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Deletes by key alone, so the null check is the only guard before the DAO call.
     */
    @Override
    public Boolean deleteTwitterProductCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getTwitterProductCardDAO().deleteTwitterProductCard(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTwitterProductCard(TwitterProductCard twitterProductCard) throws BaseException
    {
        log.finer("BEGIN");

        if(twitterProductCard == null || twitterProductCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterProductCard or its guid is null!");
            throw new BadRequestException("Param twitterProductCard object or its guid is null!");
        }
        // Same conversion as create and update, so the DAO's delete always receives a
        // TwitterProductCardDataObject.
        TwitterProductCardDataObject dataObj = null;
        if(twitterProductCard instanceof TwitterProductCardDataObject) {
            dataObj = (TwitterProductCardDataObject) twitterProductCard;
        } else if(twitterProductCard instanceof TwitterProductCardBean) {
            dataObj = ((TwitterProductCardBean) twitterProductCard).toDataObject();
        } else {
            dataObj = new TwitterProductCardDataObject(twitterProductCard.getGuid(), twitterProductCard.getCard(), twitterProductCard.getUrl(), twitterProductCard.getTitle(), twitterProductCard.getDescription(), twitterProductCard.getSite(), twitterProductCard.getSiteId(), twitterProductCard.getCreator(), twitterProductCard.getCreatorId(), twitterProductCard.getImage(), twitterProductCard.getImageWidth(), twitterProductCard.getImageHeight(), twitterProductCard.getData1(), twitterProductCard.getData2());
        }
        Boolean suc = getDAOFactory().getTwitterProductCardDAO().deleteTwitterProductCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete with no argument checks: filter, params and values go straight to the DAO, and
     * the count it returns is passed back unchanged.
     */
    @Override
    public Long deleteTwitterProductCards(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getTwitterProductCardDAO().deleteTwitterProductCards(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
