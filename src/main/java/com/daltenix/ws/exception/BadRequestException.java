package com.daltenix.ws.exception;

import com.daltenix.ws.BaseException;

/**
 * Thrown when the caller's input is invalid (e.g., a null object or guid).
 */
public class BadRequestException extends BaseException
{
    private static final long serialVersionUID = 1L;

    public BadRequestException()
    {
        super();
    }
    public BadRequestException(String message)
    {
        super(message);
    }
    public BadRequestException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public BadRequestException(Throwable cause)
    {
        super(cause);
    }
}
