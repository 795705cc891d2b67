/*
 * Indexes a LongMessage as a search Document holding an optional geo point plus HTML and
 * plain-text content, and submits it via the inherited addDocument(Document). The entity overload
 * unpacks the guid, coordinate and both contents. The four-argument overload assembles the
 * document with the guid as its id and returns the base method's boolean.
 */
package com.daltenix.ws.search.gae;

import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.Field;
import com.google.appengine.api.search.GeoPoint;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.LongMessage;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LongMessageIndexBuilder extends BaseIndexBuilder
{
    private static final Logger log = Logger.getLogger(LongMessageIndexBuilder.class.getName());

    // Google App Engine.
    public LongMessageIndexBuilder()
    {
        // Passes the fixed "LongMessageIndex" string to the base constructor.
        super("LongMessageIndex");
    }


    public boolean addDocument(LongMessage longMessage)
    {
        return addDocument(longMessage.getGuid(), longMessage.getGeoCoordinate(), longMessage.getHtmlContent(), longMessage.getTextContent());
    }

    public boolean addDocument(String guid, GeoCoordinateStruct geoCoordinate, String htmlContent, String textContent)
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN: addDocument() called with guid = " + guid);
        Document.Builder builder = Document.newBuilder()
                .setId(guid);
        // A geo field is added only when the coordinate and both of its Double parts are non-null.
        // A coordinate with latitude set but longitude null adds no field. Both values are unboxed
        // into the GeoPoint constructor.
        if(geoCoordinate != null) {
            Double lat = geoCoordinate.getLatitude();
            Double lng = geoCoordinate.getLongitude();
            if(lat != null && lng != null) {
                builder.addField(Field.newBuilder().setName("geoCoordinate").setGeoPoint(new GeoPoint(lat, lng)));
            }
        }
        // HTML content is checked only for null, so an empty string still adds an empty
        // "htmlContent" field. The textContent check on the next line also skips empty strings.
        if(htmlContent != null) builder.addField(Field.newBuilder().setName("htmlContent").setHTML(htmlContent));
        if(textContent != null && !textContent.isEmpty()) builder.addField(Field.newBuilder().setName("textContent").setText(textContent));
        Document doc = builder.build();
        boolean suc = addDocument(doc);
        if(log.isLoggable(Level.FINER)) log.finer("END: addDocument(). suc = " + suc);
        return suc;
    }

}
