/*
 * Forwards every subject-user operation to a wrapped SubjectUserDAO and returns whatever that DAO
 * returns, including any BaseException it throws. Being abstract, it only takes effect through a
 * subclass, which can replace selected methods and keep delegation for the rest. The convenience
 * overloads of getAll, getAllKeys, find and findKeys call back into this object, never straight
 * into the wrapped DAO. Each call fills the missing arguments with null and climbs to the longest
 * overload, which is the only one of its group that touches the wrapped DAO.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.SubjectUserDAO;
import com.daltenix.ws.data.SubjectUserDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockSubjectUserDAO implements SubjectUserDAO
{
    private static final Logger log = Logger.getLogger(MockSubjectUserDAO.class.getName());

    /**
     * Supplied once through the constructor and then used by every forwarding method.
     */
    private SubjectUserDAO decoratedDAO;

    /**
     * No null check is made here; a null DAO only surfaces later, as a NullPointerException on the
     * first forwarded call.
     */
    public MockSubjectUserDAO(SubjectUserDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Lets a subclass call the wrapped DAO directly, bypassing the null-filling overloads of this
     * class.
     */
    protected SubjectUserDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public SubjectUserDataObject getSubjectUser(String guid) throws BaseException
    {
        return decoratedDAO.getSubjectUser(guid);
    }
    
    @Override
    public List<SubjectUserDataObject> getSubjectUsers(List<String> guids) throws BaseException
    {
        // The list of guids goes to the wrapped DAO unchanged; this method does not call the
        // single-guid getSubjectUser per element.
        return decoratedDAO.getSubjectUsers(guids);
    }

    @Override
    public List<SubjectUserDataObject> getAllSubjectUsers() throws BaseException
    {
        // Passes null ordering, offset and count to this object's three-argument form, which adds
        // a null cursor before the wrapped DAO is reached.
        return getAllSubjectUsers(null, null, null);
    }

    @Override
    public List<SubjectUserDataObject> getAllSubjectUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllSubjectUsers(ordering, offset, count, null);
    }

    @Override
    public List<SubjectUserDataObject> getAllSubjectUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every getAll overload finishes here, so this is the one method to override to affect all
        // of them.
        return decoratedDAO.getAllSubjectUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllSubjectUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllSubjectUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllSubjectUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllSubjectUserKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<SubjectUserDataObject> findSubjectUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Supplies null offset and count. Four-argument find calls pass through the six-, eight-
        // and nine-argument forms in turn, each adding nulls.
        return findSubjectUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<SubjectUserDataObject> findSubjectUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findSubjectUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<SubjectUserDataObject> findSubjectUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findSubjectUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<SubjectUserDataObject> findSubjectUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Final step of the find chain: grouping, unique and forwardCursor may arrive as null when
        // the caller used a shorter overload.
        return decoratedDAO.findSubjectUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findSubjectUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The key search has only these two overloads; this one adds a null cursor and re-enters
        // this object's nine-argument form.
        return findSubjectUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findSubjectUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findSubjectUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createSubjectUser(SubjectUserDataObject subjectUser) throws BaseException
    {
        // Whatever string the wrapped DAO returns for the created record is passed back untouched.
        return decoratedDAO.createSubjectUser(subjectUser);
    } 

    @Override
    public Boolean updateSubjectUser(SubjectUserDataObject subjectUser) throws BaseException
    {
        return decoratedDAO.updateSubjectUser(subjectUser);
    } 

    @Override
    public Boolean deleteSubjectUser(SubjectUserDataObject subjectUser) throws BaseException
    {
        return decoratedDAO.deleteSubjectUser(subjectUser);
    }

    @Override
    public Boolean deleteSubjectUser(String guid) throws BaseException
    {
        // Deletion by guid forwards separately from deletion by object; neither overload is routed
        // through the other.
        return decoratedDAO.deleteSubjectUser(guid);
    }

    @Override
    public Long deleteSubjectUsers(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteSubjectUsers(filter, params, values);
    }


}
