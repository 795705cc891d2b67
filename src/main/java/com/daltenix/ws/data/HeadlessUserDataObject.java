/*
 * Stores a headless user record: the inherited agent fields plus a contributor list, an access
 * token pair, an auth status and a last auth time. Public getters and setters call static
 * jdoGet/jdoSet helpers. On a managed instance these helpers defer to the JDO StateManager, and on
 * a detached instance they check the loaded and modified BitSets in jdoDetachedState. Each own
 * field has a local index from 0 to 4, in the alphabetical order of jdoFieldNames, and that index
 * is offset by jdoInheritedFieldCount. The replace, provide and copy switches, the type and flag
 * arrays and the helpers must all keep that same order. The static initializer registers the class
 * with JDOImplHelper.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.HeadlessUser;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.TwitterUserStruct;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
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
 * Instances can be detached and changed outside a persistence manager; the complete-table strategy
 * keeps the inherited fields together with this class's own fields.
 */
@PersistenceCapable(detachable="true")  // Detachable 
@Inheritance(customStrategy="complete-table")

public class HeadlessUserDataObject extends AgentBaseDataObject implements HeadlessUser, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(HeadlessUserDataObject.class.getName());

    /**
     * Not in the default fetch group, so a managed instance loads it only when it is read.
     * Elements are always stored as TwitterUserStructDataObject, even though the setter accepts
     * any TwitterUserStruct.
     */
    @Persistent(defaultFetchGroup = "false", embedded = "true")
    private List<TwitterUserStructDataObject> contributors;

    /**
     * Default-fetch-group fields load with the object, so reading them on a freshly fetched
     * instance needs no extra trip to the store.
     */
    @Persistent(defaultFetchGroup = "true")
    private String accessToken;
    @Persistent(defaultFetchGroup = "true")
    private String accessTokenSecret;

    @Persistent(defaultFetchGroup = "true")
    private String authStatus;
    @Persistent(defaultFetchGroup = "true")
    private Long lastAuthTime;

    /**
     * The key kind is the simple class name and the key name is the guid, so the same guid always
     * yields the same key string; createKey and lookups by guid rely on this.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(HeadlessUserDataObject.class.getSimpleName(), guid);
        return key;
    }

    public HeadlessUserDataObject()
    {
        // Leaves every field null; jdoNewInstance and the static initializer both build blank
        // instances through this constructor.
        this(null);
    }
    public HeadlessUserDataObject(String guid)
    {
        // All agent and headless fields start as null, including the created and modified times.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public HeadlessUserDataObject(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, List<TwitterUserStruct> contributors, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime)
    {
        // Created and modified times are passed as null, so the superclass constructor decides
        // what to do with missing times.
        this(guid, user, userUsername, userId, userName, tweetLimit, note, status, contributors, accessToken, accessTokenSecret, authStatus, lastAuthTime, null, null);
    }
    public HeadlessUserDataObject(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, List<TwitterUserStruct> contributors, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime, Long createdTime, Long modifiedTime)
    {
        // The superclass runs first. setContributors is called while no StateManager is attached,
        // so the converted list is written straight into the field.
        super(guid, user, userUsername, userId, userName, tweetLimit, note, status, createdTime, modifiedTime);
        setContributors(contributors);
        this.accessToken = accessToken;
        this.accessTokenSecret = accessTokenSecret;
        this.authStatus = authStatus;
        this.lastAuthTime = lastAuthTime;
    }

    @Override
    protected String createKey()
    {
        // Ties the datastore key to the guid, so a null or changed guid changes the key.
        return HeadlessUserDataObject.composeKey(getGuid());
    }

    @Override
    public List<TwitterUserStruct> getContributors()
    {
        // Returns the stored list of TwitterUserStructDataObject elements, loaded through the
        // StateManager if needed. On a detached instance this throws if the list was neither
        // detached nor set.
        return jdoGetcontributors(HeadlessUserDataObject.this);
    }
    public void setContributors(List<TwitterUserStruct> contributors)
    {
        // A null list stays null and an empty list is stored as an empty list, so callers can tell
        // "no contributors set" from "no contributors".
        if(contributors != null) {
            List<TwitterUserStructDataObject> dataObj = new ArrayList<TwitterUserStructDataObject>();
            for(TwitterUserStruct str : contributors) {
                TwitterUserStructDataObject elem = null;
                // Data objects are kept as the same instance. Any other implementation is copied
                // field by field into a new data object, and null elements fail both instanceof
                // tests and are dropped. Example: [a (data object), null, b (other type)] becomes
                // [a, copy of b].
                if(str instanceof TwitterUserStructDataObject) {
                    elem = (TwitterUserStructDataObject) str;
                } else if(str instanceof TwitterUserStruct) {
                    elem = new TwitterUserStructDataObject(str.getUuid(), str.getUser(), str.getUserUsername(), str.getUserId(), str.getUserName(), str.getRole());
                }
                if(elem != null) {
                    dataObj.add(elem);
                }
            }
            // Goes through jdoSetcontributors so a managed instance records the change and a
            // detached one marks the field modified.
            jdoSetcontributors(HeadlessUserDataObject.this, dataObj);
        } else {
            jdoSetcontributors(HeadlessUserDataObject.this, null);
        }
    }

    @Override
    public String getAccessToken()
    {
        // Reads through the helper, so an unloaded field is fetched on a managed instance and
        // rejected on a detached one.
        return jdoGetaccessToken(HeadlessUserDataObject.this);
    }
    public void setAccessToken(String accessToken)
    {
        // Writes through the helper so the change is seen by the StateManager, or marked in the
        // modified BitSet when detached.
        jdoSetaccessToken(HeadlessUserDataObject.this, accessToken);
    }

    @Override
    public String getAccessTokenSecret()
    {
        return jdoGetaccessTokenSecret(HeadlessUserDataObject.this);
    }
    public void setAccessTokenSecret(String accessTokenSecret)
    {
        jdoSetaccessTokenSecret(HeadlessUserDataObject.this, accessTokenSecret);
    }

    @Override
    public String getAuthStatus()
    {
        return jdoGetauthStatus(HeadlessUserDataObject.this);
    }
    public void setAuthStatus(String authStatus)
    {
        jdoSetauthStatus(HeadlessUserDataObject.this, authStatus);
    }

    @Override
    public Long getLastAuthTime()
    {
        return jdoGetlastAuthTime(HeadlessUserDataObject.this);
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        jdoSetlastAuthTime(HeadlessUserDataObject.this, lastAuthTime);
    }

    /**
     * Adds this class's five fields to the superclass map. Reading contributors here may load it
     * from the store, or throw on a detached instance that lacks it.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("contributors", jdoGetcontributors(HeadlessUserDataObject.this));
        dataMap.put("accessToken", jdoGetaccessToken(HeadlessUserDataObject.this));
        dataMap.put("accessTokenSecret", jdoGetaccessTokenSecret(HeadlessUserDataObject.this));
        dataMap.put("authStatus", jdoGetauthStatus(HeadlessUserDataObject.this));
        dataMap.put("lastAuthTime", jdoGetlastAuthTime(HeadlessUserDataObject.this));
        return dataMap;
    }

    @Override
	public boolean equals(Object obj)
	{
		// Same reference is equal without checking any fields.
		if(this == obj) return true;

        // null or different class
        if((obj == null) || (obj.getClass() != this.getClass())) {
			return false;
		}

        if(!super.equals(obj)) {
            return false;
        }

		// The cast cannot fail, because the class check above ensures obj has this same class.
		HeadlessUser thatObj = (HeadlessUser) obj;
        // Each field check of this form treats two nulls as equal and a null against a value as
        // different. Otherwise it uses the value's equals, which for the list compares element by
        // element in order.
        if(jdoGetcontributors(this) == null && thatObj.getContributors() != null 
                || jdoGetcontributors(this) != null && thatObj.getContributors() == null
                || jdoGetcontributors(this) != null && !jdoGetcontributors(this).equals(thatObj.getContributors())) {
            return false;
        }
        if(jdoGetaccessToken(this) == null && thatObj.getAccessToken() != null 
                || jdoGetaccessToken(this) != null && thatObj.getAccessToken() == null
                || jdoGetaccessToken(this) != null && !jdoGetaccessToken(this).equals(thatObj.getAccessToken())) {
            return false;
        }
        if(jdoGetaccessTokenSecret(this) == null && thatObj.getAccessTokenSecret() != null 
                || jdoGetaccessTokenSecret(this) != null && thatObj.getAccessTokenSecret() == null
                || jdoGetaccessTokenSecret(this) != null && !jdoGetaccessTokenSecret(this).equals(thatObj.getAccessTokenSecret())) {
            return false;
        }
        if(jdoGetauthStatus(this) == null && thatObj.getAuthStatus() != null 
                || jdoGetauthStatus(this) != null && thatObj.getAuthStatus() == null
                || jdoGetauthStatus(this) != null && !jdoGetauthStatus(this).equals(thatObj.getAuthStatus())) {
            return false;
        }
        if(jdoGetlastAuthTime(this) == null && thatObj.getLastAuthTime() != null 
                || jdoGetlastAuthTime(this) != null && thatObj.getLastAuthTime() == null
                || jdoGetlastAuthTime(this) != null && !jdoGetlastAuthTime(this).equals(thatObj.getLastAuthTime())) {
            return false;
        }

		return true;
	}

	@Override
	public int hashCode()
	{
		// Starts from the superclass hash plus 7, then folds in each field as hash = 31 * hash +
		// fieldHash, with null counted as 0. Example: with all five fields null the result is
		// (super + 7) * 28629151, that is 31 to the fifth power, wrapping on int overflow. Equal
		// objects get equal hashes, since the same fields feed both methods.
		int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (jdoGetcontributors(this) == null) ? 0 : jdoGetcontributors(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetaccessToken(this) == null) ? 0 : jdoGetaccessToken(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetaccessTokenSecret(this) == null) ? 0 : jdoGetaccessTokenSecret(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetauthStatus(this) == null) ? 0 : jdoGetauthStatus(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetlastAuthTime(this) == null) ? 0 : jdoGetlastAuthTime(this).hashCode();
        _hash = 31 * _hash + delta;
		return _hash;
	}

    /**
     * First tells the StateManager, if there is one. A detached instance then checks whether the
     * name belongs to this class; if it does, the field's modified bit is set, or an exception is
     * thrown if that field was not detached. Names not found here, and non-detached instances,
     * fall through to the superclass.
     */
    @Override 
    public void jdoMakeDirty(String fieldname) 
    { 
        if (jdoStateManager != null) 
        { 
            jdoStateManager.makeDirty(HeadlessUserDataObject.this, fieldname); 
        } 
        if (jdoIsDetached() && fieldname != null) 
        { 
            // Work out whether the owner field is one of our fields 
            String fieldName = null; 
            if (fieldname.indexOf('.') >= 0) 
            { 
                // A qualified name such as
                // "com.daltenix.ws.data.HeadlessUserDataObject.authStatus" is reduced to
                // "authStatus" before the lookup.
                fieldName = fieldname.substring(fieldname.lastIndexOf('.')+1); 
            } 
            else 
            { 
                fieldName = fieldname; 
            } 
            // Bit positions are absolute, so the local array index is shifted by
            // jdoInheritedFieldCount. Slot 2 of jdoDetachedState holds the loaded-fields BitSet
            // and slot 3 holds the modified-fields BitSet.
            for (int i=0;i<jdoFieldNames.length;i++) 
            { 
                if (jdoFieldNames[i].equals(fieldName)) 
                { 
                    // Check if this field is currently detached 
                    if (((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) 
                    { 
                        // Detached so mark its field in the modified BitSet 
                        ((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount); 
                        // Returns early, so an own field that was handled here is never passed on
                        // to the superclass.
                        return; 
                    } 
                    else 
                    { 
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation"); 
                    } 
                } 
            } 
        } 
        super.jdoMakeDirty(fieldname);
    } 

    /**
     * True only with no StateManager and non-null detached state. A new transient instance has
     * neither, so it counts as not detached.
     */
    public boolean jdoIsDetached() 
    {
        // Detached when there is no StateManager but detached state is present. 
        if (jdoStateManager == null && jdoDetachedState != null) 
        { 
            return true; 
        } 
        return false; 
    } 

    /**
     * LOAD_REQUIRED makes jdoFlags positive, so the default-fetch-group getters ask the
     * StateManager before trusting the raw fields.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) 
    {
        HeadlessUserDataObject result = new HeadlessUserDataObject(); 
        result.jdoFlags = LOAD_REQUIRED; 
        result.jdoStateManager = sm; 
        return result; 
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid) 
    {
        HeadlessUserDataObject result = new HeadlessUserDataObject(); 
        result.jdoFlags = LOAD_REQUIRED; 
        result.jdoStateManager = sm; 
        // Also fills the key fields from the given object id, so the new instance already knows
        // its identity.
        result.jdoCopyKeyFieldsFromObjectId(oid); 
        return result; 
    }

    /**
     * Pulls a value from the StateManager into one field. The absolute index minus the inherited
     * count selects a local case from 0 to 4, and anything outside that range goes to the
     * superclass. Example: if the parent manages 10 fields, index 13 maps to case 3, which is
     * contributors.
     */
    public void jdoReplaceField(int index) 
    { 
        if (jdoStateManager == null) 
        { 
            // Both replace and provide run only during managed transfers, so an unmanaged instance
            // is rejected outright.
            throw new IllegalStateException("state manager is null"); 
        } 
        switch (index - jdoInheritedFieldCount) 
        { 
        case 0: 
            accessToken = jdoStateManager.replacingStringField(HeadlessUserDataObject.this, index); 
            break; 
        case 1: 
            accessTokenSecret = jdoStateManager.replacingStringField(HeadlessUserDataObject.this, index); 
            break; 
        case 2: 
            authStatus = jdoStateManager.replacingStringField(HeadlessUserDataObject.this, index); 
            break; 
        case 3: 
            contributors = (List) jdoStateManager.replacingObjectField(HeadlessUserDataObject.this, index); 
            break; 
        case 4: 
            lastAuthTime = (Long) jdoStateManager.replacingObjectField(HeadlessUserDataObject.this, index); 
            break; 
        default: 
            super.jdoReplaceField(index);
        } 
    } 

    /**
     * Does the reverse of jdoReplaceField: it hands the current raw field value to the
     * StateManager, using the same index mapping and the same superclass fallback.
     */
    public void jdoProvideField(int index) 
    {
        if (jdoStateManager == null) 
        { 
            throw new IllegalStateException("state manager is null"); 
        } 
        switch (index - jdoInheritedFieldCount) 
        { 
        case 0: 
            jdoStateManager.providedStringField(HeadlessUserDataObject.this, index, accessToken); 
            break; 
        case 1: 
            jdoStateManager.providedStringField(HeadlessUserDataObject.this, index, accessTokenSecret); 
            break; 
        case 2: 
            jdoStateManager.providedStringField(HeadlessUserDataObject.this, index, authStatus); 
            break; 
        case 3: 
            jdoStateManager.providedObjectField(HeadlessUserDataObject.this, index, contributors); 
            break; 
        case 4: 
            jdoStateManager.providedObjectField(HeadlessUserDataObject.this, index, lastAuthTime); 
            break; 
        default: 
            super.jdoProvideField(index);
        } 
    } 

    /**
     * Copies raw field values from another instance without going through any helper. The
     * contributors list reference is shared, not duplicated.
     */
    protected final void jdoCopyField(HeadlessUserDataObject obj, int index) { 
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
            contributors = obj.contributors; 
            break; 
        case 4: 
            lastAuthTime = obj.lastAuthTime; 
            break; 
        default: 
            super.jdoCopyField(obj, index);
        } 
    } 

    /**
     * Copies the listed absolute field numbers from another instance. Both instances must share
     * the same StateManager, and the list is walked from last to first.
     */
    public void jdoCopyFields(Object obj, int[] index) 
    { 
        if (jdoStateManager == null) 
        { 
            throw new IllegalStateException("state manager is null"); 
        } 
        if (index == null) 
        { 
            throw new IllegalStateException("fieldNumbers is null"); 
        } 
        if (!(obj instanceof HeadlessUserDataObject)) 
        { 
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.HeadlessUserDataObject"); 
        } 
        HeadlessUserDataObject other = (HeadlessUserDataObject) obj; 
        if (jdoStateManager != other.jdoStateManager) 
        { 
            throw new IllegalArgumentException("state managers do not match"); 
        } 
        // Copy the specified fields 
        for (int i = index.length - 1; i >= 0; --i) 
        { 
            jdoCopyField(other, index[i]);
        } 
    } 

    /**
     * Three parallel static tables, one entry per own field; each must stay in the order of
     * jdoFieldNames.
     */
    private static final byte[] jdoFieldFlags; 
    private static final Class jdoPersistenceCapableSuperclass; 
    private static final Class[] jdoFieldTypes;
    /**
     * Initialized at its declaration, which comes before the static block in the text, so the
     * names already exist when registerClass reads them.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit(); 

    /**
     * The alphabetical order here sets each field's local index; renaming or adding a field means
     * reordering the switches, the type and flag tables, and the index constants in the helpers.
     */
    private static final String[] __jdoFieldNamesInit() 
    { 
        return new String[]{
                "accessToken", 
                "accessTokenSecret",
                "authStatus", 
                "contributors",
                "lastAuthTime"
            }; 
    } 

    /**
     * Fills the tables and the inherited count, then registers the class with JDOImplHelper along
     * with a blank instance, which the JDO runtime can use to create further instances.
     */
    static 
    { 
        jdoFieldTypes = __jdoFieldTypesInit(); 
        jdoFieldFlags = __jdoFieldFlagsInit(); 
        // Reading the parent's managed count here lets every absolute index in this class start
        // right after the superclass fields.
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit(); 

        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.HeadlessUserDataObject"),
                HeadlessUserDataObject.jdoFieldNames, 
                HeadlessUserDataObject.jdoFieldTypes, 
                HeadlessUserDataObject.jdoFieldFlags, 
                HeadlessUserDataObject.jdoPersistenceCapableSuperclass, 
                new HeadlessUserDataObject()); 
    } 

    /**
     * One type per field, in name order: three Strings, then the List, then the Long.
     */
    private static final Class[] __jdoFieldTypesInit() { 
        return new Class[]{ 
                ___jdo$loadClass("java.lang.String"), 
                ___jdo$loadClass("java.lang.String"), 
                ___jdo$loadClass("java.lang.String"), 
                ___jdo$loadClass("java.util.List"), 
                ___jdo$loadClass("java.lang.Long")
            }; 
    } 

    /**
     * One flag byte per field in name order; contributors has a value different from the other
     * four. Entries must stay aligned with jdoFieldNames.
     */
    private static final byte[] __jdoFieldFlagsInit() { 
        return new byte[]{ 
                21, 
                21, 
                21, 
                10, 
                21
            }; 
    } 

    /**
     * This class's five fields plus every inherited one; a persistent subclass would use this
     * total as its own inherited count.
     */
    protected static int jdoGetManagedFieldCount() 
    { 
        return 5 + AgentBaseDataObject.jdoGetManagedFieldCount();
    } 

    protected static int __jdoGetInheritedFieldCount() 
    { 
        // Own field numbers start right after the parent's managed fields, so local index 0 maps
        // to this value.
        return AgentBaseDataObject.jdoGetManagedFieldCount();
    } 
    private static final int jdoInheritedFieldCount;

    private static Class __jdoPersistenceCapableSuperclassInit() 
    { 
        return ___jdo$loadClass("com.daltenix.ws.data.AgentBaseDataObject");
    } 

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the static
     * initializers can call this without a try block.
     */
    public static Class ___jdo$loadClass(String s) 
    { 
        try 
        { 
            return Class.forName(s);
        } 
        catch (ClassNotFoundException ex) 
        { 
            throw new NoClassDefFoundError(ex.getMessage()); 
        } 
    } 

    private Object jdoSuperClone() throws CloneNotSupportedException 
    { 
        HeadlessUserDataObject o = (HeadlessUserDataObject) super.clone(); 
        o.jdoFlags = 0; 
        o.jdoStateManager = null; 
        return o; 
    } 

    /**
     * If the instance is managed with positive flags and the field is not loaded, the StateManager
     * supplies it, possibly by loading it. With flags at zero or no StateManager the raw field is
     * returned, except that a detached instance without the field's loaded bit throws.
     */
    private static String jdoGetaccessToken(HeadlessUserDataObject objPC) 
    { 
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null) 
        { 
            if (!objPC.jdoStateManager.isLoaded(objPC, 0 + HeadlessUserDataObject.jdoInheritedFieldCount)) 
            { 
                return objPC.jdoStateManager.getStringField(objPC, 0 + HeadlessUserDataObject.jdoInheritedFieldCount, objPC.accessToken); 
            } 
        }
        else
        { 
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + HeadlessUserDataObject.jdoInheritedFieldCount)) 
            { 
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"accessToken\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            } 
        } 
        return objPC.accessToken; 
    } 

    /**
     * With no StateManager or zero flags, the field is written directly, and a detached instance
     * also sets the field's modified bit. Otherwise the StateManager gets both the old and the new
     * value, so it can track the change.
     */
    private static void jdoSetaccessToken(HeadlessUserDataObject objPC, String val) 
    { 
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) 
        { 
            objPC.accessToken = val; 
            if (objPC.jdoIsDetached()) 
            { 
                ((BitSet) objPC.jdoDetachedState[3]).set(0 + HeadlessUserDataObject.jdoInheritedFieldCount); 
            } 
        }
        else
        { 
            objPC.jdoStateManager.setStringField(objPC, 0 + HeadlessUserDataObject.jdoInheritedFieldCount, objPC.accessToken, val); 
        } 
    }

    /**
     * Same read rules as the accessToken helper, at local index 1.
     */
    private static String jdoGetaccessTokenSecret(HeadlessUserDataObject objPC) 
    { 
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null) 
        { 
            if (!objPC.jdoStateManager.isLoaded(objPC, 1 + HeadlessUserDataObject.jdoInheritedFieldCount)) 
            { 
                return objPC.jdoStateManager.getStringField(objPC, 1 + HeadlessUserDataObject.jdoInheritedFieldCount, objPC.accessTokenSecret); 
            } 
        }
        else
        { 
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + HeadlessUserDataObject.jdoInheritedFieldCount)) 
            { 
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"accessTokenSecret\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            } 
        } 
        return objPC.accessTokenSecret; 
    } 

    /**
     * Same write rules as the accessToken setter, at local index 1.
     */
    private static void jdoSetaccessTokenSecret(HeadlessUserDataObject objPC, String val) 
    { 
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) 
        { 
            objPC.accessTokenSecret = val; 
            if (objPC.jdoIsDetached()) 
            { 
                ((BitSet) objPC.jdoDetachedState[3]).set(1 + HeadlessUserDataObject.jdoInheritedFieldCount); 
            } 
        }
        else
        { 
            objPC.jdoStateManager.setStringField(objPC, 1 + HeadlessUserDataObject.jdoInheritedFieldCount, objPC.accessTokenSecret, val); 
        } 
    } 

    /**
     * Same read rules as the accessToken helper, at local index 2.
     */
    private static String jdoGetauthStatus(HeadlessUserDataObject objPC) 
    { 
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null) 
        { 
            if (!objPC.jdoStateManager.isLoaded(objPC, 2 + HeadlessUserDataObject.jdoInheritedFieldCount)) 
            { 
                return objPC.jdoStateManager.getStringField(objPC, 2 + HeadlessUserDataObject.jdoInheritedFieldCount, objPC.authStatus); 
            } 
        }
        else
        { 
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + HeadlessUserDataObject.jdoInheritedFieldCount)) 
            { 
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"authStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            } 
        } 
        return objPC.authStatus; 
    }

    /**
     * Same write rules as the accessToken setter, at local index 2.
     */
    private static void jdoSetauthStatus(HeadlessUserDataObject objPC, String val) 
    { 
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) 
        { 
            objPC.authStatus = val; 
            if (objPC.jdoIsDetached()) 
            { 
                ((BitSet) objPC.jdoDetachedState[3]).set(2 + HeadlessUserDataObject.jdoInheritedFieldCount); 
            } 
        }
        else
        { 
            objPC.jdoStateManager.setStringField(objPC, 2 + HeadlessUserDataObject.jdoInheritedFieldCount, objPC.authStatus, val); 
        } 
    }

    /**
     * Unlike the other getters this skips the jdoFlags test, so a managed instance always checks
     * with the StateManager whether the list is loaded. A detached instance throws only when
     * neither the loaded bit nor the modified bit is set, so setting the list after detaching
     * makes it readable.
     */
    private static List jdoGetcontributors(HeadlessUserDataObject objPC) 
    { 
        if (objPC.jdoStateManager != null) 
        { 
            if (!objPC.jdoStateManager.isLoaded(objPC, 3 + HeadlessUserDataObject.jdoInheritedFieldCount)) 
            { 
                return (List) objPC.jdoStateManager.getObjectField(objPC, 3 + HeadlessUserDataObject.jdoInheritedFieldCount, objPC.contributors); 
            } 
        }
        else
        { 
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + HeadlessUserDataObject.jdoInheritedFieldCount) && !((BitSet) objPC.jdoDetachedState[3]).get(3 + HeadlessUserDataObject.jdoInheritedFieldCount)) 
            { 
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"contributors\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            } 
        } 
        return objPC.contributors; 
    } 

    /**
     * Goes to the StateManager whenever one is present, whatever the flags. The detached modified
     * bit is set after either path.
     */
    private static void jdoSetcontributors(HeadlessUserDataObject objPC, List val) 
    { 
        if (objPC.jdoStateManager == null) 
        { 
            objPC.contributors = val; 
        }
        else
        { 
            objPC.jdoStateManager.setObjectField(objPC, 3 + HeadlessUserDataObject.jdoInheritedFieldCount, objPC.contributors, val); 
        } 
        if (objPC.jdoIsDetached()) 
        { 
            ((BitSet) objPC.jdoDetachedState[3]).set(3 + HeadlessUserDataObject.jdoInheritedFieldCount); 
        } 
    } 

    /**
     * Same read rules as the String fields at local index 4, with the stored value cast back to
     * Long.
     */
    private static Long jdoGetlastAuthTime(HeadlessUserDataObject objPC) 
    { 
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null) 
        { 
            if (!objPC.jdoStateManager.isLoaded(objPC, 4 + HeadlessUserDataObject.jdoInheritedFieldCount)) 
            { 
                return (Long) objPC.jdoStateManager.getObjectField(objPC, 4 + HeadlessUserDataObject.jdoInheritedFieldCount, objPC.lastAuthTime); 
            } 
        }
        else
        { 
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + HeadlessUserDataObject.jdoInheritedFieldCount)) 
            { 
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastAuthTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            } 
        } 
        return objPC.lastAuthTime; 
    } 

    /**
     * Same write rules as the String setters at local index 4, handing the StateManager the boxed
     * Long.
     */
    private static void jdoSetlastAuthTime(HeadlessUserDataObject objPC, Long val) 
    { 
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) 
        { 
            objPC.lastAuthTime = val; 
            if (objPC.jdoIsDetached()) 
            { 
                ((BitSet) objPC.jdoDetachedState[3]).set(4 + HeadlessUserDataObject.jdoInheritedFieldCount); 
            } 
        }
        else
        { 
            objPC.jdoStateManager.setObjectField(objPC, 4 + HeadlessUserDataObject.jdoInheritedFieldCount, objPC.lastAuthTime, val); 
        } 
    } 
}
