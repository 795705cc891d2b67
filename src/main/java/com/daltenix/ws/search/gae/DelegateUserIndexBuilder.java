/*
 * Builds a search Document from a DelegateUser's guid, user name, comment and full bio, and
 * submits it through the inherited addDocument(Document). The entity overload only unpacks these
 * four values. The string overload uses the guid as the document id, adds one text field named
 * after each non-null, non-empty value, and returns the base method's boolean.
 */
package com.daltenix.ws.search.gae;

import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.Field;
import com.daltenix.ws.DelegateUser;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DelegateUserIndexBuilder extends BaseIndexBuilder
{
    private static final Logger log = Logger.getLogger(DelegateUserIndexBuilder.class.getName());

    // Google App Engine.
    public DelegateUserIndexBuilder()
    {
        // Supplies the fixed string "DelegateUserIndex" to the base constructor.
        super("DelegateUserIndex");
    }

    public boolean addDocument(DelegateUser delegateUser)
    {
        return addDocument(delegateUser.getGuid(), delegateUser.getUserName(), delegateUser.getComment(), delegateUser.getFullBio());
    }

    public boolean addDocument(String guid, String userName, String comment, String fullBio)
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN: addDocument() called with guid = " + guid);
        Document.Builder builder = Document.newBuilder()
                .setId(guid);
        // The three checks are independent, so a user with only a bio yields a document with just
        // "fullBio". With all three blank, the document carries only its id.
        if(userName != null && !userName.isEmpty()) builder.addField(Field.newBuilder().setName("userName").setText(userName));
        if(comment != null && !comment.isEmpty()) builder.addField(Field.newBuilder().setName("comment").setText(comment));
        if(fullBio != null && !fullBio.isEmpty()) builder.addField(Field.newBuilder().setName("fullBio").setText(fullBio));
        Document doc = builder.build();
        boolean suc = addDocument(doc);
        if(log.isLoggable(Level.FINER)) log.finer("END: addDocument(). suc = " + suc);
        return suc;
    }

}
