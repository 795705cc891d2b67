/*
 * Implements the gallery card service as a thin layer over the TwitterGalleryCard DAO, fetched
 * from DAOFactoryManager within each method. Lookups turn TwitterGalleryCardDataObject results
 * into TwitterGalleryCardBean wrappers; a null DAO result is logged, then becomes null for a
 * single card or an empty list for card lists, while key lists and counts are returned exactly as
 * the DAO produced them. Overloads with fewer parameters pad with null and call the full overload.
 * Writes convert any TwitterGalleryCard into a data object before calling the DAO, and the only
 * shared state is the static logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterGalleryCard;
import com.daltenix.ws.bean.TwitterGalleryCardBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.TwitterGalleryCardDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.TwitterGalleryCardService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterGalleryCardServiceImpl implements TwitterGalleryCardService
{
    /**
     * Static logger used by all methods; instances hold no other state.
     */
    private static final Logger log = Logger.getLogger(TwitterGalleryCardServiceImpl.class.getName());

    /**
     * Looked up afresh on each call rather than stored, so the factory in use is whatever
     * DAOFactoryManager returns at call time.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public TwitterGalleryCard getTwitterGalleryCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // No guid check happens here; null or unknown guids are left to the DAO.
        TwitterGalleryCardDataObject dataObj = getDAOFactory().getTwitterGalleryCardDAO().getTwitterGalleryCard(guid);
        // Missing cards are reported by a warning and a null return, never by an exception.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterGalleryCardDataObject for guid = " + guid);
            return null;
        }
        // The bean wrapper is what callers see, not the DAO's data object.
        TwitterGalleryCardBean bean = new TwitterGalleryCardBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getTwitterGalleryCard(String guid, String field) throws BaseException
    {
        // Performs the same lookup as the one-argument overload but skips the BEGIN/END trace.
        TwitterGalleryCardDataObject dataObj = getDAOFactory().getTwitterGalleryCardDAO().getTwitterGalleryCard(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterGalleryCardDataObject for guid = " + guid);
            return null;
        }
        // Matching is by exact, case-sensitive equals on field, so field must be non-null when the
        // card exists, and "Image0" yields null. The four image slots are separate names "image0"
        // to "image3". A null return is ambiguous between a missing card, an unknown name and a
        // stored null.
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
        } else if(field.equals("image0")) {
            return dataObj.getImage0();
        } else if(field.equals("image1")) {
            return dataObj.getImage1();
        } else if(field.equals("image2")) {
            return dataObj.getImage2();
        } else if(field.equals("image3")) {
            return dataObj.getImage3();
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
    public List<TwitterGalleryCard> getTwitterGalleryCards(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // Built first so a null DAO list still produces an empty result, never null.
        List<TwitterGalleryCard> list = new ArrayList<TwitterGalleryCard>();
        // The guids list goes to the DAO untouched; ordering and unmatched guids depend on what it
        // returns.
        List<TwitterGalleryCardDataObject> dataObjs = getDAOFactory().getTwitterGalleryCardDAO().getTwitterGalleryCards(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterGalleryCardDataObject list.");
        } else {
            // Wraps each data object in DAO order, one bean per entry.
            Iterator<TwitterGalleryCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterGalleryCardDataObject dataObj = it.next();
                list.add(new TwitterGalleryCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<TwitterGalleryCard> getAllTwitterGalleryCards() throws BaseException
    {
        // Passing nulls lets the DAO pick ordering, offset and count.
        return getAllTwitterGalleryCards(null, null, null);
    }

    @Override
    public List<TwitterGalleryCard> getAllTwitterGalleryCards(String ordering, Long offset, Integer count) throws BaseException
    {
        // Supplies a null forward cursor to the full overload.
        return getAllTwitterGalleryCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterGalleryCard> getAllTwitterGalleryCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The guard avoids string concatenation when FINER is disabled.
        if(log.isLoggable(Level.FINER)) log.finer("getAllTwitterGalleryCards(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TwitterGalleryCard> list = new ArrayList<TwitterGalleryCard>();
        // The forward cursor object is handed to the DAO as given.
        List<TwitterGalleryCardDataObject> dataObjs = getDAOFactory().getTwitterGalleryCardDAO().getAllTwitterGalleryCards(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterGalleryCardDataObject list.");
        } else {
            Iterator<TwitterGalleryCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterGalleryCardDataObject dataObj = it.next();
                list.add(new TwitterGalleryCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllTwitterGalleryCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterGalleryCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterGalleryCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllTwitterGalleryCardKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // A null key list is logged and returned as null, unlike the card-list methods which
        // substitute an empty list.
        List<String> keys =  getDAOFactory().getTwitterGalleryCardDAO().getAllTwitterGalleryCardKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterGalleryCard key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<TwitterGalleryCard> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null before forwarding.
        return findTwitterGalleryCards(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<TwitterGalleryCard> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterGalleryCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterGalleryCard> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterGalleryCardServiceImpl.findTwitterGalleryCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TwitterGalleryCard> list = new ArrayList<TwitterGalleryCard>();
        // Query arguments reach the DAO unchanged; interpreting filter, params and values is its
        // job.
        List<TwitterGalleryCardDataObject> dataObjs = getDAOFactory().getTwitterGalleryCardDAO().findTwitterGalleryCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find twitterGalleryCards for the given criterion.");
        } else {
            Iterator<TwitterGalleryCardDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TwitterGalleryCardDataObject dataObj = it.next();
                list.add(new TwitterGalleryCardBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findTwitterGalleryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterGalleryCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterGalleryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterGalleryCardServiceImpl.findTwitterGalleryCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Same null pass-through as getAllTwitterGalleryCardKeys: the caller may get null.
        List<String> keys =  getDAOFactory().getTwitterGalleryCardDAO().findTwitterGalleryCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find TwitterGalleryCard keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterGalleryCardServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned without a null check.
        Long count =  getDAOFactory().getTwitterGalleryCardDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createTwitterGalleryCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image0, String image1, String image2, String image3) throws BaseException
    {
        // Guid is null in the new data object, and the returned guid is what the DAO's create
        // produces; routing through the object overload reuses its checks.
        TwitterGalleryCardDataObject dataObj = new TwitterGalleryCardDataObject(null, card, url, title, description, site, siteId, creator, creatorId, image0, image1, image2, image3);
        return createTwitterGalleryCard(dataObj);
    }

    @Override
    public String createTwitterGalleryCard(TwitterGalleryCard twitterGalleryCard) throws BaseException
    {
        log.finer("BEGIN");

        // Create rejects only a null object; a missing guid is accepted.
        if(twitterGalleryCard == null) {
            log.log(Level.INFO, "Param twitterGalleryCard is null!");
            throw new BadRequestException("Param twitterGalleryCard object is null!");
        }
        TwitterGalleryCardDataObject dataObj = null;
        // A data object passes through as the caller's own reference, a bean goes through
        // toDataObject, and any other implementation is rebuilt from its getters.
        if(twitterGalleryCard instanceof TwitterGalleryCardDataObject) {
            dataObj = (TwitterGalleryCardDataObject) twitterGalleryCard;
        } else if(twitterGalleryCard instanceof TwitterGalleryCardBean) {
            dataObj = ((TwitterGalleryCardBean) twitterGalleryCard).toDataObject();
        } else {
            // The rebuild copies getGuid() as well; created and modified times are not part of
            // this constructor and are dropped.
            dataObj = new TwitterGalleryCardDataObject(twitterGalleryCard.getGuid(), twitterGalleryCard.getCard(), twitterGalleryCard.getUrl(), twitterGalleryCard.getTitle(), twitterGalleryCard.getDescription(), twitterGalleryCard.getSite(), twitterGalleryCard.getSiteId(), twitterGalleryCard.getCreator(), twitterGalleryCard.getCreatorId(), twitterGalleryCard.getImage0(), twitterGalleryCard.getImage1(), twitterGalleryCard.getImage2(), twitterGalleryCard.getImage3());
        }
        String guid = getDAOFactory().getTwitterGalleryCardDAO().createTwitterGalleryCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateTwitterGalleryCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image0, String image1, String image2, String image3) throws BaseException
    {
        // All thirteen values go into the data object, nulls included, and the object overload
        // then enforces the guid rule.
        TwitterGalleryCardDataObject dataObj = new TwitterGalleryCardDataObject(guid, card, url, title, description, site, siteId, creator, creatorId, image0, image1, image2, image3);
        return updateTwitterGalleryCard(dataObj);
    }

    @Override
    public Boolean updateTwitterGalleryCard(TwitterGalleryCard twitterGalleryCard) throws BaseException
    {
        log.finer("BEGIN");

        // Updates need a guid to address the stored card, so a missing one ends in
        // BadRequestException before any DAO access.
        if(twitterGalleryCard == null || twitterGalleryCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterGalleryCard or its guid is null!");
            throw new BadRequestException("Param twitterGalleryCard object or its guid is null!");
        }
        TwitterGalleryCardDataObject dataObj = null;
        if(twitterGalleryCard instanceof TwitterGalleryCardDataObject) {
            dataObj = (TwitterGalleryCardDataObject) twitterGalleryCard;
        } else if(twitterGalleryCard instanceof TwitterGalleryCardBean) {
            dataObj = ((TwitterGalleryCardBean) twitterGalleryCard).toDataObject();
        } else {
            dataObj = new TwitterGalleryCardDataObject(twitterGalleryCard.getGuid(), twitterGalleryCard.getCard(), twitterGalleryCard.getUrl(), twitterGalleryCard.getTitle(), twitterGalleryCard.getDescription(), twitterGalleryCard.getSite(), twitterGalleryCard.getSiteId(), twitterGalleryCard.getCreator(), twitterGalleryCard.getCreatorId(), twitterGalleryCard.getImage0(), twitterGalleryCard.getImage1(), twitterGalleryCard.getImage2(), twitterGalleryCard.getImage3());
        }
        // The DAO's Boolean is returned unchanged, null included.
        Boolean suc = getDAOFactory().getTwitterGalleryCardDAO().updateTwitterGalleryCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTwitterGalleryCard(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null guid is refused; an empty one reaches the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getTwitterGalleryCardDAO().deleteTwitterGalleryCard(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTwitterGalleryCard(TwitterGalleryCard twitterGalleryCard) throws BaseException
    {
        log.finer("BEGIN");

        // A guid is required, yet the entire object is still converted and passed to the DAO.
        if(twitterGalleryCard == null || twitterGalleryCard.getGuid() == null) {
            log.log(Level.INFO, "Param twitterGalleryCard or its guid is null!");
            throw new BadRequestException("Param twitterGalleryCard object or its guid is null!");
        }
        TwitterGalleryCardDataObject dataObj = null;
        if(twitterGalleryCard instanceof TwitterGalleryCardDataObject) {
            dataObj = (TwitterGalleryCardDataObject) twitterGalleryCard;
        } else if(twitterGalleryCard instanceof TwitterGalleryCardBean) {
            dataObj = ((TwitterGalleryCardBean) twitterGalleryCard).toDataObject();
        } else {
            dataObj = new TwitterGalleryCardDataObject(twitterGalleryCard.getGuid(), twitterGalleryCard.getCard(), twitterGalleryCard.getUrl(), twitterGalleryCard.getTitle(), twitterGalleryCard.getDescription(), twitterGalleryCard.getSite(), twitterGalleryCard.getSiteId(), twitterGalleryCard.getCreator(), twitterGalleryCard.getCreatorId(), twitterGalleryCard.getImage0(), twitterGalleryCard.getImage1(), twitterGalleryCard.getImage2(), twitterGalleryCard.getImage3());
        }
        Boolean suc = getDAOFactory().getTwitterGalleryCardDAO().deleteTwitterGalleryCard(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteTwitterGalleryCards(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Filter, params and values are not checked here; the DAO's deleted count is returned as
        // given.
        Long count = getDAOFactory().getTwitterGalleryCardDAO().deleteTwitterGalleryCards(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
