/*
 * Wraps a page of player card stubs together with a forward cursor string for reading and writing
 * as one XML or JSON object. Only getTwitterPlayerCard carries the list into the JAXB and Jackson
 * forms, under the singular element name, and getList and setList hand out the same list
 * reference. toString and fromString delegate to toJsonString and fromJsonString, which use the
 * shared mapper from JsonUtil, so the string form of this object is its JSON.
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

@XmlRootElement(name = "twitterPlayerCards")
@XmlType(propOrder = {"twitterPlayerCard", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterPlayerCardListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterPlayerCardListStub.class.getName());

    private List<TwitterPlayerCardStub> twitterPlayerCards;
    private String forwardCursor;

    public TwitterPlayerCardListStub()
    {
        // An empty ArrayList is used rather than null, so getSize starts at 0 and callers can add
        // cards through getList straight away.
        this(new ArrayList<TwitterPlayerCardStub>());
    }
    public TwitterPlayerCardListStub(List<TwitterPlayerCardStub> twitterPlayerCards)
    {
        this(twitterPlayerCards, null);
    }
    // Neither argument is copied. Later changes to the passed list show in this object, and a null
    // list is treated as empty by isEmpty and getSize.
    public TwitterPlayerCardListStub(List<TwitterPlayerCardStub> twitterPlayerCards, String forwardCursor)
    {
        this.twitterPlayerCards = twitterPlayerCards;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(twitterPlayerCards == null) {
            return true;
        }
        return twitterPlayerCards.isEmpty();
    }
    public int getSize()
    {
        if(twitterPlayerCards == null) {
            return 0;
        }
        return twitterPlayerCards.size();
    }

    // getList is excluded from both XML and JSON, so the cards are written once, through this
    // getter, as twitterPlayerCard, the name propOrder lists.
    @XmlElement(name = "twitterPlayerCard")
    public List<TwitterPlayerCardStub> getTwitterPlayerCard()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<TwitterPlayerCardStub> getList()
    {
        return twitterPlayerCards;
    }
    public void setList(List<TwitterPlayerCardStub> twitterPlayerCards)
    {
        this.twitterPlayerCards = twitterPlayerCards;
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

    // Output has the shape "{[card,card],forwardCursor:cursor}", with each card rendered by its
    // toString JSON. A null list yields "[]" and a null cursor appears as "null", as in
    // "{[],forwardCursor:null}" for a default instance.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        sb.append("[");
        Iterator<TwitterPlayerCardStub> it = (twitterPlayerCards == null) ? new ArrayList<TwitterPlayerCardStub>().iterator() : twitterPlayerCards.iterator();
        while(it.hasNext()) {
            TwitterPlayerCardStub twitterPlayerCard = it.next();
            sb.append(twitterPlayerCard.toString());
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
        return toJsonString();
    }
    public static TwitterPlayerCardListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    // With INFO enabled the whole JSON text is logged before being returned. Failures are logged
    // as warnings and give null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of TwitterPlayerCardListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterPlayerCardListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterPlayerCardListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterPlayerCardListStub object as a string.", e);
        }
        return null;
    }

    // Unparseable or unmappable input gives null after a logged warning. Unknown keys are skipped,
    // per the class annotation.
    public static TwitterPlayerCardListStub fromJsonString(String jsonStr)
    {
        try {
            TwitterPlayerCardListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterPlayerCardListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPlayerCardListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPlayerCardListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPlayerCardListStub object.", e);
        }
        return null;
    }

}
