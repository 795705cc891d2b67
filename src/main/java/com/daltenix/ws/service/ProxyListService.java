/*
 * Declares fetch, list, search, count and write operations for ProxyList records, and every one of
 * them can throw BaseException. Lookups are by String guid. List and find overloads add paging and
 * then a StringCursor, and Keys variants return List<String>. The explicit-field create and update
 * forms take only Strings, and each is paired with a form taking a whole ProxyList.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyList;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface ProxyListService extends Service
{
    ProxyList getProxyList(String guid) throws BaseException;
    /**
     * Returns Object, so the caller casts according to the field named.
     */
    Object getProxyList(String guid, String field) throws BaseException;
    List<ProxyList> getProxyLists(List<String> guids) throws BaseException;
    List<ProxyList> getAllProxyLists() throws BaseException;
    List<ProxyList> getAllProxyLists(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a trailing StringCursor to the three-argument overload.
     */
    List<ProxyList> getAllProxyLists(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllProxyListKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllProxyListKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ProxyList> findProxyLists(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ProxyList> findProxyLists(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ProxyList> findProxyLists(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findProxyListKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findProxyListKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Returns a Long, using an aggregate string in place of ordering and paging.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * All four arguments are Strings, and port is a String as well, so any reordering compiles.
     */
    String createProxyList(String userKey, String name, String address, String port) throws BaseException;
    String createProxyList(ProxyList proxyList) throws BaseException;

    /**
     * Repeats the create arguments in the same order and adds status at the end, again as a
     * String.
     */
    Boolean updateProxyList(String userKey, String name, String address, String port, String status) throws BaseException;
    Boolean updateProxyList(ProxyList proxyList) throws BaseException;

    Boolean deleteProxyList(String guid) throws BaseException;
    Boolean deleteProxyList(ProxyList proxyList) throws BaseException;
    /**
     * Returns a Long, while the single-record deletes return a Boolean.
     */
    Long deleteProxyLists(String filter, String params, List<String> values) throws BaseException;

}
