/*
 * Wraps another UserMentionDAO and relays every operation to it unchanged, letting an abstract
 * subclass override single calls. Shorter overloads supply nulls for omitted arguments and call
 * the next wider overload on this object. Only the widest form of each query family talks to the
 * wrapped DAO, so an override of that form covers all its shorter variants. Results and exceptions
 * from the wrapped DAO are returned as they are.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserMentionDAO;
import com.daltenix.ws.data.UserMentionDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockUserMentionDAO implements UserMentionDAO
{
    /**
     * Logger named after this class's fully qualified name.
     */
    private static final Logger log = Logger.getLogger(MockUserMentionDAO.class.getName());

    /**
     * Target of all forwarded calls, set only by the constructor. If it is null, every forwarding
     * method throws NullPointerException.
     */
    private UserMentionDAO decoratedDAO;

    public MockUserMentionDAO(UserMentionDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Lets a subclass override delegate to the wrapped DAO itself.
     */
    protected UserMentionDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public UserMentionDataObject getUserMention(String guid) throws BaseException
    {
        // Missing or null guids are handled however the wrapped DAO handles them.
        return decoratedDAO.getUserMention(guid);
    }
    
    @Override
    public List<UserMentionDataObject> getUserMentions(List<String> guids) throws BaseException
    {
        return decoratedDAO.getUserMentions(guids);
    }

    @Override
    public List<UserMentionDataObject> getAllUserMentions() throws BaseException
    {
        // Traced: () becomes (null, null, null), and then (null, null, null, null) at the wrapped
        // DAO.
        return getAllUserMentions(null, null, null);
    }

    @Override
    public List<UserMentionDataObject> getAllUserMentions(String ordering, Long offset, Integer count) throws BaseException
    {
        // Goes through this, so an override of the cursor form also receives this call.
        return getAllUserMentions(ordering, offset, count, null);
    }

    @Override
    public List<UserMentionDataObject> getAllUserMentions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the only getAll overload that forwards; the arguments pass unchanged.
        return decoratedDAO.getAllUserMentions(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor before forwarding through the four-argument key method.
        return getAllUserMentionKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllUserMentionKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Traced: (f, o, p, v) becomes (f, o, p, v, null, null), then null grouping and unique,
        // then a null cursor, so nine arguments reach the wrapped DAO.
        return findUserMentions(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // The nulls for grouping and unique sit before offset and count, matching the
        // eight-argument parameter order.
        return findUserMentions(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserMentions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the terminal find overload, forwarding all nine arguments.
        return decoratedDAO.findUserMentions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Pads a null cursor and dispatches to the nine-argument key search.
        return findUserMentionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserMentionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The count is computed entirely by the wrapped DAO.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createUserMention(UserMentionDataObject userMention) throws BaseException
    {
        // Returns the identifier the wrapped DAO assigns.
        return decoratedDAO.createUserMention(userMention);
    } 

    @Override
    public Boolean updateUserMention(UserMentionDataObject userMention) throws BaseException
    {
        return decoratedDAO.updateUserMention(userMention);
    } 

    @Override
    public Boolean deleteUserMention(UserMentionDataObject userMention) throws BaseException
    {
        return decoratedDAO.deleteUserMention(userMention);
    }

    @Override
    public Boolean deleteUserMention(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserMention(guid);
    }

    @Override
    public Long deleteUserMentions(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the wrapped DAO's count of deleted mentions.
        return decoratedDAO.deleteUserMentions(filter, params, values);
    }


}
