/*
 * Holds one auto-tweet record as a JDO entity for the App Engine datastore and exposes it through
 * the AutoTweet interface. Each public getter and setter calls a private static accessor that uses
 * the field directly, routes through the attached StateManager, or, on a detached copy, checks and
 * updates the BitSets kept in jdoDetachedState. A field's index is its position in the
 * alphabetical name array plus the field count of KeyedDataObject, and the accessors and the
 * replace, provide and copy switches all rely on that index. Identity is a guid, generated when
 * none is given, from which composeKey builds the datastore key string.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.AutoTweet;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.core.GUID;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Detachable instances can outlive their persistence manager; a detached copy keeps its own load
 * and change bookkeeping in jdoDetachedState, which every accessor below consults before touching
 * a field.
 */
@PersistenceCapable(detachable = "true")
public class AutoTweetDataObject extends KeyedDataObject implements AutoTweet, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Shared by all instances: generatePK writes the assigned guid at FINE, and setReferrerInfo
     * reports a null argument at INFO.
     */
    private static final Logger log = Logger.getLogger(AutoTweetDataObject.class.getName());

    // Unique Id - guid.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String user;

    @Persistent(defaultFetchGroup = "true")
    private String poster;

    @Persistent(defaultFetchGroup = "true")
    private String title;

    /**
     * The constructor assigns the caller's list object itself rather than a copy, and so does the
     * setter when no state manager is attached, so later edits to that list are visible here
     * without another setter call.
     */
    @Persistent(defaultFetchGroup = "true")
    private List<String> topics;

    @Persistent(defaultFetchGroup = "true")
    private List<String> hashtags;

    @Persistent(defaultFetchGroup = "true")
    private Boolean useRecordedMessages;

    @Persistent(defaultFetchGroup = "true")
    private Boolean retweetFollowings;

    @Persistent(defaultFetchGroup = "true")
    private String frequency;

    @Persistent(defaultFetchGroup = "true")
    private String recurrence;

    @Persistent(defaultFetchGroup = "true")
    private Integer dailyMaxTweets;

    @Persistent(defaultFetchGroup = "true")
    private Integer dailyTweetCounter;

    @Persistent(defaultFetchGroup = "true")
    private Integer totalMaxTweets;

    @Persistent(defaultFetchGroup = "true")
    private Integer totalTweetCounter;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    /**
     * Kept out of the default fetch group, so it is not loaded with the other fields. Each
     * embedded member gets a column name prefixed with referrerInfo, which keeps the embedded note
     * apart from this class's own note column.
     */
    @Persistent(defaultFetchGroup = "false")
    @Embedded(members = {
            @Persistent(name="referer", columns = @Column(name="referrerInforeferer")),
            @Persistent(name="userAgent", columns = @Column(name="referrerInfouserAgent")),
            @Persistent(name="language", columns = @Column(name="referrerInfolanguage")),
            @Persistent(name="hostname", columns = @Column(name="referrerInfohostname")),
            @Persistent(name="ipAddress", columns = @Column(name="referrerInfoipAddress")),
            @Persistent(name="note", columns = @Column(name="referrerInfonote"))
    })
    private ReferrerInfoStructDataObject referrerInfo;

    @Persistent(defaultFetchGroup = "true")
    private String status;

    @Persistent(defaultFetchGroup = "true")
    private Long startTime;

    @Persistent(defaultFetchGroup = "true")
    private Long endTime;

    @Persistent(defaultFetchGroup = "true")
    private Long scheduledTime;

    @Persistent(defaultFetchGroup = "true")
    private Long expirationTime;

    /**
     * Null on a plain new instance; with no state manager attached, a non-null array marks the
     * object as detached. By its use below, slot 2 holds a BitSet of fields loaded at detach time
     * and slot 3 a BitSet of fields changed since, both indexed by absolute field number.
     */
    protected Object[] jdoDetachedState;
    /**
     * Per-field metadata arrays, one entry per name in jdoFieldNames and in the same order; the
     * static block passes all of them to JDOImplHelper when the class loads.
     */
    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    /**
     * Assigned at its declaration, which comes before the static block in source order, so the
     * names already exist when registerClass runs.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    /**
     * Offset added to every local field index; it equals the number of fields managed by
     * KeyedDataObject, so local index 0 here follows the superclass's last field.
     */
    private static final int jdoInheritedFieldCount;

    // Registers the enhanced class metadata with the JDO implementation.
    static
    {
        // Order matters: types, flags and the inherited count must all be set before registerClass
        // receives them together with a sample instance.
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // The sample instance comes from the no-arg constructor, so loading this class generates
        // one guid and rebuilds one key as a side effect.
        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.AutoTweetDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AutoTweetDataObject());
    }


    // Helper method to compose key field.
    public static String composeKey(String guid)
    {
        // KeyFactory.createKeyString builds a root key of kind AutoTweetDataObject named by the
        // guid and returns it in encoded string form; createKey calls this with the current guid.
        String key = KeyFactory.createKeyString(AutoTweetDataObject.class.getSimpleName(), guid);
        return key;
    }


    public AutoTweetDataObject()
    {
        // A null guid makes generatePK create a fresh one, so every instance built this way gets
        // its own generated guid.
        this(null);
    }
    public AutoTweetDataObject(String guid)
    {
        // Calls the full constructor directly with every other field, including the created and
        // modified times, left null; the casts only pick out that overload.
        this(guid, null, null, null, (List<String>) null, (List<String>) null, (Boolean) null, (Boolean) null, (String) null, (String) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (String) null, (ReferrerInfoStruct) null, (String) null, (Long) null, (Long) null, (Long) null, (Long) null, (Long) null, (Long) null);
    }
    public AutoTweetDataObject(String guid, String user, String poster, String title, List<String> topics, List<String> hashtags, Boolean useRecordedMessages, Boolean retweetFollowings, String frequency, String recurrence, Integer dailyMaxTweets, Integer dailyTweetCounter, Integer totalMaxTweets, Integer totalTweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long startTime, Long endTime, Long scheduledTime, Long expirationTime)
    {
        this(guid, user, poster, title, topics, hashtags, useRecordedMessages, retweetFollowings, frequency, recurrence, dailyMaxTweets, dailyTweetCounter, totalMaxTweets, totalTweetCounter, note, referrerInfo,  status, startTime, endTime, scheduledTime, expirationTime, null, null);
    }
    public AutoTweetDataObject(String guid, String user, String poster, String title, List<String> topics, List<String> hashtags, Boolean useRecordedMessages, Boolean retweetFollowings, String frequency, String recurrence, Integer dailyMaxTweets, Integer dailyTweetCounter, Integer totalMaxTweets, Integer totalTweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long startTime, Long endTime, Long scheduledTime, Long expirationTime, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        // The guid is assigned, or generated when null, before the other fields; the remaining
        // fields are then written straight to the instance rather than through the jdoSet
        // accessors.
        generatePK(guid);

        this.user = user;
        this.poster = poster;
        this.title = title;

        // The lists are kept as given, not copied.
        this.topics = topics;
        this.hashtags = hashtags;

        this.useRecordedMessages = useRecordedMessages;
        this.retweetFollowings = retweetFollowings;
        this.frequency = frequency;
        this.recurrence = recurrence;

        this.dailyMaxTweets = dailyMaxTweets;
        this.dailyTweetCounter = dailyTweetCounter;
        this.totalMaxTweets = totalMaxTweets;
        this.totalTweetCounter = totalTweetCounter;

        this.note = note;
        // The argument may be any ReferrerInfoStruct, so its six values are copied into a new
        // ReferrerInfoStructDataObject, the embedded type this field is mapped to; the caller's
        // object itself is never stored, so later changes to it do not reach this record.
        if(referrerInfo != null) {
            this.referrerInfo = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            this.referrerInfo = null;
        }

        this.status = status;

        this.startTime = startTime;
        this.endTime = endTime;
        this.scheduledTime = scheduledTime;
        this.expirationTime = expirationTime;
    }


    @Override
    public String getGuid()
    {
        // Reads through jdoGetguid, so on a detached copy whose guid was not detached this throws
        // JDODetachedFieldAccessException.
        return jdoGetguid(this);
    }
    /**
     * Replaces the guid and rebuilds the key together; passing null does not clear the guid but
     * assigns a newly generated one.
     */
    public void setGuid(String guid)
    {
        generatePK(guid);
    }
    protected void generatePK(String guid)
    {
        // Example: new AutoTweetDataObject() arrives here with null and gets GUID.generate(),
        // while new AutoTweetDataObject("g1") keeps "g1" as given.
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            // The isLoggable check skips building the message string when FINE logging is off.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        // Runs only after the guid is stored, because createKey below derives the key from
        // getGuid.
        rebuildKey();
    }


    @Override
    protected String createKey()
    {
        // Going through getGuid means a detached copy without a detached guid throws here instead
        // of building a key from a missing value.
        return composeKey(this.getGuid());
    }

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
    public String getPoster()
    {
        return jdoGetposter(this);
    }
    public void setPoster(String poster)
    {
        jdoSetposter(this, poster);
    }

    @Override
    public String getTitle()
    {
        return jdoGettitle(this);
    }
    public void setTitle(String title)
    {
        jdoSettitle(this, title);
    }

    @Override
    public List<String> getTopics()
    {
        return jdoGettopics(this);
    }
    public void setTopics(List<String> topics)
    {
        jdoSettopics(this, topics);
    }

    @Override
    public List<String> getHashtags()
    {
        return jdoGethashtags(this);
    }
    public void setHashtags(List<String> hashtags)
    {
        jdoSethashtags(this, hashtags);
    }

    /**
     * Returns the Boolean wrapper, so callers must handle null; nothing in this class defaults it
     * to false.
     */
    @Override
    public Boolean isUseRecordedMessages()
    {
        return jdoGetuseRecordedMessages(this);
    }
    public void setUseRecordedMessages(Boolean useRecordedMessages)
    {
        jdoSetuseRecordedMessages(this, useRecordedMessages);
    }

    @Override
    public Boolean isRetweetFollowings()
    {
        return jdoGetretweetFollowings(this);
    }
    public void setRetweetFollowings(Boolean retweetFollowings)
    {
        jdoSetretweetFollowings(this, retweetFollowings);
    }
    
    @Override
    public String getFrequency()
    {
        return jdoGetfrequency(this);
    }
    public void setFrequency(String frequency)
    {
        jdoSetfrequency(this, frequency);
    }

    @Override
    public String getRecurrence()
    {
        return jdoGetrecurrence(this);
    }
    public void setRecurrence(String recurrence)
    {
        jdoSetrecurrence(this, recurrence);
    }

    @Override
    public Integer getDailyMaxTweets()
    {
        return jdoGetdailyMaxTweets(this);
    }
    public void setDailyMaxTweets(Integer dailyMaxTweets)
    {
        // No check ties the daily counter to the daily maximum; any Integer, including null or a
        // negative value, is stored as given.
        jdoSetdailyMaxTweets(this, dailyMaxTweets);
    }

    @Override
    public Integer getDailyTweetCounter()
    {
        return jdoGetdailyTweetCounter(this);
    }
    public void setDailyTweetCounter(Integer dailyTweetCounter)
    {
        jdoSetdailyTweetCounter(this, dailyTweetCounter);
    }

    @Override
    public Integer getTotalMaxTweets()
    {
        return jdoGettotalMaxTweets(this);
    }
    public void setTotalMaxTweets(Integer totalMaxTweets)
    {
        // As with the daily values, the total maximum and total counter are stored without any
        // comparison or range check.
        jdoSettotalMaxTweets(this, totalMaxTweets);
    }

    @Override
    public Integer getTotalTweetCounter()
    {
        return jdoGettotalTweetCounter(this);
    }
    public void setTotalTweetCounter(Integer totalTweetCounter)
    {
        jdoSettotalTweetCounter(this, totalTweetCounter);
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

    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        // Unlike most fields, referrerInfo is outside the default fetch group, so on a detached
        // copy this works only if the field was detached or has been set since.
        return jdoGetreferrerInfo(this);
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // A null argument clears the embedded value and is logged at INFO.
        if(referrerInfo == null) {
            jdoSetreferrerInfo(this, null);
            log.log(Level.INFO, "AutoTweetDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is null.");
        } else if(referrerInfo instanceof ReferrerInfoStructDataObject) {
            // An argument that already is a ReferrerInfoStructDataObject is stored as is, so the
            // caller and this record share the same embedded object.
            jdoSetreferrerInfo(this, (ReferrerInfoStructDataObject) referrerInfo);
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            // Any other implementation is copied value by value into a new
            // ReferrerInfoStructDataObject, the same way the constructor does it.
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote()));
        } else {  // This cannot happen.
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject());
            log.log(Level.WARNING, "AutoTweetDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is of an invalid type.");
        }
    }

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

    @Override
    public Long getScheduledTime()
    {
        return jdoGetscheduledTime(this);
    }
    public void setScheduledTime(Long scheduledTime)
    {
        jdoSetscheduledTime(this, scheduledTime);
    }

    @Override
    public Long getExpirationTime()
    {
        return jdoGetexpirationTime(this);
    }
    public void setExpirationTime(Long expirationTime)
    {
        jdoSetexpirationTime(this, expirationTime);
    }


    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the superclass map and adds one entry per field under the field's own name;
        // values come through the jdoGet accessors, so a detached copy missing any of these fields
        // throws here.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));

        dataMap.put("user", jdoGetuser(this));
        dataMap.put("poster", jdoGetposter(this));
        dataMap.put("title", jdoGettitle(this));

        dataMap.put("topics", jdoGettopics(this));
        dataMap.put("hashtags", jdoGethashtags(this));

        dataMap.put("useRecordedMessages", jdoGetuseRecordedMessages(this));
        dataMap.put("retweetFollowings", jdoGetretweetFollowings(this));
        dataMap.put("frequency", jdoGetfrequency(this));
        dataMap.put("recurrence", jdoGetrecurrence(this));

        dataMap.put("dailyMaxTweets", jdoGetdailyMaxTweets(this));
        dataMap.put("dailyTweetCounter", jdoGetdailyTweetCounter(this));
        dataMap.put("totalMaxTweets", jdoGettotalMaxTweets(this));
        dataMap.put("totalTweetCounter", jdoGettotalTweetCounter(this));

        dataMap.put("note", jdoGetnote(this));

        // The embedded referrerInfo goes in as the object itself, not broken into its six members.
        dataMap.put("referrerInfo", jdoGetreferrerInfo(this));
        dataMap.put("status", jdoGetstatus(this));

        dataMap.put("startTime", jdoGetstartTime(this));
        dataMap.put("endTime", jdoGetendTime(this));
        dataMap.put("scheduledTime", jdoGetscheduledTime(this));
        dataMap.put("expirationTime", jdoGetexpirationTime(this));

        return dataMap;
    }


    @Override
    public boolean equals(Object obj)
    {
        // The same reference skips every field comparison.
        if (this == obj) {
            return true;
        }
        // Exact class comparison: an instance of a subclass never equals an AutoTweetDataObject,
        // even when every field matches.
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be AutoTweet at this point
        if(!super.equals(obj)) return false;
        
        // This object's fields are read through the jdoGet accessors and the other object's
        // through its public getters, so both sides pass their own load and detach checks.
        AutoTweet thatObj = (AutoTweet) obj;
        // Each test is a null-tolerant comparison: both null passes, exactly one null fails,
        // otherwise equals decides. For example guid "a" against a null guid fails on the second
        // clause.
        if ((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))) {
            return false;
        }
        if ((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser()))) {
            return false;
        }
        if ((jdoGetposter(this) == null && thatObj.getPoster() != null) || (jdoGetposter(this) != null && thatObj.getPoster() == null) || (jdoGetposter(this) != null && !jdoGetposter(this).equals(thatObj.getPoster()))) {
            return false;
        }
        if ((jdoGettitle(this) == null && thatObj.getTitle() != null) || (jdoGettitle(this) != null && thatObj.getTitle() == null) || (jdoGettitle(this) != null && !jdoGettitle(this).equals(thatObj.getTitle()))) {
            return false;
        }

        // List.equals compares element by element in order, so the same topics listed in another
        // order make the objects unequal.
        if ((jdoGettopics(this) == null && thatObj.getTopics() != null) || (jdoGettopics(this) != null && thatObj.getTopics() == null) || (jdoGettopics(this) != null && !jdoGettopics(this).equals(thatObj.getTopics()))) {
            return false;
        }
        if ((jdoGethashtags(this) == null && thatObj.getHashtags() != null) || (jdoGethashtags(this) != null && thatObj.getHashtags() == null) || (jdoGethashtags(this) != null && !jdoGethashtags(this).equals(thatObj.getHashtags()))) {
            return false;
        }
        if ((jdoGetuseRecordedMessages(this) == null && thatObj.isUseRecordedMessages() != null) || (jdoGetuseRecordedMessages(this) != null && thatObj.isUseRecordedMessages() == null) || (jdoGetuseRecordedMessages(this) != null && !jdoGetuseRecordedMessages(this).equals(thatObj.isUseRecordedMessages()))) {
            return false;
        }
        if ((jdoGetretweetFollowings(this) == null && thatObj.isRetweetFollowings() != null) || (jdoGetretweetFollowings(this) != null && thatObj.isRetweetFollowings() == null) || (jdoGetretweetFollowings(this) != null && !jdoGetretweetFollowings(this).equals(thatObj.isRetweetFollowings()))) {
            return false;
        }
        if ((jdoGetfrequency(this) == null && thatObj.getFrequency() != null) || (jdoGetfrequency(this) != null && thatObj.getFrequency() == null) || (jdoGetfrequency(this) != null && !jdoGetfrequency(this).equals(thatObj.getFrequency()))) {
            return false;
        }
        if ((jdoGetrecurrence(this) == null && thatObj.getRecurrence() != null) || (jdoGetrecurrence(this) != null && thatObj.getRecurrence() == null) || (jdoGetrecurrence(this) != null && !jdoGetrecurrence(this).equals(thatObj.getRecurrence()))) {
            return false;
        }

        if ((jdoGetdailyMaxTweets(this) == null && thatObj.getDailyMaxTweets() != null) || (jdoGetdailyMaxTweets(this) != null && thatObj.getDailyMaxTweets() == null) || (jdoGetdailyMaxTweets(this) != null && !jdoGetdailyMaxTweets(this).equals(thatObj.getDailyMaxTweets()))) {
            return false;
        }
        if ((jdoGetdailyTweetCounter(this) == null && thatObj.getDailyTweetCounter() != null) || (jdoGetdailyTweetCounter(this) != null && thatObj.getDailyTweetCounter() == null) || (jdoGetdailyTweetCounter(this) != null && !jdoGetdailyTweetCounter(this).equals(thatObj.getDailyTweetCounter()))) {
            return false;
        }
        if ((jdoGettotalMaxTweets(this) == null && thatObj.getTotalMaxTweets() != null) || (jdoGettotalMaxTweets(this) != null && thatObj.getTotalMaxTweets() == null) || (jdoGettotalMaxTweets(this) != null && !jdoGettotalMaxTweets(this).equals(thatObj.getTotalMaxTweets()))) {
            return false;
        }
        if ((jdoGettotalTweetCounter(this) == null && thatObj.getTotalTweetCounter() != null) || (jdoGettotalTweetCounter(this) != null && thatObj.getTotalTweetCounter() == null) || (jdoGettotalTweetCounter(this) != null && !jdoGettotalTweetCounter(this).equals(thatObj.getTotalTweetCounter()))) {
            return false;
        }

        if ((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote()))) {
            return false;
        }

        // Relies on ReferrerInfoStructDataObject.equals against whatever getReferrerInfo returns
        // on the other object.
        if ((jdoGetreferrerInfo(this) == null && thatObj.getReferrerInfo() != null) || (jdoGetreferrerInfo(this) != null && thatObj.getReferrerInfo() == null) || (jdoGetreferrerInfo(this) != null && !jdoGetreferrerInfo(this).equals(thatObj.getReferrerInfo()))) {
            return false;
        }
        if ((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))) {
            return false;
        }

        if ((jdoGetstartTime(this) == null && thatObj.getStartTime() != null) || (jdoGetstartTime(this) != null && thatObj.getStartTime() == null) || (jdoGetstartTime(this) != null && !jdoGetstartTime(this).equals(thatObj.getStartTime()))) {
            return false;
        }
        if ((jdoGetendTime(this) == null && thatObj.getEndTime() != null) || (jdoGetendTime(this) != null && thatObj.getEndTime() == null) || (jdoGetendTime(this) != null && !jdoGetendTime(this).equals(thatObj.getEndTime()))) {
            return false;
        }
        if ((jdoGetscheduledTime(this) == null && thatObj.getScheduledTime() != null) || (jdoGetscheduledTime(this) != null && thatObj.getScheduledTime() == null) || (jdoGetscheduledTime(this) != null && !jdoGetscheduledTime(this).equals(thatObj.getScheduledTime()))) {
            return false;
        }
        if ((jdoGetexpirationTime(this) == null && thatObj.getExpirationTime() != null) || (jdoGetexpirationTime(this) != null && thatObj.getExpirationTime() == null) || (jdoGetexpirationTime(this) != null && !jdoGetexpirationTime(this).equals(thatObj.getExpirationTime()))) {
            return false;
        }

        // Reached only when the superclass state and all 21 fields of this class match.
        return true;
    }

    @Override
    public int hashCode()
    {
        // The superclass hash plus 7 seeds the running value; each field then applies hash = 31 *
        // hash + fieldHash, with int overflow wrapping silently. With a superclass hash of 0 and a
        // null guid, the first step gives 31 * 7 + 0 = 217.
        int _hash = super.hashCode() + 7;

        int delta = 0;
        // A null field contributes 0, but still shifts the result through the multiplication, so
        // field position affects the hash.
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetposter(this) == null) ? 0 : jdoGetposter(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettitle(this) == null) ? 0 : jdoGettitle(this).hashCode();
        _hash = 31 * _hash + delta;

        // List.hashCode depends on element order, in step with the order-sensitive list comparison
        // in equals.
        delta = (jdoGettopics(this) == null) ? 0 : jdoGettopics(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGethashtags(this) == null) ? 0 : jdoGethashtags(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetuseRecordedMessages(this) == null) ? 0 : jdoGetuseRecordedMessages(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetretweetFollowings(this) == null) ? 0 : jdoGetretweetFollowings(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetfrequency(this) == null) ? 0 : jdoGetfrequency(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetrecurrence(this) == null) ? 0 : jdoGetrecurrence(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGetdailyMaxTweets(this) == null) ? 0 : jdoGetdailyMaxTweets(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetdailyTweetCounter(this) == null) ? 0 : jdoGetdailyTweetCounter(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettotalMaxTweets(this) == null) ? 0 : jdoGettotalMaxTweets(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettotalTweetCounter(this) == null) ? 0 : jdoGettotalTweetCounter(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGetreferrerInfo(this) == null) ? 0 : jdoGetreferrerInfo(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGetstartTime(this) == null) ? 0 : jdoGetstartTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetendTime(this) == null) ? 0 : jdoGetendTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetscheduledTime(this) == null) ? 0 : jdoGetscheduledTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetexpirationTime(this) == null) ? 0 : jdoGetexpirationTime(this).hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }


    /**
     * Requires an attached state manager, which returns the new detached state array built from
     * the current one; synchronized on this instance so two threads cannot swap the array at the
     * same time.
     */
    public final synchronized void jdoReplaceDetachedState() 
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        this.jdoDetachedState = this.jdoStateManager.replacingDetachedState(
                this,
                this.jdoDetachedState
        );
    }


    /**
     * Flags a field as changed. The field may be given as a plain name or a qualified one, e.g.
     * "com.daltenix.ws.data.AutoTweetDataObject.title" is reduced to "title". A name that matches
     * none of this class's fields falls through to the superclass.
     */
    @Override
    public void jdoMakeDirty(String fieldName) 
    {
        // While attached, the state manager records the change; the detached branch below then
        // does nothing, because jdoIsDetached is false whenever a state manager is present.
        if (this.jdoStateManager != null)
        {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
        // On a detached copy the change is tracked locally: a field loaded at detach time (slot 2)
        // gets its bit set in slot 3, and one that was not loaded raises
        // JDODetachedFieldAccessException.
        if ((this.jdoIsDetached()) && (fieldName != null))
        {
            String fldName = null;
            // Only the text after the last dot counts, so any class prefix is dropped before
            // matching.
            if (fieldName.indexOf('.') >= 0)
            {
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            }
            else
            {
                fldName = fieldName;
            }
            
            // Linear search over the 21 local names; on a match the bit number is the position
            // plus the inherited count, so "status" at position 14 uses bit 14 +
            // jdoInheritedFieldCount.
            for (int i=0;i<jdoFieldNames.length;i++)
            {
                if (jdoFieldNames[i].equals(fldName))
                {
                    if (((java.util.BitSet)this.jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
                    {
                        ((java.util.BitSet)this.jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        // Returning here keeps a field of this class from also being handed to the
                        // superclass.
                        return;
                    } 
                    throw 
                      new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                }
            }
        }
        // Reached when attached, when the name is null, or when no local name matches, letting
        // KeyedDataObject handle its own fields.
        super.jdoMakeDirty(fieldName);
    }

    @Override
    public boolean jdoIsDetached()
    {
        // A state manager makes the object attached regardless of jdoDetachedState; with none, a
        // non-null detached state means detached and a null one means a plain new instance.
        if ((this.jdoStateManager == null) &&
          (this.jdoDetachedState != null))
        {
          return true;
        }
        return false;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // The no-arg constructor runs first, so a fresh guid is generated and a key rebuilt before
        // the state manager is set.
        AutoTweetDataObject result = new AutoTweetDataObject();
        // A flag of 1 makes the accessors defer to the state manager; with flag 0 both getters and
        // setters would bypass it and use the fields directly.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        AutoTweetDataObject result = new AutoTweetDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // After the state manager is wired, key fields are filled from the given object id by the
        // inherited jdoCopyKeyFieldsFromObjectId.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    @Override
    public void jdoReplaceField(int index) 
    {
        // The state manager is the source of every replaced value, so it must be attached.
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // The absolute index is shifted into this class's range: with 3 inherited fields, index 13
        // becomes case 10 and replaces referrerInfo. Any index outside 0 to 20, including those of
        // superclass fields, goes to KeyedDataObject.
        switch (index - jdoInheritedFieldCount)
        {
            // String fields use the string channel of the state manager and all others the object
            // channel with a cast; a value of the wrong type fails here with ClassCastException.
            case 0: this.dailyMaxTweets = ((Integer)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 1: this.dailyTweetCounter = ((Integer)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 2: this.endTime = ((Long)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 3: this.expirationTime = ((Long)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 4: this.frequency = this.jdoStateManager.replacingStringField(this,index); break;
            case 5: this.guid = this.jdoStateManager.replacingStringField(this,index); break;
            // Raw List cast: the element type is not checked when the value is assigned.
            case 6: this.hashtags = ((List)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 7: this.note = this.jdoStateManager.replacingStringField(this,index); break;
            case 8: this.poster = this.jdoStateManager.replacingStringField(this,index); break;
            case 9: this.recurrence = this.jdoStateManager.replacingStringField(this,index); break;
            case 10: this.referrerInfo = ((ReferrerInfoStructDataObject)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 11: this.retweetFollowings = ((Boolean)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 12: this.scheduledTime = ((Long)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 13: this.startTime = ((Long)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 14: this.status = this.jdoStateManager.replacingStringField(this,index); break;
            case 15: this.title = this.jdoStateManager.replacingStringField(this,index); break;
            case 16: this.topics = ((List)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 17: this.totalMaxTweets = ((Integer)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 18: this.totalTweetCounter = ((Integer)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 19: this.useRecordedMessages = ((Boolean)this.jdoStateManager.replacingObjectField(this,index)); break;
            case 20: this.user = this.jdoStateManager.replacingStringField(this,index); break;
            default: super.jdoReplaceField(index);
        }
    }

    @Override
    public void jdoProvideField(int index) 
    {
        // The state manager receives each provided value, so it must be attached.
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Case numbers must stay in step with jdoFieldNames and jdoReplaceField; a mismatch would
        // hand one field's value out under another field's index.
        switch (index - jdoInheritedFieldCount)
        {
            case 0: this.jdoStateManager.providedObjectField(this,index,this.dailyMaxTweets); break;
            case 1: this.jdoStateManager.providedObjectField(this,index,this.dailyTweetCounter); break;
            case 2: this.jdoStateManager.providedObjectField(this,index,this.endTime); break;
            case 3: this.jdoStateManager.providedObjectField(this,index,this.expirationTime); break;
            case 4: this.jdoStateManager.providedStringField(this,index,this.frequency); break;
            case 5: this.jdoStateManager.providedStringField(this,index,this.guid); break;
            case 6: this.jdoStateManager.providedObjectField(this,index,this.hashtags); break;
            case 7: this.jdoStateManager.providedStringField(this,index,this.note); break;
            case 8: this.jdoStateManager.providedStringField(this,index,this.poster); break;
            case 9: this.jdoStateManager.providedStringField(this,index,this.recurrence); break;
            case 10: this.jdoStateManager.providedObjectField(this,index,this.referrerInfo); break;
            case 11: this.jdoStateManager.providedObjectField(this,index,this.retweetFollowings); break;
            case 12: this.jdoStateManager.providedObjectField(this,index,this.scheduledTime); break;
            case 13: this.jdoStateManager.providedObjectField(this,index,this.startTime); break;
            case 14: this.jdoStateManager.providedStringField(this,index,this.status); break;
            case 15: this.jdoStateManager.providedStringField(this,index,this.title); break;
            case 16: this.jdoStateManager.providedObjectField(this,index,this.topics); break;
            case 17: this.jdoStateManager.providedObjectField(this,index,this.totalMaxTweets); break;
            case 18: this.jdoStateManager.providedObjectField(this,index,this.totalTweetCounter); break;
            case 19: this.jdoStateManager.providedObjectField(this,index,this.useRecordedMessages); break;
            case 20: this.jdoStateManager.providedStringField(this,index,this.user); break;
            default: super.jdoProvideField(index);
        }
    }

    /**
     * Copies the raw field of another instance with no state manager or detach checks; lists and
     * the embedded referrerInfo are shared by reference, not duplicated.
     */
    protected final void jdoCopyField(AutoTweetDataObject obj, int index) 
    {
        switch (index - jdoInheritedFieldCount)
        {
            case 0: this.dailyMaxTweets = obj.dailyMaxTweets; break;
            case 1: this.dailyTweetCounter = obj.dailyTweetCounter; break;
            case 2: this.endTime = obj.endTime; break;
            case 3: this.expirationTime = obj.expirationTime; break;
            case 4: this.frequency = obj.frequency; break;
            case 5: this.guid = obj.guid; break;
            case 6: this.hashtags = obj.hashtags; break;
            case 7: this.note = obj.note; break;
            case 8: this.poster = obj.poster; break;
            case 9: this.recurrence = obj.recurrence; break;
            case 10: this.referrerInfo = obj.referrerInfo; break;
            case 11: this.retweetFollowings = obj.retweetFollowings; break;
            case 12: this.scheduledTime = obj.scheduledTime; break;
            case 13: this.startTime = obj.startTime; break;
            case 14: this.status = obj.status; break;
            case 15: this.title = obj.title; break;
            case 16: this.topics = obj.topics; break;
            case 17: this.totalMaxTweets = obj.totalMaxTweets; break;
            case 18: this.totalTweetCounter = obj.totalTweetCounter; break;
            case 19: this.useRecordedMessages = obj.useRecordedMessages; break;
            case 20: this.user = obj.user; break;
            default: super.jdoCopyField(obj, index);
        }
    }

    @Override
    public void jdoCopyFields(Object obj, int[] indices) 
    {
        // Checks run in order: state manager, index array, argument type, then matching state
        // managers; each failure throws before any field is copied.
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof AutoTweetDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.AutoTweetDataObject");
        }
        AutoTweetDataObject other = (AutoTweetDataObject)obj;
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Walks the indices from last to first; an empty array copies nothing, and a repeated
        // index simply copies the same field again.
        for (int i = indices.length - 1; i >= 0; --i) {
            this.jdoCopyField(other, indices[i]);
        }
    }

    /**
     * Alphabetical order, and a name's position here is its local index everywhere else in this
     * class: the switches, the accessor offsets and the search in jdoMakeDirty. Adding a field
     * means changing this array, the types and flags arrays, every switch, every accessor offset
     * and the count of 21 together.
     */
    private static final String[] __jdoFieldNamesInit() 
    {
        return(new String[] { "dailyMaxTweets", "dailyTweetCounter", "endTime", "expirationTime", "frequency", "guid", "hashtags", "note", "poster", "recurrence", "referrerInfo", "retweetFollowings", "scheduledTime", "startTime", "status", "title", "topics", "totalMaxTweets", "totalTweetCounter", "useRecordedMessages", "user" });
    }
    
    private static final Class[] __jdoFieldTypesInit()
    {
        // Types in the same order as the names; position 10, for example, is
        // ReferrerInfoStructDataObject for referrerInfo.
        return new Class[] { ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.daltenix.ws.data.ReferrerInfoStructDataObject"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String") };
    }

    private static final byte[] __jdoFieldFlagsInit() 
    {
        // One flag byte per field, in the same order as the names, so its length must stay equal
        // to the 21 fields.
        return new byte[] { 21, 21, 21, 21, 21, 21, 5, 21, 21, 21, 26, 21, 21, 21, 21, 21, 5, 21, 21, 21, 21 };
    }

    protected static int __jdoGetInheritedFieldCount() 
    {
        // The superclass's managed field count becomes this class's offset for every local index.
        return KeyedDataObject.jdoGetManagedFieldCount();
    }

    protected static int jdoGetManagedFieldCount() 
    {
        // This class's total managed fields: its own 21 plus those of KeyedDataObject.
        return 21 + KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit() 
    {
        // Loaded by name through ___jdo$loadClass, so a missing superclass surfaces during static
        // initialisation.
        return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
    }
    
    public static Class ___jdo$loadClass(String className)
    {
        try
        {
            // A missing class becomes NoClassDefFoundError, an unchecked Error, so static
            // initialisation of this class fails.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a clone of this instance with its JDO flags and state manager cleared.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException 
    {
        AutoTweetDataObject o = (AutoTweetDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    // ==== Generated Getters/Setters ========================================

    private static Integer jdoGetdailyMaxTweets(AutoTweetDataObject objPC) 
    {
        // Attached with a positive flag: a field the state manager reports as not loaded is
        // fetched through getObjectField, which is given the current value; a loaded field falls
        // through to the stored value.
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
                return ((Integer)objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.dailyMaxTweets));
            }
        } else if (objPC.jdoIsDetached()) {
            // Detached: the field must have been loaded when the copy was detached (slot 2), or
            // JDODetachedFieldAccessException is thrown.
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"dailyMaxTweets\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        // Also the path for plain new instances, for flag 0 and for loaded fields.
        return objPC.dailyMaxTweets;
    }

    /**
     * With flag 0 or no state manager the value is written directly, and on a detached copy bit 0
     * + jdoInheritedFieldCount of slot 3 marks it changed; otherwise the state manager receives
     * the old and new values and handles the write.
     */
    private static void jdoSetdailyMaxTweets(AutoTweetDataObject objPC, Integer val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.dailyMaxTweets = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.dailyMaxTweets, (Integer)val);
        }
    }

    /**
     * Same pattern as the dailyMaxTweets reader, for local index 1; used by getDailyTweetCounter,
     * equals, hashCode and getDataMap.
     */
    private static Integer jdoGetdailyTweetCounter(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
                return ((Integer)objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.dailyTweetCounter));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"dailyTweetCounter\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.dailyTweetCounter;
    }

    /**
     * Local index 1; reached only from setDailyTweetCounter, since the constructor assigns this
     * field directly.
     */
    private static void jdoSetdailyTweetCounter(AutoTweetDataObject objPC, Integer val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.dailyTweetCounter = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.dailyTweetCounter, (Integer)val);
        }
    }

    /**
     * Local index 2, read through the object channel with a Long cast; used by getEndTime and the
     * comparison, hash and map methods.
     */
    private static Long jdoGetendTime(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
                return ((Long)objPC.jdoStateManager.getObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.endTime));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"endTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.endTime;
    }

    /**
     * Local index 2; marks slot 3 only on a detached copy, and hands old and new values to an
     * attached state manager with a positive flag.
     */
    private static void jdoSetendTime(AutoTweetDataObject objPC, Long val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.endTime = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.endTime, (Long)val);
        }
    }

    /**
     * Local index 3; on a detached copy that did not load expirationTime, reading it throws rather
     * than returning null.
     */
    private static Long jdoGetexpirationTime(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
                return ((Long)objPC.jdoStateManager.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.expirationTime));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"expirationTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.expirationTime;
    }

    /**
     * Local index 3; reached only from setExpirationTime.
     */
    private static void jdoSetexpirationTime(AutoTweetDataObject objPC, Long val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.expirationTime = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.expirationTime, (Long)val);
        }
    }

    /**
     * String field, so an unloaded value is fetched through getStringField rather than the object
     * channel; local index 4.
     */
    private static String jdoGetfrequency(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount)) {
                return (objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.frequency));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"frequency\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.frequency;
    }

    /**
     * Local index 4; an attached state manager receives old and new values through setStringField.
     */
    private static void jdoSetfrequency(AutoTweetDataObject objPC, String val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.frequency = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.frequency, (String)val);
        }
    }

    /**
     * Local index 5; besides getGuid and equals, the log lines in generatePK read the guid here,
     * so they pass the same load and detach checks.
     */
    private static String jdoGetguid(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount)) {
                return (objPC.jdoStateManager.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.guid));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.guid;
    }

    /**
     * Local index 5; called only from generatePK, so each guid change is followed by rebuildKey.
     */
    private static void jdoSetguid(AutoTweetDataObject objPC, String val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.guid = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.guid, (String)val);
        }
    }

    /**
     * Local index 6; returns a raw List, which getHashtags hands back as List<String> without
     * checking elements.
     */
    private static List jdoGethashtags(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount)) {
                return ((List)objPC.jdoStateManager.getObjectField(objPC, 6 + jdoInheritedFieldCount, objPC.hashtags));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"hashtags\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.hashtags;
    }

    /**
     * Local index 6; on a direct write the list object itself is stored.
     */
    private static void jdoSethashtags(AutoTweetDataObject objPC, List val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.hashtags = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 6 + jdoInheritedFieldCount, objPC.hashtags, (List)val);
        }
    }

    /**
     * Local index 7; this is the record's own note, distinct from the note inside referrerInfo.
     */
    private static String jdoGetnote(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount)) {
                return (objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.note));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.note;
    }

    /**
     * Local index 7; reached only from setNote.
     */
    private static void jdoSetnote(AutoTweetDataObject objPC, String val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.note = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.note, (String)val);
        }
    }

    /**
     * Local index 8, read through the string channel when not yet loaded.
     */
    private static String jdoGetposter(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount)) {
                return (objPC.jdoStateManager.getStringField(objPC, 8 + jdoInheritedFieldCount, objPC.poster));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"poster\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.poster;
    }

    /**
     * Local index 8; reached only from setPoster.
     */
    private static void jdoSetposter(AutoTweetDataObject objPC, String val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.poster = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setStringField(objPC, 8 + jdoInheritedFieldCount, objPC.poster, (String)val);
        }
    }

    /**
     * Local index 9, read through the string channel when not yet loaded.
     */
    private static String jdoGetrecurrence(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount)) {
                return (objPC.jdoStateManager.getStringField(objPC, 9 + jdoInheritedFieldCount, objPC.recurrence));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"recurrence\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.recurrence;
    }

    /**
     * Local index 9; reached only from setRecurrence.
     */
    private static void jdoSetrecurrence(AutoTweetDataObject objPC, String val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.recurrence = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setStringField(objPC, 9 + jdoInheritedFieldCount, objPC.recurrence, (String)val);
        }
    }

    /**
     * Differs from the other readers: any attached state manager is consulted whatever jdoFlags
     * holds, and a detached copy may read the field if it was either detached (slot 2) or changed
     * since (slot 3). Setting referrerInfo on a detached copy therefore makes it readable even
     * when the detach did not include it.
     */
    private static ReferrerInfoStructDataObject jdoGetreferrerInfo(AutoTweetDataObject objPC) 
    {
        if (objPC.jdoStateManager != null) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount)) {
                return ((ReferrerInfoStructDataObject)objPC.jdoStateManager.getObjectField(objPC, 10 + jdoInheritedFieldCount, objPC.referrerInfo));
            }
        } else if (objPC.jdoIsDetached()) {
            if ((!((java.util.BitSet)objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount)) && (!((java.util.BitSet)objPC.jdoDetachedState[3]).get(10 + jdoInheritedFieldCount))) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"referrerInfo\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.referrerInfo;
    }

    /**
     * Writes directly only when no state manager is attached, whatever jdoFlags holds; with one,
     * the state manager gets old and new values.
     */
    private static void jdoSetreferrerInfo(AutoTweetDataObject objPC, ReferrerInfoStructDataObject val) 
    {
        if (objPC.jdoStateManager == null) {
            objPC.referrerInfo = val;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 10 + jdoInheritedFieldCount, objPC.referrerInfo, (ReferrerInfoStructDataObject)val);
        }

        // Runs after either branch, so a detached copy records the change in slot 3 whichever path
        // stored the value.
        if (objPC.jdoIsDetached()) {
            ((java.util.BitSet)objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
        }
    }

    /**
     * Local index 11, read through the object channel with a Boolean cast.
     */
    private static Boolean jdoGetretweetFollowings(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount)) {
                return ((Boolean)objPC.jdoStateManager.getObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.retweetFollowings));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"retweetFollowings\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.retweetFollowings;
    }

    /**
     * Local index 11; reached only from setRetweetFollowings.
     */
    private static void jdoSetretweetFollowings(AutoTweetDataObject objPC, Boolean val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.retweetFollowings = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.retweetFollowings, (Boolean)val);
        }
    }

    /**
     * Local index 12; like the other time fields it is a Long that may be null.
     */
    private static Long jdoGetscheduledTime(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 12 + jdoInheritedFieldCount)) {
                return ((Long)objPC.jdoStateManager.getObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.scheduledTime));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"scheduledTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.scheduledTime;
    }

    /**
     * Local index 12; reached only from setScheduledTime.
     */
    private static void jdoSetscheduledTime(AutoTweetDataObject objPC, Long val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.scheduledTime = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.scheduledTime, (Long)val);
        }
    }

    /**
     * Local index 13; no check relates startTime to endTime or scheduledTime.
     */
    private static Long jdoGetstartTime(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 13 + jdoInheritedFieldCount)) {
                return ((Long)objPC.jdoStateManager.getObjectField(objPC, 13 + jdoInheritedFieldCount, objPC.startTime));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"startTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.startTime;
    }

    /**
     * Local index 13; reached only from setStartTime.
     */
    private static void jdoSetstartTime(AutoTweetDataObject objPC, Long val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.startTime = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 13 + jdoInheritedFieldCount, objPC.startTime, (Long)val);
        }
    }

    /**
     * Local index 14, read through the string channel when not yet loaded.
     */
    private static String jdoGetstatus(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 14 + jdoInheritedFieldCount)) {
                return (objPC.jdoStateManager.getStringField(objPC, 14 + jdoInheritedFieldCount, objPC.status));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.status;
    }

    /**
     * Local index 14; reached only from setStatus.
     */
    private static void jdoSetstatus(AutoTweetDataObject objPC, String val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.status = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setStringField(objPC, 14 + jdoInheritedFieldCount, objPC.status, (String)val);
        }
    }

    /**
     * Local index 15, read through the string channel when not yet loaded.
     */
    private static String jdoGettitle(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 15 + jdoInheritedFieldCount)) {
                return (objPC.jdoStateManager.getStringField(objPC, 15 + jdoInheritedFieldCount, objPC.title));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"title\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.title;
    }

    /**
     * Local index 15; reached only from setTitle.
     */
    private static void jdoSettitle(AutoTweetDataObject objPC, String val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.title = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setStringField(objPC, 15 + jdoInheritedFieldCount, objPC.title, (String)val);
        }
    }

    /**
     * Local index 16; returns a raw List, which getTopics hands back as List<String> without
     * checking elements.
     */
    private static List jdoGettopics(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 16 + jdoInheritedFieldCount)) {
                return ((List)objPC.jdoStateManager.getObjectField(objPC, 16 + jdoInheritedFieldCount, objPC.topics));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(16 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"topics\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.topics;
    }

    /**
     * Local index 16; on a direct write the list object itself is stored.
     */
    private static void jdoSettopics(AutoTweetDataObject objPC, List val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.topics = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(16 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 16 + jdoInheritedFieldCount, objPC.topics, (List)val);
        }
    }

    /**
     * Local index 17, read through the object channel with an Integer cast.
     */
    private static Integer jdoGettotalMaxTweets(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 17 + jdoInheritedFieldCount)) {
                return ((Integer)objPC.jdoStateManager.getObjectField(objPC, 17 + jdoInheritedFieldCount, objPC.totalMaxTweets));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(17 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"totalMaxTweets\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.totalMaxTweets;
    }

    /**
     * Local index 17; reached only from setTotalMaxTweets.
     */
    private static void jdoSettotalMaxTweets(AutoTweetDataObject objPC, Integer val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.totalMaxTweets = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(17 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 17 + jdoInheritedFieldCount, objPC.totalMaxTweets, (Integer)val);
        }
    }

    /**
     * Local index 18, read through the object channel with an Integer cast.
     */
    private static Integer jdoGettotalTweetCounter(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 18 + jdoInheritedFieldCount)) {
                return ((Integer)objPC.jdoStateManager.getObjectField(objPC, 18 + jdoInheritedFieldCount, objPC.totalTweetCounter));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(18 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"totalTweetCounter\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.totalTweetCounter;
    }

    /**
     * Local index 18; reached only from setTotalTweetCounter.
     */
    private static void jdoSettotalTweetCounter(AutoTweetDataObject objPC, Integer val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.totalTweetCounter = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(18 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 18 + jdoInheritedFieldCount, objPC.totalTweetCounter, (Integer)val);
        }
    }

    /**
     * Local index 19; the value is a Boolean that may be null.
     */
    private static Boolean jdoGetuseRecordedMessages(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 19 + jdoInheritedFieldCount)) {
                return ((Boolean)objPC.jdoStateManager.getObjectField(objPC, 19 + jdoInheritedFieldCount, objPC.useRecordedMessages));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(19 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"useRecordedMessages\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.useRecordedMessages;
    }

    /**
     * Local index 19; reached only from setUseRecordedMessages.
     */
    private static void jdoSetuseRecordedMessages(AutoTweetDataObject objPC, Boolean val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.useRecordedMessages = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(19 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 19 + jdoInheritedFieldCount, objPC.useRecordedMessages, (Boolean)val);
        }
    }

    /**
     * Local index 20, the last local field, so its absolute index is jdoGetManagedFieldCount() -
     * 1.
     */
    private static String jdoGetuser(AutoTweetDataObject objPC) 
    {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if (!objPC.jdoStateManager.isLoaded(objPC, 20 + jdoInheritedFieldCount)) {
                return (objPC.jdoStateManager.getStringField(objPC, 20 + jdoInheritedFieldCount, objPC.user));
            }
        } else if (objPC.jdoIsDetached()) {
            if (!((java.util.BitSet)objPC.jdoDetachedState[2]).get(20 + jdoInheritedFieldCount)) {
                throw (new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object."));
            }
        }
        return objPC.user;
    }

    /**
     * Local index 20; reached only from setUser, since the constructor assigns user directly.
     */
    private static void jdoSetuser(AutoTweetDataObject objPC, String val) 
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.user = val;
            if (objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(20 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setStringField(objPC, 20 + jdoInheritedFieldCount, objPC.user, (String)val);
        }
    }

}
