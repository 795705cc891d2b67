/*
 * Runs one create-then-read test per entity resource, each run fed a resource path and one string
 * field from the parameter table. A POST makes the record and yields its guid. That guid then
 * drives two reads: the whole record as JSON, and the single field as plain text. The value
 * written is checked to come back the same both ways.
 */
package com.daltenix.ws.resource;

import static org.junit.Assert.*;

import com.daltenix.ws.WebXmlJerseyTest;
import com.sun.jersey.api.client.ClientResponse;

import java.util.Arrays;
import java.util.Collection;

import javax.ws.rs.core.MediaType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * Each entity resource, as web.xml joins it: create a record from a JSON body, then get it back
 * whole and by one field.
 */
@RunWith(Parameterized.class)
public class ResourceCreateGetTest extends WebXmlJerseyTest
{
    /**
     * The {0} placeholder names each run after its resource path, so a failure points at the
     * resource.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> resources()
    {
        // Each row is (path, field), handed to the constructor in that order; the field must be
        // one the resource stores as a string.
        return Arrays.asList(new Object[][] {
            { "apiConsumers", "aeryId" },
            { "externalUserAuths", "user" },
            { "userResourcePermissions", "user" },
            { "userResourceProhibitions", "user" },
            { "rolePermissions", "role" },
            { "userRoles", "user" },
            { "appClients", "owner" },
            { "userSettings", "user" },
            { "topics", "name" },
            { "subjectUsers", "user" },
            { "prominentUsers", "category" },
            { "followerUsers", "userUsername" },
            { "subjectUserFollowers", "subjectUser" },
            { "prominentUserFollowers", "prominentUser" },
            { "autoFriends", "user" },
            { "twitterUserFriends", "autoFriend" },
            { "proxyUsers", "proxyStatus" },
            { "headlessUsers", "accessToken" },
            { "delegateUsers", "comment" },
            { "proxyLists", "user" },
            { "proxyListUsers", "proxyList" },
            { "tweetDelegates", "user" },
            { "recordedMessages", "user" },
            { "autoTweets", "user" },
            { "promoCampaigns", "user" },
            { "chainTweets", "user" },
            { "statusMessages", "autoTweet" },
            { "longMessages", "permalink" },
            { "userTweets", "inReplyToUserUsername" },
            { "userRetweets", "posterUsername" },
            { "userMentions", "posterUsername" },
            { "userVitalInfos", "user" },
            { "dailyVitalTallies", "user" },
            { "serviceInfos", "title" },
            { "fiveTens", "requesterIpAddress" },
        });
    }

    private final String path;
    private final String field;

    public ResourceCreateGetTest(String path, String field)
    {
        this.path = path;
        this.field = field;
    }

    @Test
    public void createThenGet()
    {
        // Putting the path in the value gives each run its own value, e.g. "v-topics" for the
        // topics row.
        String value = "v-" + path;
        // The JSON body is built by joining strings, so field and value must hold no quote marks;
        // for topics it is {"name":"v-topics"}.
        ClientResponse created = resource().path(path).type(MediaType.APPLICATION_JSON).post(ClientResponse.class, "{\"" + field + "\":\"" + value + "\"}");
        assertEquals(201, created.getStatus());
        // A 201 response carries the new guid as its body, and the Location header must end in
        // /path/guid.
        String guid = created.getEntity(String.class);
        assertTrue(created.getLocation().toString().endsWith("/" + path + "/" + guid));

        String json = resource().path(path).path(guid).accept(MediaType.APPLICATION_JSON).get(String.class);
        // The JSON is passed as the assertion message, so a failing run prints the body it got.
        assertTrue(json, json.contains("\"guid\":\"" + guid + "\""));
        assertTrue(json, json.contains("\"" + field + "\":\"" + value + "\""));
        // Appending the field name to the record path returns that one field's bare value as
        // text/plain.
        assertEquals(value, resource().path(path).path(guid).path(field).accept(MediaType.TEXT_PLAIN).get(String.class));
    }
}
