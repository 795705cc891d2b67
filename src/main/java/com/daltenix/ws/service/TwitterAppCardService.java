/*
 * Declares the TwitterAppCard store contract: lookup by guid, by a guid list or by a paged
 * namespace scan; search by ownerUser, ownerGroup and sharedGroups; counting; and create, update
 * and delete. Card content for create and update is the fields common to every card service here,
 * card through imageHeight, followed by three TwitterCardAppInfo values. Paged reads and searches
 * each come with and without a StringCursor, and searches also have keys-only forms. Every method
 * declares BaseException.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterAppCard;
import com.daltenix.ws.TwitterCardAppInfo;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface TwitterAppCardService extends Service 
{
    TwitterAppCard getTwitterAppCard(String guid) throws BaseException;
    /**
     * Returns Object, so the caller must cast the result.
     */
    Object getTwitterAppCard(String guid, String field) throws BaseException;
    List<TwitterAppCard> getTwitterAppCards(List<String> guids) throws BaseException;
    List<TwitterAppCard> getAllTwitterAppCards() throws BaseException;
    /**
     * Offset is a Long and count an Integer; both are boxed and so accept null.
     */
    List<TwitterAppCard> getAllTwitterAppCards(String namespace, Long offset, Integer count) throws BaseException;
    List<TwitterAppCard> getAllTwitterAppCards(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> getAllTwitterAppCardKeys(String namespace, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterAppCardKeys(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;

    List<TwitterAppCard> findTwitterAppCards(String namespace, String ownerUser, String ownerGroup, List<String> sharedGroups) throws BaseException;
    /**
     * Ordering and unique widen the four-argument search, and offset and count page through its
     * results.
     */
    List<TwitterAppCard> findTwitterAppCards(String namespace, String ownerUser, String ownerGroup, List<String> sharedGroups, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterAppCard> findTwitterAppCards(String namespace, String ownerUser, String ownerGroup, List<String> sharedGroups, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> findTwitterAppCardKeys(String namespace, String ownerUser, String ownerGroup, List<String> sharedGroups, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterAppCardKeys(String namespace, String ownerUser, String ownerGroup, List<String> sharedGroups, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    /**
     * The count leaves out the ownerGroup filter used by searches and adds an aggregate String.
     */
    Long getCount(String namespace, String ownerUser, List<String> sharedGroups, String aggregate) throws BaseException;

    /**
     * imageWidth and imageHeight are boxed Integers and can be null. The three TwitterCardAppInfo
     * arguments share one type, so swapping them still compiles.
     */
    String createTwitterAppCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardAppInfo iphoneApp, TwitterCardAppInfo ipadApp, TwitterCardAppInfo googlePlayApp) throws BaseException;
    String createTwitterAppCard(TwitterAppCard twitterAppCard) throws BaseException;
    /**
     * Same list as createTwitterAppCard with the guid in front; the Boolean result is boxed.
     */
    Boolean updateTwitterAppCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardAppInfo iphoneApp, TwitterCardAppInfo ipadApp, TwitterCardAppInfo googlePlayApp) throws BaseException;
    Boolean updateTwitterAppCard(TwitterAppCard twitterAppCard) throws BaseException;
    Boolean deleteTwitterAppCard(String guid) throws BaseException;
    Boolean deleteTwitterAppCard(TwitterAppCard twitterAppCard) throws BaseException;
    /**
     * Uses the namespace, ownerUser and sharedGroups filters of getCount and returns a Long.
     */
    Long deleteTwitterAppCards(String namespace, String ownerUser, List<String> sharedGroups) throws BaseException;
}
