/*
 * Checked exception whose four constructors pass message and cause unchanged to Exception, so code
 * that throws it must declare it and callers must handle it.
 */
package com.daltenix.ws;

/**
 * Checked base exception of the DAO and service layers.
 */
public class BaseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public BaseException()
    {
        super();
    }
    public BaseException(String message)
    {
        super(message);
    }
    public BaseException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public BaseException(Throwable cause)
    {
        super(cause);
    }
}
