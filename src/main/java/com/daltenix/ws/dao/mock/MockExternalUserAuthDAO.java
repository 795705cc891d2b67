/*
 * Wraps another ExternalUserAuthDAO and passes every interface call through to it, so a concrete
 * subclass can override only the calls it wants to change and inherit pass-through behaviour for
 * the rest. The only state is the wrapped DAO, which is set once in the constructor. Shorter
 * overloads fill their missing arguments with null and call the next longer overload on this
 * object, not on the wrapped DAO. That makes the fullest overload of each family the single point
 * where those calls leave. A BaseException thrown by the wrapped DAO propagates unchanged, since
 * nothing here catches it.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ExternalUserAuthDAO;
import com.daltenix.ws.data.ExternalUserAuthDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockExternalUserAuthDAO implements ExternalUserAuthDAO
{
    private static final Logger log = Logger.getLogger(MockExternalUserAuthDAO.class.getName());

    /**
     * Never reassigned after construction and never null-checked, so a null here makes every
     * method throw NullPointerException once it reaches the wrapped DAO.
     */
    private ExternalUserAuthDAO decoratedDAO;

    public MockExternalUserAuthDAO(ExternalUserAuthDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Gives subclasses access to the private wrapped DAO, so an overriding method can still fall
     * back to the original behaviour.
     */
    protected ExternalUserAuthDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public ExternalUserAuthDataObject getExternalUserAuth(String guid) throws BaseException
    {
        return decoratedDAO.getExternalUserAuth(guid);
    }
    
    @Override
    public List<ExternalUserAuthDataObject> getExternalUserAuths(List<String> guids) throws BaseException
    {
        return decoratedDAO.getExternalUserAuths(guids);
    }

    @Override
    public List<ExternalUserAuthDataObject> getAllExternalUserAuths() throws BaseException
    {
        // Routed through this class's own overloads, so getAllExternalUserAuths() ends as the
        // wrapped call getAllExternalUserAuths(null, null, null, null). A subclass that overrides
        // the four-argument form changes this one too.
        return getAllExternalUserAuths(null, null, null);
    }

    @Override
    public List<ExternalUserAuthDataObject> getAllExternalUserAuths(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalUserAuths(ordering, offset, count, null);
    }

    @Override
    public List<ExternalUserAuthDataObject> getAllExternalUserAuths(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every getAll overload arrives here, so this is the only place the family reaches the
        // wrapped DAO.
        return decoratedDAO.getAllExternalUserAuths(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // The key family has no no-argument form; this overload only adds a null cursor before the
        // four-argument form.
        return getAllExternalUserAuthKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllExternalUserAuthKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example: findExternalUserAuths(f, o, p, v) becomes the six-argument form with a null
        // offset and count. That becomes the eight-argument form with a null grouping and unique,
        // then the nine-argument form with a null cursor.
        return findExternalUserAuths(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuths(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuths(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All four find overloads end here, so overriding this one changes filtered lookups
        // whichever overload the caller used.
        return decoratedDAO.findExternalUserAuths(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuthKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findExternalUserAuthKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Forwarded directly rather than through another method of this class, so only an override
        // of getCount itself alters it.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException
    {
        return decoratedDAO.createExternalUserAuth(externalUserAuth);
    } 

    @Override
    public Boolean updateExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException
    {
        return decoratedDAO.updateExternalUserAuth(externalUserAuth);
    } 

    @Override
    public Boolean deleteExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException
    {
        // The two delete overloads forward independently. Overriding the object form leaves
        // deletion by guid untouched, and vice versa.
        return decoratedDAO.deleteExternalUserAuth(externalUserAuth);
    }

    @Override
    public Boolean deleteExternalUserAuth(String guid) throws BaseException
    {
        return decoratedDAO.deleteExternalUserAuth(guid);
    }

    @Override
    public Long deleteExternalUserAuths(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk deletion goes straight to the wrapped DAO and does not pass through either
        // single-item delete here, and the wrapped DAO's Long is returned as is.
        return decoratedDAO.deleteExternalUserAuths(filter, params, values);
    }


}
