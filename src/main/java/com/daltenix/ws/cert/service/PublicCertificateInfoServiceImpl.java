/*
 * Wraps the public certificate info DAO for the web service layer. Each call builds a fresh
 * DefaultPublicCertificateInfoDAO and passes its arguments straight through, so no state is shared
 * between calls apart from the static logger. Reads hand back the DAO's data objects as they are.
 * Lists are copied into a new ArrayList, and a null list from the DAO becomes an empty one. Writes
 * first reject a null argument, or a null guid for update and delete, with BadRequestException.
 * Only then is the input turned into a data object by toDataObject and handed to the DAO.
 */
package com.daltenix.ws.cert.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.cert.PublicCertificateInfo;
import com.daltenix.ws.cert.dao.DefaultPublicCertificateInfoDAO;
import com.daltenix.ws.cert.dao.PublicCertificateInfoDAO;
import com.daltenix.ws.cert.data.PublicCertificateInfoDataObject;
import com.daltenix.ws.exception.BadRequestException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PublicCertificateInfoServiceImpl implements PublicCertificateInfoService
{
    private static final Logger log = Logger.getLogger(PublicCertificateInfoServiceImpl.class.getName());

    // The cert DAO is not in DAOFactory; it works on its own Pmf.
    private static PublicCertificateInfoDAO getPublicCertificateInfoDAO()
    {
        // Builds a new instance on every call, so two DAO calls within one service method, or
        // across calls, never reuse the same DAO object.
        return new DefaultPublicCertificateInfoDAO();
    }

    // The data objects implement PublicCertificateInfo and are returned as they are.
    private static List<PublicCertificateInfo> toList(List<PublicCertificateInfoDataObject> dataObjs)
    {
        // Returns a new list holding the same element objects, so adding to or removing from the
        // result leaves the DAO's list unchanged. Example: a DAO result of [a, b] becomes a new
        // list [a, b]. A null DAO result becomes [] plus a warning, so callers cannot tell a
        // failed read from an empty match.
        List<PublicCertificateInfo> list = new ArrayList<PublicCertificateInfo>();
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve PublicCertificateInfoDataObject list.");
        } else {
            Iterator<PublicCertificateInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                list.add(it.next());
            }
        }
        return list;
    }

    /**
     * A data object input is returned as the very same instance, not a copy. Any other
     * implementation is copied field by field through the eight-argument constructor, and its
     * createdTime and modifiedTime are not carried over.
     */
    private static PublicCertificateInfoDataObject toDataObject(PublicCertificateInfo publicCertificateInfo)
    {
        if(publicCertificateInfo instanceof PublicCertificateInfoDataObject) {
            return (PublicCertificateInfoDataObject) publicCertificateInfo;
        }
        return new PublicCertificateInfoDataObject(publicCertificateInfo.getGuid(), publicCertificateInfo.getAppId(), publicCertificateInfo.getAppUrl(), publicCertificateInfo.getCertName(), publicCertificateInfo.getCertInPemFormat(), publicCertificateInfo.getNote(), publicCertificateInfo.getStatus(), publicCertificateInfo.getExpirationTime());
    }

    // PublicCertificateInfo related methods.
    @Override
    public PublicCertificateInfo getPublicCertificateInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A missing record is logged and answered with null rather than an exception, so callers
        // must null-check the result.
        PublicCertificateInfoDataObject dataObj = getPublicCertificateInfoDAO().getPublicCertificateInfo(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PublicCertificateInfoDataObject for guid = " + guid);
            return null;
        }

        log.finer("END");
        return dataObj;
    }

    @Override
    public Object getPublicCertificateInfo(String guid, String field) throws BaseException
    {
        PublicCertificateInfoDataObject dataObj = getPublicCertificateInfoDAO().getPublicCertificateInfo(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PublicCertificateInfoDataObject for guid = " + guid);
            return null;
        }
        // Names must match exactly, case included, e.g. "certName" works but "certname" falls to
        // the last branch. A null result here can mean an unknown name, a missing record or a
        // field that is simply null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("appId")) {
            return dataObj.getAppId();
        } else if(field.equals("appUrl")) {
            return dataObj.getAppUrl();
        } else if(field.equals("certName")) {
            return dataObj.getCertName();
        } else if(field.equals("certInPemFormat")) {
            return dataObj.getCertInPemFormat();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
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

    @Override
    public List<PublicCertificateInfo> getAllPublicCertificateInfos() throws BaseException
    {
        // Passes null for ordering, offset and count, which leaves their handling to the DAO.
        return getAllPublicCertificateInfos(null, null, null);
    }

    @Override
    public List<PublicCertificateInfo> getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllPublicCertificateInfos(): ordering=" + ordering + "; offset=" + offset + "; count=" + count);

        // Whatever the DAO returns goes through toList, so this method returns an empty list
        // instead of null.
        List<PublicCertificateInfo> list = toList(getPublicCertificateInfoDAO().getAllPublicCertificateInfos(ordering, offset, count));

        log.finer("END");
        return list;
    }

    @Override
    public List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null and delegates to the full overload.
        return findPublicCertificateInfos(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("PublicCertificateInfoServiceImpl.findPublicCertificateInfos(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count);

        // All eight arguments reach the DAO unchanged; the values list is not checked or copied
        // here.
        List<PublicCertificateInfo> list = toList(getPublicCertificateInfoDAO().findPublicCertificateInfos(filter, ordering, params, values, grouping, unique, offset, count));

        log.finer("END");
        return list;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("PublicCertificateInfoServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned with no conversion or null check.
        Long count = getPublicCertificateInfoDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createPublicCertificateInfo(String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException
    {
        // The guid is passed as null; the String returned is whatever the DAO's create call
        // yields.
        PublicCertificateInfoDataObject dataObj = new PublicCertificateInfoDataObject(null, appId, appUrl, certName, certInPemFormat, note, status, expirationTime);
        return createPublicCertificateInfo(dataObj);
    }

    @Override
    public String createPublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException
    {
        log.finer("BEGIN");

        // Checked before toDataObject, which would otherwise dereference the null while reading
        // its fields.
        if(publicCertificateInfo == null) {
            log.log(Level.INFO, "Param publicCertificateInfo is null!");
            throw new BadRequestException("Param publicCertificateInfo object is null!");
        }
        String guid = getPublicCertificateInfoDAO().createPublicCertificateInfo(toDataObject(publicCertificateInfo));

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updatePublicCertificateInfo(String guid, String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException
    {
        // The data object is built without createdTime or modifiedTime, so those stay unset in
        // what the DAO receives.
        PublicCertificateInfoDataObject dataObj = new PublicCertificateInfoDataObject(guid, appId, appUrl, certName, certInPemFormat, note, status, expirationTime);
        return updatePublicCertificateInfo(dataObj);
    }

    @Override
    public Boolean updatePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException
    {
        log.finer("BEGIN");

        // A guid is required because the update targets an existing record. A null guid from the
        // field-based overload also ends here, e.g. updatePublicCertificateInfo(null, "app", ...)
        // throws BadRequestException.
        if(publicCertificateInfo == null || publicCertificateInfo.getGuid() == null) {
            log.log(Level.INFO, "Param publicCertificateInfo or its guid is null!");
            throw new BadRequestException("Param publicCertificateInfo object or its guid is null!");
        }
        Boolean suc = getPublicCertificateInfoDAO().updatePublicCertificateInfo(toDataObject(publicCertificateInfo));

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deletePublicCertificateInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Rejected before any DAO is built, so a null guid never reaches storage.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getPublicCertificateInfoDAO().deletePublicCertificateInfo(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deletePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException
    {
        log.finer("BEGIN");

        if(publicCertificateInfo == null || publicCertificateInfo.getGuid() == null) {
            log.log(Level.INFO, "Param publicCertificateInfo or its guid is null!");
            throw new BadRequestException("Param publicCertificateInfo object or its guid is null!");
        }
        // Deletes by object rather than by guid, after toDataObject has converted any
        // non-data-object input.
        Boolean suc = getPublicCertificateInfoDAO().deletePublicCertificateInfo(toDataObject(publicCertificateInfo));

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete has no argument checks; the filter, params and values go to the DAO as
        // given, and the DAO's count is returned as is.
        Long count = getPublicCertificateInfoDAO().deletePublicCertificateInfos(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
