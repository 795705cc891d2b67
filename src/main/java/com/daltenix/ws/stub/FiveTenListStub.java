/*
 * Carries one page of FiveTenStub items plus a forward cursor string, with fiveTens as the XML
 * root and JSON handled through the JsonUtil mapper. The list is stored as given, not copied, so
 * the caller and this object share it; the size and emptiness checks treat a null list as empty.
 * It defines no equals or hashCode, so two instances compare by identity.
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

@XmlRootElement(name = "fiveTens")
@XmlType(propOrder = {"fiveTen", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class FiveTenListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FiveTenListStub.class.getName());

    // May be null when set that way; isEmpty, getSize and toDebugString each check for that, but
    // getList and getFiveTen return it unchanged.
    private List<FiveTenStub> fiveTens;
    private String forwardCursor;

    // Starts with an empty ArrayList rather than null, so a new object reports size 0 and items
    // can be added through getList.
    public FiveTenListStub()
    {
        this(new ArrayList<FiveTenStub>());
    }
    public FiveTenListStub(List<FiveTenStub> fiveTens)
    {
        this(fiveTens, null);
    }
    // Keeps the caller's list reference, so later changes to that list show here.
    public FiveTenListStub(List<FiveTenStub> fiveTens, String forwardCursor)
    {
        this.fiveTens = fiveTens;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(fiveTens == null) {
            return true;
        }
        return fiveTens.isEmpty();
    }
    public int getSize()
    {
        if(fiveTens == null) {
            return 0;
        }
        return fiveTens.size();
    }

    // Both XML and JSON name the items fiveTen through this getter, while getList is hidden from
    // both and serves Java callers.
    @XmlElement(name = "fiveTen")
    public List<FiveTenStub> getFiveTen()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<FiveTenStub> getList()
    {
        return fiveTens;
    }
    public void setList(List<FiveTenStub> fiveTens)
    {
        this.fiveTens = fiveTens;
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
        // A null list is replaced by an empty iterator, giving {[],forwardCursor:null} when the
        // cursor is also null; each item is written through its toString, which is its JSON.
        Iterator<FiveTenStub> it = (fiveTens == null) ? new ArrayList<FiveTenStub>().iterator() : fiveTens.iterator();
        while(it.hasNext()) {
            FiveTenStub fiveTen = it.next();
            sb.append(fiveTen.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

        // A null cursor is appended as the text null.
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
    public static FiveTenListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    // Logs the JSON at INFO, not FINER as the item stubs do, so each successful call writes a
    // record under the default INFO level; on failure it logs a warning and returns null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of FiveTenListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", e);
        }
        return null;
    }

    // Malformed input is logged as a warning and yields null, as in the item stubs.
    public static FiveTenListStub fromJsonString(String jsonStr)
    {
        try {
            FiveTenListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, FiveTenListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", e);
        }
        return null;
    }

}
