/*
 * Converts UserPassword objects and lists of them into UserPasswordBean objects through two static
 * methods. The list method drops entries with no guid and converts the rest one by one with the
 * single-object method. Only the guid and the two timestamps are copied, so a bean built here
 * carries nothing else from the input.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.UserPassword;
import com.daltenix.ws.bean.UserPasswordBean;
import com.daltenix.ws.stub.UserPasswordListStub;
import com.daltenix.ws.stub.UserPasswordStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stub-to-bean converters for UserPassword; there is no REST resource for it.
 */
public class UserPasswordResourceImpl
{
    private static final Logger log = Logger.getLogger(UserPasswordResourceImpl.class.getName());

    /**
     * Private, so the class is used only through its static methods.
     */
    private UserPasswordResourceImpl() {}

    public static UserPasswordBean convertUserPasswordStubToBean(UserPassword stub)
    {
        // Null input leaves this null and it is returned as is, with an INFO log entry.
        UserPasswordBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserPasswordBean();
            bean.setGuid(stub.getGuid());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<UserPasswordBean> convertUserPasswordListStubToBeanList(UserPasswordListStub listStub)
    {
        // A null list stub or null inner list yields null; an empty inner list yields an empty
        // bean list.
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<UserPasswordStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<UserPasswordBean> beanList = new ArrayList<UserPasswordBean>();
                for(UserPasswordStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertUserPasswordStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
