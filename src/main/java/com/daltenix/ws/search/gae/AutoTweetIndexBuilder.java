/*
 * Turns an AutoTweet into a search Document and submits it through the addDocument(Document)
 * inherited from BaseIndexBuilder. The entity overload only pulls out the guid and title and
 * delegates to the string overload. That overload uses the guid as the document id, adds a "title"
 * text field only when one is present, and returns the base method's boolean.
 */
package com.daltenix.ws.search.gae;

import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.Field;
import com.daltenix.ws.AutoTweet;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AutoTweetIndexBuilder extends BaseIndexBuilder
{
    private static final Logger log = Logger.getLogger(AutoTweetIndexBuilder.class.getName());

    // Google App Engine.
    public AutoTweetIndexBuilder()
    {
        // Passes the fixed string "AutoTweetIndex" to the base constructor, so every instance
        // shares it.
        super("AutoTweetIndex");
    }


    public boolean addDocument(AutoTweet autoTweet)
    {
        // A null autoTweet throws NullPointerException here, because its getters are called
        // directly.
        return addDocument(autoTweet.getGuid(), autoTweet.getTitle());
    }

    public boolean addDocument(String guid, String title)
    {
        // The level check keeps the message string from being built when FINER logging is off.
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN: addDocument() called with guid = " + guid);
        Document.Builder builder = Document.newBuilder()
                .setId(guid);
        if(title != null && !title.isEmpty()) builder.addField(Field.newBuilder().setName("title").setText(title));
        Document doc = builder.build();
        boolean suc = addDocument(doc);
        if(log.isLoggable(Level.FINER)) log.finer("END: addDocument(). suc = " + suc);
        return suc;
    }

}
