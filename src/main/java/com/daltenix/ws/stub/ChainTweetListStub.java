/*
 * Wraps a list of ChainTweetStub items together with a forwardCursor string, and moves it to and
 * from JSON and XML. XML names come from JAXB annotations on the getters, and JSON uses the shared
 * ObjectMapper from JsonUtil. The list is published once, as chainTweet, while getList is marked
 * transient for JAXB and ignored for Jackson. isEmpty, getSize and toDebugString all accept a null
 * list. Serialization errors are logged at WARNING, and the methods return null.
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
 * The names in propOrder must match the JAXB properties from getChainTweet and getForwardCursor.
 * Unknown JSON keys are skipped during parsing.
 */
@XmlRootElement(name = "chainTweets")
@XmlType(propOrder = { "chainTweet", "forwardCursor" })
@JsonIgnoreProperties(ignoreUnknown=true)
public class ChainTweetListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ChainTweetListStub.class.getName());

    // Null is allowed here (via the constructors or setList), so each reader guards against it.
    private List<ChainTweetStub> chainTweets = null;
    private String forwardCursor = null;

    // Begins with a fresh empty ArrayList rather than null, giving getSize 0 and isEmpty true.
    public ChainTweetListStub()
    {
        this(new ArrayList<ChainTweetStub>());
    }
    public ChainTweetListStub(List<ChainTweetStub> chainTweets)
    {
        this(chainTweets, null);
    }
    // The list is stored by reference, not copied, so the caller and this object share it.
    public ChainTweetListStub(List<ChainTweetStub> chainTweets, String forwardCursor)
    {
        this.chainTweets = chainTweets;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(chainTweets == null) {
            return true;
        } else {
            return chainTweets.isEmpty();
        }
    }
    // A null list reports 0, the same count as an empty one.
    public int getSize()
    {
        if(chainTweets == null) {
            return 0;
        } else {
            return chainTweets.size();
        }
    }

    // This getter is the one XML and JSON see, so the items appear under a single chainTweet name.
    @XmlElement(name = "chainTweet")
    public List<ChainTweetStub> getChainTweet()
    {
        return getList();
    }
    // Hidden from both serializers so the same list isn't emitted again under a second name.
    @XmlTransient
    @JsonIgnore
    public List<ChainTweetStub> getList()
    {
        return this.chainTweets;
    }
    public void setList(List<ChainTweetStub> chainTweets)
    {
        this.chainTweets = chainTweets;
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


    // Example: items x and y with cursor "c1" render as "{[x,y],forwardCursor:c1}"; no comma
    // follows the last item.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        Iterator<ChainTweetStub> it = (chainTweets == null) ? new ArrayList<ChainTweetStub>().iterator() : chainTweets.iterator();
        while(it.hasNext()) {
            ChainTweetStub chainTweet = it.next();
            sb.append(chainTweet.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],");
        sb.append("forwardCursor:");
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }

    // Delegates to JSON, so the result may be null and each call may log at INFO.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ChainTweetListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the message when INFO logging is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ChainTweetListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ChainTweetListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ChainTweetListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ChainTweetListStub object as a string.", e);
        }
        return null;
    }
    // Any JsonParseException, JsonMappingException or other IOException is logged and yields null,
    // never an exception.
    public static ChainTweetListStub fromJsonString(String jsonStr)
    {
        try {
            ChainTweetListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ChainTweetListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ChainTweetListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ChainTweetListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ChainTweetListStub object.", e);
        }
        return null;
    }

}
