package com.daltenix.ws.core;

import java.io.Serializable;

/**
 * Holds a datastore cursor's web-safe string. Jersey builds it from the "cursor" query string;
 * a DAO reads it to start a page and stores the next page's cursor in it.
 */
public class StringCursor implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String webSafeString;

    public StringCursor()
    {
        this(null);
    }
    public StringCursor(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    public String getWebSafeString()
    {
        return webSafeString;
    }
    public void setWebSafeString(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    @Override
    public String toString()
    {
        return webSafeString;
    }
}
