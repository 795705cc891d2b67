/*
 * Persistent record of a subject user: it adds one string field, user, to the Twitter-user fields
 * inherited from TwitterUserBaseDataObject and is stored in the App Engine datastore under a key
 * built from the guid. Every read and write of user goes through the static jdoGetuser and
 * jdoSetuser, which touch the field directly or hand the access to the attached JDO StateManager,
 * depending on jdoFlags and on whether a manager is attached. A detached copy has no manager but
 * holds detached state, where BitSet slot 2 marks the fields that were loaded and slot 3 the
 * fields that were changed. This class's field numbers are its local index plus the superclass's
 * managed field count, so user is absolute field jdoInheritedFieldCount + 0.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.SubjectUser;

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
@Inheritance(customStrategy="complete-table")
public class SubjectUserDataObject extends TwitterUserBaseDataObject implements SubjectUser, Detachable,
        javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(SubjectUserDataObject.class.getName());

    /**
     * Kept in the default fetch group, so user is loaded together with the rest of the object.
     */
    @Persistent(defaultFetchGroup = "true")
    private String user;

    /**
     * Builds an encoded datastore key string whose kind is the simple class name and whose name is
     * the guid, so the same guid always yields the same key.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(SubjectUserDataObject.class.getSimpleName(), guid);
        return key;
    }


    public SubjectUserDataObject()
    {
        // Chains to the guid constructor with a null guid.
        this(null);
    }
    public SubjectUserDataObject(String guid)
    {
        // Calls the full constructor with the guid followed by 21 nulls, so every other field
        // starts null.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public SubjectUserDataObject(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, String user)
    {
        // Passes null for createdTime and modifiedTime.
        this(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, user, null, null);
    }
    public SubjectUserDataObject(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, String user, Long createdTime, Long modifiedTime)
    {
        super(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, createdTime, modifiedTime);
        // Assigned straight to the field and not through setUser, so construction never involves a
        // state manager.
        this.user = user;
    }

    @Override
    protected String createKey()
    {
        // The key depends only on the guid, so the guid must be set before the key is created.
        return composeKey(getGuid());
    }


    @Override
    public String getUser()
    {
        // Reads through the accessor, so a managed instance may load the value on demand, and a
        // detached copy that lacks user throws.
        return this.jdoGetuser(this);
    }
    public void setUser(String user)
    {
        this.jdoSetuser(this, user);
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        // Relies on super.getDataMap() returning a mutable map.
        dataMap.put("user", this.jdoGetuser(this));
        return dataMap;
    }


    @Override
    public boolean equals(final Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals this
        // one.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            // comparing apples and oranges...
            return false;
        }

        boolean parentEquals = super.equals(obj);
        if(parentEquals == false) {
            return false;
        }

        SubjectUser thatObj = (SubjectUser) obj;  // already checked, we know we are OK...
        // Null-safe comparison: two nulls count as equal, and exactly one null does not.
        if( ( (this.jdoGetuser(this) == null) && (thatObj.getUser() != null) )
            || ( (this.jdoGetuser(this) != null) && (thatObj.getUser() == null) )
            || ( (this.jdoGetuser(this) != null) && ! this.jdoGetuser(this).equals(thatObj.getUser())  )
          ) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Example: a parent hash of 10 becomes 17; with a null user the result is 31 * 17 + 0 =
        // 527.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (this.jdoGetuser(this) == null) ? 0 :  this.jdoGetuser(this).hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    
    
    @Override
    public void jdoMakeDirty(String fieldName)
    {
        // Any attached manager is told first; the detached bookkeeping below only applies when no
        // manager is present.
        if(jdoStateManager != null) {
            jdoStateManager.makeDirty(this, fieldName); 
        }
        if( jdoIsDetached() && (fieldName != null) ) {
            // Find our own field name, if a dotted full name has been given.
            String fldName = null;
            if (fieldName.indexOf('.') >= 0) {
                // A qualified name such as "pkg.SubjectUserDataObject.user" is cut to "user".
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            } else {
                fldName = fieldName;
            }

            // Find index of field
            for (int i = 0; i < jdoFieldNames.length; ++i) {
                // Only this class's own field names are searched; inherited names fall through to
                // the superclass.
                if (jdoFieldNames[i].equals(fldName)) {
                    // The detached bitsets are indexed by absolute field number, hence the offset.
                    if(((java.util.BitSet)jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                        ((java.util.BitSet)jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        return;
                    } else {
                        // A detached copy may not mark a field dirty that was never loaded into
                        // it.
                        throw new JDODetachedFieldAccessException(
                                "You have just attempted to access a field/property that hasn't"
                                        + " been detached. Please detach it first before performing this operation");
                    }
                }
            }
        }
    
        // Reached when the object is not detached, the name is null, or the name is not one of
        // this class's fields.
        super.jdoMakeDirty(fieldName);
    }
    
    
    @Override
    public boolean jdoIsDetached()
    {
        // Detached means no manager is attached but detached state is present.
        if(jdoStateManager == null && jdoDetachedState != null) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance( StateManager sm)
    {
        SubjectUserDataObject result = new SubjectUserDataObject();
        // With flags at 1 and a manager set, jdoGetuser asks the manager whenever user is not yet
        // loaded.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance( StateManager sm, Object oid)
    {
        SubjectUserDataObject result = new SubjectUserDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Fills the key fields from the given object id.
        result.jdoCopyKeyFieldsFromObjectId( oid );
        return result;
    }

    @Override
    public void jdoReplaceField( int index)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Local index 0 is user; every other index belongs to an inherited field.
        switch( index - jdoInheritedFieldCount)
        {
            case 0 :
                this.user = jdoStateManager.replacingStringField( this, index);
                break;
            default :
                super.jdoReplaceField( index);
        }
    }

    @Override
    public void jdoProvideField( int index)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch( index - jdoInheritedFieldCount)
        {
            case 0 :
                jdoStateManager.providedStringField( this, index, this.user);
                break;
            default :
                super.jdoProvideField( index);
        }
    }

    /**
     * Copies the field without any checks, so it must only be called after the checks made in
     * jdoCopyFields.
     */
    protected final void jdoCopyField( SubjectUserDataObject obj, int index)
    {
        switch( index - jdoInheritedFieldCount)
        {
            case 0 :
                this.user = obj.user;
                break;
            default :
                super.jdoCopyField( obj, index);
        }
    }

    @Override
    public void jdoCopyFields( Object obj, int[] indices)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException( "state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException( "fieldNumbers is null");
        }
        if (!( obj instanceof SubjectUserDataObject)) {
           throw new IllegalArgumentException( "object is not an object of type com.daltenix.ws.data.SubjectUserDataObject");
        }
        SubjectUserDataObject other = ( SubjectUserDataObject)obj;
        // Both objects must share one state manager.
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException( "state managers do not match");
        }
        // Walks the indices from last to first, copying each one through jdoCopyField.
        for (int i = indices.length - 1; i >= 0; --i) {
            jdoCopyField( other, indices[i]);
        }
    }

    /**
     * The names, types and flags arrays are parallel, with entry 0 describing user.
     */
    private static final String[] __jdoFieldNamesInit()
    {
        return new String[] {
                 "user"
                };
    }

    private static final Class
[] __jdoFieldTypesInit() {
    return new Class[] {
             ___jdo$loadClass("java.lang.String")
            };
}

    private static final byte[] __jdoFieldFlagsInit() {
        return new byte[] {
                 21
                };
    }


    private static final Class[] jdoFieldTypes;
    /**
     * Initialized inline before the static block, so the name array already exists when the block
     * runs and when jdoMakeDirty searches it.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();

    private static final byte[] jdoFieldFlags;

    private static final Class jdoPersistenceCapableSuperclass;

    private static final int jdoInheritedFieldCount;

    static {
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        // Example: if the superclass manages 5 fields, user is absolute field 5 and this class
        // manages 6 in all.
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        
        // Registers this class's metadata together with a fresh instance; that construction runs
        // during class initialization, after all the arrays above are set.
        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.SubjectUserDataObject"),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new com.daltenix.ws.data.SubjectUserDataObject());
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoGetManagedFieldCount()
     */
    protected static int __jdoGetInheritedFieldCount()
    {
        // The superclass's total becomes this class's offset.
        return TwitterUserBaseDataObject.jdoGetManagedFieldCount();
    }

    protected static int jdoGetManagedFieldCount()
      {
        // One own field plus all inherited ones.
        return 1 + TwitterUserBaseDataObject.jdoGetManagedFieldCount();
      }

    private static Class __jdoPersistenceCapableSuperclassInit()
       {
        return ___jdo$loadClass("com.daltenix.ws.data.TwitterUserBaseDataObject");
       }

    public static Class ___jdo$loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an error, so a missing class fails class
            // initialization.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoClone()
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        SubjectUserDataObject copy = (SubjectUserDataObject)super.clone();
        // The clone is unmanaged: its flags are cleared and it has no state manager.
        copy.jdoFlags = 0;
        copy.jdoStateManager = null;
        return copy;
    }
    
    private static String jdoGetuser(SubjectUserDataObject pc)
    {
      // The field is read directly when the flags are zero or negative, no manager is attached, or
      // the manager reports the field as loaded.
      if (pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, 0 + SubjectUserDataObject.jdoInheritedFieldCount)) {
        // A detached copy whose loaded bit for user is clear throws instead of returning a stale
        // null.
        if (pc.jdoIsDetached() && !((BitSet) pc.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return pc.user;
      }
      // Otherwise the manager supplies the value, given the current one.
      return pc.jdoStateManager.getStringField(pc, 0 + SubjectUserDataObject.jdoInheritedFieldCount, pc.user);
    }

    private static void jdoSetuser(SubjectUserDataObject pc, String val)
    {
        // The field is written directly when the flags are zero or no manager is attached; a
        // detached copy also records user as changed in slot 3.
        if (pc.jdoFlags == 0 || pc.jdoStateManager == null) {
            pc.user = val;
            if(pc.jdoIsDetached()) {
                ((java.util.BitSet)pc.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
            return;
        }
        // Otherwise the manager performs the write, given both the old and the new value.
        pc.jdoStateManager.setStringField(pc, 0 + SubjectUserDataObject.jdoInheritedFieldCount, pc.user, val);
    }


}
