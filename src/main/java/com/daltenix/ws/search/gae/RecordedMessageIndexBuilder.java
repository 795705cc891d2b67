/*
 * Turns a RecordedMessage into a search Document keyed by its guid, with an optional "message"
 * text field. The entity overload extracts guid and message and delegates to the string overload.
 * That overload builds the document, submits it through the inherited addDocument(Document) and
 * returns that call's result.
 */
package com.daltenix.ws.search.gae;

import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.Field;
import com.daltenix.ws.RecordedMessage;

import java.util.logging.Level;
import java.util.logging.Logger;

public class RecordedMessageIndexBuilder extends BaseIndexBuilder
{
    private static final Logger log = Logger.getLogger(RecordedMessageIndexBuilder.class.getName());

    // Google App Engine.
    public RecordedMessageIndexBuilder()
    {
        // Passes the fixed "RecordedMessageIndex" string to the base constructor.
        super("RecordedMessageIndex");
    }


    public boolean addDocument(RecordedMessage recordedMessage)
    {
        return addDocument(recordedMessage.getGuid(), recordedMessage.getMessage());
    }

    public boolean addDocument(String guid, String message)
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN: addDocument() called with guid = " + guid);
        Document.Builder builder = Document.newBuilder()
                .setId(guid);
        // An empty or null message leaves a document with only its id, and it is still submitted.
        if(message != null && !message.isEmpty()) builder.addField(Field.newBuilder().setName("message").setText(message));
        Document doc = builder.build();
        boolean suc = addDocument(doc);
        if(log.isLoggable(Level.FINER)) log.finer("END: addDocument(). suc = " + suc);
        return suc;
    }

}
