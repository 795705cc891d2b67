/*
 * Lays out the contract for ExternalUserAuth records: lookup by guid, field or guid list, listing
 * and filtered search with ordering and paging, counting, and create, update and delete. All
 * methods declare BaseException. Reads yield ExternalUserAuth objects or String keys. The
 * explicit-field create and update forms pass token, status and identity values, including a
 * nested ExternalUserIdStruct, as one long positional list, while the bean forms pass an
 * ExternalUserAuth.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ExternalUserAuth;
import com.daltenix.ws.ExternalUserIdStruct;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface ExternalUserAuthService extends Service
{
    ExternalUserAuth getExternalUserAuth(String guid) throws BaseException;
    /**
     * Returns the named field's value typed as Object; the caller casts it.
     */
    Object getExternalUserAuth(String guid, String field) throws BaseException;
    List<ExternalUserAuth> getExternalUserAuths(List<String> guids) throws BaseException;
    List<ExternalUserAuth> getAllExternalUserAuths() throws BaseException;
    List<ExternalUserAuth> getAllExternalUserAuths(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Listing with ordering, offset, count and a trailing StringCursor.
     */
    List<ExternalUserAuth> getAllExternalUserAuths(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Simplest search form; the wider overloads below add grouping, unique, offset, count and a
     * cursor.
     */
    List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ExternalUserAuth> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counts using filter, ordering, values and grouping; there is no params argument here.
     */
    Long getCount(String filter, String ordering, List<String> values, String grouping) throws BaseException;

    /**
     * Twenty-three of the parameters are String and many are adjacent, such as oauthToken and
     * oauthTokenSecret, so a swap compiles and only position distinguishes them.
     */
    String createExternalUserAuth(String user, String requestToken, String verifier, String oneTimeToken, ExternalUserIdStruct externalUserIdBean, String appTitle, String appUrl, String region, String languageType, String userAgent, String userState, String tweetServiceState, String tweetServiceLimitStatus, String rateLimitStatus, String externalServiceStatus, String oauthToken, String oauthTokenSecret, String twitterId, String twitterScreenName, String clientId, String accessToken, String authType, String status, Long autotweetDisabledTime, Long lastUpdatedTime) throws BaseException;
    String createExternalUserAuth(ExternalUserAuth externalUserAuthBean) throws BaseException;

    /**
     * Same values as the create form, headed by the guid of the record being changed.
     */
    Boolean updateExternalUserAuth(String guid, String user, String requestToken, String verifier, String oneTimeToken, ExternalUserIdStruct externalUserIdBean, String appTitle, String appUrl, String region, String languageType, String userAgent, String userState, String tweetServiceState, String tweetServiceLimitStatus, String rateLimitStatus, String externalServiceStatus, String oauthToken, String oauthTokenSecret, String twitterId, String twitterScreenName, String clientId, String accessToken, String authType, String status, Long autotweetDisabledTime, Long lastUpdatedTime) throws BaseException;
    Boolean updateExternalUserAuth(ExternalUserAuth externalUserAuthBean) throws BaseException;

    Boolean deleteExternalUserAuth(String guid) throws BaseException;
    Boolean deleteExternalUserAuth(ExternalUserAuth externalUserAuthBean) throws BaseException;
    /**
     * Filter-based delete with a Long result, unlike the Boolean of the guid and bean deletes.
     */
    Long deleteExternalUserAuths(String filter, String ordering, List<String> values) throws BaseException;
}
