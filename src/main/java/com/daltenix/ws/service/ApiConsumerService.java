/*
 * Declares the full set of operations on ApiConsumer records: fetch by guid or by one field, list
 * and search with optional paging arguments, count, then create, update and delete. Every method
 * declares BaseException, so callers deal with a single checked exception type. Reads return
 * either whole ApiConsumer objects or only String keys. Create and update each come as a
 * field-by-field form and as a form taking an ApiConsumer bean.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.ApiConsumer;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface ApiConsumerService extends Service
{
    ApiConsumer getApiConsumer(String guid) throws BaseException;
    /**
     * The return type is Object because this one method serves fields of different types, so
     * callers cast the result.
     */
    Object getApiConsumer(String guid, String field) throws BaseException;
    List<ApiConsumer> getApiConsumers(List<String> guids) throws BaseException;
    List<ApiConsumer> getAllApiConsumers() throws BaseException;
    List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException;
    List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Takes the same search arguments as the four-argument form plus grouping, a unique flag and
     * an offset/count window; the next overload also adds a StringCursor.
     */
    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Unlike the finders, this takes no params string.
     */
    Long getCount(String filter, String ordering, List<String> values, String grouping) throws BaseException;

    String createApiConsumer(String guid, String name, String status, String resourceRef, String password, String referenceKey) throws BaseException;
    String createApiConsumer(ApiConsumer apiConsumerBean) throws BaseException;

    Boolean updateApiConsumer(String guid, String name, String status, String resourceRef, String password, String referenceKey, String user) throws BaseException;
    Boolean updateApiConsumer(ApiConsumer apiConsumerBean) throws BaseException;

    Boolean deleteApiConsumer(String guid) throws BaseException;
    Boolean deleteApiConsumer(ApiConsumer apiConsumerBean) throws BaseException;
    /**
     * Deletes by filter and values instead of by guid, and returns a Long where the single-record
     * deletes return Boolean.
     */
    Long deleteApiConsumers(String filter, String ordering, List<String> values) throws BaseException;
}
