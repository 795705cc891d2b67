/*
 * Base for beans that forward the common tweet properties to a TweetBaseDataObject, which each
 * concrete subclass supplies through getDataObject. Plain values such as user, status and the time
 * fields are read and written straight through. The three struct properties are wrapped on the way
 * out and unwrapped on the way in. A getter wraps the stored data object in a new bean of the
 * matching type. A setter turns a bean back into its data object before storing it. As in the
 * other beans, a missing data object makes getters log a warning and return null and setters log
 * and do nothing. Equality and hashing are delegated to the data object as well.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.TweetBase;
import com.daltenix.ws.data.CellLatitudeLongitudeDataObject;
import com.daltenix.ws.data.GeoCoordinateStructDataObject;
import com.daltenix.ws.data.StreetAddressStructDataObject;
import com.daltenix.ws.data.TweetBaseDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class TweetBaseBean extends BeanBase implements TweetBase
{
    private static final Logger log = Logger.getLogger(TweetBaseBean.class.getName());

    /**
     * Holds no state; everything the accessors touch comes from the subclass's getDataObject.
     */
    public TweetBaseBean()
    {
    }


    /**
     * Each accessor calls this once for the null check and again for the read or write, so they
     * rely on it giving the same object on both calls; a null result sends every accessor to its
     * warning path.
     */
    abstract public TweetBaseDataObject getDataObject();

    public String getGuid()
    {
        // The same null guard appears in every accessor below. A missing data object yields null
        // from getters and leaves setters without effect, and it logs a WARNING each time instead
        // of throwing.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard keeps the message from being built when INFO logging is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    public String getUserUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserUsername();
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setUserUsername(String userUsername)
    {
        if(getDataObject() != null) {
            getDataObject().setUserUsername(userUsername);
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    /**
     * The boxed Long passes through unchanged, so null means the value is unset. Callers unboxing
     * it into a long must check for null first.
     */
    public Long getUserId()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserId();
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setUserId(Long userId)
    {
        if(getDataObject() != null) {
            getDataObject().setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    public String getUserName()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserName();
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setUserName(String userName)
    {
        if(getDataObject() != null) {
            getDataObject().setUserName(userName);
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    public Long getStatusId()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatusId();
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setStatusId(Long statusId)
    {
        if(getDataObject() != null) {
            getDataObject().setStatusId(statusId);
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    public String getStatusText()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatusText();
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setStatusText(String statusText)
    {
        if(getDataObject() != null) {
            getDataObject().setStatusText(statusText);
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    public StreetAddressStruct getStreetAddress() 
    {
        if(getDataObject() != null) {
            // A null struct is logged at INFO and returned as null, and no wrapper is made.
            StreetAddressStruct streetAddress = getDataObject().getStreetAddress();
            if(streetAddress == null) {
                log.log(Level.INFO, "streetAddress is null.");
                return null;
            } else {
                // A new wrapper is built on every call, so two reads give different bean instances
                // over the same stored value. The cast requires the stored struct to be a
                // StreetAddressStructDataObject; any other implementation would throw
                // ClassCastException.
                return new StreetAddressStructBean((StreetAddressStructDataObject) streetAddress);
            }
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setStreetAddress(StreetAddressStruct streetAddress)
    {
        if(getDataObject() != null) {
            // The value stored depends on the argument. Null clears the field. A
            // StreetAddressStructBean is unwrapped with toDataObject. A
            // StreetAddressStructDataObject is stored as it is. Any other StreetAddressStruct
            // implementation also ends as null, so passing one clears the field without a warning.
            getDataObject().setStreetAddress((streetAddress == null) ? null
                    : ((streetAddress instanceof StreetAddressStructBean) ? ((StreetAddressStructBean) streetAddress).toDataObject()
                    : (streetAddress instanceof StreetAddressStructDataObject) ? (StreetAddressStructDataObject) streetAddress
                    : null));
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    public GeoCoordinateStruct getGeoCoordinate() 
    {
        if(getDataObject() != null) {
            GeoCoordinateStruct geoCoordinate = getDataObject().getGeoCoordinate();
            if(geoCoordinate == null) {
                log.log(Level.INFO, "geoCoordinate is null.");
                return null;
            } else {
                // Same wrapping as the street address: a new GeoCoordinateStructBean per call, and
                // a cast that throws ClassCastException unless the stored value is a
                // GeoCoordinateStructDataObject.
                return new GeoCoordinateStructBean((GeoCoordinateStructDataObject) geoCoordinate);
            }
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
    {
        if(getDataObject() != null) {
            // Null clears the field, a bean is unwrapped and a data object is stored directly; any
            // other GeoCoordinateStruct implementation becomes null and also clears it.
            getDataObject().setGeoCoordinate((geoCoordinate == null) ? null
                    : ((geoCoordinate instanceof GeoCoordinateStructBean) ? ((GeoCoordinateStructBean) geoCoordinate).toDataObject()
                    : (geoCoordinate instanceof GeoCoordinateStructDataObject) ? (GeoCoordinateStructDataObject) geoCoordinate
                    : null));
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    public CellLatitudeLongitude getGeoCell() 
    {
        if(getDataObject() != null) {
            CellLatitudeLongitude geoCell = getDataObject().getGeoCell();
            if(geoCell == null) {
                log.log(Level.INFO, "geoCell is null.");
                return null;
            } else {
                // Wraps the stored cell in a new CellLatitudeLongitudeBean on each call; the cast
                // requires a CellLatitudeLongitudeDataObject.
                return new CellLatitudeLongitudeBean((CellLatitudeLongitudeDataObject) geoCell);
            }
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setGeoCell(CellLatitudeLongitude geoCell)
    {
        if(getDataObject() != null) {
            // Follows the same three-way choice as the other struct setters. For example, passing
            // a CellLatitudeLongitudeBean stores its toDataObject result, while passing some other
            // CellLatitudeLongitude implementation stores null.
            getDataObject().setGeoCell((geoCell == null) ? null
                    : ((geoCell instanceof CellLatitudeLongitudeBean) ? ((CellLatitudeLongitudeBean) geoCell).toDataObject()
                    : (geoCell instanceof CellLatitudeLongitudeDataObject) ? (CellLatitudeLongitudeDataObject) geoCell
                    : null));
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    /**
     * The three time values are boxed Longs passed through untouched, and no unit or range is
     * checked here; null is returned both when unset and when the data object is missing.
     */
    public Long getTweetTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getTweetTime();
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setTweetTime(Long tweetTime)
    {
        if(getDataObject() != null) {
            getDataObject().setTweetTime(tweetTime);
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    public Long getLastRefreshedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastRefreshedTime();
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setLastRefreshedTime(Long lastRefreshedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastRefreshedTime(lastRefreshedTime);
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    public Long getNextRefreshTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getNextRefreshTime();
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
            return null;
        }
    }
    public void setNextRefreshTime(Long nextRefreshTime)
    {
        if(getDataObject() != null) {
            getDataObject().setNextRefreshTime(nextRefreshTime);
        } else {
            log.log(Level.WARNING, "Embedded TweetBaseDataObject is null!");
        }
    }

    /**
     * The hash comes only from the data object that the subclass returns, and is 0 when there is
     * none. The equals below compares these data objects, so it depends on that object's equals.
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

    @Override
    public boolean equals(Object obj)
    {
        // Any TweetBaseBean subclass passes this test, so beans of two different concrete
        // subclasses count as equal when their data objects are equal; a null argument gives
        // false.
        if(!(obj instanceof TweetBaseBean)) {
            return false;
        } else {   
            // Fetching both data objects into locals calls each subclass's getDataObject once for
            // the comparison, and two beans that both lack a data object count as equal.
            TweetBaseDataObject mine = getDataObject();
            TweetBaseDataObject other = ((TweetBaseBean) obj).getDataObject();
            return (mine == null) ? (other == null) : mine.equals(other);
        }
    }
}
