/*
 * Holds a street address as eleven String fields, so that JAXB can write it as XML and the
 * JsonUtil mapper can write and read it as JSON. Instances are built empty, copied from any
 * StreetAddressStruct, or reused by convertBeanToStub when the argument already is a stub. isEmpty
 * reports whether any address field other than uuid is set. getDataMap gathers all eleven fields
 * for equals and toDebugString, and hashCode folds the same fields in declaration order, so equal
 * stubs share a hash. toString gives the JSON text, and JSON failures come back as null after a
 * warning.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.StreetAddressStruct;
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
 * XML elements follow the propOrder list; JSON output drops null fields, and unknown input
 * properties are skipped.
 */
@XmlRootElement(name = "streetAddressStruct")
@XmlType(propOrder = {"uuid", "street1", "street2", "city", "county", "postalCode", "state", "province", "country", "countryName", "note"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class StreetAddressStructStub implements StreetAddressStruct, Serializable
{
    // Fixed, so the serialization check compares this value instead of one computed from the class
    // shape.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(StreetAddressStructStub.class.getName());

    // Carried, compared and hashed like every other field, but isEmpty ignores it.
    private String uuid;
    private String street1;
    private String street2;
    private String city;
    private String county;
    private String postalCode;
    private String state;
    private String province;
    private String country;
    private String countryName;
    private String note;

    public StreetAddressStructStub()
    {
        // Delegates with a null bean, so no field is copied and all eleven start null.
        this(null);
    }
    // A null bean leaves every field null.
    public StreetAddressStructStub(StreetAddressStruct bean)
    {
        if(bean != null) {
            // All fields are immutable Strings, so copying the references leaves the stub
            // unaffected by later setter calls on the bean.
            this.uuid = bean.getUuid();
            this.street1 = bean.getStreet1();
            this.street2 = bean.getStreet2();
            this.city = bean.getCity();
            this.county = bean.getCounty();
            this.postalCode = bean.getPostalCode();
            this.state = bean.getState();
            this.province = bean.getProvince();
            this.country = bean.getCountry();
            this.countryName = bean.getCountryName();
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
    public String getStreet1()
    {
        return this.street1;
    }
    public void setStreet1(String street1)
    {
        this.street1 = street1;
    }

    @Override
    @XmlElement
    public String getStreet2()
    {
        return this.street2;
    }
    public void setStreet2(String street2)
    {
        this.street2 = street2;
    }

    @Override
    @XmlElement
    public String getCity()
    {
        return this.city;
    }
    public void setCity(String city)
    {
        this.city = city;
    }

    @Override
    @XmlElement
    public String getCounty()
    {
        return this.county;
    }
    public void setCounty(String county)
    {
        this.county = county;
    }

    @Override
    @XmlElement
    public String getPostalCode()
    {
        return this.postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @Override
    @XmlElement
    public String getState()
    {
        return this.state;
    }
    public void setState(String state)
    {
        this.state = state;
    }

    @Override
    @XmlElement
    public String getProvince()
    {
        return this.province;
    }
    public void setProvince(String province)
    {
        this.province = province;
    }

    @Override
    @XmlElement
    public String getCountry()
    {
        return this.country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }

    @Override
    @XmlElement
    public String getCountryName()
    {
        return this.countryName;
    }
    public void setCountryName(String countryName)
    {
        this.countryName = countryName;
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


    // Hidden from both XML and JSON, so the flag is computed on demand and never written or read
    // as a property.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Becomes true at the first non-null field among the ten checked; uuid is not checked, so
        // a stub with only a uuid set still reports empty.
        boolean atLeastOneFieldNonEmpty = false;
        // Once a value is found, the remaining checks are skipped. Only null counts as missing, so
        // a street1 holding the empty string already makes the address non-empty.
        if(atLeastOneFieldNonEmpty == false && getStreet1() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getStreet2() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getCity() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getCounty() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getPostalCode() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getState() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getProvince() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getCountry() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getCountryName() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        // Values are read through the getters, so a subclass that overrides one of them also
        // changes this result.
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        // Example: a stub with only postalCode 12345 sets the flag at the postalCode check, so
        // isEmpty returns false.
        return ! atLeastOneFieldNonEmpty;
    }


    // Keys are the field names and null values are kept, so two maps match only when the same
    // fields are null and the others are equal.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("street1", this.street1);
        dataMap.put("street2", this.street2);
        dataMap.put("city", this.city);
        dataMap.put("county", this.county);
        dataMap.put("postalCode", this.postalCode);
        dataMap.put("state", this.state);
        dataMap.put("province", this.province);
        dataMap.put("country", this.country);
        dataMap.put("countryName", this.countryName);
        dataMap.put("note", this.note);
        return dataMap;
    }

    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // A HashMap does not iterate in declaration order, so the pairs come out in the map's own
        // order.
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A null value prints as nothing after the colon, for example note: when no note is
            // set.
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // A semicolon goes between pairs but not after the last, so city Rome and note n read
            // city:Rome;note:n in whichever order the map yields.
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
        // Starts at 7, and for each of the eleven fields multiplies by 31 and adds that field's
        // hash, with null adding 0 and int overflow wrapping. Because uuid is folded in first, its
        // hash ends up multiplied by 31 to the tenth power, while note, folded in last, is added
        // unscaled.
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.street1 == null) ? 0 : this.street1.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.street2 == null) ? 0 : this.street2.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.city == null) ? 0 : this.city.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.county == null) ? 0 : this.county.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.postalCode == null) ? 0 : this.postalCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.state == null) ? 0 : this.state.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.province == null) ? 0 : this.province.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.country == null) ? 0 : this.country.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.countryName == null) ? 0 : this.countryName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Demands the exact same runtime class, so a subclass instance never equals a plain stub,
        // and then compares the eleven-entry maps.
        return (getClass() == obj.getClass() && getDataMap().equals(((StreetAddressStructStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static StreetAddressStructStub convertBeanToStub(StreetAddressStruct bean)
    {
        StreetAddressStructStub stub = null;
        // instanceof is false for null, so the second branch needs its own null check to leave the
        // result null.
        if(bean instanceof StreetAddressStructStub) {
            stub = (StreetAddressStructStub) bean;
        } else if(bean != null) {
            stub = new StreetAddressStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // May return null, because toJsonString does when writing fails.
        return toJsonString();
    }
    public static StreetAddressStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The JSON text is logged only at FINER, and the level check skips building the
            // message otherwise.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of StreetAddressStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write StreetAddressStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write StreetAddressStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write StreetAddressStructStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static StreetAddressStructStub fromJsonString(String jsonStr)
    {
        try {
            // Properties absent from the JSON leave their fields null, because the mapper fills an
            // instance made with the no-argument constructor.
            StreetAddressStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, StreetAddressStructStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into StreetAddressStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into StreetAddressStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into StreetAddressStructStub object.", e);
        }
        return null;
    }

}
