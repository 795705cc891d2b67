/*
 * Wraps a TweetLimitStructDataObject and exposes its uuid, hourly limit, daily limit and note
 * through the TweetLimitStruct interface. Every accessor fetches the embedded object through
 * getDataObject and forwards the call. When that object is null, getters log a warning and return
 * null, and setters log and drop the value. toString, hashCode and equals all delegate to the same
 * object, and toDataObject hands back that same reference, so callers can reach the stored state
 * directly.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.data.TweetLimitStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TweetLimitStructBean implements TweetLimitStruct
{
    private static final Logger log = Logger.getLogger(TweetLimitStructBean.class.getName());

    // Embedded data object.
    private TweetLimitStructDataObject dobj = null;

    public TweetLimitStructBean()
    {
        this(new TweetLimitStructDataObject());
    }
    /**
     * Keeps the given reference without a null check, so later setter calls on this bean change
     * that same object.
     */
    public TweetLimitStructBean(TweetLimitStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public TweetLimitStructDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * Reads the data object into a local that shadows the field, so every getter and setter shares
     * this one null check before delegating.
     */
    public String getUuid()
    {
        TweetLimitStructDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getUuid();
        } else {
            log.log(Level.WARNING, "Embedded TweetLimitStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        TweetLimitStructDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded TweetLimitStructDataObject is null!");
        }
    }

    public Integer getHourlyLimit()
    {
        TweetLimitStructDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getHourlyLimit();
        } else {
            log.log(Level.WARNING, "Embedded TweetLimitStructDataObject is null!");
            return null;
        }
    }
    public void setHourlyLimit(Integer hourlyLimit)
    {
        TweetLimitStructDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setHourlyLimit(hourlyLimit);
        } else {
            log.log(Level.WARNING, "Embedded TweetLimitStructDataObject is null!");
        }
    }

    public Integer getDailyLimit()
    {
        TweetLimitStructDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getDailyLimit();
        } else {
            log.log(Level.WARNING, "Embedded TweetLimitStructDataObject is null!");
            return null;
        }
    }
    public void setDailyLimit(Integer dailyLimit)
    {
        TweetLimitStructDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setDailyLimit(dailyLimit);
        } else {
            log.log(Level.WARNING, "Embedded TweetLimitStructDataObject is null!");
        }
    }

    public String getNote()
    {
        TweetLimitStructDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getNote();
        } else {
            log.log(Level.WARNING, "Embedded TweetLimitStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        TweetLimitStructDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded TweetLimitStructDataObject is null!");
        }
    }


    /**
     * With a data object present, its own isEmpty decides. Otherwise control falls through to the
     * checks below, where each getter again sees the null object, logs and returns null. The
     * result is then true after four warnings in total.
     */
    public boolean isEmpty()
    {
        TweetLimitStructDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded TweetLimitStructDataObject is null!");
        }

        // This fallback ignores uuid and counts only hourly limit, daily limit and note.
        boolean bret = true;
        if(bret && getHourlyLimit() != null) {
            bret = false;
        }
        if(bret && getDailyLimit() != null) {
            bret = false;
        }
        if(bret && getNote() != null) {
            bret = false;
        }

        return bret;
    }


    public TweetLimitStructDataObject toDataObject()
    {
        return getDataObject();
    }


    /**
     * A missing data object yields an empty string rather than null.
     */
    @Override
    public String toString()
    {
        TweetLimitStructDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.toString();
        } else {
            return "";
        }
    }

    /**
     * Returns 0 for a null data object, which matches equals treating two beans without data
     * objects as equal.
     */
    @Override
    public int hashCode()
    {
        TweetLimitStructDataObject dobj = getDataObject();
        if(dobj == null) {
            return 0;
        } else {
            return dobj.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof TweetLimitStructBean)) {
            return false;
        }
        // Objects.equals makes two beans with null data objects equal and compares non-null ones
        // by the data object's own equals.
        return Objects.equals(getDataObject(), ((TweetLimitStructBean) obj).getDataObject());
    }


}
