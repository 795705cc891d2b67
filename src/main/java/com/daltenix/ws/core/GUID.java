package com.daltenix.ws.core;

import java.util.UUID;

/**
 * Generates globally unique ids (random UUID strings, lowercase hex with hyphens).
 */
public final class GUID
{
    private GUID() {}

    public static String generate()
    {
        return UUID.randomUUID().toString();
    }
}
