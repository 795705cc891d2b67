/*
 * Gives resource implementations a lazily created JSR-107 cache and runtime switches read from
 * Config. The switches are async use, auth bypass, dummy payloads and maximum payload size, plus a
 * fixed task queue name. Each switch is looked up through Config on every call, with a hard-coded
 * default passed in, rather than being stored in a field. The cache is built on the first getCache
 * call and only when Config reports caching enabled.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.config.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.jsr107cache.Cache;
import net.sf.jsr107cache.CacheException;
import net.sf.jsr107cache.CacheFactory;
import net.sf.jsr107cache.CacheManager;

public abstract class BaseResourceImpl
{
    private static final Logger log = Logger.getLogger(BaseResourceImpl.class.getName());

    /**
     * Returned by getAsyncTaskQueueName.
     */
    public static final String TASK_QUEUE_NAME = "task-w";
    public static final String TASK_URIPATH_PREFIX = "/ws/_task/w/";
    
    private static final String CONFIG_KEY_USE_ASYNC = "daltenix.dataservice.useasync";
    private static final Boolean CONFIG_DEFAULT_USE_ASYNC = true;
    private static final String CONFIG_KEY_IGNORE_AUTH = "daltenix.dataservice.ignoreauth";
    private static final Boolean CONFIG_DEFAULT_IGNORE_AUTH = false;
    private static final String CONFIG_KEY_USE_DUMMY_PAYLOAD = "daltenix.dataservice.async.dummypayload";
    private static final Boolean CONFIG_DEFAULT_ALWAYS_USE_DUMMY_PAYLOAD = true;
    private static final String CONFIG_KEY_MAX_PAYLOAD_SIZE = "daltenix.dataservice.async.maxpayloadsize";
    private static final Integer CONFIG_DEFAULT_MAX_PAYLOAD_SIZE = 75000;

    
    /**
     * Stays null while caching is disabled or cache creation has failed.
     */
    private Cache mCache = null;
    private void initCache() 
    {
    	Boolean cacheEnabled = Config.getInstance().isCacheEnabled();
    	// A null enabled flag is treated as disabled.
    	if(cacheEnabled != null && cacheEnabled) {
	        try {
   	            Map<String, Object> props = new HashMap<String, Object>();
    	        Integer cacheExpirationDelta = Config.getInstance().getCacheExpirationDelta();
    	        // The expiration delta is added only when positive; null or zero leaves the
    	        // factory's own expiry in effect.
    	        if(cacheExpirationDelta != null && cacheExpirationDelta > 0) {
    	            props.put("com.google.appengine.api.memcache.jsr107cache.EXPIRATION_DELTA", cacheExpirationDelta);
    	        }
	            CacheFactory cacheFactory = CacheManager.getInstance().getCacheFactory();
	            mCache = cacheFactory.createCache(props);
	        } catch(CacheException e) {
	            log.log(Level.WARNING, "Failed to create Cache service.", e);
	        } catch(Exception e) {
	            log.log(Level.WARNING, "Failed to create Cache service due to unknown error.", e);
	        }        
    	} else {
    		log.log(Level.FINE, "Cache is not enabled.");
    	}
    }
    // Lazily creates the cache on first use.
    protected Cache getCache()
    {
        // A disabled or failed init leaves mCache null, so each call retries initCache and rereads
        // Config, and callers must accept a null return.
        if(mCache == null) {
            initCache();
        }
        return mCache;
    }
    

    protected boolean useAsyncService()
    {
        Boolean useAsync = Config.getInstance().getBoolean(CONFIG_KEY_USE_ASYNC, CONFIG_DEFAULT_USE_ASYNC);
        // The Boolean from Config is unboxed to the primitive return type here.
        return useAsync;
    }
    protected boolean isIgnoreAuth()
    {
        Boolean ignoreAuth = Config.getInstance().getBoolean(CONFIG_KEY_IGNORE_AUTH, CONFIG_DEFAULT_IGNORE_AUTH);
        return ignoreAuth;
    }
    protected String getAsyncTaskQueueName()
    {
        return TASK_QUEUE_NAME;
    }
    protected boolean isAlwaysUseDummyPayload()
    {
        Boolean useDummy = Config.getInstance().getBoolean(CONFIG_KEY_USE_DUMMY_PAYLOAD, CONFIG_DEFAULT_ALWAYS_USE_DUMMY_PAYLOAD);
        return useDummy;
    }
    protected int getMaxPayloadSize()
    {
        // Defaults to 75000 when Config supplies the given default.
        Integer maxSize = Config.getInstance().getInteger(CONFIG_KEY_MAX_PAYLOAD_SIZE, CONFIG_DEFAULT_MAX_PAYLOAD_SIZE);
        return maxSize;
    }

}
