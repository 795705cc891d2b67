/*
 * Exposes the TweetDelegate properties as a bean by forwarding every getter and setter to one
 * embedded TweetDelegateDataObject. Each of the three constructors ends in the one that stores
 * that object, and every accessor, along with toString, hashCode and equals, fetches it through
 * getDataObject before delegating. The bean and any caller that passed in or later received the
 * data object share that one instance, so state written through either is seen by the other. No
 * call order is needed, because the no-argument and guid constructors always supply a data object
 * unless its constructor throws.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TweetDelegate;
import com.daltenix.ws.data.TweetDelegateDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean view of a TweetDelegate that keeps no state of its own. Every property is read from and
 * written to the embedded TweetDelegateDataObject. If that object is null, getters log a warning
 * and return null, and setters log a warning and drop the value. Neither throws for a missing data
 * object.
 */
public class TweetDelegateBean extends BeanBase implements TweetDelegate
{
    /**
     * Static, so every instance logs through one logger named after this class; the null-object
     * warnings and the guid info message can all be tuned by that name.
     */
    private static final Logger log = Logger.getLogger(TweetDelegateBean.class.getName());

    // Embedded data object.
    private TweetDelegateDataObject dobj = null;

    /**
     * Starts with a fresh data object, so every accessor works at once without a null branch.
     */
    public TweetDelegateBean()
    {
        // Chains to the data-object constructor so all three constructors share one assignment
        // path; the object built here stays private to this bean until a caller takes it through
        // getDataObject or toDataObject.
        this(new TweetDelegateDataObject());
    }
    /**
     * The guid goes straight to the data object's constructor. This bean does not check or
     * generate it.
     */
    public TweetDelegateBean(String guid)
    {
        // Even a null guid yields a non-null embedded object here unless that constructor throws,
        // so the accessors take their delegating branch.
        this(new TweetDelegateDataObject(guid));
    }
    /**
     * The given object is held by reference, not copied, so writes through this bean show up in
     * the caller's instance and the reverse. Null is accepted, and every accessor then takes its
     * warning branch.
     */
    public TweetDelegateBean(TweetDelegateDataObject dobj)
    {
        // This is the only assignment of the field in this class, so the embedded reference never
        // changes after construction, and a bean built with null stays in the warning branch for
        // its whole life.
        this.dobj = dobj;
    }

    /**
     * Returns the embedded instance itself, which may be null.
     */
    public TweetDelegateDataObject getDataObject()
    {
        // Every accessor and toString, hashCode and equals read the object through this method
        // rather than the field, so a subclass that overrides it redirects all of them at once.
        return this.dobj;
    }


    /**
     * Getters share one shape: fetch, test for null, then delegate or warn; the warning is logged
     * on every call, so a bean over null logs once per property read.
     */
    public String getGuid()
    {
        // Read once into a local so the null check and the delegated call use the same reference.
        TweetDelegateDataObject dobj = getDataObject();
        // Testing the local rather than calling getDataObject again means an overriding subclass
        // is consulted only once per access.
        if(dobj != null) {
            return dobj.getGuid();
        } else {
            // Every accessor logs this same message, so the log shows that the object was missing
            // but not which property was asked for.
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            // The level check skips building the message when INFO is off. This is the only setter
            // that logs a successful write.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            // The info message is logged before the write, so it appears even if the data object's
            // setter then throws.
            dobj.setGuid(guid);
        } else {
            // The new guid is dropped with only this warning; the caller gets no return value or
            // exception to show the write failed.
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public String getUser()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getUser();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    /**
     * This bean keeps user, userUsername, userId and userName as separate values; setting one
     * never updates the others here.
     */
    public void setUser(String user)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public String getUserUsername()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getUserUsername();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setUserUsername(String userUsername)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setUserUsername(userUsername);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    /**
     * A null result cannot tell an unset user id from a missing data object. Only the warning in
     * the log shows which.
     */
    public Long getUserId()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getUserId();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setUserId(Long userId)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public String getUserName()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getUserName();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setUserName(String userName)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setUserName(userName);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public String getDelegate()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getDelegate();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    /**
     * As with the user fields, delegate, delegateUsername, delegateId and delegateName are stored
     * independently and are not kept in step by this bean.
     */
    public void setDelegate(String delegate)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setDelegate(delegate);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public String getDelegateUsername()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getDelegateUsername();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setDelegateUsername(String delegateUsername)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setDelegateUsername(delegateUsername);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public Long getDelegateId()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getDelegateId();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setDelegateId(Long delegateId)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setDelegateId(delegateId);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public String getDelegateName()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getDelegateName();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setDelegateName(String delegateName)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setDelegateName(delegateName);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public String getComment()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getComment();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setComment(String comment)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setComment(comment);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public String getInstruction()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getInstruction();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setInstruction(String instruction)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setInstruction(instruction);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    /**
     * The list from the data object is returned as is; this bean makes no copy of it.
     */
    public List<String> getPreferredTopics()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getPreferredTopics();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    /**
     * Stored as given with no copy by this bean. Null is passed through.
     */
    public void setPreferredTopics(List<String> preferredTopics)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setPreferredTopics(preferredTopics);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    /**
     * Like getPreferredTopics, the list comes back exactly as the data object returns it, so a
     * null list and an empty one stay distinct for callers.
     */
    public List<String> getPreferredHashtags()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getPreferredHashtags();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    /**
     * Stored with no copy here; whatever list the caller passes, including null, goes straight to
     * the data object.
     */
    public void setPreferredHashtags(List<String> preferredHashtags)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setPreferredHashtags(preferredHashtags);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    /**
     * This getter's spelling matches the data object getter it calls, so a rename here has to
     * follow it there.
     */
    public Integer getHourlMaxTweets()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getHourlMaxTweets();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    /**
     * No range check is done here: zero, negative or null limits all reach the data object
     * unchanged.
     */
    public void setHourlMaxTweets(Integer hourlMaxTweets)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setHourlMaxTweets(hourlMaxTweets);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public Integer getDailyMaxTweets()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getDailyMaxTweets();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    /**
     * Nothing here relates this value to the hourly or total limits; for example an hourly limit
     * of 10 with a daily limit of 5 is stored as given.
     */
    public void setDailyMaxTweets(Integer dailyMaxTweets)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setDailyMaxTweets(dailyMaxTweets);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    /**
     * Callers that unbox this to int get a NullPointerException when the limit is unset or the
     * data object is missing.
     */
    public Integer getTotalMaxTweets()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getTotalMaxTweets();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    /**
     * Stored without comparing it to the daily or hourly limits, so a total below either is
     * accepted by this bean.
     */
    public void setTotalMaxTweets(Integer totalMaxTweets)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setTotalMaxTweets(totalMaxTweets);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public String getNote()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getNote();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    /**
     * Returned as the data object holds it, with no scale, rounding or range applied by this bean.
     */
    public Double getRating()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getRating();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setRating(Double rating)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setRating(rating);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public String getReview()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getReview();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setReview(String review)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setReview(review);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public String getStatus()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getStatus();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            // Any string, including null, is passed on; this bean checks it against no set of
            // allowed status values.
            dobj.setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    /**
     * The time fields are Long values passed through untouched; this bean assigns them no unit and
     * fills in no current time when they are null.
     */
    public Long getGrantedTime()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getGrantedTime();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setGrantedTime(Long grantedTime)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setGrantedTime(grantedTime);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public Long getRatedTime()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getRatedTime();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setRatedTime(Long ratedTime)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setRatedTime(ratedTime);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public Long getReviewedTime()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getReviewedTime();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setReviewedTime(Long reviewedTime)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setReviewedTime(reviewedTime);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public Long getStartTime()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getStartTime();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    /**
     * No ordering check against endTime is made, so a start later than the end is stored as given.
     */
    public void setStartTime(Long startTime)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setStartTime(startTime);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }

    public Long getEndTime()
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getEndTime();
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
            return null;
        }
    }
    public void setEndTime(Long endTime)
    {
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setEndTime(endTime);
        } else {
            log.log(Level.WARNING, "Embedded TweetDelegateDataObject is null!");
        }
    }



    /**
     * Returns the same embedded instance as getDataObject, not a copy. It can be null.
     */
    public TweetDelegateDataObject toDataObject()
    {
        // Callers that write to the returned object change this bean's state, since both hold the
        // same reference.
        return getDataObject();
    }


    /**
     * A missing data object prints as an empty string, not as "null".
     */
    @Override
    public String toString()
    {
        // Delegates to the data object's own toString, so any format change there shows here;
        // unlike the accessors, the null case logs no warning.
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.toString();
        } else {
            return "";
        }
    }

    /**
     * The hash follows the data object's own hashCode. A bean with no data object hashes to 0.
     */
    @Override
    public int hashCode()
    {
        // Keeps hashCode consistent with equals: two beans over equal data objects hash alike, and
        // two beans over null both give 0 and compare equal.
        TweetDelegateDataObject dobj = getDataObject();
        if(dobj == null) {
            return 0;
        } else {
            return dobj.hashCode();
        }
    }

    /**
     * Equality is decided only by the embedded data objects, not by bean identity; because
     * instanceof accepts subclasses, a subclass bean can equal a plain one when their data objects
     * are equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Fast path for the same bean, which also covers a bean whose data object is null compared
        // with itself.
        if(obj == this) {
            return true;
        }
        // Also rejects a null argument, since instanceof is false for null.
        if(!(obj instanceof TweetDelegateBean)) {
            return false;
        }
        TweetDelegateDataObject dobj = getDataObject();
        TweetDelegateDataObject other = ((TweetDelegateBean) obj).getDataObject();
        // Cases: both null gives true; this null and the other set gives false; this set gives
        // dobj.equals(other), so a bean over object X compared with a bean over null returns
        // whatever X.equals(null) returns.
        return (dobj == null) ? (other == null) : dobj.equals(other);
    }


}
