/*
 * Persists one delegation record between a user and a delegate as an App Engine datastore entity
 * through JDO. The record holds instruction text, preferred topics and hashtags, tweet limits, a
 * note, rating, review, status and timestamps. Public getters and setters never touch fields
 * directly; they pass through the static jdoGet/jdoSet helpers, which either use the field or hand
 * off to the attached StateManager, and which on a detached copy check and record loaded and
 * modified fields in the BitSets of jdoDetachedState. The guid is the identity: generatePK stores
 * it, or a fresh GUID when null, and then rebuilds the key that createKey derives from it through
 * composeKey. Each managed field is known to the persistence layer by an absolute number, the
 * inherited field count plus its index in the alphabetical jdoFieldNames array, and the switches,
 * type and flag tables and helpers all depend on that one order.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.google.appengine.api.datastore.Text;
import com.daltenix.ws.TweetDelegate;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * detachable="true" lets instances live on outside their persistence context as detached copies;
 * jdoDetachedState and the detached branches in every jdoGet and jdoSet helper exist to serve that
 * mode.
 */
@PersistenceCapable(detachable="true")
public class TweetDelegateDataObject extends KeyedDataObject implements TweetDelegate, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Used only by generatePK at FINE level to record the guid it assigned; the isLoggable guards
     * there skip building the message string when FINE is off.
     */
    private static final Logger log = Logger.getLogger(TweetDelegateDataObject.class.getName());


    // [1] Primary key ===============================================================

    @Persistent(defaultFetchGroup="true")
    private String guid;


    // [2] Other fields =============================================================

    // Twitter user id (in string).
    @Persistent(defaultFetchGroup="true")
    private String user;

    // Twitter username for the above
    @Persistent(defaultFetchGroup="true")
    private String userUsername;

    // Twitter user id (in long).
    @Persistent(defaultFetchGroup="true")
    private Long userId;

    // Twitter user name for the above
    @Persistent(defaultFetchGroup="true")
    private String userName;


    // Delegate id/name.
    @Persistent(defaultFetchGroup="true")
    private String delegate;

    // Twitter username for the above
    @Persistent(defaultFetchGroup="true")
    private String delegateUsername;

    // Delegate id (in long).
    @Persistent(defaultFetchGroup="true")
    private Long delegateId;

    // Twitter user name for the above
    @Persistent(defaultFetchGroup="true")
    private String delegateName;


    /**
     * Free-text comment; like every field except instruction it sits in the default fetch group,
     * so it is loaded together with the object rather than on first access.
     */
    @Persistent(defaultFetchGroup="true")
    private String comment;

    // Tweetdelegate instruction.
    // Stored as Text, which has unlimited length.
    @Persistent(defaultFetchGroup="false")
    private Text instruction;


    // "Preferred" topics/subjects.
    @Persistent(defaultFetchGroup="true")
    private List<String> preferredTopics;

    // "Preferred" hashtags.
    @Persistent(defaultFetchGroup="true")
    private List<String> preferredHashtags;

    // Max num of tweets/actions within an hour.
    @Persistent(defaultFetchGroup="true")
    private Integer hourlMaxTweets;

    // Max num of tweets/actions within a day.
    @Persistent(defaultFetchGroup="true")
    private Integer dailyMaxTweets;

    // Max num of tweets/actions in total.
    @Persistent(defaultFetchGroup="true")
    private Integer totalMaxTweets;


    // Note about the delegate granted to the twitter user.
    @Persistent(defaultFetchGroup="true")
    private String note;

    // Rating given by the user.
    @Persistent(defaultFetchGroup="true")
    private Double rating;

    // Review posted by the user.
    @Persistent(defaultFetchGroup="true")
    private String review;

    // status/state of the delegate/tweet.
    @Persistent(defaultFetchGroup="true")
    private String status;


    // Timestamps.

    @Persistent(defaultFetchGroup="true")
    private Long grantedTime;

    /**
     * ratedTime, reviewedTime, startTime and endTime, like grantedTime, are nullable Longs that
     * this class only stores, maps and compares; nothing here fills them in or checks their order,
     * so endTime may be set earlier than startTime.
     */
    @Persistent(defaultFetchGroup="true")
    private Long ratedTime;

    @Persistent(defaultFetchGroup="true")
    private Long reviewedTime;

    @Persistent(defaultFetchGroup="true")
    private Long startTime;

    @Persistent(defaultFetchGroup="true")
    private Long endTime;


    /**
     * Builds the datastore key string from the entity kind, the simple class name, and the guid as
     * the key name. The same guid always yields the same string, so a caller can compute a
     * record's key without loading it. createKey uses this for the instance's own key.
     */
    public static String composeKey(String guid)
    {
       String key = KeyFactory.createKeyString(TweetDelegateDataObject.class.getSimpleName(), guid);
       return key;
    }


    // Ctors.
    public TweetDelegateDataObject()
    {
        // Passes a null guid, so generatePK assigns a fresh one. The static initializer also uses
        // this constructor when it registers a template instance with JDOImplHelper, so loading
        // the class creates one guid.
        this(null);
    }

    public TweetDelegateDataObject(String guid)
    {
        // Every field other than guid is passed as null, createdTime and modifiedTime included.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public TweetDelegateDataObject(String guid, String user, String userUsername, Long userId, String userName, String delegate, String delegateUsername, Long delegateId, String delegateName, String comment, String instruction, List<String> preferredTopics, List<String> preferredHashtags, Integer hourlMaxTweets, Integer dailyMaxTweets, Integer totalMaxTweets, String note, Double rating, String review, String status, Long grantedTime, Long ratedTime, Long reviewedTime, Long startTime, Long endTime)
    {
        // Supplies null createdTime and modifiedTime to the full constructor, leaving whatever the
        // superclass does with nulls to its own constructor.
        this(guid, user, userUsername, userId, userName, delegate, delegateUsername, delegateId, delegateName, comment, instruction, preferredTopics, preferredHashtags, hourlMaxTweets, dailyMaxTweets, totalMaxTweets, note, rating, review, status, grantedTime, ratedTime, reviewedTime, startTime, endTime, null, null);
    }

    public TweetDelegateDataObject(String guid, String user, String userUsername, Long userId, String userName, String delegate, String delegateUsername, Long delegateId, String delegateName, String comment, String instruction, List<String> preferredTopics, List<String> preferredHashtags, Integer hourlMaxTweets, Integer dailyMaxTweets, Integer totalMaxTweets, String note, Double rating, String review, String status, Long grantedTime, Long ratedTime, Long reviewedTime, Long startTime, Long endTime, Long createdTime, Long modifiedTime)
    {
        // The superclass constructor must run first in Java; only then is this class's state,
        // starting with the guid, filled in.
        super(createdTime, modifiedTime);
        // Sets the guid and the key before any other field is assigned, so a null guid argument
        // here also leads to a newly generated guid.
        this.generatePK(guid);

        // The plain assignments below bypass the jdoSet helpers. A freshly constructed object has
        // no state manager (jdoNewInstance attaches one only after construction), so the helpers
        // would write the fields directly anyway.
        this.user = user;
        this.userUsername = userUsername;
        this.userId = userId;
        this.userName = userName;
        this.delegate = delegate;
        this.delegateUsername = delegateUsername;
        this.delegateId = delegateId;
        this.delegateName = delegateName;
        this.comment = comment;
        // Only instruction goes through its setter, because the String argument must be wrapped in
        // a datastore Text, or kept null, before it fits the Text field.
        this.setInstruction(instruction);
        this.preferredTopics = preferredTopics;
        this.preferredHashtags = preferredHashtags;
        this.hourlMaxTweets = hourlMaxTweets;
        this.dailyMaxTweets = dailyMaxTweets;
        this.totalMaxTweets = totalMaxTweets;
        this.note = note;
        this.rating = rating;
        this.review = review;
        this.status = status;
        this.grantedTime = grantedTime;
        this.ratedTime = ratedTime;
        this.reviewedTime = reviewedTime;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Reads through jdoGetguid: on a managed instance an unloaded guid is fetched from the state
     * manager, and on a detached copy that left guid out this throws
     * JDODetachedFieldAccessException.
     */
    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }
    /**
     * Not a plain assignment: it runs generatePK, so a null argument produces a new random guid
     * instead of clearing it, and the key is rebuilt on every call.
     */
    public void setGuid(String guid)
    {
        this.generatePK(guid);
    }
    /**
     * Single entry point for assigning identity, used by the constructor and setGuid; it writes
     * through jdoSetguid so dirty tracking and detached bookkeeping apply to the guid too.
     */
    protected void generatePK(String guid)
    {
        // A null guid means no identity was supplied; GUID.generate provides one, so after this
        // method the guid is never null.
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            // The FINE guard avoids building the concatenated message and the extra jdoGetguid
            // read when fine logging is disabled.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        // The key is rebuilt only after the guid is stored. createKey, the hook this class
        // supplies for the key, reads the guid back through getGuid, so calling this earlier would
        // key the record on the previous guid.
        rebuildKey();
    }
    /**
     * Supplies the key for this record as the composeKey string for the current guid, so two
     * instances with the same guid get the same key.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    /**
     * The accessors from here on share one pattern: the getter reads through the matching jdoGet
     * helper and the setter writes through the jdoSet helper, so lazy loading, dirty tracking and
     * detached-field checks apply to every call.
     */
    @Override
    public String getUser()
    {
        return jdoGetuser(this);
    }
    public void setUser(String user)
    {
        jdoSetuser(this, user);
    }

    @Override
    public String getUserUsername()
    {
        return jdoGetuserUsername(this);
    }
    public void setUserUsername(String userUsername)
    {
        jdoSetuserUsername(this, userUsername);
    }

    /**
     * user holds the id as a String and userId as a Long; nothing in this class keeps the two in
     * step, so a caller that sets one must set the other itself.
     */
    @Override
    public Long getUserId()
    {
        return jdoGetuserId(this);
    }
    public void setUserId(Long userId)
    {
        jdoSetuserId(this, userId);
    }

    @Override
    public String getUserName()
    {
        return jdoGetuserName(this);
    }
    public void setUserName(String userName)
    {
        jdoSetuserName(this, userName);
    }

    @Override
    public String getDelegate()
    {
        return jdoGetdelegate(this);
    }
    public void setDelegate(String delegate)
    {
        jdoSetdelegate(this, delegate);
    }

    @Override
    public String getDelegateUsername()
    {
        return jdoGetdelegateUsername(this);
    }
    public void setDelegateUsername(String delegateUsername)
    {
        jdoSetdelegateUsername(this, delegateUsername);
    }

    /**
     * delegate and delegateId are separate fields just like user and userId; updating one leaves
     * the other as it was.
     */
    @Override
    public Long getDelegateId()
    {
        return jdoGetdelegateId(this);
    }
    public void setDelegateId(Long delegateId)
    {
        jdoSetdelegateId(this, delegateId);
    }

    @Override
    public String getDelegateName()
    {
        return jdoGetdelegateName(this);
    }
    public void setDelegateName(String delegateName)
    {
        jdoSetdelegateName(this, delegateName);
    }

    @Override
    public String getComment()
    {
        return jdoGetcomment(this);
    }
    public void setComment(String comment)
    {
        jdoSetcomment(this, comment);
    }

    /**
     * Returns null when no Text is stored, and otherwise the Text's String value, so callers of
     * the interface never handle the datastore Text type. Each of the two helper calls is a
     * separate pass through jdoGetinstruction.
     */
    @Override
    public String getInstruction()
    {
        if(jdoGetinstruction(this) == null) {
            return null;
        } else {
            return jdoGetinstruction(this).getValue();
        }
    }
    /**
     * A null argument clears the field instead of wrapping null; any other String, the empty
     * string included, becomes a new Text, so "" is stored and read back as "", not as null.
     */
    public void setInstruction(String instruction)
    {
        if(instruction == null) {
            jdoSetinstruction(this, null);
        } else {
            jdoSetinstruction(this, new Text(instruction));
        }
    }

    /**
     * Both list fields may be null; equals treats null and an empty list as different values, so a
     * caller that means "no preferences" should use one of them consistently.
     */
    @Override
    public List<String> getPreferredTopics()
    {
        return jdoGetpreferredTopics(this);
    }
    public void setPreferredTopics(List<String> preferredTopics)
    {
        jdoSetpreferredTopics(this, preferredTopics);
    }

    @Override
    public List<String> getPreferredHashtags()
    {
        return jdoGetpreferredHashtags(this);
    }
    public void setPreferredHashtags(List<String> preferredHashtags)
    {
        jdoSetpreferredHashtags(this, preferredHashtags);
    }

    /**
     * The three limits are nullable Integers with no range check here; null, zero and negative
     * values are stored as given, and no code in this class compares them with each other or
     * counts tweets against them.
     */
    @Override
    public Integer getHourlMaxTweets()
    {
        return jdoGethourlMaxTweets(this);
    }
    public void setHourlMaxTweets(Integer hourlMaxTweets)
    {
        jdoSethourlMaxTweets(this, hourlMaxTweets);
    }

    @Override
    public Integer getDailyMaxTweets()
    {
        return jdoGetdailyMaxTweets(this);
    }
    public void setDailyMaxTweets(Integer dailyMaxTweets)
    {
        jdoSetdailyMaxTweets(this, dailyMaxTweets);
    }

    @Override
    public Integer getTotalMaxTweets()
    {
        return jdoGettotalMaxTweets(this);
    }
    public void setTotalMaxTweets(Integer totalMaxTweets)
    {
        jdoSettotalMaxTweets(this, totalMaxTweets);
    }


    @Override
    public String getNote()
    {
        return jdoGetnote(this);
    }
    public void setNote(String note)
    {
        jdoSetnote(this, note);
    }

    /**
     * Stored as given with no range enforced; setRating leaves ratedTime untouched, so a caller
     * that wants both updated sets both.
     */
    @Override
    public Double getRating()
    {
        return jdoGetrating(this);
    }
    public void setRating(Double rating)
    {
        jdoSetrating(this, rating);
    }

    @Override
    public String getReview()
    {
        return jdoGetreview(this);
    }
    public void setReview(String review)
    {
        jdoSetreview(this, review);
    }

    /**
     * status is free text; this class checks no list of allowed values and derives nothing from
     * it.
     */
    @Override
    public String getStatus()
    {
        return jdoGetstatus(this);
    }
    public void setStatus(String status)
    {
        jdoSetstatus(this, status);
    }

    @Override
    public Long getGrantedTime()
    {
        return jdoGetgrantedTime(this);
    }
    public void setGrantedTime(Long grantedTime)
    {
        jdoSetgrantedTime(this, grantedTime);
    }

    @Override
    public Long getRatedTime()
    {
        return jdoGetratedTime(this);
    }
    public void setRatedTime(Long ratedTime)
    {
        jdoSetratedTime(this, ratedTime);
    }

    @Override
    public Long getReviewedTime()
    {
        return jdoGetreviewedTime(this);
    }
    public void setReviewedTime(Long reviewedTime)
    {
        jdoSetreviewedTime(this, reviewedTime);
    }

    @Override
    public Long getStartTime()
    {
        return jdoGetstartTime(this);
    }
    public void setStartTime(Long startTime)
    {
        jdoSetstartTime(this, startTime);
    }

    @Override
    public Long getEndTime()
    {
        return jdoGetendTime(this);
    }
    public void setEndTime(Long endTime)
    {
        jdoSetendTime(this, endTime);
    }


    /**
     * Extends the superclass map with one entry per field of this class, keyed by the field name.
     * Values are read through the jdoGet helpers, so a detached copy missing any of these fields
     * throws instead of producing a partial map.
     */
    @Override
	protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("userUsername", jdoGetuserUsername(this));
        dataMap.put("userId", jdoGetuserId(this));
        dataMap.put("userName", jdoGetuserName(this));
        dataMap.put("delegate", jdoGetdelegate(this));
        dataMap.put("delegateUsername", jdoGetdelegateUsername(this));
        dataMap.put("delegateId", jdoGetdelegateId(this));
        dataMap.put("delegateName", jdoGetdelegateName(this));
        dataMap.put("comment", jdoGetcomment(this));
        // instruction is put as the stored Text object, not as the String that getInstruction
        // returns, so consumers of the map see the datastore type for this one key.
        dataMap.put("instruction", jdoGetinstruction(this));
        dataMap.put("preferredTopics", jdoGetpreferredTopics(this));
        dataMap.put("preferredHashtags", jdoGetpreferredHashtags(this));
        dataMap.put("hourlMaxTweets", jdoGethourlMaxTweets(this));
        dataMap.put("dailyMaxTweets", jdoGetdailyMaxTweets(this));
        dataMap.put("totalMaxTweets", jdoGettotalMaxTweets(this));
        dataMap.put("note", jdoGetnote(this));
        dataMap.put("rating", jdoGetrating(this));
        dataMap.put("review", jdoGetreview(this));
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("grantedTime", jdoGetgrantedTime(this));
        dataMap.put("ratedTime", jdoGetratedTime(this));
        dataMap.put("reviewedTime", jdoGetreviewedTime(this));
        dataMap.put("startTime", jdoGetstartTime(this));
        dataMap.put("endTime", jdoGetendTime(this));

        return dataMap;
    }


    /**
     * Two records are equal only when they have the same runtime class, the superclass equals
     * accepts them, and all 25 fields here match. This side is read through the jdoGet helpers and
     * the other through its public getters, so a detached operand lacking any field throws
     * JDODetachedFieldAccessException.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // getClass rather than instanceof, so a subclass instance is never equal to a plain
        // TweetDelegateDataObject, which keeps equals symmetric between the two.
        if(obj == null || obj.getClass() != this.getClass()) return false;

        if(super.equals(obj) == false) return false;

        // The cast to the TweetDelegate interface always succeeds after the getClass check, and it
        // means the other object's fields are read through its public getters.
        TweetDelegate thatObj = (TweetDelegate) obj;
        // Each field check is null-safe. Example: this guid null and the other "g1" hits the first
        // clause and returns false; both null match no clause and the method moves on; "g1"
        // against "g1" passes the equals test in the third clause.
        if(jdoGetguid(this) == null && thatObj.getGuid() != null
                || jdoGetguid(this) != null && thatObj.getGuid() == null
                || jdoGetguid(this) != null && ! jdoGetguid(this).equals(thatObj.getGuid())) return false;
        if(jdoGetuser(this) == null && thatObj.getUser() != null
                || jdoGetuser(this) != null && thatObj.getUser() == null
                || jdoGetuser(this) != null && ! jdoGetuser(this).equals(thatObj.getUser())) return false;
        if(jdoGetuserUsername(this) == null && thatObj.getUserUsername() != null
                || jdoGetuserUsername(this) != null && thatObj.getUserUsername() == null
                || jdoGetuserUsername(this) != null && ! jdoGetuserUsername(this).equals(thatObj.getUserUsername())) return false;
        if(jdoGetuserId(this) == null && thatObj.getUserId() != null
                || jdoGetuserId(this) != null && thatObj.getUserId() == null
                || jdoGetuserId(this) != null && ! jdoGetuserId(this).equals(thatObj.getUserId())) return false;
        if(jdoGetuserName(this) == null && thatObj.getUserName() != null
                || jdoGetuserName(this) != null && thatObj.getUserName() == null
                || jdoGetuserName(this) != null && ! jdoGetuserName(this).equals(thatObj.getUserName())) return false;
        if(jdoGetdelegate(this) == null && thatObj.getDelegate() != null
                || jdoGetdelegate(this) != null && thatObj.getDelegate() == null
                || jdoGetdelegate(this) != null && ! jdoGetdelegate(this).equals(thatObj.getDelegate())) return false;
        if(jdoGetdelegateUsername(this) == null && thatObj.getDelegateUsername() != null
                || jdoGetdelegateUsername(this) != null && thatObj.getDelegateUsername() == null
                || jdoGetdelegateUsername(this) != null && ! jdoGetdelegateUsername(this).equals(thatObj.getDelegateUsername())) return false;
        if(jdoGetdelegateId(this) == null && thatObj.getDelegateId() != null
                || jdoGetdelegateId(this) != null && thatObj.getDelegateId() == null
                || jdoGetdelegateId(this) != null && ! jdoGetdelegateId(this).equals(thatObj.getDelegateId())) return false;
        if(jdoGetdelegateName(this) == null && thatObj.getDelegateName() != null
                || jdoGetdelegateName(this) != null && thatObj.getDelegateName() == null
                || jdoGetdelegateName(this) != null && ! jdoGetdelegateName(this).equals(thatObj.getDelegateName())) return false;
        if(jdoGetcomment(this) == null && thatObj.getComment() != null
                || jdoGetcomment(this) != null && thatObj.getComment() == null
                || jdoGetcomment(this) != null && ! jdoGetcomment(this).equals(thatObj.getComment())) return false;
        // instruction is compared by content: this side's Text is unwrapped with getValue and
        // matched against the other's String from getInstruction, so two distinct Text objects
        // holding the same text count as equal.
        if(jdoGetinstruction(this) == null && thatObj.getInstruction() != null
                || jdoGetinstruction(this) != null && thatObj.getInstruction() == null
                || jdoGetinstruction(this) != null && ! jdoGetinstruction(this).getValue().equals(thatObj.getInstruction())) return false;
        // Lists compare with List.equals, element by element in order. An empty list and null
        // differ, and ["a","b"] differs from ["b","a"].
        if(jdoGetpreferredTopics(this) == null && thatObj.getPreferredTopics() != null
                || jdoGetpreferredTopics(this) != null && thatObj.getPreferredTopics() == null
                || jdoGetpreferredTopics(this) != null && ! jdoGetpreferredTopics(this).equals(thatObj.getPreferredTopics())) return false;
        if(jdoGetpreferredHashtags(this) == null && thatObj.getPreferredHashtags() != null
                || jdoGetpreferredHashtags(this) != null && thatObj.getPreferredHashtags() == null
                || jdoGetpreferredHashtags(this) != null && ! jdoGetpreferredHashtags(this).equals(thatObj.getPreferredHashtags())) return false;
        if(jdoGethourlMaxTweets(this) == null && thatObj.getHourlMaxTweets() != null
                || jdoGethourlMaxTweets(this) != null && thatObj.getHourlMaxTweets() == null
                || jdoGethourlMaxTweets(this) != null && ! jdoGethourlMaxTweets(this).equals(thatObj.getHourlMaxTweets())) return false;
        if(jdoGetdailyMaxTweets(this) == null && thatObj.getDailyMaxTweets() != null
                || jdoGetdailyMaxTweets(this) != null && thatObj.getDailyMaxTweets() == null
                || jdoGetdailyMaxTweets(this) != null && ! jdoGetdailyMaxTweets(this).equals(thatObj.getDailyMaxTweets())) return false;
        if(jdoGettotalMaxTweets(this) == null && thatObj.getTotalMaxTweets() != null
                || jdoGettotalMaxTweets(this) != null && thatObj.getTotalMaxTweets() == null
                || jdoGettotalMaxTweets(this) != null && ! jdoGettotalMaxTweets(this).equals(thatObj.getTotalMaxTweets())) return false;
        if(jdoGetnote(this) == null && thatObj.getNote() != null
                || jdoGetnote(this) != null && thatObj.getNote() == null
                || jdoGetnote(this) != null && ! jdoGetnote(this).equals(thatObj.getNote())) return false;
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal and NaN equals NaN,
        // unlike the == operator on primitives.
        if(jdoGetrating(this) == null && thatObj.getRating() != null
                || jdoGetrating(this) != null && thatObj.getRating() == null
                || jdoGetrating(this) != null && ! jdoGetrating(this).equals(thatObj.getRating())) return false;
        if(jdoGetreview(this) == null && thatObj.getReview() != null
                || jdoGetreview(this) != null && thatObj.getReview() == null
                || jdoGetreview(this) != null && ! jdoGetreview(this).equals(thatObj.getReview())) return false;
        if(jdoGetstatus(this) == null && thatObj.getStatus() != null
                || jdoGetstatus(this) != null && thatObj.getStatus() == null
                || jdoGetstatus(this) != null && ! jdoGetstatus(this).equals(thatObj.getStatus())) return false;
        if(jdoGetgrantedTime(this) == null && thatObj.getGrantedTime() != null
                || jdoGetgrantedTime(this) != null && thatObj.getGrantedTime() == null
                || jdoGetgrantedTime(this) != null && ! jdoGetgrantedTime(this).equals(thatObj.getGrantedTime())) return false;
        if(jdoGetratedTime(this) == null && thatObj.getRatedTime() != null
                || jdoGetratedTime(this) != null && thatObj.getRatedTime() == null
                || jdoGetratedTime(this) != null && ! jdoGetratedTime(this).equals(thatObj.getRatedTime())) return false;
        if(jdoGetreviewedTime(this) == null && thatObj.getReviewedTime() != null
                || jdoGetreviewedTime(this) != null && thatObj.getReviewedTime() == null
                || jdoGetreviewedTime(this) != null && ! jdoGetreviewedTime(this).equals(thatObj.getReviewedTime())) return false;
        if(jdoGetstartTime(this) == null && thatObj.getStartTime() != null
                || jdoGetstartTime(this) != null && thatObj.getStartTime() == null
                || jdoGetstartTime(this) != null && ! jdoGetstartTime(this).equals(thatObj.getStartTime())) return false;
        if(jdoGetendTime(this) == null && thatObj.getEndTime() != null
                || jdoGetendTime(this) != null && thatObj.getEndTime() == null
                || jdoGetendTime(this) != null && ! jdoGetendTime(this).equals(thatObj.getEndTime())) return false;

        return true;
    }

    /**
     * Combines the superclass hash with every field in the same order as equals, so objects that
     * are equal get equal hashes. Because every mutable field feeds the hash, changing any field
     * of an object held in a hash-based collection makes it unreachable there.
     */
    @Override
    public int hashCode()
    {
        int prime = 31;
        // Example: if super.hashCode() were 0, hash starts at 7; a null guid then gives 31*7+0 =
        // 217, and a null user 31*217+0 = 6727. Overflow wraps silently in int arithmetic, which
        // does no harm to a hash.
        int hash = super.hashCode() + 7;
        // delta is the current field's hash, or 0 for null, so a null field and a value whose hash
        // is 0 contribute alike.
        int delta = 0;

        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetuserUsername(this) == null) ? 0 : jdoGetuserUsername(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetuserId(this) == null) ? 0 : jdoGetuserId(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetuserName(this) == null) ? 0 : jdoGetuserName(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetdelegate(this) == null) ? 0 : jdoGetdelegate(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetdelegateUsername(this) == null) ? 0 : jdoGetdelegateUsername(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetdelegateId(this) == null) ? 0 : jdoGetdelegateId(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetdelegateName(this) == null) ? 0 : jdoGetdelegateName(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetcomment(this) == null) ? 0 : jdoGetcomment(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetinstruction(this) == null) ? 0 : jdoGetinstruction(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetpreferredTopics(this) == null) ? 0 : jdoGetpreferredTopics(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetpreferredHashtags(this) == null) ? 0 : jdoGetpreferredHashtags(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGethourlMaxTweets(this) == null) ? 0 : jdoGethourlMaxTweets(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetdailyMaxTweets(this) == null) ? 0 : jdoGetdailyMaxTweets(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGettotalMaxTweets(this) == null) ? 0 : jdoGettotalMaxTweets(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetrating(this) == null) ? 0 : jdoGetrating(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetreview(this) == null) ? 0 : jdoGetreview(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetgrantedTime(this) == null) ? 0 : jdoGetgrantedTime(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetratedTime(this) == null) ? 0 : jdoGetratedTime(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetreviewedTime(this) == null) ? 0 : jdoGetreviewedTime(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetstartTime(this) == null) ? 0 : jdoGetstartTime(this).hashCode();
        hash = prime * hash + delta;
        delta = (jdoGetendTime(this) == null) ? 0 : jdoGetendTime(this).hashCode();
        hash = prime * hash + delta;

        return hash;
    }


  //------------------------- JDO Generated Methods ---------------------------

  // Detached state: [2] = fields loaded when detached, [3] = fields modified while detached.
  protected Object[] jdoDetachedState;

  /**
   * One flag byte per field of this class, at the same index as jdoFieldNames; the persistence
   * layer receives the array through registerClass.
   */
  private static final byte[] jdoFieldFlags;
  /**
   * The persistence-capable parent, passed to registerClass so field numbering can continue from
   * KeyedDataObject.
   */
  private static final Class jdoPersistenceCapableSuperclass;
  /**
   * Declared types of the fields, index-aligned with jdoFieldNames; instruction's entry is Text,
   * matching the field rather than the String its accessors expose.
   */
  private static final Class[] jdoFieldTypes;
  /**
   * Initialized in its declaration, which Java runs before the static block below because of their
   * textual order, so the names already exist when registerClass is called.
   */
  private static final String[] jdoFieldNames = __jdoFieldNamesInit();
  /**
   * Number of managed fields in KeyedDataObject and its ancestors; every absolute field number in
   * this class is this offset plus a local index.
   */
  private static final int jdoInheritedFieldCount;
  /**
   * Fills the metadata tables and registers the class with JDOImplHelper. The template instance is
   * built with the no-argument constructor, so loading the class runs GUID.generate and the key
   * rebuild once for it.
   */
  static
  {
    jdoFieldTypes = __jdoFieldTypesInit();
    jdoFieldFlags = __jdoFieldFlagsInit();
    jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TweetDelegateDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TweetDelegateDataObject());
  }

  /**
   * Lets the attached state manager swap in its own detached-state array. Without a manager there
   * is nothing to swap with, so it throws; synchronized keeps two such calls on one instance from
   * interleaving.
   */
  public final synchronized void jdoReplaceDetachedState() {
    if (jdoStateManager == null) throw new IllegalStateException("state manager is null");
    jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
  }
  /**
   * Reports a field as changed. The state manager, if any, is told first. On a detached copy the
   * field must be among those loaded at detach time (its bit in jdoDetachedState[2]); its modified
   * bit in [3] is then set and the method returns without consulting the superclass.
   */
  public void jdoMakeDirty(String fieldName) {
    if (jdoStateManager != null) jdoStateManager.makeDirty(this, fieldName);
    if (jdoIsDetached() && fieldName != null) {
      String simpleName=null;
      // A qualified name such as "com.daltenix.ws.data.TweetDelegateDataObject.note" is reduced to
      // "note" before the lookup.
      if (fieldName.indexOf('.') >= 0) {
        simpleName=fieldName.substring(fieldName.lastIndexOf('.')+1);
      }
      else {
        simpleName = fieldName;
      }
      // Linear search over this class's names. Example: if the superclass managed 3 fields, "note"
      // is found at index 11, and bit 14 is tested in [2] and set in [3].
      for (int i=0;i<jdoFieldNames.length;i++) {
        if (jdoFieldNames[i].equals(simpleName)) {
          if (((BitSet)jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
            ((BitSet)jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
            return;
          }
          else {
            // A field that was not loaded at detach time cannot be marked modified; the exception
            // makes that visible instead of ignoring the request.
            throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
          }
        }
      }
    }   
    // Reached when the instance is not detached, when fieldName is null, or when the name is not a
    // field of this class, so inherited fields are handled by the superclass.
    super.jdoMakeDirty(fieldName);
  }
  /**
   * Detached means no state manager and a detached-state array. A new transient instance has
   * neither, because jdoDetachedState starts as null, so it counts as not detached.
   */
  public boolean jdoIsDetached() {
    return (jdoStateManager == null && jdoDetachedState != null) ? true : false;
  }
  /**
   * Creates an instance under the control of sm. jdoFlags is set to 1 so the jdoGet helpers route
   * unloaded-field reads to sm. The normal constructor, including generatePK, still runs before sm
   * is attached.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
    TweetDelegateDataObject result = new TweetDelegateDataObject();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }
  /**
   * Same as the one-argument form, then hands the object id to jdoCopyKeyFieldsFromObjectId to set
   * the key fields of the new instance.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object id) {
    TweetDelegateDataObject result = new TweetDelegateDataObject();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    result.jdoCopyKeyFieldsFromObjectId(id);
    return result;
  }
  /**
   * Called by the state manager to store a value it supplies into one field. String fields use
   * replacingStringField; all others use replacingObjectField with a cast to the field's declared
   * type, so a value of the wrong type fails with ClassCastException here.
   */
  public void jdoReplaceField(int fieldNumber) {
    if (jdoStateManager == null) throw new IllegalStateException("state manager is null");
    // Subtracting the inherited count gives the local index in jdoFieldNames order. Example: with
    // 3 inherited fields, number 11 gives case 8 and sets guid, while number 2 gives -1, matches
    // no case and goes to super.
    switch (fieldNumber - jdoInheritedFieldCount)
    {
      case 0:
        comment = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 1:
        dailyMaxTweets = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 2:
        delegate = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 3:
        delegateId = (Long)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 4:
        delegateName = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 5:
        delegateUsername = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 6:
        endTime = (Long)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 7:
        grantedTime = (Long)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 8:
        guid = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 9:
        hourlMaxTweets = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 10:
        instruction = (Text)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 11:
        note = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 12:
        preferredHashtags = (List)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 13:
        preferredTopics = (List)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 14:
        ratedTime = (Long)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 15:
        rating = (Double)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 16:
        review = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 17:
        reviewedTime = (Long)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 18:
        startTime = (Long)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 19:
        status = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 20:
        totalMaxTweets = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 21:
        user = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 22:
        userId = (Long)jdoStateManager.replacingObjectField(this, fieldNumber); return;
      case 23:
        userName = jdoStateManager.replacingStringField(this, fieldNumber); return;
      case 24:
        userUsername = jdoStateManager.replacingStringField(this, fieldNumber); return;
    }
    // Only numbers outside this class's 0 to 24 range get here, since every matching case returns
    // first.
    super.jdoReplaceField(fieldNumber);
  }

  /**
   * Mirror of jdoReplaceField: hands the current raw field value to the state manager under the
   * same numbering, bypassing the jdoGet helpers so no load and no detached check happens.
   */
  public void jdoProvideField(int fieldNumber) {
    if (jdoStateManager == null) throw new IllegalStateException("state manager is null");
    switch (fieldNumber - jdoInheritedFieldCount)
    {
      case 0:
        jdoStateManager.providedStringField(this, fieldNumber, comment); return;
      case 1:
        jdoStateManager.providedObjectField(this, fieldNumber, dailyMaxTweets); return;
      case 2:
        jdoStateManager.providedStringField(this, fieldNumber, delegate); return;
      case 3:
        jdoStateManager.providedObjectField(this, fieldNumber, delegateId); return;
      case 4:
        jdoStateManager.providedStringField(this, fieldNumber, delegateName); return;
      case 5:
        jdoStateManager.providedStringField(this, fieldNumber, delegateUsername); return;
      case 6:
        jdoStateManager.providedObjectField(this, fieldNumber, endTime); return;
      case 7:
        jdoStateManager.providedObjectField(this, fieldNumber, grantedTime); return;
      case 8:
        jdoStateManager.providedStringField(this, fieldNumber, guid); return;
      case 9:
        jdoStateManager.providedObjectField(this, fieldNumber, hourlMaxTweets); return;
      case 10:
        jdoStateManager.providedObjectField(this, fieldNumber, instruction); return;
      case 11:
        jdoStateManager.providedStringField(this, fieldNumber, note); return;
      case 12:
        jdoStateManager.providedObjectField(this, fieldNumber, preferredHashtags); return;
      case 13:
        jdoStateManager.providedObjectField(this, fieldNumber, preferredTopics); return;
      case 14:
        jdoStateManager.providedObjectField(this, fieldNumber, ratedTime); return;
      case 15:
        jdoStateManager.providedObjectField(this, fieldNumber, rating); return;
      case 16:
        jdoStateManager.providedStringField(this, fieldNumber, review); return;
      case 17:
        jdoStateManager.providedObjectField(this, fieldNumber, reviewedTime); return;
      case 18:
        jdoStateManager.providedObjectField(this, fieldNumber, startTime); return;
      case 19:
        jdoStateManager.providedStringField(this, fieldNumber, status); return;
      case 20:
        jdoStateManager.providedObjectField(this, fieldNumber, totalMaxTweets); return;
      case 21:
        jdoStateManager.providedStringField(this, fieldNumber, user); return;
      case 22:
        jdoStateManager.providedObjectField(this, fieldNumber, userId); return;
      case 23:
        jdoStateManager.providedStringField(this, fieldNumber, userName); return;
      case 24:
        jdoStateManager.providedStringField(this, fieldNumber, userUsername); return;
    }
    super.jdoProvideField(fieldNumber);
  }

  /**
   * Copies one field from obj with no state-manager involvement, selected by the same numbering;
   * unknown numbers go to the superclass. References are shared, so afterwards both objects hold
   * the same List and Text instances.
   */
  protected final void jdoCopyField(TweetDelegateDataObject obj, int fieldNumber) {
    switch (fieldNumber - jdoInheritedFieldCount)
    {
      case 0:
        comment = obj.comment;
        break;
      case 1:
        dailyMaxTweets = obj.dailyMaxTweets;
        break;
      case 2:
        delegate = obj.delegate;
        break;
      case 3:
        delegateId = obj.delegateId;
        break;
      case 4:
        delegateName = obj.delegateName;
        break;
      case 5:
        delegateUsername = obj.delegateUsername;
        break;
      case 6:
        endTime = obj.endTime;
        break;
      case 7:
        grantedTime = obj.grantedTime;
        break;
      case 8:
        guid = obj.guid;
        break;
      case 9:
        hourlMaxTweets = obj.hourlMaxTweets;
        break;
      case 10:
        instruction = obj.instruction;
        break;
      case 11:
        note = obj.note;
        break;
      case 12:
        preferredHashtags = obj.preferredHashtags;
        break;
      case 13:
        preferredTopics = obj.preferredTopics;
        break;
      case 14:
        ratedTime = obj.ratedTime;
        break;
      case 15:
        rating = obj.rating;
        break;
      case 16:
        review = obj.review;
        break;
      case 17:
        reviewedTime = obj.reviewedTime;
        break;
      case 18:
        startTime = obj.startTime;
        break;
      case 19:
        status = obj.status;
        break;
      case 20:
        totalMaxTweets = obj.totalMaxTweets;
        break;
      case 21:
        user = obj.user;
        break;
      case 22:
        userId = obj.userId;
        break;
      case 23:
        userName = obj.userName;
        break;
      case 24:
        userUsername = obj.userUsername;
        break;
      default:
        super.jdoCopyField(obj, fieldNumber);
        break;
    }
  }

  /**
   * Copies the listed fields from another instance managed by the same state manager. All argument
   * checks run before the first copy, so a rejected call leaves this object unchanged.
   */
  public void jdoCopyFields(Object obj, int[] fieldNumbers) {
    if (jdoStateManager == null) throw new IllegalStateException("state manager is null");
    if (fieldNumbers == null) throw new IllegalStateException("fieldNumbers is null");
    if (!(obj instanceof TweetDelegateDataObject)) throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TweetDelegateDataObject");
    TweetDelegateDataObject other = (TweetDelegateDataObject)obj;
    if (jdoStateManager != other.jdoStateManager) throw new IllegalArgumentException("state managers do not match");
    // Walks the array from the last entry to the first. An empty array leaves i at -1 and copies
    // nothing, and a repeated number only copies the same value twice.
    int i = fieldNumbers.length - 1;
    if (i >= 0) {
      do { jdoCopyField(other, fieldNumbers[i]);} while (--i >= 0);

    }
  }
  /**
   * Local field names in alphabetical order; a name's index here is its local field number in
   * every switch and helper of this class, so adding a field means inserting it here and
   * renumbering all of them in step.
   */
  private static final String[] __jdoFieldNamesInit()
  {
    return new String[] {"comment","dailyMaxTweets","delegate","delegateId","delegateName","delegateUsername","endTime","grantedTime","guid","hourlMaxTweets","instruction","note","preferredHashtags","preferredTopics","ratedTime","rating","review","reviewedTime","startTime","status","totalMaxTweets","user","userId","userName","userUsername"};
  }
  /**
   * Resolved in the same order as jdoFieldNames; a missing class would surface as
   * NoClassDefFoundError while the class is being initialized.
   */
  private static final Class[] __jdoFieldTypesInit()
  {
    return new Class[] {___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Integer"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Integer"),___jdo$loadClass("com.google.appengine.api.datastore.Text"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.util.List"),___jdo$loadClass("java.util.List"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.Double"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Integer"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String")};
  }
  private static final byte[] __jdoFieldFlagsInit()
  {
    return new byte[] {21,21,21,21,21,21,21,21,21,21,26,21,5,5,21,21,21,21,21,21,21,21,21,21,21};
  }
  /**
   * Offset for this class's field numbers: the count KeyedDataObject reports for the fields it
   * manages.
   */
  protected static int __jdoGetInheritedFieldCount()
  {
    return KeyedDataObject.jdoGetManagedFieldCount();
  }
  /**
   * Total managed fields visible from this class: its own 25 plus the inherited ones. The highest
   * absolute number used here, jdoInheritedFieldCount + 24, is one less than this total.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 25 + KeyedDataObject.jdoGetManagedFieldCount();
  }
  private static Class __jdoPersistenceCapableSuperclassInit()
  {
    return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
  }
  /**
   * Resolves a class by name, turning the checked ClassNotFoundException into an unchecked
   * NoClassDefFoundError so it can be called from static and array initializers.
   */
  public static Class ___jdo$loadClass(String name)
  {
    try { return Class.forName(name); } 
    catch (ClassNotFoundException e) 
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * Clones through the superclass, then clears jdoFlags and the state manager so the copy is not
   * tied to the original's persistence context and its jdoSet helpers write fields directly.
   */
  private Object jdoSuperClone() throws CloneNotSupportedException {
    TweetDelegateDataObject clone = (TweetDelegateDataObject) super.clone(); 
    clone.jdoFlags = 0;
    clone.jdoStateManager = null;
    return clone;
  }
  /**
   * The getter helpers below all share this pattern, with three outcomes that depend on the
   * instance's state.
   */
  private static String jdoGetcomment(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    // Managed and not yet loaded: ask the state manager, which may fetch the value, passing the
    // current field value along. jdoFlags > 0 limits this path to instances put in that mode, such
    // as those from jdoNewInstance.
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 0)) return localObj.jdoStateManager.getStringField(localObj, jdoInheritedFieldCount + 0, localObj.comment);
    // A detached copy whose loaded set in jdoDetachedState[2] lacks this field would return a
    // value that was never fetched, so the read is refused with an exception.
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 0)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"comment\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    // Otherwise, for a transient object, a loaded managed one, or a detached copy that has the
    // field, the field itself is returned.
    return localObj.comment;
  }
  private static Integer jdoGetdailyMaxTweets(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 1)) return (Integer)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 1, localObj.dailyMaxTweets);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 1)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"dailyMaxTweets\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.dailyMaxTweets;
  }
  private static String jdoGetdelegate(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 2)) return localObj.jdoStateManager.getStringField(localObj, jdoInheritedFieldCount + 2, localObj.delegate);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 2)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"delegate\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.delegate;
  }
  private static Long jdoGetdelegateId(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 3)) return (Long)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 3, localObj.delegateId);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 3)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"delegateId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.delegateId;
  }
  private static String jdoGetdelegateName(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 4)) return localObj.jdoStateManager.getStringField(localObj, jdoInheritedFieldCount + 4, localObj.delegateName);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 4)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"delegateName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.delegateName;
  }
  private static String jdoGetdelegateUsername(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 5)) return localObj.jdoStateManager.getStringField(localObj, jdoInheritedFieldCount + 5, localObj.delegateUsername);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 5)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"delegateUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.delegateUsername;
  }
  private static Long jdoGetendTime(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 6)) return (Long)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 6, localObj.endTime);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 6)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"endTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.endTime;
  }
  private static Long jdoGetgrantedTime(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 7)) return (Long)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 7, localObj.grantedTime);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 7)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"grantedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.grantedTime;
  }
  /**
   * Used by getGuid, equals, hashCode and getDataMap, so identity reads follow the same load and
   * detached rules as every other field.
   */
  private static String jdoGetguid(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 8)) return localObj.jdoStateManager.getStringField(localObj, jdoInheritedFieldCount + 8, localObj.guid);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 8)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.guid;
  }
  private static Integer jdoGethourlMaxTweets(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 9)) return (Integer)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 9, localObj.hourlMaxTweets);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 9)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"hourlMaxTweets\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.hourlMaxTweets;
  }
  /**
   * Differs from the other getter helpers, which matches the field's place outside the default
   * fetch group, where it is loaded only on first access.
   */
  private static Text jdoGetinstruction(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    // Any attached state manager is asked when instruction is not loaded, without the jdoFlags
    // test the other getters apply first.
    if (localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 10)) return (Text)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 10, localObj.instruction);
    // A detached copy may read instruction if it was loaded at detach time or set afterwards (its
    // bit in [3]), so a value assigned after detaching is readable even though it was never
    // fetched.
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 10) && !((BitSet)localObj.jdoDetachedState[3]).get(jdoInheritedFieldCount + 10)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"instruction\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.instruction;
  }
  private static String jdoGetnote(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 11)) return localObj.jdoStateManager.getStringField(localObj, jdoInheritedFieldCount + 11, localObj.note);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 11)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.note;
  }
  /**
   * The List comes back raw; the element type is not checked at runtime, so a list holding
   * non-String elements would fail only when an element is used.
   */
  private static List jdoGetpreferredHashtags(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 12)) return (List)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 12, localObj.preferredHashtags);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 12)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"preferredHashtags\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.preferredHashtags;
  }
  private static List jdoGetpreferredTopics(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 13)) return (List)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 13, localObj.preferredTopics);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 13)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"preferredTopics\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.preferredTopics;
  }
  private static Long jdoGetratedTime(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 14)) return (Long)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 14, localObj.ratedTime);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 14)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"ratedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.ratedTime;
  }
  private static Double jdoGetrating(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 15)) return (Double)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 15, localObj.rating);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 15)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"rating\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.rating;
  }
  private static String jdoGetreview(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 16)) return localObj.jdoStateManager.getStringField(localObj, jdoInheritedFieldCount + 16, localObj.review);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 16)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"review\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.review;
  }
  private static Long jdoGetreviewedTime(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 17)) return (Long)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 17, localObj.reviewedTime);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 17)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"reviewedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.reviewedTime;
  }
  private static Long jdoGetstartTime(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 18)) return (Long)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 18, localObj.startTime);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 18)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"startTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.startTime;
  }
  private static String jdoGetstatus(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 19)) return localObj.jdoStateManager.getStringField(localObj, jdoInheritedFieldCount + 19, localObj.status);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 19)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.status;
  }
  private static Integer jdoGettotalMaxTweets(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 20)) return (Integer)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 20, localObj.totalMaxTweets);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 20)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"totalMaxTweets\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.totalMaxTweets;
  }
  private static String jdoGetuser(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 21)) return localObj.jdoStateManager.getStringField(localObj, jdoInheritedFieldCount + 21, localObj.user);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 21)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.user;
  }
  /**
   * Long field read through getObjectField with a cast, like every non-String field; only String
   * fields have a dedicated state-manager call.
   */
  private static Long jdoGetuserId(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 22)) return (Long)localObj.jdoStateManager.getObjectField(localObj, jdoInheritedFieldCount + 22, localObj.userId);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 22)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"userId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.userId;
  }
  private static String jdoGetuserName(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 23)) return localObj.jdoStateManager.getStringField(localObj, jdoInheritedFieldCount + 23, localObj.userName);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 23)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"userName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.userName;
  }
  private static String jdoGetuserUsername(TweetDelegateDataObject objPC) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags > 0 && localObj.jdoStateManager != null && !localObj.jdoStateManager.isLoaded(localObj, jdoInheritedFieldCount + 24)) return localObj.jdoStateManager.getStringField(localObj, jdoInheritedFieldCount + 24, localObj.userUsername);
    if (localObj.jdoIsDetached() && !((BitSet)localObj.jdoDetachedState[2]).get(jdoInheritedFieldCount + 24)) throw new JDODetachedFieldAccessException("You have just attempted to access field \"userUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return localObj.userUsername;
  }
  /**
   * The setter helpers below all share this pattern.
   */
  private static void jdoSetcomment(TweetDelegateDataObject objPC, String val) {
    TweetDelegateDataObject localObj = objPC;
    // With no state manager or with jdoFlags 0, as for new, cloned or detached instances, the
    // field is written directly.
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.comment = val;
      // On a detached copy the write is also recorded in the modified set jdoDetachedState[3], so
      // the change can be recognized when the copy is attached again.
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 0);

      return;
    }
    // Managed case: the state manager receives both the old and the new value and performs the
    // write itself, which lets it track the change.
    localObj.jdoStateManager.setStringField(localObj, jdoInheritedFieldCount + 0, localObj.comment, val);
  }
  private static void jdoSetdailyMaxTweets(TweetDelegateDataObject objPC, Integer val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.dailyMaxTweets = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 1);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 1, localObj.dailyMaxTweets, val);
  }
  private static void jdoSetdelegate(TweetDelegateDataObject objPC, String val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.delegate = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 2);

      return;
    }
    localObj.jdoStateManager.setStringField(localObj, jdoInheritedFieldCount + 2, localObj.delegate, val);
  }
  private static void jdoSetdelegateId(TweetDelegateDataObject objPC, Long val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.delegateId = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 3);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 3, localObj.delegateId, val);
  }
  private static void jdoSetdelegateName(TweetDelegateDataObject objPC, String val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.delegateName = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 4);

      return;
    }
    localObj.jdoStateManager.setStringField(localObj, jdoInheritedFieldCount + 4, localObj.delegateName, val);
  }
  private static void jdoSetdelegateUsername(TweetDelegateDataObject objPC, String val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.delegateUsername = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 5);

      return;
    }
    localObj.jdoStateManager.setStringField(localObj, jdoInheritedFieldCount + 5, localObj.delegateUsername, val);
  }
  private static void jdoSetendTime(TweetDelegateDataObject objPC, Long val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.endTime = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 6);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 6, localObj.endTime, val);
  }
  private static void jdoSetgrantedTime(TweetDelegateDataObject objPC, Long val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.grantedTime = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 7);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 7, localObj.grantedTime, val);
  }
  /**
   * Called only from generatePK; on a managed instance the new guid goes through the state manager
   * like any other field value.
   */
  private static void jdoSetguid(TweetDelegateDataObject objPC, String val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.guid = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 8);

      return;
    }
    localObj.jdoStateManager.setStringField(localObj, jdoInheritedFieldCount + 8, localObj.guid, val);
  }
  private static void jdoSethourlMaxTweets(TweetDelegateDataObject objPC, Integer val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.hourlMaxTweets = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 9);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 9, localObj.hourlMaxTweets, val);
  }
  /**
   * Tests only for a state manager and not for jdoFlags, matching jdoGetinstruction's condition,
   * so a managed instance always hands this write to its manager.
   */
  private static void jdoSetinstruction(TweetDelegateDataObject objPC, Text val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoStateManager == null) {
      localObj.instruction = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 10);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 10, localObj.instruction, val);
  }
  private static void jdoSetnote(TweetDelegateDataObject objPC, String val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.note = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 11);

      return;
    }
    localObj.jdoStateManager.setStringField(localObj, jdoInheritedFieldCount + 11, localObj.note, val);
  }
  private static void jdoSetpreferredHashtags(TweetDelegateDataObject objPC, List val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.preferredHashtags = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 12);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 12, localObj.preferredHashtags, val);
  }
  private static void jdoSetpreferredTopics(TweetDelegateDataObject objPC, List val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.preferredTopics = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 13);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 13, localObj.preferredTopics, val);
  }
  private static void jdoSetratedTime(TweetDelegateDataObject objPC, Long val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.ratedTime = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 14);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 14, localObj.ratedTime, val);
  }
  private static void jdoSetrating(TweetDelegateDataObject objPC, Double val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.rating = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 15);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 15, localObj.rating, val);
  }
  private static void jdoSetreview(TweetDelegateDataObject objPC, String val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.review = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 16);

      return;
    }
    localObj.jdoStateManager.setStringField(localObj, jdoInheritedFieldCount + 16, localObj.review, val);
  }
  private static void jdoSetreviewedTime(TweetDelegateDataObject objPC, Long val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.reviewedTime = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 17);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 17, localObj.reviewedTime, val);
  }
  private static void jdoSetstartTime(TweetDelegateDataObject objPC, Long val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.startTime = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 18);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 18, localObj.startTime, val);
  }
  private static void jdoSetstatus(TweetDelegateDataObject objPC, String val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.status = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 19);

      return;
    }
    localObj.jdoStateManager.setStringField(localObj, jdoInheritedFieldCount + 19, localObj.status, val);
  }
  private static void jdoSettotalMaxTweets(TweetDelegateDataObject objPC, Integer val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.totalMaxTweets = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 20);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 20, localObj.totalMaxTweets, val);
  }
  private static void jdoSetuser(TweetDelegateDataObject objPC, String val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.user = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 21);

      return;
    }
    localObj.jdoStateManager.setStringField(localObj, jdoInheritedFieldCount + 21, localObj.user, val);
  }
  private static void jdoSetuserId(TweetDelegateDataObject objPC, Long val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.userId = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 22);

      return;
    }
    localObj.jdoStateManager.setObjectField(localObj, jdoInheritedFieldCount + 22, localObj.userId, val);
  }
  private static void jdoSetuserName(TweetDelegateDataObject objPC, String val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.userName = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 23);

      return;
    }
    localObj.jdoStateManager.setStringField(localObj, jdoInheritedFieldCount + 23, localObj.userName, val);
  }
  /**
   * Local number 24 is the highest in this class; a new field added after it in alphabetical order
   * would need 25 here and in every switch, and a larger count in jdoGetManagedFieldCount.
   */
  private static void jdoSetuserUsername(TweetDelegateDataObject objPC, String val) {
    TweetDelegateDataObject localObj = objPC;
    if (localObj.jdoFlags == 0 || localObj.jdoStateManager == null) {
      localObj.userUsername = val;
      if (localObj.jdoIsDetached())
      ((BitSet)localObj.jdoDetachedState[3]).set(jdoInheritedFieldCount + 24);

      return;
    }
    localObj.jdoStateManager.setStringField(localObj, jdoInheritedFieldCount + 24, localObj.userUsername, val);
  }
}
