/*
 * Turns a PromoCampaign into a search Document keyed by its guid, with optional "title" and
 * "promoMessage" text fields. The entity overload extracts the three values and delegates to the
 * string overload. That overload builds the document and submits it through the inherited
 * addDocument(Document), returning that call's success flag.
 */
package com.daltenix.ws.search.gae;

import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.Field;
import com.daltenix.ws.PromoCampaign;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PromoCampaignIndexBuilder extends BaseIndexBuilder
{
    private static final Logger log = Logger.getLogger(PromoCampaignIndexBuilder.class.getName());

    // Google App Engine.
    public PromoCampaignIndexBuilder()
    {
        // Hands the fixed "PromoCampaignIndex" string to the base constructor.
        super("PromoCampaignIndex");
    }


    public boolean addDocument(PromoCampaign promoCampaign)
    {
        return addDocument(promoCampaign.getGuid(), promoCampaign.getTitle(), promoCampaign.getPromoMessage());
    }

    public boolean addDocument(String guid, String title, String promoMessage)
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN: addDocument() called with guid = " + guid);
        Document.Builder builder = Document.newBuilder()
                .setId(guid);
        // Each field is added independently, so a campaign with an empty title but a message
        // yields a document with only "promoMessage".
        if(title != null && !title.isEmpty()) builder.addField(Field.newBuilder().setName("title").setText(title));
        if(promoMessage != null && !promoMessage.isEmpty()) builder.addField(Field.newBuilder().setName("promoMessage").setText(promoMessage));
        Document doc = builder.build();
        boolean suc = addDocument(doc);
        if(log.isLoggable(Level.FINER)) log.finer("END: addDocument(). suc = " + suc);
        return suc;
    }

}
