/*
 * Holds one page of AutoTweetStub items plus a forwardCursor string, and converts it to and from
 * JSON and XML. JAXB reads the annotated getters for XML, while JSON goes through the shared
 * mapper from JsonUtil. Both conversions expose the list once, under the name autoTweet, and hide
 * the getList view. A null list is treated as empty by the size and debug methods. JSON conversion
 * failures are logged as warnings and come back as null instead of throwing.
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
 * propOrder lists property names taken from the getters, so "autoTweet" must match getAutoTweet.
 * ignoreUnknown lets JSON with extra keys be read instead of failing on them.
 */
@XmlRootElement(name = "autoTweets")
@XmlType(propOrder = { "autoTweet", "forwardCursor" })
@JsonIgnoreProperties(ignoreUnknown=true)
public class AutoTweetListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AutoTweetListStub.class.getName());

    // May become null through a constructor or setList, so readers below check for null first.
    private List<AutoTweetStub> autoTweets = null;
    private String forwardCursor = null;

    // Starts with an empty, non-null list, so isEmpty is true and getSize is 0 until items are
    // added.
    public AutoTweetListStub()
    {
        this(new ArrayList<AutoTweetStub>());
    }
    public AutoTweetListStub(List<AutoTweetStub> autoTweets)
    {
        this(autoTweets, null);
    }
    // Keeps the caller's list reference as given, so later changes to that list show up here.
    public AutoTweetListStub(List<AutoTweetStub> autoTweets, String forwardCursor)
    {
        this.autoTweets = autoTweets;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(autoTweets == null) {
            return true;
        } else {
            return autoTweets.isEmpty();
        }
    }
    public int getSize()
    {
        if(autoTweets == null) {
            return 0;
        } else {
            return autoTweets.size();
        }
    }

    // The element form carries the list in XML and JSON, while getList below is excluded from both
    // so the list is not written twice.
    @XmlElement(name = "autoTweet")
    public List<AutoTweetStub> getAutoTweet()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<AutoTweetStub> getList()
    {
        return this.autoTweets;
    }
    public void setList(List<AutoTweetStub> autoTweets)
    {
        this.autoTweets = autoTweets;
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


    // Joins each item's toString with commas, e.g. two items a and b with no cursor give
    // "{[a,b],forwardCursor:null}".
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        // A throwaway empty iterator lets a null list print as "[]" without a separate branch.
        Iterator<AutoTweetStub> it = (autoTweets == null) ? new ArrayList<AutoTweetStub>().iterator() : autoTweets.iterator();
        while(it.hasNext()) {
            AutoTweetStub autoTweet = it.next();
            sb.append(autoTweet.toString());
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

    // Output is the JSON form, so it can be null when serialization fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static AutoTweetListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Builds the log text only when INFO is enabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of AutoTweetListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AutoTweetListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AutoTweetListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AutoTweetListStub object as a string.", e);
        }
        return null;
    }
    // Returns null on any parse or mapping error, so callers must check the result before using
    // it.
    public static AutoTweetListStub fromJsonString(String jsonStr)
    {
        try {
            AutoTweetListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AutoTweetListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AutoTweetListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AutoTweetListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AutoTweetListStub object.", e);
        }
        return null;
    }

}
