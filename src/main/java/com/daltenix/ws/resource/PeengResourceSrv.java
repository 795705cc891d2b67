/*
 * Answers GET requests on /peeng with the server clock as plain text. The JAX-RS runtime injects
 * the request's UriInfo, HttpHeaders and Request into the constructor, and the constructor derives
 * the resource URI once. The single handler reads the clock, logs the call at INFO and returns the
 * milliseconds since the epoch as decimal text. Any exception inside the handler is rethrown as a
 * BaseResourceException that carries that URI.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.exception.resource.BaseResourceException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

// Ping resource: returns the current server time.
@Path("/peeng")
public class PeengResourceSrv 
{
    /**
     * A static logger is shared by every instance this class creates.
     */
    private static final Logger log = Logger.getLogger(PeengResourceSrv.class.getName());

    // Resource context
    @SuppressWarnings("unused")
	private UriInfo uriInfo;                       // Initialized by the constructor.
	@SuppressWarnings("unused")
	private HttpHeaders httpHeaders;               // Initialized by the constructor.
	@SuppressWarnings("unused")
	private Request request;                       // Initialized by the constructor.	
	@SuppressWarnings("unused")
	private String resourceUri;		
	
    public PeengResourceSrv(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
    	this.uriInfo = uriInfo;
    	this.httpHeaders = httpHeaders;
    	this.request = request;
    	
    	// This is computed eagerly so that the catch block in the handler can tag errors with the
    	// absolute request path without rereading the context.
    	this.resourceUri = uriInfo.getAbsolutePath().toString();
    }
    
    
	// Simple command (get) execution...
    @GET
    @Produces(MediaType.TEXT_PLAIN)        // text/plain instead of XML.
    public Response createUniqueId(@QueryParam("command") String command) throws BaseResourceException
    {
    	// Every exception raised here is converted to a BaseResourceException with the same
    	// message, so the original cause survives only as the wrapped exception.
    	try {
    		// "command" is currently ignored.

    		Long currentTime = System.currentTimeMillis();
    		// The isLoggable guard skips building the concatenated message when INFO is disabled.
    		if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Ping srv called at " + currentTime);
    		// The body is the value from System.currentTimeMillis as plain decimal digits in a 200
    		// response, with no XML or JSON wrapper.
    		return Response.ok().entity(currentTime.toString()).build();
    		    		
    	} catch(Exception ex) {
    		throw new BaseResourceException("Unknown error!", ex, resourceUri);
    	}
    }
}
