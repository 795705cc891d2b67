/*
 * Service layer for UserSetting records that turns UserSettingService calls into calls on the
 * user-setting DAO. Overloads with fewer arguments fill the rest with null and funnel into one
 * full-argument method, so each operation's logging and null handling sit in one place. Reads wrap
 * every returned UserSettingDataObject in a UserSettingBean. Writes go the other way and convert
 * any UserSetting into a UserSettingDataObject before the DAO sees it. Apart from the logger no
 * state is kept, and the DAO factory is looked up on every call.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.UserSetting;
import com.daltenix.ws.bean.UserSettingBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.UserSettingDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.UserSettingService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserSettingServiceImpl implements UserSettingService
{
    private static final Logger log = Logger.getLogger(UserSettingServiceImpl.class.getName());

    /**
     * Not cached, so every call goes through DAOFactoryManager and picks up the factory it returns
     * at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public UserSetting getUserSetting(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The DAO result decides the outcome. A null result, whether from a missing record or a
        // failed lookup, is logged and returned as null with no exception.
        UserSettingDataObject dataObj = getDAOFactory().getUserSettingDAO().getUserSetting(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserSettingDataObject for guid = " + guid);
            return null;
        }
        // The data object is wrapped in a bean, so callers receive the bean type rather than the
        // DAO's data object.
        UserSettingBean bean = new UserSettingBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Returns one property chosen by its exact, case-sensitive name. For example, field "email"
     * yields dataObj.getEmail(), while "Email" falls through to the final else and yields null.
     * The same null comes back for a missing record, an unknown name and a property whose value is
     * null, so callers cannot tell these apart. field must be non-null, because it is dereferenced
     * once a record is found.
     */
    @Override
    public Object getUserSetting(String guid, String field) throws BaseException
    {
        UserSettingDataObject dataObj = getDAOFactory().getUserSettingDAO().getUserSetting(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserSettingDataObject for guid = " + guid);
            return null;
        }
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("username")) {
            return dataObj.getUsername();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("openId")) {
            return dataObj.getOpenId();
        } else if(field.equals("firstName")) {
            return dataObj.getFirstName();
        } else if(field.equals("lastName")) {
            return dataObj.getLastName();
        } else if(field.equals("fullName")) {
            return dataObj.getFullName();
        } else if(field.equals("displayName")) {
            return dataObj.getDisplayName();
        } else if(field.equals("gender")) {
            return dataObj.getGender();
        } else if(field.equals("dateOfBirth")) {
            return dataObj.getDateOfBirth();
        } else if(field.equals("profileImageUrl")) {
            return dataObj.getProfileImageUrl();
        } else if(field.equals("postalCode")) {
            return dataObj.getPostalCode();
        } else if(field.equals("location")) {
            return dataObj.getLocation();
        } else if(field.equals("country")) {
            return dataObj.getCountry();
        } else if(field.equals("language")) {
            return dataObj.getLanguage();
        } else if(field.equals("externalProfle")) {
            return dataObj.getExternalProfle();
        } else if(field.equals("facebookProfile")) {
            return dataObj.getFacebookProfile();
        } else if(field.equals("twitterHandle")) {
            return dataObj.getTwitterHandle();
        } else if(field.equals("profileAccess")) {
            return dataObj.getProfileAccess();
        } else if(field.equals("selfBio")) {
            return dataObj.getSelfBio();
        } else if(field.equals("interestedCategories")) {
            return dataObj.getInterestedCategories();
        } else if(field.equals("interestedPlatforms")) {
            return dataObj.getInterestedPlatforms();
        } else if(field.equals("interestedTopics")) {
            return dataObj.getInterestedTopics();
        } else if(field.equals("defaultSharing")) {
            return dataObj.isDefaultSharing();
        } else if(field.equals("shareSignupInfo")) {
            return dataObj.isShareSignupInfo();
        } else if(field.equals("showComment")) {
            return dataObj.isShowComment();
        } else if(field.equals("showFeedback")) {
            return dataObj.isShowFeedback();
        } else if(field.equals("friendingCriterion")) {
            return dataObj.getFriendingCriterion();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // Unknown field name.
            return null;
        }
    }

    @Override
    public List<UserSetting> getUserSettings(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // Created before the DAO call, so a failed lookup still yields an empty list and this
        // method never returns null.
        List<UserSetting> list = new ArrayList<UserSetting>();
        // The result keeps the order of the DAO's list; what happens to unknown or repeated guids
        // is decided by the DAO.
        List<UserSettingDataObject> dataObjs = getDAOFactory().getUserSettingDAO().getUserSettings(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserSettingDataObject list.");
        } else {
            // Each data object becomes exactly one bean, so the returned list has as many entries
            // as the DAO's list.
            Iterator<UserSettingDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserSettingDataObject dataObj = it.next();
                list.add(new UserSettingBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Both short overloads pass null for the omitted ordering, offset, count and cursor, and leave
     * what null means to the DAO.
     */
    @Override
    public List<UserSetting> getAllUserSettings() throws BaseException
    {
        return getAllUserSettings(null, null, null);
    }

    @Override
    public List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettings(ordering, offset, count, null);
    }

    @Override
    public List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // forwardCursor is turned into text through its toString; the guard avoids that work when
        // FINER is disabled.
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserSettings(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserSetting> list = new ArrayList<UserSetting>();
        // forwardCursor goes to the DAO as the same reference; whether the DAO advances it for the
        // next page is decided there.
        List<UserSettingDataObject> dataObjs = getDAOFactory().getUserSettingDAO().getAllUserSettings(ordering, offset, count, forwardCursor);
        // Same mapping as getUserSettings: a null DAO result becomes an empty list after the
        // warning.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserSettingDataObject list.");
        } else {
            Iterator<UserSettingDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserSettingDataObject dataObj = it.next();
                list.add(new UserSettingBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Delegates with a null cursor, so both key overloads share the logging and null handling
        // below.
        return getAllUserSettingKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllUserSettingKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the record-list methods, a null key list is passed back as null, so callers of
        // the key methods must check for it.
        List<String> keys =  getDAOFactory().getUserSettingDAO().getAllUserSettingKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserSetting key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null, and the next overload adds a null
        // cursor, so every find ends in the nine-argument version.
        return findUserSettings(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserSettingServiceImpl.findUserSettings(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserSetting> list = new ArrayList<UserSetting>();
        // filter, params, values and grouping go to the DAO without any checks here, and the
        // values list is left out of the log line above.
        List<UserSettingDataObject> dataObjs = getDAOFactory().getUserSettingDAO().findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // A null DAO result is turned into an empty list, so a failed search and a search with no
        // matches look the same to the caller.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userSettings for the given criterion.");
        } else {
            Iterator<UserSettingDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserSettingDataObject dataObj = it.next();
                list.add(new UserSettingBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserSettingServiceImpl.findUserSettingKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // The key variant returns the DAO's list directly; no beans are built because only
        // identifiers come back.
        List<String> keys =  getDAOFactory().getUserSettingDAO().findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserSetting keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserSettingServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The count is whatever the DAO returns, with no null or range check; aggregate is passed
        // through unread.
        Long count =  getDAOFactory().getUserSettingDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createUserSetting(String user, String username, String email, String openId, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String externalProfle, String facebookProfile, String twitterHandle, String profileAccess, String selfBio, List<String> interestedCategories, List<String> interestedPlatforms, List<String> interestedTopics, Boolean defaultSharing, Boolean shareSignupInfo, Boolean showComment, Boolean showFeedback, FriendingCriterionStruct friendingCriterion) throws BaseException
    {
        // guid is set to null, so the new record's identifier comes from the DAO, and the String
        // returned is that guid.
        UserSettingDataObject dataObj = new UserSettingDataObject(null, user, username, email, openId, firstName, lastName, fullName, displayName, gender, dateOfBirth, profileImageUrl, postalCode, location, country, language, externalProfle, facebookProfile, twitterHandle, profileAccess, selfBio, interestedCategories, interestedPlatforms, interestedTopics, defaultSharing, shareSignupInfo, showComment, showFeedback, friendingCriterion);
        return createUserSetting(dataObj);
    }

    @Override
    public String createUserSetting(UserSetting userSetting) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object is rejected; a null guid is accepted here, unlike in the update and
        // delete overloads.
        if(userSetting == null) {
            log.log(Level.INFO, "Param userSetting is null!");
            throw new BadRequestException("Param userSetting object is null!");
        }
        UserSettingDataObject dataObj = null;
        // A UserSettingDataObject is reused as the same instance, and a UserSettingBean converts
        // itself through toDataObject.
        if(userSetting instanceof UserSettingDataObject) {
            dataObj = (UserSettingDataObject) userSetting;
        } else if(userSetting instanceof UserSettingBean) {
            dataObj = ((UserSettingBean) userSetting).toDataObject();
        } else {
            // Other implementations are copied getter by getter, guid first, in the same order the
            // field-based overloads use.
            dataObj = new UserSettingDataObject(userSetting.getGuid(), userSetting.getUser(), userSetting.getUsername(), userSetting.getEmail(), userSetting.getOpenId(), userSetting.getFirstName(), userSetting.getLastName(), userSetting.getFullName(), userSetting.getDisplayName(), userSetting.getGender(), userSetting.getDateOfBirth(), userSetting.getProfileImageUrl(), userSetting.getPostalCode(), userSetting.getLocation(), userSetting.getCountry(), userSetting.getLanguage(), userSetting.getExternalProfle(), userSetting.getFacebookProfile(), userSetting.getTwitterHandle(), userSetting.getProfileAccess(), userSetting.getSelfBio(), userSetting.getInterestedCategories(), userSetting.getInterestedPlatforms(), userSetting.getInterestedTopics(), userSetting.isDefaultSharing(), userSetting.isShareSignupInfo(), userSetting.isShowComment(), userSetting.isShowFeedback(), userSetting.getFriendingCriterion());
        }
        // The DAO's returned guid is the only result; a failed insert surfaces as a BaseException
        // from the DAO or as whatever value it returns.
        String guid = getDAOFactory().getUserSettingDAO().createUserSetting(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserSetting(String guid, String user, String username, String email, String openId, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String externalProfle, String facebookProfile, String twitterHandle, String profileAccess, String selfBio, List<String> interestedCategories, List<String> interestedPlatforms, List<String> interestedTopics, Boolean defaultSharing, Boolean shareSignupInfo, Boolean showComment, Boolean showFeedback, FriendingCriterionStruct friendingCriterion) throws BaseException
    {
        // Builds a data object that keeps the given guid; if guid is null, the delegated overload
        // throws BadRequestException.
        UserSettingDataObject dataObj = new UserSettingDataObject(guid, user, username, email, openId, firstName, lastName, fullName, displayName, gender, dateOfBirth, profileImageUrl, postalCode, location, country, language, externalProfle, facebookProfile, twitterHandle, profileAccess, selfBio, interestedCategories, interestedPlatforms, interestedTopics, defaultSharing, shareSignupInfo, showComment, showFeedback, friendingCriterion);
        return updateUserSetting(dataObj);
    }

    @Override
    public Boolean updateUserSetting(UserSetting userSetting) throws BaseException
    {
        log.finer("BEGIN");

        // Both the object and its guid must be non-null; otherwise BadRequestException is thrown
        // before any conversion or DAO call.
        if(userSetting == null || userSetting.getGuid() == null) {
            log.log(Level.INFO, "Param userSetting or its guid is null!");
            throw new BadRequestException("Param userSetting object or its guid is null!");
        }
        UserSettingDataObject dataObj = null;
        if(userSetting instanceof UserSettingDataObject) {
            dataObj = (UserSettingDataObject) userSetting;
        } else if(userSetting instanceof UserSettingBean) {
            dataObj = ((UserSettingBean) userSetting).toDataObject();
        } else {
            dataObj = new UserSettingDataObject(userSetting.getGuid(), userSetting.getUser(), userSetting.getUsername(), userSetting.getEmail(), userSetting.getOpenId(), userSetting.getFirstName(), userSetting.getLastName(), userSetting.getFullName(), userSetting.getDisplayName(), userSetting.getGender(), userSetting.getDateOfBirth(), userSetting.getProfileImageUrl(), userSetting.getPostalCode(), userSetting.getLocation(), userSetting.getCountry(), userSetting.getLanguage(), userSetting.getExternalProfle(), userSetting.getFacebookProfile(), userSetting.getTwitterHandle(), userSetting.getProfileAccess(), userSetting.getSelfBio(), userSetting.getInterestedCategories(), userSetting.getInterestedPlatforms(), userSetting.getInterestedTopics(), userSetting.isDefaultSharing(), userSetting.isShareSignupInfo(), userSetting.isShowComment(), userSetting.isShowFeedback(), userSetting.getFriendingCriterion());
        }
        // The DAO's Boolean is returned unchanged and is logged at FINER only when that level is
        // enabled.
        Boolean suc = getDAOFactory().getUserSettingDAO().updateUserSetting(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserSetting(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is rejected; for a guid with no record, the result is whatever the DAO
        // reports.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserSettingDAO().deleteUserSetting(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserSetting(UserSetting userSetting) throws BaseException
    {
        log.finer("BEGIN");

        // Uses the same guid check as the update, then converts the whole setting and hands it to
        // the DAO's object-based delete instead of deleting by guid alone.
        if(userSetting == null || userSetting.getGuid() == null) {
            log.log(Level.INFO, "Param userSetting or its guid is null!");
            throw new BadRequestException("Param userSetting object or its guid is null!");
        }
        UserSettingDataObject dataObj = null;
        if(userSetting instanceof UserSettingDataObject) {
            dataObj = (UserSettingDataObject) userSetting;
        } else if(userSetting instanceof UserSettingBean) {
            dataObj = ((UserSettingBean) userSetting).toDataObject();
        } else {
            dataObj = new UserSettingDataObject(userSetting.getGuid(), userSetting.getUser(), userSetting.getUsername(), userSetting.getEmail(), userSetting.getOpenId(), userSetting.getFirstName(), userSetting.getLastName(), userSetting.getFullName(), userSetting.getDisplayName(), userSetting.getGender(), userSetting.getDateOfBirth(), userSetting.getProfileImageUrl(), userSetting.getPostalCode(), userSetting.getLocation(), userSetting.getCountry(), userSetting.getLanguage(), userSetting.getExternalProfle(), userSetting.getFacebookProfile(), userSetting.getTwitterHandle(), userSetting.getProfileAccess(), userSetting.getSelfBio(), userSetting.getInterestedCategories(), userSetting.getInterestedPlatforms(), userSetting.getInterestedTopics(), userSetting.isDefaultSharing(), userSetting.isShareSignupInfo(), userSetting.isShowComment(), userSetting.isShowFeedback(), userSetting.getFriendingCriterion());
        }
        Boolean suc = getDAOFactory().getUserSettingDAO().deleteUserSetting(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter with no argument checks here; the number of removed records comes
        // from the DAO and is logged at FINER.
        Long count = getDAOFactory().getUserSettingDAO().deleteUserSettings(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
