/*
 * Service layer over the proxy-list DAO, which is fetched from DAOFactoryManager on every call.
 * Reads wrap each ProxyListDataObject in a ProxyListBean, and writes turn any ProxyList back into
 * a ProxyListDataObject before handing it to the DAO. The shorter overloads delegate to the
 * longest one, passing null for the grouping, paging and cursor arguments they leave out. The
 * class keeps no state besides its logger, so calls need no particular order. A null DAO result is
 * logged as a warning: bean-list reads then return an empty list, while single reads, key lists
 * and counts pass the null back.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyList;
import com.daltenix.ws.bean.ProxyListBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.ProxyListDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.ProxyListService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProxyListServiceImpl implements ProxyListService
{
    /**
     * Shared by all instances; FINER messages trace method entry and exit, and WARNING marks a
     * null DAO result.
     */
    private static final Logger log = Logger.getLogger(ProxyListServiceImpl.class.getName());
     
    // Returns the DAO (data access objects) factory instance.
    private static DAOFactory getDAOFactory()
    {
        // Resolved on every call rather than stored in a field, so each service method uses
        // whatever factory the manager gives at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Needs no setup, since all data access goes through the static factory lookup.
     */
    public ProxyListServiceImpl()
    {
    }
	
	
    @Override
    public ProxyList getProxyList(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The DAO may return null here; that case is logged and the caller gets null instead of an
        // exception.
        ProxyListDataObject dataObj = getDAOFactory().getProxyListDAO().getProxyList(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve ProxyListDataObject for guid = " + guid);
            return null;
        }
        // The bean is the type handed to callers, and toDataObject turns it back when it is passed
        // to create, update or delete.
        ProxyListBean bean = new ProxyListBean(dataObj);
        log.finer("END");
        return bean;
    }

    /**
     * Returns one property of the stored record, chosen by name, for example "status" gives
     * dataObj.getStatus(); an unknown name returns null, the same result as a missing record.
     */
    @Override
    public Object getProxyList(String guid, String field) throws BaseException
    {
        ProxyListDataObject dataObj = getDAOFactory().getProxyListDAO().getProxyList(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve ProxyListDataObject for guid = " + guid);
            return null;
        }
        // The match uses equals, so it is case-sensitive: "Name" or "name " matches no branch and
        // reaches the final null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } 
        return null;
    }

    @Override
    public List<ProxyList> getProxyLists(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call so that a null DAO result still returns an empty
        // list, never null.
        List<ProxyList> list = new ArrayList<ProxyList>();
        // Result order and size follow the DAO list, one bean per data object; duplicate or
        // unknown guids are not filtered here.
        List<ProxyListDataObject> dataObjs = getDAOFactory().getProxyListDAO().getProxyLists(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ProxyListDataObject list.");
        } else {
           Iterator<ProxyListDataObject>  it = dataObjs.iterator();
           while(it.hasNext()) {
               ProxyListDataObject dataObj = it.next();
               list.add(new ProxyListBean(dataObj));
           }        
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<ProxyList> getAllProxyLists() throws BaseException
    {
        // The nulls are forwarded unchanged, so any default ordering or limit is up to the DAO.
        return getAllProxyLists(null, null, null);
    }

    @Override
    public List<ProxyList> getAllProxyLists(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyLists(ordering, offset, count, null);
    }

    @Override
    public List<ProxyList> getAllProxyLists(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINER is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllProxyLists(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ProxyList> list = new ArrayList<ProxyList>();
        // The cursor object is not read or changed here; it only passes between the caller and the
        // DAO.
        List<ProxyListDataObject> dataObjs = getDAOFactory().getProxyListDAO().getAllProxyLists(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ProxyListDataObject list.");
        } else {
           Iterator<ProxyListDataObject>  it = dataObjs.iterator();
           while(it.hasNext()) {
               ProxyListDataObject dataObj = it.next();
               list.add(new ProxyListBean(dataObj));
           }        
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllProxyListKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyListKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyListKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllProxyListKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the bean-list methods, a null key list is returned as null, so callers must check
        // for null as well as for an empty list.
        List<String> keys = getDAOFactory().getProxyListDAO().getAllProxyListKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ProxyList key list.");
        } 
        log.finer("END");
        return keys;
    }

    @Override
    public List<ProxyList> findProxyLists(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Start of a chain of overloads: this one passes null for grouping, unique, offset and
        // count, and the next one adds a null cursor.
        return findProxyLists(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ProxyList> findProxyLists(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyLists(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProxyList> findProxyLists(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Logged at FINE, one level above the FINER traces elsewhere, and the values list is left
        // out of the message.
        if(log.isLoggable(Level.FINE)) log.fine( "ProxyListServiceImpl.findProxyLists(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ProxyList> list = new ArrayList<ProxyList>();
        // The filter, params and values arguments go to the DAO as given, with no checks in this
        // layer.
        List<ProxyListDataObject> dataObjs = getDAOFactory().getProxyListDAO().findProxyLists(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find proxyLists for the given criterion.");
        } else {
           Iterator<ProxyListDataObject>  it = dataObjs.iterator();
           while(it.hasNext()) {
               ProxyListDataObject dataObj = it.next();
               list.add(new ProxyListBean(dataObj));
           }        
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<String> findProxyListKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyListKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProxyListKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine( "ProxyListServiceImpl.findProxyListKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // A null result is logged and then returned as null, matching getAllProxyListKeys.
        List<String> keys = getDAOFactory().getProxyListDAO().findProxyListKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ProxyList keys for the given criterion.");
        } 
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine( "ProxyListServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        // The aggregate argument is forwarded unchecked, and the DAO's count is returned
        // unchanged, null included.
        Long count = getDAOFactory().getProxyListDAO().getCount(filter, params, values, aggregate);
        log.finer("END");
        return count;
    }

    @Override
    public String createProxyList(String user, String name, String note, String status) throws BaseException
    {
        // The guid is passed as null, and the method returns the guid that the DAO's create
        // reports.
        ProxyListDataObject dataObj = new ProxyListDataObject(null, user, name, note, status);
        return createProxyList(dataObj);
    }

    @Override
    public String createProxyList(ProxyList proxyList) throws BaseException
    {
        log.finer("BEGIN");

        // Rejected before any DAO work, so a null argument surfaces as a bad request rather than
        // as a DAO failure.
        if(proxyList == null) {
            log.log(Level.INFO, "Param proxyList is null!");
            throw new BadRequestException("Param proxyList object is null!");
        }
        ProxyListDataObject dataObj = null;
        // Uses the DAO's own type where possible: a data object is used as is, a bean is
        // converted, and any other ProxyList is copied. The copy carries only guid, user, name,
        // note and status.
        if(proxyList instanceof ProxyListDataObject) {
            dataObj = (ProxyListDataObject) proxyList;
        } else if(proxyList instanceof ProxyListBean) {
            dataObj = ((ProxyListBean) proxyList).toDataObject();
        } else {
            dataObj = new ProxyListDataObject(proxyList.getGuid(), proxyList.getUser(), proxyList.getName(), proxyList.getNote(), proxyList.getStatus());
        }
        String guid = getDAOFactory().getProxyListDAO().createProxyList(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateProxyList(String guid, String user, String name, String note, String status) throws BaseException
    {
        // Every argument, nulls included, goes into the data object. A null guid is then rejected
        // by the overload below.
        ProxyListDataObject dataObj = new ProxyListDataObject(guid, user, name, note, status);
        return updateProxyList(dataObj);
    }

    @Override
    public Boolean updateProxyList(ProxyList proxyList) throws BaseException
    {
        log.finer("BEGIN");

        // A guid is required to name the record to change; the check runs before conversion, so no
        // DAO call is made on failure.
        if(proxyList == null ||  proxyList.getGuid() == null) {
            log.log(Level.INFO, "Param proxyList or its guid is null!");
            throw new BadRequestException("Param proxyList object or its guid is null!");
        }
        ProxyListDataObject dataObj = null;
        // Same three-way conversion as in createProxyList, so each ProxyList implementation
        // reaches the DAO as a ProxyListDataObject.
        if(proxyList instanceof ProxyListDataObject) {
            dataObj = (ProxyListDataObject) proxyList;
        } else if(proxyList instanceof ProxyListBean) {
            dataObj = ((ProxyListBean) proxyList).toDataObject();
        } else {
            dataObj = new ProxyListDataObject(proxyList.getGuid(), proxyList.getUser(), proxyList.getName(), proxyList.getNote(), proxyList.getStatus());
        }
        // The DAO's Boolean is returned unchanged.
        Boolean suc = getDAOFactory().getProxyListDAO().updateProxyList(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteProxyList(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected; an empty or unknown guid still goes to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getProxyListDAO().deleteProxyList(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteProxyList(ProxyList proxyList) throws BaseException
    {
        log.finer("BEGIN");

        // Only the guid is checked, but the whole object is converted because this DAO delete
        // takes a data object rather than a guid.
        if(proxyList == null ||  proxyList.getGuid() == null) {
            log.log(Level.INFO, "Param proxyList or its guid is null!");
            throw new BadRequestException("Param proxyList object or its guid is null!");
        }
        ProxyListDataObject dataObj = null;
        if(proxyList instanceof ProxyListDataObject) {
            dataObj = (ProxyListDataObject) proxyList;
        } else if(proxyList instanceof ProxyListBean) {
            dataObj = ((ProxyListBean) proxyList).toDataObject();
        } else {
            dataObj = new ProxyListDataObject(proxyList.getGuid(), proxyList.getUser(), proxyList.getName(), proxyList.getNote(), proxyList.getStatus());
        }
        Boolean suc = getDAOFactory().getProxyListDAO().deleteProxyList(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteProxyLists(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete with no argument checks, unlike the single-record deletes; the DAO's count
        // is returned unchanged.
        Long count = getDAOFactory().getProxyListDAO().deleteProxyLists(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
