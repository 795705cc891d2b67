/*
 * Wraps a page of photo card stubs together with a forward cursor string, so both can be written
 * to and read from XML and JSON as one object. Only getTwitterPhotoCard exposes the list to the
 * JAXB and Jackson annotations, under the singular element name. getList and setList give callers
 * the same list reference. toString and fromString delegate to toJsonString and fromJsonString,
 * which use the mapper from JsonUtil, so the string form is JSON.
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

@XmlRootElement(name = "twitterPhotoCards")
@XmlType(propOrder = {"twitterPhotoCard", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterPhotoCardListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterPhotoCardListStub.class.getName());

    private List<TwitterPhotoCardStub> twitterPhotoCards;
    private String forwardCursor;

    public TwitterPhotoCardListStub()
    {
        // The default is an empty ArrayList, never null, so a new instance has size 0 and cards
        // can be added through getList.
        this(new ArrayList<TwitterPhotoCardStub>());
    }
    public TwitterPhotoCardListStub(List<TwitterPhotoCardStub> twitterPhotoCards)
    {
        this(twitterPhotoCards, null);
    }
    // Both values are stored as given. The list is kept by reference, not copied, so the caller's
    // later edits show here, and a null list counts as empty in isEmpty and getSize.
    public TwitterPhotoCardListStub(List<TwitterPhotoCardStub> twitterPhotoCards, String forwardCursor)
    {
        this.twitterPhotoCards = twitterPhotoCards;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(twitterPhotoCards == null) {
            return true;
        }
        return twitterPhotoCards.isEmpty();
    }
    public int getSize()
    {
        if(twitterPhotoCards == null) {
            return 0;
        }
        return twitterPhotoCards.size();
    }

    // The cards reach XML and JSON only through this getter, because getList is excluded from
    // both. This keeps the list from appearing twice and names it twitterPhotoCard, matching
    // propOrder.
    @XmlElement(name = "twitterPhotoCard")
    public List<TwitterPhotoCardStub> getTwitterPhotoCard()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<TwitterPhotoCardStub> getList()
    {
        return twitterPhotoCards;
    }
    public void setList(List<TwitterPhotoCardStub> twitterPhotoCards)
    {
        this.twitterPhotoCards = twitterPhotoCards;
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

    // Produces "{[card,card],forwardCursor:cursor}", where each card is its toString JSON. A null
    // list yields "[]" and a null cursor prints as "null", so a default instance gives
    // "{[],forwardCursor:null}".
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        sb.append("[");
        Iterator<TwitterPhotoCardStub> it = (twitterPhotoCards == null) ? new ArrayList<TwitterPhotoCardStub>().iterator() : twitterPhotoCards.iterator();
        while(it.hasNext()) {
            TwitterPhotoCardStub twitterPhotoCard = it.next();
            sb.append(twitterPhotoCard.toString());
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
    public static TwitterPhotoCardListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    // The full JSON text is logged at INFO when that level is enabled. A write failure logs a
    // warning and returns null instead of throwing.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of TwitterPhotoCardListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterPhotoCardListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterPhotoCardListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterPhotoCardListStub object as a string.", e);
        }
        return null;
    }

    // Returns null after a warning when the input cannot be parsed or mapped. Keys not known to
    // this class are skipped.
    public static TwitterPhotoCardListStub fromJsonString(String jsonStr)
    {
        try {
            TwitterPhotoCardListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterPhotoCardListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPhotoCardListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPhotoCardListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPhotoCardListStub object.", e);
        }
        return null;
    }

}
