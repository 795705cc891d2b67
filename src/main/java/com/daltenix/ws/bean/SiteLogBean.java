/*
 * Exposes a site log entry's fields (uuid, title, pubDate, tag, content, format, note and status)
 * through the SiteLog interface. It does this by forwarding every getter and setter to one
 * embedded SiteLogDataObject, which holds all the state. When that object is null, getters log a
 * warning and return null, and setters log a warning and drop the value. isEmpty, toString,
 * hashCode and equals also defer to the data object, with fixed fallbacks for the null case.
 * toDataObject hands back that same instance.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.SiteLog;
import com.daltenix.ws.data.SiteLogDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SiteLogBean implements SiteLog
{
    /**
     * Shared by all instances, and every branch that finds no data object logs at WARNING through
     * it.
     */
    private static final Logger log = Logger.getLogger(SiteLogBean.class.getName());

    // [1] With an embedded data object.
    private SiteLogDataObject dobj = null;

    public SiteLogBean()
    {
        // Starts with a fresh data object so that every accessor works at once.
        this(new SiteLogDataObject());
    }
    public SiteLogBean(SiteLogDataObject dobj)
    {
        // Stored as given, null included, and a null here turns every accessor into a logging
        // no-op.
        this.dobj = dobj;
    }

    // This method is mostly for internally use.
    public SiteLogDataObject getDataObject()
    {
        // Returns the live embedded object, so changes made through the result show up in this
        // bean's getters.
        return dobj;
    }


    public String getUuid()
    {
        // Each getter reads from the data object, or logs and returns null when it is absent. A
        // null result therefore cannot tell a missing data object from an unset field.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        // With no data object, setters lose the value after the warning and throw nothing.
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
        }
    }

    public String getTitle()
    {
        if(getDataObject() != null) {
            return getDataObject().getTitle();
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
            return null;
        }
    }

    public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
        }
    }

    public String getPubDate()
    {
        if(getDataObject() != null) {
            return getDataObject().getPubDate();
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
            return null;
        }
    }

    public void setPubDate(String pubDate)
    {
        if(getDataObject() != null) {
            getDataObject().setPubDate(pubDate);
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
        }
    }

    public String getTag()
    {
        if(getDataObject() != null) {
            return getDataObject().getTag();
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
            return null;
        }
    }

    public void setTag(String tag)
    {
        if(getDataObject() != null) {
            getDataObject().setTag(tag);
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
        }
    }

    public String getContent()
    {
        if(getDataObject() != null) {
            return getDataObject().getContent();
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
            return null;
        }
    }

    public void setContent(String content)
    {
        if(getDataObject() != null) {
            getDataObject().setContent(content);
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
        }
    }

    public String getFormat()
    {
        if(getDataObject() != null) {
            return getDataObject().getFormat();
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
            return null;
        }
    }

    public void setFormat(String format)
    {
        if(getDataObject() != null) {
            getDataObject().setFormat(format);
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
        }
    }

    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");
        }
    }

    public boolean isEmpty()
    {
        // Uses the data object's own emptiness test whenever one is present, so the branch below
        // runs only without one.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded SiteLogDataObject is null!");

            // The flag skips the later checks once any field is found non-null. uuid is not among
            // the fields checked.
            boolean atLeastOneFieldNonEmpty = false;  // Initial state.
            if(atLeastOneFieldNonEmpty == false) {
                // With no data object each of these getters returns null and logs its own warning.
                // The flag stays false, all seven checks run, and the method returns true after
                // eight warnings in total.
                if(getTitle() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getPubDate() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getTag() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getContent() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getFormat() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getNote() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getStatus() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }

            // The result is inverted because the flag records non-emptiness: true here means no
            // checked field was set.
            return !atLeastOneFieldNonEmpty;
        }
    }

    public SiteLogDataObject toDataObject()
    {
        return getDataObject();
    }

    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a missing data object matches equals below, which treats two beans whose
            // data objects are both null as equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    public boolean equals(Object obj)
    {
        // instanceof admits subclasses and rejects a null argument, so a subclass bean can equal a
        // plain SiteLogBean when their data objects match.
        if(!(obj instanceof SiteLogBean)) {
            return false;
        } else {
            SiteLogDataObject other = ((SiteLogBean) obj).getDataObject();
            // Two null data objects compare equal. Otherwise the data object's own equals decides,
            // given the other bean's data object.
            return getDataObject() == null ? other == null : getDataObject().equals(other);
        }
    }


}
