/*
 * Delegates every PromoCampaignDAO operation to a wrapped PromoCampaignDAO given at construction,
 * adding no filtering, caching or validation of its own. Convenience overloads only supply null
 * for the arguments they lack and then call a longer overload, so the forwarding for each query
 * family happens in one place. Subclasses can override selected methods and keep the rest of this
 * pass-through behaviour.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.PromoCampaignDAO;
import com.daltenix.ws.data.PromoCampaignDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockPromoCampaignDAO implements PromoCampaignDAO
{
    private static final Logger log = Logger.getLogger(MockPromoCampaignDAO.class.getName());

    /**
     * Assigned once in the constructor in the shown code; every method ends with a call on this
     * instance.
     */
    private PromoCampaignDAO decoratedDAO;
    public MockPromoCampaignDAO(PromoCampaignDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Returns the same instance the forwarding methods use, so a subclass override can call
     * through to it instead of re-entering its own overridden method and recursing.
     */
    protected PromoCampaignDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    
    @Override
    public PromoCampaignDataObject getPromoCampaign(String guid) throws BaseException
    {
        return decoratedDAO.getPromoCampaign(guid);
    }

    @Override
    public List<PromoCampaignDataObject> getPromoCampaigns(List<String> guids) throws BaseException
    {
        return decoratedDAO.getPromoCampaigns(guids);
    }

    /**
     * Passes null ordering, offset and count, and the three-argument form then adds a null cursor,
     * so the wrapped DAO gets four nulls.
     */
    @Override
    public List<PromoCampaignDataObject> getAllPromoCampaigns() throws BaseException
    {
        return getAllPromoCampaigns(null, null, null);
    }

    @Override
    public List<PromoCampaignDataObject> getAllPromoCampaigns(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPromoCampaigns(ordering, offset, count, null);
    }

    @Override
    public List<PromoCampaignDataObject> getAllPromoCampaigns(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllPromoCampaigns(ordering, offset, count, forwardCursor);
    }
    
    /**
     * Same pattern for keys: a null cursor is appended and the call re-dispatches on this object,
     * so an override of the four-argument form also covers this one.
     */
    @Override
    public List<String> getAllPromoCampaignKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPromoCampaignKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllPromoCampaignKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllPromoCampaignKeys(ordering, offset, count, forwardCursor);        
    }

    @Override
    public List<PromoCampaignDataObject> findPromoCampaigns(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findPromoCampaigns(filter, ordering, params, values, null, null);
    }

    /**
     * Inserts null grouping and unique between values and offset while offset and count keep their
     * roles, so a call with offset 20 and count 10 reaches the wrapped DAO as offset 20, count 10,
     * cursor null.
     */
    @Override
    public List<PromoCampaignDataObject> findPromoCampaigns(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findPromoCampaigns(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<PromoCampaignDataObject> findPromoCampaigns(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPromoCampaigns(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Every find overload above ends here; arguments, nulls included, go to the wrapped DAO
     * unchanged.
     */
    @Override
    public List<PromoCampaignDataObject> findPromoCampaigns(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findPromoCampaigns(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findPromoCampaignKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPromoCampaignKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findPromoCampaignKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findPromoCampaignKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    /**
     * Returns the wrapped DAO's string for the new campaign as is; the object is handed over here
     * without a copy.
     */
    @Override
    public String createPromoCampaign(PromoCampaignDataObject promoCampaign) throws BaseException
    {
        return decoratedDAO.createPromoCampaign(promoCampaign);
    }
    
    @Override
    public Boolean updatePromoCampaign(PromoCampaignDataObject promoCampaign) throws BaseException
    {
        return decoratedDAO.updatePromoCampaign(promoCampaign);
    }
        
    /**
     * Delete by object and delete by guid forward independently, so overriding one does not affect
     * the other.
     */
    @Override
    public Boolean deletePromoCampaign(PromoCampaignDataObject promoCampaign) throws BaseException
    {
        return decoratedDAO.deletePromoCampaign(promoCampaign);
    }

    @Override
    public Boolean deletePromoCampaign(String guid) throws BaseException
    {
        return decoratedDAO.deletePromoCampaign(guid);
    }

    @Override
    public Long deletePromoCampaigns(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deletePromoCampaigns(filter, params, values);
    }

    
}
