/*
 * Checks the platform services the factory returns against App Engine's local user and
 * app-identity services. Each test sets the helper's environment before its own setUp call, so the
 * login state differs per test while teardown is shared. The user tests map a logged-in
 * environment to a Patron with email, auth domain and an admin role, or to no patron when logged
 * out. The identity test verifies that a signature from signForApp checks out against the listed
 * certificate whose name matches the signing key.
 */
package com.daltenix.ws.platform;

import static org.junit.Assert.*;

import com.daltenix.ws.platform.manager.PlatformServiceFactoryManager;
import com.google.appengine.tools.development.testing.LocalAppIdentityServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.google.appengine.tools.development.testing.LocalUserServiceTestConfig;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class PlatformServiceTest
{
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalUserServiceTestConfig(), new LocalAppIdentityServiceTestConfig());
    private final PlatformServiceFactory factory = PlatformServiceFactoryManager.getPlatformServiceFactory();

    @After
    public void tearDown() { helper.tearDown(); }

    @Test
    public void loggedInUserIsCurrentPatron()
    {
        // setEnvIsAdmin(true) is what produces the single role admin asserted below.
        helper.setEnvIsLoggedIn(true).setEnvEmail("alice@example.com").setEnvAuthDomain("example.com").setEnvIsAdmin(true).setUp();
        UserPlatformService users = factory.getUserPlatformService();
        assertTrue(users.isPatronAuthenticated());
        Patron patron = users.getCurrentPatron();
        assertEquals("alice@example.com", patron.getEmail());
        assertEquals("example.com", patron.getAuthDomain());
        assertEquals(Arrays.asList("admin"), users.getPatronRoles());
    }

    @Test
    public void loggedOutUserIsNoPatron()
    {
        helper.setEnvIsLoggedIn(false).setUp();
        UserPlatformService users = factory.getUserPlatformService();
        assertFalse(users.isPatronAuthenticated());
        assertNull(users.getCurrentPatron());
        // When nobody is logged in, the patron is not an admin either.
        assertFalse(users.isPatronAdmin());
    }

    @Test
    public void appSignsUnderListedCertificate() throws Exception
    {
        helper.setUp();
        AppIdentityPlatformService appIdentity = factory.getAppIdentityPlatformService();
        byte[] bytes = "hello".getBytes(StandardCharsets.UTF_8);
        SignedKey signed = appIdentity.signForApp(bytes);
        X509PublicCertificate match = null;
        for(X509PublicCertificate cert : appIdentity.getPublicCertificatesForApp()) {
            // The certificate is picked by matching its name to the key name returned with the
            // signature; if several match, the last one wins.
            if(cert.getCertificateName().equals(signed.getKeyName())) match = cert;
        }
        assertNotNull(match);
        // Verification uses SHA256withRSA, so the signature must have been made with that
        // algorithm for verify to return true.
        Signature verifier = Signature.getInstance("SHA256withRSA");
        // The PEM text is parsed by the standard X.509 CertificateFactory, and the resulting
        // certificate's public key checks the signature.
        verifier.initVerify(CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(match.getX509CertificateInPemFormat().getBytes(StandardCharsets.UTF_8))));
        verifier.update(bytes);
        assertTrue(verifier.verify(signed.getSignature()));
    }
}
