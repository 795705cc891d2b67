/*
 * Adapts a PagerStateStructDataObject to the PagerStateStruct interface by holding one reference
 * to it and forwarding each property read and write to it. The object passed to the constructor is
 * stored, not copied, so writes made through the bean's setters are seen by any other holder of
 * that same data object, and getDataObject or toDataObject hands back that same reference. Each
 * accessor first checks for a null data object. In that case a getter logs a warning and returns
 * null, and a setter logs a warning and drops the value. isEmpty, toString, hashCode and equals
 * also defer to the data object, with fixed fallbacks when it is null.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.PagerStateStruct;
import com.daltenix.ws.data.PagerStateStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// PagerStateStructBean is a wrapper class for PagerStateStructDataObject.
// It can be used to carry/aggregate PagerStateStruct to/from the front end.
// PagerStateStructDataObject serves as the persistent object (for all practical purposes),
// and so, all getters and setters are routed to the underlying (wrapped) PagerStateStructDataObject.
public class PagerStateStructBean implements PagerStateStruct
{
    /**
     * Shared by all instances; the null-data-object warnings are written here at WARNING level, so
     * a bean built around null emits one warning for every accessor call.
     */
    private static final Logger log = Logger.getLogger(PagerStateStructBean.class.getName());

    // Embedded data fields.
    private PagerStateStructDataObject dobj = null;

    // Ctors.
    public PagerStateStructBean()
    {
        // Starts with a fresh data object so the setters have somewhere to write; without one,
        // every setter would only log a warning.
        this(new PagerStateStructDataObject());
    }
    /**
     * Keeps the given reference as is; null is accepted, and then every getter returns null and
     * every setter does nothing beyond logging.
     */
    public PagerStateStructBean(PagerStateStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Every other member of this class reads the data object through this method rather than
     * through the field directly.
     */
    public PagerStateStructDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getPagerMode()
    {
        // Pattern shared by all getters below: forward when the data object exists, otherwise warn
        // and return null. A null result is therefore ambiguous, since either the property is
        // unset or the wrapper has no data object.
        if(getDataObject() != null) {
            return getDataObject().getPagerMode();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setPagerMode(String pagerMode)
    {
        // Pattern shared by all setters below: the value, null included, goes straight to the data
        // object with no validation; with no data object the value is lost and only the warning
        // records the call.
        if(getDataObject() != null) {
            getDataObject().setPagerMode(pagerMode);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public String getPrimaryOrdering()
    {
        if(getDataObject() != null) {
            return getDataObject().getPrimaryOrdering();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setPrimaryOrdering(String primaryOrdering)
    {
        if(getDataObject() != null) {
            getDataObject().setPrimaryOrdering(primaryOrdering);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public String getSecondaryOrdering()
    {
        if(getDataObject() != null) {
            return getDataObject().getSecondaryOrdering();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setSecondaryOrdering(String secondaryOrdering)
    {
        if(getDataObject() != null) {
            getDataObject().setSecondaryOrdering(secondaryOrdering);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    /**
     * Offsets, page numbers and counts are boxed Long values, so null means unset rather than
     * zero, and a caller that unboxes one must check for null first or get a NullPointerException.
     */
    @Override
    public Long getCurrentOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getCurrentOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setCurrentOffset(Long currentOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setCurrentOffset(currentOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getCurrentPage()
    {
        if(getDataObject() != null) {
            return getDataObject().getCurrentPage();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setCurrentPage(Long currentPage)
    {
        if(getDataObject() != null) {
            getDataObject().setCurrentPage(currentPage);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Integer getPageSize()
    {
        if(getDataObject() != null) {
            return getDataObject().getPageSize();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setPageSize(Integer pageSize)
    {
        if(getDataObject() != null) {
            getDataObject().setPageSize(pageSize);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getTotalCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getTotalCount();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setTotalCount(Long totalCount)
    {
        if(getDataObject() != null) {
            getDataObject().setTotalCount(totalCount);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getLowerBoundTotalCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getLowerBoundTotalCount();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setLowerBoundTotalCount(Long lowerBoundTotalCount)
    {
        if(getDataObject() != null) {
            getDataObject().setLowerBoundTotalCount(lowerBoundTotalCount);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getPreviousPageOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getPreviousPageOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setPreviousPageOffset(Long previousPageOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setPreviousPageOffset(previousPageOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getNextPageOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getNextPageOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setNextPageOffset(Long nextPageOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setNextPageOffset(nextPageOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getLastPageOffset()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastPageOffset();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setLastPageOffset(Long lastPageOffset)
    {
        if(getDataObject() != null) {
            getDataObject().setLastPageOffset(lastPageOffset);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Long getLastPageIndex()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastPageIndex();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setLastPageIndex(Long lastPageIndex)
    {
        if(getDataObject() != null) {
            getDataObject().setLastPageIndex(lastPageIndex);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    /**
     * The action flags are boxed Boolean, so code such as if(bean.isFirstActionEnabled()) throws
     * NullPointerException when the flag is unset or the data object is null.
     */
    @Override
    public Boolean isFirstActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isFirstActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setFirstActionEnabled(Boolean firstActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setFirstActionEnabled(firstActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Boolean isPreviousActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isPreviousActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setPreviousActionEnabled(Boolean previousActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setPreviousActionEnabled(previousActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Boolean isNextActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isNextActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setNextActionEnabled(Boolean nextActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setNextActionEnabled(nextActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public Boolean isLastActionEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isLastActionEnabled();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setLastActionEnabled(Boolean lastActionEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setLastActionEnabled(lastActionEnabled);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        // With a data object present, emptiness is decided entirely by that object.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            // Fallback branch: each getter called below goes through getDataObject again, which
            // with this class's definition is still null, so each one logs its own warning and
            // returns null; every check then fails and the method returns true after seventeen
            // more warnings.
            log.log(Level.WARNING, "Embedded PagerStateStructDataObject is null!");

            // Each condition tests this flag first, so once any field is found non-null the
            // remaining getters are not called at all.
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty && getPagerMode() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getPrimaryOrdering() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getSecondaryOrdering() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getCurrentOffset() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getCurrentPage() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getPageSize() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getTotalCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getLowerBoundTotalCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getPreviousPageOffset() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getNextPageOffset() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getLastPageOffset() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getLastPageIndex() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && isFirstActionEnabled() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && isPreviousActionEnabled() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && isNextActionEnabled() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && isLastActionEnabled() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }

            // return true only if all the fields are null.
            return !atLeastOneFieldNonEmpty;
        }
    }
        
    
    // Returns the wrapped data object.
    // Note that the return type is PagerStateStructDataObject not his super type PagerStateStruct.
    public PagerStateStructDataObject toDataObject()
    {
        // Returns the stored reference, not a copy, so changes made through it and through this
        // bean's setters land on the same object.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // An absent data object prints as an empty string, so this method never returns null.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // A missing data object hashes to 0. Otherwise the data object's hash is used directly,
        // and equals below compares the data objects themselves.
        if(getDataObject() == null) {
            return 0;
        } else {
            // Equal beans have equal data objects, so delegating the hash keeps equal beans
            // hashing alike, provided the data object's own equals and hashCode agree.
            return getDataObject().hashCode();
        }
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Two beans are equal when their data objects are equal.
        if(obj == null) {
            // There is no identity shortcut here, so a bean compared with itself reaches the
            // data-object comparison, which yields true as long as the data object's equals is
            // reflexive.
            return false;
        } else if(!(obj instanceof PagerStateStructBean)) {
            // instanceof also accepts subclasses of this bean, and they are compared by their data
            // objects in the same way.
            return false;
        } else {
            PagerStateStructDataObject other = ((PagerStateStructBean) obj).getDataObject();
            // Example: two beans made with the no-arg constructor each hold a distinct new data
            // object, so they are equal only if those objects compare equal; two beans built
            // around null are equal, and both hash to 0.
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }


}
