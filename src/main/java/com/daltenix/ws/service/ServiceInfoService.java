package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ServiceInfo;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * In the positional create and update overloads, content, type, status and source are consecutive
 * Strings ahead of the Long scheduledTime. Swapping any two of those Strings compiles and stores
 * them in the wrong fields.
 */
public interface ServiceInfoService extends Service
{
    ServiceInfo getServiceInfo(String guid) throws BaseException;       // Returns ServiceInfoBean for guid, if any.
    /**
     * The Object returned must be cast to the named field's type. scheduledTime, for example, is
     * declared Long, and a wrong cast throws ClassCastException.
     */
    Object getServiceInfo(String guid, String field) throws BaseException;       // Returns the field value only. Note: Return type may not be String.
    /**
     * The result can be shorter than guids. Three guids may give two entries, so results cannot be
     * paired with guids by position.
     */
    List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException;        // Does not return null. The size of the returned list can be smaller than guids.
    /**
     * There are no ordering, offset or count arguments, so the whole set is returned in one list.
     */
    List<ServiceInfo> getAllServiceInfos() throws BaseException;
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...

    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * values is a List<String>, so each bound value is handed over as text regardless of the
     * field's own type.
     */
    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    /**
     * No paging arguments are taken, so the count is for every match, not a page.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    // Returns guid
    String createServiceInfo(String content, String type, String status, String source, Long scheduledTime) throws BaseException;
    // Takes all params (fields) defined in ServiceInfoBean.
    String createServiceInfo(ServiceInfo bean) throws BaseException; // Returns guid
    
    // Params (fields) to be changed should be set by the caller.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateServiceInfo(String guid, String content, String type, String status, String source, Long scheduledTime) throws BaseException;    // Remember, you need to call getServiceInfo(guid) first.
    // Assuming "all" fields need to be updated in the bean.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateServiceInfo(ServiceInfo bean) throws BaseException;   // Follows the pattern "getter, change some fields, and then update".
    
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteServiceInfo(String guid) throws BaseException;
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteServiceInfo(ServiceInfo bean) throws BaseException;
    // Returns the number of rows deleted.
    Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException;
}
