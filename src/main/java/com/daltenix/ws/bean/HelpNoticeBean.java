/*
 * Wraps a HelpNoticeDataObject so it can be handed out as a HelpNotice, and every getter and
 * setter forwards to the embedded object held in a single field. Each forwarding method first
 * checks that field for null. On null, a getter logs a warning and returns null, and a setter logs
 * a warning and drops the value. isEmpty, toString, hashCode and equals also defer to the embedded
 * object, with fixed fallbacks when it is missing. Only the constructors assign the embedded
 * object, and toDataObject returns that same instance, so changes made through either side are
 * seen by both.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.HelpNotice;
import com.daltenix.ws.data.HelpNoticeDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Apart from the shared static logger, the embedded object is the only state a bean carries; there
 * are no field values stored on the bean itself.
 */
public class HelpNoticeBean implements HelpNotice
{
    /**
     * Shared by all instances; a warning is written here each time a method finds the embedded
     * object null.
     */
    private static final Logger log = Logger.getLogger(HelpNoticeBean.class.getName());

    // [1] Bean embeds an instance of the corresponding DataObject class.
    // [2] Constructors can either take, or create, the embedded DataObject instance.
    // [3] "Getters" methods simply forward the call to the embedded DataObject instance.
    // [4] "Setter" methods simply forward the call to the embedded DataObject instance.
    // [5] "isEmpty()" method simply forwards the call to the embedded DataObject instance.
    //     Note that, if the embedded DataObject instance is null, 
    //     this method will return true!!!
    // [6] Additional business-related (a.k.a "intelligent") methods can be added. 
    // [7] The "toDataObject()" method returns the embedded dataObject instance.
    // [8] The usual toString(), hashCode(), equals() methods are also forward by the embedded DataObject instance.

    private HelpNoticeDataObject dobj;
    /**
     * The other methods read the embedded object through this accessor rather than the field, so
     * every null check below tests the value returned here.
     */
    public HelpNoticeDataObject getDataObject()
    {
        return this.dobj;
    }

    /**
     * Starts with a fresh data object, so the forwarding methods work immediately and none of the
     * null-object warnings fire.
     */
    public HelpNoticeBean()
    {
        this(new HelpNoticeDataObject());
    }
    /**
     * Keeps the given reference as is, so the caller and the bean share one object. A null
     * argument is accepted and sends every method down its fallback path.
     */
    public HelpNoticeBean(HelpNoticeDataObject dobj)
    {
        this.dobj = dobj;
    }


    @Override
    public String getUuid()
    {
        // The pattern here repeats in each accessor below: forward when the embedded object
        // exists, otherwise log and return null. A null result can therefore mean either an unset
        // field or a missing object.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
            return null;
        }
    }

    /**
     * Without an embedded object the new value is lost once the warning is logged, because the
     * bean has nowhere else to keep it.
     */
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
        }
    }

    @Override
    public String getTitle()
    {
        if(getDataObject() != null) {
            return getDataObject().getTitle();
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
            return null;
        }
    }

    public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
        }
    }

    @Override
    public String getContent()
    {
        if(getDataObject() != null) {
            return getDataObject().getContent();
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
            return null;
        }
    }

    public void setContent(String content)
    {
        if(getDataObject() != null) {
            getDataObject().setContent(content);
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
        }
    }

    @Override
    public String getFormat()
    {
        if(getDataObject() != null) {
            return getDataObject().getFormat();
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
            return null;
        }
    }

    public void setFormat(String format)
    {
        if(getDataObject() != null) {
            getDataObject().setFormat(format);
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        // Normally the answer comes entirely from the data object's own emptiness test.
        if(getDataObject() != null) { 
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded HelpNoticeDataObject is null!");
            // The flag starts false, and each check runs only while it stays false, so the first
            // non-null field ends the search. Each getter also returns null when the embedded
            // object is null, so none of these checks can pass here. This branch returns true and
            // logs six warnings in all: one above plus one per getter. The uuid is not among the
            // fields checked.
            boolean atLeastOneFieldNonEmpty = false;
            if(! atLeastOneFieldNonEmpty) {
                if(getTitle() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getContent() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getFormat() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getNote() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(! atLeastOneFieldNonEmpty) {
                if(getStatus() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            return (! atLeastOneFieldNonEmpty);
        }
    }

    /**
     * Returns the very instance the bean wraps, so edits to the result show through the bean's
     * getters.
     */
    public HelpNoticeDataObject toDataObject()
    {
        return getDataObject();
    }


    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // Gives an empty string rather than null, so callers can print or concatenate the
            // result without a null check.
            return "";
        }
    }

    public int hashCode()
    {
        if(getDataObject() != null) {
            return getDataObject().hashCode();
        } else {
            // Zero agrees with equals: two beans without an embedded object are equal, and both
            // hash to 0, so the hashCode contract holds.
            return 0;
        }
    }

    public boolean equals(Object obj)
    {
        // A null argument is rejected first. Objects.equals below then handles a null embedded
        // object on either side; for example, this bean empty and the other holding an object
        // gives false.
        if(obj == null) {
            return false;
        }
        // Equality compares the embedded objects. Two beans with no embedded object compare equal.
        return (obj instanceof HelpNoticeBean) && Objects.equals(getDataObject(), ((HelpNoticeBean) obj).getDataObject());
    }

}
