/*
 * Declares only a private logger named after the class, and no methods.
 */
package com.daltenix.ws.auth;

import java.util.logging.Logger;

public class AuthSignatureFilter 
{
    private static final Logger log = Logger.getLogger(AuthSignatureFilter.class.getName());

}
