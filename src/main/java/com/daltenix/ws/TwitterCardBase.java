/*
 * Fields shared by the app, player and product card records: identifier, card, URL, title,
 * description, site and creator ids, and timestamps.
 */
package com.daltenix.ws;

/**
 * Fields every Twitter card record shares.
 */
public interface TwitterCardBase
{
    String getGuid();
    String getCard();
    String getUrl();
    String getTitle();
    String getDescription();
    String getSite();
    String getSiteId();
    String getCreator();
    String getCreatorId();
    Long getCreatedTime();
    Long getModifiedTime();
}
