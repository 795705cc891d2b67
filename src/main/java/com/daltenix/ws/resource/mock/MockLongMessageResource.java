/*
 * Decorates a LongMessageResource by holding one delegate and forwarding each operation to it,
 * unchanged in both arguments and Response. The delegate is set once in the constructor and shared
 * by all methods. Concrete subclasses override selected methods to alter behavior, and they use
 * getdecoratedResource to keep calling the original where needed. Checked BaseResourceException
 * and unchecked exceptions from the delegate propagate untouched.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.LongMessageResource;
import com.daltenix.ws.stub.LongMessageStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

// Mock decorator for LongMessageResource.
// Every call is passed through to the decorated resource; subclasses can override individual methods.
public abstract class MockLongMessageResource implements LongMessageResource
{
    private static final Logger log = Logger.getLogger(MockLongMessageResource.class.getName());

    /**
     * Holds the delegate for all forwarding methods. It is stored without a null check, so a null
     * here makes each call throw NullPointerException.
     */
    private LongMessageResource decoratedResource = null;
    public MockLongMessageResource(LongMessageResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Because the field is private, subclasses need this accessor to forward selectively from an
     * overridden method.
     */
    protected LongMessageResource getdecoratedResource()
    {
        return this.decoratedResource;
    }


    /**
     * All four inputs, including the cursor object, are passed through as the same references.
     * Paging semantics belong to the delegate.
     */
    @Override
    public Response getAllLongMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllLongMessages(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllLongMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllLongMessageKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * The missing throws clause follows the interface declaration, so only unchecked exceptions
     * can leave this method.
     */
    @Override
	public Response findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findLongMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findLongMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getLongMessageKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getLongMessageKeys(guids);
    }

    /**
     * Counting, including whatever the aggregate argument selects, is performed by the delegate.
     * The Response comes back without inspection.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getLongMessage(String guid) throws BaseResourceException
    {
        return decoratedResource.getLongMessage(guid);
    }

    /**
     * This two-argument overload forwards to the delegate's guid-plus-field variant.
     */
    @Override
    public Response getLongMessage(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getLongMessage(guid, field);
    }
	

    @Override
    public Response createLongMessage(LongMessageStub longMessage) throws BaseResourceException
    {
        return decoratedResource.createLongMessage(longMessage);
    }

    /**
     * Both the guid and the stub object are handed over as is. The stub is not copied or validated
     * here.
     */
    @Override
    public Response updateLongMessage(String guid, LongMessageStub longMessage) throws BaseResourceException
    {
        return decoratedResource.updateLongMessage(guid, longMessage);
    }

    /**
     * This takes 44 parameters and forwards them positionally in the same order. Many adjacent
     * values share a type, so a misordering still compiles and silently stores data in the wrong
     * attribute. For example, the Integers sendStatus and retryCount, the Longs scheduledTime and
     * postedTime, or the Strings htmlContent and textContent could be swapped unnoticed. Edit this
     * list and the call below together.
     */
    @Override
    public Response updateLongMessage(
        String guid,        String user,        String poster,        String posterUsername,        Long posterId,        String posterName,        String postingType,        String postingApp,        Boolean anonymousPosting,        Boolean autoSanitize,        String originalMessage,        String sanitizedMessage,        String urlShortener,        String domain,        String urlShorteningMode,        Integer priority,        Boolean deferred,        Integer autoRetry,        String extra,        String note,        String referrerInfo,        String status,        Integer sendStatus,        String sendResult,        String postedMessage,        Integer retryCount,        Long parentTweetId,        Long postedTweetId,        String geoCoordinate,        String geoCell,        String placeId,        String placeName,        Boolean showCoordinates,        String delayTimePeriod,        Long scheduledTime,        Long postedTime,        String permalink,        String shortlink,        String inputFormat,        String inputContent,        String htmlContent,        String textContent,        Integer publishStatus,        Long essayPublishedTime
        ) throws BaseResourceException
    {
        return decoratedResource.updateLongMessage(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, permalink, shortlink, inputFormat, inputContent, htmlContent, textContent, publishStatus, essayPublishedTime);
    }


    @Override
    public Response deleteLongMessage(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteLongMessage(guid);
    }

    /**
     * This is a bulk delete by filter. Selection and the returned Response come wholly from the
     * delegate.
     */
    @Override
    public Response deleteLongMessages(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteLongMessages(filter, params, values);
    }
	
}
