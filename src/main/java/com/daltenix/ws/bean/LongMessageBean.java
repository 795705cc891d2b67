/*
 * Wraps a LongMessageDataObject as a LongMessage and forwards the permalink, shortlink, input
 * format and content, HTML and text content, publish status and essay published time accessors to
 * it. It extends MessageBaseBean and overrides its getDataObject accessor to return this bean's
 * own embedded object. Each forwarding method checks the embedded object for null. On null,
 * getters log a warning and return null, and setters log and discard the value. String form, hash
 * and equality also defer to the embedded object, falling back to an empty string, 0, and a match
 * only with another object-less bean.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.LongMessage;
import com.daltenix.ws.data.LongMessageDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The constructors shown here set only this class's own field; whatever MessageBaseBean sets up
 * runs through its no-argument constructor first.
 */
public class LongMessageBean extends MessageBaseBean implements LongMessage
{
    /**
     * This class has its own logger, so warnings from these accessors carry the LongMessageBean
     * name.
     */
    private static final Logger log = Logger.getLogger(LongMessageBean.class.getName());

    // [1] Bean embeds an instance of the corresponding DataObject class.
    // [2] Constructors can either take, or create, the embedded DataObject instance.
    // [3] "Getters" methods simply forward the call to the embedded DataObject instance.
    // [4] "Setter" methods simply forward the call to the embedded DataObject instance.
    // [6] Additional business-related (a.k.a "intelligent") methods can be added. 
    // [7] The "toDataObject()" method returns the embedded dataObject instance.
    // [8] The usual toString(), hashCode(), equals() methods are also forward by the embedded DataObject instance.

    private LongMessageDataObject dobj;
    /**
     * The return type is narrowed to LongMessageDataObject. Any superclass code that calls
     * getDataObject() dispatches here and sees this bean's field.
     */
    @Override
    public LongMessageDataObject getDataObject()
    {
        return this.dobj;
    }

    /**
     * Supplies a blank data object, so the accessors forward instead of logging null-object
     * warnings.
     */
    public LongMessageBean()
    {
        this(new LongMessageDataObject());
    }
    /**
     * Passes the guid straight to the data object's own constructor; the bean does no checking of
     * it.
     */
    public LongMessageBean(String guid)
    {
        this(new LongMessageDataObject(guid));
    }
    /**
     * Keeps the caller's reference, so the caller and the bean share one object. A null argument
     * makes every accessor take its warning path.
     */
    public LongMessageBean(LongMessageDataObject dobj)
    {
        this.dobj = dobj;
    }


    @Override
    public String getPermalink()
    {
        // Each accessor below repeats this shape: forward if the embedded object exists, else log
        // and return null.
        if(getDataObject() != null) {
            return getDataObject().getPermalink();
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
            return null;
        }
    }

    public void setPermalink(String permalink)
    {
        // With no embedded object the permalink is simply lost after the warning.
        if(getDataObject() != null) {
            getDataObject().setPermalink(permalink);
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
        }
    }

    @Override
    public String getShortlink()
    {
        if(getDataObject() != null) {
            return getDataObject().getShortlink();
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
            return null;
        }
    }

    public void setShortlink(String shortlink)
    {
        if(getDataObject() != null) {
            getDataObject().setShortlink(shortlink);
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
        }
    }

    @Override
    public String getInputFormat()
    {
        if(getDataObject() != null) {
            return getDataObject().getInputFormat();
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
            return null;
        }
    }

    public void setInputFormat(String inputFormat)
    {
        if(getDataObject() != null) {
            getDataObject().setInputFormat(inputFormat);
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
        }
    }

    @Override
    public String getInputContent()
    {
        if(getDataObject() != null) {
            return getDataObject().getInputContent();
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
            return null;
        }
    }

    public void setInputContent(String inputContent)
    {
        if(getDataObject() != null) {
            getDataObject().setInputContent(inputContent);
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
        }
    }

    @Override
    public String getHtmlContent()
    {
        if(getDataObject() != null) {
            return getDataObject().getHtmlContent();
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
            return null;
        }
    }

    public void setHtmlContent(String htmlContent)
    {
        if(getDataObject() != null) {
            getDataObject().setHtmlContent(htmlContent);
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
        }
    }

    @Override
    public String getTextContent()
    {
        if(getDataObject() != null) {
            return getDataObject().getTextContent();
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
            return null;
        }
    }

    public void setTextContent(String textContent)
    {
        if(getDataObject() != null) {
            getDataObject().setTextContent(textContent);
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
        }
    }

    @Override
    public Integer getPublishStatus()
    {
        // The value is boxed, so null comes back both for an unset status and for a missing
        // embedded object.
        if(getDataObject() != null) {
            return getDataObject().getPublishStatus();
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
            return null;
        }
    }

    public void setPublishStatus(Integer publishStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setPublishStatus(publishStatus);
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
        }
    }

    @Override
    public Long getEssayPublishedTime()
    {
        // As with the status, the boxed Long lets null stand for "no value" as well as "no
        // embedded object".
        if(getDataObject() != null) {
            return getDataObject().getEssayPublishedTime();
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
            return null;
        }
    }

    public void setEssayPublishedTime(Long essayPublishedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setEssayPublishedTime(essayPublishedTime);
        } else {
            log.log(Level.WARNING, "Embedded LongMessageDataObject is null!");
        }
    }


    /**
     * Returns the same instance the bean wraps, so later edits through either are visible to both.
     */
    public LongMessageDataObject toDataObject()
    {
        return getDataObject();
    }


    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An empty string, never null, when the embedded object is missing.
            return "";
        }
    }

    public int hashCode()
    {
        if(getDataObject() != null) {
            return getDataObject().hashCode();
        } else {
            // Zero here pairs with equals, which treats two object-less beans as equal, so both
            // share a hash of 0.
            return 0;
        }
    }

    public boolean equals(Object obj)
    {
        // Null is rejected before any cast or field access.
        if(obj == null) {
            return false;
        }
        // Only another LongMessageBean, or a subclass of it, is considered; the comparison never
        // looks at a plain MessageBaseBean.
        if(!(obj instanceof LongMessageBean)) {
            return false;
        }
        // Equality is forwarded to the embedded object's equals. Two beans without an embedded
        // object compare equal.
        LongMessageDataObject other = ((LongMessageBean) obj).getDataObject();
        // A missing embedded object on this side equals only a missing one on the other, for
        // example null against null gives true.
        if(getDataObject() == null) {
            return other == null;
        }
        // Equality rests entirely on the embedded data object's equals, which may receive a null
        // other.
        return getDataObject().equals(other);
    }

}
