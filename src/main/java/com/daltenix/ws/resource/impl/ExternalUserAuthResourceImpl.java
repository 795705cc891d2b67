/*
 * Exposes external user auth records over JAX-RS, turning each HTTP call into one or two calls on
 * the service from ServiceManager and each result into a Response. Reads come back as beans, which
 * are wrapped one by one into stubs for the body; list replies also carry a web-safe cursor string
 * for the next page. Incoming stubs go the other way through the static converters before a create
 * or update. Every endpoint uses the same error pattern: a BadRequestException becomes a 400
 * plain-text reply, a BaseException is wrapped with the request's absolute URI and rethrown, and
 * any other exception is rethrown as a generic unknown error.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ExternalUserAuth;
import com.daltenix.ws.ExternalUserIdStruct;
import com.daltenix.ws.bean.ExternalUserAuthBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ExternalUserAuthResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.util.ExternalUserIdStructResourceUtil;
import com.daltenix.ws.stub.ExternalUserAuthListStub;
import com.daltenix.ws.stub.ExternalUserAuthStub;
import com.daltenix.ws.stub.ExternalUserIdStructStub;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.UriInfo;

/**
 * The only state is the context objects given to the constructor and the URI string built from
 * them; no record data is kept between calls.
 */
@Path("/externalUserAuths/")
public class ExternalUserAuthResourceImpl extends BaseResourceImpl implements ExternalUserAuthResource
{
    private static final Logger log = Logger.getLogger(ExternalUserAuthResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The absolute request path as text, fixed at construction and attached to every wrapped
     * BaseResourceException so a failure names the URI it came from.
     */
    private String resourceUri;

    public ExternalUserAuthResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // A null uriInfo throws here, before any endpoint can run.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Builds the 200 reply for every list endpoint: a null bean list gives an empty stub list
     * rather than a null body, and a null cursor gives a null cursor string, which is what the
     * guid batch lookup passes because it has no paging.
     */
    private Response getListResponse(List<ExternalUserAuth> beans, StringCursor forwardCursor)
    {
        List<ExternalUserAuthStub> stubs = new ArrayList<ExternalUserAuthStub>();
        if(beans != null) {
            for(ExternalUserAuth bean : beans) {
                stubs.add(new ExternalUserAuthStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new ExternalUserAuthListStub(stubs, cursorString)).build();
    }

    /**
     * Replies with the keys as a JSON array; a null list from the service becomes an empty array,
     * so clients never receive a null body.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> type argument at runtime,
        // which JAX-RS needs to choose a body writer for a generic list.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * Plain-text 200 reply built with String.valueOf, so a count of 42 is sent as 42 and a null
     * value is sent as the four letters null.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The exception's own message becomes the 400 body, so the client sees why its input was
     * rejected.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllExternalUserAuths(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced by a fresh StringCursor so the service always receives
            // an object. The same instance is then read for the reply, so whatever position the
            // service leaves in it is what the client gets as the next-page string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ExternalUserAuth> beans = ServiceManager.getExternalUserAuthService().getAllExternalUserAuths(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // Input errors are answered here with a 400 reply and are not rethrown.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get externalUserAuths: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Anything that is not a BaseException, runtime errors included, is still wrapped with
            // the URI, but its message is left out of the text and kept only as the cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllExternalUserAuthKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Paging works as in the full-record list, but the cursor is not put in the reply,
            // because getKeysResponse sends only the keys.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getExternalUserAuthService().getAllExternalUserAuthKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get externalUserAuth keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // All filter, grouping and paging arguments pass to the service unchanged; this layer
            // does not check them.
            List<String> keys = ServiceManager.getExternalUserAuthService().findExternalUserAuthKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find externalUserAuth keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getExternalUserAuthKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Returns full records for the listed guids as a list stub with a null cursor string,
            // since the caller names every record it wants.
            List<ExternalUserAuth> beans = ServiceManager.getExternalUserAuthService().getExternalUserAuths(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get externalUserAuths: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getExternalUserAuthService().getCount(filter, params, values, aggregate);
            // The count is sent as plain text, so a null count reaches the client as the text
            // null.
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get externalUserAuth count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getExternalUserAuth(String guid) throws BaseResourceException
    {
        try {
            ExternalUserAuth bean = ServiceManager.getExternalUserAuthService().getExternalUserAuth(guid);
            // A null bean means there is no record for this guid, and the reply is 404 rather than
            // an empty 200.
            if(bean == null) {
                return getNotFoundResponse("ExternalUserAuth not found: guid = " + guid);
            }
            return Response.ok(new ExternalUserAuthStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get externalUserAuth: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getExternalUserAuth(String guid, String field) throws BaseResourceException
    {
        try {
            // The record is fetched first only to tell a missing guid (404) apart from a field
            // whose value is null; the field itself is then read with a second service call.
            ExternalUserAuth bean = ServiceManager.getExternalUserAuthService().getExternalUserAuth(guid);
            if(bean == null) {
                return getNotFoundResponse("ExternalUserAuth not found: guid = " + guid);
            }
            Object value = ServiceManager.getExternalUserAuthService().getExternalUserAuth(guid, field);
            // For example, a record whose requested field is unset yields status 200 with the text
            // null.
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get externalUserAuth field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Paging works as in getAllExternalUserAuths, and the cursor the service leaves behind
            // is returned with the page.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ExternalUserAuth> beans = ServiceManager.getExternalUserAuthService().findExternalUserAuths(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find externalUserAuths: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createExternalUserAuth(ExternalUserAuthStub externalUserAuth) throws BaseResourceException
    {
        try {
            // Uses the same static converter as bulk loads, so any guid and timestamps in the body
            // are copied into the bean; the service returns the guid under which the record was
            // stored.
            ExternalUserAuthBean bean = convertExternalUserAuthStubToBean(externalUserAuth);
            String guid = ServiceManager.getExternalUserAuthService().createExternalUserAuth(bean);
            // The Location header is the request path plus that guid; for example, a POST to
            // /externalUserAuths/ that yields guid g1 points to /externalUserAuths/g1, and the
            // reply is 201 with g1 as its plain-text body.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create externalUserAuth: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateExternalUserAuth(String guid, ExternalUserAuthStub externalUserAuth) throws BaseResourceException
    {
        try {
            ExternalUserAuthBean bean = convertExternalUserAuthStubToBean(externalUserAuth);
            // The guid from the path replaces whatever guid the body carried, so the record named
            // in the URI is the one updated. The null check only guards the setter when there is
            // no body.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getExternalUserAuthService().updateExternalUserAuth(bean);
            // Only Boolean.TRUE counts as success; false and null both become 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ExternalUserAuth not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update externalUserAuth: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateExternalUserAuth(String guid, String user, String authType, String providerId, String providerDomain, String externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime) throws BaseResourceException
    {
        try {
            // externalUserId arrives as JSON text, is parsed into a stub and then converted to a
            // bean; when it is absent it stays null. Any exception from parsing falls into the
            // catch clauses below.
            ExternalUserIdStruct externalUserIdBean = (externalUserId == null) ? null : ExternalUserIdStructResourceUtil.convertExternalUserIdStructStubToBean(ExternalUserIdStructStub.fromJsonString(externalUserId));
            // Every other field is passed through as received, nulls included; what a null means
            // for a field is up to the service.
            Boolean suc = ServiceManager.getExternalUserAuthService().updateExternalUserAuth(guid, user, authType, providerId, providerDomain, externalUserIdBean, requestToken, accessToken, accessTokenSecret, email, firstName, lastName, fullName, displayName, description, gender, dateOfBirth, profileImageUrl, timeZone, postalCode, location, country, language, status, authTime, expirationTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ExternalUserAuth not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update externalUserAuth: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteExternalUserAuth(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getExternalUserAuthService().deleteExternalUserAuth(guid);
            // A delete that does not report Boolean.TRUE is answered as not found; success gives
            // 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ExternalUserAuth not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete externalUserAuth: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteExternalUserAuths(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getExternalUserAuthService().deleteExternalUserAuths(filter, params, values);
            // The number of records removed by the filter is sent back as plain text.
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete externalUserAuths: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Takes the ExternalUserAuth interface, so it accepts a stub or any other implementation.
     * Every field is copied one by one, including guid and the created and modified times, so
     * values a client sends for these reach the service as given. externalUserId goes through its
     * own converter. A null input gives a null bean after an INFO log entry.
     */
    public static ExternalUserAuthBean convertExternalUserAuthStubToBean(ExternalUserAuth stub)
    {
        ExternalUserAuthBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new ExternalUserAuthBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setAuthType(stub.getAuthType());
            bean.setProviderId(stub.getProviderId());
            bean.setProviderDomain(stub.getProviderDomain());
            bean.setExternalUserId(ExternalUserIdStructResourceUtil.convertExternalUserIdStructStubToBean(stub.getExternalUserId()));
            bean.setRequestToken(stub.getRequestToken());
            bean.setAccessToken(stub.getAccessToken());
            bean.setAccessTokenSecret(stub.getAccessTokenSecret());
            bean.setEmail(stub.getEmail());
            bean.setFirstName(stub.getFirstName());
            bean.setLastName(stub.getLastName());
            bean.setFullName(stub.getFullName());
            bean.setDisplayName(stub.getDisplayName());
            bean.setDescription(stub.getDescription());
            bean.setGender(stub.getGender());
            bean.setDateOfBirth(stub.getDateOfBirth());
            bean.setProfileImageUrl(stub.getProfileImageUrl());
            bean.setTimeZone(stub.getTimeZone());
            bean.setPostalCode(stub.getPostalCode());
            bean.setLocation(stub.getLocation());
            bean.setCountry(stub.getCountry());
            bean.setLanguage(stub.getLanguage());
            bean.setStatus(stub.getStatus());
            bean.setAuthTime(stub.getAuthTime());
            bean.setExpirationTime(stub.getExpirationTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Unlike getKeysResponse, a null wrapper or a null inner list yields null, not an empty list,
     * so callers must check for null.
     */
    public static List<ExternalUserAuthBean> convertExternalUserAuthListStubToBeanList(ExternalUserAuthListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<ExternalUserAuthStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<ExternalUserAuthBean> beanList = new ArrayList<ExternalUserAuthBean>();
                for(ExternalUserAuthStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        // For example, stubs with guids a, an empty string and c give a list of
                        // two beans, a and c, with one WARNING logged.
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Each kept stub goes through convertExternalUserAuthStubToBean, so list and
                    // single-record conversion copy exactly the same fields.
                    beanList.add(convertExternalUserAuthStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
