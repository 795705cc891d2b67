/*
 * Service layer for ProxyListUser records that delegates every operation to the ProxyListUser DAO
 * from DAOFactoryManager, looked up again on each call. Reads wrap each returned
 * ProxyListUserDataObject in a ProxyListUserBean. List reads return an empty list when the DAO
 * returns null, while key, count and single-record reads pass a null result straight to the
 * caller. Writes first turn whatever ProxyListUser implementation they receive into a data object,
 * and reject null input with BadRequestException. Shorter overloads fill the missing arguments
 * with null and forward to the longest form of the same method.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyListUser;
import com.daltenix.ws.bean.ProxyListUserBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.ProxyListUserDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.ProxyListUserService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Has no instance fields, so its results depend only on the DAO that DAOFactoryManager returns at
 * the time of each call.
 */
public class ProxyListUserServiceImpl implements ProxyListUserService
{
    /**
     * Logs BEGIN/END at FINER for tracing, and logs at WARNING when the DAO returns null where
     * data was expected.
     */
    private static final Logger log = Logger.getLogger(ProxyListUserServiceImpl.class.getName());

    // Returns the DAO factory used to access the data store.
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Needs no setup, because the DAO is resolved inside each method rather than stored here.
     */
    public ProxyListUserServiceImpl()
    {
    }


    ///////////////////////////////////////////////////////////////
    // CRUD operations for ProxyListUser.
    ///////////////////////////////////////////////////////////////
    @Override
    public ProxyListUser getProxyListUser(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // A null data object means no record was returned for this guid; the method then gives
        // back null instead of throwing.
        ProxyListUserDataObject dataObj = getDAOFactory().getProxyListUserDAO().getProxyListUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ProxyListUserDataObject for guid = " + guid);
            return null;
        }
        // The caller receives a bean that wraps the data object, not the data object itself.
        ProxyListUserBean bean = new ProxyListUserBean(dataObj);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getProxyListUser(String guid, String field) throws BaseException
    {
        // Loads the whole record even though only one property is wanted, and then picks that
        // property by name.
        ProxyListUserDataObject dataObj = getDAOFactory().getProxyListUserDAO().getProxyListUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ProxyListUserDataObject for guid = " + guid);
            return null;
        }
        // Names are matched exactly and by case, so field must be non-null or equals throws
        // NullPointerException. For example, "proxyUser" returns getProxyUser(), but "ProxyUser"
        // or an unknown name returns null, the same as a missing record.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("proxyList")) {
            return dataObj.getProxyList();
        } else if(field.equals("proxyUser")) {
            return dataObj.getProxyUser();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            return null;
        }
    }

    @Override
    public List<ProxyListUser> getProxyListUsers(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call, so a null DAO result still yields an empty list
        // rather than null.
        List<ProxyListUser> list = new ArrayList<ProxyListUser>();
        // The DAO decides how guids it cannot find are handled; this method wraps only the objects
        // that come back.
        List<ProxyListUserDataObject> dataObjs = getDAOFactory().getProxyListUserDAO().getProxyListUsers(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ProxyListUserDataObject list.");
        } else {
            Iterator<ProxyListUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProxyListUserDataObject dataObj = it.next();
                // The beans keep the order in which the DAO returned the data objects.
                list.add(new ProxyListUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<ProxyListUser> getAllProxyListUsers() throws BaseException
    {
        // Null ordering, offset and count leave sorting and paging to the DAO's defaults.
        return getAllProxyListUsers(null, null, null);
    }

    @Override
    public List<ProxyListUser> getAllProxyListUsers(String ordering, Long offset, Integer count) throws BaseException
    {
    	// A null forwardCursor asks the DAO for a query with no resume position.
    	return getAllProxyListUsers(ordering, offset, count, null);
    }

    @Override
    public List<ProxyListUser> getAllProxyListUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The level check avoids building the concatenated message when FINER logging is off.
        if (log.isLoggable(Level.FINER)) {
            log.finer("getAllProxyListUsers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }
        
        List<ProxyListUser> list = new ArrayList<ProxyListUser>();
        // forwardCursor goes unchanged to the DAO, which can use it for cursor-based paging
        // alongside offset and count.
        List<ProxyListUserDataObject> dataObjs = getDAOFactory().getProxyListUserDAO().getAllProxyListUsers(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ProxyListUserDataObject list.");
        } else {
            Iterator<ProxyListUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProxyListUserDataObject dataObj = it.next();
                list.add(new ProxyListUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllProxyListUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
    	// Same paging arguments as getAllProxyListUsers, with no cursor.
    	return getAllProxyListUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyListUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if (log.isLoggable(Level.FINER)) {
            log.finer(" getAllProxyListUserKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }
        
        // Unlike the record queries, a null key list is returned to the caller as null, so callers
        // must check for it.
        List<String> keys = getDAOFactory().getProxyListUserDAO().getAllProxyListUserKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ProxyListUser key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<ProxyListUser> findProxyListUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Null grouping, unique, offset, count and cursor leave the query unconstrained beyond
        // filter and ordering.
        return findProxyListUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ProxyListUser> findProxyListUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findProxyListUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProxyListUser> findProxyListUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if (log.isLoggable(Level.FINE)) {
            log.fine("ProxyListUserServiceImpl.findProxyListUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }
        
        List<ProxyListUser> list = new ArrayList<ProxyListUser>();
        // filter, params and values go unparsed to the DAO. params and values appear to supply the
        // parameters that filter refers to.
        List<ProxyListUserDataObject> dataObjs = getDAOFactory().getProxyListUserDAO().findProxyListUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find proxyListUsers for the given criterion.");
        } else {
            Iterator<ProxyListUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProxyListUserDataObject dataObj = it.next();
                list.add(new ProxyListUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;        
    }

    @Override
    public List<String> findProxyListUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findProxyListUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProxyListUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if (log.isLoggable(Level.FINE)) {
            log.fine("ProxyListUserServiceImpl.findProxyListUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }
        
        // Same criteria as findProxyListUsers, but only keys are fetched. A null result is passed
        // through rather than replaced with an empty list.
        List<String> keys = getDAOFactory().getProxyListUserDAO().findProxyListUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ProxyListUser keys for the given criterion.");
        }

		log.finer("END");
		return keys;
	}

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if (log.isLoggable(Level.FINE)) {        	
            log.fine("ProxyListUserServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }

        // The DAO computes the count using aggregate; its result, null included, is returned
        // unchanged.
        Long count = getDAOFactory().getProxyListUserDAO().getCount(filter, params, values, aggregate); 

        log.finer("END");
        return count;
    }

    @Override
    public String createProxyListUser(String proxyList, String proxyUser) throws BaseException
    {
        // The guid is null here, so the new record's guid comes from the DAO and is returned by
        // the delegated call.
        ProxyListUserDataObject dataObj = new ProxyListUserDataObject(null, proxyList, proxyUser);
        return createProxyListUser(dataObj);
    }

    @Override
    public String createProxyListUser(ProxyListUser proxyListUser) throws BaseException
    {
        log.finer("BEGIN");

        // Param bean cannot be null.....
        if(proxyListUser == null) {
            log.log(Level.INFO, "Param proxyListUser is null!");
            throw new BadRequestException("Param proxyListUser object is null!");
        }
        ProxyListUserDataObject dataObj = null;
        // Conversion order matters: a data object is passed as is, and a bean is unwrapped with
        // toDataObject. Any other implementation is copied by guid, proxyList and proxyUser only,
        // so its createdTime and modifiedTime are not carried over.
        if(proxyListUser instanceof ProxyListUserDataObject) {
            dataObj = (ProxyListUserDataObject) proxyListUser;
        } else if(proxyListUser instanceof ProxyListUserBean) {
            dataObj = ((ProxyListUserBean) proxyListUser).toDataObject();
        } else {
            dataObj = new ProxyListUserDataObject(proxyListUser.getGuid(), proxyListUser.getProxyList(), proxyListUser.getProxyUser());
        }
        // Returns whatever guid the DAO reports for the stored record.
        String guid = getDAOFactory().getProxyListUserDAO().createProxyListUser(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateProxyListUser(String guid, String proxyList, String proxyUser) throws BaseException
    {
        // A new data object is built from the given values, so an update through this overload
        // cannot carry createdTime or modifiedTime.
        ProxyListUserDataObject dataObj = new ProxyListUserDataObject(guid, proxyList, proxyUser);
        return updateProxyListUser(dataObj);
    }

    @Override
    public Boolean updateProxyListUser(ProxyListUser proxyListUser) throws BaseException
    {
        log.finer("BEGIN");

        // Param bean cannot be null.....
        if(proxyListUser == null || proxyListUser.getGuid() == null) {
            log.log(Level.INFO, "Param proxyListUser or its guid is null!");
            throw new BadRequestException("Param proxyListUser object or its guid is null!");
        }
        ProxyListUserDataObject dataObj = null;
        // Same three-way conversion as createProxyListUser, so the DAO always receives a
        // ProxyListUserDataObject.
        if(proxyListUser instanceof ProxyListUserDataObject) {
            dataObj = (ProxyListUserDataObject) proxyListUser;
        } else if(proxyListUser instanceof ProxyListUserBean) {
            dataObj = ((ProxyListUserBean) proxyListUser).toDataObject();
        } else {
            dataObj = new ProxyListUserDataObject(proxyListUser.getGuid(), proxyListUser.getProxyList(), proxyListUser.getProxyUser());
        }
        // The Boolean success flag comes straight from the DAO and can report a failed update
        // without an exception.
        Boolean suc = getDAOFactory().getProxyListUserDAO().updateProxyListUser(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteProxyListUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Param guid cannot be null.....
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // Deletes by key only; the DAO reports success as a Boolean.
        Boolean suc = getDAOFactory().getProxyListUserDAO().deleteProxyListUser(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteProxyListUser(ProxyListUser proxyListUser) throws BaseException
    {
        log.finer("BEGIN");

        // Param bean cannot be null.....
        if(proxyListUser == null || proxyListUser.getGuid() == null) {
            log.log(Level.INFO, "Param proxyListUser or its guid is null!");
            throw new BadRequestException("Param proxyListUser object or its guid is null!");
        }
        ProxyListUserDataObject dataObj = null;
        // The conversion mirrors create and update so the DAO's object-based delete always gets a
        // data object.
        if(proxyListUser instanceof ProxyListUserDataObject) {
            dataObj = (ProxyListUserDataObject) proxyListUser;
        } else if(proxyListUser instanceof ProxyListUserBean) {
            dataObj = ((ProxyListUserBean) proxyListUser).toDataObject();
        } else {
            dataObj = new ProxyListUserDataObject(proxyListUser.getGuid(), proxyListUser.getProxyList(), proxyListUser.getProxyUser());
        }
        // This calls the DAO's object overload of deleteProxyListUser, not the guid overload used
        // above.
        Boolean suc= getDAOFactory().getProxyListUserDAO().deleteProxyListUser(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteProxyListUsers(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by criteria with no null checks here, so any handling of a null filter is
        // left to the DAO. The returned count is the DAO's result.
        Long count = getDAOFactory().getProxyListUserDAO().deleteProxyListUsers(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }



}
