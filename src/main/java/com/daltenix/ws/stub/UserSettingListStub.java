/*
 * Carries one page of UserSettingStub items with an optional forward cursor. The page is mapped to
 * XML by JAXB annotations and to and from JSON through the shared JsonUtil mapper. Both formats
 * see the items only as userSetting, through getUserSetting. getList and setList expose the same
 * stored list to Java callers and are hidden from both formats. The size checks and debug text
 * accept a null list, and every method reads the same single field.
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
 * The root element is userSettings, with the items written before the cursor. Unknown JSON fields
 * are ignored on read.
 */
@XmlRootElement(name = "userSettings")
@XmlType(propOrder = {"userSetting", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserSettingListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserSettingListStub.class.getName());

    // The reference passed in is kept as is and stays shared with the caller; neither the
    // constructors nor setList copy it.
    private List<UserSettingStub> userSettings;
    private String forwardCursor;

    public UserSettingListStub()
    {
        // The no-argument form begins with an empty ArrayList and a null cursor.
        this(new ArrayList<UserSettingStub>());
    }
    public UserSettingListStub(List<UserSettingStub> userSettings)
    {
        this(userSettings, null);
    }
    public UserSettingListStub(List<UserSettingStub> userSettings, String forwardCursor)
    {
        this.userSettings = userSettings;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // Null and empty lists both report empty here, and getSize gives 0 for both.
        if(userSettings == null) {
            return true;
        }
        return userSettings.isEmpty();
    }
    public int getSize()
    {
        if(userSettings == null) {
            return 0;
        }
        return userSettings.size();
    }

    // This is the only accessor the two formats map for the items, and it returns the same list
    // object as getList.
    @XmlElement(name = "userSetting")
    public List<UserSettingStub> getUserSetting()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<UserSettingStub> getList()
    {
        return userSettings;
    }
    public void setList(List<UserSettingStub> userSettings)
    {
        this.userSettings = userSettings;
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
        // An empty iterator stands in for a null list, so the list prints as []. Each element's
        // toString, its JSON text, is appended with ',' between elements, so elements must not be
        // null. For example, two items and cursor c give {[j1,j2],forwardCursor:c}.
        Iterator<UserSettingStub> it = (userSettings == null) ? new ArrayList<UserSettingStub>().iterator() : userSettings.iterator();
        while(it.hasNext()) {
            UserSettingStub userSetting = it.next();
            sb.append(userSetting.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

        sb.append(",forwardCursor:");
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static UserSettingListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The full page is logged at INFO when that level is enabled; the guard skips building
            // the message otherwise.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserSettingListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserSettingListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserSettingListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserSettingListStub object as a string.", e);
        }
        return null;
    }

    public static UserSettingListStub fromJsonString(String jsonStr)
    {
        try {
            // A failure is logged and yields null, so fromString callers must check for null.
            UserSettingListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserSettingListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingListStub object.", e);
        }
        return null;
    }

}
