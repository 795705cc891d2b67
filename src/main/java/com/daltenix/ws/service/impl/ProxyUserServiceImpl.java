/*
 * Service that answers ProxyUser requests by calling the ProxyUser DAO, which it looks up again
 * through DAOFactoryManager on each call. Reads wrap each returned ProxyUserDataObject in a
 * ProxyUserBean. Writes first turn whatever ProxyUser they receive into a ProxyUserDataObject.
 * Overloads with fewer arguments fill the missing ones with null and delegate to the fullest form,
 * so list, find and key queries each end in a single DAO call. When the DAO finds nothing, the
 * caller gets null or an empty list plus a warning. Null arguments to create, update or delete
 * raise BadRequestException before the DAO is reached.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyUser;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.bean.ProxyUserBean;
import com.daltenix.ws.bean.TweetLimitStructBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.ProxyUserDataObject;
import com.daltenix.ws.data.TweetLimitStructDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.ProxyUserService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProxyUserServiceImpl implements ProxyUserService
{
    /**
     * Static logger shared by every instance. Most methods bracket their work with FINER BEGIN/END
     * lines, and the isLoggable guards skip building the long messages when that level is off.
     */
    private static final Logger log = Logger.getLogger(ProxyUserServiceImpl.class.getName());
     
    /**
     * Resolves the factory on every call instead of keeping it in a field, so the service holds no
     * state besides the logger.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    public ProxyUserServiceImpl()
    {
    }

    @Override
    public ProxyUser getProxyUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A missing record comes back as null rather than an exception, so callers of this method
        // must check for null themselves.
        ProxyUserDataObject dataObj = getDAOFactory().getProxyUserDAO().getProxyUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ProxyUserDataObject for guid = " + guid);
            return null;
        }
        ProxyUserBean bean = new ProxyUserBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Reads one property of the stored record, chosen by a case-sensitive exact name such as
     * "userId" or "accessToken", and returns the data object's own value without wrapping it in a
     * bean.
     */
    @Override
    public Object getProxyUser(String guid, String field) throws BaseException
    {
        ProxyUserDataObject dataObj = getDAOFactory().getProxyUserDAO().getProxyUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ProxyUserDataObject for guid = " + guid);
            return null;
        }
        // The field name is only compared once a record exists, and it must then be non-null
        // because equals is called on it. An unknown name falls through to null, which looks the
        // same to the caller as a missing record.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("userUsername")) {
            return dataObj.getUserUsername();
        } else if(field.equals("userId")) {
            return dataObj.getUserId();
        } else if(field.equals("userName")) {
            return dataObj.getUserName();
        } else if(field.equals("tweetLimit")) {
            return dataObj.getTweetLimit();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("proxyStatus")) {
            return dataObj.getProxyStatus();
        } else if(field.equals("accessToken")) {
            return dataObj.getAccessToken();
        } else if(field.equals("accessTokenSecret")) {
            return dataObj.getAccessTokenSecret();
        } else if(field.equals("authStatus")) {
            return dataObj.getAuthStatus();
        } else if(field.equals("lastAuthTime")) {
            return dataObj.getLastAuthTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<ProxyUser> getProxyUsers(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<ProxyUser> list = new ArrayList<ProxyUser>();
        // A null list from the DAO becomes an empty result plus a warning, so this method never
        // returns null. Order follows the DAO's list, one bean per data object.
        List<ProxyUserDataObject> dataObjs = getDAOFactory().getProxyUserDAO().getProxyUsers(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ProxyUserDataObject list.");
        } else {
            Iterator<ProxyUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProxyUserDataObject dataObj = it.next();
                list.add(new ProxyUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<ProxyUser> getAllProxyUsers() throws BaseException
    {
        // Passes null ordering, offset and count, leaving defaults and paging to the DAO's
        // handling of nulls.
        return getAllProxyUsers(null, null, null);
    }

    @Override
    public List<ProxyUser> getAllProxyUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor so both shorter overloads end in the four-argument form
        // below.
        return getAllProxyUsers(ordering, offset, count, null);
    }

    @Override
    public List<ProxyUser> getAllProxyUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllProxyUsers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<ProxyUser> list = new ArrayList<ProxyUser>();
        // All paging arguments, including the cursor, go to the DAO unchanged. This layer only
        // wraps what comes back.
        List<ProxyUserDataObject> dataObjs = getDAOFactory().getProxyUserDAO().getAllProxyUsers(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ProxyUserDataObject list.");
        } else {
            Iterator<ProxyUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProxyUserDataObject dataObj = it.next();
                list.add(new ProxyUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllProxyUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same delegation as the entity list, but the result is a list of key strings rather than
        // beans.
        return getAllProxyUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllProxyUserKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getProxyUserDAO().getAllProxyUserKeys(ordering, offset, count, forwardCursor);
        // Unlike the entity lists, a null key list is only logged and then returned as null, so
        // callers must handle both null and empty.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ProxyUser key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<ProxyUser> findProxyUsers(String filter, String ordering, String params, List<String> values) throws BaseException 
    {
        // Fills grouping, unique, offset and count with null; the next overload then adds the null
        // cursor.
        return findProxyUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ProxyUser> findProxyUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findProxyUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProxyUser> findProxyUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) log.fine("ProxyUserServiceImpl.findProxyUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<ProxyUser> list = new ArrayList<ProxyUser>();
        // Filter, params and values are passed through without checks here. The values list is
        // also left out of the FINE log line, while the other arguments appear in it.
        List<ProxyUserDataObject> dataObjs = getDAOFactory().getProxyUserDAO().findProxyUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find proxyUsers for the given criterion.");
        } else {
            Iterator<ProxyUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProxyUserDataObject dataObj = it.next();
                list.add(new ProxyUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findProxyUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        // Key variant of the find chain; it also ends with a null cursor.
        return findProxyUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProxyUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) log.fine("ProxyUserServiceImpl.findProxyUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getProxyUserDAO().findProxyUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // As with getAllProxyUserKeys, a null result is returned to the caller as is after the
        // warning.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ProxyUser keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ProxyUserServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned unchanged, including null, with no fallback in this layer.
        Long count = getDAOFactory().getProxyUserDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }


    /**
     * Builds a new record from separate fields and sends it through createProxyUser(ProxyUser), so
     * both create paths share its null check and DAO call.
     */
    @Override
    public String createProxyUser(String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String proxyStatus, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime) throws BaseException
    {
        TweetLimitStructDataObject tweetLimitDobj = null;
        // A bean converts itself. Any other TweetLimitStruct is copied through its uuid, hourly
        // limit, daily limit and note. A null tweetLimit fails both instanceof tests and leaves
        // the struct null.
        if(tweetLimit instanceof TweetLimitStructBean) {
            tweetLimitDobj = ((TweetLimitStructBean) tweetLimit).toDataObject();
        } else if(tweetLimit instanceof TweetLimitStruct) {
            tweetLimitDobj = new TweetLimitStructDataObject(tweetLimit.getUuid(), tweetLimit.getHourlyLimit(), tweetLimit.getDailyLimit(), tweetLimit.getNote());
        } else {
            tweetLimitDobj = null;
        }
        // The guid is passed as null, so the identifier the caller receives is whatever the DAO's
        // create returns.
        ProxyUserDataObject dataObj = new ProxyUserDataObject(null, user, userUsername, userId, userName, tweetLimitDobj, note, status, proxyStatus, accessToken, accessTokenSecret, authStatus, lastAuthTime);
        return createProxyUser(dataObj);
    }

    @Override
    public String createProxyUser(ProxyUser proxyUser) throws BaseException
    {
        log.finer("BEGIN");

        // Checked before the instanceof chain, because the generic branch would call getters on
        // the argument.
        if(proxyUser == null) {
            log.log(Level.INFO, "Param proxyUser is null!");
            throw new BadRequestException("Param proxyUser object is null!");
        }
        ProxyUserDataObject dataObj = null;
        // A data object is handed to the DAO as the same instance. A bean is converted with
        // toDataObject. Any other implementation is copied getter by getter, keeping its own guid
        // and passing its tweet limit straight to the constructor.
        if(proxyUser instanceof ProxyUserDataObject) {
            dataObj = (ProxyUserDataObject) proxyUser;
        } else if(proxyUser instanceof ProxyUserBean) {
            dataObj = ((ProxyUserBean) proxyUser).toDataObject();
        } else {
            dataObj = new ProxyUserDataObject(proxyUser.getGuid(), proxyUser.getUser(), proxyUser.getUserUsername(), proxyUser.getUserId(), proxyUser.getUserName(), proxyUser.getTweetLimit(), proxyUser.getNote(), proxyUser.getStatus(), proxyUser.getProxyStatus(), proxyUser.getAccessToken(), proxyUser.getAccessTokenSecret(), proxyUser.getAuthStatus(), proxyUser.getLastAuthTime());
        }
        // The returned guid is logged at FINER and given back unchanged.
        String guid = getDAOFactory().getProxyUserDAO().createProxyUser(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateProxyUser(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String proxyStatus, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime) throws BaseException
    {
        TweetLimitStructDataObject tweetLimitDobj = null;
        // Same tweet-limit conversion as in the field-based create above.
        if(tweetLimit instanceof TweetLimitStructBean) {
            tweetLimitDobj = ((TweetLimitStructBean) tweetLimit).toDataObject();
        } else if(tweetLimit instanceof TweetLimitStruct) {
            tweetLimitDobj = new TweetLimitStructDataObject(tweetLimit.getUuid(), tweetLimit.getHourlyLimit(), tweetLimit.getDailyLimit(), tweetLimit.getNote());
        } else {
            tweetLimitDobj = null;
        }
        // Unlike create, the caller's guid is kept; if it is null, updateProxyUser(ProxyUser)
        // rejects the request with BadRequestException.
        ProxyUserDataObject dataObj = new ProxyUserDataObject(guid, user, userUsername, userId, userName, tweetLimitDobj, note, status, proxyStatus, accessToken, accessTokenSecret, authStatus, lastAuthTime);
        return updateProxyUser(dataObj);
    }

    @Override
    public Boolean updateProxyUser(ProxyUser proxyUser) throws BaseException
    {
        log.finer("BEGIN");

        // Update needs an identifier. The short-circuit on proxyUser == null also keeps getGuid
        // from being called on null.
        if(proxyUser == null || proxyUser.getGuid() == null) {
            log.log(Level.INFO, "Param proxyUser or its guid is null!");
            throw new BadRequestException("Param proxyUser object or its guid is null!");
        }
        ProxyUserDataObject dataObj = null;
        // Same three-way conversion as in create, so a data object argument reaches the DAO as the
        // same instance.
        if(proxyUser instanceof ProxyUserDataObject) {
            dataObj = (ProxyUserDataObject) proxyUser;
        } else if(proxyUser instanceof ProxyUserBean) {
            dataObj = ((ProxyUserBean) proxyUser).toDataObject();
        } else {
            dataObj = new ProxyUserDataObject(proxyUser.getGuid(), proxyUser.getUser(), proxyUser.getUserUsername(), proxyUser.getUserId(), proxyUser.getUserName(), proxyUser.getTweetLimit(), proxyUser.getNote(), proxyUser.getStatus(), proxyUser.getProxyStatus(), proxyUser.getAccessToken(), proxyUser.getAccessTokenSecret(), proxyUser.getAuthStatus(), proxyUser.getLastAuthTime());
        }
        // The DAO's Boolean result, which may be null, is returned as is.
        Boolean suc = getDAOFactory().getProxyUserDAO().updateProxyUser(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteProxyUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is rejected before the DAO is reached. Any non-null guid is passed through,
        // and the DAO's Boolean is the result.
        if(guid == null) { 
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getProxyUserDAO().deleteProxyUser(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteProxyUser(ProxyUser proxyUser) throws BaseException
    {
        log.finer("BEGIN");

        // Needs both the object and its guid, the same rule as update, before the object is
        // converted for the DAO.
        if(proxyUser == null || proxyUser.getGuid() == null) {
            log.log(Level.INFO, "Param proxyUser or its guid is null!");
            throw new BadRequestException("Param proxyUser object or its guid is null!");
        }
        // The object goes through the same conversion as create and update, and the whole data
        // object, not just the guid, is handed to the DAO's delete.
        ProxyUserDataObject dataObj = null;
        if(proxyUser instanceof ProxyUserDataObject) {
            dataObj = (ProxyUserDataObject) proxyUser;
        } else if(proxyUser instanceof ProxyUserBean) {
            dataObj = ((ProxyUserBean) proxyUser).toDataObject();
        } else {
            dataObj = new ProxyUserDataObject(proxyUser.getGuid(), proxyUser.getUser(), proxyUser.getUserUsername(), proxyUser.getUserId(), proxyUser.getUserName(), proxyUser.getTweetLimit(), proxyUser.getNote(), proxyUser.getStatus(), proxyUser.getProxyStatus(), proxyUser.getAccessToken(), proxyUser.getAccessTokenSecret(), proxyUser.getAuthStatus(), proxyUser.getLastAuthTime());
        }
        Boolean suc = getDAOFactory().getProxyUserDAO().deleteProxyUser(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteProxyUsers(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter with no argument checks here. The DAO's count of removed records
        // is returned unchanged.
        Long count = getDAOFactory().getProxyUserDAO().deleteProxyUsers(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
