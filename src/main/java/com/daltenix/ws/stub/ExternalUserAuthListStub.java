/*
 * Wraps one page of ExternalUserAuthStub items together with a forward cursor, so the page can be
 * bound to an externalUserAuths XML element or to JSON. The list is stored by reference and may be
 * null, and isEmpty and getSize treat a null list as empty. toString and fromString go through the
 * JSON methods, which log a warning and return null on failure.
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
 * The propOrder entry externalUserAuth names the getExternalUserAuth property, so each item
 * becomes a repeated externalUserAuth element placed ahead of forwardCursor.
 */
@XmlRootElement(name = "externalUserAuths")
@XmlType(propOrder = {"externalUserAuth", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ExternalUserAuthListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ExternalUserAuthListStub.class.getName());

    private List<ExternalUserAuthStub> externalUserAuths;
    private String forwardCursor;

    public ExternalUserAuthListStub()
    {
        // The no-arg path starts with an empty ArrayList rather than null and leaves the cursor
        // null.
        this(new ArrayList<ExternalUserAuthStub>());
    }
    public ExternalUserAuthListStub(List<ExternalUserAuthStub> externalUserAuths)
    {
        this(externalUserAuths, null);
    }
    public ExternalUserAuthListStub(List<ExternalUserAuthStub> externalUserAuths, String forwardCursor)
    {
        // The given list is kept as is, not copied, and null is accepted.
        this.externalUserAuths = externalUserAuths;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(externalUserAuths == null) {
            return true;
        }
        return externalUserAuths.isEmpty();
    }
    public int getSize()
    {
        if(externalUserAuths == null) {
            return 0;
        }
        return externalUserAuths.size();
    }

    // Exposes the same list as getList under the name externalUserAuth. getList is hidden from XML
    // and JSON, so the items are written only once, under this name.
    @XmlElement(name = "externalUserAuth")
    public List<ExternalUserAuthStub> getExternalUserAuth()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<ExternalUserAuthStub> getList()
    {
        return externalUserAuths;
    }
    public void setList(List<ExternalUserAuthStub> externalUserAuths)
    {
        this.externalUserAuths = externalUserAuths;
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
        // A null list prints as [] through an empty iterator. Each item is printed with its own
        // toString, and items are separated by commas.
        Iterator<ExternalUserAuthStub> it = (externalUserAuths == null) ? new ArrayList<ExternalUserAuthStub>().iterator() : externalUserAuths.iterator();
        while(it.hasNext()) {
            ExternalUserAuthStub externalUserAuth = it.next();
            sb.append(externalUserAuth.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

        sb.append(",forwardCursor:");
        // A null cursor is appended as the text null. Two items and the cursor abc give
        // {[item1,item2],forwardCursor:abc}.
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ExternalUserAuthListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Only a fixed message is logged at INFO, not the JSON text itself.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ExternalUserAuthListStub object created.");
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthListStub object as a string.", e);
        }
        return null;
    }

    public static ExternalUserAuthListStub fromJsonString(String jsonStr)
    {
        try {
            ExternalUserAuthListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ExternalUserAuthListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthListStub object.", e);
        }
        return null;
    }

}
