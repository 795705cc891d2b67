/*
 * Declares the storage contract for ProxyUserDataObject records. It covers fetching by one or many
 * guid strings, listing and searching that return either data objects or String keys, counting,
 * and create, update and delete calls. Every method throws BaseException, so callers must handle
 * it on reads as well as writes. The overloads build on each other: a shorter form's arguments
 * lead off each longer form in the same order, and a StringCursor is always the last argument. The
 * interface fixes no order in which its methods must be called.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.ProxyUserDataObject;

import java.util.List;

public interface ProxyUserDAO
{
    ProxyUserDataObject getProxyUser(String guid) throws BaseException;
    List<ProxyUserDataObject> getProxyUsers(List<String> guids) throws BaseException;
    List<ProxyUserDataObject> getAllProxyUsers() throws BaseException;
    /**
     * Takes the same three arguments as the form above, followed by a StringCursor. The limit
     * arguments are boxed Long and Integer, so at the language level a caller may pass null for
     * either.
     */
    List<ProxyUserDataObject> getAllProxyUsers(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<ProxyUserDataObject> getAllProxyUsers(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> getAllProxyUserKeys(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> getAllProxyUserKeys(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<ProxyUserDataObject> findProxyUsers(String ownerGuid, String name, String type, List<String> guids) throws BaseException;
    List<ProxyUserDataObject> findProxyUsers(String ownerGuid, String name, String type, List<String> guids, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<ProxyUserDataObject> findProxyUsers(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<ProxyUserDataObject> findProxyUsers(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> findProxyUserKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> findProxyUserKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    Long getCount(String ownerGuid, String name, List<String> guids, String type) throws BaseException;
    String createProxyUser(ProxyUserDataObject proxyUser) throws BaseException;
    Boolean updateProxyUser(ProxyUserDataObject proxyUser) throws BaseException;
    Boolean deleteProxyUser(String guid) throws BaseException;
    /**
     * Because deleteProxyUser is overloaded on String and ProxyUserDataObject, a call with a bare
     * null literal will not compile. Neither parameter type is more specific, so the caller must
     * cast null to choose a form.
     */
    Boolean deleteProxyUser(ProxyUserDataObject proxyUser) throws BaseException;
    Long deleteProxyUsers(String ownerGuid, String name, List<String> guids) throws BaseException;
}
