package com.daltenix.ws.exception.resource;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

/**
 * Thrown by a resource method; Jersey answers the client with its status and message as plain
 * text, never a stack trace.
 */
public class BaseResourceException extends WebApplicationException
{
    private static final long serialVersionUID = 1L;

    private final String resourceUri;

    public BaseResourceException(String message, Throwable cause, String resourceUri)
    {
        this(message, cause, resourceUri, Status.INTERNAL_SERVER_ERROR);
    }
    public BaseResourceException(String message, Throwable cause, String resourceUri, Status status)
    {
        super(cause, Response.status(status).entity(message).type(MediaType.TEXT_PLAIN).build());
        this.resourceUri = resourceUri;
    }

    public String getResourceUri()
    {
        return resourceUri;
    }
}
