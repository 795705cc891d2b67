/*
 * Copies Twitter product card records from their transfer form into bean form, either singly or as
 * a list. Plain fields are copied directly, while the two product data entries are handed to
 * TwitterCardProductDataResourceUtil, so the bean holds that utility's bean form of them. The list
 * method drops entries without a guid and runs the rest through the single-record converter.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.TwitterCardProductData;
import com.daltenix.ws.TwitterProductCard;
import com.daltenix.ws.bean.TwitterProductCardBean;
import com.daltenix.ws.resource.util.TwitterCardProductDataResourceUtil;
import com.daltenix.ws.stub.TwitterProductCardListStub;
import com.daltenix.ws.stub.TwitterProductCardStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stub-to-bean converters for TwitterProductCard; there is no REST resource for it.
 */
public class TwitterProductCardResourceImpl
{
    private static final Logger log = Logger.getLogger(TwitterProductCardResourceImpl.class.getName());

    /**
     * Private, so only the static methods are used.
     */
    private TwitterProductCardResourceImpl() {}

    /**
     * A null input is logged at INFO and returns null; otherwise every field is copied by matching
     * getter and setter names.
     */
    public static TwitterProductCardBean convertTwitterProductCardStubToBean(TwitterProductCard stub)
    {
        TwitterProductCardBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new TwitterProductCardBean();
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
            // Both data slots go through the shared utility converter rather than being set
            // directly, so nested values are kept in bean form like the card itself.
            bean.setData1(TwitterCardProductDataResourceUtil.convertTwitterCardProductDataStubToBean(stub.getData1()));
            bean.setData2(TwitterCardProductDataResourceUtil.convertTwitterCardProductDataStubToBean(stub.getData2()));
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null for a null holder or a null inner list, and an empty list for an empty one. For
     * example, of four stubs where one has a null guid, three beans come back in input order.
     */
    public static List<TwitterProductCardBean> convertTwitterProductCardListStubToBeanList(TwitterProductCardListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<TwitterProductCardStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<TwitterProductCardBean> beanList = new ArrayList<TwitterProductCardBean>();
                for(TwitterProductCardStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertTwitterProductCardStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
