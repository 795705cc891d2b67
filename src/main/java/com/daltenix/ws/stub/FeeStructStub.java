/*
 * Represents a single fee (uuid, type, units, numeric value and note) as a mutable bean that JAXB
 * and Jackson can both serialize. The copy constructor and convertBeanToStub turn any FeeStruct
 * into this class, and the setters in other stubs use them to keep nested fees in stub form.
 * Equality and hashing use all five fields, while isEmpty checks only four of them. The JSON
 * round-trip helpers never throw: they log the error and return null.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.FeeStruct;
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

// Wrapper class + bean combo.
@XmlRootElement(name = "feeStruct")
@XmlType(propOrder={"uuid", "type", "units", "value", "note"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class FeeStructStub implements FeeStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FeeStructStub.class.getName());

    // All five fields may be null. When serializing to JSON, any field that is null is omitted
    // because of NON_NULL.
    private String uuid;
    private String type;
    private String units;
    private Double value;
    private String note;

    // Delegates with null, so every field starts as null; JAXB and Jackson use this to create
    // instances.
    public FeeStructStub()
    {
        this(null);
    }
    // Copies the five values from the given bean. A null bean leaves all fields null instead of
    // throwing.
    public FeeStructStub(FeeStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.type = bean.getType();
            this.units = bean.getUnits();
            this.value = bean.getValue();
            this.note = bean.getNote();
        }
    }

    @XmlElement
    @Override
    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @XmlElement
    @Override
    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
    }

    @XmlElement
    @Override
    public String getUnits()
    {
        return units;
    }
    public void setUnits(String units)
    {
        this.units = units;
    }

    @XmlElement
    @Override
    public Double getValue()
    {
        return value;
    }
    public void setValue(Double value)
    {
        this.value = value;
    }

    @XmlElement
    @Override
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // Counts as empty when type, units, value and note are all null; uuid is not checked, so a fee
    // with only a uuid is still empty. The method is hidden from XML and JSON so that empty is not
    // written as a property.
    @XmlTransient
    @JsonIgnore
    @Override
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        // Each check runs only while nothing non-null has been found yet, so the first non-null
        // field settles the result and the later checks do nothing.
        if(atLeastOneFieldNonEmpty == false && getType() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getUnits() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getValue() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        // The flag is inverted, so for example a fee whose only set field is value 2.5 gives
        // false.
        return ! atLeastOneFieldNonEmpty;
    }

    // A new HashMap is built on every call, so callers may change it without affecting this
    // object. Its key order is not defined.
    protected Map<String,Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("type", this.type);
        dataMap.put("units", this.units);
        dataMap.put("value", this.value);
        dataMap.put("note", this.note);
        return dataMap;
    }

    // Writes key:value pairs separated by semicolons, with no trailing semicolon, and shows a null
    // value as an empty string. For example, units:;value:2.5 could appear, but the pair order
    // follows HashMap iteration and may vary.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        StringBuilder sb = new StringBuilder();
        for(Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // hasNext is checked after reading the entry, which tells whether this pair is the
            // last one and so whether to add the separator.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }


    // Starts at 7 and folds in the fields in declaration order as 31 * hash + fieldHash, where
    // null contributes 0. With all fields null the result is 7 * 31^5 = 200404057.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.type == null) ? 0 : this.type.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.units == null) ? 0 : this.units.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.value == null) ? 0 : this.value.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
      if (this == obj) {
          return true;
      }
      // Uses instanceof, so null is rejected and a subclass instance with equal fields compares as
      // equal.
      if (!(obj instanceof FeeStructStub)) {
          return false;
      }
      FeeStructStub other = (FeeStructStub) obj;
      // Compares all five fields, uuid included. This matches hashCode, which hashes the same five
      // fields.
      return fieldEquals(this.uuid, other.uuid) && fieldEquals(this.type, other.type)
          && fieldEquals(this.units, other.units) && fieldEquals(this.value, other.value)
          && fieldEquals(this.note, other.note);
    }

    // Two nulls count as equal, a null and a non-null do not, and otherwise the first value's
    // equals method decides.
    private static boolean fieldEquals(Object a, Object b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }

    // Returns null for null and returns an existing FeeStructStub unchanged as the same instance.
    // Only other FeeStruct implementations are copied into a new stub.
    public static FeeStructStub convertBeanToStub(FeeStruct bean)
    {
        FeeStructStub stub = null;
        if(bean instanceof FeeStructStub) {
            stub = (FeeStructStub) bean;
        } else if(bean != null) {
            stub = new FeeStructStub(bean);
        }
        return stub;
    }

    
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static FeeStructStub fromString(String str)
    {
        return fromJsonString(str);
    }
    // Serializes through the shared JsonUtil mapper and returns null on any write error after
    // logging it at WARNING. toString relies on this, so toString can also return null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of FeeStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FeeStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FeeStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FeeStructStub object as a string.", e);
        }
        return null;
    }
    // Any parse, mapping or I/O failure gives null with a WARNING log entry. Because unknown JSON
    // properties are ignored, input with extra keys still parses.
    public static FeeStructStub fromJsonString(String jsonStr)
    {
        try {
            FeeStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, FeeStructStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FeeStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FeeStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FeeStructStub object.", e);
        }
        return null;
    }

}
