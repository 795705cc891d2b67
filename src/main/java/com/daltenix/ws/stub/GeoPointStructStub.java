/*
 * Represents a geographic point as a mutable bean implementing GeoPointStruct: a uuid, latitude,
 * longitude, altitude and a sensor flag, all nullable. Instances are copied from other
 * GeoPointStruct beans by the constructor or convertBeanToStub, or parsed from JSON by
 * fromJsonString, and written back with toJsonString through the mapper from JsonUtil. getDataMap
 * supplies the field-name view that equals and toDebugString use, and hashCode folds the same five
 * fields.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.GeoPointStruct;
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
 * The XML root is geoPointStruct and propOrder names all five properties; a new XmlElement
 * property has to be listed too, or JAXB rejects the type. Nulls are left out of written JSON, and
 * unknown keys are skipped on read.
 */
@XmlRootElement(name = "geoPointStruct")
@XmlType(propOrder = {"uuid", "latitude", "longitude", "altitude", "sensorUsed"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class GeoPointStructStub implements GeoPointStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(GeoPointStructStub.class.getName());

    // Boxed types let every field be null to mean unset, which isEmpty, hashCode and the NON_NULL
    // JSON rule depend on.
    private String uuid;
    private Double latitude;
    private Double longitude;
    private Double altitude;
    private Boolean sensorUsed;

    // Delegates with null, so all fields start null; this is the no-argument constructor JAXB and
    // Jackson use.
    public GeoPointStructStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public GeoPointStructStub(GeoPointStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.latitude = bean.getLatitude();
            this.longitude = bean.getLongitude();
            this.altitude = bean.getAltitude();
            this.sensorUsed = bean.isSensorUsed();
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
    public Double getLatitude()
    {
        return this.latitude;
    }
    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    @Override
    @XmlElement
    public Double getLongitude()
    {
        return this.longitude;
    }
    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    @Override
    @XmlElement
    public Double getAltitude()
    {
        return this.altitude;
    }
    public void setAltitude(Double altitude)
    {
        this.altitude = altitude;
    }

    @Override
    @XmlElement
    public Boolean isSensorUsed()
    {
        return this.sensorUsed;
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        this.sensorUsed = sensorUsed;
    }


    // Checks latitude, longitude, altitude and sensorUsed in that order and stops testing after
    // the first non-null one; uuid is ignored, so a stub with only a uuid returns true. With
    // latitude -33.9 set, the first test sets the flag and the result is false.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        if(atLeastOneFieldNonEmpty == false && getLatitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getAltitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && isSensorUsed() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return ! atLeastOneFieldNonEmpty;
    }


    // A new HashMap on each call, with null values kept as entries, so equals treats matching
    // nulls as equal.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("latitude", this.latitude);
        dataMap.put("longitude", this.longitude);
        dataMap.put("altitude", this.altitude);
        dataMap.put("sensorUsed", this.sensorUsed);
        return dataMap;
    }

    // Joins key:value pairs with ';' between them and nulls shown empty, for example
    // "sensorUsed:true;uuid:" in some order. HashMap iteration decides the order, which is not
    // fixed.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Starts at 7 and applies 31 * hash + field hash for each field in declaration order, with 0
    // for null. With every field null this is 7 * 31^5 = 200404057, which still fits in an int.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude == null) ? 0 : this.latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude == null) ? 0 : this.longitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.altitude == null) ? 0 : this.altitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.sensorUsed == null) ? 0 : this.sensorUsed.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Only the identical runtime class can match, so other GeoPointStruct implementations are
    // unequal even with the same values. The data maps then compare all five fields.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        return (getClass() == obj.getClass() && getDataMap().equals(((GeoPointStructStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static GeoPointStructStub convertBeanToStub(GeoPointStruct bean)
    {
        GeoPointStructStub stub = null;
        if(bean instanceof GeoPointStructStub) {
            // Returns the caller's instance unchanged rather than copying it, so state is shared.
            stub = (GeoPointStructStub) bean;
        } else if(bean != null) {
            stub = new GeoPointStructStub(bean);
        }
        return stub;
    }

    // Returns the JSON form, so it is null when toJsonString fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static GeoPointStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of GeoPointStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static GeoPointStructStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown keys are skipped, and fields missing from the input stay null.
            GeoPointStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, GeoPointStructStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", e);
        }
        return null;
    }

}
