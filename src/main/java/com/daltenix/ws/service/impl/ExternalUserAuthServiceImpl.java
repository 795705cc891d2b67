/*
 * Manages ExternalUserAuth records, which hold an external identity, provider tokens and profile
 * fields, by passing each operation to the ExternalUserAuth DAO from DAOFactoryManager. Read paths
 * wrap each ExternalUserAuthDataObject in an ExternalUserAuthBean. Write paths first reduce
 * whatever ExternalUserAuth arrives to an ExternalUserAuthDataObject. Overloads that take fewer
 * arguments pass null for the rest and chain to the full-argument method, so each operation
 * reaches the DAO through a single call. The only state is a static logger, and the methods can be
 * called in any order.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ExternalUserAuth;
import com.daltenix.ws.ExternalUserIdStruct;
import com.daltenix.ws.bean.ExternalUserAuthBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.ExternalUserAuthDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.ExternalUserAuthService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ExternalUserAuthServiceImpl implements ExternalUserAuthService
{
    /**
     * Class-wide logger. BEGIN/END markers and most argument traces are logged at FINER, and the
     * find and count argument dumps at FINE. Null DAO results are logged at WARNING and rejected
     * arguments at INFO.
     */
    private static final Logger log = Logger.getLogger(ExternalUserAuthServiceImpl.class.getName());

    /**
     * Fetched from DAOFactoryManager on each call instead of being cached, so every operation uses
     * the factory current at that time.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Loads one record by guid and wraps it in a bean. A missing record gives null after a WARNING
     * rather than an exception. The guid itself is not validated, so null or empty guids are left
     * to the DAO.
     */
    @Override
    public ExternalUserAuth getExternalUserAuth(String guid) throws BaseException
    {
        log.finer("BEGIN");

        ExternalUserAuthDataObject dataObj = getDAOFactory().getExternalUserAuthDAO().getExternalUserAuth(guid);
        if(dataObj == null) {
            // The isLoggable guard skips the string concatenation when WARNING is disabled.
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ExternalUserAuthDataObject for guid = " + guid);
            return null;
        }
        ExternalUserAuthBean bean = new ExternalUserAuthBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Returns one attribute by exact, case-sensitive name straight from the data object, as a
     * plain Object. For example, "accessToken" returns getAccessToken(), "authTime" returns
     * getAuthTime(), and "externalUserId" returns getExternalUserId() as it is. A misspelt name
     * such as "AccessToken" returns null. Null can also mean no record or a stored null. field
     * must be non-null whenever a record exists, since equals is called on it.
     */
    @Override
    public Object getExternalUserAuth(String guid, String field) throws BaseException
    {
        ExternalUserAuthDataObject dataObj = getDAOFactory().getExternalUserAuthDAO().getExternalUserAuth(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ExternalUserAuthDataObject for guid = " + guid);
            return null;
        }
        // Twenty-eight names are recognised: the twenty-six constructor fields plus createdTime
        // and modifiedTime. The last two are not passed to the constructor by the create and
        // update paths.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("authType")) {
            return dataObj.getAuthType();
        } else if(field.equals("providerId")) {
            return dataObj.getProviderId();
        } else if(field.equals("providerDomain")) {
            return dataObj.getProviderDomain();
        } else if(field.equals("externalUserId")) {
            return dataObj.getExternalUserId();
        } else if(field.equals("requestToken")) {
            return dataObj.getRequestToken();
        } else if(field.equals("accessToken")) {
            return dataObj.getAccessToken();
        } else if(field.equals("accessTokenSecret")) {
            return dataObj.getAccessTokenSecret();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("firstName")) {
            return dataObj.getFirstName();
        } else if(field.equals("lastName")) {
            return dataObj.getLastName();
        } else if(field.equals("fullName")) {
            return dataObj.getFullName();
        } else if(field.equals("displayName")) {
            return dataObj.getDisplayName();
        } else if(field.equals("description")) {
            return dataObj.getDescription();
        } else if(field.equals("gender")) {
            return dataObj.getGender();
        } else if(field.equals("dateOfBirth")) {
            return dataObj.getDateOfBirth();
        } else if(field.equals("profileImageUrl")) {
            return dataObj.getProfileImageUrl();
        } else if(field.equals("timeZone")) {
            return dataObj.getTimeZone();
        } else if(field.equals("postalCode")) {
            return dataObj.getPostalCode();
        } else if(field.equals("location")) {
            return dataObj.getLocation();
        } else if(field.equals("country")) {
            return dataObj.getCountry();
        } else if(field.equals("language")) {
            return dataObj.getLanguage();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("authTime")) {
            return dataObj.getAuthTime();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // Unknown field name.
            return null;
        }
    }

    /**
     * Bulk fetch by guid list, returning beans in the DAO's order. A null DAO result is logged and
     * replaced by an empty list, so this method never returns null, but an empty list can also
     * mean the lookup failed.
     */
    @Override
    public List<ExternalUserAuth> getExternalUserAuths(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<ExternalUserAuth> list = new ArrayList<ExternalUserAuth>();
        List<ExternalUserAuthDataObject> dataObjs = getDAOFactory().getExternalUserAuthDAO().getExternalUserAuths(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ExternalUserAuthDataObject list.");
        } else {
            Iterator<ExternalUserAuthDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ExternalUserAuthDataObject dataObj = it.next();
                list.add(new ExternalUserAuthBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Unbounded listing. Ordering, offset, count and cursor all reach the DAO as null, so any
     * default order or page size is the DAO's.
     */
    @Override
    public List<ExternalUserAuth> getAllExternalUserAuths() throws BaseException
    {
        return getAllExternalUserAuths(null, null, null);
    }

    /**
     * Paged listing without a cursor; it delegates with a null forwardCursor.
     */
    @Override
    public List<ExternalUserAuth> getAllExternalUserAuths(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalUserAuths(ordering, offset, count, null);
    }

    /**
     * The paging arguments pass to the DAO unchanged and each result is wrapped in a bean. As with
     * getExternalUserAuths, a null from the DAO yields an empty list plus a WARNING.
     */
    @Override
    public List<ExternalUserAuth> getAllExternalUserAuths(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllExternalUserAuths(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ExternalUserAuth> list = new ArrayList<ExternalUserAuth>();
        List<ExternalUserAuthDataObject> dataObjs = getDAOFactory().getExternalUserAuthDAO().getAllExternalUserAuths(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ExternalUserAuthDataObject list.");
        } else {
            Iterator<ExternalUserAuthDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ExternalUserAuthDataObject dataObj = it.next();
                list.add(new ExternalUserAuthBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Key-only paging without a cursor, via the four-argument overload.
     */
    @Override
    public List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalUserAuthKeys(ordering, offset, count, null);
    }

    /**
     * Returns the DAO's key list as it is. A null is logged but not replaced, so unlike the object
     * listings this method can return null.
     */
    @Override
    public List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllExternalUserAuthKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getExternalUserAuthDAO().getAllExternalUserAuthKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ExternalUserAuth key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Simplest find. Grouping, unique, offset and count go as null here, and the cursor is added
     * as null by the next overload.
     */
    @Override
    public List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findExternalUserAuths(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuths(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Forwards all nine query arguments unchanged. filter, params and values are not interpreted
     * in this class, so their format is whatever the DAO accepts. The FINE trace logs every
     * argument except values. Each matching data object becomes a bean, and a null DAO result
     * yields an empty list.
     */
    @Override
    public List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ExternalUserAuthServiceImpl.findExternalUserAuths(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ExternalUserAuth> list = new ArrayList<ExternalUserAuth>();
        List<ExternalUserAuthDataObject> dataObjs = getDAOFactory().getExternalUserAuthDAO().findExternalUserAuths(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find externalUserAuths for the given criterion.");
        } else {
            Iterator<ExternalUserAuthDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ExternalUserAuthDataObject dataObj = it.next();
                list.add(new ExternalUserAuthBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Key search without a cursor; it forwards null as forwardCursor.
     */
    @Override
    public List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuthKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the matching keys from the DAO, or null after a WARNING when the DAO returns none.
     * The list is not wrapped or copied here.
     */
    @Override
    public List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ExternalUserAuthServiceImpl.findExternalUserAuthKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getExternalUserAuthDAO().findExternalUserAuthKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ExternalUserAuth keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Returns the DAO's Long unchanged, including null, with no warning in that case. aggregate is
     * forwarded uninterpreted.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ExternalUserAuthServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count =  getDAOFactory().getExternalUserAuthDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    /**
     * Builds a data object from twenty-five separate values with a null guid and defers to the
     * object-based create. externalUserId is an ExternalUserIdStruct, and authTime and
     * expirationTime are Long; all three pass through as they are. The guid returned is the one
     * the DAO assigns or reports.
     */
    @Override
    public String createExternalUserAuth(String user, String authType, String providerId, String providerDomain, ExternalUserIdStruct externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime) throws BaseException
    {
        ExternalUserAuthDataObject dataObj = new ExternalUserAuthDataObject(null, user, authType, providerId, providerDomain, externalUserId, requestToken, accessToken, accessTokenSecret, email, firstName, lastName, fullName, displayName, description, gender, dateOfBirth, profileImageUrl, timeZone, postalCode, location, country, language, status, authTime, expirationTime);
        return createExternalUserAuth(dataObj);
    }

    @Override
    public String createExternalUserAuth(ExternalUserAuth externalUserAuth) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object is rejected before the DAO is touched. A null guid is accepted on
        // create, while update and delete require one.
        if(externalUserAuth == null) {
            log.log(Level.INFO, "Param externalUserAuth is null!");
            throw new BadRequestException("Param externalUserAuth object is null!");
        }
        ExternalUserAuthDataObject dataObj = null;
        // Branch order sets the conversion. An ExternalUserAuthDataObject is used as the same
        // instance, a bean is converted by toDataObject(), and any other implementation is copied
        // through twenty-six getters in constructor order. Because that order is positional, for
        // example providerId before providerDomain, a change to the constructor must be mirrored
        // here and in the two matching copies below. createdTime and modifiedTime are not copied.
        if(externalUserAuth instanceof ExternalUserAuthDataObject) {
            dataObj = (ExternalUserAuthDataObject) externalUserAuth;
        } else if(externalUserAuth instanceof ExternalUserAuthBean) {
            dataObj = ((ExternalUserAuthBean) externalUserAuth).toDataObject();
        } else {
            dataObj = new ExternalUserAuthDataObject(externalUserAuth.getGuid(), externalUserAuth.getUser(), externalUserAuth.getAuthType(), externalUserAuth.getProviderId(), externalUserAuth.getProviderDomain(), externalUserAuth.getExternalUserId(), externalUserAuth.getRequestToken(), externalUserAuth.getAccessToken(), externalUserAuth.getAccessTokenSecret(), externalUserAuth.getEmail(), externalUserAuth.getFirstName(), externalUserAuth.getLastName(), externalUserAuth.getFullName(), externalUserAuth.getDisplayName(), externalUserAuth.getDescription(), externalUserAuth.getGender(), externalUserAuth.getDateOfBirth(), externalUserAuth.getProfileImageUrl(), externalUserAuth.getTimeZone(), externalUserAuth.getPostalCode(), externalUserAuth.getLocation(), externalUserAuth.getCountry(), externalUserAuth.getLanguage(), externalUserAuth.getStatus(), externalUserAuth.getAuthTime(), externalUserAuth.getExpirationTime());
        }
        String guid = getDAOFactory().getExternalUserAuthDAO().createExternalUserAuth(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Field-based update. A null guid reaches updateExternalUserAuth(ExternalUserAuth), which
     * throws BadRequestException before any DAO call. Every field is taken as given, so a null
     * value is sent to the DAO as null.
     */
    @Override
    public Boolean updateExternalUserAuth(String guid, String user, String authType, String providerId, String providerDomain, ExternalUserIdStruct externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime) throws BaseException
    {
        ExternalUserAuthDataObject dataObj = new ExternalUserAuthDataObject(guid, user, authType, providerId, providerDomain, externalUserId, requestToken, accessToken, accessTokenSecret, email, firstName, lastName, fullName, displayName, description, gender, dateOfBirth, profileImageUrl, timeZone, postalCode, location, country, language, status, authTime, expirationTime);
        return updateExternalUserAuth(dataObj);
    }

    @Override
    public Boolean updateExternalUserAuth(ExternalUserAuth externalUserAuth) throws BaseException
    {
        log.finer("BEGIN");

        // The object and its guid are both checked before conversion, so the DAO never receives an
        // update without a guid. The DAO's Boolean is returned unchanged.
        if(externalUserAuth == null || externalUserAuth.getGuid() == null) {
            log.log(Level.INFO, "Param externalUserAuth or its guid is null!");
            throw new BadRequestException("Param externalUserAuth object or its guid is null!");
        }
        ExternalUserAuthDataObject dataObj = null;
        if(externalUserAuth instanceof ExternalUserAuthDataObject) {
            dataObj = (ExternalUserAuthDataObject) externalUserAuth;
        } else if(externalUserAuth instanceof ExternalUserAuthBean) {
            dataObj = ((ExternalUserAuthBean) externalUserAuth).toDataObject();
        } else {
            dataObj = new ExternalUserAuthDataObject(externalUserAuth.getGuid(), externalUserAuth.getUser(), externalUserAuth.getAuthType(), externalUserAuth.getProviderId(), externalUserAuth.getProviderDomain(), externalUserAuth.getExternalUserId(), externalUserAuth.getRequestToken(), externalUserAuth.getAccessToken(), externalUserAuth.getAccessTokenSecret(), externalUserAuth.getEmail(), externalUserAuth.getFirstName(), externalUserAuth.getLastName(), externalUserAuth.getFullName(), externalUserAuth.getDisplayName(), externalUserAuth.getDescription(), externalUserAuth.getGender(), externalUserAuth.getDateOfBirth(), externalUserAuth.getProfileImageUrl(), externalUserAuth.getTimeZone(), externalUserAuth.getPostalCode(), externalUserAuth.getLocation(), externalUserAuth.getCountry(), externalUserAuth.getLanguage(), externalUserAuth.getStatus(), externalUserAuth.getAuthTime(), externalUserAuth.getExpirationTime());
        }
        Boolean suc = getDAOFactory().getExternalUserAuthDAO().updateExternalUserAuth(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Delete by guid. Only null is rejected, so an unknown or empty guid still goes to the DAO,
     * and its Boolean is returned as it is.
     */
    @Override
    public Boolean deleteExternalUserAuth(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getExternalUserAuthDAO().deleteExternalUserAuth(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Applies the same guid check and three-way conversion as update, then passes the full data
     * object, not only the guid, to the DAO's object overload of deleteExternalUserAuth.
     */
    @Override
    public Boolean deleteExternalUserAuth(ExternalUserAuth externalUserAuth) throws BaseException
    {
        log.finer("BEGIN");

        if(externalUserAuth == null || externalUserAuth.getGuid() == null) {
            log.log(Level.INFO, "Param externalUserAuth or its guid is null!");
            throw new BadRequestException("Param externalUserAuth object or its guid is null!");
        }
        ExternalUserAuthDataObject dataObj = null;
        if(externalUserAuth instanceof ExternalUserAuthDataObject) {
            dataObj = (ExternalUserAuthDataObject) externalUserAuth;
        } else if(externalUserAuth instanceof ExternalUserAuthBean) {
            dataObj = ((ExternalUserAuthBean) externalUserAuth).toDataObject();
        } else {
            dataObj = new ExternalUserAuthDataObject(externalUserAuth.getGuid(), externalUserAuth.getUser(), externalUserAuth.getAuthType(), externalUserAuth.getProviderId(), externalUserAuth.getProviderDomain(), externalUserAuth.getExternalUserId(), externalUserAuth.getRequestToken(), externalUserAuth.getAccessToken(), externalUserAuth.getAccessTokenSecret(), externalUserAuth.getEmail(), externalUserAuth.getFirstName(), externalUserAuth.getLastName(), externalUserAuth.getFullName(), externalUserAuth.getDisplayName(), externalUserAuth.getDescription(), externalUserAuth.getGender(), externalUserAuth.getDateOfBirth(), externalUserAuth.getProfileImageUrl(), externalUserAuth.getTimeZone(), externalUserAuth.getPostalCode(), externalUserAuth.getLocation(), externalUserAuth.getCountry(), externalUserAuth.getLanguage(), externalUserAuth.getStatus(), externalUserAuth.getAuthTime(), externalUserAuth.getExpirationTime());
        }
        Boolean suc = getDAOFactory().getExternalUserAuthDAO().deleteExternalUserAuth(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by filter, params and values, with no checks in this class. The Long from the
     * DAO is logged at FINER and returned unchanged, null included.
     */
    @Override
    public Long deleteExternalUserAuths(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getExternalUserAuthDAO().deleteExternalUserAuths(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
