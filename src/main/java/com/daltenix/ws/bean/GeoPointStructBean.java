/*
 * Wraps a GeoPointStructDataObject and exposes uuid, latitude, longitude, altitude and a sensor
 * flag through GeoPointStruct by forwarding each accessor to it. With a null embedded object,
 * getters warn and return null, setters warn and discard the value, and isEmpty, toString,
 * hashCode and equals fall back to fixed results. The bean holds the data object by reference, so
 * its state is shared with anyone else holding that object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.GeoPointStruct;
import com.daltenix.ws.data.GeoPointStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GeoPointStructBean implements GeoPointStruct
{
    /**
     * In this class it is used only for the null-data-object warning.
     */
    private static final Logger log = Logger.getLogger(GeoPointStructBean.class.getName());

    // Embedded data object.
    private GeoPointStructDataObject dobj = null;

    /**
     * A fresh data object keeps the bean out of the null fallback paths.
     */
    public GeoPointStructBean()
    {
        this(new GeoPointStructDataObject());
    }
    /**
     * Keeps the caller's instance; null is accepted and makes every accessor log a warning.
     */
    public GeoPointStructBean(GeoPointStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public GeoPointStructDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getUuid()
    {
        // Forwards when present, so a null result cannot tell an unset uuid from a missing data
        // object.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        // Without a data object the value is lost, and getUuid keeps returning null.
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    @Override
    public Double getLatitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
            return null;
        }
    }
    public void setLatitude(Double latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    @Override
    public Double getLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
            return null;
        }
    }
    public void setLongitude(Double longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    @Override
    public Double getAltitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getAltitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
            return null;
        }
    }
    public void setAltitude(Double altitude)
    {
        if(getDataObject() != null) {
            getDataObject().setAltitude(altitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    /**
     * Boxed, so null can be returned in the fallback branch.
     */
    @Override
    public Boolean isSensorUsed()
    {
        if(getDataObject() != null) {
            return getDataObject().isSensorUsed();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
            return null;
        }
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        if(getDataObject() != null) {
            getDataObject().setSensorUsed(sensorUsed);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        // Uses the data object's own rule whenever there is one.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            // Fallback: the four getters checked below also see a null data object, and each logs
            // a warning and returns null. The result is true with five warnings logged in total.
            // uuid is not checked.
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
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
            return !atLeastOneFieldNonEmpty;
        }
    }


    /**
     * Hands out the embedded instance itself, not a copy.
     */
    public GeoPointStructDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        // Empty string instead of null when no data object exists.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // 0 keeps hashCode consistent with equals for beans without a data object.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Rejects null and other types. With no identity shortcut, a bean compared with itself
        // goes through the data object comparison below.
        if(!(obj instanceof GeoPointStructBean)) {
            return false;
        }
        GeoPointStructDataObject other = ((GeoPointStructBean) obj).getDataObject();
        // Two beans without data objects are equal; otherwise the data object's equals decides.
        if(getDataObject() == null) {
            return other == null;
        }
        return getDataObject().equals(other);
    }

}
