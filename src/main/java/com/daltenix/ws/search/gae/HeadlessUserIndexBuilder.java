/*
 * Turns a HeadlessUser into a search Document keyed by its guid, with an optional "userName" text
 * field. The entity overload extracts guid and user name and delegates to the string overload.
 * That overload builds the document and hands it to the inherited addDocument(Document), returning
 * that call's boolean.
 */
package com.daltenix.ws.search.gae;

import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.Field;
import com.daltenix.ws.HeadlessUser;

import java.util.logging.Level;
import java.util.logging.Logger;

public class HeadlessUserIndexBuilder extends BaseIndexBuilder
{
    private static final Logger log = Logger.getLogger(HeadlessUserIndexBuilder.class.getName());

    // Google App Engine.
    public HeadlessUserIndexBuilder()
    {
        // Every instance passes the same "HeadlessUserIndex" string to the base constructor.
        super("HeadlessUserIndex");
    }


    public boolean addDocument(HeadlessUser headlessUser)
    {
        return addDocument(headlessUser.getGuid(), headlessUser.getUserName());
    }

    public boolean addDocument(String guid, String userName)
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN: addDocument() called with guid = " + guid);
        Document.Builder builder = Document.newBuilder()
                .setId(guid);
        // An empty or null user name adds no field, so only the id is submitted.
        if(userName != null && !userName.isEmpty()) builder.addField(Field.newBuilder().setName("userName").setText(userName));
        Document doc = builder.build();
        boolean suc = addDocument(doc);
        if(log.isLoggable(Level.FINER)) log.finer("END: addDocument(). suc = " + suc);
        return suc;
    }

}
