/*
 * Service layer for FiveTen records that hands every read, search, count, create, update and
 * delete to the FiveTen DAO, fetched from DAOFactoryManager on each call. Whole-record reads wrap
 * each returned data object in a FiveTenBean. Single-field reads return the raw property value,
 * and key lists, counts and write results pass through as the DAO returns them. Writes take either
 * loose field values, packed into a new FiveTenDataObject, or any FiveTen, which is turned into a
 * data object first. Shorter overloads fill the missing paging, grouping and cursor arguments with
 * null and forward to the longest form, so each operation's logic sits in one method.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.FiveTen;
import com.daltenix.ws.bean.FiveTenBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.FiveTenDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.FiveTenService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FiveTenServiceImpl implements FiveTenService
{
    /**
     * Static and shared by all instances; it is the only state the class holds, so instances are
     * interchangeable.
     */
    private static final Logger log = Logger.getLogger(FiveTenServiceImpl.class.getName());

    /**
     * Asks the manager for the factory on every call instead of caching it, so each service method
     * uses whatever factory the manager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * A missing record yields null after a WARNING, not an exception; a found one is wrapped in a
     * new FiveTenBean, so callers receive the bean type rather than the DAO's own object.
     */
    @Override
    public FiveTen getFiveTen(String guid) throws BaseException
    {
        log.finer("BEGIN");

        FiveTenDataObject dataObj = getDAOFactory().getFiveTenDAO().getFiveTen(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject for guid = " + guid);
            return null;
        }
        FiveTenBean bean = new FiveTenBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Loads the whole record and then picks one property by exact, case-sensitive name, e.g.
     * "counter" returns getCounter() while "Counter" falls through to null. A missing record and
     * an unknown name both give null, so the result alone can't tell them apart. field must be
     * non-null, because field.equals is called on it once the record is found.
     */
    @Override
    public Object getFiveTen(String guid, String field) throws BaseException
    {
        FiveTenDataObject dataObj = getDAOFactory().getFiveTenDAO().getFiveTen(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject for guid = " + guid);
            return null;
        }
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("counter")) {
            return dataObj.getCounter();
        } else if(field.equals("requesterIpAddress")) {
            return dataObj.getRequesterIpAddress();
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
     * The result list is created before the DAO call and returned in every non-exceptional path,
     * so a null from the DAO reaches the caller as an empty list with only a WARNING logged.
     * Elements keep the DAO's order, one bean per data object.
     */
    @Override
    public List<FiveTen> getFiveTens(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<FiveTen> list = new ArrayList<FiveTen>();
        List<FiveTenDataObject> dataObjs = getDAOFactory().getFiveTenDAO().getFiveTens(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject list.");
        } else {
            Iterator<FiveTenDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FiveTenDataObject dataObj = it.next();
                list.add(new FiveTenBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Passes null ordering, offset and count, which leaves the choice of defaults to the DAO.
     */
    @Override
    public List<FiveTen> getAllFiveTens() throws BaseException
    {
        return getAllFiveTens(null, null, null);
    }

    /**
     * Adds a null cursor and delegates to the four-argument overload.
     */
    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    /**
     * Ordering, offset, count and the cursor object go to the DAO unchanged; as in getFiveTens, a
     * null DAO result becomes an empty list.
     */
    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllFiveTens(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<FiveTen> list = new ArrayList<FiveTen>();
        List<FiveTenDataObject> dataObjs = getDAOFactory().getFiveTenDAO().getAllFiveTens(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject list.");
        } else {
            Iterator<FiveTenDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FiveTenDataObject dataObj = it.next();
                list.add(new FiveTenBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the entity lists, keys are not copied into a fresh list, so a null from the DAO
     * reaches the caller as null after the warning.
     */
    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllFiveTenKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getFiveTenDAO().getAllFiveTenKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTen key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * First link of a chain: this overload nulls grouping, unique, offset and count, the next one
     * nulls the cursor, and only the nine-argument form does the work.
     */
    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * filter, params and values are not interpreted here; values is left out of the log line while
     * the other criteria are logged at FINE. A null DAO result becomes an empty list.
     */
    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.findFiveTens(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<FiveTen> list = new ArrayList<FiveTen>();
        List<FiveTenDataObject> dataObjs = getDAOFactory().getFiveTenDAO().findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find fiveTens for the given criterion.");
        } else {
            Iterator<FiveTenDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FiveTenDataObject dataObj = it.next();
                list.add(new FiveTenBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the DAO's key list itself, including null when the search fails.
     */
    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.findFiveTenKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getFiveTenDAO().findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find FiveTen keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * The count, and the meaning of aggregate, come entirely from the DAO; the value is returned
     * unchanged.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count =  getDAOFactory().getFiveTenDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createFiveTen(Integer counter, String requesterIpAddress) throws BaseException
    {
        // The guid is null because the record does not exist yet; the guid string returned below
        // is whatever the DAO reports for the new record.
        FiveTenDataObject dataObj = new FiveTenDataObject(null, counter, requesterIpAddress);
        return createFiveTen(dataObj);
    }

    /**
     * Null is rejected with BadRequestException before the DAO is touched, while a null guid is
     * allowed here, unlike in update and delete.
     */
    @Override
    public String createFiveTen(FiveTen fiveTen) throws BaseException
    {
        log.finer("BEGIN");

        if(fiveTen == null) {
            log.log(Level.INFO, "Param fiveTen is null!");
            throw new BadRequestException("Param fiveTen object is null!");
        }
        FiveTenDataObject dataObj = null;
        // A data object is used as is, so the DAO works on the caller's own instance; a bean is
        // converted through toDataObject; any other FiveTen is rebuilt from its guid, counter and
        // requesterIpAddress getters only, so its createdTime and modifiedTime are not read.
        if(fiveTen instanceof FiveTenDataObject) {
            dataObj = (FiveTenDataObject) fiveTen;
        } else if(fiveTen instanceof FiveTenBean) {
            dataObj = ((FiveTenBean) fiveTen).toDataObject();
        } else {
            dataObj = new FiveTenDataObject(fiveTen.getGuid(), fiveTen.getCounter(), fiveTen.getRequesterIpAddress());
        }
        String guid = getDAOFactory().getFiveTenDAO().createFiveTen(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateFiveTen(String guid, Integer counter, String requesterIpAddress) throws BaseException
    {
        // The null-guid check happens in the overload called next, which throws
        // BadRequestException before any DAO call.
        FiveTenDataObject dataObj = new FiveTenDataObject(guid, counter, requesterIpAddress);
        return updateFiveTen(dataObj);
    }

    @Override
    public Boolean updateFiveTen(FiveTen fiveTen) throws BaseException
    {
        log.finer("BEGIN");

        // The guid identifies the record to change, so both the object and its guid must be
        // present; conversion then follows the same three-way rule as createFiveTen.
        if(fiveTen == null || fiveTen.getGuid() == null) {
            log.log(Level.INFO, "Param fiveTen or its guid is null!");
            throw new BadRequestException("Param fiveTen object or its guid is null!");
        }
        FiveTenDataObject dataObj = null;
        if(fiveTen instanceof FiveTenDataObject) {
            dataObj = (FiveTenDataObject) fiveTen;
        } else if(fiveTen instanceof FiveTenBean) {
            dataObj = ((FiveTenBean) fiveTen).toDataObject();
        } else {
            dataObj = new FiveTenDataObject(fiveTen.getGuid(), fiveTen.getCounter(), fiveTen.getRequesterIpAddress());
        }
        // The Boolean is the DAO's answer, handed back without interpretation.
        Boolean suc = getDAOFactory().getFiveTenDAO().updateFiveTen(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected; an empty string still goes to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getFiveTenDAO().deleteFiveTen(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteFiveTen(FiveTen fiveTen) throws BaseException
    {
        log.finer("BEGIN");

        // Builds a full data object even though only the guid is checked, and uses the DAO's
        // data-object delete rather than the guid overload.
        if(fiveTen == null || fiveTen.getGuid() == null) {
            log.log(Level.INFO, "Param fiveTen or its guid is null!");
            throw new BadRequestException("Param fiveTen object or its guid is null!");
        }
        FiveTenDataObject dataObj = null;
        if(fiveTen instanceof FiveTenDataObject) {
            dataObj = (FiveTenDataObject) fiveTen;
        } else if(fiveTen instanceof FiveTenBean) {
            dataObj = ((FiveTenBean) fiveTen).toDataObject();
        } else {
            dataObj = new FiveTenDataObject(fiveTen.getGuid(), fiveTen.getCounter(), fiveTen.getRequesterIpAddress());
        }
        Boolean suc = getDAOFactory().getFiveTenDAO().deleteFiveTen(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * No argument checks here; the DAO receives the criteria as given and its deleted count is
     * returned unchanged.
     */
    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getFiveTenDAO().deleteFiveTens(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
