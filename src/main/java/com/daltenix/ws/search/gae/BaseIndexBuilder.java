package com.daltenix.ws.search.gae;

import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.Field;
import com.google.appengine.api.search.Index;
import com.google.appengine.api.search.IndexSpec;
import com.google.appengine.api.search.PutException;
import com.google.appengine.api.search.SearchServiceFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BaseIndexBuilder
{
    private static final Logger log = Logger.getLogger(BaseIndexBuilder.class.getName());

    private final String indexName;

    public BaseIndexBuilder(String indexName)
    {
        this.indexName = indexName;
    }

    // The index is looked up on each use, in the namespace current at that time.
    private Index getIndex()
    {
        IndexSpec indexSpec = IndexSpec.newBuilder().setName(indexName).build();
        return SearchServiceFactory.getSearchService().getIndex(indexSpec);
    }

    // Puts the document into the index; returns false if the put failed.
    public boolean addDocument(Document doc)
    {
        // App Engine takes no document without fields, so one with none gets its id as its one field.
        if(doc.getFieldNames().isEmpty()) {
            doc = Document.newBuilder().setId(doc.getId()).setRank(doc.getRank())
                    .addField(Field.newBuilder().setName("guid").setAtom(doc.getId())).build();
        }
        try {
            getIndex().put(doc);
            if(log.isLoggable(Level.FINE)) log.fine("Document added to index = " + indexName + ": id = " + doc.getId());
            return true;
        } catch(PutException ex) {
            log.log(Level.WARNING, "Failed to add a document to index = " + indexName, ex);
            return false;
        }
    }

}
