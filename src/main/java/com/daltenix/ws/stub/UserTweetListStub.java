/*
 * Holds a list of UserTweetStub items and an optional forward cursor, so the pair can be written
 * by JAXB as a userTweets element and converted to and from JSON with the mapper from JsonUtil.
 * Both formats see the items only through getUserTweet. getList and setList give code direct
 * access to the same stored list. toString and fromString go through toJsonString and
 * fromJsonString, and both of those return null after logging a warning when Jackson fails.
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
 * The propOrder entries are property names, so the XML lists the userTweet items first and
 * forwardCursor last. ignoreUnknown lets JSON that carries extra fields still parse instead of
 * failing.
 */
@XmlRootElement(name="userTweets")
@XmlType(propOrder={"userTweet", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserTweetListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserTweetListStub.class.getName());

    // Stored by reference: a list passed to a constructor or to setList is not copied, so later
    // changes by the caller show up here. The field may be null.
    private List<UserTweetStub> userTweets = null;
    private String forwardCursor = null;

    // Starts with an empty ArrayList, so an instance built through this no-arg constructor, as
    // JAXB and Jackson do, has a non-null list and a null cursor.
    public UserTweetListStub()
    {
        this(new ArrayList<UserTweetStub>());
    }
    public UserTweetListStub(List<UserTweetStub> userTweets)
    {
        this(userTweets, null);
    }
    public UserTweetListStub(List<UserTweetStub> userTweets, String forwardCursor)
    {
        this.userTweets = userTweets;
        this.forwardCursor = forwardCursor;
    }

    // A null list counts as empty, which matches getSize returning 0 for it.
    public boolean isEmpty()
    {
        if(userTweets == null) {
            return true;
        } else {
            return userTweets.isEmpty();
        }
    }
    public int getSize()
    {
        if(userTweets == null) {
            return 0;
        } else {
            return userTweets.size();
        }
    }

    // This getter is the only way the items reach XML or JSON. getList returns the same list but
    // is excluded from both formats, so the items are not written twice.
    @XmlElement(name="userTweet")
    public List<UserTweetStub> getUserTweet()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<UserTweetStub> getList()
    {
        return userTweets;
    }
    public void setList(List<UserTweetStub> userTweets)
    {
        this.userTweets = userTweets;
    }

    @XmlElement(name="forwardCursor")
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
        // A null list is replaced by an empty iterator, which gives {[],forwardCursor:null} when
        // the cursor is also null. Items a and b with cursor c give {[a,b],forwardCursor:c}, where
        // each item is rendered by its toString.
        for(Iterator<UserTweetStub> it = (userTweets == null) ? new ArrayList<UserTweetStub>().iterator() : userTweets.iterator(); it.hasNext();) {
            UserTweetStub userTweet = it.next();
            sb.append(userTweet.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static UserTweetListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        // Returns null instead of throwing when serialization fails. Both Jackson exceptions are
        // subclasses of IOException, so they have to be caught before it, and all three branches
        // log the same warning. Successful output is logged at INFO.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserTweetListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserTweetListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserTweetListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserTweetListStub object as a string.", e);
        }
        return null;
    }
    
    public static UserTweetListStub fromJsonString(String jsonStr)
    {
        // Returns null when parsing fails, so callers must check the result before using it.
        try {
            UserTweetListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserTweetListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserTweetListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserTweetListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserTweetListStub object.", e);
        }
        return null;
    }

    
}
