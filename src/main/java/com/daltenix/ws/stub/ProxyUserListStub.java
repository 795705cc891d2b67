/*
 * Wraps one page of ProxyUserStub items plus a forwardCursor string for XML and JSON transport.
 * Both formats see the list only through getProxyUser, which returns the same field as getList.
 * isEmpty and getSize treat a null list as empty. toString and fromString pass through the
 * JsonUtil mapper and return null on failure.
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
 * The root is proxyUsers; each item is written as a proxyUser element, followed by forwardCursor.
 * Unknown JSON keys are skipped on read.
 */
@XmlRootElement(name = "proxyUsers")
@XmlType(propOrder = {"proxyUser","forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ProxyUserListStub implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ProxyUserListStub.class.getName());

    // Can be null when set through the constructors or setList; isEmpty, getSize and toDebugString
    // guard against that.
    private List<ProxyUserStub> proxyUsers = null;
    private String forwardCursor = null;
    
    public ProxyUserListStub()
    {
        // Starts with an empty ArrayList, so a new instance reports size 0 and isEmpty true.
        this(new ArrayList<ProxyUserStub>());
    }
    public ProxyUserListStub(List<ProxyUserStub> proxyUsers)
    {
        this(proxyUsers, null);
    }
    // Stores the given list reference itself, so later changes made by the caller show in this
    // object.
    public ProxyUserListStub(List<ProxyUserStub> proxyUsers, String forwardCursor)
    {
        this.proxyUsers = proxyUsers;
        this.forwardCursor = forwardCursor;
    }
    
    public boolean isEmpty()
    {
        if(proxyUsers == null) {
            return true;
        } else {
            return proxyUsers.isEmpty();
        }
    }
    public int getSize()
    {
        if(proxyUsers == null) {
            return 0;
        } else {
            return proxyUsers.size();
        }
    }

    // Gives the list its single serialized name; getList carries the ignore annotations, so the
    // same list is not written twice.
    @XmlElement(name="proxyUser")
    public List<ProxyUserStub> getProxyUser()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<ProxyUserStub> getList()
    {
        return this.proxyUsers;
    }
    public void setList(List<ProxyUserStub> proxyUsers)
    {
        this.proxyUsers = proxyUsers;
    }

    
    @XmlElement(name="forwardCursor")
    public String getForwardCursor()
    {
        return this.forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }


    // Produces {[a,b],forwardCursor:c}, where each item is its JSON toString and commas separate
    // items with none after the last. A null list prints [] and a null cursor prints the word
    // null, as in {[],forwardCursor:null}.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<ProxyUserStub> iter = (proxyUsers != null) ? proxyUsers.iterator() : new ArrayList<ProxyUserStub>().iterator();
        while(iter.hasNext()) {
            ProxyUserStub proxyUser = iter.next();
            sb.append(proxyUser.toString());
            if(iter.hasNext()) {
                sb.append(",");
            } 
        }
        sb.append("]");

        sb.append(",");
        sb.append("forwardCursor:");
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ProxyUserListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString() 
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The JSON holds access tokens and secrets, so its content is not logged.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ProxyUserListStub object created.");
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ProxyUserListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ProxyUserListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ProxyUserListStub object as a string.", ex);
        }
        // Any of the three write failures is logged at WARNING and leads to null.
        return null;
    }
    public static ProxyUserListStub fromJsonString(String jsonStr)
    {
        try {
            ProxyUserListStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ProxyUserListStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProxyUserListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProxyUserListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProxyUserListStub object.", ex);
        }
        // Parse or mapping failures are logged at WARNING and give null instead of an exception.
        return null;
    }

}
