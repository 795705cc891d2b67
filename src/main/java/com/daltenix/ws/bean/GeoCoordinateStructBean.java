/*
 * Wraps a GeoCoordinateStructDataObject and exposes its uuid, latitude, longitude, altitude,
 * sensor flag, two accuracy strings, heading, speed and note through the GeoCoordinateStruct
 * interface. Each getter and setter forwards to the embedded object. When that object is null,
 * getters log a warning and return null, and setters log a warning and drop the value. isEmpty,
 * toString, hashCode and equals also defer to the embedded object, with fixed fallbacks when it is
 * null. The bean holds the data object by reference, so edits made through the bean, getDataObject
 * or toDataObject all change the same state.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.data.GeoCoordinateStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GeoCoordinateStructBean implements GeoCoordinateStruct
{
    /**
     * Shared by all instances; in this class it only reports a null embedded data object.
     */
    private static final Logger log = Logger.getLogger(GeoCoordinateStructBean.class.getName());

    // Embedded data object.
    private GeoCoordinateStructDataObject dobj = null;

    /**
     * Starts with a fresh data object, so every accessor forwards instead of taking the null
     * branch.
     */
    public GeoCoordinateStructBean()
    {
        this(new GeoCoordinateStructDataObject());
    }
    /**
     * Keeps the given instance as is; passing null leaves a bean whose accessors only log
     * warnings.
     */
    public GeoCoordinateStructBean(GeoCoordinateStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Returns the embedded instance itself, so a caller that mutates it changes what this bean
     * reports.
     */
    public GeoCoordinateStructDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getUuid()
    {
        // Every getter follows this pattern, so a null result can mean either an unset field or a
        // missing data object.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    /**
     * Every setter follows this pattern: with no data object the value is discarded after the
     * warning, and a later getUuid still returns null.
     */
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public Double getLatitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    /**
     * The bean passes numeric values through without any range checks of its own.
     */
    public void setLatitude(Double latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public Double getLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setLongitude(Double longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public Double getAltitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getAltitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setAltitude(Double altitude)
    {
        if(getDataObject() != null) {
            getDataObject().setAltitude(altitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    /**
     * The boxed Boolean allows the null fallback below, which plain boolean could not return.
     */
    @Override
    public Boolean isSensorUsed()
    {
        if(getDataObject() != null) {
            return getDataObject().isSensorUsed();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        if(getDataObject() != null) {
            getDataObject().setSensorUsed(sensorUsed);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public String getAccuracy()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccuracy();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setAccuracy(String accuracy)
    {
        if(getDataObject() != null) {
            getDataObject().setAccuracy(accuracy);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public String getAltitudeAccuracy()
    {
        if(getDataObject() != null) {
            return getDataObject().getAltitudeAccuracy();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setAltitudeAccuracy(String altitudeAccuracy)
    {
        if(getDataObject() != null) {
            getDataObject().setAltitudeAccuracy(altitudeAccuracy);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public Double getHeading()
    {
        if(getDataObject() != null) {
            return getDataObject().getHeading();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setHeading(Double heading)
    {
        if(getDataObject() != null) {
            getDataObject().setHeading(heading);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public Double getSpeed()
    {
        if(getDataObject() != null) {
            return getDataObject().getSpeed();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setSpeed(Double speed)
    {
        if(getDataObject() != null) {
            getDataObject().setSpeed(speed);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
        }
    }


    /**
     * Uses the data object's own emptiness rule whenever one exists.
     */
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            // With no data object, each getter called below also finds it null, logs its own
            // warning and returns null. Every check therefore fails and the method returns true
            // after logging ten warnings: this one plus one for each of the nine getters.
            log.log(Level.WARNING, "Embedded GeoCoordinateStructDataObject is null!");
            boolean atLeastOneFieldNonEmpty = false;
            // Each check is skipped once a non-null field has been found; uuid is not among the
            // checked fields.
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
            return !atLeastOneFieldNonEmpty;
        }
    }


    /**
     * Same instance as getDataObject, not a copy.
     */
    public GeoCoordinateStructDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        // Callers get an empty string rather than null when there is no data object.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Returning 0 for a missing data object agrees with equals, which treats two beans without
        // data objects as equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity shortcut, taken before any data object is compared.
        if(this == obj) {
            return true;
        }
        // instanceof also rejects null, so a null argument returns false here.
        if(!(obj instanceof GeoCoordinateStructBean)) {
            return false;
        }
        // Equality depends only on the wrapped data objects, so two distinct beans that wrap equal
        // data objects compare equal.
        GeoCoordinateStructDataObject other = ((GeoCoordinateStructBean) obj).getDataObject();
        // Two beans that both lack a data object are equal. Otherwise the data object's own equals
        // decides, including when other is null.
        if(getDataObject() == null) {
            return other == null;
        }
        return getDataObject().equals(other);
    }

}
