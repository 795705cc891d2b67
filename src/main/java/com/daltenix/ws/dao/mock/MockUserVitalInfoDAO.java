/*
 * Forwards every UserVitalInfoDAO call to a wrapped instance unchanged, so a subclass can step in
 * on chosen operations while the rest pass straight through. Convenience overloads supply null for
 * omitted arguments and call the next fuller overload through this object. That leaves one widest
 * method per family as the only caller of the wrapped DAO. The class is abstract and takes the DAO
 * to wrap as its sole constructor argument.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserVitalInfoDAO;
import com.daltenix.ws.data.UserVitalInfoDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockUserVitalInfoDAO implements UserVitalInfoDAO
{
    private static final Logger log = Logger.getLogger(MockUserVitalInfoDAO.class.getName());

    /**
     * Written once in the constructor. Nothing here checks it, so a null wrapped DAO shows up as
     * NullPointerException on the first forwarded call.
     */
    private UserVitalInfoDAO decoratedDAO;

    public MockUserVitalInfoDAO(UserVitalInfoDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Subclass hook for reaching the wrapped DAO, which is otherwise private to this class.
     */
    protected UserVitalInfoDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public UserVitalInfoDataObject getUserVitalInfo(String guid) throws BaseException
    {
        return decoratedDAO.getUserVitalInfo(guid);
    }
    
    @Override
    public List<UserVitalInfoDataObject> getUserVitalInfos(List<String> guids) throws BaseException
    {
        return decoratedDAO.getUserVitalInfos(guids);
    }

    /**
     * After two delegation steps, this ends at the wrapped DAO as getAllUserVitalInfos(null, null,
     * null, null).
     */
    @Override
    public List<UserVitalInfoDataObject> getAllUserVitalInfos() throws BaseException
    {
        return getAllUserVitalInfos(null, null, null);
    }

    @Override
    public List<UserVitalInfoDataObject> getAllUserVitalInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserVitalInfos(ordering, offset, count, null);
    }

    /**
     * Overriding this widest form alone is enough to change every getAll overload, since the
     * others call it on this object.
     */
    @Override
    public List<UserVitalInfoDataObject> getAllUserVitalInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllUserVitalInfos(ordering, offset, count, forwardCursor);
    }

    /**
     * The three-argument key listing only adds a null cursor.
     */
    @Override
    public List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserVitalInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllUserVitalInfoKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * For example, findUserVitalInfos(f, o, p, v) becomes the six-argument call with offset and
     * count null, then the eight-argument call with grouping and unique null, then the
     * nine-argument call with cursor null.
     */
    @Override
    public List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserVitalInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserVitalInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserVitalInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserVitalInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Key search starts at eight arguments; this form appends a null cursor.
     */
    @Override
    public List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserVitalInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserVitalInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * getCount and the create, update and delete methods forward in one step. They return the
     * wrapped DAO's value, null included, and pass on its BaseException.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createUserVitalInfo(UserVitalInfoDataObject userVitalInfo) throws BaseException
    {
        return decoratedDAO.createUserVitalInfo(userVitalInfo);
    } 

    @Override
    public Boolean updateUserVitalInfo(UserVitalInfoDataObject userVitalInfo) throws BaseException
    {
        return decoratedDAO.updateUserVitalInfo(userVitalInfo);
    } 

    @Override
    public Boolean deleteUserVitalInfo(UserVitalInfoDataObject userVitalInfo) throws BaseException
    {
        return decoratedDAO.deleteUserVitalInfo(userVitalInfo);
    }

    @Override
    public Boolean deleteUserVitalInfo(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserVitalInfo(guid);
    }

    @Override
    public Long deleteUserVitalInfos(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteUserVitalInfos(filter, params, values);
    }


}
