/*
 * Mutable bean form of PublicCertificateInfo used on the wire as XML or JSON. The copy constructor
 * snapshots all ten fields of any PublicCertificateInfo, including createdTime and modifiedTime.
 * Getters carry the XML elements in propOrder order, and setters let Jackson fill a bean when
 * reading. Under the NON_NULL rule, null fields are left out of JSON, and unknown properties in
 * input are ignored. toString and fromString round-trip through JSON and yield null on failure.
 */
package com.daltenix.ws.cert.stub;

import com.daltenix.ws.cert.PublicCertificateInfo;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Wire form of a public certificate info (XML element "publicCertificateInfo", or JSON).
 */
@XmlRootElement(name = "publicCertificateInfo")
@XmlType(propOrder = {"guid","appId","appUrl","certName","certInPemFormat","note","status","expirationTime","createdTime","modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class PublicCertificateInfoStub implements PublicCertificateInfo, Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PublicCertificateInfoStub.class.getName());

    private String guid;
    private String appId;
    private String appUrl;
    private String certName;
    private String certInPemFormat;
    private String note;
    private String status;
    // Boxed Long is used so that an unset time stays null; under NON_NULL it is then omitted from
    // JSON instead of being written as 0.
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;


    public PublicCertificateInfoStub()
    {
        // A no-argument constructor is needed by JAXB and Jackson; passing null leaves every field
        // null.
        this(null);
    }
    public PublicCertificateInfoStub(PublicCertificateInfo bean)
    {
        // A null bean yields an all-null stub instead of throwing.
        if(bean != null) {
            // Strings and Longs are immutable, so later changes to the source bean's fields do not
            // reach this stub.
            this.guid = bean.getGuid();
            this.appId = bean.getAppId();
            this.appUrl = bean.getAppUrl();
            this.certName = bean.getCertName();
            this.certInPemFormat = bean.getCertInPemFormat();
            this.note = bean.getNote();
            this.status = bean.getStatus();
            this.expirationTime = bean.getExpirationTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    // Element order on output follows propOrder, e.g. guid comes first and modifiedTime last,
    // whatever the order of these getters.
    @XmlElement
    public String getGuid()
    {
        return this.guid;
    }
    // Setters exist so that Jackson can populate a new instance in fromJsonString.
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @XmlElement
    public String getAppId()
    {
        return this.appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @XmlElement
    public String getAppUrl()
    {
        return this.appUrl;
    }
    public void setAppUrl(String appUrl)
    {
        this.appUrl = appUrl;
    }

    @XmlElement
    public String getCertName()
    {
        return this.certName;
    }
    public void setCertName(String certName)
    {
        this.certName = certName;
    }

    @XmlElement
    public String getCertInPemFormat()
    {
        return this.certInPemFormat;
    }
    public void setCertInPemFormat(String certInPemFormat)
    {
        this.certInPemFormat = certInPemFormat;
    }

    @XmlElement
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @XmlElement
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @XmlElement
    public Long getExpirationTime()
    {
        return this.expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
    }

    @XmlElement
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @XmlElement
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    @Override
    public String toString()
    {
        // Returns JSON, or null if writing fails.
        return toJsonString();
    }
    public static PublicCertificateInfoStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Logs a warning and returns null if Jackson fails.
    public String toJsonString() 
    {
        try {
            // With the class's NON_NULL rule, a stub whose only set field is guid is written with
            // that single property.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of PublicCertificateInfoStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoStub object as a string.", ex);
        }
        return null;
    }
    // Malformed input is logged and yields null.
    public static PublicCertificateInfoStub fromJsonString(String jsonStr)
    {
        try {
            // Properties missing from the input stay null, and extra ones are ignored; failures
            // are logged and yield null.
            PublicCertificateInfoStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PublicCertificateInfoStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoStub object.", ex);
        }
        return null;
    }

}
