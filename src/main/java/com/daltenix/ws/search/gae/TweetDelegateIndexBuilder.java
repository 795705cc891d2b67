/*
 * Builds a search Document from a TweetDelegate's guid, user name, comment and instruction, and
 * submits it through the inherited addDocument(Document). The entity overload only unpacks these
 * four values. The string overload uses the guid as the document id, adds a text field named after
 * each non-null, non-empty value, and returns the base method's boolean.
 */
package com.daltenix.ws.search.gae;

import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.Field;
import com.daltenix.ws.TweetDelegate;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TweetDelegateIndexBuilder extends BaseIndexBuilder
{
    private static final Logger log = Logger.getLogger(TweetDelegateIndexBuilder.class.getName());

    // Google App Engine.
    public TweetDelegateIndexBuilder()
    {
        // Supplies the fixed "TweetDelegateIndex" string to the base constructor.
        super("TweetDelegateIndex");
    }


    public boolean addDocument(TweetDelegate tweetDelegate)
    {
        return addDocument(tweetDelegate.getGuid(), tweetDelegate.getUserName(), tweetDelegate.getComment(), tweetDelegate.getInstruction());
    }

    public boolean addDocument(String guid, String userName, String comment, String instruction)
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN: addDocument() called with guid = " + guid);
        Document.Builder builder = Document.newBuilder()
                .setId(guid);
        // The three checks are independent, so a delegate with only an instruction yields a
        // document with just "instruction". With all three blank, only the id remains.
        if(userName != null && !userName.isEmpty()) builder.addField(Field.newBuilder().setName("userName").setText(userName));
        if(comment != null && !comment.isEmpty()) builder.addField(Field.newBuilder().setName("comment").setText(comment));
        if(instruction != null && !instruction.isEmpty()) builder.addField(Field.newBuilder().setName("instruction").setText(instruction));
        Document doc = builder.build();
        boolean suc = addDocument(doc);
        if(log.isLoggable(Level.FINER)) log.finer("END: addDocument(). suc = " + suc);
        return suc;
    }

}
