/*
 * Player card records are read, searched, counted and written through the player card DAO supplied
 * by DAOFactoryManager. Reads wrap each TwitterPlayerCardDataObject in a new
 * TwitterPlayerCardBean. Writes first reduce the given TwitterPlayerCard, whatever its
 * implementation, to a data object. Each operation has one full overload that talks to the DAO;
 * the shorter ones supply null for the omitted ordering, paging, grouping, uniqueness and cursor
 * arguments and call it. Nothing is cached between calls: the DAO factory is fetched per call, and
 * the static logger is the only shared field.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterPlayerCard;
import com.daltenix.ws.bean.TwitterPlayerCardBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.TwitterPlayerCardDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.TwitterPlayerCardService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterPlayerCardServiceImpl implements TwitterPlayerCardService
{
    /**
     * One logger for every instance. FINER BEGIN and END entries mark entry and exit in most
     * methods, and isLoggable guards keep concatenated messages from being built when the level is
     * off.
     */
    private static final Logger log = Logger.getLogger(TwitterPlayerCardServiceImpl.class.getName());

    /**
     * Called at the start of every DAO use instead of stored in a field, so the factory in effect
     * is the one DAOFactoryManager hands out at that call.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public TwitterPlayerCard getTwitterPlayerCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // No exception is raised for a missing record; a null data object is logged at WARNING and
        // turned into a null return.
        TwitterPlayerCardDataObject dataObj = getDAOFactory().getTwitterPlayerCardDAO().getTwitterPlayerCard(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterPlayerCardDataObject for guid = " + guid);
            return null;
        }
        // A fresh bean wraps the data object, so the caller works with the TwitterPlayerCard bean
        // type rather than the DAO type.
        TwitterPlayerCardBean bean = new TwitterPlayerCardBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getTwitterPlayerCard(String guid, String field) throws BaseException
    {
        // The full record is loaded even though only one property is returned, and this overload
        // leaves no BEGIN or END trace.
        TwitterPlayerCardDataObject dataObj = getDAOFactory().getTwitterPlayerCardDAO().getTwitterPlayerCard(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterPlayerCardDataObject for guid = " + guid);
            return null;
        }
        // Nineteen exact, case-sensitive names are recognised: the twelve shared card properties,
        // five player properties and the two timestamps. "playerWidth" yields the Integer width,
        // while "PlayerWidth" or "player_width" falls to the last branch and yields null. The
        // field is only dereferenced after the record is found, and a null field then throws
        // NullPointerException. The runtime type of the result depends on the chosen getter, so
        // callers cast it themselves.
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
        } else if(field.equals("player")) {
            return dataObj.getPlayer();
        } else if(field.equals("playerWidth")) {
            return dataObj.getPlayerWidth();
        } else if(field.equals("playerHeight")) {
            return dataObj.getPlayerHeight();
        } else if(field.equals("playerStream")) {
            return dataObj.getPlayerStream();
        } else if(field.equals("playerStreamContentType")) {
            return dataObj.getPlayerStreamContentType();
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
    public List<TwitterPlayerCard> getTwitterPlayerCards(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // Allocated before the DAO call, so when the DAO returns null the caller still gets an
        // empty list rather than null.
        List<TwitterPlayerCard> list = new ArrayList<TwitterPlayerCard>();
        List<TwitterPlayerCardDataObject> dataObjs = getDAOFactory().getTwitterPlayerCardDAO().getTwitterPlayerCards(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterPlayerCardDataObject list.");
        } else {
            // One bean per DAO element, added in the DAO list's iteration order, so the result has
            // exactly as many entries as the DAO list.
            Iterator<TwitterPlayerCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterPlayerCardDataObject dataObj = it.next();
                list.add(new TwitterPlayerCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<TwitterPlayerCard> getAllTwitterPlayerCards() throws BaseException
    {
        // Supplies null ordering, offset and count; the three-argument overload then adds a null
        // cursor, so the DAO is called with four nulls.
        return getAllTwitterPlayerCards(null, null, null);
    }

    @Override
    public List<TwitterPlayerCard> getAllTwitterPlayerCards(String ordering, Long offset, Integer count) throws BaseException
    {
        // A null cursor is the only thing this overload adds.
        return getAllTwitterPlayerCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterPlayerCard> getAllTwitterPlayerCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllTwitterPlayerCards(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // A null DAO list leaves this list empty, so the caller cannot tell a failed read from an
        // empty result except through the WARNING entry.
        List<TwitterPlayerCard> list = new ArrayList<TwitterPlayerCard>();
        // The cursor goes to the DAO exactly as given; this class does not inspect or update it.
        List<TwitterPlayerCardDataObject> dataObjs = getDAOFactory().getTwitterPlayerCardDAO().getAllTwitterPlayerCards(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterPlayerCardDataObject list.");
        } else {
            Iterator<TwitterPlayerCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterPlayerCardDataObject dataObj = it.next();
                list.add(new TwitterPlayerCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllTwitterPlayerCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterPlayerCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterPlayerCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllTwitterPlayerCardKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // The key list is handed back exactly as the DAO produced it, so a null from the DAO
        // reaches the caller as null, unlike the bean-list methods that return an empty list.
        List<String> keys =  getDAOFactory().getTwitterPlayerCardDAO().getAllTwitterPlayerCardKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterPlayerCard key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<TwitterPlayerCard> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Adds four nulls for grouping, unique, offset and count; the next overload adds a null
        // cursor, so five trailing nulls reach the DAO.
        return findTwitterPlayerCards(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<TwitterPlayerCard> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPlayerCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterPlayerCard> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The filter and params are logged but the values list is not.
        if(log.isLoggable(Level.FINE)) log.fine("TwitterPlayerCardServiceImpl.findTwitterPlayerCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TwitterPlayerCard> list = new ArrayList<TwitterPlayerCard>();
        // Query pieces are forwarded without parsing or validation; the accepted filter and params
        // syntax is defined by the DAO, not here.
        List<TwitterPlayerCardDataObject> dataObjs = getDAOFactory().getTwitterPlayerCardDAO().findTwitterPlayerCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find twitterPlayerCards for the given criterion.");
        } else {
            Iterator<TwitterPlayerCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterPlayerCardDataObject dataObj = it.next();
                list.add(new TwitterPlayerCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findTwitterPlayerCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPlayerCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterPlayerCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterPlayerCardServiceImpl.findTwitterPlayerCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // No empty-list substitution: a null key list from the DAO is logged and then returned as
        // null.
        List<String> keys =  getDAOFactory().getTwitterPlayerCardDAO().findTwitterPlayerCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find TwitterPlayerCard keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterPlayerCardServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned as is, with no null check and no warning.
        Long count =  getDAOFactory().getTwitterPlayerCardDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createTwitterPlayerCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, String player, Integer playerWidth, Integer playerHeight, String playerStream, String playerStreamContentType) throws BaseException
    {
        // The data object is built with a null guid, and the returned guid is whatever the DAO's
        // create reports. Being a data object already, it takes the first branch of the delegate
        // and is handed to the DAO as this same instance.
        TwitterPlayerCardDataObject dataObj = new TwitterPlayerCardDataObject(null, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight, player, playerWidth, playerHeight, playerStream, playerStreamContentType);
        return createTwitterPlayerCard(dataObj);
    }

    @Override
    public String createTwitterPlayerCard(TwitterPlayerCard twitterPlayerCard) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object is refused; a non-null guid on the input is not required here,
        // whereas update and delete demand one.
        if(twitterPlayerCard == null) {
            log.log(Level.INFO, "Param twitterPlayerCard is null!");
            throw new BadRequestException("Param twitterPlayerCard object is null!");
        }
        TwitterPlayerCardDataObject dataObj = null;
        // A data object is used as the same instance, a bean converts itself with toDataObject,
        // and any other implementation is copied through its seventeen getters into a new data
        // object. That copy covers the constructor arguments only, so createdTime and modifiedTime
        // of a foreign implementation do not reach the DAO.
        if(twitterPlayerCard instanceof TwitterPlayerCardDataObject) {
            dataObj = (TwitterPlayerCardDataObject) twitterPlayerCard;
        } else if(twitterPlayerCard instanceof TwitterPlayerCardBean) {
            dataObj = ((TwitterPlayerCardBean) twitterPlayerCard).toDataObject();
        } else {
            dataObj = new TwitterPlayerCardDataObject(twitterPlayerCard.getGuid(), twitterPlayerCard.getCard(), twitterPlayerCard.getUrl(), twitterPlayerCard.getTitle(), twitterPlayerCard.getDescription(), twitterPlayerCard.getSite(), twitterPlayerCard.getSiteId(), twitterPlayerCard.getCreator(), twitterPlayerCard.getCreatorId(), twitterPlayerCard.getImage(), twitterPlayerCard.getImageWidth(), twitterPlayerCard.getImageHeight(), twitterPlayerCard.getPlayer(), twitterPlayerCard.getPlayerWidth(), twitterPlayerCard.getPlayerHeight(), twitterPlayerCard.getPlayerStream(), twitterPlayerCard.getPlayerStreamContentType());
        }
        String guid = getDAOFactory().getTwitterPlayerCardDAO().createTwitterPlayerCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateTwitterPlayerCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, String player, Integer playerWidth, Integer playerHeight, String playerStream, String playerStreamContentType) throws BaseException
    {
        // The caller's guid is placed in the data object; a null guid is not caught here but in
        // the delegate, which throws BadRequestException.
        TwitterPlayerCardDataObject dataObj = new TwitterPlayerCardDataObject(guid, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight, player, playerWidth, playerHeight, playerStream, playerStreamContentType);
        return updateTwitterPlayerCard(dataObj);
    }

    @Override
    public Boolean updateTwitterPlayerCard(TwitterPlayerCard twitterPlayerCard) throws BaseException
    {
        log.finer("BEGIN");

        // Both a null object and a null guid are refused with BadRequestException before any
        // conversion or DAO call.
        if(twitterPlayerCard == null || twitterPlayerCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterPlayerCard or its guid is null!");
            throw new BadRequestException("Param twitterPlayerCard object or its guid is null!");
        }
        TwitterPlayerCardDataObject dataObj = null;
        // Same three-way conversion as in createTwitterPlayerCard(TwitterPlayerCard), with the
        // same omission of the two timestamps in the getter-copy branch.
        if(twitterPlayerCard instanceof TwitterPlayerCardDataObject) {
            dataObj = (TwitterPlayerCardDataObject) twitterPlayerCard;
        } else if(twitterPlayerCard instanceof TwitterPlayerCardBean) {
            dataObj = ((TwitterPlayerCardBean) twitterPlayerCard).toDataObject();
        } else {
            dataObj = new TwitterPlayerCardDataObject(twitterPlayerCard.getGuid(), twitterPlayerCard.getCard(), twitterPlayerCard.getUrl(), twitterPlayerCard.getTitle(), twitterPlayerCard.getDescription(), twitterPlayerCard.getSite(), twitterPlayerCard.getSiteId(), twitterPlayerCard.getCreator(), twitterPlayerCard.getCreatorId(), twitterPlayerCard.getImage(), twitterPlayerCard.getImageWidth(), twitterPlayerCard.getImageHeight(), twitterPlayerCard.getPlayer(), twitterPlayerCard.getPlayerWidth(), twitterPlayerCard.getPlayerHeight(), twitterPlayerCard.getPlayerStream(), twitterPlayerCard.getPlayerStreamContentType());
        }
        // The DAO's Boolean is returned unchanged; a false or null outcome is not turned into an
        // exception here.
        Boolean suc = getDAOFactory().getTwitterPlayerCardDAO().updateTwitterPlayerCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTwitterPlayerCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null guid is refused; an empty or unknown guid goes to the DAO, and its Boolean
        // is the result.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getTwitterPlayerCardDAO().deleteTwitterPlayerCard(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTwitterPlayerCard(TwitterPlayerCard twitterPlayerCard) throws BaseException
    {
        log.finer("BEGIN");

        // Same precondition as update: the object and its guid must both be non-null before
        // anything reaches the DAO.
        if(twitterPlayerCard == null || twitterPlayerCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterPlayerCard or its guid is null!");
            throw new BadRequestException("Param twitterPlayerCard object or its guid is null!");
        }
        TwitterPlayerCardDataObject dataObj = null;
        if(twitterPlayerCard instanceof TwitterPlayerCardDataObject) {
            dataObj = (TwitterPlayerCardDataObject) twitterPlayerCard;
        } else if(twitterPlayerCard instanceof TwitterPlayerCardBean) {
            dataObj = ((TwitterPlayerCardBean) twitterPlayerCard).toDataObject();
        } else {
            dataObj = new TwitterPlayerCardDataObject(twitterPlayerCard.getGuid(), twitterPlayerCard.getCard(), twitterPlayerCard.getUrl(), twitterPlayerCard.getTitle(), twitterPlayerCard.getDescription(), twitterPlayerCard.getSite(), twitterPlayerCard.getSiteId(), twitterPlayerCard.getCreator(), twitterPlayerCard.getCreatorId(), twitterPlayerCard.getImage(), twitterPlayerCard.getImageWidth(), twitterPlayerCard.getImageHeight(), twitterPlayerCard.getPlayer(), twitterPlayerCard.getPlayerWidth(), twitterPlayerCard.getPlayerHeight(), twitterPlayerCard.getPlayerStream(), twitterPlayerCard.getPlayerStreamContentType());
        }
        // The DAO receives the whole converted data object rather than only the guid.
        Boolean suc = getDAOFactory().getTwitterPlayerCardDAO().deleteTwitterPlayerCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteTwitterPlayerCards(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // The filter, params and values go to the DAO unchecked, and its count is returned
        // unchanged.
        Long count = getDAOFactory().getTwitterPlayerCardDAO().deleteTwitterPlayerCards(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
