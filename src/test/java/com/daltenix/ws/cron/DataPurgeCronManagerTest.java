/*
 * Tests DataPurgeCronManager.processDeletion, which is given an entity kind, an age in hours and a
 * maximum count and returns how many records it deleted. Topics are created through ServiceManager
 * with backdated createdTime values so that some fall outside the 24-hour window.
 */
package com.daltenix.ws.cron;

import static org.junit.Assert.*;

import com.daltenix.ws.bean.TopicBean;
import com.daltenix.ws.cron.servlet.DataPurgeCronManager;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.service.TopicService;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DataPurgeCronManagerTest
{
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

    @Before
    public void setUp() { helper.setUp(); }

    @After
    public void tearDown() { helper.tearDown(); }

    private String createTopic(long createdTime) throws Exception
    {
        TopicBean bean = new TopicBean();
        bean.setCreatedTime(createdTime);
        return ServiceManager.getTopicService().createTopic(bean);
    }

    @Test
    public void purgesOnlyOldRecordsUpToMaxCount() throws Exception
    {
        long now = System.currentTimeMillis();
        // Three topics are 50, 49 and 48 hours old and one is an hour old, so with a 24-hour
        // cutoff only the first three qualify.
        String old1 = createTopic(now - 50 * 3600 * 1000L);
        String old2 = createTopic(now - 49 * 3600 * 1000L);
        String old3 = createTopic(now - 48 * 3600 * 1000L);
        String fresh = createTopic(now - 1 * 3600 * 1000L);

        // With a cap of 2, the deleted ones are the 50- and 49-hour topics while the 48-hour one
        // stays, which shows the oldest go first.
        assertEquals(2, DataPurgeCronManager.getInstance().processDeletion("Topic", 24, 2));
        TopicService service = ServiceManager.getTopicService();
        assertNull(service.getTopic(old1));
        assertNull(service.getTopic(old2));
        assertNotNull(service.getTopic(old3));
        assertNotNull(service.getTopic(fresh));

        // The next run removes the last old topic and keeps the fresh one; an unknown kind deletes
        // nothing and returns 0 instead of failing.
        assertEquals(1, DataPurgeCronManager.getInstance().processDeletion("Topic", 24, 10));
        assertNotNull(service.getTopic(fresh));
        assertEquals(0, DataPurgeCronManager.getInstance().processDeletion("NoSuchEntity", 24, 10));
    }
}
