package com.daltenix.ws;

/**
 * Inside this package, this name shadows java.lang.Error.
 */
public interface Error
{
    String getMessage();        // Short error message.
    String getResource();       // An URI-URL identifying the resource not found, if applicable
    String getCause();        // Optional, underlying cause/stacktrace, not intended for end user.
}
