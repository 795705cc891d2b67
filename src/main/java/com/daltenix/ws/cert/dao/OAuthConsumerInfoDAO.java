/*
 * Declares the storage contract for OAuth consumer info data objects: fetch by guid, list all with
 * optional ordering and paging, query by filter, count, create, update, and delete one or many.
 * Every method may throw BaseException, so callers deal with storage failures through one checked
 * type.
 */
package com.daltenix.ws.cert.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.cert.data.OAuthConsumerInfoDataObject;

import java.util.List;

public interface OAuthConsumerInfoDAO
{
    OAuthConsumerInfoDataObject getOAuthConsumerInfo(String guid) throws BaseException;
    List<OAuthConsumerInfoDataObject> getAllOAuthConsumerInfos() throws BaseException;
    List<OAuthConsumerInfoDataObject> getAllOAuthConsumerInfos(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The three find overloads add parameters in steps: filter, ordering, the parameter
     * declaration string and its bound values; then offset and count for paging; then grouping and
     * a unique flag.
     */
    List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values,String grouping, Boolean unique, Long offset, Integer count) throws BaseException;

    /**
     * Takes the same filter, params and values as the find methods, plus an aggregate, and returns
     * a single Long rather than a list.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
   
    String createOAuthConsumerInfo(OAuthConsumerInfoDataObject oauthConsumerInfo) throws BaseException;              // Returns guid
    Boolean updateOAuthConsumerInfo(OAuthConsumerInfoDataObject oauthConsumerInfo) throws BaseException;
    Boolean deleteOAuthConsumerInfo(String guid) throws BaseException;
    Boolean deleteOAuthConsumerInfo(OAuthConsumerInfoDataObject oauthConsumerInfo) throws BaseException;

    /**
     * Removes by filter rather than by guid or object, and returns a Long where the single deletes
     * return Boolean.
     */
    Long deleteOAuthConsumerInfos(String filter, String params, List<String> values) throws BaseException;
}
