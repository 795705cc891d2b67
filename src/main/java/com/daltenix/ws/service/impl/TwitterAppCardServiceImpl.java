/*
 * Implements the app card service on top of the TwitterAppCard DAO, which it looks up through
 * DAOFactoryManager inside each method. Reads wrap each returned TwitterAppCardDataObject in a
 * TwitterAppCardBean; a null from the DAO is logged as a warning and becomes null for single
 * lookups or an empty list for card lists, while key lists and counts pass the DAO value through
 * unchanged. Shorter overloads fill the missing arguments with null and forward to the longest
 * overload, so each operation's logic lives in one method. Create, update and delete-by-object
 * first turn any TwitterAppCard into a TwitterAppCardDataObject, then hand it to the DAO. The only
 * shared state is the static logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterAppCard;
import com.daltenix.ws.TwitterCardAppInfo;
import com.daltenix.ws.bean.TwitterAppCardBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.TwitterAppCardDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.TwitterAppCardService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterAppCardServiceImpl implements TwitterAppCardService
{
    /**
     * Static logger shared by all instances; the class keeps no other fields, so nothing carries
     * over between calls.
     */
    private static final Logger log = Logger.getLogger(TwitterAppCardServiceImpl.class.getName());

    /**
     * Asks DAOFactoryManager on every use instead of caching the result, so each call goes to
     * whatever factory the manager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public TwitterAppCard getTwitterAppCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is not checked here; a null or unknown guid is handled entirely by the DAO.
        TwitterAppCardDataObject dataObj = getDAOFactory().getTwitterAppCardDAO().getTwitterAppCard(guid);
        // A null data object is treated as "not found": the method logs and returns null rather
        // than throwing, so callers must null-check the result.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterAppCardDataObject for guid = " + guid);
            return null;
        }
        // Callers receive the bean wrapper, not the DAO's data object.
        TwitterAppCardBean bean = new TwitterAppCardBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getTwitterAppCard(String guid, String field) throws BaseException
    {
        // Same lookup as the one-argument overload, but without the BEGIN/END trace logging.
        TwitterAppCardDataObject dataObj = getDAOFactory().getTwitterAppCardDAO().getTwitterAppCard(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterAppCardDataObject for guid = " + guid);
            return null;
        }
        // Names are matched case-sensitively with field.equals, so field must be non-null once the
        // card exists; "Guid" falls through to the final branch. The result type varies by name,
        // for example the image sizes come back as the stored numbers and the three app entries as
        // their own objects. A null result can mean a missing card, an unknown name or a stored
        // null value.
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
        } else if(field.equals("iphoneApp")) {
            return dataObj.getIphoneApp();
        } else if(field.equals("ipadApp")) {
            return dataObj.getIpadApp();
        } else if(field.equals("googlePlayApp")) {
            return dataObj.getGooglePlayApp();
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
    public List<TwitterAppCard> getTwitterAppCards(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // Created before the DAO call so that a null DAO result still gives the caller an empty
        // list, never null.
        List<TwitterAppCard> list = new ArrayList<TwitterAppCard>();
        // Order, duplicates and guids with no match are left to the DAO; this method keeps
        // whatever list it returns.
        List<TwitterAppCardDataObject> dataObjs = getDAOFactory().getTwitterAppCardDAO().getTwitterAppCards(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterAppCardDataObject list.");
        } else {
            // One bean per data object, in DAO order, so the result has exactly as many entries as
            // the DAO list.
            Iterator<TwitterAppCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterAppCardDataObject dataObj = it.next();
                list.add(new TwitterAppCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<TwitterAppCard> getAllTwitterAppCards() throws BaseException
    {
        // All-null arguments leave ordering, paging and cursor choices to the DAO.
        return getAllTwitterAppCards(null, null, null);
    }

    @Override
    public List<TwitterAppCard> getAllTwitterAppCards(String ordering, Long offset, Integer count) throws BaseException
    {
        // A null forward cursor is passed down, so any cursor handling rests on the DAO.
        return getAllTwitterAppCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterAppCard> getAllTwitterAppCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINER logging is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllTwitterAppCards(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TwitterAppCard> list = new ArrayList<TwitterAppCard>();
        // The forward cursor object goes to the DAO as given.
        List<TwitterAppCardDataObject> dataObjs = getDAOFactory().getTwitterAppCardDAO().getAllTwitterAppCards(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterAppCardDataObject list.");
        } else {
            Iterator<TwitterAppCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterAppCardDataObject dataObj = it.next();
                list.add(new TwitterAppCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllTwitterAppCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterAppCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterAppCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllTwitterAppCardKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the card-list methods, a null key list is only logged and then returned to the
        // caller as null.
        List<String> keys =  getDAOFactory().getTwitterAppCardDAO().getAllTwitterAppCardKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterAppCard key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<TwitterAppCard> findTwitterAppCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, uniqueness, offset and count are all forwarded as null, which then reach the
        // DAO with a null cursor.
        return findTwitterAppCards(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<TwitterAppCard> findTwitterAppCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterAppCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterAppCard> findTwitterAppCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterAppCardServiceImpl.findTwitterAppCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TwitterAppCard> list = new ArrayList<TwitterAppCard>();
        // Filter, params and values go to the DAO unchanged; this class does no parsing or binding
        // of them.
        List<TwitterAppCardDataObject> dataObjs = getDAOFactory().getTwitterAppCardDAO().findTwitterAppCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find twitterAppCards for the given criterion.");
        } else {
            Iterator<TwitterAppCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterAppCardDataObject dataObj = it.next();
                list.add(new TwitterAppCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findTwitterAppCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterAppCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterAppCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterAppCardServiceImpl.findTwitterAppCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As with getAllTwitterAppCardKeys, a null from the DAO is returned as null, not as an
        // empty list.
        List<String> keys =  getDAOFactory().getTwitterAppCardDAO().findTwitterAppCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find TwitterAppCard keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterAppCardServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The count is returned exactly as the DAO gives it, with no null check or warning.
        Long count =  getDAOFactory().getTwitterAppCardDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createTwitterAppCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardAppInfo iphoneApp, TwitterCardAppInfo ipadApp, TwitterCardAppInfo googlePlayApp) throws BaseException
    {
        // The guid slot is passed as null; the guid the caller gets back is whatever the DAO's
        // create returns. Forwarding to the object overload reuses its null check and conversion.
        TwitterAppCardDataObject dataObj = new TwitterAppCardDataObject(null, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight, iphoneApp, ipadApp, googlePlayApp);
        return createTwitterAppCard(dataObj);
    }

    @Override
    public String createTwitterAppCard(TwitterAppCard twitterAppCard) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object is rejected here; unlike update and delete, a null guid is allowed on
        // create.
        if(twitterAppCard == null) {
            log.log(Level.INFO, "Param twitterAppCard is null!");
            throw new BadRequestException("Param twitterAppCard object is null!");
        }
        TwitterAppCardDataObject dataObj = null;
        // A data object is handed to the DAO as the same reference the caller passed, a bean is
        // converted with toDataObject, and any other implementation is copied field by field
        // through its getters.
        if(twitterAppCard instanceof TwitterAppCardDataObject) {
            dataObj = (TwitterAppCardDataObject) twitterAppCard;
        } else if(twitterAppCard instanceof TwitterAppCardBean) {
            dataObj = ((TwitterAppCardBean) twitterAppCard).toDataObject();
        } else {
            // The copy takes getGuid() too, so a guid set by the caller reaches the DAO; created
            // and modified times are not constructor arguments and are not carried over.
            dataObj = new TwitterAppCardDataObject(twitterAppCard.getGuid(), twitterAppCard.getCard(), twitterAppCard.getUrl(), twitterAppCard.getTitle(), twitterAppCard.getDescription(), twitterAppCard.getSite(), twitterAppCard.getSiteId(), twitterAppCard.getCreator(), twitterAppCard.getCreatorId(), twitterAppCard.getImage(), twitterAppCard.getImageWidth(), twitterAppCard.getImageHeight(), twitterAppCard.getIphoneApp(), twitterAppCard.getIpadApp(), twitterAppCard.getGooglePlayApp());
        }
        String guid = getDAOFactory().getTwitterAppCardDAO().createTwitterAppCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateTwitterAppCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardAppInfo iphoneApp, TwitterCardAppInfo ipadApp, TwitterCardAppInfo googlePlayApp) throws BaseException
    {
        // Every field is supplied, including any null arguments, and the result goes through the
        // object overload's guid check.
        TwitterAppCardDataObject dataObj = new TwitterAppCardDataObject(guid, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight, iphoneApp, ipadApp, googlePlayApp);
        return updateTwitterAppCard(dataObj);
    }

    @Override
    public Boolean updateTwitterAppCard(TwitterAppCard twitterAppCard) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is what the update targets, so an object without one fails with
        // BadRequestException before the DAO is reached.
        if(twitterAppCard == null || twitterAppCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterAppCard or its guid is null!");
            throw new BadRequestException("Param twitterAppCard object or its guid is null!");
        }
        TwitterAppCardDataObject dataObj = null;
        if(twitterAppCard instanceof TwitterAppCardDataObject) {
            dataObj = (TwitterAppCardDataObject) twitterAppCard;
        } else if(twitterAppCard instanceof TwitterAppCardBean) {
            dataObj = ((TwitterAppCardBean) twitterAppCard).toDataObject();
        } else {
            dataObj = new TwitterAppCardDataObject(twitterAppCard.getGuid(), twitterAppCard.getCard(), twitterAppCard.getUrl(), twitterAppCard.getTitle(), twitterAppCard.getDescription(), twitterAppCard.getSite(), twitterAppCard.getSiteId(), twitterAppCard.getCreator(), twitterAppCard.getCreatorId(), twitterAppCard.getImage(), twitterAppCard.getImageWidth(), twitterAppCard.getImageHeight(), twitterAppCard.getIphoneApp(), twitterAppCard.getIpadApp(), twitterAppCard.getGooglePlayApp());
        }
        // The Boolean comes straight from the DAO and may be null; it is only logged here.
        Boolean suc = getDAOFactory().getTwitterAppCardDAO().updateTwitterAppCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTwitterAppCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected; an empty guid passes through to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getTwitterAppCardDAO().deleteTwitterAppCard(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTwitterAppCard(TwitterAppCard twitterAppCard) throws BaseException
    {
        log.finer("BEGIN");

        // Deleting by object also requires a guid, and the whole object is still converted before
        // the DAO call.
        if(twitterAppCard == null || twitterAppCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterAppCard or its guid is null!");
            throw new BadRequestException("Param twitterAppCard object or its guid is null!");
        }
        TwitterAppCardDataObject dataObj = null;
        if(twitterAppCard instanceof TwitterAppCardDataObject) {
            dataObj = (TwitterAppCardDataObject) twitterAppCard;
        } else if(twitterAppCard instanceof TwitterAppCardBean) {
            dataObj = ((TwitterAppCardBean) twitterAppCard).toDataObject();
        } else {
            dataObj = new TwitterAppCardDataObject(twitterAppCard.getGuid(), twitterAppCard.getCard(), twitterAppCard.getUrl(), twitterAppCard.getTitle(), twitterAppCard.getDescription(), twitterAppCard.getSite(), twitterAppCard.getSiteId(), twitterAppCard.getCreator(), twitterAppCard.getCreatorId(), twitterAppCard.getImage(), twitterAppCard.getImageWidth(), twitterAppCard.getImageHeight(), twitterAppCard.getIphoneApp(), twitterAppCard.getIpadApp(), twitterAppCard.getGooglePlayApp());
        }
        Boolean suc = getDAOFactory().getTwitterAppCardDAO().deleteTwitterAppCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteTwitterAppCards(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // No argument is checked; a null filter or values list goes to the DAO as is, and the
        // returned count is passed back unchanged.
        Long count = getDAOFactory().getTwitterAppCardDAO().deleteTwitterAppCards(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
