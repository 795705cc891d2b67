/*
 * Wraps a list of PublicCertificateInfoStub objects for XML and JSON. For XML the list appears
 * once, through getPublicCertificateInfo, as repeated "publicCertificateInfo" elements under a
 * "publicCertificateInfos" root. getList exposes the same list to Java code and is hidden from
 * both mappers. toString and fromString go through the shared JsonUtil mapper and yield null when
 * Jackson fails.
 */
package com.daltenix.ws.cert.stub;

import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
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
 * A list of PublicCertificateInfoStub entries; each becomes an element named
 * "publicCertificateInfo". The resource pages by offset/count only, so there is no cursor.
 */
@XmlRootElement(name = "publicCertificateInfos")
@XmlType(propOrder = {"publicCertificateInfo"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class PublicCertificateInfoListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PublicCertificateInfoListStub.class.getName());

    // Holds the caller's list object itself, not a copy, so changes to that list show up here; it
    // is null if null was passed in.
    private List<PublicCertificateInfoStub> publicCertificateInfos;

    // Ctors.
    public PublicCertificateInfoListStub()
    {
        // Starts with an empty ArrayList, so getList is never null on a default-built instance.
        this(new ArrayList<PublicCertificateInfoStub>());
    }
    public PublicCertificateInfoListStub(List<PublicCertificateInfoStub> publicCertificateInfos)
    {
        this.publicCertificateInfos = publicCertificateInfos;
    }

    // The property the mappers see; it returns the same list object as getList.
    @XmlElement(name = "publicCertificateInfo")
    public List<PublicCertificateInfoStub> getPublicCertificateInfo()
    {
        return getList();
    }
    // Hidden from XML and JSON so that the list is not written a second time under another name.
    @XmlTransient
    @JsonIgnore
    public List<PublicCertificateInfoStub> getList()
    {
        return publicCertificateInfos;
    }
    public void setList(List<PublicCertificateInfoStub> publicCertificateInfos)
    {
        this.publicCertificateInfos = publicCertificateInfos;
    }


    @Override
    public String toString()
    {
        // Returns JSON text, or null if writing fails, so logging or concatenating this object can
        // produce "null".
        return toJsonString();
    }
    public static PublicCertificateInfoListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    // serialization
    public String toJsonString()
    {
        try {
            // Each of the three catch blocks below only logs a warning and falls through to the
            // final return null.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of PublicCertificateInfoListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoListStub object as a string.", e);
        }
        return null;
    }

    // deserialization
    public static PublicCertificateInfoListStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown JSON properties are skipped because of the class's ignoreUnknown setting;
            // parse and mapping errors are logged and end in null.
            PublicCertificateInfoListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PublicCertificateInfoListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoListStub object.", e);
        }
        return null;
    }

}
