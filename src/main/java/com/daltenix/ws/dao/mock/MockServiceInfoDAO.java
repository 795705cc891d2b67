/*
 * Relays each ServiceInfoDAO call to a wrapped ServiceInfoDAO captured at construction, so a
 * concrete subclass only has to override what it wants to change. Apart from the wrapped DAO, no
 * state is held. Each shorter overload substitutes null for the parameters it omits and calls the
 * next longer overload through this object. Only the longest overload in each family calls the
 * wrapped DAO, and overriding it affects the whole family. Results and BaseExceptions are passed
 * back untouched because nothing here transforms or catches them.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ServiceInfoDAO;
import com.daltenix.ws.data.ServiceInfoDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockServiceInfoDAO implements ServiceInfoDAO
{
    private static final Logger log = Logger.getLogger(MockServiceInfoDAO.class.getName());

    /**
     * Fixed by the constructor and not null-checked, so a null value fails with
     * NullPointerException as soon as a method forwards.
     */
    private ServiceInfoDAO decoratedDAO;

    public MockServiceInfoDAO(ServiceInfoDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Subclasses use this to reach the private wrapped DAO, for example to keep default behaviour
     * around their own logic.
     */
    protected ServiceInfoDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public ServiceInfoDataObject getServiceInfo(String guid) throws BaseException
    {
        return decoratedDAO.getServiceInfo(guid);
    }
    
    @Override
    public List<ServiceInfoDataObject> getServiceInfos(List<String> guids) throws BaseException
    {
        return decoratedDAO.getServiceInfos(guids);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos() throws BaseException
    {
        // Trace: the call becomes getAllServiceInfos(null, null, null), then the four-argument
        // form with a null cursor. That form sends all four nulls to the wrapped DAO.
        return getAllServiceInfos(null, null, null);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfos(ordering, offset, count, null);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every getAllServiceInfos overload arrives here before reaching the wrapped DAO.
        return decoratedDAO.getAllServiceInfos(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor only; there is no parameterless overload for keys.
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllServiceInfoKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Missing offset and count become null, and the six-argument form then supplies null
        // grouping and unique before the nine-argument form adds a null cursor.
        return findServiceInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Sole forwarding point for all four find overloads.
        return decoratedDAO.findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Dispatches through this object, so overriding the nine-argument key find also changes
        // this call.
        return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Delegated directly; unrelated to the find overload chain.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        // Forwards the object as given and returns the wrapped DAO's String result.
        return decoratedDAO.createServiceInfo(serviceInfo);
    } 

    @Override
    public Boolean updateServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        return decoratedDAO.updateServiceInfo(serviceInfo);
    } 

    @Override
    public Boolean deleteServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        // Separate from deleteServiceInfo(String); each delete overload forwards, and must be
        // overridden, on its own.
        return decoratedDAO.deleteServiceInfo(serviceInfo);
    }

    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        return decoratedDAO.deleteServiceInfo(guid);
    }

    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the wrapped DAO's Long directly; filter-based deletion never passes through the
        // single-item deletes.
        return decoratedDAO.deleteServiceInfos(filter, params, values);
    }


}
