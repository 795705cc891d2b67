/*
 * Declares the read, search, count and write operations for PromoCampaign records, each of which
 * can throw BaseException. Reads take one guid, a list of guids, or no selector. Overloads add
 * ordering, offset and count, and then a StringCursor. Keys variants return List<String>. Create
 * and update each come as an explicit-field form taking a List<String> of tags, and as a form
 * taking a whole PromoCampaign.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.PromoCampaign;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface PromoCampaignService extends Service
{
    PromoCampaign getPromoCampaign(String guid) throws BaseException;
    /**
     * Returns Object, so callers cast the result to the type of the requested field.
     */
    Object getPromoCampaign(String guid, String field) throws BaseException;
    List<PromoCampaign> getPromoCampaigns(List<String> guids) throws BaseException;
    List<PromoCampaign> getAllPromoCampaigns() throws BaseException;
    List<PromoCampaign> getAllPromoCampaigns(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Identical to the three-argument overload apart from the trailing StringCursor.
     */
    List<PromoCampaign> getAllPromoCampaigns(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllPromoCampaignKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllPromoCampaignKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<PromoCampaign> findPromoCampaigns(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<PromoCampaign> findPromoCampaigns(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<PromoCampaign> findPromoCampaigns(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findPromoCampaignKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findPromoCampaignKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Returns a Long and takes an aggregate string in place of ordering and paging.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * budget is an Integer between the String arguments title and description, and tags is a
     * List<String> followed by category.
     */
    String createPromoCampaign(String userKey, String name, String title, Integer budget, String description, String currency, String status, List<String> tags, String category, Integer priority, String objective, Long startAt, Long endAt, Long createdAt) throws BaseException;
    String createPromoCampaign(PromoCampaign promoCampaign) throws BaseException;

    /**
     * Several neighbouring pairs are swapped relative to createPromoCampaign: description and
     * budget, category and tags, and objective and priority. Each pair differs in type, so the old
     * order fails to compile. notes appears only in this form, between priority and startAt.
     * startAt, endAt and createdAt are all Long and keep the same order.
     */
    Boolean updatePromoCampaign(String userKey, String name, String title, String description, Integer budget, String currency, String status, String category, List<String> tags, String objective, Integer priority, String notes, Long startAt, Long endAt, Long createdAt) throws BaseException;
    Boolean updatePromoCampaign(PromoCampaign promoCampaign) throws BaseException;

    Boolean deletePromoCampaign(String guid) throws BaseException;
    Boolean deletePromoCampaign(PromoCampaign promoCampaign) throws BaseException;
    /**
     * Returns a Long, unlike the Boolean single-record deletes.
     */
    Long deletePromoCampaigns(String filter, String params, List<String> values) throws BaseException;

}
