/*
 * Checks how the headless-user index builder writes search documents, using the local search
 * service. That service is started before each test and stopped after it. A user with a user name
 * must be findable by that name. A user without one is stored as a document holding only its guid.
 */
package com.daltenix.ws.search.gae;

import static org.junit.Assert.*;

import com.daltenix.ws.stub.HeadlessUserStub;
import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.Index;
import com.google.appengine.api.search.IndexSpec;
import com.google.appengine.api.search.Results;
import com.google.appengine.api.search.ScoredDocument;
import com.google.appengine.api.search.SearchServiceFactory;
import com.google.appengine.tools.development.testing.LocalSearchServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HeadlessUserIndexBuilderTest
{
    /**
     * The helper backs SearchServiceFactory with an in-memory search service for the span between
     * setUp and tearDown.
     */
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalSearchServiceTestConfig());

    @Before
    public void setUp() { helper.setUp(); }

    @After
    public void tearDown() { helper.tearDown(); }

    @Test
    public void headlessUsersIndexedByUserNameOrGuidAlone()
    {
        HeadlessUserStub named = new HeadlessUserStub();
        named.setGuid("g1");
        named.setUserName("alice");
        HeadlessUserStub unnamed = new HeadlessUserStub();
        unnamed.setGuid("g2");

        HeadlessUserIndexBuilder builder = new HeadlessUserIndexBuilder();
        // addDocument returns true for each user it indexes.
        assertTrue(builder.addDocument(named));
        assertTrue(builder.addDocument(unnamed));

        // The builder must write to the index named HeadlessUserIndex, which the test opens
        // directly.
        Index index = SearchServiceFactory.getSearchService().getIndex(IndexSpec.newBuilder().setName("HeadlessUserIndex"));
        Results<ScoredDocument> found = index.search("userName:alice");
        assertEquals(1, found.getNumberFound());
        assertEquals("g1", found.iterator().next().getId());
        Document guidOnly = index.get("g2");
        // With no user name set, the stored document holds the guid atom field and nothing else.
        assertEquals(1, guidOnly.getFieldNames().size());
        assertEquals("g2", guidOnly.getOnlyField("guid").getAtom());
    }
}
