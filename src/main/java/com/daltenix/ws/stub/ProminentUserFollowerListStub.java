/*
 * Wraps one page of ProminentUserFollowerStub items plus a forwardCursor string for JAXB XML and
 * Jackson JSON. The list is held by reference: the constructors and setList store the caller's
 * list, and getList and getProminentUser return that same object, so changes on either side show
 * in both. getProminentUser is the one bound view of the list in both formats, under the name
 * prominentUserFollower. getList is hidden from both formats so the items are not written twice.
 * Text conversion goes through the mapper from JsonUtil, and failures are logged and turned into
 * null rather than thrown.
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

@XmlRootElement(name = "prominentUserFollowers")
@XmlType(propOrder = {"prominentUserFollower", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ProminentUserFollowerListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ProminentUserFollowerListStub.class.getName());

    // Can be null when a caller passes or sets null; isEmpty, getSize and toDebugString each treat
    // null as an empty list.
    private List<ProminentUserFollowerStub> prominentUserFollowers = null;
    // Null unless set; it is stored and returned without being read or checked here.
    private String forwardCursor = null;

    public ProminentUserFollowerListStub()
    {
        // Starts with an empty ArrayList rather than null, so a new instance already has a list to
        // add to through getList.
        this(new ArrayList<ProminentUserFollowerStub>());
    }
    public ProminentUserFollowerListStub(List<ProminentUserFollowerStub> prominentUserFollowers)
    {
        this(prominentUserFollowers, null);
    }
    public ProminentUserFollowerListStub(List<ProminentUserFollowerStub> prominentUserFollowers, String forwardCursor)
    {
        this.prominentUserFollowers = prominentUserFollowers;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(prominentUserFollowers == null) {
            return true;
        } else {
            return prominentUserFollowers.isEmpty();
        }
    }
    public int getSize()
    {
        if(prominentUserFollowers == null) {
            return 0;
        } else {
            return prominentUserFollowers.size();
        }
    }

    
    @XmlElement(name = "prominentUserFollower")
    public List<ProminentUserFollowerStub> getProminentUserFollower()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<ProminentUserFollowerStub> getList()
    {
        return prominentUserFollowers;
    }
    // Replaces the held list by reference; null is accepted and then counts as empty.
    public void setList(List<ProminentUserFollowerStub> prominentUserFollowers)
    {
        this.prominentUserFollowers = prominentUserFollowers;
    }

    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return this.forwardCursor;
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
        // When the field is null, a throwaway empty list is iterated instead, so the output
        // becomes {[],forwardCursor:...} rather than a NullPointerException.
        for(Iterator<ProminentUserFollowerStub> it = (prominentUserFollowers == null ? new ArrayList<ProminentUserFollowerStub>() : prominentUserFollowers).iterator(); it.hasNext();) {
            ProminentUserFollowerStub prominentUserFollower = it.next();
            // Each item is rendered with its toString, which is its JSON text.
            sb.append(prominentUserFollower.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        // A null cursor is appended as the text null, e.g. two items and no cursor give
        // {[a,b],forwardCursor:null}.
        sb.append(",forwardCursor:");sb.append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    
    @Override
    public String toString()
    {
        // Returns the JSON form, so this is null when serialization fails.
        return toJsonString();
    }
    public static ProminentUserFollowerListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Writes the whole page's JSON at INFO whenever INFO is enabled; the isLoggable guard
            // skips building the message otherwise.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ProminentUserFollowerListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ProminentUserFollowerListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ProminentUserFollowerListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ProminentUserFollowerListStub object as a string.", ex);
        }
        // Reached only after a catch has logged a WARNING, so callers must check for null.
        return null;
    }
    // Unknown JSON properties are skipped because of the class-level ignoreUnknown; unparsable or
    // unmappable text yields null.
    public static ProminentUserFollowerListStub fromJsonString(String jsonStr)
    {
        try {
            ProminentUserFollowerListStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ProminentUserFollowerListStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserFollowerListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserFollowerListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserFollowerListStub object.", ex);
        }
        return null;
    }

}
