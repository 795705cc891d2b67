/*
 * Turns a ProxyUser into a search Document keyed by its guid, with an optional "userName" text
 * field. The entity overload extracts guid and user name and delegates to the string overload.
 * That overload builds the document, passes it to the inherited addDocument(Document) and returns
 * its boolean.
 */
package com.daltenix.ws.search.gae;

import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.Field;
import com.daltenix.ws.ProxyUser;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ProxyUserIndexBuilder extends BaseIndexBuilder
{
    private static final Logger log = Logger.getLogger(ProxyUserIndexBuilder.class.getName());

    // Google App Engine.
    public ProxyUserIndexBuilder()
    {
        // All instances pass the same "ProxyUserIndex" string to the base constructor.
        super("ProxyUserIndex");
    }


    public boolean addDocument(ProxyUser proxyUser)
    {
        return addDocument(proxyUser.getGuid(), proxyUser.getUserName());
    }

    public boolean addDocument(String guid, String userName)
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN: addDocument() called with guid = " + guid);
        Document.Builder builder = Document.newBuilder()
                .setId(guid);
        // A null or empty name adds nothing, so the document then holds only the id.
        if(userName != null && !userName.isEmpty()) builder.addField(Field.newBuilder().setName("userName").setText(userName));
        Document doc = builder.build();
        boolean suc = addDocument(doc);
        if(log.isLoggable(Level.FINER)) log.finer("END: addDocument(). suc = " + suc);
        return suc;
    }

}
