/*
 * Provides create, read, update, delete, find and count operations for user mention records by
 * passing each call on to the UserMention DAO from DAOFactoryManager. On reads, each
 * UserMentionDataObject the DAO returns is wrapped in a UserMentionBean; on writes, any
 * UserMention is first turned into a UserMentionDataObject. Overloads with fewer parameters fill
 * the missing ones with null and call the fullest overload, so every list and find operation runs
 * through a single method. Methods that return beans return an empty list when the DAO yields
 * null, while methods that return keys or counts pass the DAO's value through, null included. The
 * class keeps no instance state apart from the static logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserMention;
import com.daltenix.ws.bean.UserMentionBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.UserMentionDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.UserMentionService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserMentionServiceImpl implements UserMentionService
{
    private static final Logger log = Logger.getLogger(UserMentionServiceImpl.class.getName());

    /**
     * The factory is fetched on every call instead of being cached, so each operation uses the
     * factory DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public UserMention getUserMention(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The guid goes to the DAO exactly as given; a missing record comes back as null, which is
        // logged at WARNING and returned to the caller.
        UserMentionDataObject dataObj = getDAOFactory().getUserMentionDAO().getUserMention(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserMentionDataObject for guid = " + guid);
            return null;
        }
        // Callers receive the bean form, not the DAO's data object.
        UserMentionBean bean = new UserMentionBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Loads the whole record and then returns one property, chosen by exact, case-sensitive name;
     * for example "statusText" returns getStatusText(), while "StatusText" matches no branch and
     * yields null. A null result can therefore mean a missing record, an unknown field name, or a
     * field whose stored value is null. field must be non-null once a record is found, because
     * field.equals is called on it.
     */
    @Override
    public Object getUserMention(String guid, String field) throws BaseException
    {
        UserMentionDataObject dataObj = getDAOFactory().getUserMentionDAO().getUserMention(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserMentionDataObject for guid = " + guid);
            return null;
        }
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
        } else if(field.equals("statusId")) {
            return dataObj.getStatusId();
        } else if(field.equals("statusText")) {
            return dataObj.getStatusText();
        } else if(field.equals("streetAddress")) {
            return dataObj.getStreetAddress();
        } else if(field.equals("geoCoordinate")) {
            return dataObj.getGeoCoordinate();
        } else if(field.equals("geoCell")) {
            return dataObj.getGeoCell();
        } else if(field.equals("tweetTime")) {
            return dataObj.getTweetTime();
        } else if(field.equals("lastRefreshedTime")) {
            return dataObj.getLastRefreshedTime();
        } else if(field.equals("nextRefreshTime")) {
            return dataObj.getNextRefreshTime();
        } else if(field.equals("posterUsername")) {
            return dataObj.getPosterUsername();
        } else if(field.equals("posterId")) {
            return dataObj.getPosterId();
        } else if(field.equals("posterName")) {
            return dataObj.getPosterName();
        } else if(field.equals("inReplyToStatusId")) {
            return dataObj.getInReplyToStatusId();
        } else if(field.equals("inReplyToUserId")) {
            return dataObj.getInReplyToUserId();
        } else if(field.equals("inReplyToUserUsername")) {
            return dataObj.getInReplyToUserUsername();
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
    public List<UserMention> getUserMentions(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call so that a failed lookup still returns an empty
        // list rather than null.
        List<UserMention> list = new ArrayList<UserMention>();
        // The beans appear in the order of the DAO's returned list, one bean per data object.
        List<UserMentionDataObject> dataObjs = getDAOFactory().getUserMentionDAO().getUserMentions(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserMentionDataObject list.");
        } else {
            Iterator<UserMentionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserMentionDataObject dataObj = it.next();
                list.add(new UserMentionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<UserMention> getAllUserMentions() throws BaseException
    {
        // All paging arguments are null, so ordering, offset and count are left to the DAO's
        // defaults.
        return getAllUserMentions(null, null, null);
    }

    @Override
    public List<UserMention> getAllUserMentions(String ordering, Long offset, Integer count) throws BaseException
    {
        // This overload passes no forward cursor; the DAO receives null for it.
        return getAllUserMentions(ordering, offset, count, null);
    }

    @Override
    public List<UserMention> getAllUserMentions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Logs at FINER, while the find and count methods log their arguments at FINE.
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserMentions(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserMention> list = new ArrayList<UserMention>();
        // The forwardCursor object is passed through unchanged, so whatever the DAO does with it
        // is visible to the caller holding the same object.
        List<UserMentionDataObject> dataObjs = getDAOFactory().getUserMentionDAO().getAllUserMentions(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserMentionDataObject list.");
        } else {
            Iterator<UserMentionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserMentionDataObject dataObj = it.next();
                list.add(new UserMentionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // This overload passes a null cursor to the four-argument version.
        return getAllUserMentionKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllUserMentionKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the bean-returning methods, a null key list from the DAO is returned as null.
        List<String> keys =  getDAOFactory().getUserMentionDAO().getAllUserMentionKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserMention key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<UserMention> findUserMentions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The four-argument form passes null grouping, unique, offset and count to the
        // eight-argument overload, which in turn adds a null cursor, so all variants end in the
        // nine-argument method.
        return findUserMentions(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserMention> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserMentions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserMention> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserMentionServiceImpl.findUserMentions(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserMention> list = new ArrayList<UserMention>();
        // The query arguments reach the DAO unchanged, and a null result becomes an empty list
        // through the list created above.
        List<UserMentionDataObject> dataObjs = getDAOFactory().getUserMentionDAO().findUserMentions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userMentions for the given criterion.");
        } else {
            Iterator<UserMentionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserMentionDataObject dataObj = it.next();
                list.add(new UserMentionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // This overload adds a null cursor and delegates to the nine-argument key search.
        return findUserMentionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserMentionServiceImpl.findUserMentionKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // A null key list is logged at WARNING and returned as null, not as an empty list.
        List<String> keys =  getDAOFactory().getUserMentionDAO().findUserMentionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserMention keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The values list is not included in the log message.
        if(log.isLoggable(Level.FINE)) log.fine("UserMentionServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned without any null check, so a null from the DAO reaches the
        // caller as null.
        Long count =  getDAOFactory().getUserMentionDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createUserMention(String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException
    {
        // The guid argument to the data object is null; the guid handed back to the caller is
        // whatever the DAO's create returns.
        UserMentionDataObject dataObj = new UserMentionDataObject(null, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);
        // Delegates so that the null check and the DAO call are handled by the object-based
        // create.
        return createUserMention(dataObj);
    }

    @Override
    public String createUserMention(UserMention userMention) throws BaseException
    {
        log.finer("BEGIN");

        // Create requires only a non-null object; unlike update and delete, it does not reject a
        // null guid.
        if(userMention == null) {
            log.log(Level.INFO, "Param userMention is null!");
            throw new BadRequestException("Param userMention object is null!");
        }
        UserMentionDataObject dataObj = null;
        // A data object is passed through as the same instance, a bean converts itself through
        // toDataObject, and any other UserMention is copied field by field through the interface
        // getters, in constructor argument order.
        if(userMention instanceof UserMentionDataObject) {
            dataObj = (UserMentionDataObject) userMention;
        } else if(userMention instanceof UserMentionBean) {
            dataObj = ((UserMentionBean) userMention).toDataObject();
        } else {
            dataObj = new UserMentionDataObject(userMention.getGuid(), userMention.getUser(), userMention.getUserUsername(), userMention.getUserId(), userMention.getUserName(), userMention.getStatusId(), userMention.getStatusText(), userMention.getStreetAddress(), userMention.getGeoCoordinate(), userMention.getGeoCell(), userMention.getTweetTime(), userMention.getLastRefreshedTime(), userMention.getNextRefreshTime(), userMention.getPosterUsername(), userMention.getPosterId(), userMention.getPosterName(), userMention.getInReplyToStatusId(), userMention.getInReplyToUserId(), userMention.getInReplyToUserUsername());
        }
        // The returned guid comes directly from the DAO and is logged at FINER before it is
        // returned.
        String guid = getDAOFactory().getUserMentionDAO().createUserMention(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserMention(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException
    {
        // Builds a data object from the separate values and delegates, so the guid check and the
        // DAO call are handled in one place.
        UserMentionDataObject dataObj = new UserMentionDataObject(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);
        return updateUserMention(dataObj);
    }

    @Override
    public Boolean updateUserMention(UserMention userMention) throws BaseException
    {
        log.finer("BEGIN");

        // An update needs an identifying guid, so a null object or a null guid is rejected with
        // BadRequestException before any conversion or DAO call.
        if(userMention == null || userMention.getGuid() == null) {
            log.log(Level.INFO, "Param userMention or its guid is null!");
            throw new BadRequestException("Param userMention object or its guid is null!");
        }
        UserMentionDataObject dataObj = null;
        if(userMention instanceof UserMentionDataObject) {
            dataObj = (UserMentionDataObject) userMention;
        } else if(userMention instanceof UserMentionBean) {
            dataObj = ((UserMentionBean) userMention).toDataObject();
        } else {
            dataObj = new UserMentionDataObject(userMention.getGuid(), userMention.getUser(), userMention.getUserUsername(), userMention.getUserId(), userMention.getUserName(), userMention.getStatusId(), userMention.getStatusText(), userMention.getStreetAddress(), userMention.getGeoCoordinate(), userMention.getGeoCell(), userMention.getTweetTime(), userMention.getLastRefreshedTime(), userMention.getNextRefreshTime(), userMention.getPosterUsername(), userMention.getPosterId(), userMention.getPosterName(), userMention.getInReplyToStatusId(), userMention.getInReplyToUserId(), userMention.getInReplyToUserUsername());
        }
        // The DAO's success flag is returned unchanged.
        Boolean suc = getDAOFactory().getUserMentionDAO().updateUserMention(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserMention(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null guid is rejected; any other string, including an empty one, is passed to the
        // DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserMentionDAO().deleteUserMention(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserMention(UserMention userMention) throws BaseException
    {
        log.finer("BEGIN");

        // Deleting by object also requires a guid, yet the whole converted data object is handed
        // to the DAO, not just the guid.
        if(userMention == null || userMention.getGuid() == null) {
            log.log(Level.INFO, "Param userMention or its guid is null!");
            throw new BadRequestException("Param userMention object or its guid is null!");
        }
        UserMentionDataObject dataObj = null;
        if(userMention instanceof UserMentionDataObject) {
            dataObj = (UserMentionDataObject) userMention;
        } else if(userMention instanceof UserMentionBean) {
            dataObj = ((UserMentionBean) userMention).toDataObject();
        } else {
            dataObj = new UserMentionDataObject(userMention.getGuid(), userMention.getUser(), userMention.getUserUsername(), userMention.getUserId(), userMention.getUserName(), userMention.getStatusId(), userMention.getStatusText(), userMention.getStreetAddress(), userMention.getGeoCoordinate(), userMention.getGeoCell(), userMention.getTweetTime(), userMention.getLastRefreshedTime(), userMention.getNextRefreshTime(), userMention.getPosterUsername(), userMention.getPosterId(), userMention.getPosterName(), userMention.getInReplyToStatusId(), userMention.getInReplyToUserId(), userMention.getInReplyToUserUsername());
        }
        // This calls the DAO's delete that takes a data object, which is a different overload from
        // the one used by deleteUserMention(String).
        Boolean suc = getDAOFactory().getUserMentionDAO().deleteUserMention(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserMentions(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // The filter, params and values arguments go to the DAO without any null check, and the
        // number it returns is passed back unchanged.
        Long count = getDAOFactory().getUserMentionDAO().deleteUserMentions(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
