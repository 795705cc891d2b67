/*
 * Declares the storage operations for ApiConsumerDataObject records, holding no state and no code.
 * The operations cover lookup by one or many guids, plain and filtered listing that returns either
 * whole objects or just String keys, counting, creation, update and deletion. Every method
 * declares BaseException, so callers catch one checked type for every failure.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.ApiConsumerDataObject;

import java.util.List;

public interface ApiConsumerDAO
{
    ApiConsumerDataObject getApiConsumer(String guid) throws BaseException;
    List<ApiConsumerDataObject> getApiConsumers(List<String> guids) throws BaseException;
    List<ApiConsumerDataObject> getAllApiConsumers() throws BaseException;
    /**
     * The listing overloads widen step by step, adding ordering, offset and count and then a
     * StringCursor as the last argument. The boxed Long and Integer let a caller pass null.
     */
    List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException;
    List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The filter text, the params string and the values list are passed as separate arguments
     * rather than as one query string.
     */
    List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key queries come only in the 8- and 9-argument forms, so a caller must supply grouping and
     * unique as well.
     */
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Takes the find inputs plus grouping, but no ordering, unique, offset or count.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;
    /**
     * Create returns a String, while update and the two single deletes return a Boolean.
     */
    String createApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException;
    Boolean updateApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException;
    Boolean deleteApiConsumer(String guid) throws BaseException;
    Boolean deleteApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException;
    Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException;
}
