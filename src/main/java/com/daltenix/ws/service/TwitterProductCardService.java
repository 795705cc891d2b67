/*
 * Declares the TwitterProductCard store contract: lookup by guid, by a guid list or by a paged
 * namespace scan; search by twitter, twitterUrl and metadata; counting; and create, update and
 * delete. Product content is the common card fields with image size, followed by two
 * TwitterCardProductData values, data1 and data2. Paged reads and searches each come with and
 * without a StringCursor, and searches also have keys-only forms. Writes take either loose values
 * or a whole TwitterProductCard.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterCardProductData;
import com.daltenix.ws.TwitterProductCard;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface TwitterProductCardService extends Service 
{
    TwitterProductCard getTwitterProductCard(String guid) throws BaseException;
    /**
     * The Object return type means the caller casts.
     */
    Object getTwitterProductCard(String guid, String field) throws BaseException;
    List<TwitterProductCard> getTwitterProductCards(List<String> guids) throws BaseException;
    List<TwitterProductCard> getAllTwitterProductCards() throws BaseException;
    /**
     * Both offset and count are boxed types and accept null.
     */
    List<TwitterProductCard> getAllTwitterProductCards(String namespace, Long offset, Integer count) throws BaseException;
    List<TwitterProductCard> getAllTwitterProductCards(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> getAllTwitterProductCardKeys(String namespace, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterProductCardKeys(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;

    List<TwitterProductCard> findTwitterProductCards(String namespace, String twitter, String twitterUrl, List<String> metadata) throws BaseException;
    /**
     * Ordering is an unconstrained String, and unique is a nullable Boolean.
     */
    List<TwitterProductCard> findTwitterProductCards(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterProductCard> findTwitterProductCards(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> findTwitterProductCardKeys(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterProductCardKeys(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    /**
     * Count drops the twitterUrl filter and adds an aggregate String.
     */
    Long getCount(String namespace, String twitter, List<String> metadata, String aggregate) throws BaseException;

    /**
     * data1 and data2 share a type, so passing them in the wrong order still compiles.
     */
    String createTwitterProductCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardProductData data1, TwitterCardProductData data2) throws BaseException;
    String createTwitterProductCard(TwitterProductCard twitterProductCard) throws BaseException;
    /**
     * Same list as createTwitterProductCard with the guid in front; the Boolean result is boxed.
     */
    Boolean updateTwitterProductCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardProductData data1, TwitterCardProductData data2) throws BaseException;
    Boolean updateTwitterProductCard(TwitterProductCard twitterProductCard) throws BaseException;
    Boolean deleteTwitterProductCard(String guid) throws BaseException;
    Boolean deleteTwitterProductCard(TwitterProductCard twitterProductCard) throws BaseException;
    /**
     * Takes getCount's filters without aggregate and returns a Long.
     */
    Long deleteTwitterProductCards(String namespace, String twitter, List<String> metadata) throws BaseException;
}
