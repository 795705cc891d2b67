/*
 * Holds one page of SubjectUserFollowerStub items plus an optional forward cursor, serialized by
 * JAXB to XML and by Jackson to JSON. The list is stored by reference, not copied. isEmpty,
 * getSize and toDebugString each treat a null list as empty. getSubjectUserFollower exposes the
 * list as the "subjectUserFollower" property, while getList is hidden from both XML and JSON.
 * toString and fromString go through JSON and return null on failure.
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
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The items come before forwardCursor in XML output. ignoreUnknown makes the JSON reader skip keys
 * with no matching property.
 */
@XmlRootElement(name="subjectUserFollowers")
@XmlType(propOrder={"subjectUserFollower", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class SubjectUserFollowerListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(SubjectUserFollowerListStub.class.getName());

    // Can be null when null is passed to a constructor or to setList. The methods that read it
    // check for this.
    private List<SubjectUserFollowerStub> subjectUserFollowers = null;
    private String forwardCursor = null;


    // Starts with an empty ArrayList, so a default instance reports size 0 without relying on the
    // null checks.
    public SubjectUserFollowerListStub()
    {
        this(new ArrayList<SubjectUserFollowerStub>());
    }

    public SubjectUserFollowerListStub(List<SubjectUserFollowerStub> subjectUserFollowers)
    {
        this(subjectUserFollowers, null);
    }

    // Both arguments are stored as given. Later changes the caller makes to the list show up in
    // this object.
    public SubjectUserFollowerListStub(List<SubjectUserFollowerStub> subjectUserFollowers, String forwardCursor)
    {
        this.subjectUserFollowers = subjectUserFollowers;
        this.forwardCursor = forwardCursor;
    }


    // A null list counts as empty, the same way getSize reports 0 for it.
    public boolean isEmpty()
    {
        if(subjectUserFollowers == null) {
            return true;
        }
        return subjectUserFollowers.isEmpty();
    }

    public int getSize()
    {
        if(subjectUserFollowers == null) {
            return 0;
        }
        return subjectUserFollowers.size();
    }


    // Each list item is written as its own repeated "subjectUserFollower" element. This getter
    // returns the same list object as getList.
    @XmlElement(name="subjectUserFollower")
    public List<SubjectUserFollowerStub> getSubjectUserFollower()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<SubjectUserFollowerStub> getList()
    {
        return subjectUserFollowers;
    }
    public void setList(List<SubjectUserFollowerStub> subjectUserFollowers)
    {
        this.subjectUserFollowers = subjectUserFollowers;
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

    // Builds text of the form {[item1,item2],forwardCursor:cursor}, using each item's toString and
    // putting commas only between items. With a null list and no cursor, the result is
    // {[],forwardCursor:null}, because StringBuilder writes "null" for a null reference.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        Iterator<SubjectUserFollowerStub> it = (subjectUserFollowers == null) ? new ArrayList<SubjectUserFollowerStub>().iterator() : subjectUserFollowers.iterator();
        while(it.hasNext()) {
            SubjectUserFollowerStub subjectUserFollower = it.next();
            sb.append(subjectUserFollower.toString());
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

    public static SubjectUserFollowerListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
            String jsonStr = mapper.writeValueAsString(this);
            // The full JSON text is logged at INFO whenever that level is enabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of SubjectUserFollowerListStub object: " + jsonStr);  
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write SubjectUserFollowerListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write SubjectUserFollowerListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write SubjectUserFollowerListStub object as a string.", e);
        }
        return null;
    }

    // Parse, mapping and IO errors are logged as warnings and give null instead of an exception.
    public static SubjectUserFollowerListStub fromJsonString(String jsonStr)
    {
        try {
            ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
            SubjectUserFollowerListStub obj = mapper.readValue(jsonStr, SubjectUserFollowerListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserFollowerListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserFollowerListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserFollowerListStub object.", e);
        }
        return null;
    }

}
