/*
 * Checks the DAOs that DAOFactoryManager hands out against a local datastore. AutoFriend's
 * embedded structs, including a list of TwitterUser structs, must survive create, get, update and
 * find. Fields a SubjectUser gets from its shared base must persist and be queryable.
 * MockDAOFactory, once it is given the real factory to decorate, must pass a create through to it.
 */
package com.daltenix.ws.dao;

import static org.junit.Assert.*;

import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.dao.mock.MockDAOFactory;
import com.daltenix.ws.data.AutoFriendDataObject;
import com.daltenix.ws.data.FriendingCriterionStructDataObject;
import com.daltenix.ws.data.ReferrerInfoStructDataObject;
import com.daltenix.ws.data.SubjectUserDataObject;
import com.daltenix.ws.data.TopicDataObject;
import com.daltenix.ws.data.TwitterUserStructDataObject;
import com.daltenix.ws.service.DAOFactoryManager;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DAOStructAndBaseTest
{
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

    @Before
    public void setUp() { helper.setUp(); }

    @After
    public void tearDown() { helper.tearDown(); }

    @Test
    public void embeddedStructsSurviveCreateUpdateFind() throws Exception
    {
        AutoFriendDAO dao = DAOFactoryManager.getDAOFactory().getAutoFriendDAO();
        AutoFriendDataObject obj = new AutoFriendDataObject();
        obj.setTitle("campaign");
        FriendingCriterionStructDataObject criterion = new FriendingCriterionStructDataObject();
        criterion.setMinStatusCount(10);
        criterion.setLanguage("en");
        obj.setFriendingCriterion(criterion);
        ReferrerInfoStructDataObject referrer = new ReferrerInfoStructDataObject();
        referrer.setReferer("http://ref");
        obj.setReferrerInfo(referrer);
        TwitterUserStructDataObject prominent = new TwitterUserStructDataObject();
        prominent.setUserUsername("alice");
        // The list is typed with the struct interface that setProminentUsers takes, while its
        // element is the data-object implementation.
        obj.setProminentUsers(Arrays.<TwitterUserStruct>asList(prominent));
        String guid = dao.createAutoFriend(obj);

        AutoFriendDataObject loaded = dao.getAutoFriend(guid);
        // minStatusCount was set from an int and is read back as an Integer.
        assertEquals(Integer.valueOf(10), loaded.getFriendingCriterion().getMinStatusCount());
        assertEquals("en", loaded.getFriendingCriterion().getLanguage());
        assertEquals("http://ref", loaded.getReferrerInfo().getReferer());
        assertEquals("alice", loaded.getProminentUsers().get(0).getUserUsername());

        // A new criterion replaces the stored one whole, and its language stays null.
        FriendingCriterionStructDataObject changed = new FriendingCriterionStructDataObject();
        changed.setMinStatusCount(20);
        loaded.setFriendingCriterion(changed);
        assertTrue(dao.updateAutoFriend(loaded));

        // Querying after the update shows that the replaced criterion was stored while the
        // untouched referrer struct was kept.
        List<AutoFriendDataObject> found = dao.findAutoFriends("title == t", null, "String t", Arrays.asList("campaign"));
        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(20), found.get(0).getFriendingCriterion().getMinStatusCount());
        assertEquals("http://ref", found.get(0).getReferrerInfo().getReferer());
    }

    @Test
    public void inheritedBaseFieldsPersist() throws Exception
    {
        SubjectUserDAO dao = DAOFactoryManager.getDAOFactory().getSubjectUserDAO();
        SubjectUserDataObject obj = new SubjectUserDataObject();
        obj.setUserUsername("bob");
        obj.setFollowerCount(42);
        obj.setUser("owner");
        String guid = dao.createSubjectUser(obj);

        SubjectUserDataObject loaded = dao.getSubjectUser(guid);
        assertEquals("bob", loaded.getUserUsername());
        assertEquals(Integer.valueOf(42), loaded.getFollowerCount());
        assertEquals("owner", loaded.getUser());
        // findSubjectUserKeys receives the filter, a null, the parameter declaration and its
        // values, then four more nulls; it returns the matching keys, here one for bob.
        assertEquals(1, dao.findSubjectUserKeys("userUsername == u", null, "String u", Arrays.asList("bob"), null, null, null, null).size());
    }

    @Test
    public void mockFactoryDecoratesTheRealFactory() throws Exception
    {
        // The mock gets the real factory first. The create below goes through the mock and is then
        // read back through the real factory, which proves the call was forwarded.
        MockDAOFactory.getInstance().setDecoratedDAOFactory(DAOFactoryManager.getDAOFactory());
        TopicDataObject obj = new TopicDataObject();
        obj.setName("decorated");
        String guid = MockDAOFactory.getInstance().getTopicDAO().createTopic(obj);
        assertEquals("decorated", DAOFactoryManager.getDAOFactory().getTopicDAO().getTopic(guid).getName());
    }
}
