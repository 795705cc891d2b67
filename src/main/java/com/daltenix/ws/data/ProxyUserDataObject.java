/*
 * Stores a proxy user record through JDO on the App Engine datastore. It adds five fields (proxy
 * status, access token, access token secret, auth status and last auth time) to those kept by
 * AgentBaseDataObject. Public getters and setters never touch these fields directly: they call
 * static per-field accessors, which either defer to the attached StateManager, check the
 * detached-state bit sets, or read and write the field plainly. Each local field has a fixed
 * absolute number, its position in jdoFieldNames plus jdoInheritedFieldCount. The replace,
 * provide, copy and accessor methods all dispatch on that same number. The static blocks build the
 * metadata arrays and then register the class, so their textual order matters.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.ProxyUser;
import com.daltenix.ws.TweetLimitStruct;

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

/**
 * detachable = "true" lets instances leave their persistence manager with jdoDetachedState filled
 * in, which is what jdoIsDetached and the accessors test.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class ProxyUserDataObject extends AgentBaseDataObject implements ProxyUser, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(ProxyUserDataObject.class.getName());

    /**
     * Builds the encoded datastore key string from kind "ProxyUserDataObject" and the guid as key
     * name, so the same guid always yields the same key string.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(ProxyUserDataObject.class.getSimpleName(), guid);
        return key;
    }
    
    
    // Instance variables.
    @Persistent(defaultFetchGroup = "true")
    private String proxyStatus;
    /**
     * All five fields are in the default fetch group, so they are loaded with the object and are
     * normally included when it is detached.
     */
    @Persistent(defaultFetchGroup = "true")
    private String accessToken;
    @Persistent(defaultFetchGroup = "true")
    private String accessTokenSecret;
    @Persistent(defaultFetchGroup = "true")
    private String authStatus;
    /**
     * Kept as a Long so null can mean no value; the JDO code handles it as an object field, not a
     * string field.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long lastAuthTime;  // Last auth time.


    /**
     * JDOImplHelper's prototype and both jdoNewInstance methods use this form, so every field,
     * guid included, starts as null.
     */
    public ProxyUserDataObject()
    {
        this(null);
    }
    public ProxyUserDataObject(String guid)
    {
        // Passes null for every inherited and local field except the guid.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public ProxyUserDataObject(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String proxyStatus, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime)
    {
        this(guid, user, userUsername, userId, userName, tweetLimit, note, status, proxyStatus, accessToken, accessTokenSecret, authStatus, lastAuthTime, null, null);
    }
    /**
     * Inherited fields go to AgentBaseDataObject first, then the five local fields are assigned
     * directly. No jdoSet accessor runs here, so no modified bits are recorded.
     */
    public ProxyUserDataObject(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String proxyStatus, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime, Long createdTime, Long modifiedTime)
    {
        super(guid, user, userUsername, userId, userName, tweetLimit, note, status, createdTime, modifiedTime);
        this.proxyStatus = proxyStatus;
        this.accessToken = accessToken;
        this.accessTokenSecret = accessTokenSecret;
        this.authStatus = authStatus;
        this.lastAuthTime = lastAuthTime;
    }

    @Override
    protected String createKey()
    {
        // The key depends only on the guid, so two objects with the same guid map to the same
        // datastore entity.
        return composeKey(this.getGuid());
    }

    @Override
    public String getProxyStatus()
    {
        // Reads through jdoGetproxyStatus: a managed object with the field not yet loaded fetches
        // it from the state manager, and a detached copy that lacks the field throws
        // JDODetachedFieldAccessException.
        return jdoGetproxyStatus(this);
    }
    public void setProxyStatus(String proxyStatus)
    {
        // Routes through jdoSetproxyStatus so a managed object reports the change to its state
        // manager and a detached one marks the field as modified.
        jdoSetproxyStatus(this, proxyStatus);
    }

    @Override
    public String getAccessToken()
    {
        return jdoGetaccessToken(this);
    }
    public void setAccessToken(String accessToken)
    {
        jdoSetaccessToken(this, accessToken);
    }

    @Override
    public String getAccessTokenSecret()
    {
        return jdoGetaccessTokenSecret(this);
    }
    public void setAccessTokenSecret(String accessTokenSecret)
    {
        jdoSetaccessTokenSecret(this, accessTokenSecret);
    }

    @Override
    public String getAuthStatus()
    {
        return jdoGetauthStatus(this);
    }
    public void setAuthStatus(String authStatus)
    {
        jdoSetauthStatus(this, authStatus);
    }

    @Override
    public Long getLastAuthTime()
    {
        // May return null when no last auth time was stored.
        return jdoGetlastAuthTime(this);
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        jdoSetlastAuthTime(this, lastAuthTime);
    }

    
    /**
     * Extends the superclass map with five entries keyed by field name. Every value is read
     * through the accessors, so on a detached copy missing any of these fields this throws instead
     * of putting null.
     */
    @Override
    protected Map<String,Object> getDataMap()
    {
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("proxyStatus", jdoGetproxyStatus(this));
        dataMap.put("accessToken", jdoGetaccessToken(this));
        dataMap.put("accessTokenSecret", jdoGetaccessTokenSecret(this));
        dataMap.put("authStatus", jdoGetauthStatus(this));
        dataMap.put("lastAuthTime", jdoGetlastAuthTime(this));
        return dataMap;
    }


    @Override
    public boolean equals(Object obj) 
    {
        if(this == obj) return true;
        // Compares runtime classes rather than using instanceof, so a subclass instance never
        // equals a ProxyUserDataObject even when all fields match.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        if(super.equals(obj) == false) return false;

        // object must be a ProxyUser at this point
        ProxyUser proxyUser = (ProxyUser) obj;
        // Each line has three clauses (this null and other set, this set and other null, both set
        // but unequal), and any true clause means not equal. Two nulls count as equal, e.g.
        // proxyStatus null on both sides passes.
        if((this.getProxyStatus() == null && proxyUser.getProxyStatus() != null) || (this.getProxyStatus() != null && proxyUser.getProxyStatus() == null) || (this.getProxyStatus() != null && !this.getProxyStatus().equals(proxyUser.getProxyStatus()))) return false;
        if((this.getAccessToken() == null && proxyUser.getAccessToken() != null) || (this.getAccessToken() != null && proxyUser.getAccessToken() == null) || (this.getAccessToken() != null && !this.getAccessToken().equals(proxyUser.getAccessToken()))) return false;
        if((this.getAccessTokenSecret() == null && proxyUser.getAccessTokenSecret() != null) || (this.getAccessTokenSecret() != null && proxyUser.getAccessTokenSecret() == null) || (this.getAccessTokenSecret() != null && !this.getAccessTokenSecret().equals(proxyUser.getAccessTokenSecret()))) return false;
        if((this.getAuthStatus() == null && proxyUser.getAuthStatus() != null) || (this.getAuthStatus() != null && proxyUser.getAuthStatus() == null) || (this.getAuthStatus() != null && !this.getAuthStatus().equals(proxyUser.getAuthStatus()))) return false;
        if((this.getLastAuthTime() == null && proxyUser.getLastAuthTime() != null) || (this.getLastAuthTime() != null && proxyUser.getLastAuthTime() == null) || (this.getLastAuthTime() != null && !this.getLastAuthTime().equals(proxyUser.getLastAuthTime()))) return false;
        
        return true;
    }

    /**
     * Reads fields through the getters like equals does, so equal objects hash alike and a
     * detached copy lacking a field throws here too.
     */
    @Override
    public int hashCode() 
    {
        int hash = super.hashCode();
        int delta;

        // Worked example: with super.hashCode() 0 and all five fields null, hash goes 7, 217,
        // 6727, 208537, 6464647, 200404057. Larger values simply wrap in int arithmetic.
        hash = 7 + hash;
        delta = (this.getProxyStatus() == null) ? 0 : this.getProxyStatus().hashCode();
        hash = 31 * hash + delta;
        delta = (this.getAccessToken() == null) ? 0 : this.getAccessToken().hashCode();
        hash = 31 * hash + delta;
        delta = (this.getAccessTokenSecret() == null) ? 0 : this.getAccessTokenSecret().hashCode();
        hash = 31 * hash + delta;
        delta = (this.getAuthStatus() == null) ? 0 : this.getAuthStatus().hashCode();
        hash = 31 * hash + delta;
        delta = (this.getLastAuthTime() == null) ? 0 : this.getLastAuthTime().hashCode();
        hash = 31 * hash + delta;
        
        return hash;
    }

    
    /**
     * When attached, the state manager is told first. When detached, a field of this class is
     * either marked modified or rejected. Anything else falls through to the superclass.
     */
    @Override
    public void jdoMakeDirty(String fieldName)
    {
        if (jdoStateManager != null)
            jdoStateManager.makeDirty(this, fieldName);
        if (jdoIsDetached() && (fieldName != null))
        {
            String fldName = null;
            // Accepts a qualified name: "com.daltenix.ws.data.ProxyUserDataObject.authStatus"
            // becomes "authStatus".
            if (fieldName.indexOf('.') >= 0)
                fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
            else
                fldName = fieldName;
            // Only this class's five names are searched; a superclass field name finds no match
            // and reaches super.jdoMakeDirty.
            for (int i=0;i<jdoFieldNames.length;i++)
            {
                if (jdoFieldNames[i].equals(fldName))
                {
                    // Check if this field has been detached. If it has, register it as modified.
                    if (((BitSet)jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
                    {
                        ((BitSet)jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        // Returning here keeps the superclass from handling a field this class has
                        // already recorded in the modified set (jdoDetachedState[3]).
                        return;
                    }
                    // Reached when the field belongs to this class but its bit in the loaded set
                    // (jdoDetachedState[2]) is clear, so it was never detached.
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't" + 
                    " been detached. Please detach it first before performing this operation");
                }
            }
        }
        // Reached when attached, when fieldName is null, or when the name is not one of this
        // class's fields.
        super.jdoMakeDirty(fieldName);
    }
    
    @Override
    public boolean jdoIsDetached()
    {
        // A fresh transient object has both values null, so it is not treated as detached; only an
        // object with detached state and no manager is.
        if (jdoStateManager == null && jdoDetachedState != null)
            return true;
        else
            return false;
    }
    
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        ProxyUserDataObject result = new ProxyUserDataObject();
        // jdoFlags 1 makes the getters ask the state manager whether a field is loaded before
        // reading it (they test jdoFlags > 0).
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }
    
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        ProxyUserDataObject result = new ProxyUserDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Unlike the one-argument form, this also fills the key fields from the given object id.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }
    
    /**
     * Subtracting the inherited count gives the local slot 0..4, which follows jdoFieldNames order
     * (alphabetical), not declaration order. For example, if the superclass manages 10 fields,
     * index 13 gives slot 3, which is lastAuthTime. Any other slot goes to the superclass.
     */
    @Override
    public void jdoReplaceField(int index)
    {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                accessToken = jdoStateManager.replacingStringField(this, index);
                break;
            case 1:
                accessTokenSecret = jdoStateManager.replacingStringField(this, index);
                break;
            case 2:
                authStatus = jdoStateManager.replacingStringField(this, index);
                break;
            case 3:
                // lastAuthTime is a Long, so it goes through the generic object variant and needs
                // a cast back.
                lastAuthTime = (Long)jdoStateManager.replacingObjectField(this, index);
                break;
            case 4:
                proxyStatus = jdoStateManager.replacingStringField(this, index);
                break;
            default:
                super.jdoReplaceField(index);
                break;
        }
    }
    
    /**
     * Mirror of jdoReplaceField: hands the current value of the numbered field to the state
     * manager, using the same slot order.
     */
    @Override
    public void jdoProvideField(int index)
    {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                jdoStateManager.providedStringField(this, index, accessToken);
                break;
            case 1:
                jdoStateManager.providedStringField(this, index, accessTokenSecret);
                break;
            case 2:
                jdoStateManager.providedStringField(this, index, authStatus);
                break;
            case 3:
                jdoStateManager.providedObjectField(this, index, lastAuthTime);
                break;
            case 4:
                jdoStateManager.providedStringField(this, index, proxyStatus);
                break;
            default:
                super.jdoProvideField(index);
                break;
        }
    }
    
    /**
     * Copies the raw field with no checks and no state manager involvement; callers must validate
     * first, as jdoCopyFields does.
     */
    protected final void jdoCopyField(ProxyUserDataObject obj, int index)
    {
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                accessToken = obj.accessToken;
                break;
            case 1:
                accessTokenSecret = obj.accessTokenSecret;
                break;
            case 2:
                authStatus = obj.authStatus;
                break;
            case 3:
                lastAuthTime = obj.lastAuthTime;
                break;
            case 4:
                proxyStatus = obj.proxyStatus;
                break;
            default:
                super.jdoCopyField(obj, index);
                break;
        }
    }
    
    /**
     * Both objects must be ProxyUserDataObject instances managed by the same state manager, and
     * indices must be non-null; each violation throws before anything is copied.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] indices)
    {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
        if (indices == null)
            throw new IllegalStateException("fieldNumbers is null");
        if (!(obj instanceof ProxyUserDataObject))
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.ProxyUserDataObject");
        ProxyUserDataObject other = (ProxyUserDataObject) obj;
        if (jdoStateManager != other.jdoStateManager)
            throw new IllegalArgumentException("state managers do not match");
        // Copy the specified fields
        for (int i = indices.length-1;i>=0;--i)
        {
            // Indices are applied from last to first; each index goes to this class's slots or to
            // the superclass via jdoCopyField.
            jdoCopyField(other, indices[i]);
        }
    }
    
    // Generated meta-data field variables
    private static final byte[] jdoFieldFlags;
    
    /**
     * The position of each name fixes that field's local number. The switches, jdoFieldTypes,
     * jdoFieldFlags and the accessors' "n + jdoInheritedFieldCount" offsets must all use the same
     * order.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final String[] __jdoFieldNamesInit()
    {
        return new String[] {
        "accessToken",
        "accessTokenSecret",
        "authStatus",
        "lastAuthTime",
        "proxyStatus"};
    }
    
    static
    {
        jdoFieldFlags = __jdoFieldFlagsInit();
    }
    /**
     * Parallel to jdoFieldNames: slot 3 (lastAuthTime) is Long, and every other slot is String.
     */
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
    
    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[] {
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.Long"),
        ___jdo$loadClass("java.lang.String")};
    }
    /**
     * Each field gets CHECK_READ, CHECK_WRITE and SERIALIZABLE, so reads and writes are mediated
     * by the state manager and the field takes part in serialization.
     */
    private static final byte[] __jdoFieldFlagsInit()
    {
        return new byte[] {
        (javax.jdo.spi.PersistenceCapable.CHECK_READ | javax.jdo.spi.PersistenceCapable.CHECK_WRITE | javax.jdo.spi.PersistenceCapable.SERIALIZABLE),
        (javax.jdo.spi.PersistenceCapable.CHECK_READ | javax.jdo.spi.PersistenceCapable.CHECK_WRITE | javax.jdo.spi.PersistenceCapable.SERIALIZABLE),
        (javax.jdo.spi.PersistenceCapable.CHECK_READ | javax.jdo.spi.PersistenceCapable.CHECK_WRITE | javax.jdo.spi.PersistenceCapable.SERIALIZABLE),
        (javax.jdo.spi.PersistenceCapable.CHECK_READ | javax.jdo.spi.PersistenceCapable.CHECK_WRITE | javax.jdo.spi.PersistenceCapable.SERIALIZABLE),
        (javax.jdo.spi.PersistenceCapable.CHECK_READ | javax.jdo.spi.PersistenceCapable.CHECK_WRITE | javax.jdo.spi.PersistenceCapable.SERIALIZABLE)
        };
    }
    /**
     * Offset between local slot numbers and absolute field numbers, equal to the superclass's
     * managed field count.
     */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    protected static int __jdoGetInheritedFieldCount()
    {
        return AgentBaseDataObject.jdoGetManagedFieldCount();
    }
    protected static int jdoGetManagedFieldCount()
    {
        // The 5 is this class's own field count; it must match the length of jdoFieldNames. If the
        // superclass reports 10, this returns 15.
        return 5 + AgentBaseDataObject.jdoGetManagedFieldCount();
    }
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        // Registered as the persistence-capable parent, so field numbers below the inherited count
        // are resolved by AgentBaseDataObject.
        return ___jdo$loadClass("com.daltenix.ws.data.AgentBaseDataObject");
    }
    public static Class ___jdo$loadClass(String className) 
    {
        try 
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e1) 
        {
            // Turns the checked exception into an Error so static field initializers can call this
            // without a try block.
            throw new NoClassDefFoundError(e1.getMessage());
        }
    }
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        // The clone has jdoFlags 0 and no state manager, so its accessors read and write fields
        // directly without any loading check.
        ProxyUserDataObject result = (ProxyUserDataObject) super.clone();
        result.jdoFlags = 0;
        result.jdoStateManager = null;
        return result;
    }
    
    static
    {
        // Comes after every metadata field in the class, so the names, types, flags, parent class
        // and inherited count are all set when registration runs. The no-argument instance is
        // passed as the prototype JDOImplHelper keeps for creating new instances.
        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.ProxyUserDataObject"),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new ProxyUserDataObject());
    }
    
    // Field accessors: load through the state manager when not yet loaded,
    // and refuse access to fields that were not detached.
    private static String jdoGetaccessToken(ProxyUserDataObject objPC)
    {
        // Fetches from the state manager only when a load check is required (jdoFlags > 0) and the
        // field is not yet loaded; the current value is passed along with the request.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
            return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.accessToken);
        // Bit 0 + offset in the loaded set, jdoDetachedState[2], tells whether this field came
        // with the detached copy.
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"accessToken\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.accessToken;
    }
    private static void jdoSetaccessToken(ProxyUserDataObject objPC, String val)
    {
        // Any nonzero jdoFlags with a manager present sends the write through the state manager,
        // which receives both the old and the new value.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.accessToken, val);
        else
        {
            objPC.accessToken = val;
            // On a detached copy the write is recorded in the modified set, jdoDetachedState[3],
            // so reattaching carries the new value; on a transient object it is a plain
            // assignment.
            if (objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
        }
    }
    
    private static String jdoGetaccessTokenSecret(ProxyUserDataObject objPC)
    {
        // Same pattern as the access token getter, for field number 1 + offset.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
            return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.accessTokenSecret);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"accessTokenSecret\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.accessTokenSecret;
    }
    private static void jdoSetaccessTokenSecret(ProxyUserDataObject objPC, String val)
    {
        // Same pattern as the access token setter, with bit 1 + offset.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.accessTokenSecret, val);
        else
        {
            objPC.accessTokenSecret = val;
            if (objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
        }
    }
    
    private static String jdoGetauthStatus(ProxyUserDataObject objPC)
    {
        // Same pattern, for field number 2 + offset.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
            return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.authStatus);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"authStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.authStatus;
    }
    private static void jdoSetauthStatus(ProxyUserDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.authStatus, val);
        else
        {
            objPC.authStatus = val;
            if (objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
        }
    }
    
    private static Long jdoGetlastAuthTime(ProxyUserDataObject objPC)
    {
        // Field number 3 + offset is fetched with getObjectField and cast to Long, matching slot 3
        // in jdoFieldTypes.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.lastAuthTime);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastAuthTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.lastAuthTime;
    }
    private static void jdoSetlastAuthTime(ProxyUserDataObject objPC, Long val)
    {
        // Uses setObjectField for the Long value; a detached write sets bit 3 + offset in the
        // modified set.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.lastAuthTime, val);
        else
        {
            objPC.lastAuthTime = val;
            if (objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
        }
    }
    
    private static String jdoGetproxyStatus(ProxyUserDataObject objPC)
    {
        // Same pattern, for field number 4 + offset; proxyStatus is last in slot order even though
        // it is declared first.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))
            return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.proxyStatus);
        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"proxyStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        return objPC.proxyStatus;
    }
    private static void jdoSetproxyStatus(ProxyUserDataObject objPC, String val)
    {
        // Same pattern, with bit 4 + offset in the modified set for detached writes.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.proxyStatus, val);
        else
        {
            objPC.proxyStatus = val;
            if (objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
        }
    }
    

}
