/*
 * Holds count limits shared by query helper subclasses.
 */
package com.daltenix.ws.search.gae;

import java.util.logging.Logger;

public class BaseQueryHelper
{
    private static final Logger log = Logger.getLogger(BaseQueryHelper.class.getName());

    /**
     * Upper bound on the count, 10000.
     */
    protected static final int MAX_COUNT = 10000;
    /**
     * Count used when none is given, 100.
     */
    protected static final int DEFAULT_COUNT = 100;


}
