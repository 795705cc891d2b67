/*
 * Drives TopicServiceImpl end to end against an in-memory App Engine datastore that
 * LocalServiceTestHelper installs before each test and removes after it, so each test starts with
 * an empty store. One test takes two topics through create, fetch, filtered query, cursor paging,
 * counting, update and delete, with each step relying on the records the earlier steps left. The
 * other test checks that a null guid is refused as a bad request.
 */
package com.daltenix.ws;

import static org.junit.Assert.*;

import com.daltenix.ws.bean.TopicBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.TopicService;
import com.daltenix.ws.service.impl.TopicServiceImpl;
import com.google.appengine.api.datastore.DatastoreServiceFactory;
import com.google.appengine.api.datastore.Entity;
import com.google.appengine.api.datastore.KeyFactory;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TopicServiceTest
{
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());
    private final TopicService service = new TopicServiceImpl();

    @Before
    public void setUp() { helper.setUp(); }

    @After
    public void tearDown() { helper.tearDown(); }

    @Test
    public void topicLifecycleOnDatastore() throws Exception
    {
        // The second topic has null hashtags and status closed, which makes it the only match for
        // the status query below.
        String g1 = service.createTopic("alpha", "first", "news", Arrays.asList("a", "b"), "open");
        String g2 = service.createTopic("beta", "second", "news", null, "closed");

        Topic t1 = service.getTopic(g1);
        assertEquals("alpha", t1.getName());
        assertEquals(Arrays.asList("a", "b"), t1.getHashtags());
        assertNotNull(t1.getCreatedTime());
        // The two-argument getTopic returns the single named field rather than the whole topic.
        assertEquals("first", service.getTopic(g1, "description"));

        // The filter uses a parameter s that the third argument declares as a String and the list
        // binds; only g2 is closed.
        List<Topic> found = service.findTopics("status == s", null, "String s", Arrays.asList("closed"));
        assertEquals(1, found.size());
        assertEquals(g2, found.get(0).getGuid());

        // The same cursor goes to both page calls: the first call fills it with the position after
        // one result and the second resumes there. With name ascending and a page size of 1, that
        // gives alpha, then beta.
        StringCursor cursor = new StringCursor();
        List<Topic> page1 = service.getAllTopics("name asc", null, 1, cursor);
        assertEquals("alpha", page1.get(0).getName());
        assertNotNull(cursor.getWebSafeString());
        List<Topic> page2 = service.getAllTopics("name asc", null, 1, cursor);
        assertEquals("beta", page2.get(0).getName());

        // With all arguments null, the count and the key list cover every topic, which is two
        // here.
        assertEquals(Long.valueOf(2), service.getCount(null, null, null, null));
        assertEquals(2, service.getAllTopicKeys(null, null, null).size());

        TopicBean bean = (TopicBean) service.getTopic(g2);
        bean.setName("gamma");
        assertTrue(service.updateTopic(bean));
        assertEquals("gamma", service.getTopic(g2).getName());
        // Reads the raw entity by its key string, bypassing the service, to confirm that the
        // rename reached the datastore itself.
        Entity stored = DatastoreServiceFactory.getDatastoreService().get(KeyFactory.stringToKey(bean.getDataObject().getKey()));
        assertEquals("gamma", stored.getProperty("name"));

        assertTrue(service.deleteTopic(g1));
        assertNull(service.getTopic(g1));
        // Deleting an already deleted guid returns false instead of throwing.
        assertFalse(service.deleteTopic(g1));
        // deleteTopics returns how many records it removed; only the renamed topic is left, so the
        // count then drops to zero.
        assertEquals(Long.valueOf(1), service.deleteTopics("name == n", "String n", Arrays.asList("gamma")));
        assertEquals(Long.valueOf(0), service.getCount(null, null, null, null));
    }

    @Test(expected = BadRequestException.class)
    public void nullGuidIsBadRequest() throws Exception
    {
        // The cast makes the call resolve to the deleteTopic that takes a guid string.
        service.deleteTopic((String) null);
    }
}
