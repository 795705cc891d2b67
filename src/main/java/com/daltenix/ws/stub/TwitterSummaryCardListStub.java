/*
 * Wraps a list of summary card stubs and an optional forward cursor so the pair can be written and
 * read as XML through JAXB and as JSON through Jackson. The list may be null; isEmpty, getSize and
 * toDebugString all treat a null list as empty. getList and setList are the plain accessors,
 * hidden from both mappings, while the annotated card getter returns the same list for
 * serialization. toString and fromString round-trip through the object mapper from JsonUtil, and
 * each yields null when mapping fails.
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
 * propOrder puts the card elements first and the cursor last in XML; ignoreUnknown lets JSON
 * reading skip properties this class does not declare.
 */
@XmlRootElement(name = "twitterSummaryCards")
@XmlType(propOrder = {"twitterSummaryCard", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterSummaryCardListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterSummaryCardListStub.class.getName());

    // May be null when passed in through a constructor or setList; only the no-arg constructor
    // guarantees a non-null list.
    private List<TwitterSummaryCardStub> twitterSummaryCards;
    // Null unless set; toDebugString appends it as the text null in that case.
    private String forwardCursor;

    public TwitterSummaryCardListStub()
    {
        // Starts with an empty mutable list so callers can add cards without a null check; JAXB
        // and Jackson also need a no-arg constructor.
        this(new ArrayList<TwitterSummaryCardStub>());
    }
    public TwitterSummaryCardListStub(List<TwitterSummaryCardStub> twitterSummaryCards)
    {
        this(twitterSummaryCards, null);
    }
    public TwitterSummaryCardListStub(List<TwitterSummaryCardStub> twitterSummaryCards, String forwardCursor)
    {
        // The list is stored by reference, so later changes the caller makes to it show up here.
        this.twitterSummaryCards = twitterSummaryCards;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list counts as empty, consistent with getSize returning 0.
        if(twitterSummaryCards == null) {
            return true;
        }
        return twitterSummaryCards.isEmpty();
    }
    public int getSize()
    {
        if(twitterSummaryCards == null) {
            return 0;
        }
        return twitterSummaryCards.size();
    }

    @XmlElement(name = "twitterSummaryCard")
    public List<TwitterSummaryCardStub> getTwitterSummaryCard()
    {
        // Returns the same reference as getList; because getList is ignored by both mappings, this
        // getter is the one that carries the cards into XML and JSON.
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<TwitterSummaryCardStub> getList()
    {
        return twitterSummaryCards;
    }
    public void setList(List<TwitterSummaryCardStub> twitterSummaryCards)
    {
        this.twitterSummaryCards = twitterSummaryCards;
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

    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        sb.append("[");
        // An empty iterator stands in for a null list so the output is [] rather than an
        // exception; for example two cards whose strings are a and b, with no cursor, give
        // {[a,b],forwardCursor:null}.
        Iterator<TwitterSummaryCardStub> it = (twitterSummaryCards == null) ? new ArrayList<TwitterSummaryCardStub>().iterator() : twitterSummaryCards.iterator();
        while(it.hasNext()) {
            TwitterSummaryCardStub twitterSummaryCard = it.next();
            // Each card is rendered by its toString, which is its JSON form and becomes the text
            // null if that card fails to serialize; list elements must be non-null for this call.
            sb.append(twitterSummaryCard.toString());
            // The comma goes only between elements, never after the last one.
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


    @Override
    public String toString()
    {
        // Returns whatever toJsonString returns, so toString can be null when writing fails.
        return toJsonString();
    }
    public static TwitterSummaryCardListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Every successful write is logged at INFO; the isLoggable guard skips building the
            // message when INFO is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of TwitterSummaryCardListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            // The two Jackson exceptions are subtypes of IOException and so must be caught before
            // it; all three branches log a warning and fall through to return null.
            log.log(Level.WARNING, "Failed to write TwitterSummaryCardListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterSummaryCardListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterSummaryCardListStub object as a string.", e);
        }
        return null;
    }

    public static TwitterSummaryCardListStub fromJsonString(String jsonStr)
    {
        try {
            // Malformed JSON or a mapping failure is logged and turned into a null result instead
            // of an exception.
            TwitterSummaryCardListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterSummaryCardListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterSummaryCardListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterSummaryCardListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterSummaryCardListStub object.", e);
        }
        return null;
    }

}
