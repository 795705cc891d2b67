/*
 * Holds one JDO PersistenceManagerFactory for the whole process, built from the
 * "transactions-optional-cert" configuration.
 */
package com.daltenix.ws.cert.dao;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManagerFactory;

public final class Pmf
{
    private Pmf() {}

    // Using the Initialization On Demand Holder idiom.
    private static class PersistenceManagerFactoryHolder
    {
        /**
         * The JVM runs class initialization once, so the factory is built on the first get() call
         * even when threads race.
         */
        private static final PersistenceManagerFactory INSTANCE = JDOHelper.getPersistenceManagerFactory("transactions-optional-cert");
    }

    public static PersistenceManagerFactory get()
    {
        return PersistenceManagerFactoryHolder.INSTANCE;
    }
}
