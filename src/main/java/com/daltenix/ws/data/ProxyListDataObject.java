/*
 * Persistent record of a proxy list with five string fields: guid, user, name, note and status.
 * These sit on top of the two times handed to KeyedDataObject's constructor, and the record is
 * stored through JDO on the App Engine datastore. Public getters and setters never touch the
 * fields directly but go through static jdoGet/jdoSet helpers: these defer to an attached
 * StateManager, check the loaded-field bitset when the object is detached, and otherwise read or
 * write the field plainly. The guid is also the datastore key name, so every constructor and
 * setGuid pass it through generatePK, which fills in a new GUID for null and then rebuilds the
 * key. A field's number is its alphabetical index plus the count of fields KeyedDataObject
 * manages, and the switch statements, the name table and every helper index share that numbering.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.ProxyList;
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

@SuppressWarnings("unchecked")
@PersistenceCapable(detachable="true")
public class ProxyListDataObject extends KeyedDataObject implements ProxyList,Detachable,javax.jdo.spi.PersistenceCapable 
{
    private static final Logger log = Logger.getLogger(ProxyListDataObject.class.getName());
    /**
     * Builds the encoded datastore key string whose kind is this class's simple name and whose
     * name is the given guid, so the same guid always yields the same key.
     */
    public static String composeKey(String guid) {
        String key = KeyFactory.createKeyString(ProxyListDataObject.class.getSimpleName(), guid);
        return key;
    }

	/**
	 * JDO numbers these five string fields in alphabetical order (guid 0, name 1, note 2, status
	 * 3, user 4), not in the order they are declared here.
	 */
	@Persistent(defaultFetchGroup="true") private String guid;
	@Persistent(defaultFetchGroup="true") private String user;	
	@Persistent(defaultFetchGroup="true") private String name;
	@Persistent(defaultFetchGroup="true") private String note;
	@Persistent(defaultFetchGroup="true") private String status;

	/**
	 * A null guid sends generatePK down its generating branch, so this record gets a newly
	 * generated guid; the static initializer also uses this constructor to build the instance it
	 * registers with JDOImplHelper.
	 */
	public ProxyListDataObject() {
	    this(null);
    }
	
    public ProxyListDataObject(String guid) {
        this(guid, null, null, null, null, null, null);
    }
    
    /**
     * Leaves both times null for the superclass.
     */
    public ProxyListDataObject(String guid, String user, String name, String note,
            String status) {
        this(guid, user, name, note, status, null, null);
    }

    /**
     * The superclass is set up first, then generatePK fixes the guid and rebuilds the key before
     * the other fields are assigned; those are written directly because a new instance has no
     * state manager yet.
     */
    public ProxyListDataObject(String guid, String user, String name, String note,
            String status, Long createdTime, Long modifiedTime) {
        super(createdTime, modifiedTime);
        this.generatePK(guid);
        this.user = user;
        this.name = name;
        this.note = note;
        this.status = status;
    }
    
    public String getGuid() {
        return jdoGetguid(this);
    }
    /**
     * Changing the guid also changes the key; passing null does not clear the guid but replaces it
     * with a newly generated one.
     */
    public void setGuid(String guid) {
        generatePK(guid);
    }
    /**
     * The guid is written through jdoSetguid so a managed or detached instance records the change,
     * and rebuildKey must run after it so the key follows the new guid.
     */
    protected void generatePK(String guid) {
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) {
                log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
            }
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) {
                log.fine("Guid has been set to guid = " + jdoGetguid(this));
            }
        }
        this.rebuildKey();
    }
    /**
     * Key built from the current guid by composeKey.
     */
    protected String createKey() {
        return composeKey(getGuid());
    }
    
    public String getUser() {
        return jdoGetuser(this);
    }
    public void setUser(String user) {
        jdoSetuser(this, user);
    }
    public String getName() {
        return jdoGetname(this);
    }
    public void setName(String name) {
        jdoSetname(this, name);
    }
    public String getNote() {
        return jdoGetnote(this);
    }
    public void setNote(String note) {
        jdoSetnote(this, note);
    }
    public String getStatus() {
        return jdoGetstatus(this);
    }
    public void setStatus(String status) {
        jdoSetstatus(this, status);
    }

    /**
     * Adds the five string fields under their field names to the superclass map; values go through
     * the jdo getters, so a field left out when detaching throws here instead of showing as null.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("name", jdoGetname(this));
        dataMap.put("note", jdoGetnote(this));
        dataMap.put("status", jdoGetstatus(this));
        return dataMap;
    }


	/**
	 * Equal only for objects of exactly the same runtime class whose superclass parts are equal
	 * and whose five fields match pairwise; two nulls count as a match, null against a value does
	 * not.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if((obj == null) || (obj.getClass() != this.getClass())) return false;
		if(! super.equals(obj)) {
		    return false;
		}
	
        // The other object's values are read through its public getters, so its own load and
        // detach checks apply as well.
        ProxyList thatObj = (ProxyList) obj;
        
		if( (jdoGetguid(this) == null && thatObj.getGuid() != null) ||
			(jdoGetguid(this) != null && thatObj.getGuid() == null) ||
			(jdoGetguid(this) != null && ! jdoGetguid(this).equals(thatObj.getGuid())) ) 
		    return false;

		if( (jdoGetuser(this) == null && thatObj.getUser() != null) ||
		        (jdoGetuser(this) != null && thatObj.getUser() == null) ||
		        (jdoGetuser(this) != null && ! jdoGetuser(this).equals(thatObj.getUser())) ) 
		    return false;

		if( (jdoGetname(this) == null && thatObj.getName() != null) ||
			(jdoGetname(this) != null && thatObj.getName() == null) ||
			(jdoGetname(this) != null && ! jdoGetname(this).equals(thatObj.getName())) ) 
		    return false;

		if( (jdoGetnote(this) == null && thatObj.getNote() != null) ||
                (jdoGetnote(this) != null && thatObj.getNote() == null) ||
                (jdoGetnote(this) != null && ! jdoGetnote(this).equals(thatObj.getNote())) ) 
            return false;
 
		if( (jdoGetstatus(this) == null && thatObj.getStatus() != null) ||
                (jdoGetstatus(this) != null && thatObj.getStatus() == null) ||
                (jdoGetstatus(this) != null && ! jdoGetstatus(this).equals(thatObj.getStatus())) ) 
            return false;
 
		return true;
	}
	@Override
	public int hashCode() {
		// Folds each field into a 31-based hash, with null contributing 0; e.g. with
		// super.hashCode() 0 and every field null the result is 7 times 31 to the fifth,
		// 200404057.
		int _hash = super.hashCode() + 7;
		_hash = 31 * _hash + (jdoGetguid(this) == null ? 0 : jdoGetguid(this).hashCode());
		_hash = 31 * _hash + (jdoGetuser(this) == null ? 0 : jdoGetuser(this).hashCode());
		_hash = 31 * _hash + (jdoGetname(this) == null ? 0 : jdoGetname(this).hashCode());
		_hash = 31 * _hash + (jdoGetnote(this) == null ? 0 : jdoGetnote(this).hashCode());
		_hash = 31 * _hash + (jdoGetstatus(this) == null ? 0 : jdoGetstatus(this).hashCode());

		return _hash;
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////

    // JDO enhancement code: state-manager aware field access and detachment support.
	
	protected Object[] jdoDetachedState;
	
 

/**
 * Lets the state manager swap in a new detached-state array; it needs an attached manager and is
 * synchronized so concurrent swaps cannot interleave.
 */
public final synchronized void jdoReplaceDetachedState()
{
  if (jdoStateManager == null) {
    throw new IllegalStateException("state manager is null");
  }
  this.jdoDetachedState = jdoStateManager.replacingDetachedState(this, this.jdoDetachedState); }

/**
 * Attached: the state manager is told of the change. Detached: a qualified name such as
 * "a.ProxyListDataObject.note" is cut to "note", and a field of this class gets its bit set in the
 * modified set (slot 3) if it is in the loaded set (slot 2), otherwise the call throws.
 */
public void jdoMakeDirty(String fieldName) {
  if(jdoStateManager != null) jdoStateManager.makeDirty(this,fieldName);

  if (jdoIsDetached() && (fieldName != null)) {
    String fldName = null;
    if (fieldName.indexOf('.') >= 0) {
      fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
    } else {
      fldName = fieldName;
    }
    for (int i=0;i<jdoFieldNames.length;i++) {
      if (jdoFieldNames[i].equals(fldName)) {
        if (((BitSet) this.jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
            ((BitSet) this.jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
        } else {
            throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't"+
                  " been detached. Please detach it first before performing this operation");
        }
        // A matched field of this class ends here; names not declared in this class fall through
        // to the superclass.
        return;
      }
    }
  }
  super.jdoMakeDirty(fieldName);
}

/**
 * Detached means no state manager but a detached-state array present; a plain new instance has
 * neither and counts as not detached.
 */
public boolean jdoIsDetached() {
    if (this.jdoStateManager == null && this.jdoDetachedState != null) {
        return true;
    }
    return false;
}


/**
 * Blank instance for the state manager to fill; LOAD_REQUIRED makes the getters ask the manager
 * for any field it has not loaded yet. The constructor still generates a guid, which field
 * replacement can overwrite.
 */
public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
{
    ProxyListDataObject result = new ProxyListDataObject();
    result.jdoFlags = LOAD_REQUIRED;
    result.jdoStateManager = sm;
    return result;
}

public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
{
    ProxyListDataObject result = new ProxyListDataObject();
    result.jdoFlags = LOAD_REQUIRED;
    result.jdoStateManager = sm;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
}


/**
 * Takes one field's value from the state manager. The absolute number is shifted by the inherited
 * count; e.g. if KeyedDataObject managed 3 fields, number 5 becomes case 2 and sets note, while
 * numbers below 3 go to the superclass.
 */
public void jdoReplaceField(int fieldNumber)
{   
	if (jdoStateManager == null) {
      throw new IllegalStateException("state manager is null");
    }
    switch (fieldNumber - jdoInheritedFieldCount)
    {
      case 0:
        this.guid = this.jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 1:
        this.name = this.jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 2:
        this.note = this.jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 3:
        this.status = this.jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 4:
  	    this.user = this.jdoStateManager.replacingStringField(this, fieldNumber);
  	    break;
      default:
        super.jdoReplaceField(fieldNumber);
    }
}

/**
 * Gives one field's current value to the state manager, using the same numbering as
 * jdoReplaceField.
 */
public void jdoProvideField(int fieldNumber)
{
    if (jdoStateManager == null) {
      throw new IllegalStateException("state manager is null");
    }
    switch (fieldNumber - jdoInheritedFieldCount)
    {
      case 0:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.guid);
        break;
      case 1:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.name);
        break;
      case 2:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.note);
        break;
      case 3:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.status);
        break;
      case 4:
  	    this.jdoStateManager.providedStringField(this, fieldNumber, this.user);
  	    break;
      default:
        super.jdoProvideField(fieldNumber);
    }

}

/**
 * Copies a single field straight from the other instance with no load or detach checks; numbers
 * outside this class's range are handed to the superclass.
 */
protected final void jdoCopyField(ProxyListDataObject obj, int index)
{
  switch (index - jdoInheritedFieldCount) {
    case 0:
      guid = obj.guid;
      break;
    case 1:
      name = obj.name;
      break;
    case 2:
      note = obj.note;
      break;
    case 3:
      status = obj.status;
      break;
    case 4:
  	  user = obj.user;
  	  break;
    default:
      super.jdoCopyField(obj, index);
  }
}

/**
 * Copies the listed fields from another instance of this class under the same state manager, from
 * the last entry back to the first; an empty array copies nothing, while a null array, another
 * type or a different manager throws.
 */
public void jdoCopyFields(Object obj, int[] fieldNumbers)
{
  if (this.jdoStateManager == null) {
    throw new IllegalStateException("state manager is null");
  }
  if (fieldNumbers == null) {
    throw new IllegalStateException("fieldNumbers is null");
  }
  if (!(obj instanceof ProxyListDataObject)) {
    throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.ProxyListDataObject");
  }
  ProxyListDataObject other = (ProxyListDataObject)obj;
  if (this.jdoStateManager != other.jdoStateManager) {
    throw new IllegalArgumentException("state managers do not match");
  }
  int i = fieldNumbers.length - 1;
  if (i >= 0) {
    do { 
    	jdoCopyField(other, fieldNumbers[i]); 
    } while (--i >= 0);
  }
}

/**
 * Indexed by relative field number; the order must stay alphabetical to match the switch cases and
 * the index each jdoGet/jdoSet helper uses.
 */
private static final String[] __jdoFieldNamesInit()
{
	 return new String[] { 
			 "guid", 
			 "name", 
			 "note", 
			 "status",
			 "user",
	 };
}

/**
 * One type per field, in the same order as the name table.
 */
private static final Class[] __jdoFieldTypesInit()
{
 return new Class[] { 
   ___jdo$loadClass("java.lang.String"), 
   ___jdo$loadClass("java.lang.String"), 
   ___jdo$loadClass("java.lang.String"), 
   ___jdo$loadClass("java.lang.String"),
   ___jdo$loadClass("java.lang.String"),
 };
}

/**
 * Per-field flags handed to JDO registration, one entry per field in name-table order.
 */
private static final byte[] __jdoFieldFlagsInit()
{
 return new byte[] { 
		 21, 
		 21,
		 21, 
		 21,
		 21, 
 };
}



private final static Class jdoPersistenceCapableSuperclass;
private final static Class[] jdoFieldTypes;
private final static String[] jdoFieldNames;
private final static byte[] jdoFieldFlags;
private final static int jdoInheritedFieldCount;

/**
 * The tables and the inherited count are assigned before registerClass so the instance built for
 * registration sees them; JDOImplHelper receives the class, its field metadata and its persistent
 * superclass.
 */
static
{
  jdoFieldNames = __jdoFieldNamesInit();
  jdoFieldTypes = __jdoFieldTypesInit();
  jdoFieldFlags = __jdoFieldFlagsInit();
  jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
  jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

  JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.ProxyListDataObject"),
          jdoFieldNames, 
          jdoFieldTypes, 
          jdoFieldFlags, 
          jdoPersistenceCapableSuperclass, 
          new ProxyListDataObject());
}

/**
 * Number of managed fields that belong to KeyedDataObject; this class's field numbers start right
 * after them.
 */
protected static int __jdoGetInheritedFieldCount()
{
	return KeyedDataObject.jdoGetManagedFieldCount();
}

/**
 * Total managed fields as seen by a subclass: these five plus the inherited ones.
 */
protected static int jdoGetManagedFieldCount()
{
	return 5 + KeyedDataObject.jdoGetManagedFieldCount();
}

private static Class __jdoPersistenceCapableSuperclassInit()
{
	return ProxyListDataObject.___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
}

/**
 * Turns a missing class into an unchecked NoClassDefFoundError so it can be called from the static
 * initializer.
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
 * Flags reset to 0 and no state manager, so the copy's getters and setters read and write its
 * fields directly.
 */
private Object jdoSuperClone() throws CloneNotSupportedException
{
  ProxyListDataObject copy = (ProxyListDataObject)super.clone();
  copy.jdoFlags = 0;
  copy.jdoStateManager = null;
  return copy;
}

/**
 * All five getters share this path. A managed instance with LOAD_REQUIRED asks the manager for a
 * field not yet loaded, passing the current value. A detached instance throws if the field was not
 * loaded when it was detached. Anything else returns the raw field.
 */
private static String jdoGetguid(ProxyListDataObject objPC)
{
	if (objPC.jdoFlags > 0   /* LOAD_REQUIRED */  &&  objPC.jdoStateManager != null)
	{
	  if (!objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))  
	  {
	      return  objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.guid);
	  }    
	}
	else if (objPC.jdoIsDetached())
	{
		if (!((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
	      {
	        throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
	      }
    }
  
    return objPC.guid;
}

/**
 * All five setters share this path. With a manager and nonzero flags, the manager receives the old
 * and new value and performs the write. Otherwise the field is set directly, and a detached
 * instance also gets the field's bit raised in its modified set.
 */
private static void jdoSetguid(ProxyListDataObject objPC, String val)
{
	if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
	    objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.guid, val);
	} else {
	    objPC.guid = val;
	    if (objPC.jdoIsDetached()) 
	    {
	        ((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
	    }
	}
}


/**
 * Relative index 1, matching the name table.
 */
private static String jdoGetname(ProxyListDataObject objPC)
{
	if (objPC.jdoFlags > 0 /* LOAD_REQUIRED */  &&  objPC.jdoStateManager != null)
	{
	  if (!objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))  
	  {
	      return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.name);
	  }    
	}
	else if (objPC.jdoIsDetached())
	{
		if (!((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
	      {
	        throw new JDODetachedFieldAccessException("You have just attempted to access field \"name\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
	      }
    }
  
    return objPC.name;
}

private static void jdoSetname(ProxyListDataObject objPC, String val)
{
	if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
	    objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.name, val);
	} else {
	    objPC.name = val;
	    if (objPC.jdoIsDetached()) 
	    {
	        ((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
	    }
	}
}

/**
 * Relative index 2.
 */
private static String jdoGetnote(ProxyListDataObject objPC)
{
	if (objPC.jdoFlags > 0 /* LOAD_REQUIRED */  &&  objPC.jdoStateManager != null)
	{
	  if (!objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))  
	  {
	      return  objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.note);
	  }    
	}
	else if (objPC.jdoIsDetached())
	{
		if (!((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
	      {
	        throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
	      }
    }
  
    return objPC.note;
}

private static void jdoSetnote(ProxyListDataObject objPC, String val)
{
	if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
	    objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.note, val);
	} else {
	    objPC.note = val;
	    if (objPC.jdoIsDetached()) 
	    {
	        ((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
	    }
	}
}

/**
 * Relative index 3.
 */
private static String jdoGetstatus(ProxyListDataObject objPC)
{
	if (objPC.jdoFlags > 0 /* LOAD_REQUIRED */  &&  objPC.jdoStateManager != null)
	{
	  if (!objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))  
	  {
		  return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.status);
	  }    
	}
	else if (objPC.jdoIsDetached())
	{
		if (!((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
	      {
	        throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
	      }
    }
  
    return objPC.status;
}

private static void jdoSetstatus(ProxyListDataObject objPC, String val)
{
	if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
	    objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.status, val);
	} else {
	    objPC.status = val;
	    if (objPC.jdoIsDetached()) 
	    {
	        ((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
	    }
	}
}


/**
 * User is declared second but is relative index 4, because the numbering is alphabetical.
 */
private static String jdoGetuser(ProxyListDataObject objPC)
{
	if (objPC.jdoFlags > 0 /* LOAD_REQUIRED */  &&  objPC.jdoStateManager != null)
	{
	  if (!objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))  
	  {
		  return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.user);
	  }    
	}
	else if (objPC.jdoIsDetached())
	{
		if (!((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
	      {
	        throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
	      }
	}
  
	return objPC.user;
}

/**
 * Uses index 4, like jdoGetuser.
 */
private static void jdoSetuser(ProxyListDataObject objPC, String val)
{
	if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
	    objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.user, val);
	} else {
		objPC.user = val;
	    if (objPC.jdoIsDetached()) 
	    {
	        ((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
	    }
	}
}

}
