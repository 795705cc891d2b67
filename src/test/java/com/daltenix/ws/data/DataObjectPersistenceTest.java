/*
 * Round-trips data objects through JDO on the local datastore without any DAO. Each object is made
 * persistent in one PersistenceManager, read back by its composed key in a second one, detached,
 * and compared field by field. The cases cover a Twitter app card with three nested app-info
 * objects, a user with several embedded structs, a list of structs, and subclasses that share base
 * fields.
 */
package com.daltenix.ws.data;

import static org.junit.Assert.*;

import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.dao.base.Pmf;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.util.Arrays;

import javax.jdo.FetchPlan;
import javax.jdo.PersistenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DataObjectPersistenceTest
{
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

    @Before
    public void setUp() { helper.setUp(); }

    @After
    public void tearDown() { helper.tearDown(); }

    // Stores the object, then reads it back by key in a fresh PersistenceManager as the DAOs do.
    private static <T> T reload(T obj, Class<T> cls, String key)
    {
        PersistenceManager pm = Pmf.get().getPersistenceManager();
        try {
            pm.makePersistent(obj);
        } finally {
            pm.close();
        }
        // A second manager makes the read come from the datastore instead of the first manager's
        // cache.
        pm = Pmf.get().getPersistenceManager();
        try {
            // FetchPlan.ALL makes detachCopy include every field, including the embedded ones;
            // with the default group, fields outside it could be missing from the detached copy.
            pm.getFetchPlan().setGroup(FetchPlan.ALL);
            // The detached copy can still be read after the manager closes in the finally block.
            return pm.detachCopy(pm.getObjectById(cls, key));
        } finally {
            pm.close();
        }
    }

    @Test
    public void twitterCardThroughSharedBase()
    {
        // The first argument, null, leaves the guid to the object, and the read-back key is
        // composed from whatever getGuid then returns. The three app-info objects stand for
        // iPhone, iPad and Google Play, and two of them are checked on reload.
        TwitterAppCardDataObject card = new TwitterAppCardDataObject(null, "app", "http://a.b", "t", "d", "@s", "1", "@c", "2", "img", 60, 40,
                new TwitterCardAppInfoDataObject("iphone", "376771144", "http://i"), new TwitterCardAppInfoDataObject("ipad", "376771144", null),
                new TwitterCardAppInfoDataObject("play", "com.a", null));
        TwitterAppCardDataObject back = reload(card, TwitterAppCardDataObject.class, TwitterAppCardDataObject.composeKey(card.getGuid()));
        assertEquals("app", back.getCard());
        assertEquals("@c", back.getCreator());
        assertEquals(Integer.valueOf(40), back.getImageHeight());
        assertEquals("376771144", back.getIphoneApp().getId());
        assertEquals("com.a", back.getGooglePlayApp().getId());
        // Whole-object equality is checked as well as the single fields.
        assertEquals(card, back);
    }

    @Test
    public void userWithEmbeddedStructs()
    {
        // Here the guid is given, so the reload key is composed from the same "u1".
        UserDataObject user = new UserDataObject("u1");
        user.setUsername("jo");
        user.setName(new FullNameStructDataObject("n1"));
        user.setGaeApp(new GaeAppStructDataObject("a1"));
        user.setStreetAddress(new StreetAddressStructDataObject(null, "1 Main St", null, "Springfield", null, "12345", "IL", null, "US", null, null));
        // The longitude -2.5 checks that a negative double survives, and the trailing true comes
        // back through isSensorUsed.
        user.setGeoPoint(new GeoPointStructDataObject(null, 1.5, -2.5, null, true));
        UserDataObject back = reload(user, UserDataObject.class, UserDataObject.composeKey("u1"));
        assertEquals("jo", back.getUsername());
        assertEquals("n1", back.getName().getUuid());
        assertEquals("a1", back.getGaeApp().getUuid());
        assertEquals("Springfield", back.getStreetAddress().getCity());
        assertEquals(Double.valueOf(-2.5), back.getGeoPoint().getLongitude());
        assertTrue(back.getGeoPoint().isSensorUsed());
    }

    @Test
    public void listOfStructsAndBaseSubclasses()
    {
        AutoFriendDataObject af = new AutoFriendDataObject("af1");
        // Two elements, so the test can check the size and that the order holds, with bob still
        // second.
        af.setProminentUsers(Arrays.<TwitterUserStruct>asList(new TwitterUserStructDataObject(null, "u", "ann", 7L, "Ann", "x"),
                new TwitterUserStructDataObject(null, "u", "bob", 8L, "Bob", "y")));
        // Most criterion fields are null; only 1, 2, true and "en" are set, and the language is
        // what gets checked.
        af.setFriendingCriterion(new FriendingCriterionStructDataObject(null, 1, 2, null, null, null, null, null, null, null, null, null, null, true, null, null, "en"));
        AutoFriendDataObject afBack = reload(af, AutoFriendDataObject.class, AutoFriendDataObject.composeKey("af1"));
        assertEquals(2, afBack.getProminentUsers().size());
        assertEquals("bob", afBack.getProminentUsers().get(1).getUserUsername());
        assertEquals("en", afBack.getFriendingCriterion().getLanguage());

        SubjectUserDataObject su = new SubjectUserDataObject("s1");
        su.setUserUsername("sam");
        su.setUser("u");
        SubjectUserDataObject suBack = reload(su, SubjectUserDataObject.class, SubjectUserDataObject.composeKey("s1"));
        assertEquals("sam", suBack.getUserUsername());
        assertEquals("u", suBack.getUser());

        UserTweetDataObject ut = new UserTweetDataObject("t1");
        ut.setStatusText("hello");
        // Its longitude, -70, comes back as an Integer, which shows that negative cell coordinates
        // persist.
        ut.setGeoCell(new CellLatitudeLongitudeDataObject(3, 40, -70));
        ut.setInReplyToUserUsername("ann");
        UserTweetDataObject utBack = reload(ut, UserTweetDataObject.class, UserTweetDataObject.composeKey("t1"));
        assertEquals("hello", utBack.getStatusText());
        assertEquals(Integer.valueOf(-70), utBack.getGeoCell().getLongitude());
        assertEquals("ann", utBack.getInReplyToUserUsername());
    }
}
