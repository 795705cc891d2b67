/*
 * Represents a geographic fix as a mutable bean implementing GeoCoordinateStruct, with a uuid,
 * position, sensor flag, accuracy texts, heading, speed and a note, for transport as JSON or
 * JAXB-bound XML. Values come in field by field from another GeoCoordinateStruct through the copy
 * constructor or convertBeanToStub, or from JSON text through fromJsonString. They go out through
 * toJsonString, using the mapper that JsonUtil returns. getDataMap is the single field-name view
 * behind equals and toDebugString, and hashCode folds the same ten fields, so the two stay
 * consistent as long as both are updated together.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.GeoCoordinateStruct;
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
 * propOrder fixes the XML element order and lists every mapped property, so a new XmlElement
 * property must be added here too, because JAXB rejects an order that omits one. Jackson writes no
 * null fields and ignores unknown keys on input.
 */
@XmlRootElement(name = "geoCoordinateStruct")
@XmlType(propOrder = {"uuid", "latitude", "longitude", "altitude", "sensorUsed", "accuracy", "altitudeAccuracy", "heading", "speed", "note"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class GeoCoordinateStructStub implements GeoCoordinateStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(GeoCoordinateStructStub.class.getName());

    // All fields are boxed types, so each may be null to mean unset. isEmpty, hashCode, getDataMap
    // and the NON_NULL JSON rule all rely on that.
    private String uuid;
    private Double latitude;
    private Double longitude;
    private Double altitude;
    private Boolean sensorUsed;
    private String accuracy;
    private String altitudeAccuracy;
    private Double heading;
    private Double speed;
    private String note;

    // Delegates with null, so all ten fields start null; JAXB and Jackson create instances through
    // this constructor.
    public GeoCoordinateStructStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public GeoCoordinateStructStub(GeoCoordinateStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.latitude = bean.getLatitude();
            this.longitude = bean.getLongitude();
            this.altitude = bean.getAltitude();
            // Reads the Boolean through isSensorUsed, the getter name the interface uses for this
            // field.
            this.sensorUsed = bean.isSensorUsed();
            this.accuracy = bean.getAccuracy();
            this.altitudeAccuracy = bean.getAltitudeAccuracy();
            this.heading = bean.getHeading();
            this.speed = bean.getSpeed();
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

    @Override
    @XmlElement
    public String getAccuracy()
    {
        return this.accuracy;
    }
    public void setAccuracy(String accuracy)
    {
        this.accuracy = accuracy;
    }

    @Override
    @XmlElement
    public String getAltitudeAccuracy()
    {
        return this.altitudeAccuracy;
    }
    public void setAltitudeAccuracy(String altitudeAccuracy)
    {
        this.altitudeAccuracy = altitudeAccuracy;
    }

    @Override
    @XmlElement
    public Double getHeading()
    {
        return this.heading;
    }
    public void setHeading(Double heading)
    {
        this.heading = heading;
    }

    @Override
    @XmlElement
    public Double getSpeed()
    {
        return this.speed;
    }
    public void setSpeed(Double speed)
    {
        this.speed = speed;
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


    // Tests the nine fields after uuid, in declaration order, and the result is true only when all
    // of them are null; uuid is not examined, so a stub holding just a uuid counts as empty.
    // Example: latitude null and longitude 12.5 sets the flag at the second test, and the method
    // returns false.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        // The flag is tested first, so once a non-null field is found the && short-circuits and
        // the later getters are not called.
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
        if(atLeastOneFieldNonEmpty == false && getAccuracy() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getAltitudeAccuracy() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getHeading() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getSpeed() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return ! atLeastOneFieldNonEmpty;
    }


    // Builds a new HashMap with one entry per field, keeping null values, so equals can compare
    // two stubs field by field, treating null on both sides as equal.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("latitude", this.latitude);
        dataMap.put("longitude", this.longitude);
        dataMap.put("altitude", this.altitude);
        dataMap.put("sensorUsed", this.sensorUsed);
        dataMap.put("accuracy", this.accuracy);
        dataMap.put("altitudeAccuracy", this.altitudeAccuracy);
        dataMap.put("heading", this.heading);
        dataMap.put("speed", this.speed);
        dataMap.put("note", this.note);
        return dataMap;
    }

    // Writes key:value pairs joined by ';' with no trailing separator and nulls as empty values,
    // for example "latitude:12.5;note:" among the others. Entry order follows HashMap iteration
    // and is not fixed.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // hasNext after next shows whether this is the last entry, so only the final pair
            // skips the separator.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Starts at 7 and, for each of the ten fields in declaration order, sets hash to 31 * hash +
    // field hash, with 0 for null; int arithmetic wraps on overflow. With uuid and latitude null,
    // the first two steps give 217 and then 6727. Double.hashCode and Double.equals both tell 0.0
    // from -0.0, so hashes stay consistent with equals.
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
        delta = (this.accuracy == null) ? 0 : this.accuracy.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.altitudeAccuracy == null) ? 0 : this.altitudeAccuracy.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.heading == null) ? 0 : this.heading.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.speed == null) ? 0 : this.speed.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // The exact-class test makes subclasses and other GeoCoordinateStruct implementations unequal
    // before the cast runs. The maps then compare all ten fields, with Double values compared by
    // Double.equals.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        return (getClass() == obj.getClass() && getDataMap().equals(((GeoCoordinateStructStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static GeoCoordinateStructStub convertBeanToStub(GeoCoordinateStruct bean)
    {
        GeoCoordinateStructStub stub = null;
        if(bean instanceof GeoCoordinateStructStub) {
            // The caller's object itself is returned, so both references share later changes.
            stub = (GeoCoordinateStructStub) bean;
        } else if(bean != null) {
            stub = new GeoCoordinateStructStub(bean);
        }
        return stub;
    }

    // Yields the JSON text, so it is null when writing fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static GeoCoordinateStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            // The NON_NULL rule on the class drops unset fields from this output.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of GeoCoordinateStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write GeoCoordinateStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write GeoCoordinateStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write GeoCoordinateStructStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static GeoCoordinateStructStub fromJsonString(String jsonStr)
    {
        try {
            // ignoreUnknown lets input with extra keys still fill the ten known fields, and keys
            // that are absent stay null.
            GeoCoordinateStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, GeoCoordinateStructStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoCoordinateStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoCoordinateStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoCoordinateStructStub object.", e);
        }
        return null;
    }

}
