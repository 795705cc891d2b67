/*
 * Provides the ChainTweet service operations by delegating each call to the ChainTweet DAO, which
 * is fetched from DAOFactoryManager on every call rather than held in a field. Read paths wrap
 * each returned ChainTweetDataObject in a ChainTweetBean. Write paths first turn whatever
 * ChainTweet implementation they receive into a ChainTweetDataObject for the DAO. Shorter
 * overloads forward to the longest form, filling omitted arguments with null, so only the longest
 * form of each operation calls the DAO. The only shared state is the static logger; a DAO null is
 * logged and then becomes an empty list for the object-list methods, while single lookups and key
 * lists return it as null.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ChainTweet;
import com.daltenix.ws.bean.ChainTweetBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.ChainTweetDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.ChainTweetService;
import com.daltenix.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stateless apart from the logger, so a single instance can serve any number of callers as far as
 * this class is concerned.
 */
public class ChainTweetServiceImpl implements ChainTweetService {
private static final Logger log = Logger.getLogger(ChainTweetServiceImpl.class.getName());
    
    // Returns the DAO (data access object) factory instance. 
    private static DAOFactory getDAOFactory()
	{
        // Looked up on each use instead of cached, so whichever factory DAOFactoryManager
        // currently supplies is the one every method here talks to.
        return DAOFactoryManager.getDAOFactory();
    }

	
    @Override
    public ChainTweet getChainTweet(String guid) throws BaseException
	{
		log.finer("BEGIN");

		// [1] Retrieve a ChainTweetDataObject object from the datastore.    
		ChainTweetDataObject dataObj = getDAOFactory().getChainTweetDAO().getChainTweet(guid);
		// A missing record is reported by returning null, not by throwing, so callers must check
		// for null before using the result.
		if(dataObj == null) {
			if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ChainTweetDataObject for guid = " + guid);
			return null;
	    }

	    // [2] Create a bean object from the retrieved object.
		ChainTweetBean bean = new ChainTweetBean(dataObj);

		log.finer("END");
		return bean;
	}

    /**
     * Selects one property of the stored record by its exact, case-sensitive name; for example
     * field "title" returns dataObj.getTitle(), while "Title" or any unlisted name falls through
     * to null. A null result therefore cannot tell an unknown name, a null stored value and a
     * missing record apart. A null field throws NullPointerException at the first equals call, but
     * only once a record has been found. A new property must be added as a branch here to become
     * reachable.
     */
    @Override
    public Object getChainTweet(String guid, String field) throws BaseException
    {        
        // [1] Retrieve a ChainTweetDataObject object from the datastore.    
		ChainTweetDataObject dataObj = getDAOFactory().getChainTweetDAO().getChainTweet(guid);
		if(dataObj == null) {
			if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ChainTweetDataObject for guid = " + guid);
			return null;
	    }

	    // [2] Return the field requested.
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
        } else if(field.equals("parentChain")) {
            return dataObj.getParentChain();
        } else if(field.equals("title")) {
            return dataObj.getTitle();
        } else if(field.equals("statusMessages")) {
            return dataObj.getStatusMessages();
        } else if(field.equals("chainPostingType")) {
            return dataObj.getChainPostingType();
        } else if(field.equals("postingApp")) {
            return dataObj.getPostingApp();
        } else if(field.equals("chainPostingStatus")) {
            return dataObj.getChainPostingStatus();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("postingPublishedTime")) {
            return dataObj.getPostingPublishedTime();
        } else if(field.equals("startTime")) {
            return dataObj.getStartTime();
        } else if(field.equals("endTime")) {
            return dataObj.getEndTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            return null;
        }
    }


    /**
     * Fetches several records by guid in one DAO call and returns them in the order the DAO
     * supplies.
     */
    @Override
	public List<ChainTweet> getChainTweets(List<String> guids) throws BaseException
	{
		log.finer("BEGIN");

		// Just like getAllChainTweets(), except for the selection criteria.
		List<ChainTweet> list = new ArrayList<ChainTweet>();
		List<ChainTweetDataObject> dataObjs = getDAOFactory().getChainTweetDAO().getChainTweets(guids);
        // A DAO null is logged and turned into an empty list, so this method never returns null to
        // its caller.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ChainTweetDataObject list.");
        } else {
            // Each element becomes its own ChainTweetBean, so the returned list holds wrappers,
            // never the DAO's data objects.
            Iterator<ChainTweetDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ChainTweetDataObject dataObj = it.next();
                list.add(new ChainTweetBean(dataObj));
            }
        }

		log.finer("END");
		return list;
	}

    @Override
    public List<ChainTweet> getAllChainTweets() throws BaseException
    {
        // Nulls for ordering, offset and count leave their meaning entirely to the DAO.
        return getAllChainTweets(null, null, null);
    }



    @Override
    public List<ChainTweet> getAllChainTweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllChainTweets(ordering, offset, count, null);
    }

    /**
     * Only this overload queries the DAO; the cursor is passed through unchanged, and the result
     * is built exactly as in getChainTweets, empty rather than null on a DAO null.
     */
    @Override
    public List<ChainTweet> getAllChainTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllChainTweets(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ChainTweet> list = new ArrayList<ChainTweet>();
        List<ChainTweetDataObject> dataObjs = getDAOFactory().getChainTweetDAO().getAllChainTweets(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ChainTweetDataObject list.");
        } else {
            Iterator<ChainTweetDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ChainTweetDataObject dataObj = it.next();
                list.add(new ChainTweetBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same as the cursor form with a null cursor.
        return getAllChainTweetKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the bean-list methods, a null key list from the DAO is logged and returned as null,
     * not replaced by an empty list, so callers need a null check.
     */
    @Override
    public List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllChainTweetKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getChainTweetDAO().getAllChainTweetKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ChainTweet key list.");
        }

        log.finer("END");
        return keys;
    }


    /**
     * Delegation runs from this four-argument form to the eight-argument form with grouping,
     * unique, offset and count set to null, and from there to the nine-argument form with a null
     * cursor.
     */
    @Override
	public List<ChainTweet> findChainTweets(String filter, String ordering, String params, List<String> values) throws BaseException
	{
		return findChainTweets(filter, ordering, params, values, null, null, null, null);
	}

    @Override
    public List<ChainTweet> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findChainTweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The bound values are not written to the log, only the filter and the other query options.
     */
    @Override
    public List<ChainTweet> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ChainTweetServiceImpl.findChainTweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ChainTweet> list = new ArrayList<ChainTweet>();
        List<ChainTweetDataObject> dataObjs = getDAOFactory().getChainTweetDAO().findChainTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // As with the other list reads, a failed lookup yields an empty list plus a warning.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find chainTweets for the given criterion.");
        } else {
            Iterator<ChainTweetDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ChainTweetDataObject dataObj = it.next();
                list.add(new ChainTweetBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Forwards with a null cursor.
     */
    @Override
    public List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findChainTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ChainTweetServiceImpl.findChainTweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // The DAO's null is returned unchanged after the warning, as with getAllChainTweetKeys.
        List<String> keys = getDAOFactory().getChainTweetDAO().findChainTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ChainTweet keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Returns the DAO's value unchanged, including null, with no conversion or defaulting.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ChainTweetServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        
        Long count = getDAOFactory().getChainTweetDAO().getCount(filter, params, values, aggregate);
        
        log.finer("END");
        return count;
    }



    /**
     * Builds the data object with a null guid, so the guid this returns is whichever one the DAO's
     * createChainTweet produces.
     */
    @Override
    public String createChainTweet(String user, String poster, String posterUsername, Long posterId, String posterName, String parentChain, String title, List<String> statusMessages, String chainPostingType, String postingApp, Integer chainPostingStatus, String status, Long postingPublishedTime, Long startTime, Long endTime) throws BaseException
    {
        ChainTweetDataObject dataObj = new ChainTweetDataObject(null, user, poster, posterUsername, posterId, posterName, parentChain, title, statusMessages, chainPostingType, postingApp, chainPostingStatus, status, postingPublishedTime, startTime, endTime);
        return createChainTweet(dataObj);
    }

    /**
     * Rejects only a null object; unlike update and delete, a null guid is allowed here because
     * creation is where the DAO supplies the guid.
     */
    @Override
    public String createChainTweet(ChainTweet chainTweet) throws BaseException
    {
        log.finer("BEGIN");

		// Param chainTweet cannot be null.....
		if(chainTweet == null) {
			log.log(Level.INFO, "Param chainTweet is null!");
			throw new BadRequestException("Param chainTweet object is null!");
		}
		ChainTweetDataObject dataObj = null;
		// ChainTweetDataObject is tested first and passed through as the same instance, so the DAO
		// works on the caller's object rather than a copy.
		if(chainTweet instanceof ChainTweetDataObject) {
			dataObj = (ChainTweetDataObject) chainTweet;
		} else if(chainTweet instanceof ChainTweetBean) {
			// Beans are unwrapped through toDataObject, which lets the DAO receive its own data
			// type.
			dataObj = ((ChainTweetBean) chainTweet).toDataObject();
		} else {
            // Any other ChainTweet implementation is copied value by value through the constructor
            // taking guid plus the fifteen content values listed in the create overload.
            dataObj = new ChainTweetDataObject(chainTweet.getGuid(), chainTweet.getUser(), chainTweet.getPoster(), chainTweet.getPosterUsername(), chainTweet.getPosterId(), chainTweet.getPosterName(), chainTweet.getParentChain(), chainTweet.getTitle(), chainTweet.getStatusMessages(), chainTweet.getChainPostingType(), chainTweet.getPostingApp(), chainTweet.getChainPostingStatus(), chainTweet.getStatus(), chainTweet.getPostingPublishedTime(), chainTweet.getStartTime(), chainTweet.getEndTime());
		}

        // Returns the DAO's guid as is; no null check is applied to it.
        String guid = getDAOFactory().getChainTweetDAO().createChainTweet(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }
    
    /**
     * Unlike the create overload, the guid is placed in the data object, so it identifies the
     * record to change, and a null guid is rejected in the overload this calls.
     */
    @Override
    public Boolean updateChainTweet(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String parentChain, String title, List<String> statusMessages, String chainPostingType, String postingApp, Integer chainPostingStatus, String status, Long postingPublishedTime, Long startTime, Long endTime) throws BaseException
    {
        ChainTweetDataObject dataObj = new ChainTweetDataObject(guid, user, poster, posterUsername, posterId, posterName, parentChain, title, statusMessages, chainPostingType, postingApp, chainPostingStatus, status, postingPublishedTime, startTime, endTime);
        return updateChainTweet(dataObj);
    }

    @Override
    public Boolean updateChainTweet(ChainTweet chainTweet) throws BaseException
    {
        log.finer("BEGIN");

		// Param chainTweet and its guid cannot be null.....
		if((chainTweet == null) || (chainTweet.getGuid() == null)) {
			log.log(Level.INFO, "Param chainTweet or its guid is null!");
			throw new BadRequestException("Param chainTweet object or its guid is null!");
		}
		ChainTweetDataObject dataObj = null;
		// Same three-way conversion as createChainTweet, so a change to one conversion rule must
		// be repeated in create, update and delete.
		if(chainTweet instanceof ChainTweetDataObject) {
			dataObj = (ChainTweetDataObject) chainTweet;
		} else if(chainTweet instanceof ChainTweetBean) {
			dataObj = ((ChainTweetBean) chainTweet).toDataObject();
		} else {
            dataObj = new ChainTweetDataObject(chainTweet.getGuid(), chainTweet.getUser(), chainTweet.getPoster(), chainTweet.getPosterUsername(), chainTweet.getPosterId(), chainTweet.getPosterName(), chainTweet.getParentChain(), chainTweet.getTitle(), chainTweet.getStatusMessages(), chainTweet.getChainPostingType(), chainTweet.getPostingApp(), chainTweet.getChainPostingStatus(), chainTweet.getStatus(), chainTweet.getPostingPublishedTime(), chainTweet.getStartTime(), chainTweet.getEndTime());
		}

        // The DAO's Boolean is returned unchanged; this method does not interpret it.
        Boolean suc = getDAOFactory().getChainTweetDAO().updateChainTweet(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteChainTweet(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Param guid cannot be null.....
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // Deletes by key alone; the object overload below passes the whole data object to the DAO.
        Boolean suc = getDAOFactory().getChainTweetDAO().deleteChainTweet(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteChainTweet(ChainTweet chainTweet) throws BaseException
    {
        log.finer("BEGIN");

		// Param chainTweet and its guid cannot be null.....
		if((chainTweet == null) || (chainTweet.getGuid() == null)) {
			log.log(Level.INFO, "Param chainTweet or its guid is null!");
			throw new BadRequestException("Param chainTweet object or its guid is null!");
		}
		ChainTweetDataObject dataObj = null;
		if(chainTweet instanceof ChainTweetDataObject) {
			dataObj = (ChainTweetDataObject) chainTweet;
		} else if(chainTweet instanceof ChainTweetBean) {
			dataObj = ((ChainTweetBean) chainTweet).toDataObject();
		} else {
            dataObj = new ChainTweetDataObject(chainTweet.getGuid(), chainTweet.getUser(), chainTweet.getPoster(), chainTweet.getPosterUsername(), chainTweet.getPosterId(), chainTweet.getPosterName(), chainTweet.getParentChain(), chainTweet.getTitle(), chainTweet.getStatusMessages(), chainTweet.getChainPostingType(), chainTweet.getPostingApp(), chainTweet.getChainPostingStatus(), chainTweet.getStatus(), chainTweet.getPostingPublishedTime(), chainTweet.getStartTime(), chainTweet.getEndTime());
		}
        
        // Uses the DAO's object-taking delete, not the guid-taking one used above.
        Boolean suc = getDAOFactory().getChainTweetDAO().deleteChainTweet(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk removal by query; filter, params and values go to the DAO unchecked, and the returned
     * count is passed back as is.
     */
    @Override
    public Long deleteChainTweets(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getChainTweetDAO().deleteChainTweets(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
