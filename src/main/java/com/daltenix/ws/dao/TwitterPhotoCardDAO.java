/*
 * Declares data-access operations on TwitterPhotoCardDataObject records identified by String
 * guids. Reads cover a single guid, a guid list, the whole set with optional ordering and paging,
 * and filtered searches; writes cover create, update and delete, including delete by filter. Every
 * method declares BaseException, so callers handle failures through that one checked type.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.TwitterPhotoCardDataObject;

import java.util.List;

public interface TwitterPhotoCardDAO
{
    TwitterPhotoCardDataObject getTwitterPhotoCard(String guid) throws BaseException;
    List<TwitterPhotoCardDataObject> getTwitterPhotoCards(List<String> guids) throws BaseException;
    List<TwitterPhotoCardDataObject> getAllTwitterPhotoCards() throws BaseException;
    /**
     * Offset is a Long and count an Integer, both boxed, so null can be passed for either; the
     * signature expresses no bound on them.
     */
    List<TwitterPhotoCardDataObject> getAllTwitterPhotoCards(String ordering, Long offset, Integer count) throws BaseException;
    List<TwitterPhotoCardDataObject> getAllTwitterPhotoCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The Keys variants mirror the object queries but return List<String> keys, so a caller can
     * list identifiers without receiving full data objects.
     */
    List<String> getAllTwitterPhotoCardKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterPhotoCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findTwitterPhotoCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterPhotoCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * getCount shares the filter, params and values arguments of the finders, drops ordering and
     * paging, adds an aggregate string, and returns a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createTwitterPhotoCard(TwitterPhotoCardDataObject twitterPhotoCard) throws BaseException;
    Boolean updateTwitterPhotoCard(TwitterPhotoCardDataObject twitterPhotoCard) throws BaseException;
    Boolean deleteTwitterPhotoCard(String guid) throws BaseException;
    Boolean deleteTwitterPhotoCard(TwitterPhotoCardDataObject twitterPhotoCard) throws BaseException;
    Long deleteTwitterPhotoCards(String filter, String params, List<String> values) throws BaseException;
}
