/*
 * Photo card records are served by turning each request into a call on the photo card DAO from
 * DAOFactoryManager, converting between TwitterPhotoCardDataObject and the TwitterPhotoCard
 * interface on the way. Reads wrap each data object the DAO returns in a new TwitterPhotoCardBean.
 * Writes go the other way, reducing whatever TwitterPhotoCard implementation they receive to a
 * data object before handing it on. The shorter overloads fill omitted paging, grouping and cursor
 * arguments with null and forward to the fullest overload, so the DAO sees one signature per
 * operation. The class keeps no instance state: the factory is looked up anew on every call, and
 * the only shared field is the static logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterPhotoCard;
import com.daltenix.ws.bean.TwitterPhotoCardBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.TwitterPhotoCardDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.TwitterPhotoCardService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterPhotoCardServiceImpl implements TwitterPhotoCardService
{
    /**
     * Shared by all instances. Log messages built by string concatenation are guarded with
     * isLoggable, so the text is only assembled when that level is enabled.
     */
    private static final Logger log = Logger.getLogger(TwitterPhotoCardServiceImpl.class.getName());

    /**
     * No reference is kept between calls, so each service method uses whatever DAOFactoryManager
     * returns at that moment; the result is not checked for null here.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public TwitterPhotoCard getTwitterPhotoCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null from the DAO is the only not-found signal handled here: it is logged at WARNING
        // and null goes back to the caller instead of an exception.
        TwitterPhotoCardDataObject dataObj = getDAOFactory().getTwitterPhotoCardDAO().getTwitterPhotoCard(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterPhotoCardDataObject for guid = " + guid);
            return null;
        }
        // The caller receives a bean built around the data object rather than the data object
        // itself.
        TwitterPhotoCardBean bean = new TwitterPhotoCardBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getTwitterPhotoCard(String guid, String field) throws BaseException
    {
        // The whole record is fetched and then one property is picked, so reading a single field
        // costs the same DAO call as a full read. This overload writes no BEGIN or END trace
        // entries.
        TwitterPhotoCardDataObject dataObj = getDAOFactory().getTwitterPhotoCardDAO().getTwitterPhotoCard(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterPhotoCardDataObject for guid = " + guid);
            return null;
        }
        // Names are matched with case-sensitive equals against fourteen fixed strings, so
        // "imageWidth" returns the Integer width while "ImageWidth" falls through to the last
        // branch and yields null. A null field reaches this line only when the record exists, and
        // equals on it then throws NullPointerException. A null result can mean a missing record,
        // an unknown name or a stored null value, and the return value alone does not tell these
        // apart.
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
    public List<TwitterPhotoCard> getTwitterPhotoCards(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call so that a null DAO result still yields an empty
        // list; on normal return this method does not give back null.
        List<TwitterPhotoCard> list = new ArrayList<TwitterPhotoCard>();
        List<TwitterPhotoCardDataObject> dataObjs = getDAOFactory().getTwitterPhotoCardDAO().getTwitterPhotoCards(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterPhotoCardDataObject list.");
        } else {
            // The output has one new bean per element of the DAO list, in the same iteration
            // order.
            Iterator<TwitterPhotoCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterPhotoCardDataObject dataObj = it.next();
                list.add(new TwitterPhotoCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<TwitterPhotoCard> getAllTwitterPhotoCards() throws BaseException
    {
        // Passes null for ordering, offset and count, and the next overload adds a null cursor, so
        // the DAO receives null for all four paging inputs.
        return getAllTwitterPhotoCards(null, null, null);
    }

    @Override
    public List<TwitterPhotoCard> getAllTwitterPhotoCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterPhotoCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterPhotoCard> getAllTwitterPhotoCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllTwitterPhotoCards(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As in getTwitterPhotoCards, a null DAO result becomes an empty list, so a failed read
        // and an empty page look the same to the caller apart from the WARNING entry.
        List<TwitterPhotoCard> list = new ArrayList<TwitterPhotoCard>();
        // The cursor is handed to the DAO as received; this class neither reads nor changes it.
        List<TwitterPhotoCardDataObject> dataObjs = getDAOFactory().getTwitterPhotoCardDAO().getAllTwitterPhotoCards(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterPhotoCardDataObject list.");
        } else {
            Iterator<TwitterPhotoCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterPhotoCardDataObject dataObj = it.next();
                list.add(new TwitterPhotoCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllTwitterPhotoCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterPhotoCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterPhotoCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllTwitterPhotoCardKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the entity-list methods, the key list is returned exactly as the DAO gave it, so
        // a null from the DAO reaches the caller as null after the warning.
        List<String> keys =  getDAOFactory().getTwitterPhotoCardDAO().getAllTwitterPhotoCardKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterPhotoCard key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<TwitterPhotoCard> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null, and the eight-argument overload then
        // adds a null cursor, so a call here reaches the DAO with five null trailing arguments.
        return findTwitterPhotoCards(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<TwitterPhotoCard> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPhotoCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterPhotoCard> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The filter and params strings are logged, but the bound values list is not.
        if(log.isLoggable(Level.FINE)) log.fine("TwitterPhotoCardServiceImpl.findTwitterPhotoCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TwitterPhotoCard> list = new ArrayList<TwitterPhotoCard>();
        // Filter, ordering, params and values are forwarded untouched; this class does not parse
        // or check them, so their syntax is whatever the DAO accepts.
        List<TwitterPhotoCardDataObject> dataObjs = getDAOFactory().getTwitterPhotoCardDAO().findTwitterPhotoCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find twitterPhotoCards for the given criterion.");
        } else {
            Iterator<TwitterPhotoCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterPhotoCardDataObject dataObj = it.next();
                list.add(new TwitterPhotoCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findTwitterPhotoCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPhotoCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterPhotoCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterPhotoCardServiceImpl.findTwitterPhotoCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Same null pass-through as getAllTwitterPhotoCardKeys: no empty list is put in place of a
        // null key list.
        List<String> keys =  getDAOFactory().getTwitterPhotoCardDAO().findTwitterPhotoCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find TwitterPhotoCard keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterPhotoCardServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // Returned unchecked, so a null count from the DAO reaches the caller without the warning
        // that the list methods log.
        Long count =  getDAOFactory().getTwitterPhotoCardDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createTwitterPhotoCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight) throws BaseException
    {
        // The guid slot is left null, and the returned guid is whatever the DAO's create reports.
        // Since the argument is already a TwitterPhotoCardDataObject, the delegate takes its first
        // branch and hands this same instance to the DAO.
        TwitterPhotoCardDataObject dataObj = new TwitterPhotoCardDataObject(null, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight);
        return createTwitterPhotoCard(dataObj);
    }

    @Override
    public String createTwitterPhotoCard(TwitterPhotoCard twitterPhotoCard) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object is rejected; unlike update and delete, an object with a null guid is
        // accepted here.
        if(twitterPhotoCard == null) {
            log.log(Level.INFO, "Param twitterPhotoCard is null!");
            throw new BadRequestException("Param twitterPhotoCard object is null!");
        }
        TwitterPhotoCardDataObject dataObj = null;
        // There are three ways to obtain a data object: a data object is used as the same
        // instance, a bean is converted by its own toDataObject, and any other implementation is
        // copied through its getters. The getter copy carries only the twelve constructor values,
        // so createdTime and modifiedTime of such an object are not passed on.
        if(twitterPhotoCard instanceof TwitterPhotoCardDataObject) {
            dataObj = (TwitterPhotoCardDataObject) twitterPhotoCard;
        } else if(twitterPhotoCard instanceof TwitterPhotoCardBean) {
            dataObj = ((TwitterPhotoCardBean) twitterPhotoCard).toDataObject();
        } else {
            dataObj = new TwitterPhotoCardDataObject(twitterPhotoCard.getGuid(), twitterPhotoCard.getCard(), twitterPhotoCard.getUrl(), twitterPhotoCard.getTitle(), twitterPhotoCard.getDescription(), twitterPhotoCard.getSite(), twitterPhotoCard.getSiteId(), twitterPhotoCard.getCreator(), twitterPhotoCard.getCreatorId(), twitterPhotoCard.getImage(), twitterPhotoCard.getImageWidth(), twitterPhotoCard.getImageHeight());
        }
        String guid = getDAOFactory().getTwitterPhotoCardDAO().createTwitterPhotoCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateTwitterPhotoCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight) throws BaseException
    {
        // Unlike create, the caller's guid goes into the data object; a null guid passes this line
        // and is then rejected by the next method with BadRequestException.
        TwitterPhotoCardDataObject dataObj = new TwitterPhotoCardDataObject(guid, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight);
        return updateTwitterPhotoCard(dataObj);
    }

    @Override
    public Boolean updateTwitterPhotoCard(TwitterPhotoCard twitterPhotoCard) throws BaseException
    {
        log.finer("BEGIN");

        // A null object and an object with a null guid are both rejected before conversion, so
        // neither reaches the DAO.
        if(twitterPhotoCard == null || twitterPhotoCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterPhotoCard or its guid is null!");
            throw new BadRequestException("Param twitterPhotoCard object or its guid is null!");
        }
        TwitterPhotoCardDataObject dataObj = null;
        // Same three-way conversion as in createTwitterPhotoCard(TwitterPhotoCard), including the
        // loss of the two timestamps in the getter-copy branch.
        if(twitterPhotoCard instanceof TwitterPhotoCardDataObject) {
            dataObj = (TwitterPhotoCardDataObject) twitterPhotoCard;
        } else if(twitterPhotoCard instanceof TwitterPhotoCardBean) {
            dataObj = ((TwitterPhotoCardBean) twitterPhotoCard).toDataObject();
        } else {
            dataObj = new TwitterPhotoCardDataObject(twitterPhotoCard.getGuid(), twitterPhotoCard.getCard(), twitterPhotoCard.getUrl(), twitterPhotoCard.getTitle(), twitterPhotoCard.getDescription(), twitterPhotoCard.getSite(), twitterPhotoCard.getSiteId(), twitterPhotoCard.getCreator(), twitterPhotoCard.getCreatorId(), twitterPhotoCard.getImage(), twitterPhotoCard.getImageWidth(), twitterPhotoCard.getImageHeight());
        }
        // The DAO's Boolean is returned unchanged; a false or null result is not turned into an
        // exception here.
        Boolean suc = getDAOFactory().getTwitterPhotoCardDAO().updateTwitterPhotoCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTwitterPhotoCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected; an empty or unknown guid is passed to the DAO, whose Boolean
        // result decides the outcome.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getTwitterPhotoCardDAO().deleteTwitterPhotoCard(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTwitterPhotoCard(TwitterPhotoCard twitterPhotoCard) throws BaseException
    {
        log.finer("BEGIN");

        // Rejected under the same rule as update, before any conversion.
        if(twitterPhotoCard == null || twitterPhotoCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterPhotoCard or its guid is null!");
            throw new BadRequestException("Param twitterPhotoCard object or its guid is null!");
        }
        TwitterPhotoCardDataObject dataObj = null;
        if(twitterPhotoCard instanceof TwitterPhotoCardDataObject) {
            dataObj = (TwitterPhotoCardDataObject) twitterPhotoCard;
        } else if(twitterPhotoCard instanceof TwitterPhotoCardBean) {
            dataObj = ((TwitterPhotoCardBean) twitterPhotoCard).toDataObject();
        } else {
            dataObj = new TwitterPhotoCardDataObject(twitterPhotoCard.getGuid(), twitterPhotoCard.getCard(), twitterPhotoCard.getUrl(), twitterPhotoCard.getTitle(), twitterPhotoCard.getDescription(), twitterPhotoCard.getSite(), twitterPhotoCard.getSiteId(), twitterPhotoCard.getCreator(), twitterPhotoCard.getCreatorId(), twitterPhotoCard.getImage(), twitterPhotoCard.getImageWidth(), twitterPhotoCard.getImageHeight());
        }
        // The whole converted data object, not just its guid, is given to the DAO's delete.
        Boolean suc = getDAOFactory().getTwitterPhotoCardDAO().deleteTwitterPhotoCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteTwitterPhotoCards(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // No argument is checked here, and the DAO's count is passed back unchanged, null
        // included.
        Long count = getDAOFactory().getTwitterPhotoCardDAO().deleteTwitterPhotoCards(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
