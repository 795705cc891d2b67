/*
 * Converts User objects and lists of them into UserBean objects through two static methods, the
 * list method calling the single-object converter for each entry with a guid. Plain values are
 * copied directly, while the name, the Gae app and Gae user structs, the street address and the
 * geo point each go through their own util converter, so the bean holds bean forms of those nested
 * values. No state is kept between calls.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.FullNameStruct;
import com.daltenix.ws.GaeAppStruct;
import com.daltenix.ws.GaeUserStruct;
import com.daltenix.ws.GeoPointStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.User;
import com.daltenix.ws.bean.UserBean;
import com.daltenix.ws.resource.util.FullNameStructResourceUtil;
import com.daltenix.ws.resource.util.GaeAppStructResourceUtil;
import com.daltenix.ws.resource.util.GaeUserStructResourceUtil;
import com.daltenix.ws.resource.util.GeoPointStructResourceUtil;
import com.daltenix.ws.resource.util.StreetAddressStructResourceUtil;
import com.daltenix.ws.stub.UserListStub;
import com.daltenix.ws.stub.UserStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stub-to-bean converters for User; there is no REST resource for it.
 */
public class UserResourceImpl
{
    private static final Logger log = Logger.getLogger(UserResourceImpl.class.getName());

    /**
     * Private, leaving the static converters as the only entry points.
     */
    private UserResourceImpl() {}

    public static UserBean convertUserStubToBean(User stub)
    {
        // Stays null for a null input, which is logged at INFO and returned as is.
        UserBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserBean();
            bean.setGuid(stub.getGuid());
            bean.setManagerApp(stub.getManagerApp());
            bean.setAppAcl(stub.getAppAcl());
            // A nested struct, converted by GaeAppStructResourceUtil rather than assigned, in the
            // same way as name, gaeUser, streetAddress and geoPoint below.
            bean.setGaeApp(GaeAppStructResourceUtil.convertGaeAppStructStubToBean(stub.getGaeApp()));
            bean.setAeryId(stub.getAeryId());
            bean.setSessionId(stub.getSessionId());
            bean.setAncestorGuid(stub.getAncestorGuid());
            bean.setName(FullNameStructResourceUtil.convertFullNameStructStubToBean(stub.getName()));
            bean.setUsercode(stub.getUsercode());
            bean.setUsername(stub.getUsername());
            bean.setNickname(stub.getNickname());
            bean.setAvatar(stub.getAvatar());
            bean.setEmail(stub.getEmail());
            bean.setOpenId(stub.getOpenId());
            bean.setGaeUser(GaeUserStructResourceUtil.convertGaeUserStructStubToBean(stub.getGaeUser()));
            bean.setEntityType(stub.getEntityType());
            bean.setSurrogate(stub.isSurrogate());
            bean.setObsolete(stub.isObsolete());
            bean.setTimeZone(stub.getTimeZone());
            bean.setLocation(stub.getLocation());
            bean.setStreetAddress(StreetAddressStructResourceUtil.convertStreetAddressStructStubToBean(stub.getStreetAddress()));
            bean.setGeoPoint(GeoPointStructResourceUtil.convertGeoPointStructStubToBean(stub.getGeoPoint()));
            bean.setIpAddress(stub.getIpAddress());
            bean.setReferer(stub.getReferer());
            bean.setStatus(stub.getStatus());
            bean.setEmailVerifiedTime(stub.getEmailVerifiedTime());
            bean.setOpenIdVerifiedTime(stub.getOpenIdVerifiedTime());
            bean.setAuthenticatedTime(stub.getAuthenticatedTime());
            // Both timestamps are copied from the input, not set to the current time here.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<UserBean> convertUserListStubToBeanList(UserListStub listStub)
    {
        // A null listStub or null inner list returns null, so callers must check for null as well
        // as for an empty list.
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<UserStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<UserBean> beanList = new ArrayList<UserBean>();
                for(UserStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Entries keep their input order; five stubs where two have null or empty
                    // guids produce three beans.
                    beanList.add(convertUserStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
