/*
 * Keeps a consumer-key-to-secret map for subclasses. getBaseConsumerSecretMap builds and stores
 * it, and getConsumerSecretMap returns the stored map, which is null until the builder has run
 * once.
 */
package com.daltenix.cert.ws;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public abstract class BaseConsumerRegistry
{
    private static final Logger log = Logger.getLogger(BaseConsumerRegistry.class.getName());

    private Map<String, String> consumerSecretMap;


    protected Map<String, String> getBaseConsumerSecretMap()
    {
        // Each call replaces the stored map with a new one, so references returned earlier no
        // longer match it.
        consumerSecretMap = new HashMap<String, String>();
        // Consumer key -> consumer secret.
        consumerSecretMap.put("CONSUMER_KEY_1", "CONSUMER_SECRET_1");
        consumerSecretMap.put("CONSUMER_KEY_2", "CONSUMER_SECRET_2");
        return consumerSecretMap;
    }

    protected Map<String, String> getConsumerSecretMap()
    {
        return consumerSecretMap;
    }

}
