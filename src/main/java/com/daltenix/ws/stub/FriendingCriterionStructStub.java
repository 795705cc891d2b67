/*
 * Holds one criterion made of seventeen optional values: a uuid, low and high bounds on status,
 * following and follower counts, two ratio ranges, a minimum account age, a maximum inactive-day
 * count, three profile flags and a language. Values come in through the copy constructor, the
 * setters, convertBeanToStub or fromJsonString, and go out through the getters, toJsonString and
 * toDebugString. JAXB and Jackson both work through the annotated getters. Every field is a boxed
 * type or String, so null means unset everywhere, and isEmpty, the JSON output and equality all
 * depend on that. getDataMap is the one place that names all seventeen fields as keys, and equals
 * and toDebugString are built on it, while hashCode reads the same fields directly.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.FriendingCriterionStruct;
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
 * JAXB requires every mapped property to appear in propOrder, so a new field must be listed here
 * as well as in the copy constructor, isEmpty, getDataMap and hashCode. NON_NULL leaves unset
 * fields out of the JSON, and ignoreUnknown lets extra keys in the input be skipped when reading.
 */
@XmlRootElement(name = "friendingCriterionStruct")
@XmlType(propOrder = {"uuid", "minStatusCount", "maxStatusCount", "minFollowingCount", "maxFollowingCount", "minFollowerCount", "maxFollowerCount", "minStatusRatio", "maxStatusRatio", "minFollowingRatio", "maxFollowingRatio", "minAccountAge", "maxInactiveDays", "publicProfileRequired", "profileImageRequired", "profileBioRequired", "language"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class FriendingCriterionStructStub implements FriendingCriterionStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    // Only toJsonString and fromJsonString use this logger.
    private static final Logger log = Logger.getLogger(FriendingCriterionStructStub.class.getName());

    // The uuid takes part in equals, hashCode and the data map, but isEmpty does not check it.
    private String uuid;
    // Boxed types let null stand for "no limit given". A primitive int would default to 0 and
    // could not be told apart from a real limit of zero.
    private Integer minStatusCount;
    private Integer maxStatusCount;
    private Integer minFollowingCount;
    private Integer maxFollowingCount;
    private Integer minFollowerCount;
    private Integer maxFollowerCount;
    // The four ratio bounds are Double, so equals compares them with Double.equals. Under that
    // rule NaN equals NaN, while 0.0 and -0.0 are not equal.
    private Double minStatusRatio;
    private Double maxStatusRatio;
    private Double minFollowingRatio;
    private Double maxFollowingRatio;
    private Integer minAccountAge;
    private Integer maxInactiveDays;
    // These three flags are Boolean, so each has three states: true, false, or null for unset.
    private Boolean publicProfileRequired;
    private Boolean profileImageRequired;
    private Boolean profileBioRequired;
    private String language;

    // All fields start null, and isEmpty() reports true for this state.
    public FriendingCriterionStructStub()
    {
        // Passing null reuses the copy constructor's null check. JAXB and Jackson need this public
        // no-argument constructor to create instances when reading.
        this(null);
    }
    // Copies each value out of bean. If bean is null, every field stays null.
    public FriendingCriterionStructStub(FriendingCriterionStruct bean)
    {
        // Only references are copied. Integer, Double, Boolean and String are immutable, so the
        // stub shares no changeable state with bean.
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.minStatusCount = bean.getMinStatusCount();
            this.maxStatusCount = bean.getMaxStatusCount();
            this.minFollowingCount = bean.getMinFollowingCount();
            this.maxFollowingCount = bean.getMaxFollowingCount();
            this.minFollowerCount = bean.getMinFollowerCount();
            this.maxFollowerCount = bean.getMaxFollowerCount();
            this.minStatusRatio = bean.getMinStatusRatio();
            this.maxStatusRatio = bean.getMaxStatusRatio();
            this.minFollowingRatio = bean.getMinFollowingRatio();
            this.maxFollowingRatio = bean.getMaxFollowingRatio();
            this.minAccountAge = bean.getMinAccountAge();
            this.maxInactiveDays = bean.getMaxInactiveDays();
            // The flags are read through is-prefixed getters, and a null flag is copied as null.
            this.publicProfileRequired = bean.isPublicProfileRequired();
            this.profileImageRequired = bean.isProfileImageRequired();
            this.profileBioRequired = bean.isProfileBioRequired();
            this.language = bean.getLanguage();
        }
    }

    // This pair and each getter/setter pair below store and return the value unchanged. There are
    // no checks, so negative counts, or a min above its max, are kept as given.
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
    public Integer getMinStatusCount()
    {
        return this.minStatusCount;
    }
    public void setMinStatusCount(Integer minStatusCount)
    {
        this.minStatusCount = minStatusCount;
    }

    @Override
    @XmlElement
    public Integer getMaxStatusCount()
    {
        return this.maxStatusCount;
    }
    public void setMaxStatusCount(Integer maxStatusCount)
    {
        this.maxStatusCount = maxStatusCount;
    }

    @Override
    @XmlElement
    public Integer getMinFollowingCount()
    {
        return this.minFollowingCount;
    }
    public void setMinFollowingCount(Integer minFollowingCount)
    {
        this.minFollowingCount = minFollowingCount;
    }

    @Override
    @XmlElement
    public Integer getMaxFollowingCount()
    {
        return this.maxFollowingCount;
    }
    public void setMaxFollowingCount(Integer maxFollowingCount)
    {
        this.maxFollowingCount = maxFollowingCount;
    }

    @Override
    @XmlElement
    public Integer getMinFollowerCount()
    {
        return this.minFollowerCount;
    }
    public void setMinFollowerCount(Integer minFollowerCount)
    {
        this.minFollowerCount = minFollowerCount;
    }

    @Override
    @XmlElement
    public Integer getMaxFollowerCount()
    {
        return this.maxFollowerCount;
    }
    public void setMaxFollowerCount(Integer maxFollowerCount)
    {
        this.maxFollowerCount = maxFollowerCount;
    }

    // A ratio bound is stored as given. No relation to the counts is computed here.
    @Override
    @XmlElement
    public Double getMinStatusRatio()
    {
        return this.minStatusRatio;
    }
    public void setMinStatusRatio(Double minStatusRatio)
    {
        this.minStatusRatio = minStatusRatio;
    }

    @Override
    @XmlElement
    public Double getMaxStatusRatio()
    {
        return this.maxStatusRatio;
    }
    public void setMaxStatusRatio(Double maxStatusRatio)
    {
        this.maxStatusRatio = maxStatusRatio;
    }

    @Override
    @XmlElement
    public Double getMinFollowingRatio()
    {
        return this.minFollowingRatio;
    }
    public void setMinFollowingRatio(Double minFollowingRatio)
    {
        this.minFollowingRatio = minFollowingRatio;
    }

    @Override
    @XmlElement
    public Double getMaxFollowingRatio()
    {
        return this.maxFollowingRatio;
    }
    public void setMaxFollowingRatio(Double maxFollowingRatio)
    {
        this.maxFollowingRatio = maxFollowingRatio;
    }

    @Override
    @XmlElement
    public Integer getMinAccountAge()
    {
        return this.minAccountAge;
    }
    public void setMinAccountAge(Integer minAccountAge)
    {
        this.minAccountAge = minAccountAge;
    }

    @Override
    @XmlElement
    public Integer getMaxInactiveDays()
    {
        return this.maxInactiveDays;
    }
    public void setMaxInactiveDays(Integer maxInactiveDays)
    {
        this.maxInactiveDays = maxInactiveDays;
    }

    // The result can be null. A caller that unboxes it into a boolean gets a NullPointerException
    // when the flag is unset.
    @Override
    @XmlElement
    public Boolean isPublicProfileRequired()
    {
        return this.publicProfileRequired;
    }
    public void setPublicProfileRequired(Boolean publicProfileRequired)
    {
        this.publicProfileRequired = publicProfileRequired;
    }

    @Override
    @XmlElement
    public Boolean isProfileImageRequired()
    {
        return this.profileImageRequired;
    }
    public void setProfileImageRequired(Boolean profileImageRequired)
    {
        this.profileImageRequired = profileImageRequired;
    }

    @Override
    @XmlElement
    public Boolean isProfileBioRequired()
    {
        return this.profileBioRequired;
    }
    public void setProfileBioRequired(Boolean profileBioRequired)
    {
        this.profileBioRequired = profileBioRequired;
    }

    // The language is any string. No format is checked, and an empty string still counts as set.
    @Override
    @XmlElement
    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    // Both annotations keep this out of the XML and JSON. Without them, Jackson would write an
    // "empty" property.
    @XmlTransient
    @JsonIgnore
    @Override
    public boolean isEmpty()
    {
        // Each check below runs only while no set field has been found. Once one is found, the
        // rest are skipped.
        boolean atLeastOneFieldNonEmpty = false;
        // The first check is minStatusCount, not uuid. A stub whose only value is a uuid therefore
        // reports empty.
        if(atLeastOneFieldNonEmpty == false) {
            if(getMinStatusCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getMaxStatusCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getMinFollowingCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getMaxFollowingCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getMinFollowerCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getMaxFollowerCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getMinStatusRatio() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getMaxStatusRatio() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getMinFollowingRatio() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getMaxFollowingRatio() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getMinAccountAge() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(getMaxInactiveDays() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            // Only null counts as unset. A stub whose only value is publicProfileRequired set to
            // false is not empty.
            if(isPublicProfileRequired() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(isProfileImageRequired() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            if(isProfileBioRequired() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(atLeastOneFieldNonEmpty == false) {
            // An empty language string passes the null check and makes the stub non-empty.
            if(getLanguage() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        // The result is true only when all sixteen fields checked above are null.
        return !atLeastOneFieldNonEmpty;
    }

    // Holds all seventeen fields, including the null ones. Callers get a new map on each call.
    protected Map<String, Object> getDataMap()
    {
        // HashMap accepts null values, so unset fields still get an entry. Every map built here
        // therefore has the same seventeen keys.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("minStatusCount", this.minStatusCount);
        dataMap.put("maxStatusCount", this.maxStatusCount);
        dataMap.put("minFollowingCount", this.minFollowingCount);
        dataMap.put("maxFollowingCount", this.maxFollowingCount);
        dataMap.put("minFollowerCount", this.minFollowerCount);
        dataMap.put("maxFollowerCount", this.maxFollowerCount);
        dataMap.put("minStatusRatio", this.minStatusRatio);
        dataMap.put("maxStatusRatio", this.maxStatusRatio);
        dataMap.put("minFollowingRatio", this.minFollowingRatio);
        dataMap.put("maxFollowingRatio", this.maxFollowingRatio);
        dataMap.put("minAccountAge", this.minAccountAge);
        dataMap.put("maxInactiveDays", this.maxInactiveDays);
        dataMap.put("publicProfileRequired", this.publicProfileRequired);
        dataMap.put("profileImageRequired", this.profileImageRequired);
        dataMap.put("profileBioRequired", this.profileBioRequired);
        dataMap.put("language", this.language);
        return dataMap;
    }

    // Builds "key:value" pairs joined by ";", with no separator after the last pair. A null value
    // prints as an empty string, e.g. "language:" when no language is set. Pair order follows the
    // HashMap and is not fixed.
    public String toDebugString()
    {
        // Because the pairs come from getDataMap, a field added there shows up here with no other
        // change.
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // The null check keeps toString() from being called on an unset field.
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // The separator is added only when another entry follows.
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
        // Starts from 7. Each field then folds in as 31*hash + fieldHash,
        // and a null field adds 0. For example, a running hash of 10 followed by a null field
        // gives 310.
        int _hash = 7;
        // This uses the same seventeen fields and the same per-field hashCode and equals that
        // getDataMap feeds into equals. Two equal stubs therefore always hash alike.
        _hash = 31*_hash + ((this.uuid == null) ? 0 : this.uuid.hashCode());
        _hash = 31*_hash + ((this.minStatusCount == null) ? 0 : this.minStatusCount.hashCode());
        _hash = 31*_hash + ((this.maxStatusCount == null) ? 0 : this.maxStatusCount.hashCode());
        _hash = 31*_hash + ((this.minFollowingCount == null) ? 0 : this.minFollowingCount.hashCode());
        _hash = 31*_hash + ((this.maxFollowingCount == null) ? 0 : this.maxFollowingCount.hashCode());
        _hash = 31*_hash + ((this.minFollowerCount == null) ? 0 : this.minFollowerCount.hashCode());
        _hash = 31*_hash + ((this.maxFollowerCount == null) ? 0 : this.maxFollowerCount.hashCode());
        _hash = 31*_hash + ((this.minStatusRatio == null) ? 0 : this.minStatusRatio.hashCode());
        _hash = 31*_hash + ((this.maxStatusRatio == null) ? 0 : this.maxStatusRatio.hashCode());
        _hash = 31*_hash + ((this.minFollowingRatio == null) ? 0 : this.minFollowingRatio.hashCode());
        _hash = 31*_hash + ((this.maxFollowingRatio == null) ? 0 : this.maxFollowingRatio.hashCode());
        _hash = 31*_hash + ((this.minAccountAge == null) ? 0 : this.minAccountAge.hashCode());
        _hash = 31*_hash + ((this.maxInactiveDays == null) ? 0 : this.maxInactiveDays.hashCode());
        _hash = 31*_hash + ((this.publicProfileRequired == null) ? 0 : this.publicProfileRequired.hashCode());
        _hash = 31*_hash + ((this.profileImageRequired == null) ? 0 : this.profileImageRequired.hashCode());
        _hash = 31*_hash + ((this.profileBioRequired == null) ? 0 : this.profileBioRequired.hashCode());
        _hash = 31*_hash + ((this.language == null) ? 0 : this.language.hashCode());
        // Overflow wraps around silently in int arithmetic. The value can be negative, which is
        // normal for a hash.
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false without throwing. Instances
        // of a subclass pass this check.
        if(!(obj instanceof FriendingCriterionStructStub)) {
            return false;
        }
        // Both maps hold the same seventeen keys, so map equality comes down to comparing field by
        // field, with null matching null. Each call builds two new maps.
        return getDataMap().equals(((FriendingCriterionStructStub) obj).getDataMap());
    }

    // Returns bean itself, not a copy, when it is already a stub. Any other bean is copied through
    // the constructor. A null bean gives null.
    public static FriendingCriterionStructStub convertBeanToStub(FriendingCriterionStruct bean)
    {
        FriendingCriterionStructStub stub = null;
        // instanceof is false for null, so a null bean skips this branch and also fails the next
        // test, which leaves stub null.
        if(bean instanceof FriendingCriterionStructStub) {
            stub = (FriendingCriterionStructStub) bean;
        } else if(bean != null) {
            // The copy constructor copies every field into a new, separate stub.
            stub = new FriendingCriterionStructStub(bean);
        }
        return stub;
    }

    // JacksonJSON related

    @Override
    public String toString()
    {
        // This can return null, because toJsonString() returns null when serialization fails.
        return toJsonString();
    }

    // Parses JSON as fromJsonString does. Keys missing from the input, such as fields that were
    // null when written, leave those fields null.
    public static FriendingCriterionStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Serializes with the shared mapper from JsonUtil. On failure it logs a WARNING and returns
    // null instead of throwing.
    public String toJsonString()
    {
        try {
            // Jackson reads the values through the public getters. isEmpty is excluded by
            // @JsonIgnore, and fields left null are dropped under the class-level NON_NULL
            // setting.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check avoids building the log string when FINER is off.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of FriendingCriterionStructStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            // JsonGenerationException and JsonMappingException are subtypes of IOException, so
            // they must be caught before it. All three branches log the same message and then fall
            // through to return null.
            log.log(Level.WARNING, "Failed to write FriendingCriterionStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FriendingCriterionStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FriendingCriterionStructStub object as a string.", e);
        }

        // This line is reached only after one of the caught exceptions. A caller cannot tell which
        // one occurred.
        return null;
    }

    // Returns null after logging a WARNING if jsonStr cannot be parsed or mapped. Unknown keys do
    // not cause a failure.
    public static FriendingCriterionStructStub fromJsonString(String jsonStr)
    {
        try {
            // Only the three checked exception types below are caught. Any unchecked exception
            // from the mapper reaches the caller.
            FriendingCriterionStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, FriendingCriterionStructStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FriendingCriterionStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FriendingCriterionStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FriendingCriterionStructStub object.", e);
        }

        // A null return means the input could not be read. Callers must check for it before using
        // the result.
        return null;
    }

}
