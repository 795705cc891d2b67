/*
 * Exercises the certificate resource over HTTP through the web.xml-configured in-memory container.
 * A JSON POST must answer 201 with the new guid as the plain body and in the Location header, a
 * GET by that guid must return the posted fields as JSON, and an unknown guid must give 404.
 */
package com.daltenix.ws.cert.resource;

import static org.junit.Assert.*;

import com.daltenix.ws.WebXmlJerseyTest;
import com.daltenix.ws.cert.stub.PublicCertificateInfoStub;
import com.sun.jersey.api.client.ClientResponse;

import javax.ws.rs.core.MediaType;

import org.junit.Test;

public class PublicCertificateInfoResourceTest extends WebXmlJerseyTest
{
    @Test
    public void createGetAndUnknownGuid()
    {
        ClientResponse created = resource().path("publicCertificateInfos").type(MediaType.APPLICATION_JSON)
                .post(ClientResponse.class, "{\"appId\":\"app1\",\"certName\":\"c1\",\"expirationTime\":42}");
        assertEquals(201, created.getStatus());
        String guid = created.getEntity(String.class);
        assertTrue(created.getLocation().toString().endsWith("/publicCertificateInfos/" + guid));

        String json = resource().path("publicCertificateInfos/" + guid).accept(MediaType.APPLICATION_JSON).get(String.class);
        // The body is parsed with the stub's own JSON reader, so expirationTime comes back as the
        // Long 42.
        PublicCertificateInfoStub stub = PublicCertificateInfoStub.fromJsonString(json);
        assertEquals(guid, stub.getGuid());
        assertEquals("app1", stub.getAppId());
        assertEquals(Long.valueOf(42), stub.getExpirationTime());

        // A well-formed guid that was never stored.
        ClientResponse missing = resource().path("publicCertificateInfos/0123-abcd").get(ClientResponse.class);
        assertEquals(404, missing.getStatus());
    }
}
