/*
 * Forwards each subject-user-follower lookup, listing, count, create, update and delete to the
 * SubjectUserFollowerDAO given at construction, returning its result unchanged and letting any
 * BaseException pass through. The shorter overloads fill the omitted arguments with null and call
 * the longest overload on this object, not on the wrapped DAO. A subclass that overrides only a
 * longest form therefore also sees calls made through the shorter forms.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.SubjectUserFollowerDAO;
import com.daltenix.ws.data.SubjectUserFollowerDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockSubjectUserFollowerDAO implements SubjectUserFollowerDAO
{
    private static final Logger log = Logger.getLogger(MockSubjectUserFollowerDAO.class.getName());

    /**
     * Target of all forwarding; assigned once in the constructor and not reassigned in this class.
     */
    private SubjectUserFollowerDAO decoratedDAO;

    /**
     * Stored without a check; if null, the first forwarded call throws NullPointerException.
     */
    public MockSubjectUserFollowerDAO(SubjectUserFollowerDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Gives subclasses the wrapped DAO, so an override can run its own steps and still forward
     * afterwards.
     */
    protected SubjectUserFollowerDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public SubjectUserFollowerDataObject getSubjectUserFollower(String guid) throws BaseException
    {
        return decoratedDAO.getSubjectUserFollower(guid);
    }
    
    @Override
    public List<SubjectUserFollowerDataObject> getSubjectUserFollowers(List<String> guids) throws BaseException
    {
        return decoratedDAO.getSubjectUserFollowers(guids);
    }

    @Override
    public List<SubjectUserFollowerDataObject> getAllSubjectUserFollowers() throws BaseException
    {
        // getAllSubjectUserFollowers() becomes (null, null, null), then (null, null, null, null),
        // so the wrapped DAO receives all four arguments as null.
        return getAllSubjectUserFollowers(null, null, null);
    }

    @Override
    public List<SubjectUserFollowerDataObject> getAllSubjectUserFollowers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllSubjectUserFollowers(ordering, offset, count, null);
    }

    @Override
    public List<SubjectUserFollowerDataObject> getAllSubjectUserFollowers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All three getAll overloads end here, so overriding this one method changes what each of
        // them returns.
        return decoratedDAO.getAllSubjectUserFollowers(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllSubjectUserFollowerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // (ordering, offset, count) reaches the wrapped DAO as (ordering, offset, count, null).
        return getAllSubjectUserFollowerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllSubjectUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllSubjectUserFollowerKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // findSubjectUserFollowers(f, o, p, v) reaches the wrapped DAO as (f, o, p, v, null, null,
        // null, null, null) after three hops through the overloads below.
        return findSubjectUserFollowers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // The two inserted nulls are grouping and unique, and they come before offset and count,
        // so the argument order must be kept.
        return findSubjectUserFollowers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findSubjectUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All four find overloads end here, making this the single place a subclass overrides to
        // change object queries.
        return decoratedDAO.findSubjectUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findSubjectUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Only the cursor is defaulted; this class has no shorter key-query overload.
        return findSubjectUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findSubjectUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findSubjectUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createSubjectUserFollower(SubjectUserFollowerDataObject subjectUserFollower) throws BaseException
    {
        return decoratedDAO.createSubjectUserFollower(subjectUserFollower);
    } 

    @Override
    public Boolean updateSubjectUserFollower(SubjectUserFollowerDataObject subjectUserFollower) throws BaseException
    {
        return decoratedDAO.updateSubjectUserFollower(subjectUserFollower);
    } 

    @Override
    public Boolean deleteSubjectUserFollower(SubjectUserFollowerDataObject subjectUserFollower) throws BaseException
    {
        // The two delete overloads forward separately and neither calls the other, so overriding
        // one leaves the other unchanged.
        return decoratedDAO.deleteSubjectUserFollower(subjectUserFollower);
    }

    @Override
    public Boolean deleteSubjectUserFollower(String guid) throws BaseException
    {
        return decoratedDAO.deleteSubjectUserFollower(guid);
    }

    @Override
    public Long deleteSubjectUserFollowers(String filter, String params, List<String> values) throws BaseException
    {
        // The Long count of removed records comes straight from the wrapped DAO.
        return decoratedDAO.deleteSubjectUserFollowers(filter, params, values);
    }


}
