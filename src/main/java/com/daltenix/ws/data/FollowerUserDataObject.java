/*
 * Stores a follower user record for JDO persistence in the App Engine datastore, adding two
 * nullable Boolean flags, account verification and default-profile-image use, to the fields kept
 * by TwitterUserBaseDataObject. Each read or write of the two flags goes through a static accessor
 * that defers to the StateManager when one is attached, or checks and marks the detached-state
 * bitsets when the object is detached. This class's field numbers start right after the
 * superclass's managed fields, so each per-field switch subtracts jdoInheritedFieldCount and
 * passes any other number up to the superclass. The static initializer fills the field metadata
 * arrays and registers the class with JDOImplHelper when the class is initialized.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.FollowerUser;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;

/**
 * Detachable, so instances can be used after their persistence manager lets go of them;
 * complete-table inheritance keeps the inherited persistent fields in this class's own table.
 */
@PersistenceCapable(detachable="true")
@Inheritance(customStrategy="complete-table")
public class FollowerUserDataObject extends TwitterUserBaseDataObject implements FollowerUser, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(FollowerUserDataObject.class.getName());
    
    /**
     * In the default fetch group, so it is loaded along with the object rather than on first
     * access.
     */
    @Persistent(defaultFetchGroup = "true")
    private Boolean accountVerified;

    @Persistent(defaultFetchGroup = "true")
    private Boolean usingDefaultProfileImage;

    /**
     * The datastore kind is the simple class name and the key name is the guid, so the same guid
     * always gives the same encoded key string; createKey relies on this for the object's own key.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(FollowerUserDataObject.class.getSimpleName(), guid);
        return key;
    }


    /**
     * Also used by jdoNewInstance and by the static initializer's registration, which need a blank
     * instance.
     */
    public FollowerUserDataObject()
    {
        this(null);
    }
    public FollowerUserDataObject(String guid)
    {
        // Every field but the guid starts as null, including the created and modified times.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public FollowerUserDataObject(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, Boolean usingDefaultProfileImage)
    {
        // Created and modified times are left null here.
        this(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, usingDefaultProfileImage, null, null);
    }
    public FollowerUserDataObject(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, Boolean usingDefaultProfileImage, Long createdTime, Long modifiedTime)
    {
        // The shared fields are stored by the superclass; the two flags below are assigned
        // directly, bypassing the accessors.
        super(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, createdTime, modifiedTime);
        this.accountVerified = accountVerified;
        this.usingDefaultProfileImage = usingDefaultProfileImage;
    }

    @Override
    protected String createKey()
    {
        // The key is derived only from the guid, so changing other fields never changes the key.
        return composeKey(getGuid());
    }

    @Override
    public Boolean isAccountVerified()
    {
        // Goes through the accessor so a persistent object can load the field on demand and a
        // detached one throws if this field was not detached.
        return jdoGetaccountVerified(this);
    }
    public void setAccountVerified(Boolean accountVerified)
    {
        // Goes through the accessor so the change is reported to the StateManager or recorded as
        // dirty when detached.
        jdoSetaccountVerified(this, accountVerified);
    }
    
    @Override
    public Boolean isUsingDefaultProfileImage()
    {
        return jdoGetusingDefaultProfileImage(this);
    }
    public void setUsingDefaultProfileImage(Boolean usingDefaultProfileImage)
    {
        jdoSetusingDefaultProfileImage(this, usingDefaultProfileImage);
    }


    @Override
    protected Map<String, Object> getDataMap()
    {
        // The superclass map already holds the shared fields; the two keys added here match the
        // field names.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("accountVerified", jdoGetaccountVerified(this));
        dataMap.put("usingDefaultProfileImage", jdoGetusingDefaultProfileImage(this));
        return dataMap;
    }


    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Exact class comparison, so an instance of a subclass is never equal to one of this
        // class.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        if(super.equals(obj) == false) return false;

        // The other object's flags are read through its public getters, so a detached field that
        // was not loaded throws here too.
        final FollowerUser thatObj = (FollowerUser) obj;
        // Null-safe: both null counts as equal, exactly one null as unequal, otherwise
        // Boolean.equals decides.
        if((jdoGetaccountVerified(this) == null && thatObj.isAccountVerified() != null) || (jdoGetaccountVerified(this) != null && thatObj.isAccountVerified() == null) || (jdoGetaccountVerified(this) != null && !jdoGetaccountVerified(this).equals(thatObj.isAccountVerified()))) return false;
        if((jdoGetusingDefaultProfileImage(this) == null && thatObj.isUsingDefaultProfileImage() != null) || (jdoGetusingDefaultProfileImage(this) != null && thatObj.isUsingDefaultProfileImage() == null) || (jdoGetusingDefaultProfileImage(this) != null && !jdoGetusingDefaultProfileImage(this).equals(thatObj.isUsingDefaultProfileImage()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Example: a super hash of 10 gives 17; accountVerified TRUE (hash 1231) gives 31*17+1231
        // = 1758; a null usingDefaultProfileImage adds 0, giving 31*1758 = 54498.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (jdoGetaccountVerified(this) == null) ? 0: jdoGetaccountVerified(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetusingDefaultProfileImage(this) == null) ? 0: jdoGetusingDefaultProfileImage(this).hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }



    @Override
    public void jdoMakeDirty(String fieldName)
    {
        // An attached object reports the change to its StateManager first.
        if(this.jdoStateManager != null)
        {
            this.jdoStateManager.makeDirty(this, fieldName);
        } 
        // For a detached object a qualified name is cut after its last dot, so
        // "x.FollowerUserDataObject.accountVerified" becomes "accountVerified".
        if(jdoIsDetached()
            && fieldName != null)
        {
            String fldName = null;
            if(fieldName.indexOf((int)'.') >= 0) {
                fldName = fieldName.substring(fieldName.lastIndexOf((int)'.') + 1);
            } 
            else {
                fldName = fieldName;
            }
            for (int i = 0; i < FollowerUserDataObject.jdoFieldNames.length; i++) {
                if(FollowerUserDataObject.jdoFieldNames[i].equals(fldName)) {
                    // Bit set in slot 2 means the field was detached; setting the same bit in slot
                    // 3 marks it dirty, and the method returns without calling the superclass.
                    if(((java.util.BitSet)this.jdoDetachedState[2]).get(i + FollowerUserDataObject.jdoInheritedFieldCount)) {
                        ((java.util.BitSet)this.jdoDetachedState[3]).set(i + FollowerUserDataObject.jdoInheritedFieldCount);
                        return;
                    } 
                    // Marking a field dirty that was never detached is rejected.
                    throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                }
            }
        }
        // Reached when the object is not detached or the name is not one of this class's two
        // fields.
        super.jdoMakeDirty(fieldName);
    }

    @Override
    public boolean jdoIsDetached() {
        // Detached means no StateManager but a detached-state array present; an attached or
        // brand-new object is not detached.
        if(this.jdoStateManager == null
            && this.jdoDetachedState != null) {
            return true;
        } 
        return false;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
    {
        FollowerUserDataObject result = new FollowerUserDataObject();
        // LOAD_REQUIRED is positive, so the getters ask the StateManager to load any field it
        // reports as not loaded.
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object obj)
    {
        FollowerUserDataObject result = new FollowerUserDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        // Fills the key fields of the new instance from the given object id.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    @Override
    public void jdoReplaceField(int index)
    {
        if(this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }

        // Example: with N inherited managed fields, index N is accountVerified and N+1 is
        // usingDefaultProfileImage; smaller indices go to the superclass.
        switch(index - FollowerUserDataObject.jdoInheritedFieldCount) {
            case 0:
                // The StateManager supplies the value to store, for example when loading from the
                // datastore.
                this.accountVerified = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
                break;
            case 1:
                this.usingDefaultProfileImage = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
                break;
            default:
                super.jdoReplaceField(index);
        }
    }
    
    @Override
    public void jdoProvideField(int index)
    {
        if(this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }

        switch(index - FollowerUserDataObject.jdoInheritedFieldCount) {
            case 0:
                // Hands the current raw value to the StateManager, for example when saving.
                this.jdoStateManager.providedObjectField(this, index, this.accountVerified);
                break;
            case 1:
                this.jdoStateManager.providedObjectField(this, index, this.usingDefaultProfileImage);
                break;
            default:
                super.jdoProvideField(index);
        }
    }

    /**
     * Copies raw field values without the accessors, so no loading, dirty marking or detach checks
     * happen.
     */
    protected final void jdoCopyField(FollowerUserDataObject obj, int index)
    {
        switch(index - FollowerUserDataObject.jdoInheritedFieldCount) {
            case 0:
                this.accountVerified = obj.accountVerified;
                break;
            case 1:
                this.usingDefaultProfileImage = obj.usingDefaultProfileImage;
                break;
            default:
                super.jdoCopyField(obj, index);
        }
    }
    @Override
    public void jdoCopyFields(Object obj, int[] indices)
    {
        if(this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if(indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if(!(obj instanceof FollowerUserDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.FollowerUserDataObject");
        }
        FollowerUserDataObject other = (FollowerUserDataObject) obj;
        // Copying is allowed only between objects managed by the same StateManager.
        if(this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }

        // Each listed field number is copied through jdoCopyField, which routes inherited numbers
        // to the superclass.
        for(int i = indices.length - 1; i >= 0; --i) {
            this.jdoCopyField(other, indices[i]);
        }
    }

    /**
     * The order here fixes the relative field numbers 0 and 1, and must match the types and flags
     * arrays and the switch cases above.
     */
    private static final String[] __jdoFieldNamesInit()
    {
        return new String[] {
                "accountVerified",
                "usingDefaultProfileImage",
        };
    }
    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[] {
                ___jdo$loadClass("java.lang.Boolean"),
                ___jdo$loadClass("java.lang.Boolean")
        };
    }
    private static final byte[] __jdoFieldFlagsInit()
    {
        return new byte[] {
                21,
                21
        };
    }
    /**
     * This class's fields are numbered after all of the superclass's managed fields.
     */
    protected static int __jdoGetInheritedFieldCount()
    {
        return TwitterUserBaseDataObject.jdoGetManagedFieldCount();
    }

    /**
     * The count grows by this class's two fields, so a subclass would number its own fields after
     * these.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 2 + TwitterUserBaseDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.daltenix.ws.data.TwitterUserBaseDataObject");
    }

    /**
     * These metadata fields are set once, in the static initializer below.
     */
    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    private static final String[] jdoFieldNames;
    private static final int jdoInheritedFieldCount;

    /**
     * The copy gets cleared flags and no StateManager, so it is not tied to this object's
     * persistence state.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        FollowerUserDataObject o = (FollowerUserDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }



    private static Boolean jdoGetaccountVerified(FollowerUserDataObject objPC)
    {
        // When the object is attached with positive flags and the StateManager says the field is
        // not loaded, the value comes from the StateManager instead of the raw field.
        if(objPC.jdoFlags > 0
            && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, FollowerUserDataObject.jdoInheritedFieldCount + 0)) {
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, FollowerUserDataObject.jdoInheritedFieldCount + 0, objPC.accountVerified);
        }
        // Slot 2 of the detached state records which fields were detached; reading one that was
        // not is an error.
        if(objPC.jdoIsDetached()
            && !((BitSet)objPC.jdoDetachedState[2]).get(FollowerUserDataObject.jdoInheritedFieldCount + 0)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"accountVerified\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.accountVerified;
    }
    private static void jdoSetaccountVerified(FollowerUserDataObject objPC, Boolean val)
    {
        // With no StateManager, or flags of 0, the field is written directly; a detached object
        // also gets the field's dirty bit set in slot 3.
        if(objPC.jdoFlags == 0
            || objPC.jdoStateManager == null) {
            objPC.accountVerified = val;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(FollowerUserDataObject.jdoInheritedFieldCount + 0);
            }
            return;
        }
        // An attached object passes the old and new values to the StateManager, which decides how
        // to store and track the change.
        objPC.jdoStateManager.setObjectField(objPC, FollowerUserDataObject.jdoInheritedFieldCount + 0, objPC.accountVerified, val);
    }
    /**
     * Same rules as the accountVerified getter, for relative field number 1.
     */
    private static Boolean jdoGetusingDefaultProfileImage(FollowerUserDataObject objPC)
    {
        if(objPC.jdoFlags > 0
            && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, FollowerUserDataObject.jdoInheritedFieldCount + 1)) {
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, FollowerUserDataObject.jdoInheritedFieldCount + 1, objPC.usingDefaultProfileImage);
        }
        if(objPC.jdoIsDetached()
            && !((BitSet)objPC.jdoDetachedState[2]).get(FollowerUserDataObject.jdoInheritedFieldCount + 1)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"usingDefaultProfileImage\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.usingDefaultProfileImage;
    }
    /**
     * Same rules as the accountVerified setter, for relative field number 1.
     */
    private static void jdoSetusingDefaultProfileImage(FollowerUserDataObject objPC, Boolean val)
    {
        if(objPC.jdoFlags == 0
            || objPC.jdoStateManager == null) {
            objPC.usingDefaultProfileImage = val;
            if(objPC.jdoIsDetached()) {
                ((java.util.BitSet)objPC.jdoDetachedState[3]).set(FollowerUserDataObject.jdoInheritedFieldCount + 1);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, FollowerUserDataObject.jdoInheritedFieldCount + 1, objPC.usingDefaultProfileImage, val);
    }



    /**
     * The metadata and inherited count must be set before registerClass, which receives them along
     * with a blank instance.
     */
    static
    {
        jdoFieldNames = FollowerUserDataObject.__jdoFieldNamesInit();
        jdoFieldTypes = FollowerUserDataObject.__jdoFieldTypesInit();
        jdoFieldFlags = FollowerUserDataObject.__jdoFieldFlagsInit();
        jdoInheritedFieldCount = FollowerUserDataObject.__jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = FollowerUserDataObject.__jdoPersistenceCapableSuperclassInit();
        javax.jdo.spi.JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.FollowerUserDataObject"), FollowerUserDataObject.jdoFieldNames, FollowerUserDataObject.jdoFieldTypes, FollowerUserDataObject.jdoFieldFlags, FollowerUserDataObject.jdoPersistenceCapableSuperclass, new FollowerUserDataObject());
    }
    /**
     * Turns a missing class into a NoClassDefFoundError carrying the original message, so the
     * static initializer needs no checked-exception handling.
     */
    public static Class ___jdo$loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
