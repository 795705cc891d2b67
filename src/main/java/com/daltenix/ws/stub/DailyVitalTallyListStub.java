/*
 * Holds one page of DailyVitalTallyStub items plus an optional forward cursor, so the page can be
 * written as XML through the JAXB annotations or as JSON through the shared Jackson mapper from
 * JsonUtil. The constructors and setList store the caller's list object itself, and
 * getDailyVitalTally and getList hand back that same reference, so changes made through either
 * side are visible to the other. A null list is treated as empty by isEmpty, getSize and
 * toDebugString. toString and fromString route through the JSON methods, which log any failure and
 * return null instead of throwing.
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
 * propOrder names the properties by their getter names, so XML carries the dailyVitalTally
 * elements first and forwardCursor last; ignoreUnknown lets JSON with extra fields parse instead
 * of failing.
 */
@XmlRootElement(name = "dailyVitalTallies")
@XmlType(propOrder = {"dailyVitalTally", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class DailyVitalTallyListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(DailyVitalTallyListStub.class.getName());

    // May become null through the two-argument constructor or setList, which is why the size,
    // emptiness and debug methods check for null first.
    private List<DailyVitalTallyStub> dailyVitalTallies = null;
    private String forwardCursor = null;

    // Starts from a fresh empty ArrayList, so an instance made this way has a non-null list until
    // setList or another constructor supplies null.
    public DailyVitalTallyListStub()
    {
        this(new ArrayList<DailyVitalTallyStub>());
    }
    public DailyVitalTallyListStub(List<DailyVitalTallyStub> dailyVitalTallies)
    {
        this(dailyVitalTallies, null);
    }
    public DailyVitalTallyListStub(List<DailyVitalTallyStub> dailyVitalTallies, String forwardCursor)
    {
        this.dailyVitalTallies = dailyVitalTallies;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A missing list counts as empty, matching getSize returning 0 for the same case.
        if(dailyVitalTallies == null) {
            return true;
        }
        return dailyVitalTallies.isEmpty();
    }
    
    public int getSize()
    {
        if(dailyVitalTallies == null) {
            return 0;
        }
        return dailyVitalTallies.size();
    }
    
    // Exposes the list under the element name dailyVitalTally; getList returns the same list but
    // is hidden from both JAXB and Jackson, so each serializer writes the items once.
    @XmlElement(name = "dailyVitalTally")
    public List<DailyVitalTallyStub> getDailyVitalTally()
    {
        return getList();
    }

    @XmlTransient
    @JsonIgnore
    public List<DailyVitalTallyStub> getList()
    {
        return dailyVitalTallies;
    }

    public void setList(List<DailyVitalTallyStub> dailyVitalTallies)
    {
        this.dailyVitalTallies = dailyVitalTallies;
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

    // Builds a bracketed, comma-separated dump, for example two items give
    // "{[<json1>,<json2>],forwardCursor:null}", because each item is rendered through its JSON
    // toString and a null cursor is appended as the text null.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        // An empty iterator stands in for a null list, so the output is "{[],forwardCursor:...}"
        // rather than a NullPointerException.
        Iterator<DailyVitalTallyStub> it = (dailyVitalTallies == null) ? new ArrayList<DailyVitalTallyStub>().iterator() : dailyVitalTallies.iterator();
        while(it.hasNext()) {
            DailyVitalTallyStub dailyVitalTally = it.next();
            sb.append(dailyVitalTally.toString());
            // The separator is added only when another item follows, so there is never a trailing
            // comma.
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:");
        sb.append(this.forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String toString()
    {
        // Returns JSON rather than a field dump, so it can return null and, when INFO is enabled,
        // logs the whole page on every call.
        return toJsonString();
    }

    public static DailyVitalTallyListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    // On success the full JSON is logged at INFO; any generation, mapping or I/O error is logged
    // at WARNING and turned into a null result.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of DailyVitalTallyListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write DailyVitalTallyListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write DailyVitalTallyListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write DailyVitalTallyListStub object as a string.", ex);
        }
        return null;
    }

    // Parses with the shared mapper; every listed exception is logged and becomes null, so callers
    // must test the result instead of catching an error.
    public static DailyVitalTallyListStub fromJsonString(String jsonStr)
    {
        try {
            DailyVitalTallyListStub dailyVitalTallyListStub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, DailyVitalTallyListStub.class);
            return dailyVitalTallyListStub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into DailyVitalTallyListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into DailyVitalTallyListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into DailyVitalTallyListStub object.", ex);
        }
        return null;
    }

    
}
