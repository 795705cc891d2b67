/*
 * A JDO-persistable record of a prominent user that adds a verified flag and a category to the
 * fields held by TwitterUserBaseDataObject. The constructors chain down to the full one, which
 * hands the shared fields to the superclass. Reads and writes of the two own fields go through
 * static jdoGet/jdoSet helpers. These defer to the StateManager while one manages the instance;
 * otherwise they touch the field directly and track loaded and dirty fields of a detached copy in
 * BitSets. The two own fields use local numbers 0 and 1 past the inherited field count, and the
 * superclass handles every other index.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.ProminentUser;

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

@PersistenceCapable(detachable="true")
@Inheritance(customStrategy = "complete-table")
public class ProminentUserDataObject extends TwitterUserBaseDataObject implements ProminentUser, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(ProminentUserDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private Boolean accountVerified;  // account can be verified
    @Persistent(defaultFetchGroup = "true")
    private String category;  // categorization... e.g., android, iphone, bieber, lady gaga, etc....

    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    /**
     * The order of names here fixes the local field numbers used by every switch and BitSet below:
     * accountVerified is 0 and category is 1. The absolute number is the local number plus
     * jdoInheritedFieldCount. This array is initialized in its declaration, ahead of the static
     * block, so it is ready before registerClass reads it.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final int jdoInheritedFieldCount;

static 
{
    jdoFieldTypes = __jdoFieldTypesInit();
    jdoFieldFlags = __jdoFieldFlagsInit();
    jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    // Registers the field metadata and a prototype instance with JDOImplHelper. This must run
    // after all four metadata fields above are set, because registerClass reads them.
    JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.ProminentUserDataObject"),
                                jdoFieldNames,
                                jdoFieldTypes,
                                jdoFieldFlags,
                                jdoPersistenceCapableSuperclass,
                                new ProminentUserDataObject());
}

    /**
     * The same guid always gives the same key string, because the kind is fixed to the simple
     * class name "ProminentUserDataObject".
     */
    public static String composeKey(String guid)
    {
        // Entity key is built from the datastore object "kind" and the guid.
        String key = KeyFactory.createKeyString(ProminentUserDataObject.class.getSimpleName(), guid);
        return key;
    }


    public ProminentUserDataObject()
    {
        // Every value the shorter constructors omit ends up null, including createdTime and
        // modifiedTime.
        this((String) null);
    }
    public ProminentUserDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public ProminentUserDataObject(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, String category)
    {
        this(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, category, null, null);
    }
    // Full constructor
    public ProminentUserDataObject(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, String category, Long createdTime, Long modifiedTime)
    {
        super(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, createdTime, modifiedTime);
        this.accountVerified = accountVerified;
        this.category = category;
    }


    @Override
    protected String createKey()
    {
        // Keys the entity on the guid held by the superclass, through composeKey.
        return composeKey(getGuid());
    }

    @Override
    public Boolean isAccountVerified()
    {
        // Going through the helper means a field that is not loaded is fetched from the
        // StateManager. Reading an unloaded field of a detached copy throws
        // JDODetachedFieldAccessException.
        return jdoGetaccountVerified(this);
    }
    public void setAccountVerified(Boolean accountVerified)
    {
        jdoSetaccountVerified(this, accountVerified);
    }

    @Override
    public String getCategory()
    {
        return jdoGetcategory(this);
    }
    public void setCategory(String category)
    {
        jdoSetcategory(this, category);
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        // The superclass map must be mutable, since both own fields are added to it under their
        // field names.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("accountVerified", jdoGetaccountVerified(this));
        dataMap.put("category", jdoGetcategory(this));

        return dataMap;
    }

    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals this one.
        // After that, superclass equality and a null-safe comparison of both own fields must all
        // hold.
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        if(super.equals(obj) == false) {
            return false;
        }

        // obj is a ProminentUser at this point
        ProminentUser thatObj = (ProminentUser) obj;
        // Null equals null; a null on only one side, or two unequal values, fails.
        if(
                (jdoGetaccountVerified(this) == null && thatObj.isAccountVerified() != null)
                || (jdoGetaccountVerified(this) != null && thatObj.isAccountVerified() == null)
                || (jdoGetaccountVerified(this) != null && !jdoGetaccountVerified(this).equals(thatObj.isAccountVerified()))) {
            return false;
        }
        if(
                (jdoGetcategory(this) == null && thatObj.getCategory() != null)
                || (jdoGetcategory(this) != null && thatObj.getCategory() == null)
                || (jdoGetcategory(this) != null && !jdoGetcategory(this).equals(thatObj.getCategory()))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Example: a super hash of 0, accountVerified TRUE (hash 1231) and a null category give 7,
        // then 31*7+1231=1448, then 31*1448+0=44888.
        int _hash = super.hashCode() + 7;

        int delta = 0;
        delta = (jdoGetaccountVerified(this) == null) ? 0 : jdoGetaccountVerified(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcategory(this) == null) ? 0 : jdoGetcategory(this).hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }


@Override
public void jdoMakeDirty(String fieldName)
{
    StateManager sm = jdoStateManager;
    if(sm != null)
        sm.makeDirty(this, fieldName);
    // Only a detached copy needs this local bookkeeping; a managed instance was already reported
    // to the StateManager above.
    if(jdoIsDetached() && fieldName != null) {
        String fldName = null;
        // Character 46 is '.', so a qualified name such as "pkg.ProminentUserDataObject.category"
        // is reduced to "category" before matching.
        if(fieldName.indexOf(46) >= 0)
            fldName = fieldName.substring(fieldName.lastIndexOf(46) + 1);
        else
            fldName = fieldName;
        for(int i = 0; i < jdoFieldNames.length; i++)
            if(jdoFieldNames[i].equals(fldName)) {
                // Slot 2 of jdoDetachedState holds the loaded-field bits and slot 3 holds the
                // dirty-field bits. A field can be marked dirty only if it was loaded when
                // detached; otherwise this throws.
                if(((BitSet)jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                    ((BitSet)jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                    return;
                } else {
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                }
            }

    }
    // Reached for names that are not own fields, and for instances that are not detached.
    super.jdoMakeDirty(fieldName);
}
@Override
public boolean jdoIsDetached()
{
    // Detached means no StateManager but detached state still present.
    if(jdoStateManager == null && jdoDetachedState != null)
        return true;
    else
        return false;
}
@Override
public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
{
    ProminentUserDataObject result = new ProminentUserDataObject();
    // A non-zero jdoFlags makes the get and set helpers route through the StateManager.
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
}
@Override
public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
{
    ProminentUserDataObject result = new ProminentUserDataObject();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    // Fills the key fields from the given object id, so the new instance carries the identity of a
    // stored entity.
    result.jdoCopyKeyFieldsFromObjectId(obj);
    return result;
}
@Override
public void jdoReplaceField(int index)
{
    if(jdoStateManager == null)
        throw new IllegalStateException("state manager is null");
    // Example: with N inherited fields, index N replaces accountVerified, N+1 replaces category,
    // and any other index is passed to the superclass.
    switch(index - jdoInheritedFieldCount) {
        case 0:
            accountVerified = (Boolean)jdoStateManager.replacingObjectField(this, index);
            break;

        case 1:
            category = jdoStateManager.replacingStringField(this, index);
            break;

        default:
            super.jdoReplaceField(index);
            break;
    }
}
@Override
public void jdoProvideField(int index)
{
    if(jdoStateManager == null)
        throw new IllegalStateException("state manager is null");
    switch(index - jdoInheritedFieldCount) {
        case 0:
            jdoStateManager.providedObjectField(this, index, accountVerified);
            break;

        case 1:
            jdoStateManager.providedStringField(this, index, category);
            break;

        default:
            super.jdoProvideField(index);
            break;
    }
}
/**
 * Copies a field value directly, with no StateManager involved; jdoCopyFields checks the
 * preconditions before calling it.
 */
protected final void jdoCopyField(ProminentUserDataObject obj, int index)
{
    switch(index - jdoInheritedFieldCount) {
        case 0:
            accountVerified = obj.accountVerified;
            break;

        case 1:
            category = obj.category;
            break;

        default:
            super.jdoCopyField(obj, index);
            break;
    }
}
@Override
public void jdoCopyFields(Object obj, int fieldNumbers[])
{
    if(jdoStateManager == null)
        throw new IllegalStateException("state manager is null");
    // Both objects must be this type and share one StateManager; a null field list is rejected
    // instead of copying nothing.
    if(fieldNumbers == null)
        throw new IllegalStateException("fieldNumbers is null");
    if(!(obj instanceof ProminentUserDataObject))
        throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.ProminentUserDataObject");
    ProminentUserDataObject other = (ProminentUserDataObject)obj;
    if(jdoStateManager != other.jdoStateManager)
        throw new IllegalArgumentException("state managers do not match");
    // Walks the field numbers from last to first, copying one at a time.
    for(int i = fieldNumbers.length - 1; i >= 0; i--)
        jdoCopyField(other, fieldNumbers[i]);

}
private static final String[] __jdoFieldNamesInit()
{
    return (new String[] {
        "accountVerified", "category"
    });
}
private static final Class[] __jdoFieldTypesInit()
{
    return (new Class[] {
        ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String")
    });
}
private static final byte[] __jdoFieldFlagsInit()
{
    return (new byte[] {
        21, 21
    });
}
protected static int __jdoGetInheritedFieldCount()
{
    return TwitterUserBaseDataObject.jdoGetManagedFieldCount();
}
protected static int jdoGetManagedFieldCount()
{
    // This class manages two fields beyond those of the superclass, so subclasses would number
    // their fields from here.
    return 2 + TwitterUserBaseDataObject.jdoGetManagedFieldCount();
}
private static Class __jdoPersistenceCapableSuperclassInit()
{
    return ___jdo$loadClass("com.daltenix.ws.data.TwitterUserBaseDataObject");
}
public static Class ___jdo$loadClass(String className)
{
    try
    {
        return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
    	// Turns a missing class into an Error, which the static initializer then fails with.
    	throw new NoClassDefFoundError(e.getMessage());
    }
}
private Object jdoSuperClone()
    throws CloneNotSupportedException
{
    ProminentUserDataObject o = (ProminentUserDataObject)super.clone();
    // The clone starts unmanaged: zero flags and no StateManager, so its helpers read and write
    // fields directly.
    o.jdoFlags = 0;
    o.jdoStateManager = null;
    return o;
}

    private static Boolean jdoGetaccountVerified(ProminentUserDataObject objPC) {
        // While managed, a loaded value is returned as is. Otherwise the StateManager supplies it
        // and also receives the current field value.
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null) {
            if(objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
                return objPC.accountVerified;
            return (Boolean)objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.accountVerified);
        }
        // An unmanaged, non-detached instance returns the raw field. A detached one does so only
        // if the field's loaded bit is set.
        if(!objPC.jdoIsDetached() || ((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
            return objPC.accountVerified;
        else
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"accountVerified\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    private static void jdoSetaccountVerified(ProminentUserDataObject objPC, Boolean val) {
        // When unmanaged, writes directly and sets the dirty bit if detached. When managed, hands
        // both the old and the new value to the StateManager.
        if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.accountVerified = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.accountVerified, val);
        }
    }

    private static String jdoGetcategory(ProminentUserDataObject objPC) {
        // Same path as the accountVerified getter, using local field number 1 and the String
        // accessors of the StateManager.
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null) {
            if(objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
                return objPC.category;
            return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.category);
        }
        if(!objPC.jdoIsDetached() || ((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
            return objPC.category;
        else
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"category\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    private static void jdoSetcategory(ProminentUserDataObject objPC, String val) {
        // Mirrors the accountVerified setter for local field number 1.
        if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.category = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
        } else {
            objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.category, val);
        }
    }

}
