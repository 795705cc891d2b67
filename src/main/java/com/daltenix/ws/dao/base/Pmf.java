/*
 * Supplies one shared JDO PersistenceManagerFactory for the whole process; both public accessors
 * return the same instance.
 */
package com.daltenix.ws.dao.base;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManagerFactory;

public final class Pmf
{
    // Lazy initialization via holder...
    private static class PersistenceManagerFactoryHolder {
        /**
         * The JVM runs this initializer only when the holder class is first used, so the factory
         * is created lazily and at most once, without explicit locking.
         */
        private static final PersistenceManagerFactory INSTANCE =
                JDOHelper.getPersistenceManagerFactory("transactions-optional");
    }

    private Pmf() {}

    // Holder...
    public static PersistenceManagerFactory get() {
        return PersistenceManagerFactoryHolder.INSTANCE;
    }
    
    // Alt...
    public static PersistenceManagerFactory getDefaultPMF() {
        return PersistenceManagerFactoryHolder.INSTANCE;
    }
    
}
