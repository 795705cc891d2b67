/*
 * Copies an incoming UserAuthState object, field by field, into a new UserAuthStateBean, and turns
 * a list stub into a list of such beans. The list method calls the single-object converter for
 * each entry that has a guid. The nested external id goes through ExternalUserIdStructResourceUtil
 * instead of being assigned directly. Neither method keeps state between calls.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.ExternalUserIdStruct;
import com.daltenix.ws.UserAuthState;
import com.daltenix.ws.bean.UserAuthStateBean;
import com.daltenix.ws.resource.util.ExternalUserIdStructResourceUtil;
import com.daltenix.ws.stub.UserAuthStateListStub;
import com.daltenix.ws.stub.UserAuthStateStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stub-to-bean converters for UserAuthState; there is no REST resource for it.
 */
public class UserAuthStateResourceImpl
{
    private static final Logger log = Logger.getLogger(UserAuthStateResourceImpl.class.getName());

    /**
     * The private constructor leaves the two static converters as the only way to use this class.
     */
    private UserAuthStateResourceImpl() {}

    public static UserAuthStateBean convertUserAuthStateStubToBean(UserAuthState stub)
    {
        // Stays null for a null input, so the caller gets null back, logged at INFO, rather than
        // an empty bean.
        UserAuthStateBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserAuthStateBean();
            bean.setGuid(stub.getGuid());
            bean.setProviderId(stub.getProviderId());
            bean.setUser(stub.getUser());
            bean.setUsername(stub.getUsername());
            bean.setEmail(stub.getEmail());
            bean.setOpenId(stub.getOpenId());
            bean.setDeviceId(stub.getDeviceId());
            bean.setSessionId(stub.getSessionId());
            bean.setAuthToken(stub.getAuthToken());
            bean.setAuthStatus(stub.getAuthStatus());
            bean.setExternalAuth(stub.getExternalAuth());
            // The external id is a nested struct, so it is converted by its own util method; every
            // other field here is a plain copy of the getter's value.
            bean.setExternalId(ExternalUserIdStructResourceUtil.convertExternalUserIdStructStubToBean(stub.getExternalId()));
            bean.setStatus(stub.getStatus());
            bean.setFirstAuthTime(stub.getFirstAuthTime());
            bean.setLastAuthTime(stub.getLastAuthTime());
            bean.setExpirationTime(stub.getExpirationTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<UserAuthStateBean> convertUserAuthStateListStubToBeanList(UserAuthStateListStub listStub)
    {
        // A null list stub and a null inner list both give null, not an empty list, so callers
        // must tell "no data" apart from "zero records" themselves.
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<UserAuthStateStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<UserAuthStateBean> beanList = new ArrayList<UserAuthStateBean>();
                for(UserAuthStateStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Converted beans keep their input order; for three stubs where one has an
                    // empty guid, the loop yields two beans.
                    beanList.add(convertUserAuthStateStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
