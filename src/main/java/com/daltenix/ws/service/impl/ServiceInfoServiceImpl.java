/*
 * Serves ServiceInfo records by forwarding each operation to the ServiceInfo DAO, which it fetches
 * from DAOFactoryManager on every call, and translates between ServiceInfoDataObject and
 * ServiceInfoBean along the way. Read methods wrap each returned data object in a bean, and list
 * reads turn a null DAO result into an empty list. Key lookups, counts and write results are
 * returned exactly as the DAO gives them. Write methods first turn any ServiceInfo implementation
 * into a data object, and reject null input with BadRequestException before the DAO is reached.
 * The short overloads fill missing arguments with null and delegate to the longest form, and the
 * static logger is the only state.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ServiceInfo;
import com.daltenix.ws.bean.ServiceInfoBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.ServiceInfoDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.ServiceInfoService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ServiceInfoServiceImpl implements ServiceInfoService
{
    /**
     * Shared by all instances: FINER carries the BEGIN/END trace, FINE the query parameters,
     * WARNING missing data and INFO rejected arguments.
     */
    private static final Logger log = Logger.getLogger(ServiceInfoServiceImpl.class.getName());

    /**
     * The factory is not cached, so each DAO access below uses whatever DAOFactoryManager returns
     * at the moment of the call.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public ServiceInfo getServiceInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The guid goes to the DAO unchecked; a null guid is not rejected here, unlike in the
        // delete methods.
        ServiceInfoDataObject dataObj = getDAOFactory().getServiceInfoDAO().getServiceInfo(guid);
        // A missing record is logged and returned as null rather than thrown, so callers must
        // null-check the result; the isLoggable guard skips building the message when WARNING is
        // off.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject for guid = " + guid);
            return null;
        }
        // Callers get the record through the ServiceInfo interface as a bean that wraps the loaded
        // data object.
        ServiceInfoBean bean = new ServiceInfoBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getServiceInfo(String guid, String field) throws BaseException
    {
        // Loads the whole record to read one property, with the same null-on-missing rule as the
        // single-argument lookup but without the BEGIN/END trace.
        ServiceInfoDataObject dataObj = getDAOFactory().getServiceInfoDAO().getServiceInfo(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject for guid = " + guid);
            return null;
        }
        // Names must match exactly and are case-sensitive, so "title" returns the title but
        // "Title" falls through to null; a null field throws NullPointerException here, after the
        // DAO read has already run.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("title")) {
            return dataObj.getTitle();
        } else if(field.equals("content")) {
            return dataObj.getContent();
        } else if(field.equals("type")) {
            return dataObj.getType();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("scheduledTime")) {
            return dataObj.getScheduledTime();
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
    public List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call, so a null DAO result comes back as an empty
        // list and only the warning shows that the lookup failed.
        List<ServiceInfo> list = new ArrayList<ServiceInfo>();
        List<ServiceInfoDataObject> dataObjs = getDAOFactory().getServiceInfoDAO().getServiceInfos(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject list.");
        } else {
            // Each data object becomes one bean, in the same order as the DAO list.
            Iterator<ServiceInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ServiceInfoDataObject dataObj = it.next();
                list.add(new ServiceInfoBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos() throws BaseException
    {
        // All three paging arguments are null; how the DAO treats null ordering, offset or count
        // is decided there.
        return getAllServiceInfos(null, null, null);
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfos(ordering, offset, count, null);
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllServiceInfos(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ServiceInfo> list = new ArrayList<ServiceInfo>();
        // The cursor object is passed to the DAO by reference, so any change the DAO makes to it
        // is visible to the caller.
        List<ServiceInfoDataObject> dataObjs = getDAOFactory().getServiceInfoDAO().getAllServiceInfos(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject list.");
        } else {
            Iterator<ServiceInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ServiceInfoDataObject dataObj = it.next();
                list.add(new ServiceInfoBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllServiceInfoKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the bean-list methods, this returns the DAO list unchanged, so a null result
        // reaches the caller after the warning.
        List<String> keys =  getDAOFactory().getServiceInfoDAO().getAllServiceInfoKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfo key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The overloads chain: this four-argument form nulls grouping, unique, offset and count,
        // then the eight-argument form adds a null cursor before the full query runs.
        return findServiceInfos(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.findServiceInfos(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ServiceInfo> list = new ArrayList<ServiceInfo>();
        // Filter, params and values go to the DAO unvalidated; any query syntax checking happens
        // there.
        List<ServiceInfoDataObject> dataObjs = getDAOFactory().getServiceInfoDAO().findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find serviceInfos for the given criterion.");
        } else {
            Iterator<ServiceInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ServiceInfoDataObject dataObj = it.next();
                list.add(new ServiceInfoBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.findServiceInfoKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getServiceInfoDAO().findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ServiceInfo keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The aggregate name and the resulting Long pass through untouched, so a null count from
        // the DAO is returned as null.
        Long count =  getDAOFactory().getServiceInfoDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createServiceInfo(String title, String content, String type, String status, Long scheduledTime) throws BaseException
    {
        // The guid slot is null for a new record; the guid returned to the caller is whatever the
        // DAO's create reports.
        ServiceInfoDataObject dataObj = new ServiceInfoDataObject(null, title, content, type, status, scheduledTime);
        return createServiceInfo(dataObj);
    }

    @Override
    public String createServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        log.finer("BEGIN");

        if(serviceInfo == null) {
            log.log(Level.INFO, "Param serviceInfo is null!");
            throw new BadRequestException("Param serviceInfo object is null!");
        }
        ServiceInfoDataObject dataObj = null;
        // Data objects are passed to the DAO as the same instance, beans are converted with
        // toDataObject, and any other implementation is copied into a new data object. That copy
        // takes only guid, title, content, type, status and scheduledTime, so created and modified
        // times are not carried over.
        if(serviceInfo instanceof ServiceInfoDataObject) {
            dataObj = (ServiceInfoDataObject) serviceInfo;
        } else if(serviceInfo instanceof ServiceInfoBean) {
            dataObj = ((ServiceInfoBean) serviceInfo).toDataObject();
        } else {
            dataObj = new ServiceInfoDataObject(serviceInfo.getGuid(), serviceInfo.getTitle(), serviceInfo.getContent(), serviceInfo.getType(), serviceInfo.getStatus(), serviceInfo.getScheduledTime());
        }
        String guid = getDAOFactory().getServiceInfoDAO().createServiceInfo(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateServiceInfo(String guid, String title, String content, String type, String status, Long scheduledTime) throws BaseException
    {
        // The caller's guid is kept, so a null guid is rejected by the overload this delegates to.
        ServiceInfoDataObject dataObj = new ServiceInfoDataObject(guid, title, content, type, status, scheduledTime);
        return updateServiceInfo(dataObj);
    }

    @Override
    public Boolean updateServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        log.finer("BEGIN");

        // An update needs a guid to target a record, so a null object or a null guid fails before
        // any conversion or DAO work.
        if(serviceInfo == null || serviceInfo.getGuid() == null) {
            log.log(Level.INFO, "Param serviceInfo or its guid is null!");
            throw new BadRequestException("Param serviceInfo object or its guid is null!");
        }
        ServiceInfoDataObject dataObj = null;
        if(serviceInfo instanceof ServiceInfoDataObject) {
            dataObj = (ServiceInfoDataObject) serviceInfo;
        } else if(serviceInfo instanceof ServiceInfoBean) {
            dataObj = ((ServiceInfoBean) serviceInfo).toDataObject();
        } else {
            dataObj = new ServiceInfoDataObject(serviceInfo.getGuid(), serviceInfo.getTitle(), serviceInfo.getContent(), serviceInfo.getType(), serviceInfo.getStatus(), serviceInfo.getScheduledTime());
        }
        // The DAO's Boolean is returned as is and may be null; it is not coerced to false.
        Boolean suc = getDAOFactory().getServiceInfoDAO().updateServiceInfo(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Delete by key checks only for null; an empty or unknown guid is left for the DAO to
        // handle.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getServiceInfoDAO().deleteServiceInfo(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        log.finer("BEGIN");

        // Deleting by object also requires a guid, yet the whole converted object is handed to the
        // DAO rather than just the key.
        if(serviceInfo == null || serviceInfo.getGuid() == null) {
            log.log(Level.INFO, "Param serviceInfo or its guid is null!");
            throw new BadRequestException("Param serviceInfo object or its guid is null!");
        }
        ServiceInfoDataObject dataObj = null;
        if(serviceInfo instanceof ServiceInfoDataObject) {
            dataObj = (ServiceInfoDataObject) serviceInfo;
        } else if(serviceInfo instanceof ServiceInfoBean) {
            dataObj = ((ServiceInfoBean) serviceInfo).toDataObject();
        } else {
            dataObj = new ServiceInfoDataObject(serviceInfo.getGuid(), serviceInfo.getTitle(), serviceInfo.getContent(), serviceInfo.getType(), serviceInfo.getStatus(), serviceInfo.getScheduledTime());
        }
        Boolean suc = getDAOFactory().getServiceInfoDAO().deleteServiceInfo(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete forwards filter, params and values without checks and returns the number of
        // removed records as reported by the DAO.
        Long count = getDAOFactory().getServiceInfoDAO().deleteServiceInfos(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
