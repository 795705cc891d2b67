/*
 * Wraps a list of app-card stubs and an optional forward cursor so they can be carried as one XML
 * or JSON document. JAXB writes the list through getTwitterAppCard, one twitterAppCard element per
 * card, while getList hides the same list from both XML and JSON so it is not written twice. The
 * list may be null; isEmpty, getSize and toDebugString all treat null as an empty list. toString
 * and fromString go through the shared JSON mapper and return null instead of throwing when
 * conversion fails.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;

/**
 * JAXB writes the cards before the cursor, as propOrder sets; on reading JSON, unknown properties
 * are skipped instead of failing the parse.
 */
@XmlRootElement(name = "twitterAppCards")
@XmlType(propOrder = {"twitterAppCard", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterAppCardListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterAppCardListStub.class.getName());

    // May be null when a constructor or setList is given null.
    private List<TwitterAppCardStub> twitterAppCards;
    private String forwardCursor;

    // Starts with an empty, growable ArrayList and no cursor.
    public TwitterAppCardListStub()
    {
        this(new ArrayList<TwitterAppCardStub>());
    }
    public TwitterAppCardListStub(List<TwitterAppCardStub> twitterAppCards)
    {
        this(twitterAppCards, null);
    }
    // Keeps the caller's list object itself, not a copy, so changes the caller makes later are
    // seen here too.
    public TwitterAppCardListStub(List<TwitterAppCardStub> twitterAppCards, String forwardCursor)
    {
        this.twitterAppCards = twitterAppCards;
        this.forwardCursor = forwardCursor;
    }

    // Both a null list and a list with no elements give true.
    public boolean isEmpty()
    {
        if(twitterAppCards == null) {
            return true;
        }
        return twitterAppCards.isEmpty();
    }
    // A null list counts as 0.
    public int getSize()
    {
        if(twitterAppCards == null) {
            return 0;
        }
        return twitterAppCards.size();
    }

    // Returns the same list object as getList, under the singular XML element name twitterAppCard.
    @XmlElement(name = "twitterAppCard")
    public List<TwitterAppCardStub> getTwitterAppCard()
    {
        return getList();
    }
    // Marked transient for JAXB and ignored by Jackson, so the list appears only once, through
    // getTwitterAppCard.
    @XmlTransient
    @JsonIgnore
    public List<TwitterAppCardStub> getList()
    {
        return twitterAppCards;
    }
    public void setList(List<TwitterAppCardStub> twitterAppCards)
    {
        this.twitterAppCards = twitterAppCards;
    }

    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }

    // Produces text such as {[c1,c2],forwardCursor:abc}, where each card is its own toString (its
    // JSON text); an unset cursor prints as null.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        sb.append("[");
        // A null list gets an empty iterator, so the result is still {[],forwardCursor:...}.
        Iterator<TwitterAppCardStub> it = (twitterAppCards == null) ? new ArrayList<TwitterAppCardStub>().iterator() : twitterAppCards.iterator();
        while(it.hasNext()) {
            TwitterAppCardStub twitterAppCard = it.next();
            sb.append(twitterAppCard.toString());
            // Adds a comma only between cards, never after the last one.
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

        sb.append(",forwardCursor:");
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }


    // Gives the JSON form, so it is null when serialization fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static TwitterAppCardListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    // Writes through the mapper from JsonUtil and logs the text at INFO. On any write or mapping
    // failure it logs a warning and returns null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of TwitterAppCardListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterAppCardListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterAppCardListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterAppCardListStub object as a string.", e);
        }
        return null;
    }

    // Logs a warning and returns null if the text cannot be parsed or mapped.
    public static TwitterAppCardListStub fromJsonString(String jsonStr)
    {
        try {
            TwitterAppCardListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterAppCardListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterAppCardListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterAppCardListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterAppCardListStub object.", e);
        }
        return null;
    }

}
