/*
 * Declares the service layer for OAuth consumer info. It works on OAuthConsumerInfo objects rather
 * than data objects and adds field-level reads and flat-argument create and update calls. Each
 * method may throw BaseException.
 */
package com.daltenix.ws.cert.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.cert.OAuthConsumerInfo;

import java.util.List;

public interface OAuthConsumerInfoService
{
    OAuthConsumerInfo getOAuthConsumerInfo(String guid) throws BaseException;
    /**
     * Returns a single named field of the record as an Object, so the caller has to cast it to the
     * field's type.
     */
    Object getOAuthConsumerInfo(String guid, String field) throws BaseException;
    List<OAuthConsumerInfo> getAllOAuthConsumerInfos() throws BaseException;
    List<OAuthConsumerInfo> getAllOAuthConsumerInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<OAuthConsumerInfo> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Unlike the DAO, there is no separate paging-only overload; paging goes through this full
     * form alongside grouping and unique.
     */
    List<OAuthConsumerInfo> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * This flat form lists the fields one by one, including consumerKey, and returns the new guid
     * like the object form below.
     */
    String createOAuthConsumerInfo(String appId, String appUrl, String consumerKey, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException;      // Returns Guid.
    String createOAuthConsumerInfo(OAuthConsumerInfo oauthConsumerInfo) throws BaseException;      // Returns Guid.
    /**
     * The guid comes first to identify the record to change; the remaining arguments follow the
     * same order as the flat create.
     */
    Boolean updateOAuthConsumerInfo(String guid, String appId, String appUrl, String consumerKey, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException;
    Boolean updateOAuthConsumerInfo(OAuthConsumerInfo oauthConsumerInfo) throws BaseException;
    Boolean deleteOAuthConsumerInfo(String guid) throws BaseException;
    Boolean deleteOAuthConsumerInfo(OAuthConsumerInfo oauthConsumerInfo) throws BaseException;

    /**
     * Removes by filter and returns a Long, whereas the single deletes return Boolean.
     */
    Long deleteOAuthConsumerInfos(String filter, String params, List<String> values) throws BaseException;

}
