/*
 * Wraps a CellLatitudeLongitudeDataObject behind the CellLatitudeLongitude interface, forwarding
 * reads and writes of scale, latitude and longitude to it. When the data object is null, each
 * accessor logs a warning instead of forwarding. Emptiness, text form and hash code come from the
 * embedded object. Equality compares the three values field by field after a hash-code check.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.data.CellLatitudeLongitudeDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CellLatitudeLongitudeBean implements CellLatitudeLongitude
{
    private static final Logger log = Logger.getLogger(CellLatitudeLongitudeBean.class.getName());

    // Embedded data object.
    private CellLatitudeLongitudeDataObject dobj = null;

    public CellLatitudeLongitudeBean()
    {
        this(new CellLatitudeLongitudeDataObject());
    }
    /**
     * Keeps the given reference without a null check; passing null is what sends every accessor
     * into its warning branch.
     */
    public CellLatitudeLongitudeBean(CellLatitudeLongitudeDataObject dobj)
    {
        this.dobj = dobj;
    }

    public CellLatitudeLongitudeDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public Integer getScale()
    {
        if(getDataObject() != null) {
            return getDataObject().getScale();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
            return null;
        }
    }
    public void setScale(Integer scale)
    {
        if(getDataObject() != null) {
            getDataObject().setScale(scale);
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
    }

    @Override
    public Integer getLatitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
            return null;
        }
    }
    public void setLatitude(Integer latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
    }

    @Override
    public Integer getLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
            return null;
        }
    }
    public void setLongitude(Integer longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
    }

    /**
     * With a data object, the answer is that object's own isEmpty(). Without one, each of the
     * three getters also finds no data object and returns null. No flag is set, so the method
     * returns true after logging the warning four times: once here and once per getter.
     */
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty) {
                if(this.getScale() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getLatitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if(this.getLongitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            return !atLeastOneFieldNonEmpty;
        }
    }


    public CellLatitudeLongitudeDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString() 
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    /**
     * A missing data object hashes to 0; equals() compares these values before it looks at null
     * data objects.
     */
    @Override
    public int hashCode() 
    {
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    /**
     * A differing hash code rules out equality at once, since hashCode comes from the data object.
     * If either side has no data object, the two are equal only when both lack one. Otherwise the
     * three values are compared with Objects.equals, which treats two nulls as equal. For example,
     * scale 2, latitude 10 and a null longitude on both sides count as equal.
     */
    @Override
    public boolean equals(Object obj) 
    {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof CellLatitudeLongitudeBean)) {
            return false;
        }
        CellLatitudeLongitudeBean other = (CellLatitudeLongitudeBean) obj;
        if(this.hashCode() != other.hashCode()) {
            return false;
        }
        if(getDataObject() == null || other.getDataObject() == null) {
            return getDataObject() == other.getDataObject();
        }
        return Objects.equals(getScale(), other.getScale())
                && Objects.equals(getLatitude(), other.getLatitude())
                && Objects.equals(getLongitude(), other.getLongitude());
    }

}
