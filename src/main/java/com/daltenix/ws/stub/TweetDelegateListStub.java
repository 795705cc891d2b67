/*
 * Wraps one page of TweetDelegateStub items together with an optional forwardCursor string. It
 * supports XML binding under the root "tweetDelegates" and JSON conversion through the JsonUtil
 * mapper. Both binders reach the list only through getTweetDelegate, which names each entry
 * "tweetDelegate", while getList and setList offer direct Java access to the same stored
 * reference. The list may be null, and isEmpty, getSize and toDebugString treat that as an empty
 * list. Conversion in either direction logs any failure and returns null.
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

@XmlRootElement(name = "tweetDelegates")
@XmlType(propOrder = {"tweetDelegate", "forwardCursor"})   // Note alphabetical order is assumed by default if XmlType is missing or propOrder is not specified !!!
@JsonIgnoreProperties(ignoreUnknown=true)
public class TweetDelegateListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TweetDelegateListStub.class.getName());
    
    // Stored exactly as passed in, without copying, so later changes to the caller's list show
    // through here.
    private List<TweetDelegateStub> tweetDelegates;
    private String forwardCursor;

    // Ctors.
    public TweetDelegateListStub()
    {
        // The no-argument path creates an empty ArrayList, so a new instance reports size 0
        // instead of holding null.
        this(new ArrayList<TweetDelegateStub>());
    }
    public TweetDelegateListStub(List<TweetDelegateStub> tweetDelegates)
    {
        // The forward cursor starts as null.
        this(tweetDelegates, null);
    }
    public TweetDelegateListStub(List<TweetDelegateStub> tweetDelegates, String forwardCursor)
    {
        this.tweetDelegates = tweetDelegates;
        this.forwardCursor = forwardCursor;
    }
    
    public boolean isEmpty()
    {
        // Null is reported as empty, consistent with getSize returning 0.
        if(this.tweetDelegates == null) {
            return true;
        }
        return this.tweetDelegates.isEmpty();
    }
    public int getSize()
    {
        if(this.tweetDelegates == null) {
            return 0;
        }
        return this.tweetDelegates.size();
    }
    
    // Singular element name: in XML each stub is written as a separate tweetDelegate element, and
    // in JSON the array sits under the "tweetDelegate" key.
    @XmlElement(name = "tweetDelegate")
    public List<TweetDelegateStub> getTweetDelegate()
    {
        return getList();
    }
    // Ignored by both binders so the list is emitted only once, through getTweetDelegate.
    @XmlTransient
    @JsonIgnore
    public List<TweetDelegateStub> getList()
    {
        return this.tweetDelegates;
    }
    public void setList(List<TweetDelegateStub> tweetDelegates)
    {
        this.tweetDelegates = tweetDelegates;   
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
        // A null list is replaced by an empty iterator, which produces "[]" in the output.
        Iterator<TweetDelegateStub> it = (this.tweetDelegates != null) ? this.tweetDelegates.iterator() : new ArrayList<TweetDelegateStub>().iterator();
        while(it.hasNext()) {
            TweetDelegateStub tweetDelegate = it.next();
            // Each element is rendered by its own toString, and elements are joined with commas,
            // with none after the last one.
            sb.append(tweetDelegate.toString());
            if(it.hasNext()) {
                sb.append(",");   // This is actually not a legal Json string. But it's ok for now...
            }
        }
        sb.append("]");

        sb.append(",forwardCursor:");
        // With a null cursor and two delegates A and B, the result is
        // "{[A,B],forwardCursor:null}", where A and B are the elements' toString output.
        sb.append(forwardCursor);
        
        sb.append("}");
        return sb.toString();
    }

    
    @Override
    public String toString()
    {
        // Returns whatever toJsonString returns, including null after a failure.
        return toJsonString();
    }
    public static TweetDelegateListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    
    // serialization
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Every successful conversion logs the complete JSON at INFO level.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of TweetDelegateListStub object: " + jsonStr);            
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TweetDelegateListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TweetDelegateListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TweetDelegateListStub object as a string.", e);
        }
        return null;
    }

    // deserialization
    public static TweetDelegateListStub fromJsonString(String jsonStr)
    {
        try {
            // Parse, mapping and I/O errors are each logged at WARNING and end in a null return.
            TweetDelegateListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TweetDelegateListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetDelegateListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetDelegateListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetDelegateListStub object.", e);
        }
        return null;            
    }

}
