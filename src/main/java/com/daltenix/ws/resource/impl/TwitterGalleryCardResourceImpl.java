/*
 * Copies Twitter gallery card records from their transfer form into bean form, either one at a
 * time or as a list. The list method unwraps the holder, drops entries without a guid and passes
 * the rest to the single-record converter, so both paths fill beans the same way.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.TwitterGalleryCard;
import com.daltenix.ws.bean.TwitterGalleryCardBean;
import com.daltenix.ws.stub.TwitterGalleryCardListStub;
import com.daltenix.ws.stub.TwitterGalleryCardStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stub-to-bean converters for TwitterGalleryCard; there is no REST resource for it.
 */
public class TwitterGalleryCardResourceImpl
{
    private static final Logger log = Logger.getLogger(TwitterGalleryCardResourceImpl.class.getName());

    /**
     * Private, so the class is reached only through its static methods.
     */
    private TwitterGalleryCardResourceImpl() {}

    /**
     * Each getter's value goes to the setter of the same name, and the four image slots keep their
     * positions. A null input is logged at INFO and returns null, not an empty bean.
     */
    public static TwitterGalleryCardBean convertTwitterGalleryCardStubToBean(TwitterGalleryCard stub)
    {
        TwitterGalleryCardBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new TwitterGalleryCardBean();
            bean.setGuid(stub.getGuid());
            bean.setCard(stub.getCard());
            bean.setUrl(stub.getUrl());
            bean.setTitle(stub.getTitle());
            bean.setDescription(stub.getDescription());
            bean.setSite(stub.getSite());
            bean.setSiteId(stub.getSiteId());
            bean.setCreator(stub.getCreator());
            bean.setCreatorId(stub.getCreatorId());
            bean.setImage0(stub.getImage0());
            bean.setImage1(stub.getImage1());
            bean.setImage2(stub.getImage2());
            bean.setImage3(stub.getImage3());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * A null holder or a null inner list gives null, while an empty inner list gives an empty
     * list. For example, three stubs whose middle guid is an empty string give two beans in their
     * original order and one WARNING.
     */
    public static List<TwitterGalleryCardBean> convertTwitterGalleryCardListStubToBeanList(TwitterGalleryCardListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<TwitterGalleryCardStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<TwitterGalleryCardBean> beanList = new ArrayList<TwitterGalleryCardBean>();
                for(TwitterGalleryCardStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Reuses the single-record converter, so list and single conversions stay
                    // identical.
                    beanList.add(convertTwitterGalleryCardStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
