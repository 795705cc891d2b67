/*
 * Holds a user's website and social-profile links as a mutable transfer object that JAXB maps to
 * XML and Jackson maps to JSON. Instances come from three places: the no-argument constructor plus
 * setters, a copy of any UserWebsiteStruct, or fromJsonString. toJsonString and toString write
 * JSON through the shared mapper from JsonUtil. isEmpty reports whether any field other than uuid
 * is set. equals, hashCode and toDebugString all read the same nine string fields, with getDataMap
 * shared by equals and toDebugString.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.UserWebsiteStruct;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder fixes the XML element order and must list every mapped property; isEmpty is kept out
 * by XmlTransient. NON_NULL omits unset fields from JSON. ignoreUnknown lets parsing skip extra
 * keys.
 */
@XmlRootElement(name = "userWebsiteStruct")
@XmlType(propOrder = {"uuid", "primarySite", "homePage", "blogSite", "portfolioSite", "twitterProfile", "facebookProfile", "googlePlusProfile", "note"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserWebsiteStructStub implements UserWebsiteStruct, Serializable
{
    // Pinned explicitly so Java serialization does not derive the version from the class shape.
    private static final long serialVersionUID = 1L;
    // Used only by the JSON methods, for WARNING on failure and FINER for the written text.
    private static final Logger log = Logger.getLogger(UserWebsiteStructStub.class.getName());

    // All nine fields are strings, with null meaning unset; none of the values is checked for
    // format here.
    private String uuid;
    private String primarySite;
    private String homePage;
    private String blogSite;
    private String portfolioSite;
    private String twitterProfile;
    private String facebookProfile;
    private String googlePlusProfile;
    private String note;

    // No-argument form that JAXB and Jackson instantiate before calling setters; passing null
    // skips all copying.
    public UserWebsiteStructStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public UserWebsiteStructStub(UserWebsiteStruct bean)
    {
        // Strings are immutable, so copying the references gives values that later setter calls on
        // the source cannot change.
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.primarySite = bean.getPrimarySite();
            this.homePage = bean.getHomePage();
            this.blogSite = bean.getBlogSite();
            this.portfolioSite = bean.getPortfolioSite();
            this.twitterProfile = bean.getTwitterProfile();
            this.facebookProfile = bean.getFacebookProfile();
            this.googlePlusProfile = bean.getGooglePlusProfile();
            this.note = bean.getNote();
        }
    }

    @Override
    @XmlElement
    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    @XmlElement
    public String getPrimarySite()
    {
        return this.primarySite;
    }
    public void setPrimarySite(String primarySite)
    {
        this.primarySite = primarySite;
    }

    @Override
    @XmlElement
    public String getHomePage()
    {
        return this.homePage;
    }
    public void setHomePage(String homePage)
    {
        this.homePage = homePage;
    }

    @Override
    @XmlElement
    public String getBlogSite()
    {
        return this.blogSite;
    }
    public void setBlogSite(String blogSite)
    {
        this.blogSite = blogSite;
    }

    @Override
    @XmlElement
    public String getPortfolioSite()
    {
        return this.portfolioSite;
    }
    public void setPortfolioSite(String portfolioSite)
    {
        this.portfolioSite = portfolioSite;
    }

    @Override
    @XmlElement
    public String getTwitterProfile()
    {
        return this.twitterProfile;
    }
    public void setTwitterProfile(String twitterProfile)
    {
        this.twitterProfile = twitterProfile;
    }

    @Override
    @XmlElement
    public String getFacebookProfile()
    {
        return this.facebookProfile;
    }
    public void setFacebookProfile(String facebookProfile)
    {
        this.facebookProfile = facebookProfile;
    }

    @Override
    @XmlElement
    public String getGooglePlusProfile()
    {
        return this.googlePlusProfile;
    }
    public void setGooglePlusProfile(String googlePlusProfile)
    {
        this.googlePlusProfile = googlePlusProfile;
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }


    // XmlTransient and JsonIgnore keep this computed flag from being written as an extra property
    // in XML or JSON. It returns true only when every field from primarySite through note is null.
    // uuid is not consulted, so a struct holding only a uuid counts as empty. Once one non-null
    // field is found, the flag in each condition skips the remaining getter calls.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        if(atLeastOneFieldNonEmpty == false && getPrimarySite() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getHomePage() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getBlogSite() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getPortfolioSite() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getTwitterProfile() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getFacebookProfile() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getGooglePlusProfile() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return ! atLeastOneFieldNonEmpty;
    }


    // Builds a fresh map of all nine fields keyed by property name, with nulls kept. equals
    // compares two such maps and toDebugString prints one, so a new field belongs here as well as
    // in hashCode.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("primarySite", this.primarySite);
        dataMap.put("homePage", this.homePage);
        dataMap.put("blogSite", this.blogSite);
        dataMap.put("portfolioSite", this.portfolioSite);
        dataMap.put("twitterProfile", this.twitterProfile);
        dataMap.put("facebookProfile", this.facebookProfile);
        dataMap.put("googlePlusProfile", this.googlePlusProfile);
        dataMap.put("note", this.note);
        return dataMap;
    }

    // Emits key:value pairs joined by semicolons, with none after the last, in HashMap iteration
    // order. Nulls print as empty values. A struct with only homePage set still lists all nine
    // keys, the other eight as, for example, "note:".
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // Testing hasNext after taking the entry is what leaves the final pair without a
            // semicolon.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    @Override
    public int hashCode()
    {
        // Starts at 7 and, for each field in declaration order, multiplies by 31 and adds the
        // field's hash (0 for null), wrapping on int overflow. With only uuid "a" set, the first
        // step gives 31*7+97 = 314, and the eight null fields after it each multiply that by 31.
        // Equal field values, which equals compares, always give the same result here.
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.primarySite == null) ? 0 : this.primarySite.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.homePage == null) ? 0 : this.homePage.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.blogSite == null) ? 0 : this.blogSite.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.portfolioSite == null) ? 0 : this.portfolioSite.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.twitterProfile == null) ? 0 : this.twitterProfile.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.facebookProfile == null) ? 0 : this.facebookProfile.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.googlePlusProfile == null) ? 0 : this.googlePlusProfile.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // null is rejected before getClass is called on it.
        if(obj == null) {
            return false;
        }
        // An exact runtime class match keeps subclasses unequal. The cast is then valid, and map
        // equality compares all nine entries, with null equal to null.
        return (getClass() == obj.getClass() && getDataMap().equals(((UserWebsiteStructStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static UserWebsiteStructStub convertBeanToStub(UserWebsiteStruct bean)
    {
        // An existing stub is shared rather than copied, so changes through either reference show
        // in both.
        UserWebsiteStructStub stub = null;
        if(bean instanceof UserWebsiteStructStub) {
            stub = (UserWebsiteStructStub) bean;
        } else if(bean != null) {
            stub = new UserWebsiteStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // toJsonString can return null, so this toString can too.
        return toJsonString();
    }
    public static UserWebsiteStructStub fromString(String str)
    {
        // Parses JSON as written by toString; it does not read toDebugString output.
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            // Jackson writes through the getters; isEmpty stays out of the output because of its
            // @JsonIgnore.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check keeps the concatenation from running when FINER is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserWebsiteStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserWebsiteStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserWebsiteStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserWebsiteStructStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static UserWebsiteStructStub fromJsonString(String jsonStr)
    {
        try {
            // Jackson instantiates the class through the no-argument constructor and fills it via
            // the setters. Extra keys are skipped, and any parse or mapping error lands in the
            // handlers below.
            UserWebsiteStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserWebsiteStructStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserWebsiteStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserWebsiteStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserWebsiteStructStub object.", e);
        }
        return null;
    }

}
