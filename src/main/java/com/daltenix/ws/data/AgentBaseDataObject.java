/*
 * Stores an agent record (guid, user identifiers, an embedded tweet-limit struct, note and status)
 * as an abstract JDO entity whose datastore key string is built from the guid. The public getters
 * and setters do not touch fields directly. They go through static per-field accessors that read
 * or write the raw field, delegate to an attached StateManager, or enforce the detached-state
 * bitsets. The persistence runtime drives instances through the metadata registered in the static
 * block and through the numbered field callbacks. In those callbacks, each own field's absolute
 * number is its position in the name array plus the count managed by KeyedDataObject. Constructors
 * and setGuid both route through generatePK, so a null guid is replaced by a generated one and the
 * key is rebuilt.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.AgentBase;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.JDOFatalInternalException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Being detachable lets instances keep their loaded values after leaving the persistence manager.
 * With SUBCLASS_TABLE these fields are stored with each concrete subclass, and the subclass must
 * supply jdoNewInstance.
 */
@PersistenceCapable(detachable="true")
@Inheritance(strategy=InheritanceStrategy.SUBCLASS_TABLE)
public abstract class AgentBaseDataObject extends KeyedDataObject implements AgentBase, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(AgentBaseDataObject.class.getName());

    /**
     * The kind is fixed to this class's simple name, even when called for a subclass, so the key
     * depends only on the guid: equal guids always give equal key strings.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(AgentBaseDataObject.class.getSimpleName(), guid);
        return key;
    }


    @Persistent(defaultFetchGroup="true")
    private String guid;

    @Persistent(defaultFetchGroup="true")
    private String user;

    @Persistent(defaultFetchGroup="true")
    private String userUsername;

    @Persistent(defaultFetchGroup="true")
    private Long userId;

    @Persistent(defaultFetchGroup="true")
    private String userName;

    /**
     * The struct's four members are mapped onto columns of the owning entity with a "tweetLimit"
     * prefix, rather than being stored as a separate entity.
     */
    @Embedded(members = {
            @Persistent(name="uuid", columns = @Column(name="tweetLimituuid")),
            @Persistent(name="hourlyLimit", columns = @Column(name="tweetLimithourlyLimit")),
            @Persistent(name="dailyLimit", columns = @Column(name="tweetLimitdailyLimit")),
            @Persistent(name="note", columns = @Column(name="tweetLimitnote"))
    })
    @Persistent(defaultFetchGroup="true")
    private TweetLimitStructDataObject tweetLimit;

    @Persistent(defaultFetchGroup="true")
    private String note;

    @Persistent(defaultFetchGroup="true")
    private String status;

    /**
     * Used as an array whose slot 2 is a BitSet of fields that were loaded at detach time and
     * whose slot 3 is a BitSet of fields changed while detached. It is non-null only while the
     * object counts as detached.
     */
    protected Object[] jdoDetachedState;
    /**
     * Passing a null guid makes generatePK assign a freshly generated one.
     */
    public AgentBaseDataObject()
    {
        this((String) null);
    }
    public AgentBaseDataObject(String guid)
    {
        // Nine nulls select the ten-argument constructor, so createdTime and modifiedTime are also
        // left to the superclass's handling of null.
        this(guid, null, null, null, null, null, null, null, null, null);
    }
    public AgentBaseDataObject(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status)
    {
        this(guid, user, userUsername, userId, userName, tweetLimit, note, status, null, null);
    }
    public AgentBaseDataObject(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, Long createdTime, Long modifiedTime)
    {
        // The superclass is initialised first, and then generatePK sets the guid and rebuilds the
        // key. All other fields are assigned directly, bypassing the StateManager-aware accessors.
        super(createdTime, modifiedTime);
        generatePK(guid);
        this.user = user;
        this.userUsername = userUsername;
        this.userId = userId;
        this.userName = userName;
        // The caller's struct is always copied into a new TweetLimitStructDataObject, even if it
        // already is one, so the entity never shares it with the caller.
        if(tweetLimit != null) {
            this.tweetLimit = new TweetLimitStructDataObject(tweetLimit.getUuid(), tweetLimit.getHourlyLimit(), tweetLimit.getDailyLimit(), tweetLimit.getNote());
        } else {
            this.tweetLimit = null;
        }
        this.note = note;
        this.status = status;
    }

    public String getGuid()
    {
        return jdoGetguid(this);
    }
    public void setGuid(String guid)
    {
        // Changing the guid goes through generatePK, so the entity key changes with it. A null
        // argument yields a new random guid rather than clearing it.
        this.generatePK(guid);
    }
    protected void generatePK(String guid)
    {
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = "+ jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = "+ jdoGetguid(this));
        }
        // Runs after the guid is set, so the rebuilt key reflects the guid that was just stored.
        rebuildKey();
    }

    @Override
    protected String createKey()
    {
        // Supplies the superclass's key from the current guid. For example, guid "abc" gives the
        // key string for kind AgentBaseDataObject with name "abc".
        return composeKey(this.getGuid());
    }

    public String getUser()
    {
        return jdoGetuser(this);
    }
    public void setUser(String user)
    {
        jdoSetuser(this, user);
    }

    public String getUserUsername()
    {
        return jdoGetuserUsername(this);
    }
    public void setUserUsername(String userUsername)
    {
        jdoSetuserUsername(this, userUsername);
    }

    public Long getUserId()
    {
        return jdoGetuserId(this);
    }
    public void setUserId(Long userId)
    {
        jdoSetuserId(this, userId);
    }

    public String getUserName()
    {
        return jdoGetuserName(this);
    }
    public void setUserName(String userName)
    {
        jdoSetuserName(this, userName);
    }

    public TweetLimitStruct getTweetLimit() {
        return jdoGettweetLimit(this);
    }
    /**
     * A null argument clears the struct and logs at INFO rather than throwing.
     */
    public void setTweetLimit(TweetLimitStruct tweetLimit) {
        if(tweetLimit == null) {
            jdoSettweetLimit(this, null);
            log.log(Level.INFO, "AgentBaseDataObject.setTweetLimit(TweetLimitStruct tweetLimit): Arg tweetLimit is null.");
        } else {
            // An existing data-object instance is stored by reference, so later changes to it are
            // visible through this entity.
            if(tweetLimit instanceof TweetLimitStructDataObject) {
                jdoSettweetLimit(this, (TweetLimitStructDataObject) tweetLimit);
            } else if(tweetLimit instanceof TweetLimitStruct) {
                // Any other implementation is converted field by field, because the embedded
                // mapping needs the data-object type.
                jdoSettweetLimit(this, new TweetLimitStructDataObject(tweetLimit.getUuid(), tweetLimit.getHourlyLimit(), tweetLimit.getDailyLimit(), tweetLimit.getNote()));
            } else {
                jdoSettweetLimit(this, new TweetLimitStructDataObject());
                log.log(Level.WARNING, "AgentBaseDataObject.setTweetLimit(TweetLimitStruct tweetLimit): Arg tweetLimit is of an invalid type.");
            }
        }
    }

    public String getNote()
    {
        return jdoGetnote(this);
    }
    public void setNote(String note)
    {
        jdoSetnote(this, note);
    }

    public String getStatus()
    {
        return jdoGetstatus(this);
    }
    public void setStatus(String status)
    {
        jdoSetstatus(this, status);
    }

    /**
     * Extends the superclass map with one entry per own field, keyed by field name. Values are
     * read through the guarded accessors, so on a detached object any field that was not detached
     * throws JDODetachedFieldAccessException.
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
        dataMap.put("tweetLimit", jdoGettweetLimit(this));
        dataMap.put("note", jdoGetnote(this));
        dataMap.put("status", jdoGetstatus(this));
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals an instance
        // of a sibling subclass with identical data.
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // Inherited state (from KeyedDataObject) must match before the own fields are compared.
        if(!super.equals(obj)) {
            return false;
        }
     	AgentBase thatObj = (AgentBase) obj;
     	// Each field test is null-safe: two nulls match, one null fails, otherwise equals decides.
     	// This object's raw accessors are compared against the other object's public getters.
     	if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))) return false;
     	if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser()))) return false;
     	if((jdoGetuserUsername(this) == null && thatObj.getUserUsername() != null) || (jdoGetuserUsername(this) != null && thatObj.getUserUsername() == null) || (jdoGetuserUsername(this) != null && !jdoGetuserUsername(this).equals(thatObj.getUserUsername()))) return false;
     	if((jdoGetuserId(this) == null && thatObj.getUserId() != null) || (jdoGetuserId(this) != null && thatObj.getUserId() == null) || (jdoGetuserId(this) != null && !jdoGetuserId(this).equals(thatObj.getUserId()))) return false;
     	if((jdoGetuserName(this) == null && thatObj.getUserName() != null) || (jdoGetuserName(this) != null && thatObj.getUserName() == null) || (jdoGetuserName(this) != null && !jdoGetuserName(this).equals(thatObj.getUserName()))) return false;
     	// The embedded struct is compared with TweetLimitStructDataObject.equals, so structs with
     	// equal contents count as equal.
     	if((jdoGettweetLimit(this) == null && thatObj.getTweetLimit() != null) || (jdoGettweetLimit(this) != null && thatObj.getTweetLimit() == null) || (jdoGettweetLimit(this) != null && !jdoGettweetLimit(this).equals(thatObj.getTweetLimit()))) return false;
     	if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote()))) return false;
     	if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))) return false;
         return true;
    }

    @Override
    public int hashCode()
    {
        // Starts from the superclass hash plus 7 and folds in each field as 31*hash+delta, with
        // null contributing 0. For example, with a superclass hash of 0 and guid "a" (hash 97),
        // the first step gives 31*7+97 = 314. Overflow simply wraps.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = jdoGetguid(this) == null ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetuser(this) == null ? 0 : jdoGetuser(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetuserUsername(this) == null ? 0 : jdoGetuserUsername(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetuserId(this) == null ? 0 : jdoGetuserId(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetuserName(this) == null ? 0 : jdoGetuserName(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGettweetLimit(this) == null ? 0 : jdoGettweetLimit(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetnote(this) == null ? 0 : jdoGetnote(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetstatus(this) == null ? 0 : jdoGetstatus(this).hashCode();
        _hash = 31 * _hash + delta;
        // Fields are folded in the same order that equals compares them, so objects that are equal
        // produce the same hash.
        return _hash;
    }

    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    /**
     * Initialised before the static block runs because it is declared earlier. The names, types
     * and flags arrays are parallel, and position i in each describes the same field.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final int jdoInheritedFieldCount;
    static {
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Registering the metadata lets the JDO runtime look up field names, types and flags for
        // this class without reflection.
        JDOImplHelper.registerClass(
                ___jdo$loadClass("com.daltenix.ws.data.AgentBaseDataObject"), jdoFieldNames, jdoFieldTypes,
                jdoFieldFlags, jdoPersistenceCapableSuperclass, null);
    }

    /**
     * The StateManager decides the new detached state. Calling this without one is an error, since
     * only an attached object can be re-detached.
     */
    public final synchronized void jdoReplaceDetachedState()
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        this.jdoDetachedState =
            this.jdoStateManager.replacingDetachedState(this, this.jdoDetachedState);
    }

    /**
     * The StateManager is notified first if present. On a detached object, a name that matches one
     * of this class's fields is handled here and never reaches the superclass.
     */
    @Override
    public void jdoMakeDirty(String fieldName)
    {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
        if(jdoIsDetached() && fieldName != null)
        {
            String fldName = null;
            // Accepts qualified names such as "com.daltenix.ws.data.AgentBaseDataObject.note" by
            // keeping only the part after the last dot, which is "note".
            if(fieldName.indexOf('.') >= 0) {
                fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
            } else {
                fldName = fieldName;
            }
            for(int i = 0;i < jdoFieldNames.length;i++)
            {
                if(jdoFieldNames[i].equals(fldName))
                {
                    // Only a field that was loaded at detach time may be marked changed. Otherwise
                    // the change could not be applied on reattach, so it throws.
                    if(((BitSet)jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
                    {
                        ((BitSet)jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        return;
                    } else {
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                    }
                }
            }
        }
        // Reached for attached objects and for names that are not among this class's own fields,
        // leaving them to the superclass.
        super.jdoMakeDirty(fieldName);
    }

    @Override
    public boolean jdoIsDetached()
    {
        // Detached means no StateManager together with a non-null detached state. A transient
        // object has both null and is not detached.
        if(this.jdoStateManager == null && jdoDetachedState != null)
            return(true);
        return(false);
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // This class is abstract, so the runtime must create instances through a concrete
        // subclass's override.
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }

    @Override
    public void jdoReplaceField(int index)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Relative indices 0 to 7 follow the alphabetical order of jdoFieldNames. For example,
        // with 3 inherited fields, absolute index 6 maps to case 3, which is tweetLimit.
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                this.guid = this.jdoStateManager.replacingStringField(this, index);
                return;
            case 1:
                this.note = this.jdoStateManager.replacingStringField(this, index);
                return;
            case 2:
                this.status = this.jdoStateManager.replacingStringField(this, index);
                return;
            case 3:
                this.tweetLimit = (TweetLimitStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
                return;
            case 4:
                this.user = this.jdoStateManager.replacingStringField(this, index);
                return;
            case 5:
                this.userId = (Long) this.jdoStateManager.replacingObjectField(this, index);
                return;
            case 6:
                this.userName = this.jdoStateManager.replacingStringField(this, index);
                return;
            case 7:
                this.userUsername = this.jdoStateManager.replacingStringField(this, index);
                return;
        }
        // Indices outside this class's range belong to KeyedDataObject.
        super.jdoReplaceField(index);
    }

    @Override
    public void jdoProvideField(int index)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                // Hands the raw field value to the StateManager without any loaded or detached
                // checks, because the manager itself asked for it.
                this.jdoStateManager.providedStringField(this, index, this.guid);
                return;
            case 1:
                this.jdoStateManager.providedStringField(this, index, this.note);
                return;
            case 2:
                this.jdoStateManager.providedStringField(this, index, this.status);
                return;
            case 3:
                this.jdoStateManager.providedObjectField(this, index, this.tweetLimit);
                return;
            case 4:
                this.jdoStateManager.providedStringField(this, index, this.user);
                return;
            case 5:
                this.jdoStateManager.providedObjectField(this, index, this.userId);
                return;
            case 6:
                this.jdoStateManager.providedStringField(this, index, this.userName);
                return;
            case 7:
                this.jdoStateManager.providedStringField(this, index, this.userUsername);
                return;
        }
        // Inherited field numbers fall through to the superclass.
        super.jdoProvideField(index);
    }

    protected final void jdoCopyField(AgentBaseDataObject obj, int index)
    {
        // Copies raw values with no StateManager or detached-state checks. The tweetLimit struct
        // is shared by reference, not cloned.
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                this.guid = obj.guid;
                return;
            case 1:
                this.note = obj.note;
                return;
            case 2:
                this.status = obj.status;
                return;
            case 3:
                this.tweetLimit = obj.tweetLimit;
                return;
            case 4:
                this.user = obj.user;
                return;
            case 5:
                this.userId = obj.userId;
                return;
            case 6:
                this.userName = obj.userName;
                return;
            case 7:
                this.userUsername = obj.userUsername;
                return;
        }
        super.jdoCopyField(obj, index);
    }

    @Override
    public void jdoCopyFields(Object obj, int[] indices)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Both objects must be managed by the same StateManager, and the index array must be
        // present, before any field is copied.
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof AgentBaseDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.AgentBaseDataObject");
        }
        AgentBaseDataObject other = (AgentBaseDataObject) obj;
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Object is guaranteed to be of class
        // com.daltenix.ws.data.AgentBaseDataObject
        for (int i = indices.length - 1; i >= 0; i--) {
            // Walks the indices from last to first and copies each one through jdoCopyField, which
            // also delegates inherited indices upward.
            jdoCopyField(other, indices[i]);
        }
    }

    private static final String[] __jdoFieldNamesInit() {
        // The order here fixes each field's relative number, and the switch cases and accessors
        // must use the same numbering.
        return new String[] { "guid", "note", "status", "tweetLimit", "user", "userId", "userName", "userUsername" };
    }
    private static final Class[] __jdoFieldTypesInit() {
        return new Class[] {
                ___jdo$loadClass("java.lang.String"),
                ___jdo$loadClass("java.lang.String"),
                ___jdo$loadClass("java.lang.String"),
                ___jdo$loadClass("com.daltenix.ws.data.TweetLimitStructDataObject"),
                ___jdo$loadClass("java.lang.String"),
                ___jdo$loadClass("java.lang.Long"),
                ___jdo$loadClass("java.lang.String"),
                ___jdo$loadClass("java.lang.String") };
    }

    private static final byte[] __jdoFieldFlagsInit() {
        return new byte[] { 21/* guid */, 21/* note */, 21/* status */, 21/* tweetLimit */,
                21/* user */, 21/* userId */, 21/* userName */, 21/* userUsername */ };
    }

    protected static int __jdoGetInheritedFieldCount() {
        // Own field numbers start right after the fields KeyedDataObject manages.
        return KeyedDataObject.jdoGetManagedFieldCount();
    }

    protected static int jdoGetManagedFieldCount() {
        // Adds this class's eight fields, so a subclass that calls this gets its own starting
        // offset.
        return 8 + KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static final Class __jdoPersistenceCapableSuperclassInit() {
        return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
    }

    public static Class ___jdo$loadClass(String className) {
        try {
            // A missing class becomes a NoClassDefFoundError, which is an Error, so it propagates
            // out of the static initialisation rather than being caught as a checked exception.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException {
        AgentBaseDataObject o = (AgentBaseDataObject) super.clone();
        // The clone starts with no flags and no StateManager, so it is not tied to the original's
        // persistence context.
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    private static String jdoGetguid(AgentBaseDataObject objPC)
    {
        // When flags are positive and the field is not yet loaded, the StateManager supplies the
        // value, possibly loading it. Otherwise the raw field is used.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null &&
                !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
            return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.guid);
        // On a detached object, reading a field that was not loaded at detach time throws instead
        // of returning a stale or null value.
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.guid;
    }

    private static void jdoSetguid(AgentBaseDataObject objPC, String val)
    {
        // With no active StateManager the value is written in place, and on a detached object the
        // field is flagged in slot 3 so the change can be carried back on reattach.
        if (objPC.jdoFlags == 0 ||
            objPC.jdoStateManager == null) {
            objPC.guid = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
            return;
       }
       // When managed, the StateManager receives both the old and the new value and performs the
       // write itself.
       objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.guid, val);
    }

    private static String jdoGetnote(AgentBaseDataObject objPC)
    {
        // Same load-or-raw logic as the guid accessor, for relative field 1.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null &&
                !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
            return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.note);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.note;
    }

    private static void jdoSetnote(AgentBaseDataObject objPC, String val)
    {
        // Same direct-or-managed write as the guid setter, for relative field 1.
        if (objPC.jdoFlags == 0 ||
            objPC.jdoStateManager == null) {
            objPC.note = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
            return;
       }
       objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.note, val);
    }

    private static String jdoGetstatus(AgentBaseDataObject objPC)
    {
        // Relative field 2, with the same loading and detached rules as the guid getter.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null &&
                !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
            return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.status);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.status;
    }

    private static void jdoSetstatus(AgentBaseDataObject objPC, String val)
    {
        // Relative field 2. Outside management the write is local and is only flagged when
        // detached.
        if (objPC.jdoFlags == 0 ||
            objPC.jdoStateManager == null) {
            objPC.status = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
            return;
       }
       objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.status, val);
    }

    private static TweetLimitStructDataObject jdoGettweetLimit(AgentBaseDataObject objPC)
    {
        // Relative field 3. It uses the object variant of the StateManager call, so the result is
        // cast back to the struct type.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null &&
                !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))
            return (TweetLimitStructDataObject) objPC.jdoStateManager.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.tweetLimit);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"tweetLimit\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.tweetLimit;
    }

    private static void jdoSettweetLimit(AgentBaseDataObject objPC, TweetLimitStructDataObject val)
    {
        // Relative field 3, stored by reference whichever path is taken.
        if (objPC.jdoFlags == 0 ||
            objPC.jdoStateManager == null) {
            objPC.tweetLimit = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
            return;
       }
       objPC.jdoStateManager.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.tweetLimit, val);
    }

    private static String jdoGetuser(AgentBaseDataObject objPC)
    {
        // Relative field 4, with the same loading and detached rules as the guid getter.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null &&
                !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))
            return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.user);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.user;
    }

    private static void jdoSetuser(AgentBaseDataObject objPC, String val)
    {
        // Relative field 4. Outside management the write is local and is only flagged when
        // detached.
        if (objPC.jdoFlags == 0 ||
            objPC.jdoStateManager == null) {
            objPC.user = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
            return;
       }
       objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.user, val);
    }

    private static String jdoGetuserUsername(AgentBaseDataObject objPC)
    {
        // Uses relative field 7 because userUsername sorts last in jdoFieldNames.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null &&
                !objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount))
            return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.userUsername);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"userUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.userUsername;
    }

    private static void jdoSetuserUsername(AgentBaseDataObject objPC, String val)
    {
        // Relative field 7, matching the getter above.
        if (objPC.jdoFlags == 0 ||
            objPC.jdoStateManager == null) {
            objPC.userUsername = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
            }
            return;
       }
       objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.userUsername, val);
    }

    private static Long jdoGetuserId(AgentBaseDataObject objPC)
    {
        // Relative field 5. Long is boxed, so the object variant of the StateManager call is used
        // and null is a valid value.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null &&
                !objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount))
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.userId);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"userId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.userId;
    }

    private static void jdoSetuserId(AgentBaseDataObject objPC, Long val)
    {
        // Relative field 5, through the object-setting path of the StateManager.
        if (objPC.jdoFlags == 0 ||
            objPC.jdoStateManager == null) {
            objPC.userId = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
            }
            return;
       }
       objPC.jdoStateManager.setObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.userId, val);
    }

    private static String jdoGetuserName(AgentBaseDataObject objPC)
    {
        // Relative field 6, with the same loading and detached rules as the guid getter.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null &&
                !objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount))
            return objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.userName);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"userName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.userName;
    }

    private static void jdoSetuserName(AgentBaseDataObject objPC, String val)
    {
        // Relative field 6. Outside management the write is local and is only flagged when
        // detached.
        if (objPC.jdoFlags == 0 ||
            objPC.jdoStateManager == null) {
            objPC.userName = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
            }
            return;
       }
       objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.userName, val);
    }
}
