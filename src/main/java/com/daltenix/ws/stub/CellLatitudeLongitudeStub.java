/*
 * Holds a scale and an integer latitude and longitude in nullable fields, bound by JAXB to a
 * cellLatitudeLongitude element and by Jackson to JSON. The copy constructor and convertBeanToStub
 * turn any CellLatitudeLongitude into this type, and isEmpty reports whether all three values are
 * unset. equals and toDebugString read the same field map from getDataMap, and hashCode combines
 * the three fields in order. The JSON methods use the shared mapper and return null after logging
 * a warning when they fail.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.CellLatitudeLongitude;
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
 * XML elements appear as scale, latitude, longitude. Null fields are left out of JSON output, and
 * unknown JSON properties are skipped when reading.
 */
@XmlRootElement(name = "cellLatitudeLongitude")
@XmlType(propOrder = {"scale", "latitude", "longitude"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class CellLatitudeLongitudeStub implements CellLatitudeLongitude, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(CellLatitudeLongitudeStub.class.getName());

    private Integer scale;
    private Integer latitude;
    private Integer longitude;

    public CellLatitudeLongitudeStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public CellLatitudeLongitudeStub(CellLatitudeLongitude bean)
    {
        if(bean != null) {
            this.scale = bean.getScale();
            this.latitude = bean.getLatitude();
            this.longitude = bean.getLongitude();
        }
    }

    @Override
    @XmlElement
    public Integer getScale()
    {
        return this.scale;
    }
    public void setScale(Integer scale)
    {
        this.scale = scale;
    }

    @Override
    @XmlElement
    public Integer getLatitude()
    {
        return this.latitude;
    }
    public void setLatitude(Integer latitude)
    {
        this.latitude = latitude;
    }

    @Override
    @XmlElement
    public Integer getLongitude()
    {
        return this.longitude;
    }
    public void setLongitude(Integer longitude)
    {
        this.longitude = longitude;
    }


    // Both annotations keep this computed value out of the XML and the JSON, so it is never
    // written as a field.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Each check runs only while no set field has been found yet. The result is true only when
        // scale, latitude and longitude are all null, so a value of 0 counts as set.
        boolean atLeastOneFieldNonEmpty = false;
        if(atLeastOneFieldNonEmpty == false && getScale() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLatitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLongitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return ! atLeastOneFieldNonEmpty;
    }


    // Holds three entries with nulls included. equals compares these maps, so a field must be
    // added here to take part in equality.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("scale", this.scale);
        dataMap.put("latitude", this.latitude);
        dataMap.put("longitude", this.longitude);
        return dataMap;
    }

    // Writes key:value pairs separated by semicolons, with null shown as an empty value. The pairs
    // come in HashMap iteration order, so scale 5 with the rest null gives scale:5, latitude: and
    // longitude: in whatever order the map yields.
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

    @Override
    public int hashCode()
    {
        // Seeds with 7, then multiplies by 31 and adds each field's hash, using 0 for null. Scale
        // 1, latitude 2 and longitude 3 give 7*31+1 = 218, then 218*31+2 = 6760, then 6760*31+3 =
        // 209563; all null gives 208537.
        int _hash = 7;
        int delta = 0;
        delta = (this.scale == null) ? 0 : this.scale.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.latitude == null) ? 0 : this.latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.longitude == null) ? 0 : this.longitude.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Only an object of exactly this runtime class can be equal, and then all three values
        // must match, with null matching null.
        return (getClass() == obj.getClass() && getDataMap().equals(((CellLatitudeLongitudeStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static CellLatitudeLongitudeStub convertBeanToStub(CellLatitudeLongitude bean)
    {
        CellLatitudeLongitudeStub stub = null;
        if(bean instanceof CellLatitudeLongitudeStub) {
            stub = (CellLatitudeLongitudeStub) bean;
        } else if(bean != null) {
            stub = new CellLatitudeLongitudeStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns the JSON text, or null if the mapper fails.
        return toJsonString();
    }
    public static CellLatitudeLongitudeStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of CellLatitudeLongitudeStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write CellLatitudeLongitudeStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write CellLatitudeLongitudeStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write CellLatitudeLongitudeStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static CellLatitudeLongitudeStub fromJsonString(String jsonStr)
    {
        try {
            CellLatitudeLongitudeStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, CellLatitudeLongitudeStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into CellLatitudeLongitudeStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into CellLatitudeLongitudeStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into CellLatitudeLongitudeStub object.", e);
        }
        return null;
    }

}
