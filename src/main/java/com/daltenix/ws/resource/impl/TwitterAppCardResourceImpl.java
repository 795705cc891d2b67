/*
 * Converts TwitterAppCard stubs, one at a time or from a list stub, into TwitterAppCardBean
 * objects, and hands each nested app info value to TwitterCardAppInfoResourceUtil. The class has
 * only static converters and a private constructor, so it is reached only through those methods.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.TwitterAppCard;
import com.daltenix.ws.TwitterCardAppInfo;
import com.daltenix.ws.bean.TwitterAppCardBean;
import com.daltenix.ws.resource.util.TwitterCardAppInfoResourceUtil;
import com.daltenix.ws.stub.TwitterAppCardListStub;
import com.daltenix.ws.stub.TwitterAppCardStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stub-to-bean converters for TwitterAppCard; there is no REST resource for it.
 */
public class TwitterAppCardResourceImpl
{
    private static final Logger log = Logger.getLogger(TwitterAppCardResourceImpl.class.getName());

    private TwitterAppCardResourceImpl() {}

    /**
     * Copies scalar values straight across. The three app info values (iPhone, iPad and Google
     * Play) each go through the util's stub-to-bean converter instead of being assigned. A null
     * stub gives null after an INFO log.
     */
    public static TwitterAppCardBean convertTwitterAppCardStubToBean(TwitterAppCard stub)
    {
        TwitterAppCardBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new TwitterAppCardBean();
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
            bean.setIphoneApp(TwitterCardAppInfoResourceUtil.convertTwitterCardAppInfoStubToBean(stub.getIphoneApp()));
            bean.setIpadApp(TwitterCardAppInfoResourceUtil.convertTwitterCardAppInfoStubToBean(stub.getIpadApp()));
            bean.setGooglePlayApp(TwitterCardAppInfoResourceUtil.convertTwitterCardAppInfoStubToBean(stub.getGooglePlayApp()));
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Follows the same rules as the tweet delegate list converter. A null list stub or a null
     * inner list gives null, and stubs without a guid are dropped with a WARNING, so the result
     * can be shorter than the input while keeping its order.
     */
    public static List<TwitterAppCardBean> convertTwitterAppCardListStubToBeanList(TwitterAppCardListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<TwitterAppCardStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<TwitterAppCardBean> beanList = new ArrayList<TwitterAppCardBean>();
                for(TwitterAppCardStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertTwitterAppCardStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
