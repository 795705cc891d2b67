/*
 * Maps one recorded message (its guid, user, poster, topic, message text, sharing flag, tweet
 * limits, note, embedded referrer details and three timestamps) onto JDO persistence, with a
 * datastore key string built from the guid. The public getters and setters never touch fields
 * directly. Each one goes through a private static jdoGet/jdoSet pair that asks the attached
 * StateManager, reads or writes the field, or, when the object is detached, checks and sets bits
 * in jdoDetachedState. A field's number is its alphabetical position in jdoFieldNames plus the
 * superclass's managed-field count, and the switch-based callbacks and every accessor must agree
 * on that numbering. The static block registers the metadata arrays and a prototype instance with
 * JDOImplHelper.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.RecordedMessage;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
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
 * Declared detachable, so an instance can outlive its persistence manager, with jdoDetachedState
 * recording which fields were loaded and which changed. The class implements the
 * PersistenceCapable and Detachable callbacks itself, so they must be kept in step with the field
 * list whenever a field is added, removed or renamed.
 */
@PersistenceCapable(detachable = "true")
public class RecordedMessageDataObject extends KeyedDataObject
    implements RecordedMessage, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Shared by all instances: generatePK logs at FINE, and setReferrerInfo logs at INFO or
     * WARNING.
     */
    private static final Logger log = Logger.getLogger(RecordedMessageDataObject.class.getName());

    // [1] Primary key.
    public static String composeKey(String guid)
    {
        // KeyFactory.createKeyString encodes a datastore key whose kind is the simple class name
        // and whose name is the guid. Two objects with the same guid therefore map to the same key
        // string. createKey calls this with the current guid.
        String key = KeyFactory.createKeyString(RecordedMessageDataObject.class.getSimpleName(), guid);
        return key;
    }

    // [1] Primary key.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    // [2] Other fields.
    @Persistent(defaultFetchGroup = "true")
    private String user;
    /**
     * This field and the ones after it are in the default fetch group, so they load with the
     * object; referrerInfo is the one exception.
     */
    @Persistent(defaultFetchGroup = "true")
    private String poster; 
    @Persistent(defaultFetchGroup = "true")
    private String topic;
    @Persistent(defaultFetchGroup = "true")
    private String message;
    @Persistent(defaultFetchGroup = "true")
    private Boolean shared;
    @Persistent(defaultFetchGroup = "true")
    private Integer maxTweets;
    @Persistent(defaultFetchGroup = "true")
    private Integer tweetCounter;
    @Persistent(defaultFetchGroup = "true")
    private String note;
    /**
     * Left out of the default fetch group, so a normal load leaves it unloaded and
     * jdoGetreferrerInfo asks the StateManager for it on first read. The embedded mapping stores
     * each of its six members in its own column prefixed with referrerInfo, so renaming a column
     * changes the stored property name.
     */
    @Persistent(defaultFetchGroup = "false")    // To be fetched only when needed.
    @Embedded(members = {
            @Persistent(name = "referer", columns = @Column(name = "referrerInforeferer")),
            @Persistent(name = "userAgent", columns = @Column(name = "referrerInfouserAgent")),
            @Persistent(name = "language", columns = @Column(name = "referrerInfolanguage")),
            @Persistent(name = "hostname", columns = @Column(name = "referrerInfohostname")),
            @Persistent(name = "ipAddress", columns = @Column(name = "referrerInfoipAddress")),
            @Persistent(name = "note", columns = @Column(name = "referrerInfonote")),
    })
    private ReferrerInfoStructDataObject referrerInfo;
    @Persistent(defaultFetchGroup = "true")
    private String status;
    @Persistent(defaultFetchGroup = "true")
    private Long recordedTime;
    @Persistent(defaultFetchGroup = "true")
    private Long lastUsedTime;
    @Persistent(defaultFetchGroup = "true")
    private Long expirationTime;

    /**
     * Passes a null guid, so generatePK assigns a freshly generated one. The static block and both
     * jdoNewInstance methods also use this constructor, so each such instance starts with a
     * generated guid before any field replacement.
     */
    public RecordedMessageDataObject()
    {
        this((String) null);
    }
    /**
     * Every other local field and both inherited time values stay null.
     */
    public RecordedMessageDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Same as the full constructor, but passes null for createdTime and modifiedTime to the
     * superclass.
     */
    public RecordedMessageDataObject(String guid, String user, String poster, String topic, String message, Boolean shared, Integer maxTweets, Integer tweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long recordedTime, Long lastUsedTime, Long expirationTime)
    {
        this(guid, user, poster, topic, message, shared, maxTweets, tweetCounter, note, referrerInfo, status, recordedTime, lastUsedTime, expirationTime, null, null);
    }
    public RecordedMessageDataObject(String guid, String user, String poster, String topic, String message, Boolean shared, Integer maxTweets, Integer tweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long recordedTime, Long lastUsedTime, Long expirationTime, Long createdTime, Long modifiedTime)
    {
        // The superclass takes the two times first. generatePK then sets the guid and rebuilds the
        // key, before any other local field is assigned. The assignments below write fields
        // directly, not through the jdoSet accessors.
        super(createdTime, modifiedTime);
        generatePK(guid);
        this.user = user;
        this.poster = poster;
        this.topic = topic;
        this.message = message;
        this.shared = shared;
        this.maxTweets = maxTweets;
        this.tweetCounter = tweetCounter;
        this.note = note;
        // The incoming value is always copied member by member into a new
        // ReferrerInfoStructDataObject, even when it already is one, so the stored object is never
        // the caller's instance. A null argument leaves referrerInfo null.
        if(referrerInfo != null) {
            this.referrerInfo = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            this.referrerInfo = null;
        }
        this.status = status;
        this.recordedTime = recordedTime;
        this.lastUsedTime = lastUsedTime;
        this.expirationTime = expirationTime;
    }

    @Override
    public String getGuid()
    {
        // Reads through jdoGetguid rather than the field, so an attached object may load the value
        // from its StateManager and a detached one without the guid loaded throws
        // JDODetachedFieldAccessException; every getter below follows that pattern.
        return jdoGetguid(this);
    }
    /**
     * Goes through generatePK, so passing null creates a new generated guid instead of clearing
     * it, and the key is rebuilt either way.
     */
    public void setGuid(String guid)
    {
        generatePK(guid);
    }

    protected void generatePK(String guid)
    {
        // Only null triggers generation; any other string, including an empty one, is stored as
        // given.
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            // The isLoggable check avoids building the message string when FINE logging is off.
            if(log.isLoggable(Level.FINE)) {
                log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
            }
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) {
                log.fine("Guid has been set to guid = " + jdoGetguid(this));
            }
        }
        // Runs after the guid is written, so whatever key rebuildKey derives through createKey
        // reflects the new guid.
        rebuildKey();
    }

    @Override
    protected String createKey()
    {
        // Reads the guid through getGuid, so on a detached object whose guid was not loaded this
        // throws instead of composing a key.
        return composeKey(getGuid());
    }

    @Override
    public String getUser()
    {
        return jdoGetuser(this);
    }
    public void setUser(String user)
    {
        // Routed through jdoSetuser, so an attached object reports the change to its StateManager
        // and a detached one marks the field dirty; the other setters behave the same way.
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
    public String getTopic()
    {
        return jdoGettopic(this);
    }
    public void setTopic(String topic)
    {
        jdoSettopic(this, topic);
    }

    @Override
    public String getMessage()
    {
        return jdoGetmessage(this);
    }
    public void setMessage(String message)
    {
        jdoSetmessage(this, message);
    }

    /**
     * Returns Boolean, so the value can be null when unset, and callers that unbox it must check
     * first.
     */
    @Override
    public Boolean isShared()
    {
        return jdoGetshared(this);
    }
    public void setShared(Boolean shared)
    {
        jdoSetshared(this, shared);
    }

    @Override
    public Integer getMaxTweets()
    {
        // Integer and nullable; nothing here relates it to tweetCounter or bounds either value.
        return jdoGetmaxTweets(this);
    }
    public void setMaxTweets(Integer maxTweets)
    {
        jdoSetmaxTweets(this, maxTweets);
    }

    @Override
    public Integer getTweetCounter()
    {
        return jdoGettweetCounter(this);
    }
    public void setTweetCounter(Integer tweetCounter)
    {
        jdoSettweetCounter(this, tweetCounter);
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
        // Returns the held ReferrerInfoStructDataObject typed as the interface, or the value the
        // StateManager supplies when the field is not yet loaded.
        return jdoGetreferrerInfo(this);
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // A null argument clears the field and logs at INFO. An argument that is already a
        // ReferrerInfoStructDataObject is stored as that same instance, unlike in the constructor,
        // which always copies. Any other ReferrerInfoStruct is copied member by member into a new
        // ReferrerInfoStructDataObject.
        if(referrerInfo == null) {
            jdoSetreferrerInfo(this, null);
            log.log(Level.INFO, "RecordedMessageDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is null.");
        } else if(referrerInfo instanceof ReferrerInfoStructDataObject) {
            jdoSetreferrerInfo(this, (ReferrerInfoStructDataObject) referrerInfo);
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote()));
        } else {
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject());
            log.log(Level.WARNING, "RecordedMessageDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is of an invalid type.");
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
    public Long getRecordedTime()
    {
        return jdoGetrecordedTime(this);
    }
    public void setRecordedTime(Long recordedTime)
    {
        jdoSetrecordedTime(this, recordedTime);
    }

    @Override
    public Long getLastUsedTime()
    {
        return jdoGetlastUsedTime(this);
    }
    public void setLastUsedTime(Long lastUsedTime)
    {
        jdoSetlastUsedTime(this, lastUsedTime);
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
        // Adds all fourteen local fields to the superclass map under their Java field names (not
        // their column names), reading each through its jdoGet accessor. On a detached object with
        // any of them unloaded, building the map therefore throws. referrerInfo goes in as the
        // embedded object itself.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("poster", jdoGetposter(this));
        dataMap.put("topic", jdoGettopic(this));
        dataMap.put("message", jdoGetmessage(this));
        dataMap.put("shared", jdoGetshared(this));
        dataMap.put("maxTweets", jdoGetmaxTweets(this));
        dataMap.put("tweetCounter", jdoGettweetCounter(this));
        dataMap.put("note", jdoGetnote(this));
        dataMap.put("referrerInfo", jdoGetreferrerInfo(this));
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("recordedTime", jdoGetrecordedTime(this));
        dataMap.put("lastUsedTime", jdoGetlastUsedTime(this));
        dataMap.put("expirationTime", jdoGetexpirationTime(this));
        
        return dataMap;
    }


    @Override
    public boolean equals(Object obj)
    {
        // The identity shortcut comes first. Because of the getClass comparison, an instance of a
        // subclass never equals an instance of this class. super.equals must also agree before any
        // local field is compared.
        if(this == obj) return true;
        if(obj == null) return false;
        if(obj.getClass() != this.getClass()) return false;

        if(! super.equals(obj)) {
            return false;
        }

        // Each block below treats two nulls as equal and one null as unequal, and otherwise defers
        // to the value's equals. The other object's values come through its public getters, so
        // reading them can also load unloaded fields or throw when that object is detached.
        RecordedMessage thatObj = (RecordedMessage) obj;
        
        if(jdoGetguid(this) == null && thatObj.getGuid() != null) {
            return false;
        } else if(jdoGetguid(this) != null && thatObj.getGuid() == null) {
            return false;
        } else if(jdoGetguid(this) != null && ! jdoGetguid(this).equals(thatObj.getGuid())) {
            return false;
        }
        
        if(jdoGetuser(this) == null && thatObj.getUser() != null) {
            return false;
        } else if(jdoGetuser(this) != null && thatObj.getUser() == null) {
            return false;
        } else if(jdoGetuser(this) != null && ! jdoGetuser(this).equals(thatObj.getUser())) {
            return false;
        }

        if(jdoGetposter(this) == null && thatObj.getPoster() != null) {
            return false;
        } else if(jdoGetposter(this) != null && thatObj.getPoster() == null) {
            return false;
        } else if(jdoGetposter(this) != null && ! jdoGetposter(this).equals(thatObj.getPoster())) {
            return false;
        }
        
        if(jdoGettopic(this) == null && thatObj.getTopic() != null) {
            return false;
        } else if(jdoGettopic(this) != null && thatObj.getTopic() == null) {
            return false;
        } else if(jdoGettopic(this) != null && ! jdoGettopic(this).equals(thatObj.getTopic())) {
            return false;
        }
        
        if(jdoGetmessage(this) == null && thatObj.getMessage() != null) {
            return false;
        } else if(jdoGetmessage(this) != null && thatObj.getMessage() == null) {
            return false;
        } else if(jdoGetmessage(this) != null && ! jdoGetmessage(this).equals(thatObj.getMessage())) {
            return false;
        }
        
        if(jdoGetshared(this) == null && thatObj.isShared() != null) {
            return false;
        } else if(jdoGetshared(this) != null && thatObj.isShared() == null) {
            return false;
        } else if(jdoGetshared(this) != null && ! jdoGetshared(this).equals(thatObj.isShared())) {
            return false;
        }
        
        if(jdoGetmaxTweets(this) == null && thatObj.getMaxTweets() != null) {
            return false;
        } else if(jdoGetmaxTweets(this) != null && thatObj.getMaxTweets() == null) {
            return false;
        } else if(jdoGetmaxTweets(this) != null && ! jdoGetmaxTweets(this).equals(thatObj.getMaxTweets())) {
            return false;
        }
        
        if(jdoGettweetCounter(this) == null && thatObj.getTweetCounter() != null) {
            return false;
        } else if(jdoGettweetCounter(this) != null && thatObj.getTweetCounter() == null) {
            return false;
        } else if(jdoGettweetCounter(this) != null && ! jdoGettweetCounter(this).equals(thatObj.getTweetCounter())) {
            return false;
        }

        if(jdoGetnote(this) == null && thatObj.getNote() != null) {
            return false;
        } else if(jdoGetnote(this) != null && thatObj.getNote() == null) {
            return false;
        } else if(jdoGetnote(this) != null && ! jdoGetnote(this).equals(thatObj.getNote())) {
            return false;
        }
        
        // The embedded values are compared with ReferrerInfoStructDataObject.equals, with the
        // other side's value arriving typed as ReferrerInfoStruct.
        if(jdoGetreferrerInfo(this) == null && thatObj.getReferrerInfo() != null) {
            return false;
        } else if(jdoGetreferrerInfo(this) != null && thatObj.getReferrerInfo() == null) {
            return false;
        } else if(jdoGetreferrerInfo(this) != null && ! jdoGetreferrerInfo(this).equals(thatObj.getReferrerInfo())) {
            return false;
        }
        
        if(jdoGetstatus(this) == null && thatObj.getStatus() != null) {
            return false;
        } else if(jdoGetstatus(this) != null && thatObj.getStatus() == null) {
            return false;
        } else if(jdoGetstatus(this) != null && ! jdoGetstatus(this).equals(thatObj.getStatus())) {
            return false;
        }
        
        if(jdoGetrecordedTime(this) == null && thatObj.getRecordedTime() != null) {
            return false;
        } else if(jdoGetrecordedTime(this) != null && thatObj.getRecordedTime() == null) {
            return false;
        } else if(jdoGetrecordedTime(this) != null && ! jdoGetrecordedTime(this).equals(thatObj.getRecordedTime())) {
            return false;
        }
        
        if(jdoGetlastUsedTime(this) == null && thatObj.getLastUsedTime() != null) {
            return false;
        } else if(jdoGetlastUsedTime(this) != null && thatObj.getLastUsedTime() == null) {
            return false;
        } else if(jdoGetlastUsedTime(this) != null && ! jdoGetlastUsedTime(this).equals(thatObj.getLastUsedTime())) {
            return false;
        }
        
        if(jdoGetexpirationTime(this) == null && thatObj.getExpirationTime() != null) {
            return false;
        } else if(jdoGetexpirationTime(this) != null && thatObj.getExpirationTime() == null) {
            return false;
        } else if(jdoGetexpirationTime(this) != null && ! jdoGetexpirationTime(this).equals(thatObj.getExpirationTime())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Starts from the superclass hash plus 7 and folds in each field in the same order equals
        // checks them, as h = 31*h + fieldHash, with null counting as 0. int arithmetic wraps on
        // overflow. Example: if super.hashCode() is 0 and guid hashes to 5, the guid step gives
        // 31*7 + 5 = 222, and each later null field multiplies the running value by 31 again.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        // Because equals and this method cover the same fields, equal objects produce equal hashes
        // as long as the superclass's equals and hashCode agree too. Position matters, so swapping
        // the user and poster values generally changes the result.
        delta = jdoGetguid(this) == null ? 0 : jdoGetguid(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        delta = jdoGetuser(this) == null ? 0 : jdoGetuser(this).hashCode();
        _hash = (31 * _hash) + delta;

        delta = jdoGetposter(this) == null ? 0 : jdoGetposter(this).hashCode();
        _hash = (31 * _hash) + delta;

        delta = jdoGettopic(this) == null ? 0 : jdoGettopic(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        delta = jdoGetmessage(this) == null ? 0 : jdoGetmessage(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        delta = jdoGetshared(this) == null ? 0 : jdoGetshared(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        delta = jdoGetmaxTweets(this) == null ? 0 : jdoGetmaxTweets(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        delta = jdoGettweetCounter(this) == null ? 0 : jdoGettweetCounter(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        delta = jdoGetnote(this) == null ? 0 : jdoGetnote(this).hashCode();
        _hash = (31 * _hash) + delta;

        delta = jdoGetreferrerInfo(this) == null ? 0 : jdoGetreferrerInfo(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        delta = jdoGetstatus(this) == null ? 0 : jdoGetstatus(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        delta = jdoGetrecordedTime(this) == null ? 0 : jdoGetrecordedTime(this).hashCode();
        _hash = (31 * _hash) + delta;

        delta = jdoGetlastUsedTime(this) == null ? 0 : jdoGetlastUsedTime(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        delta = jdoGetexpirationTime(this) == null ? 0 : jdoGetexpirationTime(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        return _hash;
    }

    // Detached state: index 2 holds the loaded-field bits, index 3 the dirty-field bits.
    protected Object[] jdoDetachedState;
    
    /**
     * Hands the current detached-state array to the StateManager and keeps whatever it returns. It
     * is synchronized so two threads cannot swap the array at once, and it throws when no
     * StateManager is attached.
     */
    public final synchronized void jdoReplaceDetachedState()
    {
        if(jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }

        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }

    /**
     * An attached StateManager is told first. For a detached object, the name is cut to the part
     * after the last dot: a qualified name such as pkg.RecordedMessageDataObject.note becomes
     * note, found at position 5, and dirty bit 5 plus the inherited count is set before returning.
     */
    @Override
    public void jdoMakeDirty(java.lang.String fieldName)
    {
        if(jdoStateManager != null) {
            jdoStateManager.makeDirty(this, fieldName);
        }
        // The name may be fully qualified; only the simple name is matched against jdoFieldNames.
        if(jdoIsDetached() && fieldName != null) {
            String fldName = null;
            if(fieldName.indexOf('.') >= 0) {
              fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            } else {
              fldName = fieldName;
            }       
            // Linear search; the matching position i plus jdoInheritedFieldCount gives the
            // absolute bit index in both BitSets.
            for(int i = 0; i < jdoFieldNames.length; i++) {
                if(jdoFieldNames[i].equals(fldName)) {
                    // A detached field can be marked dirty only if it was loaded at detach time;
                    // otherwise the method throws rather than record a change to a value it never
                    // held.
                    if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                        ((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        return;
                    } else {
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                    }
                }
            }
        }
        // Reached when the object is attached, when the name is null, or when the name is not one
        // of the local fields.
        super.jdoMakeDirty(fieldName);
    }

    @Override
    public boolean jdoIsDetached()
    {
        // Detached means there is no StateManager but a detached-state array is present. An object
        // built by a constructor has neither, so it counts as not detached and its accessors read
        // and write fields directly.
        if((jdoStateManager == null) && (jdoDetachedState != null)) {
            return true;
        }
        return false;
    }

    // Default JDO code.
    
  private static final byte[] jdoFieldFlags;
  /**
   * These metadata values are computed once per class. jdoFieldNames is initialized at its
   * declaration, which runs before the static block because it comes earlier in the source, so it
   * is ready for registration.
   */
  private static final java.lang.Class jdoPersistenceCapableSuperclass;
  private static final java.lang.Class[] jdoFieldTypes;
  private static final java.lang.String[] jdoFieldNames = __jdoFieldNamesInit();
  /**
   * The number of managed fields declared by the superclass. It is added to each local position to
   * give the absolute field number used with the StateManager and the detached BitSets.
   */
  private static final int jdoInheritedFieldCount;

  static {
    // Fills in the remaining metadata, then registers the class, its parallel name, type and flag
    // arrays, its persistence-capable superclass and a prototype instance with JDOImplHelper. All
    // three arrays must follow the same alphabetical order as the switch cases below.
    jdoFieldTypes = __jdoFieldTypesInit();
    jdoFieldFlags = __jdoFieldFlagsInit();
    jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.RecordedMessageDataObject"),
      jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
      new RecordedMessageDataObject());
  }

  /**
   * Creates a fresh instance bound to the given StateManager, with jdoFlags set to 1. That value
   * is positive and nonzero, so it meets both the getter test and the setter test, and reads and
   * writes route through the manager.
   */
  @Override
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
    RecordedMessageDataObject result = new RecordedMessageDataObject();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }

  /**
   * Same as the single-argument form, and also copies the key fields from the given object id into
   * the new instance.
   */
  @Override
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
    RecordedMessageDataObject result = new RecordedMessageDataObject();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    result.jdoCopyKeyFieldsFromObjectId(obj);
    return result;
  }

  @Override
  public void jdoReplaceField(int index) {
    if(jdoStateManager == null) {
      throw new IllegalStateException("state manager is null");
    }
    // Subtracting the inherited count turns an absolute field number into a local position in
    // jdoFieldNames; anything outside 0 to 13 belongs to the superclass. Example: with an
    // inherited count of N, field number N+8 replaces referrerInfo and field number N-1 goes to
    // super.
    switch(index-jdoInheritedFieldCount) {
      case 0: expirationTime = ((java.lang.Long) jdoStateManager.replacingObjectField(this, index)); break;
      case 1: guid = jdoStateManager.replacingStringField(this, index); break;
      case 2: lastUsedTime = ((java.lang.Long) jdoStateManager.replacingObjectField(this, index)); break;
      case 3: maxTweets = ((java.lang.Integer) jdoStateManager.replacingObjectField(this, index)); break;
      case 4: message = jdoStateManager.replacingStringField(this, index); break;
      case 5: note = jdoStateManager.replacingStringField(this, index); break;
      case 6: poster = jdoStateManager.replacingStringField(this, index); break;
      case 7: recordedTime = ((java.lang.Long) jdoStateManager.replacingObjectField(this, index)); break;
      case 8: referrerInfo = ((com.daltenix.ws.data.ReferrerInfoStructDataObject) jdoStateManager.replacingObjectField(this, index)); break;
      case 9: shared = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this, index)); break;
      case 10: status = jdoStateManager.replacingStringField(this, index); break;
      case 11: topic = jdoStateManager.replacingStringField(this, index); break;
      case 12: tweetCounter = ((java.lang.Integer) jdoStateManager.replacingObjectField(this, index)); break;
      case 13: user = jdoStateManager.replacingStringField(this, index); break;
      default: super.jdoReplaceField(index); break;
    }
  }

  @Override
  public void jdoProvideField(int index) {
    if(jdoStateManager == null) {
      throw new IllegalStateException("state manager is null");
    }
    // Mirrors jdoReplaceField: hands each local field's raw value to the StateManager under the
    // same numbering, using the String variant for String fields and the Object variant for the
    // rest.
    switch(index-jdoInheritedFieldCount) {
      case 0: jdoStateManager.providedObjectField(this, index, expirationTime); break;
      case 1: jdoStateManager.providedStringField(this, index, guid); break;
      case 2: jdoStateManager.providedObjectField(this, index, lastUsedTime); break;
      case 3: jdoStateManager.providedObjectField(this, index, maxTweets); break;
      case 4: jdoStateManager.providedStringField(this, index, message); break;
      case 5: jdoStateManager.providedStringField(this, index, note); break;
      case 6: jdoStateManager.providedStringField(this, index, poster); break;
      case 7: jdoStateManager.providedObjectField(this, index, recordedTime); break;
      case 8: jdoStateManager.providedObjectField(this, index, referrerInfo); break;
      case 9: jdoStateManager.providedObjectField(this, index, shared); break;
      case 10: jdoStateManager.providedStringField(this, index, status); break;
      case 11: jdoStateManager.providedStringField(this, index, topic); break;
      case 12: jdoStateManager.providedObjectField(this, index, tweetCounter); break;
      case 13: jdoStateManager.providedStringField(this, index, user); break;
      default: super.jdoProvideField(index); break;
    }
  }

  /**
   * Copies raw field values, not through accessors, so no StateManager or detached checks run;
   * callers pass absolute field numbers.
   */
  protected final void jdoCopyField(com.daltenix.ws.data.RecordedMessageDataObject obj, int index) {
    switch(index-jdoInheritedFieldCount) {
      case 0: expirationTime = obj.expirationTime; break;
      case 1: guid = obj.guid; break;
      case 2: lastUsedTime = obj.lastUsedTime; break;
      case 3: maxTweets = obj.maxTweets; break;
      case 4: message = obj.message; break;
      case 5: note = obj.note; break;
      case 6: poster = obj.poster; break;
      case 7: recordedTime = obj.recordedTime; break;
      case 8: referrerInfo = obj.referrerInfo; break;
      case 9: shared = obj.shared; break;
      case 10: status = obj.status; break;
      case 11: topic = obj.topic; break;
      case 12: tweetCounter = obj.tweetCounter; break;
      case 13: user = obj.user; break;
      default: super.jdoCopyField(obj,index); break;
    }
  }

  @Override
  public void jdoCopyFields(java.lang.Object obj, int[] indices) {
    // Requires an attached StateManager, a non-null index array and another instance of this class
    // held by the same StateManager; the indices are then applied one by one through jdoCopyField.
    if(jdoStateManager == null) {
      throw new IllegalStateException("state manager is null");
    }
    if(indices == null) {
      throw new IllegalStateException("fieldNumbers is null");
    }
    if(!(obj instanceof com.daltenix.ws.data.RecordedMessageDataObject)) {
      throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.RecordedMessageDataObject");
    }
    com.daltenix.ws.data.RecordedMessageDataObject other = (com.daltenix.ws.data.RecordedMessageDataObject) obj;
    if(jdoStateManager != other.jdoStateManager) {
      throw new IllegalArgumentException("state managers do not match");
    }
    for(int i = indices.length-1; i >= 0; --i) {
      jdoCopyField(other, indices[i]);
    }
  }

  /**
   * In alphabetical order; each name's position is its local field number, and jdoFieldTypes,
   * jdoFieldFlags and every switch must use the same positions.
   */
  private static final java.lang.String[] __jdoFieldNamesInit() {
    return new java.lang.String[] {
      "expirationTime",
      "guid",
      "lastUsedTime",
      "maxTweets",
      "message",
      "note",
      "poster",
      "recordedTime",
      "referrerInfo",
      "shared",
      "status",
      "topic",
      "tweetCounter",
      "user"
    };
  }

  /**
   * Parallel to jdoFieldNames: position 8 is the embedded ReferrerInfoStructDataObject type, and
   * the rest are Long, String, Integer or Boolean.
   */
  private static final java.lang.Class[] __jdoFieldTypesInit() {
    return new java.lang.Class[] {
      ___jdo$loadClass("java.lang.Long"),
      ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.Long"),
      ___jdo$loadClass("java.lang.Integer"),
      ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.Long"),
      ___jdo$loadClass("com.daltenix.ws.data.ReferrerInfoStructDataObject"),
      ___jdo$loadClass("java.lang.Boolean"),
      ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.Integer"),
      ___jdo$loadClass("java.lang.String")
    };
  }

  /**
   * One flag byte per field, in the same order as jdoFieldNames; the referrerInfo entry at
   * position 8 differs from the others.
   */
  private static final byte[] __jdoFieldFlagsInit() {
    return new byte[] {
      21,
      21,
      21,
      21,
      21,
      21,
      21,
      21,
      26,
      21,
      21,
      21,
      21,
      21
    };
  }

  /**
   * The superclass's managed-field count, used as the offset for this class's field numbers.
   */
  protected static int __jdoGetInheritedFieldCount() {
    return KeyedDataObject.jdoGetManagedFieldCount();
  }

  /**
   * Reports fourteen local fields on top of the superclass's count; a subclass would use this
   * total as its own offset.
   */
  protected static int jdoGetManagedFieldCount() {
    return 14 + KeyedDataObject.jdoGetManagedFieldCount();
  }

  private static java.lang.Class __jdoPersistenceCapableSuperclassInit() {
    return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the static
   * metadata initializers can call it without handling checked exceptions.
   */
  public static java.lang.Class ___jdo$loadClass(java.lang.String className) {
    try {
        return Class.forName(className);
    }
    catch(java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Clones through the superclass, then clears jdoFlags and the StateManager so the copy is not
   * bound to the original's manager and its accessors touch fields directly; the jdoDetachedState
   * reference is left as cloned.
   */
  private java.lang.Object jdoSuperClone() throws java.lang.CloneNotSupportedException {
    com.daltenix.ws.data.RecordedMessageDataObject o = (com.daltenix.ws.data.RecordedMessageDataObject) super.clone();
    o.jdoFlags = 0;
    o.jdoStateManager = null;
    return o;
  }

  private static java.lang.Long jdoGetexpirationTime(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    // Pattern shared by every getter except referrerInfo's. With positive jdoFlags and an attached
    // StateManager that has not loaded the field, the manager supplies the value. A detached
    // object whose loaded bit is clear throws. Otherwise the field is read directly.
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0+jdoInheritedFieldCount)) {
      return (java.lang.Long) objPC.jdoStateManager.getObjectField(objPC, 0+jdoInheritedFieldCount, objPC.expirationTime);
    }
    // Reached only when the StateManager branch was skipped; since being detached implies no
    // StateManager, the loaded bit in jdoDetachedState[2] is the only check.
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(0+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"expirationTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.expirationTime;
  }

  private static void jdoSetexpirationTime(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.Long val) {
    // Pattern shared by every setter except referrerInfo's. With nonzero jdoFlags and a
    // StateManager, the manager receives the field number, the old value and the new value.
    // Otherwise the field is written directly, and on a detached object its bit in
    // jdoDetachedState[3] is set to record the change.
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setObjectField(objPC, 0+jdoInheritedFieldCount, objPC.expirationTime, val);
    } else {
      objPC.expirationTime = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(0+jdoInheritedFieldCount);
      }
    }
  }
  
  private static java.lang.String jdoGetguid(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    // The guid is local field 1; as a String, it uses the String-typed StateManager calls, not the
    // Object ones.
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1+jdoInheritedFieldCount)) {
      return objPC.jdoStateManager.getStringField(objPC, 1+jdoInheritedFieldCount, objPC.guid);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(1+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.guid;
  }

  private static void jdoSetguid(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.String val) {
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setStringField(objPC, 1+jdoInheritedFieldCount, objPC.guid, val);
    } else {
      objPC.guid = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(1+jdoInheritedFieldCount);
      }
    }
  }

  private static java.lang.Long jdoGetlastUsedTime(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2+jdoInheritedFieldCount)) {
      return (java.lang.Long) objPC.jdoStateManager.getObjectField(objPC, 2+jdoInheritedFieldCount, objPC.lastUsedTime);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(2+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastUsedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.lastUsedTime;
  }

  private static void jdoSetlastUsedTime(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.Long val) {
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setObjectField(objPC, 2+jdoInheritedFieldCount, objPC.lastUsedTime, val);
    } else {
      objPC.lastUsedTime = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(2+jdoInheritedFieldCount);
      }
    }
  }

  private static java.lang.Integer jdoGetmaxTweets(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    // maxTweets is local field 3, so its absolute number is the inherited count plus 3.
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3+jdoInheritedFieldCount)) {
      return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, 3+jdoInheritedFieldCount, objPC.maxTweets);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(3+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"maxTweets\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.maxTweets;
  }

  private static void jdoSetmaxTweets(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.Integer val) {
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setObjectField(objPC, 3+jdoInheritedFieldCount, objPC.maxTweets, val);
    } else {
      objPC.maxTweets = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(3+jdoInheritedFieldCount);
      }
    }
  }

  private static java.lang.String jdoGetmessage(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4+jdoInheritedFieldCount)) {
      return objPC.jdoStateManager.getStringField(objPC, 4+jdoInheritedFieldCount, objPC.message);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(4+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"message\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.message;
  }

  private static void jdoSetmessage(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.String val) {
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setStringField(objPC, 4+jdoInheritedFieldCount, objPC.message, val);
    } else {
      objPC.message = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(4+jdoInheritedFieldCount);
      }
    }
  }

  private static java.lang.String jdoGetnote(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 5+jdoInheritedFieldCount)) {
      return objPC.jdoStateManager.getStringField(objPC, 5+jdoInheritedFieldCount, objPC.note);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(5+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.note;
  }

  private static void jdoSetnote(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.String val) {
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setStringField(objPC, 5+jdoInheritedFieldCount, objPC.note, val);
    } else {
      objPC.note = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(5+jdoInheritedFieldCount);
      }
    }
  }

  private static java.lang.String jdoGetposter(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 6+jdoInheritedFieldCount)) {
      return objPC.jdoStateManager.getStringField(objPC, 6+jdoInheritedFieldCount, objPC.poster);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(6+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"poster\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.poster;
  }

  private static void jdoSetposter(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.String val) {
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setStringField(objPC, 6+jdoInheritedFieldCount, objPC.poster, val);
    } else {
      objPC.poster = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(6+jdoInheritedFieldCount);
      }
    }
  }

  private static java.lang.Long jdoGetrecordedTime(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 7+jdoInheritedFieldCount)) {
      return (java.lang.Long) objPC.jdoStateManager.getObjectField(objPC, 7+jdoInheritedFieldCount, objPC.recordedTime);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(7+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"recordedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.recordedTime;
  }

  private static void jdoSetrecordedTime(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.Long val) {
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setObjectField(objPC, 7+jdoInheritedFieldCount, objPC.recordedTime, val);
    } else {
      objPC.recordedTime = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(7+jdoInheritedFieldCount);
      }
    }
  }

  private static com.daltenix.ws.data.ReferrerInfoStructDataObject jdoGetreferrerInfo(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    // Unlike the other getters, this one ignores jdoFlags. Any attached StateManager that reports
    // the field unloaded is asked for it, which is how the value outside the default fetch group
    // is fetched on demand.
    if(objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 8+jdoInheritedFieldCount)) {
      return (ReferrerInfoStructDataObject) objPC.jdoStateManager.getObjectField(objPC, 8+jdoInheritedFieldCount, objPC.referrerInfo);
    }
    // A detached read is allowed if the field was loaded or has been set since detaching, because
    // the dirty bit counts too; it throws only when both bits are clear. Example: detach without
    // referrerInfo, call setReferrerInfo, and getReferrerInfo then returns the new value.
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount) && ! ((BitSet) objPC.jdoDetachedState[3]).get(8 + jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"referrerInfo\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.referrerInfo;
  }

  private static void jdoSetreferrerInfo(com.daltenix.ws.data.RecordedMessageDataObject objPC, com.daltenix.ws.data.ReferrerInfoStructDataObject val) {
    // The field is written directly whenever no StateManager is attached, whatever jdoFlags holds,
    // and a detached object gets its dirty bit set after either branch.
    if(objPC.jdoStateManager == null) {
      objPC.referrerInfo = val;
    } else {
      objPC.jdoStateManager.setObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.referrerInfo, val);
    }
    if(objPC.jdoIsDetached()) {
      ((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
    }
  }

  private static java.lang.Boolean jdoGetshared(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 9+jdoInheritedFieldCount)) {
      return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, 9+jdoInheritedFieldCount, objPC.shared);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(9+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"shared\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.shared;
  }

  private static void jdoSetshared(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.Boolean val) {
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setObjectField(objPC, 9+jdoInheritedFieldCount, objPC.shared, val);
    } else {
      objPC.shared = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(9+jdoInheritedFieldCount);
      }
    }
  }

  private static java.lang.String jdoGetstatus(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 10+jdoInheritedFieldCount)) {
      return objPC.jdoStateManager.getStringField(objPC, 10+jdoInheritedFieldCount, objPC.status);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(10+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.status;
  }

  private static void jdoSetstatus(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.String val) {
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setStringField(objPC, 10+jdoInheritedFieldCount, objPC.status, val);
    } else {
      objPC.status = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(10+jdoInheritedFieldCount);
      }
    }
  }

  private static java.lang.String jdoGettopic(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 11+jdoInheritedFieldCount)) {
      return objPC.jdoStateManager.getStringField(objPC, 11+jdoInheritedFieldCount, objPC.topic);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(11+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"topic\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.topic;
  }

  private static void jdoSettopic(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.String val) {
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setStringField(objPC, 11+jdoInheritedFieldCount, objPC.topic, val);
    } else {
      objPC.topic = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(11+jdoInheritedFieldCount);
      }
    }
  }

  private static java.lang.Integer jdoGettweetCounter(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    // tweetCounter is local field 12, just before user at 13, the highest local position.
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 12+jdoInheritedFieldCount)) {
      return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, 12+jdoInheritedFieldCount, objPC.tweetCounter);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(12+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"tweetCounter\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.tweetCounter;
  }

  private static void jdoSettweetCounter(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.Integer val) {
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setObjectField(objPC, 12+jdoInheritedFieldCount, objPC.tweetCounter, val);
    } else {
      objPC.tweetCounter = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(12+jdoInheritedFieldCount);
      }
    }
  }

  private static java.lang.String jdoGetuser(com.daltenix.ws.data.RecordedMessageDataObject objPC) {
    // user has the highest local number, so its absolute number is the inherited count plus 13,
    // one less than jdoGetManagedFieldCount.
    if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 13+jdoInheritedFieldCount)) {
      return objPC.jdoStateManager.getStringField(objPC, 13+jdoInheritedFieldCount, objPC.user);
    }
    if(objPC.jdoIsDetached() && ! ((BitSet) objPC.jdoDetachedState[2]).get(13+jdoInheritedFieldCount)) {
      throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.user;
  }

  private static void jdoSetuser(com.daltenix.ws.data.RecordedMessageDataObject objPC, java.lang.String val) {
    // Same setter pattern as the others, using local field 13 for both the StateManager call and
    // the detached dirty bit.
    if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setStringField(objPC, 13+jdoInheritedFieldCount, objPC.user, val);
    } else {
      objPC.user = val;
      if(objPC.jdoIsDetached()) {
        ((BitSet) objPC.jdoDetachedState[3]).set(13+jdoInheritedFieldCount);
      }
    }
  }

}
