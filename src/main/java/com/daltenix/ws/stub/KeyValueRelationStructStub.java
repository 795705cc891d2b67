/*
 * Holds a mutable copy of a KeyValueRelationStruct's five string fields (uuid, key, value, note
 * and relation) for binding to XML and JSON. The bean constructor and convertBeanToStub turn any
 * implementation into a stub, and convertBeanToStub reuses an existing stub as is. isEmpty,
 * equals, hashCode and the data map read these fields, and toString and fromString round-trip
 * through JSON with the shared mapper, yielding null on failure.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.KeyValueRelationStruct;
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

@XmlRootElement(name = "keyValueRelationStruct")
@XmlType(propOrder = {"uuid", "key", "value", "note", "relation"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class KeyValueRelationStructStub implements KeyValueRelationStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(KeyValueRelationStructStub.class.getName()); 
    
    private String uuid;
    private String key;
    private String value;
    private String note;
    private String relation;

    public KeyValueRelationStructStub()
    {
        // A null bean leaves all five fields null, the state JAXB and Jackson start from before
        // calling the setters.
        this((KeyValueRelationStruct) null);
    }
    public KeyValueRelationStructStub(KeyValueRelationStruct bean)
    {
        // Strings are immutable, so copying the references means the stub and the bean share no
        // changeable state.
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.key = bean.getKey();
            this.value = bean.getValue();
            this.note = bean.getNote();
            this.relation = bean.getRelation();
        } else {
            this.uuid = null;
            this.key = null;
            this.value = null;
            this.note = null;
            this.relation = null;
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
    public String getKey()
    {
        return this.key;
    }
    public void setKey(String key)
    {
        this.key = key;
    }

    @Override
    @XmlElement
    public String getValue()
    {
        return this.value;
    }
    public void setValue(String value)
    {
        this.value = value;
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

    @Override
    @XmlElement
    public String getRelation()
    {
        return this.relation;
    }
    public void setRelation(String relation)
    {
        this.relation = relation;
    }


    // Only null counts as missing, so an empty string makes the stub non-empty. uuid is not
    // checked, so a stub holding nothing but a uuid is empty. Once one set field is found, the
    // remaining checks are skipped, and the annotations keep this from appearing as an empty
    // property in XML or JSON.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        if(!atLeastOneFieldNonEmpty && getKey() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getValue() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getRelation() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return !atLeastOneFieldNonEmpty;
    }


    // -----------------------------------------------------------------------
    // Data map.
    // -----------------------------------------------------------------------
    
    protected Map<String, Object> getDataMap()
    {
        // A fresh HashMap is built on each call, so its iteration order, and with it the order in
        // toDebugString, is not fixed.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("key", key);
        dataMap.put("value", value);
        dataMap.put("note", note);
        dataMap.put("relation", relation);

        return dataMap;
    }

    // For debugging....
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        // Writes entries as name:value joined by semicolons, with none after the last, and a null
        // value prints as nothing. A stub with only key "a" gives pairs such as key:a and value:
        // in whatever order the map yields.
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
        // The hash is built from the field values only, so instances with identical fields
        // hash the same.
        int _hash = 7;
        int delta = 0;
        // Each field is folded as 31 times the running total plus its hash, with null adding 0.
        // With only key "a" set (hash 97), the steps run 7, 217, 6824, 211544 and 6557864, ending
        // at 203293784.
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (key == null) ? 0 : key.hashCode();
        _hash = 31 * _hash + delta;
        delta = (value == null) ? 0 : value.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (relation == null) ? 0 : relation.hashCode();
        _hash = 31 * _hash + delta;
        
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        // instanceof lets a subclass instance compare equal to a plain stub; the same five fields
        // as hashCode are compared, which keeps equal objects hashing alike.
        if (!(obj instanceof KeyValueRelationStructStub)) {
            return false;
        }
        KeyValueRelationStructStub other = (KeyValueRelationStructStub) obj;
        return fieldEquals(uuid, other.uuid) && fieldEquals(key, other.key)
            && fieldEquals(value, other.value) && fieldEquals(note, other.note)
            && fieldEquals(relation, other.relation);
    }

    // Null-safe comparison: two nulls are equal, and null never equals a non-null string.
    private static boolean fieldEquals(String a, String b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }

    // Returns a stub object for the interface type (KeyValueRelationStruct) bean.
    public static KeyValueRelationStructStub convertBeanToStub(KeyValueRelationStruct bean)
    {
        // A null bean gives null, and an existing stub is returned as the same object rather than
        // copied.
        KeyValueRelationStructStub stub = null;
        if(bean instanceof KeyValueRelationStructStub) { 
            stub = (KeyValueRelationStructStub) bean;
        } else if(bean != null) {
            stub = new KeyValueRelationStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString() 
    {
        // The string form is JSON, so toString returns null when serialization fails.
        return toJsonString();
    }
    public static KeyValueRelationStructStub fromString(String str)
    {
        return fromJsonString(str);
    }
    public String toJsonString()
    {
        try {
            // Null fields are omitted from the output because of NON_NULL inclusion; the whole
            // JSON is logged only when FINER is enabled.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of KeyValueRelationStructStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            // Every failure is logged at WARNING and ends in the null return below.
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        }

        return null;
    }
    public static KeyValueRelationStructStub fromJsonString(String jsonStr)
    {
        try {
            // Extra JSON properties are skipped because of JsonIgnoreProperties; bad input is
            // logged and gives null rather than an exception.
            KeyValueRelationStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, KeyValueRelationStructStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        }
        return null;
    }
}
