/*
 * Holds a list of UserRetweetStub items and an optional forward cursor, so the pair can be written
 * by JAXB as a userRetweets element and converted to and from JSON with the mapper from JsonUtil.
 * Both formats see the items only through getUserRetweet. getList and setList give code direct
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
 * The propOrder entries are property names, so the XML lists the userRetweet items first and
 * forwardCursor last. ignoreUnknown lets JSON that carries extra fields still parse instead of
 * failing.
 */
@XmlRootElement(name="userRetweets")
@XmlType(propOrder={"userRetweet", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserRetweetListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserRetweetListStub.class.getName());

    // Stored by reference: a list passed to a constructor or to setList is not copied, so later
    // changes by the caller show up here. The field may be null.
    private List<UserRetweetStub> userRetweets = null;
    private String forwardCursor = null;

    // Starts with an empty ArrayList, so an instance built through this no-arg constructor, as
    // JAXB and Jackson do, has a non-null list and a null cursor.
    public UserRetweetListStub()
    {
        this(new ArrayList<UserRetweetStub>());
    }
    public UserRetweetListStub(List<UserRetweetStub> userRetweets)
    {
        this(userRetweets, null);
    }
    public UserRetweetListStub(List<UserRetweetStub> userRetweets, String forwardCursor)
    {
        this.userRetweets = userRetweets;
        this.forwardCursor = forwardCursor;
    }

    // A null list counts as empty, which matches getSize returning 0 for it.
    public boolean isEmpty()
    {
        if(userRetweets == null) {
            return true;
        } else {
            return userRetweets.isEmpty();
        }
    }
    public int getSize()
    {
        if(userRetweets == null) {
            return 0;
        } else {
            return userRetweets.size();
        }
    }

    // This getter is the only way the items reach XML or JSON. getList returns the same list but
    // is excluded from both formats, so the items are not written twice.
    @XmlElement(name="userRetweet")
    public List<UserRetweetStub> getUserRetweet()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<UserRetweetStub> getList()
    {
        return userRetweets;
    }
    public void setList(List<UserRetweetStub> userRetweets)
    {
        this.userRetweets = userRetweets;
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
        // each item is rendered by its toString, that is, its JSON.
        for(Iterator<UserRetweetStub> it = (userRetweets == null) ? new ArrayList<UserRetweetStub>().iterator() : userRetweets.iterator(); it.hasNext();) {
            UserRetweetStub userRetweet = it.next();
            sb.append(userRetweet.toString());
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

    public static UserRetweetListStub fromString(String str)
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
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserRetweetListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserRetweetListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserRetweetListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserRetweetListStub object as a string.", e);
        }
        return null;
    }
    
    public static UserRetweetListStub fromJsonString(String jsonStr)
    {
        // Returns null when parsing fails, so callers must check the result before using it.
        try {
            UserRetweetListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserRetweetListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRetweetListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRetweetListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRetweetListStub object.", e);
        }
        return null;
    }

    
}
