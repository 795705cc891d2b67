/*
 * A serializable holder for a page of UserVitalInfoStub items plus an optional forward cursor,
 * used to send the page as XML through JAXB and as JSON through Jackson. The items are exposed to
 * both formats through getUserVitalInfo(), while getList() is hidden from both so that the list is
 * not written twice. A null list is treated as empty by isEmpty(), getSize() and toDebugString().
 * toString() and fromString() make a round trip through the shared JSON mapper, and each logs
 * failures and returns null.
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
 * UserVitalInfo list stub class.
 * Stub class for a list of UserVitalInfo objects with an optional forward cursor.
 */
@XmlRootElement(name = "userVitalInfos")
@XmlType(propOrder = {"userVitalInfo", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserVitalInfoListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserVitalInfoListStub.class.getName());

    // The list can become null through the constructors or setList(). It is stored by reference,
    // so changes made by the caller show through.
    private List<UserVitalInfoStub> userVitalInfos = null;
    // A null cursor is a valid value for this field.
    private String forwardCursor = null;

    public UserVitalInfoListStub()
    {
        // Starts with an empty ArrayList instead of null, so a default-built instance reports size
        // 0 and has a list that can take new items.
        this(new ArrayList<UserVitalInfoStub>());
    }
    public UserVitalInfoListStub(List<UserVitalInfoStub> userVitalInfos)
    {
        this(userVitalInfos, null);
    }
    public UserVitalInfoListStub(List<UserVitalInfoStub> userVitalInfos, String forwardCursor)
    {
        // Both arguments are stored as given, without copying or null checks.
        this.userVitalInfos = userVitalInfos;
        this.forwardCursor = forwardCursor;
    }


    public boolean isEmpty()
    {
        if(userVitalInfos == null) {
            return true;
        } else {
            return userVitalInfos.isEmpty();
        }
    }

    public int getSize()
    {
        if(userVitalInfos == null) {
            return 0;
        } else {
            return userVitalInfos.size();
        }
    }


    @XmlElement(name = "userVitalInfo")
    public List<UserVitalInfoStub> getUserVitalInfo()
    {
        // This getter is the single serialized view of the items. In XML, JAXB writes each entry
        // as a repeated userVitalInfo element.
        return getList();
    }

    @XmlTransient
    @JsonIgnore  // Do not call get/setList() methods for JSON processing.
    public List<UserVitalInfoStub> getList()
    {
        return userVitalInfos;
    }
    public void setList(List<UserVitalInfoStub> userVitalInfos)
    {
        this.userVitalInfos = userVitalInfos;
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
        sb.append("{[");
        // A null list is replaced by an empty iterator, so the output reads
        // "{[],forwardCursor:...}".
        Iterator<UserVitalInfoStub> it = (userVitalInfos == null) ? new ArrayList<UserVitalInfoStub>().iterator() : userVitalInfos.iterator();
        while(it.hasNext()) {
            UserVitalInfoStub userVitalInfo = it.next();
            sb.append(userVitalInfo.toString());
            // A comma is written only when another item follows, so no comma trails the last item.
            // For example, two items a and b with cursor c give "{[a,b],forwardCursor:c}", and a
            // null cursor prints as "null".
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
        // Note: toString() should be symmetric with fromString().
        return toJsonString();
    }
    public static UserVitalInfoListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The full JSON is logged at INFO whenever that level is enabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserVitalInfoListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write UserVitalInfoListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write UserVitalInfoListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write UserVitalInfoListStub object as a string.", ex);
        }
        // This line is reached only after an exception has been logged, so callers get null.
        return null;
    }
    public static UserVitalInfoListStub fromJsonString(String jsonStr)
    {
        try {
            // Because ignoreUnknown is set, properties in the input that this class does not know
            // are skipped.
            UserVitalInfoListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserVitalInfoListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserVitalInfoListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserVitalInfoListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserVitalInfoListStub object.", ex);
        }
        return null;
    }

}
