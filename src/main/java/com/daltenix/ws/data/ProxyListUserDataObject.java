/*
 * Holds one record linking a proxy list to a proxy user under a guid, stored through JDO in the
 * App Engine datastore. The constructors and setGuid send the guid through generatePK, which
 * creates a guid when none is given and then asks the superclass to rebuild the key; that path
 * calls back into createKey and composeKey. All reads and writes of the three fields go through
 * the static jdoGet/jdoSet accessors. Those accessors use the raw field when no state manager is
 * involved, hand the call to the state manager when one is, and check or mark bits in
 * jdoDetachedState for a detached copy. The replace, provide and copy methods turn absolute field
 * numbers into local ones by subtracting jdoInheritedFieldCount, and pass any other number up to
 * KeyedDataObject.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.ProxyListUser;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

@PersistenceCapable(detachable = "true")
public class ProxyListUserDataObject extends KeyedDataObject implements ProxyListUser, Detachable,
        javax.jdo.spi.PersistenceCapable {
    /* Private Static Variables */
    private static final Logger log = Logger.getLogger(ProxyListUserDataObject.class.getName());

	/**
	 * Builds an encoded datastore key string whose kind is the simple class name and whose name is
	 * the guid, so the same guid always gives the same key string and callers can compute a key
	 * without loading the object.
	 */
	public static String composeKey(String guid) {
		String key = KeyFactory.createKeyString(ProxyListUserDataObject.class.getSimpleName(), guid);
		return key;
	}

	// Private Instance Variables
    // Persistent (default fetch group)
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String proxyList;

    @Persistent(defaultFetchGroup = "true")
    private String proxyUser;

    /**
     * Slot 2 holds a BitSet of the fields loaded when the object was detached, and slot 3 holds a
     * BitSet of the fields changed since then. A non-null array with no state manager is what
     * jdoIsDetached treats as detached.
     */
    protected Object[] jdoDetachedState;


	// Default constructor
	public ProxyListUserDataObject() {
		// A null guid makes generatePK create a new one, so even this constructor, which
		// jdoNewInstance and the static registration also use, ends up with a guid and a key.
		this(null);
	}
	public ProxyListUserDataObject(String guid) {
		this(guid, null, null, null, null);
	}
	public ProxyListUserDataObject(String guid, String proxyList, String proxyUser) {
		this(guid, proxyList, proxyUser, null, null);
	}
	/**
	 * The superclass is built first, then the guid and key; proxyList and proxyUser can be set
	 * after the key is built because createKey reads only the guid.
	 */
	public ProxyListUserDataObject(String guid, String proxyList, String proxyUser, Long createdTime, Long modifiedTime) {
		super(createdTime, modifiedTime);
		this.generatePK(guid);
		this.proxyList = proxyList;
		this.proxyUser = proxyUser;
	}

    public String getGuid() {
		return jdoGetguid(this);
	}
	public void setGuid(String guid) {
		this.generatePK(guid);
    }
	/**
	 * A null guid is replaced with GUID.generate(), and any other value is kept as given.
	 * rebuildKey runs after the guid is written because createKey reads the guid through getGuid,
	 * so calling it earlier would build the key from the old guid.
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
		super.rebuildKey();
	}
	@Override
	protected String createKey() {  // This needs to be Overriden
		return composeKey(this.getGuid());
	}


    public String getProxyList() {
        return jdoGetproxyList(this);
    }
    public void setProxyList(String proxyList) {
        jdoSetproxyList(this, proxyList);
    }

    public String getProxyUser() {
        return jdoGetproxyUser(this);
    }
    public void setProxyUser(String proxyUser) {
        jdoSetproxyUser(this, proxyUser);
    }


	@Override
    protected Map<String,Object> getDataMap()
    {
	    // Adds the three local fields to the superclass map, reading them through the accessors so
	    // the detached-field checks still apply.
	    Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("proxyList", jdoGetproxyList(this));
        dataMap.put("proxyUser", jdoGetproxyUser(this));
        return dataMap;
    }
    
    /**
     * Equal only when both objects have exactly the same runtime class, the superclass comparison
     * holds, and all three fields match; two nulls count as a match. Reading a field that was not
     * detached can throw JDODetachedFieldAccessException here.
     */
    @Override
    public boolean equals(Object obj)
    {
        if( this == obj ) {
            return true;
        }
        if( (obj == null) || (obj.getClass() != this.getClass()) ) {
            return false;
        }
        // object must be ProxyListUserDataObject at this point
        if(!super.equals(obj)) {
            return false;
        }
	    ProxyListUser thatObj = (ProxyListUser) obj;
        return (
               (  (jdoGetguid(this) == null && thatObj.getGuid() == null) 
                  || (jdoGetguid(this) != null && thatObj.getGuid() != null && jdoGetguid(this).equals(thatObj.getGuid()))
               )
               && (  (jdoGetproxyList(this) == null && thatObj.getProxyList() == null) 
                  || (jdoGetproxyList(this) != null && thatObj.getProxyList() != null && jdoGetproxyList(this).equals(thatObj.getProxyList()))
               )
               && (  (jdoGetproxyUser(this) == null && thatObj.getProxyUser() == null) 
                  || (jdoGetproxyUser(this) != null && thatObj.getProxyUser() != null && jdoGetproxyUser(this).equals(thatObj.getProxyUser()))
               )
        );
    }
    
    @Override
    public int hashCode()
    {
	    // Starts from the superclass hash plus 7 and folds in each field as 31*acc+fieldHash, with
	    // null giving 0. For example, with a superclass hash h and all fields null the result is
	    // 29791*(h+7), with int overflow wrapping. It uses the same fields as equals, so equal
	    // objects get equal hashes.
	    int _hash = super.hashCode() + 7;
	    int delta = 0;
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetproxyList(this) == null) ? 0 : jdoGetproxyList(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetproxyUser(this) == null) ? 0 : jdoGetproxyUser(this).hashCode();
        _hash = 31 * _hash + delta;
	    return _hash;
    }


    /**
     * Lets the state manager swap in a new detached-state array; it must not be called without a
     * state manager attached.
     */
    public final synchronized void jdoReplaceDetachedState() {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }

    /**
     * A qualified name such as "a.b.proxyUser" is cut down to "proxyUser" before the lookup. On a
     * detached object, a local field that was loaded at detach time gets its dirty bit set and the
     * method returns without calling super. A local field that was not loaded throws an exception.
     * Names that are not local fall through to the superclass.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager != null) {
            jdoStateManager.makeDirty(this, fieldName);
        }
        // The object was detached and now you are making some field
        // eligible to be persisted, Add the field to the list of dirty fields.
        if (jdoIsDetached() && fieldName != null) {
            String fldName = null;
            if (fieldName.indexOf('.') >= 0) {
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            } else {
                fldName = fieldName;
            }
            for (int i = 0; i < jdoFieldNames.length; i++) {
                if (jdoFieldNames[i].equals(fldName)) {
                    if (((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                        ((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        return;
                    }
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't" +
                        " been detached. Please detach it first before performing this operation");
                }
            }
        }
        super.jdoMakeDirty(fieldName);
    }

    public boolean jdoIsDetached() {
        // A new transient object has both a null state manager and null detached state, so it is
        // not reported as detached.
        if (jdoStateManager == null && jdoDetachedState != null) {
            return true;
        }
        return false;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        ProxyListUserDataObject result = new ProxyListUserDataObject();
        // Setting jdoFlags to 1 makes the getters ask the state manager's isLoaded before reading
        // a field. The constructor has already run generatePK with no manager attached, so the
        // instance starts with a freshly generated guid.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        ProxyListUserDataObject result = new ProxyListUserDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Does the same as the one-argument form, then copies the key fields out of the given
        // object id.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    
    public void jdoReplaceField(int index) 
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Field numbers are absolute. For example, if the superclass managed 2 fields, index 3
        // gives local case 1 and so proxyList; numbers below the local range go to the superclass.
        switch (index - jdoInheritedFieldCount) {
case 0:
this.guid = jdoStateManager.replacingStringField(this, index);
break;
case 1:
this.proxyList = jdoStateManager.replacingStringField(this, index);
break;
case 2:
this.proxyUser = jdoStateManager.replacingStringField(this, index);
break;
default:
super.jdoReplaceField(index);
        }
    }

    public void jdoProvideField(int index) 
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Works the other way round from jdoReplaceField: it hands the raw current value of the
        // numbered field to the state manager.
        switch (index - jdoInheritedFieldCount) {
case 0:
jdoStateManager.providedStringField(this, index, this.guid);
break;
case 1:
jdoStateManager.providedStringField(this, index, this.proxyList);
break;
case 2:
jdoStateManager.providedStringField(this, index, this.proxyUser);
break;
default:
super.jdoProvideField(index);
        }
    }

    protected final void jdoCopyField(ProxyListUserDataObject obj, int index)
    {
        // Copies raw field values directly, bypassing the accessors, so no dirty bits or state
        // manager calls result.
        switch (index - jdoInheritedFieldCount) {
case 0:
this.guid = obj.guid;
break;
case 1:
this.proxyList = obj.proxyList;
break;
case 2:
this.proxyUser = obj.proxyUser;
break;
default:
super.jdoCopyField(obj, index);
        }
    }
    
    /**
     * Both objects must share the same state manager. Indices are copied from the last to the
     * first, and an empty array copies nothing.
     */
    public void jdoCopyFields (Object obj, int[] indices)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof ProxyListUserDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.ProxyListUserDataObject");
        }
        ProxyListUserDataObject other = (ProxyListUserDataObject) obj;
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        int i = indices.length - 1;
        if (i >= 0) {
            do {
                this.jdoCopyField(other, indices[i]);
            } while (--i >= 0);
        }
    }

    /**
     * The order here defines local field numbers 0, 1 and 2, which the switch cases and the fixed
     * offsets in the accessors depend on; reordering this array would misroute fields.
     */
    private static final String[] __jdoFieldNamesInit() {
        return new String[] {
                "guid",
                "proxyList",
                "proxyUser"
                    };
    }

    private static final Class[] __jdoFieldTypesInit() {
        return new Class[] {
                ___jdo$loadClass("java.lang.String"),
                ___jdo$loadClass("java.lang.String"),
                ___jdo$loadClass("java.lang.String")
                    };
    }

    /**
     * Holds one flag byte per field, in the same order as the field names.
     */
    private static final byte[] __jdoFieldFlagsInit() {
        return new byte[] {
                (byte)21,
                (byte)21,
                (byte)21
                    };
    }

    /**
     * Local field numbers start after all the fields the superclass manages.
     */
    protected static int __jdoGetInheritedFieldCount() {
        return KeyedDataObject.jdoGetManagedFieldCount();
    }

    protected static int jdoGetManagedFieldCount() {
        // The three local fields added to the superclass count, which is the total number of
        // fields managed for this class.
        return 3 + KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit() {
        return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
    }

    private static final String[] jdoFieldNames;
    private static final Class[] jdoFieldTypes;
    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final int jdoInheritedFieldCount;

    static {
        jdoFieldNames = __jdoFieldNamesInit();
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Registration runs after the field name, type and flag arrays and the inherited count are
        // set, since it passes them along. The prototype built by the no-arg constructor also gets
        // a generated guid.
        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.ProxyListUserDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ProxyListUserDataObject());
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the static
     * initializer can call this without a try block.
     */
    public static Class ___jdo$loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException {
        // The clone starts unmanaged, with flags 0 and no state manager, so its accessors read and
        // write its fields directly.
        ProxyListUserDataObject o = (ProxyListUserDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }


   /**
    * <em>Note that this is not part of the Public API for ProxyListUserDataObject !! </em>
	*/
    
    private static String jdoGetguid(ProxyListUserDataObject objPC) {
        // Reads the raw field when flags are 0 or less, when there is no manager, or when the
        // field is already loaded. In that case a detached object whose load bit is clear throws
        // an exception; otherwise the state manager supplies the value and may load it.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null ||
                objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.guid;
        }
        return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.guid);
    }

    private static void jdoSetguid(ProxyListUserDataObject objPC, String val) {
        // Writes the field directly when flags are 0 or there is no manager, also setting the
        // dirty bit in slot 3 if the object is detached. Otherwise it passes the old and new
        // values to the state manager.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.guid = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
            return;
        }

        objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.guid, val);
    }


   /**
    * <em>Note that this is not part of the Public API for ProxyListUserDataObject !! </em>
	*/
    
    private static String jdoGetproxyList(ProxyListUserDataObject objPC) {
        // Follows the same pattern as jdoGetguid, using local field number 1.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null ||
                objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"proxyList\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.proxyList;
        }
        return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.proxyList);
    }

    private static void jdoSetproxyList(ProxyListUserDataObject objPC, String val) {
        // Follows the same pattern as jdoSetguid, using local field number 1.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.proxyList = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
            return;
        }

        objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.proxyList, val);
    }


   /**
    * <em>Note that this is not part of the Public API for ProxyListUserDataObject !! </em>
	*/
    
    private static String jdoGetproxyUser(ProxyListUserDataObject objPC) {
        // Follows the same pattern as jdoGetguid, using local field number 2.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null ||
                objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"proxyUser\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.proxyUser;
        }
        return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.proxyUser);
    }

    private static void jdoSetproxyUser(ProxyListUserDataObject objPC, String val) {
        // Follows the same pattern as jdoSetguid, using local field number 2.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.proxyUser = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
            return;
        }

        objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.proxyUser, val);
    }


}
