/*
 * Persists one follower relationship, a prominent user plus a follower and a follow status, as a
 * JDO entity in the App Engine datastore, identified by a guid. The public getters and setters
 * route every read and write through static jdoGet/jdoSet helpers. Those helpers defer to the
 * attached StateManager when one is present; otherwise they touch the fields directly and record
 * changes in the detached-state bitsets. The follower is held as an embedded
 * TwitterUserStructDataObject. Field numbers 0 to 3 follow the order of jdoFieldNames and are
 * offset by jdoInheritedFieldCount; the replace, provide, copy and accessor methods all share
 * these numbers, so the name, type and flag arrays must keep the same order.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.ProminentUserFollower;
import com.daltenix.ws.TwitterUserStruct;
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
 * Setting detachable="true" lets instances leave the persistence context while carrying
 * jdoDetachedState, which the accessors and jdoMakeDirty below read.
 */
@PersistenceCapable(detachable="true")
public class ProminentUserFollowerDataObject extends KeyedDataObject implements ProminentUserFollower, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(ProminentUserFollowerDataObject.class.getName());

    // [1] Primary key.
    @Persistent(defaultFetchGroup = "true")
    private String guid;
    @Persistent(defaultFetchGroup = "true")
    private String prominentUser;
    /**
     * The follower is embedded, not stored as its own entity. Each of its six members becomes a
     * column of this entity named with a followerUser prefix, for example uuid becomes
     * followerUseruuid.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members =
        {
       @Persistent(name = "uuid", columns = @Column(name = "followerUseruuid")),
       @Persistent(name = "user", columns = @Column(name = "followerUseruser")),
       @Persistent(name = "userUsername", columns = @Column(name = "followerUseruserUsername")),
       @Persistent(name = "userId", columns = @Column(name = "followerUseruserId")),
       @Persistent(name = "userName", columns = @Column(name = "followerUseruserName")),
       @Persistent(name = "role", columns = @Column(name = "followerUserrole"))
        })
    private TwitterUserStructDataObject followerUser;
    @Persistent(defaultFetchGroup = "true")
    private String followStatus;


    /**
     * Builds an encoded datastore key string whose kind is the simple class name
     * "ProminentUserFollowerDataObject" and whose name is the given guid, so equal guids always
     * yield equal keys.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(ProminentUserFollowerDataObject.class.getSimpleName(), guid);
        return key;
    }


    /**
     * This constructor passes a null guid down the chain, so even a no-arg instance gets a freshly
     * generated GUID and a rebuilt key. That includes instances made by the JDO runtime and the
     * registration prototype.
     */
    public ProminentUserFollowerDataObject()
    {
        this(null);
    }

    public ProminentUserFollowerDataObject(String guid)
    {
        this(guid, null, null, null, null, null);
    }

    public ProminentUserFollowerDataObject(String guid, String prominentUser, TwitterUserStruct followerUser, String followStatus)
    {
        this(guid, prominentUser, followerUser, followStatus, null, null);
    }

    /**
     * The timestamps go to the superclass before generatePK runs, and the key is rebuilt inside
     * generatePK once the guid is set.
     */
    public ProminentUserFollowerDataObject(String guid, String prominentUser, TwitterUserStruct followerUser, String followStatus, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        generatePK(guid);
        this.prominentUser = prominentUser;
        
        // The caller's struct is copied through its six getters into a new
        // TwitterUserStructDataObject, so the embedded member always has the persistable type and
        // is never the caller's instance.
        if(followerUser != null) {
            this.followerUser = new TwitterUserStructDataObject(followerUser.getUuid(), followerUser.getUser(), followerUser.getUserUsername(), followerUser.getUserId(), followerUser.getUserName(), followerUser.getRole());
        } else {
            this.followerUser = null;
        }
        this.followStatus = followStatus;
    }


    public String getGuid()
    {
        return jdoGetguid(this);
    }
    public void setGuid(String guid)
    {
        generatePK(guid);
    }
    /**
     * A null guid is replaced by GUID.generate(); any other value, including an empty string, is
     * kept as given. The value is written through jdoSetguid, so a managed instance reports the
     * change to its StateManager.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }

        // Updates the key after the pk has been changed.
        rebuildKey();
    }

    /**
     * The key is built from getGuid(), so it reflects whatever guid generatePK last stored.
     */
    protected String createKey()
    {
        return composeKey(getGuid());
    }


    public String getProminentUser()
    {
        return jdoGetprominentUser(this);
    }
    public void setProminentUser(String prominentUser)
    {
        jdoSetprominentUser(this, prominentUser);
    }

    public TwitterUserStruct getFollowerUser()
    {
        return jdoGetfollowerUser(this);
    }
    /**
     * A TwitterUserStructDataObject argument is stored as is and shares the caller's instance. Any
     * other TwitterUserStruct is copied field by field into a new data object. A null argument
     * clears the field and logs at INFO.
     */
    public void setFollowerUser(TwitterUserStruct followerUser)
    {
        if(followerUser == null) {
            jdoSetfollowerUser(this, null);
            if(log.isLoggable(Level.INFO)) log.info("ProminentUserFollowerDataObject.setFollowerUser(TwitterUserStruct followerUser): Arg followerUser is null.");
        } else if(followerUser instanceof TwitterUserStructDataObject) {
            jdoSetfollowerUser(this, (TwitterUserStructDataObject) followerUser);
        } else if(followerUser instanceof TwitterUserStruct) {
            jdoSetfollowerUser(this, new TwitterUserStructDataObject(followerUser.getUuid(), followerUser.getUser(), followerUser.getUserUsername(), followerUser.getUserId(), followerUser.getUserName(), followerUser.getRole()));
        } else {
            jdoSetfollowerUser(this, new TwitterUserStructDataObject());
            if(log.isLoggable(Level.WARNING)) log.warning("ProminentUserFollowerDataObject.setFollowerUser(TwitterUserStruct followerUser): Arg followerUser is of an invalid type.");
        }
    }

    public String getFollowStatus()
    {
        return jdoGetfollowStatus(this);
    }
    public void setFollowStatus(String followStatus)
    {
        jdoSetfollowStatus(this, followStatus);
    }


    /**
     * Extends the superclass map with the four persistent fields under their field names. The
     * follower entry is the embedded data object itself, not a copy.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("prominentUser", jdoGetprominentUser(this));
        dataMap.put("followerUser", jdoGetfollowerUser(this));
        dataMap.put("followStatus", jdoGetfollowStatus(this));

        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        // The test uses exact class equality, so an instance never equals an instance of a
        // subclass, even when all fields match.
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be ProminentUserFollower at this point
        
        // Compare super class data first.
        if(! super.equals(obj)) {
            return false;
        }

        
        // The other object's values are read through its public getters. If it is detached without
        // one of these fields, the comparison throws JDODetachedFieldAccessException rather than
        // returning false.
        ProminentUserFollower thatObj = (ProminentUserFollower) obj;
        if( !( (jdoGetguid(this) == null && thatObj.getGuid() == null)
                || (jdoGetguid(this) != null && thatObj.getGuid() != null && jdoGetguid(this).equals(thatObj.getGuid())) ) ) {
            return false;
        }
        if( !( (jdoGetprominentUser(this) == null && thatObj.getProminentUser() == null)
                || (jdoGetprominentUser(this) != null && thatObj.getProminentUser() != null && jdoGetprominentUser(this).equals(thatObj.getProminentUser())) ) ) {
            return false;
        }
        if( !( (jdoGetfollowerUser(this) == null && thatObj.getFollowerUser() == null)
                || (jdoGetfollowerUser(this) != null && thatObj.getFollowerUser() != null && jdoGetfollowerUser(this).equals(thatObj.getFollowerUser())) ) ) {
            return false;
        }
        if( !( (jdoGetfollowStatus(this) == null && thatObj.getFollowStatus() == null)
                || (jdoGetfollowStatus(this) != null && thatObj.getFollowStatus() != null && jdoGetfollowStatus(this).equals(thatObj.getFollowStatus())) ) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // The superclass hash is offset by 7, then each field is folded in as 31*hash + fieldHash,
        // with null counting as 0. With a superclass hash of 0 and all four fields null, the steps
        // are 7, 217, 6727, 208537 and 6464647.
        int _hash = super.hashCode();
        _hash += 7;

        int delta = 0;
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        _hash = 31*_hash + delta;
        
        delta = (jdoGetprominentUser(this) == null) ? 0 : jdoGetprominentUser(this).hashCode();
        _hash = 31*_hash + delta;
        
        delta = (jdoGetfollowerUser(this) == null) ? 0 : jdoGetfollowerUser(this).hashCode();
        _hash = 31*_hash + delta;

        delta = (jdoGetfollowStatus(this) == null) ? 0 : jdoGetfollowStatus(this).hashCode();
        _hash = 31*_hash + delta;
        
        return _hash;
    }

    /**
     * Per the JDO detached-state layout, element 2 is a BitSet of loaded fields and element 3 is a
     * BitSet of modified fields, both indexed by absolute field number.
     */
    protected Object[] jdoDetachedState;
    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    private static final String[] jdoFieldNames;
    /**
     * Number of managed fields owned by KeyedDataObject. Local field i has absolute number i plus
     * this count.
     */
    private static final int jdoInheritedFieldCount;

    /**
     * Lets the StateManager swap in a new detached-state array. Calling it on an instance without
     * a StateManager is an error.
     */
    public final synchronized void jdoReplaceDetachedState()
            {
 
            if(jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
 
            jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
            }
    public void jdoMakeDirty(String fieldName)
            {
 
            if(jdoStateManager != null)
            jdoStateManager.makeDirty(this, fieldName);
 
            // A detached instance has no StateManager to notify, so the dirty mark goes straight
            // into the modified bitset.
            if(jdoIsDetached() && fieldName != null)
            {
            String fldName = null;
            // A qualified name is reduced to the part after its last dot, so
            // "x.ProminentUserFollowerDataObject.guid" matches "guid".
            if(fieldName.indexOf('.') >= 0)
            fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            else
            fldName = fieldName;
 
            for(int i = 0; i < jdoFieldNames.length; i++)
            if(jdoFieldNames[i].equals(fldName))
            {
            // The field must have been detached (loaded bit set) before it can be marked modified.
            // Otherwise its value was never brought along, and the method throws.
            if(((BitSet)jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
       
   ((BitSet)jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
            else
            throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
 
            return;
            }

            }
 
            // Names that match none of this class's four fields, or any name when the instance is
            // not detached, go on to the superclass.
            super.jdoMakeDirty(fieldName);
            }


    /**
     * Detached means no StateManager but a detached-state array present. A transient instance has
     * both null and so is not detached.
     */
    public boolean jdoIsDetached()
    {
        if(jdoStateManager == null &&
            jdoDetachedState != null)
        return true;
        else
        return false;
    }


    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        ProminentUserFollowerDataObject result = new ProminentUserFollowerDataObject();
        // A positive jdoFlags makes the getters ask the StateManager for fields it reports as not
        // loaded.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        ProminentUserFollowerDataObject result = new ProminentUserFollowerDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // The key fields are taken from the supplied object id.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }
    public void jdoReplaceField(int index)
            {
 
            if(jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
 
 
            // Absolute field numbers are converted to local ones. With 3 inherited fields, index 5
            // maps to case 2, guid, and any index below 3 falls to the default and reaches the
            // superclass.
            switch(index - jdoInheritedFieldCount)
            {
            case 0: // followStatus
            followStatus = jdoStateManager.replacingStringField(this, index);
            return;
 
            case 1: // followerUser
            followerUser = (com.daltenix.ws.data.TwitterUserStructDataObject)
jdoStateManager.replacingObjectField(this, index);
            return;
 
            case 2: // guid
            guid = jdoStateManager.replacingStringField(this, index);
            return;
 
            case 3: // prominentUser
            prominentUser = jdoStateManager.replacingStringField(this, index);
            return;
 
            default:
            super.jdoReplaceField(index);
            return;
            }
            }
 
 
    public void jdoProvideField(int index)
            {
 
            if(jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
 
            switch(index - jdoInheritedFieldCount)
            {
            case 0: // followStatus
            jdoStateManager.providedStringField(this, index, followStatus);
            return;
 
            case 1: // followerUser
            jdoStateManager.providedObjectField(this, index, followerUser);
            return;
 
            case 2: // guid
            jdoStateManager.providedStringField(this, index, guid);
            return;
 
            case 3: // prominentUser
            jdoStateManager.providedStringField(this, index, prominentUser);
            return;
 
            default:
            super.jdoProvideField(index);
            return;
            }
            }
 
 
    /**
     * No StateManager or type check is done here; jdoCopyFields performs those checks before
     * calling this method for each index.
     */
    protected final void jdoCopyField(ProminentUserFollowerDataObject obj, int index)
            {
 
            switch(index - jdoInheritedFieldCount)
            {
            case 0: // followStatus
            followStatus = obj.followStatus;
            return;
 
            case 1: // followerUser
            followerUser = obj.followerUser;
            return;
 
            case 2: // guid
            guid = obj.guid;
            return;
 
            case 3: // prominentUser
            prominentUser = obj.prominentUser;
            return;
 
            default:
            super.jdoCopyField(obj, index);
            return;
            }
            }
 
    public void jdoCopyFields(Object obj, int[] indices)
            {
 
            if(jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
 
            if(indices == null)
            throw new IllegalStateException("fieldNumbers is null");
 
            if(!(obj instanceof ProminentUserFollowerDataObject))
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.ProminentUserFollowerDataObject");
 
            ProminentUserFollowerDataObject other = (ProminentUserFollowerDataObject) obj;
 
            // Copying is only allowed between instances managed by the same StateManager.
            if(jdoStateManager != other.jdoStateManager)
            throw new IllegalArgumentException("state managers do not match");
 
            int[] fieldNumbers = indices;
            // Indices are processed from last to first. An empty array copies nothing and raises
            // no error.
            int i = fieldNumbers.length - 1;
            if(i >= 0)
            do
            {
            int index = fieldNumbers[i];
            jdoCopyField(other, index);
            } while(--i >= 0);
            }
 
 
    private static final String[] __jdoFieldNamesInit()
    {
        return new String[] {"followStatus","followerUser","guid","prominentUser"};
    }
 
 
    private static final Class[] __jdoFieldTypesInit() {
        return new Class[] {  ___jdo$loadClass("java.lang.String"),  ___jdo$loadClass("com.daltenix.ws.data.TwitterUserStructDataObject"),  ___jdo$loadClass("java.lang.String"),  ___jdo$loadClass("java.lang.String")  };
    }
 
    private static final byte[] __jdoFieldFlagsInit() {
        return new byte[] {  21,21,21,21  };
    }
 
 
    /**
     * The inherited count is the superclass's total managed field count, which sets where this
     * class's numbering begins.
     */
    protected static int __jdoGetInheritedFieldCount()
    {
        return KeyedDataObject.jdoGetManagedFieldCount();
    }
 
 
    /**
     * Four fields of its own plus all inherited fields. A subclass would use this total as its own
     * offset.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 4 + KeyedDataObject.jdoGetManagedFieldCount();
    }
 
 
    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
    }
 
 
    /**
     * The metadata arrays must be built before registerClass is called, because registration
     * passes them to JDOImplHelper together with a prototype instance. Building that prototype
     * runs the no-arg constructor and therefore generates a GUID.
     */
    static
    {
            jdoFieldNames = __jdoFieldNamesInit();
 
            jdoFieldTypes = __jdoFieldTypesInit();
 
            jdoFieldFlags = __jdoFieldFlagsInit();
 
            jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
 
            jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
 
            JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.ProminentUserFollowerDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ProminentUserFollowerDataObject());
    }
 
    /**
     * A missing class is rethrown as NoClassDefFoundError, an Error, so a failure during the
     * static initializer stops the class from loading rather than surfacing as a checked
     * exception.
     */
    public static Class ___jdo$loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
 
    /**
     * The clone has its flags cleared and its StateManager detached, so it is not managed
     * alongside the original.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        ProminentUserFollowerDataObject o = (ProminentUserFollowerDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }
 
    private static String jdoGetfollowStatus(ProminentUserFollowerDataObject objPC)
    {
        // For a managed instance whose followStatus the StateManager reports as not loaded, the
        // StateManager supplies the value. A detached instance that lacks the field throws. In
        // every other case the raw field is returned.
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.followStatus);
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"followStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
        return objPC.followStatus;
    }
 
    private static void jdoSetfollowStatus(ProminentUserFollowerDataObject objPC, String val)
    {
        // For a managed instance the write goes through the StateManager, which tracks it.
        // Otherwise the field is written directly and, if detached, field 0's modified bit is set
        // so the change persists when the object is reattached.
        if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
        objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.followStatus, val);
        else
        {
        objPC.followStatus = val;
        if(objPC.jdoIsDetached())
        ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
        }
        }
 
    private static TwitterUserStructDataObject jdoGetfollowerUser(ProminentUserFollowerDataObject objPC)
    {
        // The same load, detached check and direct read as for followStatus, applied at local
        // field 1.
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
        return (TwitterUserStructDataObject)objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.followerUser);
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"followerUser\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
        return objPC.followerUser;
    }
 
    private static void jdoSetfollowerUser(ProminentUserFollowerDataObject objPC, TwitterUserStructDataObject val)
    {
        // A managed write is reported to the StateManager; an unmanaged write sets field 1's
        // modified bit when the instance is detached.
        if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
        objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.followerUser, val);
        else
        {
        objPC.followerUser = val;
        if(objPC.jdoIsDetached())
        ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
        }
        }
 
    private static String jdoGetguid(ProminentUserFollowerDataObject objPC)
    {
        // Guid is local field 2. Reading it on a detached copy that left it out throws instead of
        // returning null.
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid);
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
        return objPC.guid;
    }
 
    private static void jdoSetguid(ProminentUserFollowerDataObject objPC, String val)
    {
        // This setter is the one generatePK uses. Under management the StateManager receives both
        // the old and the new guid.
        if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
        objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid, val);
        else
        {
        objPC.guid = val;
        if(objPC.jdoIsDetached())
        ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
        }
        }
 
    private static String jdoGetprominentUser(ProminentUserFollowerDataObject objPC)
    {
        // Prominent user is local field 3 and follows the same load-or-throw rules.
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.prominentUser);
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"prominentUser\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        else
        return objPC.prominentUser;
    }
 
    private static void jdoSetprominentUser(ProminentUserFollowerDataObject objPC, String val)
    {
        // The same write path as the other setters, marking local field 3 as modified on a
        // detached instance.
        if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
        objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.prominentUser, val);
        else
        {
        objPC.prominentUser = val;
        if(objPC.jdoIsDetached())
        ((BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
        }
        }

}
