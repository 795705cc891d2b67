/*
 * Specifies persistence for ServiceInfoDataObject records: reading by guid or guid list, listing
 * per owner, searching by name, type, guids, customType and active, counting, and writes. Every
 * method is declared to throw BaseException. Overloads that carry a StringCursor take it as their
 * final parameter.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.ServiceInfoDataObject;

import java.util.List;

public interface ServiceInfoDAO
{
    ServiceInfoDataObject getServiceInfo(String guid) throws BaseException;
    List<ServiceInfoDataObject> getServiceInfos(List<String> guids) throws BaseException;
    List<ServiceInfoDataObject> getAllServiceInfos() throws BaseException;
    List<ServiceInfoDataObject> getAllServiceInfos(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<ServiceInfoDataObject> getAllServiceInfos(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    /**
     * Same arguments as getAllServiceInfos(String, Long, Integer), but the result is a List of
     * String rather than ServiceInfoDataObject instances.
     */
    List<String> getAllServiceInfoKeys(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> getAllServiceInfoKeys(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String ownerGuid, String name, String type, List<String> guids) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String ownerGuid, String name, String type, List<String> guids, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> findServiceInfoKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> findServiceInfoKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    Long getCount(String ownerGuid, String name, List<String> guids, String type) throws BaseException;
    String createServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException;
    /**
     * Returns a boxed Boolean. Assigning the result straight to a boolean unboxes it, which throws
     * NullPointerException if an implementation ever returns null.
     */
    Boolean updateServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException;
    Boolean deleteServiceInfo(String guid) throws BaseException;
    Boolean deleteServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException;
    Long deleteServiceInfos(String ownerGuid, String name, List<String> guids) throws BaseException;
}
