/*
 * Forwards the profile fields of one user to whatever data object a subclass returns from
 * getDataObject(): the guid, handle, numeric id, counts, protected flag, free-text fields and four
 * Long time values. Every getter and setter has the same shape: it checks that object for null and
 * then either delegates the call unchanged or logs a WARNING and returns null or drops the value.
 * No field value is held in this class, so two beans whose subclasses return the same data object
 * see each other's changes at once. Equality and hashing are also taken from the data object,
 * which keeps equal beans hashing alike.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterUserBase;
import com.daltenix.ws.data.TwitterUserBaseDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for beans that expose user fields held in a TwitterUserBaseDataObject. The subclass decides
 * where that object lives by implementing getDataObject(). When it returns null, getters log a
 * warning and return null, and setters log a warning and do nothing.
 */
public abstract class TwitterUserBaseBean extends BeanBase implements TwitterUserBase
{
    /**
     * Static and private to this class, so messages from these inherited accessors are logged
     * under this class's name whichever subclass is running.
     */
    private static final Logger log = Logger.getLogger(TwitterUserBaseBean.class.getName());

    /**
     * Holds no state of its own; all field values live in the data object returned by
     * getDataObject().
     */
    public TwitterUserBaseBean()
    {
    }

    // Returns the embedded data object.
    // Subclasses must override this method.
    @Override
    public abstract TwitterUserBaseDataObject getDataObject();


    /**
     * Each accessor calls getDataObject() twice, once to check for null and once to use it. An
     * implementation must keep returning the same value between those calls, or the second call
     * can hit a null.
     */
    @Override
    public String getGuid()
    { 
        if(getDataObject() != null) {
            // Returns whatever the data object holds, null included, so a null result does not by
            // itself mean the data object is missing; only the WARNING in the log tells the two
            // cases apart.
            return getDataObject().getGuid();
        } else {
            // A warning is written on every call that finds no data object, so reading many fields
            // from such a bean writes one log line per field.
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    /**
     * The INFO message is built only when INFO is loggable, so the string concatenation costs
     * nothing when that level is off. The value is logged as passed, null included.
     */
    public void setGuid(String guid)
    {
        // With no data object the new value is discarded and only the warning below records it; no
        // exception reaches the caller, so a later getGuid() still returns null.
        if(getDataObject() != null) {
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            // The INFO line is written before the value is handed over, so it appears even if the
            // data object's setter then throws.
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public String getUserUsername()
    { 
        if(getDataObject() != null) {
            return getDataObject().getUserUsername();
        } else {
            // The message text is the same in every accessor and does not name the field, so the
            // log alone does not tell which getter or setter was called.
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setUserUsername(String userUsername)
    {
        // Setters return nothing, so a caller cannot learn from the call whether the value was
        // stored or dropped.
        if(getDataObject() != null) {
            getDataObject().setUserUsername(userUsername);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    /**
     * Numeric and flag fields use wrapper types so that null can pass through both ways. Unboxing
     * a null result into a primitive throws a NullPointerException.
     */
    @Override
    public Long getUserId()
    { 
        if(getDataObject() != null) {
            return getDataObject().getUserId();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setUserId(Long userId)
    {
        if(getDataObject() != null) {
            // A null id is passed on as is; this class does not turn it into a default such as 0.
            getDataObject().setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public String getUserName()
    { 
        if(getDataObject() != null) {
            return getDataObject().getUserName();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setUserName(String userName)
    {
        if(getDataObject() != null) {
            getDataObject().setUserName(userName);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public String getUserBio()
    { 
        if(getDataObject() != null) {
            return getDataObject().getUserBio();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setUserBio(String userBio)
    {
        if(getDataObject() != null) {
            // The bio is forwarded without trimming or length limits in this class.
            getDataObject().setUserBio(userBio);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    /**
     * The result may be null, either from the data object or because no data object is held. Test
     * it before using it as a boolean condition.
     */
    @Override
    public Boolean isProfileProtected()
    { 
        if(getDataObject() != null) {
            return getDataObject().isProfileProtected();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setProfileProtected(Boolean profileProtected)
    {
        if(getDataObject() != null) {
            // null, true and false are all forwarded, so a caller can pass an unknown state as
            // well as a yes or no.
            getDataObject().setProfileProtected(profileProtected);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public Integer getStatusCount()
    { 
        if(getDataObject() != null) {
            // Counts are passed through with no sign or range check, so a negative or null count
            // is forwarded unchanged.
            return getDataObject().getStatusCount();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setStatusCount(Integer statusCount)
    {
        if(getDataObject() != null) {
            // Setting statusCount does not change followerCount or friendCount; each counter is a
            // separate call to the data object.
            getDataObject().setStatusCount(statusCount);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public Integer getFollowerCount()
    { 
        if(getDataObject() != null) {
            return getDataObject().getFollowerCount();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setFollowerCount(Integer followerCount)
    {
        if(getDataObject() != null) {
            getDataObject().setFollowerCount(followerCount);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public Integer getFriendCount()
    { 
        if(getDataObject() != null) {
            return getDataObject().getFriendCount();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setFriendCount(Integer friendCount)
    {
        if(getDataObject() != null) {
            getDataObject().setFriendCount(friendCount);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public String getProfileImageUrl()
    { 
        if(getDataObject() != null) {
            // The URL is a plain String here; it is not parsed or checked in this class, so a
            // malformed value is forwarded as given.
            return getDataObject().getProfileImageUrl();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setProfileImageUrl(String profileImageUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileImageUrl(profileImageUrl);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public String getTimeZone()
    { 
        if(getDataObject() != null) {
            return getDataObject().getTimeZone();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setTimeZone(String timeZone)
    {
        if(getDataObject() != null) {
            // Time zone, location and language are forwarded as raw strings with no format check
            // in this class.
            getDataObject().setTimeZone(timeZone);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public String getLocation()
    { 
        if(getDataObject() != null) {
            return getDataObject().getLocation();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setLocation(String location)
    {
        if(getDataObject() != null) {
            getDataObject().setLocation(location);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public String getLanguage()
    { 
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public String getNote()
    { 
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            // Empty strings are forwarded like any other value; only a missing data object turns a
            // call into a no-op.
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    { 
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            // Note and status are separate fields; writing one never touches the other through
            // this class.
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    /**
     * The time fields are passed through unchanged. This class applies no unit, range or ordering
     * check between them.
     */
    @Override
    public Long getLastTweetTime()
    { 
        if(getDataObject() != null) {
            return getDataObject().getLastTweetTime();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setLastTweetTime(Long lastTweetTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastTweetTime(lastTweetTime);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public Long getAccountCreatedTime()
    { 
        if(getDataObject() != null) {
            return getDataObject().getAccountCreatedTime();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setAccountCreatedTime(Long accountCreatedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setAccountCreatedTime(accountCreatedTime);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public Long getLastRefreshedTime()
    { 
        if(getDataObject() != null) {
            return getDataObject().getLastRefreshedTime();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setLastRefreshedTime(Long lastRefreshedTime)
    {
        if(getDataObject() != null) {
            // Setting lastRefreshedTime does not derive or update nextRefreshTime; a caller that
            // wants both must set each one.
            getDataObject().setLastRefreshedTime(lastRefreshedTime);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    @Override
    public Long getNextRefreshTime()
    { 
        if(getDataObject() != null) {
            return getDataObject().getNextRefreshTime();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
            return null;
        }
    }

    public void setNextRefreshTime(Long nextRefreshTime)
    {
        if(getDataObject() != null) {
            getDataObject().setNextRefreshTime(nextRefreshTime);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserBaseDataObject is null!");
        }
    }

    /**
     * The hash follows the embedded data object, so it changes when a setter changes a field that
     * object includes in its hash. All beans without a data object hash to 0.
     */
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Returning a constant keeps hashCode consistent with equals, which treats all beans
            // without a data object as equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Any TwitterUserBaseBean subclass is accepted, so beans of two different subclasses
        // compare equal when their data objects are equal.
        if(obj == null || !(obj instanceof TwitterUserBaseBean)) {
            return false;
        } else {
            // Each side's getDataObject() is read once into a local, so the null test and the
            // comparison below use the same value even if a subclass returned something different
            // on a second call.
            TwitterUserBaseDataObject mine = getDataObject();
            TwitterUserBaseDataObject theirs = ((TwitterUserBaseBean) obj).getDataObject();
            // Worked cases: both null gives true, matching their shared hash of 0; mine null and
            // theirs set gives false; mine set passes theirs, null included, to the data object's
            // own equals.
            return (mine == null) ? (theirs == null) : mine.equals(theirs);
        }
    }

}
