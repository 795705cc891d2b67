/*
 * Drives the autoFriends resource through listing, paging, filtering, counting, key and subset
 * lookups, update, delete and client-chosen guids. Records are made through an XML POST with a
 * nested referrerInfo struct. Each test builds the records it needs and checks the HTTP status or
 * body each call returns. The exact counts asserted require the store to hold only the records the
 * current test made.
 */
package com.daltenix.ws.resource;

import static org.junit.Assert.*;

import com.daltenix.ws.WebXmlJerseyTest;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import java.net.URLEncoder;

import javax.ws.rs.core.MediaType;

import org.junit.Test;

/**
 * The rules the entity resources share, through AutoFriend (embedded structs) as web.xml joins it.
 */
public class ResourceRulesTest extends WebXmlJerseyTest
{
    private WebResource autoFriends()
    {
        return resource().path("autoFriends");
    }

    /**
     * Posts an XML record whose title and referer both come from the argument, e.g. "b" gives
     * referer "r-b", and returns the guid from the 201 body.
     */
    private String create(String title)
    {
        ClientResponse r = autoFriends().type(MediaType.APPLICATION_XML).post(ClientResponse.class,
                "<autoFriend><user>u1</user><title>" + title + "</title><referrerInfo><referer>r-" + title + "</referer></referrerInfo></autoFriend>");
        assertEquals(201, r.getStatus());
        return r.getEntity(String.class);
    }

    @Test
    public void listPageFindCountAndSubset()
    {
        String a = create("a");
        String b = create("b");

        // With ordering by title and a page size of 1, the first page must hold "a" alone.
        String page1 = autoFriends().path("all").queryParam("ordering", "title asc").queryParam("count", "1").accept(MediaType.APPLICATION_JSON).get(String.class);
        assertTrue(page1, page1.contains(a) && !page1.contains(b));
        // The regex lifts the forwardCursor value out of the JSON; with no match, the whole body
        // would come back unchanged.
        String cursor = page1.replaceAll(".*\"forwardCursor\":\"([^\"]+)\".*", "$1");
        String page2 = autoFriends().path("all").queryParam("ordering", "title asc").queryParam("count", "1").queryParam("cursor", cursor).accept(MediaType.APPLICATION_JSON).get(String.class);
        assertTrue(page2, page2.contains(b) && !page2.contains(a));

        // A filter names a parameter, declares its type in params and binds it in values; the
        // result must include b's nested referer "r-b".
        String found = autoFriends().queryParam("filter", "title == t").queryParam("params", "String t").queryParam("values", "b").accept(MediaType.APPLICATION_JSON).get(String.class);
        assertTrue(found, found.contains(b) && !found.contains(a) && found.contains("r-b"));
        assertEquals("2", autoFriends().path("count").get(String.class));
        // The keys route returns only the guids of matching records, as a JSON array of strings.
        String keys = autoFriends().path("keys").queryParam("filter", "title == t").queryParam("params", "String t").queryParam("values", "a").get(String.class);
        assertEquals("[\"" + a + "\"]", keys);
        String subset = autoFriends().path("subset").queryParam("guids", b).accept(MediaType.APPLICATION_JSON).get(String.class);
        assertTrue(subset, subset.contains(b) && !subset.contains(a));

        // Leaving out params while giving a filter and values must be refused with 400.
        ClientResponse bad = autoFriends().queryParam("filter", "title == t").queryParam("values", "b").get(ClientResponse.class);
        assertEquals(400, bad.getStatus());
    }

    @Test
    public void updateBothWaysAndDelete() throws Exception
    {
        String a = create("a");
        // A PUT replaces named fields, including the nested friendingCriterion struct, and answers
        // 204 with no body.
        ClientResponse put = autoFriends().path(a).type(MediaType.APPLICATION_JSON).put(ClientResponse.class, "{\"title\":\"put\",\"friendingCriterion\":{\"minStatusCount\":5}}");
        assertEquals(204, put.getStatus());
        assertEquals("put", autoFriends().path(a).path("title").get(String.class));
        assertTrue(autoFriends().path(a).accept(MediaType.APPLICATION_JSON).get(String.class).contains("\"minStatusCount\":5"));

        // The POST update takes fields as query parameters; a struct field goes as URL-encoded
        // JSON.
        ClientResponse post = autoFriends().path(a).queryParam("title", "post").queryParam("referrerInfo", URLEncoder.encode("{\"referer\":\"q\"}", "UTF-8")).type(MediaType.APPLICATION_JSON).post(ClientResponse.class);
        assertEquals(204, post.getStatus());
        String json = autoFriends().path(a).accept(MediaType.APPLICATION_JSON).get(String.class);
        assertTrue(json, json.contains("\"title\":\"post\"") && json.contains("\"referer\":\"q\""));

        assertEquals(204, autoFriends().path(a).delete(ClientResponse.class).getStatus());
        // A second delete of the same guid, and a read of it, must both give 404.
        assertEquals(404, autoFriends().path(a).delete(ClientResponse.class).getStatus());
        assertEquals(404, autoFriends().path(a).get(ClientResponse.class).getStatus());

        create("x");
        create("y");
        // The filtered delete returns the number of records removed; removing "x" leaves only "y",
        // since "a" is already gone.
        assertEquals("1", autoFriends().queryParam("filter", "title == t").queryParam("params", "String t").queryParam("values", "x").delete(String.class));
        assertEquals("1", autoFriends().path("count").get(String.class));
    }

    @Test
    public void fieldRouteTakesEveryGuidTheRecordRouteTakes()
    {
        // A guid supplied in the body with capitals and an underscore is kept as given. The field
        // route must also resolve it.
        ClientResponse r = autoFriends().type(MediaType.APPLICATION_JSON).post(ClientResponse.class, "{\"guid\":\"Friend_1\",\"title\":\"named\"}");
        assertEquals("Friend_1", r.getEntity(String.class));
        assertEquals("named", autoFriends().path("Friend_1").path("title").get(String.class));
    }
}
