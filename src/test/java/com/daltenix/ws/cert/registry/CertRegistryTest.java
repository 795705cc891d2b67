/*
 * Stores three certificate records through the service, then checks that CertRegistry returns, for
 * each app id, the PEM of the record with the latest createdTime, and null for an app id with no
 * records.
 */
package com.daltenix.ws.cert.registry;

import static org.junit.Assert.*;

import com.daltenix.ws.cert.data.PublicCertificateInfoDataObject;
import com.daltenix.ws.cert.service.PublicCertificateInfoServiceImpl;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CertRegistryTest
{
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

    @Before
    public void setUp() { helper.setUp(); }

    @After
    public void tearDown() { helper.tearDown(); }

    private void store(String guid, String appId, String pem, long createdTime) throws Exception
    {
        // Only the guid, app id and PEM are set, and createdTime fills both of the last two
        // arguments; the rest stay null.
        new PublicCertificateInfoServiceImpl().createPublicCertificateInfo(new PublicCertificateInfoDataObject(guid, appId, null, null, pem, null, null, null, createdTime, createdTime));
    }

    @Test
    public void newestCertOfTheAppOrNull() throws Exception
    {
        // The newer appA record, at 2000, is stored before the older one at 1000, so picking
        // PEM-A-new proves the choice follows the time and not the insertion order.
        store("g1", "appA", "PEM-A-new", 2000L);
        store("g2", "appA", "PEM-A-old", 1000L);
        store("g3", "appB", "PEM-B", 1500L);

        CertRegistry registry = CertRegistry.getInstance();
        assertEquals("PEM-A-new", registry.getPublicCert("appA"));
        assertEquals("PEM-B", registry.getPublicCert("appB"));
        // An app id with no stored record yields null rather than an exception.
        assertNull(registry.getPublicCert("appC"));
    }
}
