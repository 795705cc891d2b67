/*
 * Lazily created singleton whose getters read a system property on every call, with nothing
 * cached. A property changed at run time is therefore seen on the next call. The cache settings
 * are built on these typed getters with fixed keys and defaults.
 */
package com.daltenix.ws.config;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Settings read from Java system properties (App Engine sets them from appengine-web.xml's
 * system-properties). A missing or unparsable key yields the caller's default.
 */
public final class Config
{
    private static final Logger log = Logger.getLogger(Config.class.getName());

    private static final String CONFIG_KEY_CACHE_ENABLED = "daltenix.cache.enabled";
    private static final String CONFIG_KEY_CACHE_EXPIRATION_DELTA = "daltenix.cache.expirationdelta";

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization runs that only once, even across threads.
     */
    private static final class ConfigHolder
    {
        private static final Config INSTANCE = new Config();
    }

    private Config() {}

    public static Config getInstance()
    {
        return ConfigHolder.INSTANCE;
    }

    public String getString(String key, String defaultValue)
    {
        String value = System.getProperty(key);
        // No trimming or empty check here, so a property set to "" is returned as "" rather than
        // the default.
        return (value != null) ? value : defaultValue;
    }

    public Boolean getBoolean(String key, Boolean defaultValue)
    {
        String value = System.getProperty(key);
        if(value == null) {
            return defaultValue;
        }
        // Only "true", in any letter case, gives true. Any other present value, e.g. "yes", gives
        // false rather than the default.
        return Boolean.valueOf(value.trim());
    }

    public Integer getInteger(String key, Integer defaultValue)
    {
        String value = System.getProperty(key);
        if(value == null) {
            return defaultValue;
        }
        try {
            // Trimming lets " 30 " parse to 30, while "abc" is logged and falls back to the
            // default.
            return Integer.valueOf(value.trim());
        } catch(NumberFormatException e) {
            log.log(Level.WARNING, "Invalid integer for config key " + key + ": " + value);
            return defaultValue;
        }
    }

    public Boolean isCacheEnabled()
    {
        // An unset property means the cache is off.
        return getBoolean(CONFIG_KEY_CACHE_ENABLED, false);
    }

    public Integer getCacheExpirationDelta()
    {
        // The default is null, so an unset or invalid delta reaches the caller as null, which must
        // be checked before unboxing.
        return getInteger(CONFIG_KEY_CACHE_EXPIRATION_DELTA, null);
    }
}
