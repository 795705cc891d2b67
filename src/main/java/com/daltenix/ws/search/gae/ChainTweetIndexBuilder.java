/*
 * Turns a ChainTweet into a search Document and submits it through the inherited
 * addDocument(Document). The entity overload extracts guid and title and delegates to the string
 * overload. That overload sets the guid as the document id, adds a "title" text field when the
 * title is non-null and non-empty, and returns whatever the base method reports.
 */
package com.daltenix.ws.search.gae;

import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.Field;
import com.daltenix.ws.ChainTweet;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ChainTweetIndexBuilder extends BaseIndexBuilder
{
    private static final Logger log = Logger.getLogger(ChainTweetIndexBuilder.class.getName());

    // Google App Engine.
    public ChainTweetIndexBuilder()
    {
        // The fixed "ChainTweetIndex" string goes to the base constructor for every instance.
        super("ChainTweetIndex");
    }


    public boolean addDocument(ChainTweet chainTweet)
    {
        return addDocument(chainTweet.getGuid(), chainTweet.getTitle());
    }

    public boolean addDocument(String guid, String title)
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN: addDocument() called with guid = " + guid);
        Document.Builder builder = Document.newBuilder()
                .setId(guid);
        // A null or empty title leaves the document with only its id, and it is still submitted.
        if(title != null && !title.isEmpty()) builder.addField(Field.newBuilder().setName("title").setText(title));
        Document doc = builder.build();
        boolean suc = addDocument(doc);
        if(log.isLoggable(Level.FINER)) log.finer("END: addDocument(). suc = " + suc);
        return suc;
    }

}
