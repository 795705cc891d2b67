/*
 * Implements UserSettingDAO by delegating to another UserSettingDAO without changing arguments or
 * results. Subclasses can alter selected operations and inherit forwarding for the others.
 * Overloads form chains: each narrower form passes null for its missing arguments to the next
 * wider form on this object, and only the widest form calls the wrapped DAO. Because the class is
 * abstract, it has to be extended before use.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserSettingDAO;
import com.daltenix.ws.data.UserSettingDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockUserSettingDAO implements UserSettingDAO
{
    private static final Logger log = Logger.getLogger(MockUserSettingDAO.class.getName());

    /**
     * Holds the delegate that all operations end at; only the constructor writes it.
     */
    private UserSettingDAO decoratedDAO;

    /**
     * No null check is made. A null delegate is accepted here and fails with NullPointerException
     * when an operation is called.
     */
    public MockUserSettingDAO(UserSettingDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Protected accessor so that subclasses can call the delegate directly from their overrides.
     */
    protected UserSettingDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public UserSettingDataObject getUserSetting(String guid) throws BaseException
    {
        return decoratedDAO.getUserSetting(guid);
    }
    
    @Override
    public List<UserSettingDataObject> getUserSettings(List<String> guids) throws BaseException
    {
        return decoratedDAO.getUserSettings(guids);
    }

    /**
     * With no arguments, the delegate ends up receiving four nulls: ordering, offset, count and
     * cursor.
     */
    @Override
    public List<UserSettingDataObject> getAllUserSettings() throws BaseException
    {
        return getAllUserSettings(null, null, null);
    }

    @Override
    public List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettings(ordering, offset, count, null);
    }

    /**
     * End of the getAll chain; overriding this one method changes what every getAll overload
     * returns.
     */
    @Override
    public List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllUserSettings(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettingKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllUserSettingKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Example of the find chain: findUserSettings(f, o, p, v) calls the six-argument form with
     * null offset and count. That form calls the eight-argument form with null grouping and
     * unique, which adds a null cursor.
     */
    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Key search has only two forms; this one adds a null cursor and calls the nine-argument form.
     */
    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Count and the write operations below each forward in one step and return the delegate's
     * value, null included.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        return decoratedDAO.createUserSetting(userSetting);
    } 

    @Override
    public Boolean updateUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        return decoratedDAO.updateUserSetting(userSetting);
    } 

    @Override
    public Boolean deleteUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        return decoratedDAO.deleteUserSetting(userSetting);
    }

    @Override
    public Boolean deleteUserSetting(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserSetting(guid);
    }

    @Override
    public Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteUserSettings(filter, params, values);
    }


}
