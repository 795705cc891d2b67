/*
 * Copies Twitter photo card records from their transfer form into bean form, either singly or as a
 * list. The list method unwraps the holder, drops entries without a guid and sends each other
 * entry through the single-record converter, so list and single results match.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.TwitterPhotoCard;
import com.daltenix.ws.bean.TwitterPhotoCardBean;
import com.daltenix.ws.stub.TwitterPhotoCardListStub;
import com.daltenix.ws.stub.TwitterPhotoCardStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stub-to-bean converters for TwitterPhotoCard; there is no REST resource for it.
 */
public class TwitterPhotoCardResourceImpl
{
    private static final Logger log = Logger.getLogger(TwitterPhotoCardResourceImpl.class.getName());

    /**
     * Private, so only the static methods are used.
     */
    private TwitterPhotoCardResourceImpl() {}

    /**
     * Copies each field through the getter and setter of the same name, including the image with
     * its width and height. A null input is logged at INFO and yields null rather than an empty
     * bean.
     */
    public static TwitterPhotoCardBean convertTwitterPhotoCardStubToBean(TwitterPhotoCard stub)
    {
        TwitterPhotoCardBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new TwitterPhotoCardBean();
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
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Null comes back when the holder or its inner list is null, and an empty list comes back when
     * the inner list has no entries. For example, two stubs with guids plus one with a null guid
     * give a two-bean list in input order.
     */
    public static List<TwitterPhotoCardBean> convertTwitterPhotoCardListStubToBeanList(TwitterPhotoCardListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<TwitterPhotoCardStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<TwitterPhotoCardBean> beanList = new ArrayList<TwitterPhotoCardBean>();
                for(TwitterPhotoCardStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertTwitterPhotoCardStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
