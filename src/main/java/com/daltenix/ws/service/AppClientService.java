/*
 * Specifies the contract for AppClient storage: single and batch lookup by guid, lookup of one
 * named field, listing and filtered search with paging and grouping options, a count query, and
 * create, update and delete. All methods declare BaseException. Each listing or search comes in
 * two result shapes, whole AppClient objects or String keys. The widest overloads add a
 * StringCursor after offset and count.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.AppClient;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface AppClientService extends Service
{
    AppClient getAppClient(String guid) throws BaseException;
    /**
     * Typed as Object so that one method can serve any field; cast the result at the call site.
     */
    Object getAppClient(String guid, String field) throws BaseException;
    List<AppClient> getAppClients(List<String> guids) throws BaseException;
    List<AppClient> getAllAppClients() throws BaseException;
    List<AppClient> getAllAppClients(String ordering, Long offset, Integer count) throws BaseException;
    List<AppClient> getAllAppClients(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAppClientKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAppClientKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The four-argument form takes no grouping, unique flag, offset or count; the wider overloads
     * below accept them.
     */
    List<AppClient> findAppClients(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AppClient> findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AppClient> findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String ordering, List<String> values, String grouping) throws BaseException;

    /**
     * Seven String arguments in a row mean a swapped argument still compiles, so they are told
     * apart only by position.
     */
    String createAppClient(String guid, String appClientId, String status, String rateLimitCategory, String resourceRef, String password, String referenceKey) throws BaseException;
    String createAppClient(AppClient appClientBean) throws BaseException;

    /**
     * Takes guid first to select the record, and ends with a user argument that the create form
     * lacks.
     */
    Boolean updateAppClient(String guid, String appClientId, String status, String rateLimitCategory, String resourceRef, String password, String referenceKey, String user) throws BaseException;
    Boolean updateAppClient(AppClient appClientBean) throws BaseException;

    Boolean deleteAppClient(String guid) throws BaseException;
    Boolean deleteAppClient(AppClient appClientBean) throws BaseException;
    Long deleteAppClients(String filter, String ordering, List<String> values) throws BaseException;
}
