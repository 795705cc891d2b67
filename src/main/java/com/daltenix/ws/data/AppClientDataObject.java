/*
 * Holds one app-client record (guid, owner, admin, name, client id and code, root and app domain)
 * as a JDO persistence-capable datastore entity whose key string is derived from its guid. Every
 * public getter and setter reaches the raw field only through a private static accessor. That
 * accessor defers to the StateManager while the object is managed and unloaded, or checks the
 * detached-state bitsets while the object is detached. Each field has a local index taken from the
 * alphabetical jdoFieldNames table, offset by the parent's managed-field count, and that same
 * numbering must hold in the replace, provide and copy switches and in every accessor.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.AppClient;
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

@PersistenceCapable(detachable="true")
public class AppClientDataObject extends KeyedDataObject implements AppClient, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Only generatePK writes to this logger, and only when FINE is enabled, so normal runs pay no
	 * string-building cost.
	 */
	private static final Logger log = Logger.getLogger(AppClientDataObject.class.getName());

	/**
	 * Source of the datastore key. Change it through setGuid, which rebuilds the key, not through
	 * jdoSetguid alone.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;


	@Persistent(defaultFetchGroup = "true")
    private String owner;
    
	@Persistent(defaultFetchGroup = "true")
	private String admin;


    // App data
	@Persistent(defaultFetchGroup = "true")
	private String name;

	@Persistent(defaultFetchGroup = "true")
	private String clientId;

	@Persistent(defaultFetchGroup = "true")
	private String clientCode;

	@Persistent(defaultFetchGroup = "true")
    private String rootDomain;
	@Persistent(defaultFetchGroup = "true")
    private String appDomain;


    /**
     * The key kind is the simple class name "AppClientDataObject" and the guid is the key name, so
     * a caller holding only a guid can compute the same key string without loading the entity.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(AppClientDataObject.class.getSimpleName(), guid);
    	return key;
    }

    // Ctors
    public AppClientDataObject()
    {
    	// Passing a null guid makes generatePK assign a fresh GUID. The static initializer and
    	// both jdoNewInstance methods use this constructor, so each of them generates a guid as
    	// well.
    	this(null);
    }
    public AppClientDataObject(String guid)
    {
    	this(guid, null, null, null, null, null, null, null);
    }
    public AppClientDataObject(String guid, String owner, String admin, String name, String clientId, String clientCode, String rootDomain, String appDomain)
    {
    	this(guid, owner, admin, name, clientId, clientCode, rootDomain, appDomain, null, null);
    }
    /**
     * The parent gets the timestamps first, and generatePK runs before the other fields so the
     * guid and key exist from the start. The remaining fields are assigned directly rather than
     * through the accessors.
     */
    public AppClientDataObject(String guid, String owner, String admin, String name, String clientId, String clientCode, String rootDomain, String appDomain, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        this.generatePK(guid);
        this.owner = owner;
        this.admin = admin;
        this.name = name;
        this.clientId = clientId;
        this.clientCode = clientCode;
        this.rootDomain = rootDomain;
        this.appDomain = appDomain;
    }

    
    public String getGuid()
    {
    	return jdoGetguid(this);    	
    }
    /**
     * A null argument is not stored as null: generatePK replaces it with a newly generated guid
     * and rebuilds the key.
     */
    public void setGuid(String guid)
    {
    	this.generatePK(guid);
    }
    // A null guid gets a freshly generated one; the datastore key is rebuilt either way.
    protected void generatePK(String guid)
    {
    	if(guid == null) {
	    	jdoSetguid(this, GUID.generate());
    		if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
    	} else {
    		jdoSetguid(this, guid);
    		if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
    	}
    	rebuildKey();
    }
    /**
     * Reads the guid through getGuid, so the key always reflects the guid currently stored. For
     * example, guid "g1" yields the key for kind AppClientDataObject and name "g1".
     */
    @Override
    protected String createKey()
    {
    	return AppClientDataObject.composeKey(this.getGuid());
    }

    public String getOwner()
    {
        return jdoGetowner(this);
    }
    public void setOwner(String owner)
    {
        jdoSetowner(this, owner);
    }

    public String getAdmin()
    {
        return jdoGetadmin(this);
    }
    public void setAdmin(String admin)
    {
        jdoSetadmin(this, admin);
    }

    public String getName()
    {
        return jdoGetname(this);
    }
    public void setName(String name)
    {
        jdoSetname(this, name);
    }

    public String getClientId()
    {
        return jdoGetclientId(this);
    }
    public void setClientId(String clientId)
    {
        jdoSetclientId(this, clientId);
    }

    public String getClientCode()
    {
        return jdoGetclientCode(this);
    }
    public void setClientCode(String clientCode)
    {
        jdoSetclientCode(this, clientCode);
    }

    public String getRootDomain()
    {
        return jdoGetrootDomain(this);
    }
    public void setRootDomain(String rootDomain)
    {
        jdoSetrootDomain(this, rootDomain);
    }

    public String getAppDomain()
    {
        return jdoGetappDomain(this);
    }
    public void setAppDomain(String appDomain)
    {
        jdoSetappDomain(this, appDomain);
    }


    /**
     * Extends the parent's map with these eight fields under their field names. The values are
     * read through the accessors, so a detached object missing a field throws here rather than
     * reporting null.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object>  dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("owner", jdoGetowner(this));
        dataMap.put("admin", jdoGetadmin(this));
        dataMap.put("name", jdoGetname(this));
        dataMap.put("clientId", jdoGetclientId(this));
        dataMap.put("clientCode", jdoGetclientCode(this));
        dataMap.put("rootDomain", jdoGetrootDomain(this));
        dataMap.put("appDomain", jdoGetappDomain(this));
        return dataMap;
    }

    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // The exact-class check means a subclass instance is never equal to an
        // AppClientDataObject, which keeps equals symmetric across the hierarchy.
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        // object must be AppClient at this point
        if(super.equals(obj) == false) {
        	return false;
        }

        AppClient thatObj = (AppClient) obj;
        // Each of these lines is a null-safe comparison: both null passes, exactly one null fails,
        // and otherwise String.equals decides. For example, null versus null continues, while "a"
        // versus null returns false.
        if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && jdoGetguid(this).equals(thatObj.getGuid()) == false)) return false;
        if((jdoGetowner(this) == null && thatObj.getOwner() != null) || (jdoGetowner(this) != null && thatObj.getOwner() == null) || (jdoGetowner(this) != null && jdoGetowner(this).equals(thatObj.getOwner()) == false)) return false;
        if((jdoGetadmin(this) == null && thatObj.getAdmin() != null) || (jdoGetadmin(this) != null && thatObj.getAdmin() == null) || (jdoGetadmin(this) != null && jdoGetadmin(this).equals(thatObj.getAdmin()) == false)) return false;
        if((jdoGetname(this) == null && thatObj.getName() != null) || (jdoGetname(this) != null && thatObj.getName() == null) || (jdoGetname(this) != null && jdoGetname(this).equals(thatObj.getName()) == false)) return false;
        if((jdoGetclientId(this) == null && thatObj.getClientId() != null) || (jdoGetclientId(this) != null && thatObj.getClientId() == null) || (jdoGetclientId(this) != null && jdoGetclientId(this).equals(thatObj.getClientId()) == false)) return false;
        if((jdoGetclientCode(this) == null && thatObj.getClientCode() != null) || (jdoGetclientCode(this) != null && thatObj.getClientCode() == null) || (jdoGetclientCode(this) != null && jdoGetclientCode(this).equals(thatObj.getClientCode()) == false)) return false;
        if((jdoGetrootDomain(this) == null && thatObj.getRootDomain() != null) || (jdoGetrootDomain(this) != null && thatObj.getRootDomain() == null) || (jdoGetrootDomain(this) != null && jdoGetrootDomain(this).equals(thatObj.getRootDomain()) == false)) return false;
        if((jdoGetappDomain(this) == null && thatObj.getAppDomain() != null) || (jdoGetappDomain(this) != null && thatObj.getAppDomain() == null) || (jdoGetappDomain(this) != null && jdoGetappDomain(this).equals(thatObj.getAppDomain()) == false)) return false;

        return true;
    }
    @Override
	public int hashCode()
    {
    	// Starts from the parent hash plus 7, then folds the eight fields in the same order equals
    	// checks them, multiplying by 31 each step. A null field adds 0. For example, a parent
    	// hash of 0 gives 7, and after guid the value is 217 plus the guid's hash. Integer
    	// overflow simply wraps.
    	int _hash = super.hashCode() + 7;

    	int delta = 0;
    	delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
    	_hash = 31 * _hash + delta;
    	delta = (jdoGetowner(this) == null) ? 0 : jdoGetowner(this).hashCode();
    	_hash = 31 * _hash + delta;
    	delta = (jdoGetadmin(this) == null) ? 0 : jdoGetadmin(this).hashCode();
    	_hash = 31 * _hash + delta;
    	delta = (jdoGetname(this) == null) ? 0 : jdoGetname(this).hashCode();
    	_hash = 31 * _hash + delta;
    	delta = (jdoGetclientId(this) == null) ? 0 : jdoGetclientId(this).hashCode();
    	_hash = 31 * _hash + delta;
    	delta = (jdoGetclientCode(this) == null) ? 0 : jdoGetclientCode(this).hashCode();
    	_hash = 31 * _hash + delta;
    	delta = (jdoGetrootDomain(this) == null) ? 0 : jdoGetrootDomain(this).hashCode();
    	_hash = 31 * _hash + delta;
    	delta = (jdoGetappDomain(this) == null) ? 0 : jdoGetappDomain(this).hashCode();
    	_hash = 31 * _hash + delta;

        return _hash;
    }

    
    /**
     * Detached bookkeeping. Slot 2 is a BitSet of the fields loaded when the object was detached,
     * and slot 3 is a BitSet of the fields changed while detached. Both are indexed by absolute
     * field number. A null array means the object is not detached.
     */
    protected Object[] jdoDetachedState;
  
    /**
     * Lets the state manager swap in new detached state. It throws when unmanaged, and it is
     * synchronized so the array is replaced atomically with respect to other synchronized callers.
     */
    public final synchronized void jdoReplaceDetachedState() 
    {
    	if (jdoStateManager == null) 
    	{
    		throw new IllegalStateException("state manager is null");
    	}
    	jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }

    @Override
    public void jdoMakeDirty(String fieldName) 
    {
        // When managed, the state manager is told first. When not detached, control then falls
        // through to the parent.
        if (jdoStateManager != null) 
        {
            jdoStateManager.makeDirty(this,fieldName);
        }
        if (jdoIsDetached() && fieldName != null)
        {    
            String fldName = null;
            // The field name/property may have a prefix on it - remove it.
            if (fieldName.indexOf('.') >= 0) 
            {
               fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
            }
            else
            {
               fldName = fieldName;
            }    
                    
            for (int i=0;i<jdoFieldNames.length;i++) 
            {
                if (jdoFieldNames[i].equals(fldName)) 
                {
                    // A field that was loaded at detach time gets its dirty bit set in slot 3. A
                    // field that was not loaded cannot be marked and throws.
                    if ( ((BitSet)jdoDetachedState[2]).get(i+jdoInheritedFieldCount)) 
                    {
                        ((BitSet)jdoDetachedState[3]).set(i+jdoInheritedFieldCount);
                    }
                    else
                    {
                        throw new JDODetachedFieldAccessException(
                            "You have just attempted to access a field/property that hasn't"+
                            " been detached. Please detach it first before performing this operation");
                    }
                    // A matched field is handled entirely here. Only names not among this class's
                    // eight fields, or calls made while not detached, reach the parent.
                    return;
                }                    
            }
        }
        super.jdoMakeDirty(fieldName);
    }

    /**
     * Detached means no state manager is attached but a detached-state array is present. A new,
     * unmanaged object has neither and counts as not detached.
     */
    public boolean jdoIsDetached()
    {
        if (jdoStateManager != null || jdoDetachedState == null)
        {
            return false;
        }
        return true;
    }


private static final byte[] jdoFieldFlags;
private static final Class jdoPersistenceCapableSuperclass;
private static final Class[] jdoFieldTypes;
/**
 * The position of each name in this table is the field's local index; the switches and accessors
 * hard-code the same positions.
 */
private static final String[] jdoFieldNames ;
private static final int jdoInheritedFieldCount;
static {
// The tables are built first because registerClass needs all of them. Registration happens at
// class load and passes a prototype built with the no-arg constructor, which generates a guid.
jdoFieldNames = __jdoFieldNamesInit();
jdoFieldTypes = __jdoFieldTypesInit();
jdoFieldFlags = __jdoFieldFlagsInit();
jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.AppClientDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AppClientDataObject());
}
/**
 * The new instance gets flags 1 and the given state manager, so its accessors go through that
 * manager from then on. The guid created by the no-arg constructor is present until the manager
 * supplies stored values.
 */
public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
AppClientDataObject result = new AppClientDataObject();
result.jdoFlags = 1;
result.jdoStateManager = sm;
return result;
}
public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
AppClientDataObject result = new AppClientDataObject();
result.jdoFlags = 1;
result.jdoStateManager = sm;
result.jdoCopyKeyFieldsFromObjectId(obj);
return result;
}
/**
 * Subtracting the inherited count turns an absolute index into a local case. For example, if the
 * parent manages 3 fields, index 7 becomes case 4 and sets guid. Indices belonging to the parent
 * fall to the default branch.
 */
public void jdoReplaceField(int index) {
if (jdoStateManager == null) {
throw new IllegalStateException("state manager is null");
}
switch (index - jdoInheritedFieldCount) {
case 0:
this.admin = jdoStateManager.replacingStringField(this, index);
break;
case 1:
this.appDomain = jdoStateManager.replacingStringField(this, index);
break;
case 2:
this.clientCode = jdoStateManager.replacingStringField(this, index);
break;
case 3:
this.clientId = jdoStateManager.replacingStringField(this, index);
break;
case 4:
this.guid = jdoStateManager.replacingStringField(this, index);
break;
case 5:
this.name = jdoStateManager.replacingStringField(this, index);
break;
case 6:
this.owner = jdoStateManager.replacingStringField(this, index);
break;
case 7:
this.rootDomain = jdoStateManager.replacingStringField(this, index);
break;
default:
super.jdoReplaceField(index);
break;
}
}
/**
 * This is the reverse of jdoReplaceField: it hands the raw current value of the indexed field to
 * the state manager, using the same index mapping.
 */
public void jdoProvideField(int index) {
if (jdoStateManager == null) {
throw new IllegalStateException("state manager is null");
}
switch (index - jdoInheritedFieldCount) {
case 0:
jdoStateManager.providedStringField(this, index, this.admin);
break;
case 1:
jdoStateManager.providedStringField(this, index, this.appDomain);
break;
case 2:
jdoStateManager.providedStringField(this, index, this.clientCode);
break;
case 3:
jdoStateManager.providedStringField(this, index, this.clientId);
break;
case 4:
jdoStateManager.providedStringField(this, index, this.guid);
break;
case 5:
jdoStateManager.providedStringField(this, index, this.name);
break;
case 6:
jdoStateManager.providedStringField(this, index, this.owner);
break;
case 7:
jdoStateManager.providedStringField(this, index, this.rootDomain);
break;
default:
super.jdoProvideField(index);
break;
}
}
/**
 * Copies the raw field value from another instance by index, with no state-manager or detached
 * checks. Callers must perform those checks, as jdoCopyFields does.
 */
protected final void jdoCopyField(AppClientDataObject obj, int index) {
switch (index - jdoInheritedFieldCount) {
case 0:
this.admin = obj.admin;
break;
case 1:
this.appDomain = obj.appDomain;
break;
case 2:
this.clientCode = obj.clientCode;
break;
case 3:
this.clientId = obj.clientId;
break;
case 4:
this.guid = obj.guid;
break;
case 5:
this.name = obj.name;
break;
case 6:
this.owner = obj.owner;
break;
case 7:
this.rootDomain = obj.rootDomain;
break;
default:
super.jdoCopyField(obj, index);
break;
}
}
/**
 * Copying is allowed only between instances sharing one state manager, and the indices are
 * absolute field numbers.
 */
public void jdoCopyFields(Object obj, int[] indices) {
if (jdoStateManager == null) {
throw new IllegalStateException("state manager is null");
}
if (indices == null) {
throw new IllegalStateException("fieldNumbers is null");
}
if (!(obj instanceof AppClientDataObject)) {
throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.AppClientDataObject");
}
AppClientDataObject other = (AppClientDataObject) obj;
if (jdoStateManager != other.jdoStateManager) {
throw new IllegalArgumentException("state managers do not match");
}
// Walks the indices from last to first. An empty array copies nothing because the do-while loop
// runs only when i >= 0.
int i = indices.length - 1;
if (i >= 0) {
do {
jdoCopyField(other, indices[i]);
} while (--i >= 0);
}
}
private static final String[] __jdoFieldNamesInit()
{
return new String[] {"admin", "appDomain", "clientCode", "clientId", "guid", "name", "owner", "rootDomain"};
}
/**
 * Eight String types in the same order as jdoFieldNames, one per managed field.
 */
private static final Class[] __jdoFieldTypesInit()
{
return new Class[] {
___jdo$loadClass("java.lang.String"),
___jdo$loadClass("java.lang.String"),
___jdo$loadClass("java.lang.String"),
___jdo$loadClass("java.lang.String"),
___jdo$loadClass("java.lang.String"),
___jdo$loadClass("java.lang.String"),
___jdo$loadClass("java.lang.String"),
___jdo$loadClass("java.lang.String")
};
}
/**
 * One flag byte per field, in the same order as jdoFieldNames.
 */
private static final byte[] __jdoFieldFlagsInit()
{
return new byte[] {21, 21, 21, 21, 21, 21, 21, 21};
}
/**
 * This class's fields are numbered after the parent's, so local index 0 maps to absolute index
 * equal to the parent's managed count.
 */
protected static int __jdoGetInheritedFieldCount()
{
return KeyedDataObject.jdoGetManagedFieldCount();
}
/**
 * The parent's count plus this class's eight fields. A subclass would number its own fields from
 * this value.
 */
protected static int jdoGetManagedFieldCount()
{
return 8 + KeyedDataObject.jdoGetManagedFieldCount();
}
private static final Class __jdoPersistenceCapableSuperclassInit()
{
return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
}
/**
 * A missing class at this point is fatal, so ClassNotFoundException is rethrown as
 * NoClassDefFoundError, carrying only the message.
 */
public static final Class ___jdo$loadClass(String className)
{
try {
return Class.forName(className);
} catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}
/**
 * The clone gets flags 0 and no state manager, so its setters write raw fields directly instead of
 * going through the original's manager.
 */
private Object jdoSuperClone() throws CloneNotSupportedException {
AppClientDataObject o = (AppClientDataObject) super.clone();
o.jdoFlags = 0;
o.jdoStateManager = null;
return o;
}
/**
 * A field that is managed but not yet loaded is fetched from the state manager, which is also
 * given the current raw value. A detached object reading a field not loaded at detach time throws.
 * Otherwise the raw field is returned.
 */
private static String jdoGetadmin(AppClientDataObject target) {
if (target.jdoFlags > 0 && target.jdoStateManager != null && !target.jdoStateManager.isLoaded(target, 0 + jdoInheritedFieldCount)) {
return target.jdoStateManager.getStringField(target, 0 + jdoInheritedFieldCount, target.admin);
}
if (target.jdoIsDetached() && !(((BitSet)target.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))) {
throw new JDODetachedFieldAccessException("You have just attempted to access field \"admin\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return target.admin;
}
/**
 * An unmanaged object, meaning flags 0 or no manager, writes the raw field, and when detached it
 * also sets the field's dirty bit in slot 3. A managed write goes to the state manager with the
 * old and new values.
 */
private static void jdoSetadmin(AppClientDataObject target, String val) {
if (target.jdoFlags == 0 || target.jdoStateManager == null) {
target.admin = val;
if (target.jdoIsDetached()) {
((BitSet)target.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
}
return;
}
target.jdoStateManager.setStringField(target, 0 + jdoInheritedFieldCount, target.admin, val);
}
/**
 * Same read rules as jdoGetadmin, using local index 1 because appDomain is second in
 * jdoFieldNames.
 */
private static String jdoGetappDomain(AppClientDataObject target) {
if (target.jdoFlags > 0 && target.jdoStateManager != null && !target.jdoStateManager.isLoaded(target, 1 + jdoInheritedFieldCount)) {
return target.jdoStateManager.getStringField(target, 1 + jdoInheritedFieldCount, target.appDomain);
}
if (target.jdoIsDetached() && !(((BitSet)target.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))) {
throw new JDODetachedFieldAccessException("You have just attempted to access field \"appDomain\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return target.appDomain;
}
private static void jdoSetappDomain(AppClientDataObject target, String val) {
if (target.jdoFlags == 0 || target.jdoStateManager == null) {
target.appDomain = val;
if (target.jdoIsDetached()) {
((BitSet)target.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
}
return;
}
target.jdoStateManager.setStringField(target, 1 + jdoInheritedFieldCount, target.appDomain, val);
}
/**
 * Same read rules, using local index 2 for clientCode.
 */
private static String jdoGetclientCode(AppClientDataObject target) {
if (target.jdoFlags > 0 && target.jdoStateManager != null && !target.jdoStateManager.isLoaded(target, 2 + jdoInheritedFieldCount)) {
return target.jdoStateManager.getStringField(target, 2 + jdoInheritedFieldCount, target.clientCode);
}
if (target.jdoIsDetached() && !(((BitSet)target.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))) {
throw new JDODetachedFieldAccessException("You have just attempted to access field \"clientCode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return target.clientCode;
}
private static void jdoSetclientCode(AppClientDataObject target, String val) {
if (target.jdoFlags == 0 || target.jdoStateManager == null) {
target.clientCode = val;
if (target.jdoIsDetached()) {
((BitSet)target.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
}
return;
}
target.jdoStateManager.setStringField(target, 2 + jdoInheritedFieldCount, target.clientCode, val);
}
/**
 * Same read rules, using local index 3 for clientId.
 */
private static String jdoGetclientId(AppClientDataObject target) {
if (target.jdoFlags > 0 && target.jdoStateManager != null && !target.jdoStateManager.isLoaded(target, 3 + jdoInheritedFieldCount)) {
return target.jdoStateManager.getStringField(target, 3 + jdoInheritedFieldCount, target.clientId);
}
if (target.jdoIsDetached() && !(((BitSet)target.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))) {
throw new JDODetachedFieldAccessException("You have just attempted to access field \"clientId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return target.clientId;
}
private static void jdoSetclientId(AppClientDataObject target, String val) {
if (target.jdoFlags == 0 || target.jdoStateManager == null) {
target.clientId = val;
if (target.jdoIsDetached()) {
((BitSet)target.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
}
return;
}
target.jdoStateManager.setStringField(target, 3 + jdoInheritedFieldCount, target.clientId, val);
}
/**
 * Local index 4. getGuid, createKey, equals and hashCode all read the guid through this accessor,
 * so on a detached object that lacks guid, each of them throws.
 */
private static String jdoGetguid(AppClientDataObject target) {
if (target.jdoFlags > 0 && target.jdoStateManager != null && !target.jdoStateManager.isLoaded(target, 4 + jdoInheritedFieldCount)) {
return target.jdoStateManager.getStringField(target, 4 + jdoInheritedFieldCount, target.guid);
}
if (target.jdoIsDetached() && !(((BitSet)target.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))) {
throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return target.guid;
}
/**
 * Only generatePK calls this accessor. On a managed object the new guid goes through the state
 * manager, while generatePK still rebuilds the key afterwards.
 */
private static void jdoSetguid(AppClientDataObject target, String val) {
if (target.jdoFlags == 0 || target.jdoStateManager == null) {
target.guid = val;
if (target.jdoIsDetached()) {
((BitSet)target.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
}
return;
}
target.jdoStateManager.setStringField(target, 4 + jdoInheritedFieldCount, target.guid, val);
}
/**
 * Same read rules, using local index 5 for name.
 */
private static String jdoGetname(AppClientDataObject target) {
if (target.jdoFlags > 0 && target.jdoStateManager != null && !target.jdoStateManager.isLoaded(target, 5 + jdoInheritedFieldCount)) {
return target.jdoStateManager.getStringField(target, 5 + jdoInheritedFieldCount, target.name);
}
if (target.jdoIsDetached() && !(((BitSet)target.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))) {
throw new JDODetachedFieldAccessException("You have just attempted to access field \"name\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return target.name;
}
private static void jdoSetname(AppClientDataObject target, String val) {
if (target.jdoFlags == 0 || target.jdoStateManager == null) {
target.name = val;
if (target.jdoIsDetached()) {
((BitSet)target.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
}
return;
}
target.jdoStateManager.setStringField(target, 5 + jdoInheritedFieldCount, target.name, val);
}
/**
 * Same read rules, using local index 6 for owner.
 */
private static String jdoGetowner(AppClientDataObject target) {
if (target.jdoFlags > 0 && target.jdoStateManager != null && !target.jdoStateManager.isLoaded(target, 6 + jdoInheritedFieldCount)) {
return target.jdoStateManager.getStringField(target, 6 + jdoInheritedFieldCount, target.owner);
}
if (target.jdoIsDetached() && !(((BitSet)target.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))) {
throw new JDODetachedFieldAccessException("You have just attempted to access field \"owner\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return target.owner;
}
private static void jdoSetowner(AppClientDataObject target, String val) {
if (target.jdoFlags == 0 || target.jdoStateManager == null) {
target.owner = val;
if (target.jdoIsDetached()) {
((BitSet)target.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
}
return;
}
target.jdoStateManager.setStringField(target, 6 + jdoInheritedFieldCount, target.owner, val);
}
/**
 * rootDomain is last alphabetically, so it has local index 7, the highest case handled before the
 * parent's default branch.
 */
private static String jdoGetrootDomain(AppClientDataObject target) {
if (target.jdoFlags > 0 && target.jdoStateManager != null && !target.jdoStateManager.isLoaded(target, 7 + jdoInheritedFieldCount)) {
return target.jdoStateManager.getStringField(target, 7 + jdoInheritedFieldCount, target.rootDomain);
}
if (target.jdoIsDetached() && !(((BitSet)target.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))) {
throw new JDODetachedFieldAccessException("You have just attempted to access field \"rootDomain\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return target.rootDomain;
}
/**
 * Same write rules as jdoSetadmin, with bit 7 plus the inherited count marked dirty when detached.
 */
private static void jdoSetrootDomain(AppClientDataObject target, String val) {
if (target.jdoFlags == 0 || target.jdoStateManager == null) {
target.rootDomain = val;
if (target.jdoIsDetached()) {
((BitSet)target.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
}
return;
}
target.jdoStateManager.setStringField(target, 7 + jdoInheritedFieldCount, target.rootDomain, val);
}
}
