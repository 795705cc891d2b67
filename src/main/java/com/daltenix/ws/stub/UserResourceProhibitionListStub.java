/*
 * Bundles a list of UserResourceProhibitionStub items with an optional forwardCursor string. The
 * result is written by JAXB as a userResourceProhibitions element and read and written as JSON by
 * the mapper JsonUtil provides. The list and cursor are the whole state.
 * getUserResourceProhibition and getList hand out the same list reference; only the first is
 * visible to XML and JSON. toString and fromString pass through to the JSON methods, which log a
 * warning and yield null instead of throwing when mapping fails.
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
 * propOrder makes XML list all item elements ahead of the cursor. ignoreUnknown makes JSON with
 * extra properties parse instead of failing.
 */
@XmlRootElement(name = "userResourceProhibitions")
@XmlType(propOrder = {"userResourceProhibition", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserResourceProhibitionListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserResourceProhibitionListStub.class.getName());

    // Null is possible when passed to a constructor or setList, which is why isEmpty, getSize and
    // toDebugString test for it.
    private List<UserResourceProhibitionStub> userResourceProhibitions;
    private String forwardCursor;

    public UserResourceProhibitionListStub()
    {
        // JAXB and Jackson use this no-arg form, so their instances begin with an empty ArrayList,
        // not a null list.
        this(new ArrayList<UserResourceProhibitionStub>());
    }
    public UserResourceProhibitionListStub(List<UserResourceProhibitionStub> userResourceProhibitions)
    {
        this(userResourceProhibitions, null);
    }
    public UserResourceProhibitionListStub(List<UserResourceProhibitionStub> userResourceProhibitions, String forwardCursor)
    {
        // The list reference is kept as given, with no copy, so the caller's later edits are
        // visible through this object.
        this.userResourceProhibitions = userResourceProhibitions;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list is reported as empty, consistent with getSize giving 0.
        if(userResourceProhibitions == null) {
            return true;
        }
        return userResourceProhibitions.isEmpty();
    }
    public int getSize()
    {
        if(userResourceProhibitions == null) {
            return 0;
        }
        return userResourceProhibitions.size();
    }

    // The same list as getList, named for each repeated XML element and the JSON property. getList
    // is hidden from both, so the items appear once.
    @XmlElement(name = "userResourceProhibition")
    public List<UserResourceProhibitionStub> getUserResourceProhibition()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<UserResourceProhibitionStub> getList()
    {
        return userResourceProhibitions;
    }
    public void setList(List<UserResourceProhibitionStub> userResourceProhibitions)
    {
        this.userResourceProhibitions = userResourceProhibitions;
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
        // A null list is replaced by an empty iterator, which gives {[],forwardCursor:...}.
        Iterator<UserResourceProhibitionStub> it = (userResourceProhibitions == null) ? new ArrayList<UserResourceProhibitionStub>().iterator() : userResourceProhibitions.iterator();
        while(it.hasNext()) {
            UserResourceProhibitionStub userResourceProhibition = it.next();
            // Relies on each element's toString, which is JSON, so elements must not be null. For
            // example, items p1 and p2 with cursor c1 produce {[json1,json2],forwardCursor:c1}.
            sb.append(userResourceProhibition.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

        sb.append(",forwardCursor:");
        // When the cursor is null, the text null is appended.
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
        // Returns JSON, so the result is null if writing fails.
        return toJsonString();
    }
    public static UserResourceProhibitionListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips string concatenation when INFO logging is disabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserResourceProhibitionListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserResourceProhibitionListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserResourceProhibitionListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserResourceProhibitionListStub object as a string.", e);
        }
        return null;
    }

    public static UserResourceProhibitionListStub fromJsonString(String jsonStr)
    {
        try {
            // Items are built as UserResourceProhibitionStub objects, whose own annotation also
            // skips unknown properties.
            UserResourceProhibitionListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserResourceProhibitionListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserResourceProhibitionListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserResourceProhibitionListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserResourceProhibitionListStub object.", e);
        }
        return null;
    }

}
