/*
 * Wraps a list of TwitterUserFriendStub items and a forward cursor so they can be mapped to XML
 * through the JAXB annotations and to JSON through the shared Jackson mapper from JsonUtil. JAXB
 * writes the list through getTwitterUserFriend, while getList is hidden from both formats.
 * toString and fromString delegate to the JSON methods, which log a warning and return null
 * instead of throwing.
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
 * Envelope class for TwitterUserFriend list.
 */
@XmlRootElement(name = "twitterUserFriends")
@XmlType(propOrder = {"twitterUserFriend", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterUserFriendListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterUserFriendListStub.class.getName());

    // May become null through a constructor or setList; isEmpty, getSize and toDebugString all
    // treat null as an empty list.
    private List<TwitterUserFriendStub> twitterUserFriends = null;
    private String forwardCursor = null;

    // Starts with a new empty ArrayList, so a default instance never holds a null list; JAXB also
    // needs this no-argument constructor to create instances.
    public TwitterUserFriendListStub()
    {
        this(new ArrayList<TwitterUserFriendStub>());
    }
    public TwitterUserFriendListStub(List<TwitterUserFriendStub> twitterUserFriends)
    {
        this(twitterUserFriends, null);
    }
    // Stores the given list reference directly, so later changes the caller makes to that list
    // show up here.
    public TwitterUserFriendListStub(List<TwitterUserFriendStub> twitterUserFriends, String forwardCursor)
    {
        this.twitterUserFriends = twitterUserFriends;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(twitterUserFriends == null) {
            return true;
        }
        return twitterUserFriends.isEmpty();
    }
    public int getSize()
    {
        if(twitterUserFriends == null) {
            return 0;
        }
        return twitterUserFriends.size();
    }

    // Each list item becomes its own twitterUserFriend element, which is the first name in
    // propOrder.
    @XmlElement(name = "twitterUserFriend")
    public List<TwitterUserFriendStub> getTwitterUserFriend()
    {
        return getList();
    }

    // Returns the list.
    @XmlTransient
    @JsonIgnore
    public List<TwitterUserFriendStub> getList()
    {
        // The XmlTransient and JsonIgnore annotations keep this getter out of the output, so the
        // list appears only once, under twitterUserFriend.
        return twitterUserFriends;
    }

    public void setList(List<TwitterUserFriendStub> twitterUserFriends)
    {
        this.twitterUserFriends = twitterUserFriends;
    }

    // Written after the list, as the second name in propOrder.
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
        sb.append("{[");
        // Uses an empty iterator when the list is null, so the loop runs zero times instead of
        // throwing.
        Iterator<TwitterUserFriendStub> it = (twitterUserFriends == null) ? new ArrayList<TwitterUserFriendStub>().iterator() : twitterUserFriends.iterator();
        while(it.hasNext()) {
            TwitterUserFriendStub twitterUserFriend = it.next();
            // A comma is added only when another item follows. With items a and b and a null
            // cursor, the result is {[a,b],forwardCursor:null}.
            sb.append(twitterUserFriend.toString());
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

    @Override
    public String toString()
    {
        // Returns JSON rather than the debug format, so the result is null if serialization fails.
        return toJsonString();
    }
    public static TwitterUserFriendListStub fromString(String str)
    {
        return TwitterUserFriendListStub.fromJsonString(str);
    }

    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // Each successful call logs the whole JSON string at INFO level.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of TwitterUserFriendListStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterUserFriendListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterUserFriendListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterUserFriendListStub object as a string.", e);
        }

        // Null when any of the three exceptions was caught.
        return jsonStr;
    }
    public static TwitterUserFriendListStub fromJsonString(String jsonStr)
    {
        TwitterUserFriendListStub twitterUserFriendListStub = null;

        try {
            // Because of ignoreUnknown=true, JSON fields with no matching property are skipped
            // instead of causing a mapping error.
            twitterUserFriendListStub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterUserFriendListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserFriendListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserFriendListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserFriendListStub object.", e);
        }
        
        // Null when parsing failed, so callers must check the result before using it.
        return twitterUserFriendListStub;
    }

}
