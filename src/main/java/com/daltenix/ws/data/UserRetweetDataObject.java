/*
 * Defines the datastore entity for a retweet: the shared tweet fields live in TweetBaseDataObject,
 * and this class adds the poster's username, id and name. The class takes part in the JDO
 * persistence contract by hand. Every read and write of the three poster fields goes through
 * static accessors. These choose among a state manager (managed instance), the detached-state bit
 * sets (detached instance) or the plain field (transient instance). The three fields are numbered
 * 0, 1 and 2 after the inherited field count, and the replace, provide, copy and accessor methods
 * all share that numbering. A static block registers the class with JDOImplHelper when it loads.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserRetweet;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class UserRetweetDataObject extends TweetBaseDataObject implements UserRetweet, Detachable,
        javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(UserRetweetDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private String posterUsername;
    @Persistent(defaultFetchGroup = "true")
    private Long posterId;
    @Persistent(defaultFetchGroup = "true")
    private String posterName;

    /**
     * Builds an encoded datastore key string whose kind is the simple class name
     * "UserRetweetDataObject" and whose name is the given guid; createKey uses it so each entity's
     * key follows from its guid alone.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(UserRetweetDataObject.class.getSimpleName(), guid);
        return key;
    }

    public UserRetweetDataObject()
    {
        this(null);
    }

    public UserRetweetDataObject(String guid)
    {
        // Passes 17 nulls so this delegates to the full 18-argument constructor; createdTime and
        // modifiedTime are null as well.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public UserRetweetDataObject(String guid, String user, String userUsername, Long userId,
            String userName, Long statusId, String statusText, StreetAddressStruct streetAddress,
            GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime,
            String posterUsername, Long posterId, String posterName)
    {
        this(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress,
                geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime,
                posterUsername, posterId, posterName, null, null);
    }

    public UserRetweetDataObject(String guid, String user, String userUsername, Long userId,
            String userName, Long statusId, String statusText, StreetAddressStruct streetAddress,
            GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime,
            String posterUsername, Long posterId, String posterName,
            Long createdTime, Long modifiedTime)
    {
        // Shared tweet fields and both timestamps go to the superclass; the poster fields are then
        // assigned directly, skipping the JDO accessors, because no state manager is attached yet
        // during construction.
        super(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, createdTime, modifiedTime);
        this.posterUsername = posterUsername;
        this.posterId = posterId;
        this.posterName = posterName;
    }

    
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    @Override
    public String getPosterUsername()
    {
        return jdoGetposterUsername(this);
    }
    public void setPosterUsername(String posterUsername)
    {
        jdoSetposterUsername(this, posterUsername);
    }
    @Override
    public Long getPosterId()
    {
        return jdoGetposterId(this);
    }
    public void setPosterId(Long posterId)
    {
        jdoSetposterId(this, posterId);
    }
    @Override
    public String getPosterName()
    {
        return jdoGetposterName(this);
    }
    public void setPosterName(String posterName)
    {
        jdoSetposterName(this, posterName);
    }

    /**
     * Reads the poster fields through the JDO accessors, so on a detached copy this throws
     * JDODetachedFieldAccessException if any of them was not detached.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("posterUsername", jdoGetposterUsername(this));
        dataMap.put("posterId", jdoGetposterId(this));
        dataMap.put("posterName", jdoGetposterName(this));
        return dataMap;
    }

    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // UserRetweetDataObject even with identical field values.
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        if(! super.equals(obj)) {
            return false;
        }
        UserRetweet thatObj = (UserRetweet) obj;

        // Null-safe comparison: two nulls match, a null and a non-null differ, otherwise
        // String.equals decides. The other side is read through its interface getters, which can
        // also throw on a detached copy.
        if((jdoGetposterUsername(this) == null && thatObj.getPosterUsername() != null)
                || (jdoGetposterUsername(this) != null && thatObj.getPosterUsername() == null)
                || (jdoGetposterUsername(this) != null && ! jdoGetposterUsername(this).equals(thatObj.getPosterUsername())))
            return false;
        if((jdoGetposterId(this) == null && thatObj.getPosterId() != null)
                || (jdoGetposterId(this) != null && thatObj.getPosterId() == null)
                || (jdoGetposterId(this) != null && ! jdoGetposterId(this).equals(thatObj.getPosterId())))
            return false;
        if((jdoGetposterName(this) == null && thatObj.getPosterName() != null)
                || (jdoGetposterName(this) != null && thatObj.getPosterName() == null)
                || (jdoGetposterName(this) != null && ! jdoGetposterName(this).equals(thatObj.getPosterName())))
            return false;
        return true;
    }

    /**
     * Mixes the superclass hash with the three poster fields using the 31-multiplier pattern, null
     * counting as 0; for example with a superclass hash of 0 and all fields null: 7, then 217,
     * 6727 and finally 208537.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode();
        _hash = 7 + _hash;
        int delta = 0;
        if (jdoGetposterUsername(this) == null) {
            delta = 0;
        } else {
            delta = jdoGetposterUsername(this).hashCode();
        }
        _hash = 31 * _hash + delta;
        if (jdoGetposterId(this) == null) {
            delta = 0;
        } else {
            delta = jdoGetposterId(this).hashCode();
        }
        _hash = 31 * _hash + delta;

        if (jdoGetposterName(this) == null) {
            delta = 0;
        } else {
            delta = jdoGetposterName(this).hashCode();
        }
        _hash = 31 * _hash + delta;

        return _hash;
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(java.lang.String) */
    @Override
    public void jdoMakeDirty(String fieldName)
    {
        // On a managed instance the state manager records the change; the detached branch below is
        // skipped then, because jdoIsDetached is false while a state manager is attached.
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }

        if ( this.jdoIsDetached() && fieldName != null ) {
            String fldName = null;
            // Accepts a qualified name such as "pkg.UserRetweetDataObject.posterName" by keeping
            // only the part after the last dot, "posterName", before matching it against this
            // class's own field names.
            if ( fieldName.indexOf('.') >= 0 ) {
                fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
            } else {
                fldName = fieldName;
            }
            for ( int i = 0; i < jdoFieldNames.length; i++ ) {
                if ( jdoFieldNames[i].equals(fldName) ) {
                    // Slot 2 of the detached state marks fields that were detached, and slot 3
                    // marks fields modified since; a field can only be marked dirty if it was
                    // detached.
                    if ( ( (BitSet)this.jdoDetachedState[2] ).get(i + jdoInheritedFieldCount) ) {
                        ( (BitSet)this.jdoDetachedState[3] ).set(i + jdoInheritedFieldCount);
                        return;
                    }
                    else {
                        throw new JDODetachedFieldAccessException(
                                "You have just attempted to access a field/property that hasn't"
                                        + " been detached. Please detach it first before performing"
                                        + " this operation");
                    }
                }
            }
        }

        // Reached for managed instances, for names not declared in this class, and for a null
        // name, so inherited fields are handled by the superclass.
        super.jdoMakeDirty(fieldName);
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoIsDetached() */
    @Override
    public boolean jdoIsDetached()
    {
        // Detached means no state manager but detached-state data still present; a new transient
        // instance has neither, so it counts as not detached.
        if (this.jdoStateManager == null && this.jdoDetachedState != null) {
            return true;
        }

        return false;
    }
    
    //------------------------------------------------------------
    // <clinit>
    //------------------------------------------------------------
    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    /**
     * Set in its declaration, so it is filled before the static block below runs.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final int jdoInheritedFieldCount;
    static {
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        // The superclass's managed count becomes this class's offset; for example with an
        // inherited count of 10, posterId, posterName and posterUsername get absolute indexes 10,
        // 11 and 12.
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

        // Registers names, types, flags and the persistent superclass with JDO at class-load time,
        // plus a blank instance that the implementation can use to create more through
        // jdoNewInstance.
        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.UserRetweetDataObject"),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new UserRetweetDataObject());
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager) */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        UserRetweetDataObject result = new UserRetweetDataObject();
        // A positive jdoFlags together with the state manager makes the accessors route reads and
        // writes through that manager.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager,
     * java.lang.Object) */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        UserRetweetDataObject result = new UserRetweetDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Fills the key fields from the given object id so the new instance matches the identity
        // it was created for.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int) */
    @Override
    public void jdoReplaceField(int index)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // The incoming index is absolute across the class hierarchy; subtracting the inherited
        // count maps it to this class's own fields, and any other index goes to the superclass.
        switch (index - jdoInheritedFieldCount) {
            case 0:
                this.posterId = ((Long) jdoStateManager.replacingObjectField(this, index));

                break;
            case 1:
                this.posterName = jdoStateManager.replacingStringField(this, index);

                break;
            case 2:
                this.posterUsername = jdoStateManager.replacingStringField(this, index);

                break;
            default:
               super.jdoReplaceField(index);
                break;
        }
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int) */
    @Override
    public void jdoProvideField(int index)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Uses the same relative numbering as jdoReplaceField, but here the current values are
        // handed to the state manager instead of being replaced.
        switch (index - jdoInheritedFieldCount) {
            case 0:
                jdoStateManager.providedObjectField(this, index, this.posterId);

                break;
            case 1:
                jdoStateManager.providedStringField(this, index, this.posterName);

                break;
            case 2:
                jdoStateManager.providedStringField(this, index, this.posterUsername);

                break;
            default:
                super.jdoProvideField(index);
                break;
        }
    }

    /**
     * Copies one field straight from another instance, using the same index layout as the other
     * dispatch methods, without state-manager checks; jdoCopyFields performs those checks first.
     */
    protected final void jdoCopyField(UserRetweetDataObject obj, int index)
    {
        switch (index - jdoInheritedFieldCount) {
            case 0:
                this.posterId = obj.posterId;

                break;
            case 1:
                this.posterName = obj.posterName;

                break;
            case 2:
                this.posterUsername = obj.posterUsername;

                break;
            default:
                super.jdoCopyField(obj, index);
                break;
        }
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[]) */
    @Override
    public void jdoCopyFields(Object obj, int[] indices)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }

        if (!(obj instanceof UserRetweetDataObject)) {
            throw new IllegalArgumentException(
                    "object is not an object of type com.daltenix.ws.data.UserRetweetDataObject");
        }

        UserRetweetDataObject other = (UserRetweetDataObject) obj;

        // Both instances must be attached to the same state manager; otherwise the call is
        // rejected before any field is copied.
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }

        // Walks the index array from the end to the start, copying each listed field; an empty
        // array copies nothing.
        for (int i = indices.length - 1; i >= 0; --i) {
            jdoCopyField(other, indices[i]);
        }
    }

    //------------------------------------------------------------
    // Static Data Initializers
    //------------------------------------------------------------
    private static final String[] __jdoFieldNamesInit()
    {
        // The order here fixes the relative indexes used by every dispatch switch and accessor:
        // posterId 0, posterName 1, posterUsername 2. It must stay aligned with the types and
        // flags arrays.
        return new String[] { "posterId", "posterName", "posterUsername" };
    }

    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[] { ___jdo$loadClass("java.lang.Long"),
                ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
    }

    private static final byte[] __jdoFieldFlagsInit()
    {
        // One flag byte per field, in the same order as the names; all three fields use the same
        // value.
        return new byte[] { 21, 21, 21 };
    }

    protected static int __jdoGetInheritedFieldCount() {
        return TweetBaseDataObject.jdoGetManagedFieldCount();
    }
    /**
     * Subclasses use this total as their own inherited count, so adding or removing a persistent
     * field here must change the 3.
     */
    protected static int jdoGetManagedFieldCount() {
        return 3 + TweetBaseDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.daltenix.ws.data.TweetBaseDataObject");
    }

    public static Class ___jdo$loadClass(String className)
    {
        try {
            // Turns a missing class into NoClassDefFoundError, so a failure during static
            // initialisation appears as a class-loading error.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        // The clone starts unmanaged: clearing flags and state manager stops it from sharing the
        // original's persistence state.
        UserRetweetDataObject o = (UserRetweetDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    //------------------------------------------------------------
    // Field Accessors.
    //------------------------------------------------------------
    private static Long jdoGetposterId(UserRetweetDataObject objPC) {
        // For a managed instance, a field that is not yet loaded is fetched through the state
        // manager; a loaded field falls through to the plain field value.
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            if(!objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
                return ((Long) objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.posterId));
            }
        } else if(objPC.jdoIsDetached()) {
            // A detached copy may only read fields that were detached with it; otherwise the
            // access fails rather than returning a possibly stale null.
            if (!((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.posterId;
    }
    private static void jdoSetposterId(UserRetweetDataObject objPC, Long val) {
        // Transient or detached instances write the field directly, and a detached copy also sets
        // its modified bit in slot 3; managed instances let the state manager apply the change and
        // track it, passing both old and new values.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.posterId = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.posterId, val);
        }
    }

    private static String jdoGetposterName(UserRetweetDataObject objPC) {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            // Same read path as posterId at relative index 1, using the String-specific state
            // manager call.
            if(!objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
                return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.posterName);
            }
        } else if(objPC.jdoIsDetached()) {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.posterName;
    }
    /**
     * Same write rules as jdoSetposterId, applied to relative index 1.
     */
    private static void jdoSetposterName(UserRetweetDataObject objPC, String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.posterName = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.posterName, val);
        }
    }

    private static String jdoGetposterUsername(UserRetweetDataObject objPC) {
        if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null)) {
            // Same read path at relative index 2, the last of this class's fields.
            if(!objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
                return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.posterUsername);
            }
        } else if(objPC.jdoIsDetached()) {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.posterUsername;
    }
    /**
     * Same write rules as the other setters, for relative index 2.
     */
    private static void jdoSetposterUsername(UserRetweetDataObject objPC, String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.posterUsername = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.posterUsername, val);
        }
    }

}
