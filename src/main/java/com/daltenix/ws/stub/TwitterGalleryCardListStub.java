/*
 * Wraps a page of gallery card stubs together with a forward cursor string, so both can be written
 * to and read from XML and JSON as one object. Only getTwitterGalleryCard exposes the card list to
 * JAXB and Jackson, under the singular element name. getList and setList give callers plain access
 * to the same list reference. toString and fromString delegate to toJsonString and fromJsonString,
 * which use the shared mapper from JsonUtil, so the string form of this object is its JSON.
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

@XmlRootElement(name = "twitterGalleryCards")
@XmlType(propOrder = {"twitterGalleryCard", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterGalleryCardListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterGalleryCardListStub.class.getName());

    private List<TwitterGalleryCardStub> twitterGalleryCards;
    private String forwardCursor;

    // Starts with an empty ArrayList rather than null, so a new instance reports size 0 and cards
    // can be added through getList.
    public TwitterGalleryCardListStub()
    {
        this(new ArrayList<TwitterGalleryCardStub>());
    }
    public TwitterGalleryCardListStub(List<TwitterGalleryCardStub> twitterGalleryCards)
    {
        this(twitterGalleryCards, null);
    }
    // The list is stored by reference, not copied, so the caller's later changes to it show here.
    // A null list is allowed, and isEmpty and getSize treat it as empty.
    public TwitterGalleryCardListStub(List<TwitterGalleryCardStub> twitterGalleryCards, String forwardCursor)
    {
        this.twitterGalleryCards = twitterGalleryCards;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(twitterGalleryCards == null) {
            return true;
        }
        return twitterGalleryCards.isEmpty();
    }
    public int getSize()
    {
        if(twitterGalleryCards == null) {
            return 0;
        }
        return twitterGalleryCards.size();
    }

    // This getter, not getList, carries the cards into XML and JSON. getList is excluded from
    // both, so the cards appear once, under the name twitterGalleryCard that propOrder also uses.
    @XmlElement(name = "twitterGalleryCard")
    public List<TwitterGalleryCardStub> getTwitterGalleryCard()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<TwitterGalleryCardStub> getList()
    {
        return twitterGalleryCards;
    }
    public void setList(List<TwitterGalleryCardStub> twitterGalleryCards)
    {
        this.twitterGalleryCards = twitterGalleryCards;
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

    // Builds "{[card,card],forwardCursor:cursor}", with each card in its JSON form from toString.
    // A null list gives "[]" and a null cursor prints as "null", so a default instance gives
    // "{[],forwardCursor:null}".
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        sb.append("[");
        Iterator<TwitterGalleryCardStub> it = (twitterGalleryCards == null) ? new ArrayList<TwitterGalleryCardStub>().iterator() : twitterGalleryCards.iterator();
        while(it.hasNext()) {
            TwitterGalleryCardStub twitterGalleryCard = it.next();
            sb.append(twitterGalleryCard.toString());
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
    public static TwitterGalleryCardListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    // When INFO is enabled the whole JSON text is logged before it is returned. On any write
    // failure a warning is logged and null comes back.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of TwitterGalleryCardListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterGalleryCardListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterGalleryCardListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterGalleryCardListStub object as a string.", e);
        }
        return null;
    }

    // Malformed input or a mapping failure gives null after a warning. Unknown keys are skipped,
    // per the class annotation.
    public static TwitterGalleryCardListStub fromJsonString(String jsonStr)
    {
        try {
            TwitterGalleryCardListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterGalleryCardListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterGalleryCardListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterGalleryCardListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterGalleryCardListStub object.", e);
        }
        return null;
    }

}
