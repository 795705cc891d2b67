/*
 * Exposes AppClient records through AppClientService by delegating every lookup, query, count and
 * write to the AppClient DAO from DAOFactoryManager. Results coming back are wrapped as
 * AppClientBean instances. Inputs going down are turned into AppClientDataObject instances
 * according to their runtime type. Short overloads supply null for the omitted options and chain
 * into the full-argument method. Apart from a static logger, nothing is stored between calls.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.AppClient;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.bean.AppClientBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.AppClientDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.AppClientService;
import com.daltenix.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AppClientServiceImpl implements AppClientService
{
    /**
     * One logger for the class. FINER carries BEGIN/END markers and argument traces, FINE carries
     * the find and count argument dumps, INFO carries rejected arguments, and WARNING carries null
     * DAO results.
     */
    private static final Logger log = Logger.getLogger(AppClientServiceImpl.class.getName());

    /**
     * Resolved anew on every call, so a factory swapped inside DAOFactoryManager takes effect on
     * the next operation.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Single fetch by guid. The data object is wrapped in an AppClientBean, and a null DAO result
     * is logged and returned as null rather than thrown, so callers must check for null.
     */
    @Override
    public AppClient getAppClient(String guid) throws BaseException
    {
        log.finer("BEGIN");

        AppClientDataObject dataObj = getDAOFactory().getAppClientDAO().getAppClient(guid);
        if(dataObj == null) {
            // Guarded so the message is only concatenated when WARNING is enabled.
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AppClientDataObject for guid = " + guid);
            return null;
        }
        AppClientBean bean = new AppClientBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Reads one attribute by exact, case-sensitive name straight from the data object. For
     * example, "rootDomain" returns getRootDomain(), while "RootDomain" returns null. Null
     * therefore covers three cases: no such record, an unrecognised name, and a stored null. field
     * is dereferenced only after the record is found, and must then be non-null.
     */
    @Override
    public Object getAppClient(String guid, String field) throws BaseException
    {
        AppClientDataObject dataObj = getDAOFactory().getAppClientDAO().getAppClient(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AppClientDataObject for guid = " + guid);
            return null;
        }
        // Ten names are recognised, including createdTime and modifiedTime. Those two are not
        // passed to the AppClientDataObject constructor on the create and update paths.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("owner")) {
            return dataObj.getOwner();
        } else if(field.equals("admin")) {
            return dataObj.getAdmin();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("clientId")) {
            return dataObj.getClientId();
        } else if(field.equals("clientCode")) {
            return dataObj.getClientCode();
        } else if(field.equals("rootDomain")) {
            return dataObj.getRootDomain();
        } else if(field.equals("appDomain")) {
            return dataObj.getAppDomain();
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
     * Fetches several records by guid and returns them as beans in the DAO's order. If the DAO
     * returns null, a WARNING is logged and an empty list comes back, so a failure is
     * indistinguishable from no matches, but the method itself never returns null.
     */
    @Override
    public List<AppClient> getAppClients(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<AppClient> list = new ArrayList<AppClient>();
        List<AppClientDataObject> dataObjs = getDAOFactory().getAppClientDAO().getAppClients(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AppClientDataObject list.");
        } else {
            Iterator<AppClientDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AppClientDataObject dataObj = it.next();
                list.add(new AppClientBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * No ordering, offset, count or cursor. All four reach the DAO as null, leaving any default
     * order or page size to the DAO.
     */
    @Override
    public List<AppClient> getAllAppClients() throws BaseException
    {
        return getAllAppClients(null, null, null);
    }

    /**
     * Paged form with no cursor; it forwards null as forwardCursor.
     */
    @Override
    public List<AppClient> getAllAppClients(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppClients(ordering, offset, count, null);
    }

    /**
     * Passes the paging arguments to the DAO unchanged and wraps each result. A null DAO result
     * still yields an empty list, with a WARNING.
     */
    @Override
    public List<AppClient> getAllAppClients(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAppClients(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AppClient> list = new ArrayList<AppClient>();
        List<AppClientDataObject> dataObjs = getDAOFactory().getAppClientDAO().getAllAppClients(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AppClientDataObject list.");
        } else {
            Iterator<AppClientDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AppClientDataObject dataObj = it.next();
                list.add(new AppClientBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Keys without a cursor, via the four-argument overload.
     */
    @Override
    public List<String> getAllAppClientKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppClientKeys(ordering, offset, count, null);
    }

    /**
     * The DAO's key list is returned unwrapped. A null is logged but still passed back as null,
     * unlike the object-returning queries, which replace it with an empty list.
     */
    @Override
    public List<String> getAllAppClientKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllAppClientKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getAppClientDAO().getAllAppClientKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve AppClient key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Basic find. Grouping, unique, offset and count are passed as null, and the cursor is added
     * as null by the next overload.
     */
    @Override
    public List<AppClient> findAppClients(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAppClients(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AppClient> findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppClients(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * All nine query arguments are forwarded untouched. The filter and parameter syntax is
     * whatever the DAO accepts. The FINE trace includes every argument except values.
     */
    @Override
    public List<AppClient> findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AppClientServiceImpl.findAppClients(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AppClient> list = new ArrayList<AppClient>();
        List<AppClientDataObject> dataObjs = getDAOFactory().getAppClientDAO().findAppClients(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find appClients for the given criterion.");
        } else {
            Iterator<AppClientDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AppClientDataObject dataObj = it.next();
                list.add(new AppClientBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppClientKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the DAO's key list, or null after a WARNING when the DAO gives none.
     */
    @Override
    public List<String> findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AppClientServiceImpl.findAppClientKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getAppClientDAO().findAppClientKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find AppClient keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Returns the DAO's Long as it is, with no null check or warning. aggregate is passed through
     * without being read here.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AppClientServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count =  getDAOFactory().getAppClientDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    /**
     * Packs the separate fields into a data object with a null guid and defers to the object-based
     * create, which performs the null check and the DAO call. The returned guid comes from the
     * DAO.
     */
    @Override
    public String createAppClient(String owner, String admin, String name, String clientId, String clientCode, String rootDomain, String appDomain) throws BaseException
    {
        AppClientDataObject dataObj = new AppClientDataObject(null, owner, admin, name, clientId, clientCode, rootDomain, appDomain);
        return createAppClient(dataObj);
    }

    @Override
    public String createAppClient(AppClient appClient) throws BaseException
    {
        log.finer("BEGIN");

        // A null object is rejected with BadRequestException before any DAO access. A null guid is
        // allowed on create, unlike update and delete.
        if(appClient == null) {
            log.log(Level.INFO, "Param appClient is null!");
            throw new BadRequestException("Param appClient object is null!");
        }
        AppClientDataObject dataObj = null;
        // Branch order decides the conversion. A data object is used as the same instance, a bean
        // goes through toDataObject(), and any other AppClient is copied field by field. That copy
        // passes eight values, so createdTime and modifiedTime are left out.
        if(appClient instanceof AppClientDataObject) {
            dataObj = (AppClientDataObject) appClient;
        } else if(appClient instanceof AppClientBean) {
            dataObj = ((AppClientBean) appClient).toDataObject();
        } else {
            dataObj = new AppClientDataObject(appClient.getGuid(), appClient.getOwner(), appClient.getAdmin(), appClient.getName(), appClient.getClientId(), appClient.getClientCode(), appClient.getRootDomain(), appClient.getAppDomain());
        }
        String guid = getDAOFactory().getAppClientDAO().createAppClient(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Field-based update. If guid is null, the object-based update throws BadRequestException
     * before the DAO is reached.
     */
    @Override
    public Boolean updateAppClient(String guid, String owner, String admin, String name, String clientId, String clientCode, String rootDomain, String appDomain) throws BaseException
    {
        AppClientDataObject dataObj = new AppClientDataObject(guid, owner, admin, name, clientId, clientCode, rootDomain, appDomain);
        return updateAppClient(dataObj);
    }

    @Override
    public Boolean updateAppClient(AppClient appClient) throws BaseException
    {
        log.finer("BEGIN");

        // Both the object and its guid are required before conversion, so the DAO never receives
        // an update without a guid. The DAO's Boolean is returned unchanged.
        if(appClient == null || appClient.getGuid() == null) {
            log.log(Level.INFO, "Param appClient or its guid is null!");
            throw new BadRequestException("Param appClient object or its guid is null!");
        }
        AppClientDataObject dataObj = null;
        if(appClient instanceof AppClientDataObject) {
            dataObj = (AppClientDataObject) appClient;
        } else if(appClient instanceof AppClientBean) {
            dataObj = ((AppClientBean) appClient).toDataObject();
        } else {
            dataObj = new AppClientDataObject(appClient.getGuid(), appClient.getOwner(), appClient.getAdmin(), appClient.getName(), appClient.getClientId(), appClient.getClientCode(), appClient.getRootDomain(), appClient.getAppDomain());
        }
        Boolean suc = getDAOFactory().getAppClientDAO().updateAppClient(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Only a null guid is rejected; an unknown guid still goes to the DAO, and its result is
     * returned as it is.
     */
    @Override
    public Boolean deleteAppClient(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getAppClientDAO().deleteAppClient(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Uses the same guid check and conversion as update, then hands the whole data object to the
     * DAO's object overload of deleteAppClient.
     */
    @Override
    public Boolean deleteAppClient(AppClient appClient) throws BaseException
    {
        log.finer("BEGIN");

        if(appClient == null || appClient.getGuid() == null) {
            log.log(Level.INFO, "Param appClient or its guid is null!");
            throw new BadRequestException("Param appClient object or its guid is null!");
        }
        AppClientDataObject dataObj = null;
        if(appClient instanceof AppClientDataObject) {
            dataObj = (AppClientDataObject) appClient;
        } else if(appClient instanceof AppClientBean) {
            dataObj = ((AppClientBean) appClient).toDataObject();
        } else {
            dataObj = new AppClientDataObject(appClient.getGuid(), appClient.getOwner(), appClient.getAdmin(), appClient.getName(), appClient.getClientId(), appClient.getClientCode(), appClient.getRootDomain(), appClient.getAppDomain());
        }
        Boolean suc = getDAOFactory().getAppClientDAO().deleteAppClient(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by filter. Nothing is validated here, and the DAO's Long is logged at FINER and
     * returned.
     */
    @Override
    public Long deleteAppClients(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getAppClientDAO().deleteAppClients(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
