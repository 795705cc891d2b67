/*
 * Serves ApiConsumer records by handing each read, search, count, create, update and delete to the
 * ApiConsumer DAO from DAOFactoryManager, and converting between the ApiConsumer interface and the
 * DAO's data objects. On the way out, each ApiConsumerDataObject is wrapped in an ApiConsumerBean.
 * On the way in, any ApiConsumer implementation is reduced to an ApiConsumerDataObject. Overloads
 * with fewer arguments fill the missing ones with null and call the fullest variant, so the DAO
 * sees one signature per operation. The class keeps no state besides its logger, and its methods
 * need no particular call order.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.ApiConsumer;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.bean.ApiConsumerBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.ApiConsumerDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.ApiConsumerService;
import com.daltenix.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ApiConsumerServiceImpl implements ApiConsumerService
{
    /**
     * Shared by all methods. BEGIN and END markers and most argument dumps go out at FINER, and
     * the find and count argument dumps at FINE. Null DAO results are logged at WARNING and
     * rejected arguments at INFO.
     */
    private static final Logger log = Logger.getLogger(ApiConsumerServiceImpl.class.getName());

    /**
     * The factory is looked up again on every call rather than cached, so each operation uses
     * whatever factory DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Fetches one record by guid and wraps it in a bean. A missing record gives null after a
     * WARNING rather than an exception, so callers must check for null. The guid is not checked
     * here, so what a null guid does depends on the DAO.
     */
    @Override
    public ApiConsumer getApiConsumer(String guid) throws BaseException
    {
        log.finer("BEGIN");

        ApiConsumerDataObject dataObj = getDAOFactory().getApiConsumerDAO().getApiConsumer(guid);
        if(dataObj == null) {
            // The isLoggable guard avoids building the concatenated message when WARNING is
            // switched off.
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ApiConsumerDataObject for guid = " + guid);
            return null;
        }
        ApiConsumerBean bean = new ApiConsumerBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Returns one attribute, chosen by its exact, case-sensitive name, read straight from the data
     * object without building a bean. For example, field "appKey" returns getAppKey(), while
     * "AppKey" or "key" falls through to null. A null result can mean no record, an unknown name,
     * or a stored null. There is no BEGIN/END logging here. field must be non-null once a record
     * is found, because equals is called on it.
     */
    @Override
    public Object getApiConsumer(String guid, String field) throws BaseException
    {
        ApiConsumerDataObject dataObj = getDAOFactory().getApiConsumerDAO().getApiConsumer(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ApiConsumerDataObject for guid = " + guid);
            return null;
        }
        // Nine names are recognised, including createdTime and modifiedTime. Those two are not
        // among the constructor arguments used by the create and update paths below.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("aeryId")) {
            return dataObj.getAeryId();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("description")) {
            return dataObj.getDescription();
        } else if(field.equals("appKey")) {
            return dataObj.getAppKey();
        } else if(field.equals("appSecret")) {
            return dataObj.getAppSecret();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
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
     * Bulk fetch by a list of guids, wrapping each data object in a bean in the order the DAO
     * returns them. A null from the DAO is logged and becomes an empty list. An empty result can
     * therefore mean either no matches or a failed lookup, but this method itself never returns
     * null.
     */
    @Override
    public List<ApiConsumer> getApiConsumers(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<ApiConsumer> list = new ArrayList<ApiConsumer>();
        List<ApiConsumerDataObject> dataObjs = getDAOFactory().getApiConsumerDAO().getApiConsumers(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ApiConsumerDataObject list.");
        } else {
            Iterator<ApiConsumerDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ApiConsumerDataObject dataObj = it.next();
                list.add(new ApiConsumerBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Fetches everything. Ordering, offset and count pass through the three-argument overload and,
     * with the cursor, reach the DAO as null, so any default order or limit is up to the DAO.
     */
    @Override
    public List<ApiConsumer> getAllApiConsumers() throws BaseException
    {
        return getAllApiConsumers(null, null, null);
    }

    /**
     * Paged form without a cursor; it delegates with a null forwardCursor.
     */
    @Override
    public List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumers(ordering, offset, count, null);
    }

    /**
     * Ordering, offset, count and forwardCursor go to the DAO unchanged, and each result becomes a
     * bean. As in getApiConsumers, a null DAO result gives an empty list and a WARNING instead of
     * null.
     */
    @Override
    public List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllApiConsumers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ApiConsumer> list = new ArrayList<ApiConsumer>();
        List<ApiConsumerDataObject> dataObjs = getDAOFactory().getApiConsumerDAO().getAllApiConsumers(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ApiConsumerDataObject list.");
        } else {
            Iterator<ApiConsumerDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ApiConsumerDataObject dataObj = it.next();
                list.add(new ApiConsumerBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Key-only paging with no cursor, delegating to the four-argument form.
     */
    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumerKeys(ordering, offset, count, null);
    }

    /**
     * Returns the DAO's key list as it is. Unlike the object queries, a null result is logged but
     * still returned as null, so callers must handle both null and empty.
     */
    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllApiConsumerKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getApiConsumerDAO().getAllApiConsumerKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ApiConsumer key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Query by filter, ordering and bound parameters only. Grouping, unique, offset and count are
     * sent as null, and the cursor as null one level down.
     */
    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * All nine query arguments go straight to the DAO. filter, params and values are not parsed
     * here, so their syntax is whatever the DAO accepts. values is left out of the FINE log line,
     * while the other arguments are included.
     */
    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ApiConsumerServiceImpl.findApiConsumers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ApiConsumer> list = new ArrayList<ApiConsumer>();
        List<ApiConsumerDataObject> dataObjs = getDAOFactory().getApiConsumerDAO().findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find apiConsumers for the given criterion.");
        } else {
            Iterator<ApiConsumerDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ApiConsumerDataObject dataObj = it.next();
                list.add(new ApiConsumerBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Like the other key queries, a null from the DAO is returned as null after the WARNING.
     */
    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ApiConsumerServiceImpl.findApiConsumerKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getApiConsumerDAO().findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ApiConsumer keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Returns the DAO's Long unchanged, null included, with no warning on null. aggregate is
     * forwarded without being interpreted here.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ApiConsumerServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count =  getDAOFactory().getApiConsumerDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    /**
     * Builds a data object with a null guid from the separate fields and reuses the object-based
     * create, so both overloads share its null check and logging. The guid returned is the one the
     * DAO's create gives back.
     */
    @Override
    public String createApiConsumer(String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseException
    {
        ApiConsumerDataObject dataObj = new ApiConsumerDataObject(null, aeryId, name, description, appKey, appSecret, status);
        return createApiConsumer(dataObj);
    }

    @Override
    public String createApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object is rejected here; a null guid on the object is accepted, unlike in
        // update and delete.
        if(apiConsumer == null) {
            log.log(Level.INFO, "Param apiConsumer is null!");
            throw new BadRequestException("Param apiConsumer object is null!");
        }
        ApiConsumerDataObject dataObj = null;
        // Conversion depends on the runtime type. A data object is passed on as the same instance,
        // a bean is converted by its toDataObject(), and any other implementation is copied getter
        // by getter. In that last case createdTime and modifiedTime are not constructor arguments,
        // so they are not carried over.
        if(apiConsumer instanceof ApiConsumerDataObject) {
            dataObj = (ApiConsumerDataObject) apiConsumer;
        } else if(apiConsumer instanceof ApiConsumerBean) {
            dataObj = ((ApiConsumerBean) apiConsumer).toDataObject();
        } else {
            dataObj = new ApiConsumerDataObject(apiConsumer.getGuid(), apiConsumer.getAeryId(), apiConsumer.getName(), apiConsumer.getDescription(), apiConsumer.getAppKey(), apiConsumer.getAppSecret(), apiConsumer.getStatus());
        }
        String guid = getDAOFactory().getApiConsumerDAO().createApiConsumer(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Update from separate fields. A null guid here reaches updateApiConsumer(ApiConsumer), which
     * throws BadRequestException before any DAO call.
     */
    @Override
    public Boolean updateApiConsumer(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseException
    {
        ApiConsumerDataObject dataObj = new ApiConsumerDataObject(guid, aeryId, name, description, appKey, appSecret, status);
        return updateApiConsumer(dataObj);
    }

    @Override
    public Boolean updateApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is checked before conversion, so the DAO never receives an update without one.
        // The success flag from the DAO is returned as it is.
        if(apiConsumer == null || apiConsumer.getGuid() == null) {
            log.log(Level.INFO, "Param apiConsumer or its guid is null!");
            throw new BadRequestException("Param apiConsumer object or its guid is null!");
        }
        ApiConsumerDataObject dataObj = null;
        if(apiConsumer instanceof ApiConsumerDataObject) {
            dataObj = (ApiConsumerDataObject) apiConsumer;
        } else if(apiConsumer instanceof ApiConsumerBean) {
            dataObj = ((ApiConsumerBean) apiConsumer).toDataObject();
        } else {
            dataObj = new ApiConsumerDataObject(apiConsumer.getGuid(), apiConsumer.getAeryId(), apiConsumer.getName(), apiConsumer.getDescription(), apiConsumer.getAppKey(), apiConsumer.getAppSecret(), apiConsumer.getStatus());
        }
        Boolean suc = getDAOFactory().getApiConsumerDAO().updateApiConsumer(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Delete by guid. Only null is rejected, so an empty or unknown guid still reaches the DAO,
     * and its Boolean is returned unchanged.
     */
    @Override
    public Boolean deleteApiConsumer(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getApiConsumerDAO().deleteApiConsumer(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Delete by object. It applies the same guid check and type-based conversion as update, then
     * passes the whole data object, not just its guid, to the DAO's object overload of
     * deleteApiConsumer.
     */
    @Override
    public Boolean deleteApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        log.finer("BEGIN");

        if(apiConsumer == null || apiConsumer.getGuid() == null) {
            log.log(Level.INFO, "Param apiConsumer or its guid is null!");
            throw new BadRequestException("Param apiConsumer object or its guid is null!");
        }
        ApiConsumerDataObject dataObj = null;
        if(apiConsumer instanceof ApiConsumerDataObject) {
            dataObj = (ApiConsumerDataObject) apiConsumer;
        } else if(apiConsumer instanceof ApiConsumerBean) {
            dataObj = ((ApiConsumerBean) apiConsumer).toDataObject();
        } else {
            dataObj = new ApiConsumerDataObject(apiConsumer.getGuid(), apiConsumer.getAeryId(), apiConsumer.getName(), apiConsumer.getDescription(), apiConsumer.getAppKey(), apiConsumer.getAppSecret(), apiConsumer.getStatus());
        }
        Boolean suc = getDAOFactory().getApiConsumerDAO().deleteApiConsumer(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by filter with no argument checks of its own. It returns the Long the DAO
     * reports, which is also logged at FINER.
     */
    @Override
    public Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getApiConsumerDAO().deleteApiConsumers(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
