/*
 * Copies Twitter player card records from their transfer form into bean form, one at a time or as
 * a list. The list method unwraps the holder, skips entries lacking a guid and feeds the rest to
 * the single-record converter, so every bean in a list is built the same way as a single one.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.TwitterPlayerCard;
import com.daltenix.ws.bean.TwitterPlayerCardBean;
import com.daltenix.ws.stub.TwitterPlayerCardListStub;
import com.daltenix.ws.stub.TwitterPlayerCardStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stub-to-bean converters for TwitterPlayerCard; there is no REST resource for it.
 */
public class TwitterPlayerCardResourceImpl
{
    private static final Logger log = Logger.getLogger(TwitterPlayerCardResourceImpl.class.getName());

    /**
     * Private; the class holds only static converters.
     */
    private TwitterPlayerCardResourceImpl() {}

    /**
     * Copies card, image and player fields by matching getter and setter names, including the
     * player's size and stream content type, and then both timestamps. A null input is logged at
     * INFO and returns null.
     */
    public static TwitterPlayerCardBean convertTwitterPlayerCardStubToBean(TwitterPlayerCard stub)
    {
        TwitterPlayerCardBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new TwitterPlayerCardBean();
            bean.setGuid(stub.getGuid());
            bean.setCard(stub.getCard());
            bean.setUrl(stub.getUrl());
            bean.setTitle(stub.getTitle());
            bean.setDescription(stub.getDescription());
            bean.setSite(stub.getSite());
            bean.setSiteId(stub.getSiteId());
            bean.setCreator(stub.getCreator());
            bean.setCreatorId(stub.getCreatorId());
            bean.setImage(stub.getImage());
            bean.setImageWidth(stub.getImageWidth());
            bean.setImageHeight(stub.getImageHeight());
            bean.setPlayer(stub.getPlayer());
            bean.setPlayerWidth(stub.getPlayerWidth());
            bean.setPlayerHeight(stub.getPlayerHeight());
            bean.setPlayerStream(stub.getPlayerStream());
            bean.setPlayerStreamContentType(stub.getPlayerStreamContentType());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Two null cases return null, the holder and its inner list, while an empty inner list returns
     * an empty list. Order is kept: stubs with guids a, empty and b give beans for a and then b.
     */
    public static List<TwitterPlayerCardBean> convertTwitterPlayerCardListStubToBeanList(TwitterPlayerCardListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<TwitterPlayerCardStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<TwitterPlayerCardBean> beanList = new ArrayList<TwitterPlayerCardBean>();
                for(TwitterPlayerCardStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Each kept stub goes through the single converter above, so the player fields
                    // are mapped identically here.
                    beanList.add(convertTwitterPlayerCardStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
