/*
 * Stores a user-mention record in the App Engine datastore through JDO. It adds six fields to the
 * tweet base object: the poster's username, id and name, and the status id, user id and username
 * being replied to. Public getters and setters go through static jdoGet/jdoSet helpers, which pick
 * between the local field, the StateManager and the detached-state bit sets. Each field has a
 * local number 0 to 5 in the alphabetical jdoFieldNames order, offset by the parent's managed
 * field count. jdoReplaceField, jdoProvideField, jdoCopyField and the helpers all share that
 * numbering, and the static block registers it with JDOImplHelper when the class loads.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserMention;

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
 * With complete-table inheritance, the inherited base fields are stored with this class's own
 * records rather than in a shared parent table. Detachable instances can leave their persistence
 * manager and carry jdoDetachedState with them.
 */
@PersistenceCapable(detachable="true")
@Inheritance(customStrategy="complete-table")
public class UserMentionDataObject extends TweetBaseDataObject implements UserMention, Detachable,
        javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(UserMentionDataObject.class.getName());

    // [1] Static methods.
    public static String composeKey(String guid)
    {
        // The key kind is the simple class name, so renaming the class would make new keys differ
        // in kind from keys already stored; the guid becomes the key name and the result is
        // KeyFactory's encoded string form.
        String key = KeyFactory.createKeyString(UserMentionDataObject.class.getSimpleName(), guid);      
        return key;
    }

    // [2] Variables/Fields.
    // Ref to the original poster.
    @Persistent(defaultFetchGroup = "true")
    private String posterUsername;
    /**
     * Like the other five persistent fields, this is in the default fetch group, so it is loaded
     * with the object rather than on first access.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long posterId;
    @Persistent(defaultFetchGroup = "true")
    private String posterName;
    
    @Persistent(defaultFetchGroup = "true")
    private Long inReplyToStatusId;
    @Persistent(defaultFetchGroup = "true")
    private Long inReplyToUserId;
    @Persistent(defaultFetchGroup = "true")
    private String inReplyToUserUsername;


    // Default constructor.
    public UserMentionDataObject()
    {
        // Chains with a null guid, which in turn fills every other argument with null; the static
        // registration block uses this constructor to build its instance.
        this((String) null);
    }
    public UserMentionDataObject(String guid)
    {
        // Passes 21 nulls: 13 base-object values, 6 mention fields and the created and modified
        // times, so every field starts null.
        this(guid, null, null, null, null, 
                null, null, null, null, null, 
                null, null, null, 
                null, null, null,
                null, null, null,
                null, null);
    }
    public UserMentionDataObject(String guid, String user, String userUsername, Long userId, String userName, 
            Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell,
            Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime,
            String posterUsername, Long posterId, String posterName,
            Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername)
    {
        // Leaves createdTime and modifiedTime null, deferring their handling to the base
        // constructor.
        this(guid, user, userUsername, userId, userName, 
                statusId, statusText, streetAddress, geoCoordinate, geoCell, 
                tweetTime, lastRefreshedTime, nextRefreshTime,
                posterUsername, posterId, posterName,
                inReplyToStatusId, inReplyToUserId, inReplyToUserUsername,
                null, null);
    }
    public UserMentionDataObject(String guid, String user, String userUsername, Long userId, String userName, 
            Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, 
            Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime,
            String posterUsername, Long posterId, String posterName,
            Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername,
            Long createdTime, Long modifiedTime)
    {
        // The first 13 and last 2 arguments go to the base class; the six mention fields are set
        // directly below.
        super(guid, user, userUsername, userId, userName, 
                statusId, statusText, streetAddress, geoCoordinate, geoCell, 
                tweetTime, lastRefreshedTime, nextRefreshTime,
                createdTime, modifiedTime);

        // Assigns the raw fields rather than calling the setters; no StateManager exists yet, so
        // the jdoSet helpers would also just write the field.
        this.posterUsername = posterUsername;
        this.posterId = posterId;
        this.posterName = posterName;

        this.inReplyToStatusId = inReplyToStatusId;
        this.inReplyToUserId = inReplyToUserId;
        this.inReplyToUserUsername = inReplyToUserUsername;
    }


    // [3] Getters/Setters

    @Override
    protected String createKey()
    {
        // Supplies the base object's key from the guid via composeKey, so two objects with the
        // same guid get the same key string.
        return composeKey(this.getGuid());
    }


    @Override
    public String getPosterUsername()
    {
        // Each getter delegates to its jdoGet helper, which may fetch the value through the
        // StateManager or throw JDODetachedFieldAccessException on a detached object whose field
        // was not detached.
        return jdoGetposterUsername(this);
    }
    public void setPosterUsername(String posterUsername)
    {
        // Each setter delegates to its jdoSet helper, which either writes the field directly
        // (marking it modified when detached) or reports the old and new values to the
        // StateManager.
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


    @Override
    public Long getInReplyToStatusId()
    {
        return jdoGetinReplyToStatusId(this);
    }
    public void setInReplyToStatusId(Long inReplyToStatusId)
    {
        jdoSetinReplyToStatusId(this, inReplyToStatusId);
    }

    @Override
    public Long getInReplyToUserId()
    {
        return jdoGetinReplyToUserId(this);
    }
    public void setInReplyToUserId(Long inReplyToUserId)
    {
        jdoSetinReplyToUserId(this, inReplyToUserId);
    }

    @Override
    public String getInReplyToUserUsername()
    {
        return jdoGetinReplyToUserUsername(this);
    }
    public void setInReplyToUserUsername(String inReplyToUserUsername)
    {
        jdoSetinReplyToUserUsername(this, inReplyToUserUsername);
    }


    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the base map and adds the six fields under their field names; reading
        // through the jdoGet helpers means a detached object missing any of these fields makes
        // this method throw.
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("posterUsername", jdoGetposterUsername(this));
        dataMap.put("posterId", jdoGetposterId(this));
        dataMap.put("posterName", jdoGetposterName(this));
        
        dataMap.put("inReplyToStatusId", jdoGetinReplyToStatusId(this));
        dataMap.put("inReplyToUserId", jdoGetinReplyToUserId(this));
        dataMap.put("inReplyToUserUsername", jdoGetinReplyToUserUsername(this));

        return dataMap;
    }
    
    // [4] equals(), hashCode().
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // UserMentionDataObject, which keeps equals symmetric.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        if(super.equals(obj) == false) return false;
        // The other object's fields are read through its public getters, so the same load and
        // detachment rules apply to it as to this object.
        UserMention thatObj = (UserMention) obj;
        
        // Each three-part test treats two nulls as equal and rejects a null paired with a non-null
        // before calling equals, so no NullPointerException can arise.
        if((jdoGetposterUsername(this) == null && thatObj.getPosterUsername() != null) 
                || (jdoGetposterUsername(this) != null && thatObj.getPosterUsername() == null)
                || (jdoGetposterUsername(this) != null && !jdoGetposterUsername(this).equals(thatObj.getPosterUsername()))) return false;
        if((jdoGetposterId(this) == null && thatObj.getPosterId() != null) 
                || (jdoGetposterId(this) != null && thatObj.getPosterId() == null)
                || (jdoGetposterId(this) != null && !jdoGetposterId(this).equals(thatObj.getPosterId()))) return false;
        if((jdoGetposterName(this) == null && thatObj.getPosterName() != null) 
                || (jdoGetposterName(this) != null && thatObj.getPosterName() == null)
                || (jdoGetposterName(this) != null && !jdoGetposterName(this).equals(thatObj.getPosterName()))) return false;
        
        if((jdoGetinReplyToStatusId(this) == null && thatObj.getInReplyToStatusId() != null) 
                || (jdoGetinReplyToStatusId(this) != null && thatObj.getInReplyToStatusId() == null)
                || (jdoGetinReplyToStatusId(this) != null && !jdoGetinReplyToStatusId(this).equals(thatObj.getInReplyToStatusId()))) return false;
        if((jdoGetinReplyToUserId(this) == null && thatObj.getInReplyToUserId() != null) 
                || (jdoGetinReplyToUserId(this) != null && thatObj.getInReplyToUserId() == null)
                || (jdoGetinReplyToUserId(this) != null && !jdoGetinReplyToUserId(this).equals(thatObj.getInReplyToUserId()))) return false;
        if((jdoGetinReplyToUserUsername(this) == null && thatObj.getInReplyToUserUsername() != null) 
                || (jdoGetinReplyToUserUsername(this) != null && thatObj.getInReplyToUserUsername() == null)
                || (jdoGetinReplyToUserUsername(this) != null && !jdoGetinReplyToUserUsername(this).equals(thatObj.getInReplyToUserUsername()))) return false;
        
        return true;
    }
    @Override
    public int hashCode()
    {
        // Folds the six fields in the same order as equals compares them, so objects that equal
        // each other hash alike as long as the base class keeps that rule. For example, with a
        // base hash of 0 and all fields null, the value goes 7, then 217 after posterUsername, and
        // so on. After all six steps it is 7 × 31^6 = 6212525767, which silently wraps in int
        // arithmetic to 1917558471.
        int _hash = super.hashCode() + 7;
        int prime = 31;
        int delta = 0;

        delta = (jdoGetposterUsername(this) == null) ? 0 : jdoGetposterUsername(this).hashCode(); 
        _hash = prime * _hash + delta;
        delta = (jdoGetposterId(this) == null) ? 0 : jdoGetposterId(this).hashCode(); 
        _hash = prime * _hash + delta;
        delta = (jdoGetposterName(this) == null) ? 0 : jdoGetposterName(this).hashCode(); 
        _hash = prime * _hash + delta;

        delta = (jdoGetinReplyToStatusId(this) == null) ? 0 : jdoGetinReplyToStatusId(this).hashCode(); 
        _hash = prime * _hash + delta;
        delta = (jdoGetinReplyToUserId(this) == null) ? 0 : jdoGetinReplyToUserId(this).hashCode(); 
        _hash = prime * _hash + delta;
        delta = (jdoGetinReplyToUserUsername(this) == null) ? 0 : jdoGetinReplyToUserUsername(this).hashCode(); 
        _hash = prime * _hash + delta;        

        return _hash;
    }


    @Override
    public void jdoMakeDirty(String fieldName)
    {
        // A managed object reports the dirty field to its StateManager first.
        if(jdoStateManager != null){
            jdoStateManager.makeDirty(this, fieldName);
        }
        
        // A detached object has no StateManager, so the change must be recorded in its own
        // detached-state bit sets instead.
        if(this.jdoIsDetached() && fieldName != null){
            String fldName = null;
            // Only the last segment of a dotted name is matched, so "a.b.posterId" is treated as
            // posterId.
            if(fieldName.indexOf('.') >= 0){
                // this is a nested field, e.g., a.b.c.fieldName
                fldName = fieldName.substring(fieldName.lastIndexOf('.')+1); 
            }else{
                fldName = fieldName; 
            }
            // The search covers only this class's six names. A name not found here falls through
            // to the base class's jdoMakeDirty.
            for(int i = 0; i < jdoFieldNames.length; i++)
            {
                // Bit i plus the inherited count in set 2 tells whether the field came along when
                // detaching. Setting the same bit in set 3 records it as modified, and the early
                // return skips the base class. A field that was not detached throws instead of
                // being marked.
                if(jdoFieldNames[i].equals(fldName)){
                    // check if the field has been detached
                    if(((BitSet)jdoDetachedState[2]).get(i + jdoInheritedFieldCount)){
                        // field has been detached, mark it as modified
                        ((BitSet)jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        return;
                    }else{
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                    }
                }
            }
        }
        
        // this will make it dirty.
        super.jdoMakeDirty(fieldName);  
    }

    @Override 
    public boolean jdoIsDetached()
    {
        // An object counts as detached only when it has no StateManager but does carry detached
        // state. A new transient object has neither, so it is not detached.
        if(jdoStateManager == null && jdoDetachedState != null) return true;
        else return false;
    }


    @Override 
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // The JDO implementation calls these factories on the instance registered in the static
        // block. LOAD_REQUIRED is a positive flag, so the getters ask the StateManager whether a
        // field is loaded before trusting the local value.
        UserMentionDataObject result = new UserMentionDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }
    @Override 
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object o)
    {
        UserMentionDataObject result = new UserMentionDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        // Fills the key fields from the given object id so the new instance points at the stored
        // record it stands for.
        result.jdoCopyKeyFieldsFromObjectId(o);
        return result;
    }

    @Override 
    public void jdoReplaceField(int num)
    {
        if(jdoStateManager == null){
            throw new IllegalStateException("state manager is null");
        }
        
        // num is the absolute field number; subtracting the parent's count gives the local index
        // into jdoFieldNames. For example, with 10 inherited fields, number 13 becomes 3, which is
        // posterId. Smaller numbers fall to the default case and go to the base class.
        switch (num - jdoInheritedFieldCount)
        {
            case 0:
                // Long fields use the object-valued StateManager calls with a cast, while String
                // fields use the string-specific calls.
                this.inReplyToStatusId = (Long) jdoStateManager.replacingObjectField(this, num);
                break;
            case 1:
                this.inReplyToUserId = (Long) jdoStateManager.replacingObjectField(this, num);
                break;
            case 2:
                this.inReplyToUserUsername = jdoStateManager.replacingStringField(this, num);
                break;

            case 3:
                this.posterId = (Long) jdoStateManager.replacingObjectField(this, num);
                break;
            case 4:
                this.posterName = jdoStateManager.replacingStringField(this, num);
                break;
            case 5:
                this.posterUsername = jdoStateManager.replacingStringField(this, num);
                break;
                
            default:
                super.jdoReplaceField(num);
        }
    }

    @Override
    public void jdoProvideField(int num)
    {
        if(jdoStateManager == null){
            throw new IllegalStateException("state manager is null");
        }
        
        // Mirrors jdoReplaceField in the other direction, handing the current field values to the
        // StateManager with the same local numbering.
        switch (num - jdoInheritedFieldCount)
        {
            case 0:
                jdoStateManager.providedObjectField(this, num, inReplyToStatusId);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, num, inReplyToUserId);
                break;
            case 2:
                jdoStateManager.providedStringField(this, num, inReplyToUserUsername);
                break;

            case 3:
                jdoStateManager.providedObjectField(this, num, posterId);
                break;
            case 4:
                jdoStateManager.providedStringField(this, num, posterName);
                break;
            case 5:
                jdoStateManager.providedStringField(this, num, posterUsername);
                break;

            default:
                super.jdoProvideField(num);
        }
    }

    /**
     * Copies one raw field from another instance without going through the StateManager or
     * detached-state checks. Callers are expected to have already validated both objects.
     */
    protected final void jdoCopyField(UserMentionDataObject obj, int num)
    {
        switch (num - jdoInheritedFieldCount)
        {
            case 0:
                this.inReplyToStatusId = obj.inReplyToStatusId;
                break;
            case 1:
                this.inReplyToUserId = obj.inReplyToUserId;
                break;
            case 2:
                this.inReplyToUserUsername = obj.inReplyToUserUsername;
                break;

            case 3:
                this.posterId = obj.posterId;
                break;
            case 4:
                this.posterName = obj.posterName;
                break;
            case 5:
                this.posterUsername = obj.posterUsername;
                break;

            default:
                super.jdoCopyField(obj, num);
        }
    }

    @Override
    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        if(jdoStateManager == null){
            throw new IllegalStateException("state manager is null");
        }
        
        // Both objects must share one StateManager, because copied values are meant to stay under
        // the same manager's tracking.
        if (fieldNumbers == null){
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof UserMentionDataObject)){
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.UserMentionDataObject");
        }
        
        UserMentionDataObject other = (UserMentionDataObject) obj;
        if (this.jdoStateManager != other.jdoStateManager){
            throw new IllegalArgumentException("state managers do not match");
        }
        
        // for each field num
        int i = fieldNumbers.length - 1;
        // Walks fieldNumbers from last to first; an empty array copies nothing, and the guard
        // stops the do-while from running with index -1.
        if (i >= 0){
            do{ 
                jdoCopyField(other, fieldNumbers[i]); 
            } while (--i >= 0);
        }
    }

    /**
     * These static tables must be set before the static block runs, since Java runs static
     * initializers in textual order and the block reads them. The field names are kept in
     * alphabetical order, and the switch cases and getter offsets rely on that order.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();

    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();

    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

    /**
     * Offset added to every local field number so this class's fields come right after the base
     * class's managed fields.
     */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

    // Register this class's managed fields with the JDO implementation.
    static
    {
        // Registers field names, types, flags, the persistence superclass and a prototype instance
        // with JDOImplHelper. The JDO implementation later uses that prototype's jdoNewInstance to
        // create managed objects.
        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.UserMentionDataObject"), jdoFieldNames,
                jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserMentionDataObject());
    }

    private static final String[] __jdoFieldNamesInit()
    {
        return new String[] { "inReplyToStatusId", "inReplyToUserId", "inReplyToUserUsername", "posterId", "posterName", "posterUsername" };
    }
    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[] {  ___jdo$loadClass("java.lang.Long"),  ___jdo$loadClass("java.lang.Long"), 
                ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), 
                ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
    }

    private static final byte[] __jdoFieldFlagsInit()
    {
        return new byte[] { 21, 21, 21, 21, 21, 21 };
    }

    protected static int __jdoGetInheritedFieldCount()
    {
        // The parent's managed count becomes this class's starting offset, so the two classes'
        // field numbers never overlap.
        int parentCount = TweetBaseDataObject.jdoGetManagedFieldCount();
        return parentCount;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Adds this class's six fields to the parent's count; a further subclass would take this
        // total as its own inherited offset.
        return 6 + TweetBaseDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit() 
    {
        return ___jdo$loadClass("com.daltenix.ws.data.TweetBaseDataObject");
    }

    public static Class ___jdo$loadClass(String className)
    {
        try
        {
            // A missing class surfaces as NoClassDefFoundError, an unchecked error, so the static
            // initializers can call this without handling a checked exception.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        // The shallow clone is cut loose from any management: flags are reset to 0 and the
        // StateManager is cleared, so the jdoGet and jdoSet helpers on the copy read and write its
        // fields directly.
        UserMentionDataObject o = (UserMentionDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }


    private static Long jdoGetinReplyToStatusId(UserMentionDataObject objPC)
    {
        // The local field is trusted when the flags are 0 or negative, when there is no
        // StateManager, or when the manager reports the field as loaded. Otherwise the manager
        // supplies the value, given the current field value.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
          // On a detached object, the read succeeds only if this field's bit in detached set 2 is
          // set; otherwise the exception below is thrown rather than returning a value that was
          // never loaded.
          if (!(objPC.jdoIsDetached()) || ((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
            return objPC.inReplyToStatusId;
          }
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"inReplyToStatusId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }

        return (Long)objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.inReplyToStatusId);
    }

    private static void jdoSetinReplyToStatusId(UserMentionDataObject objPC, Long id)
    {
        // Writes go straight to the field only with flags 0 or no StateManager. A positive flag
        // routes the change through the manager with both the old and the new value.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.inReplyToStatusId = id;
          // A detached object records the write by setting the field's bit in set 3, so the change
          // can be recognised when the object is attached again.
          if(objPC.jdoIsDetached()) {
            ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
          }
          return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.inReplyToStatusId, id);
    }

    private static Long jdoGetinReplyToUserId(UserMentionDataObject objPC)
    {
        // Same load and detachment checks as the other getters, using local number 1 for
        // inReplyToUserId.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
          if (!(objPC.jdoIsDetached()) || ((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
            return objPC.inReplyToUserId;
          }
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"inReplyToUserId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }

        return (Long)objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.inReplyToUserId);
    }

    private static void jdoSetinReplyToUserId(UserMentionDataObject objPC, Long id)
    {
        // Same direct-or-managed write rule, using local number 1.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.inReplyToUserId = id;
          if(objPC.jdoIsDetached()) {
            ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
          }
          return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.inReplyToUserId, id);
    }

    private static String jdoGetinReplyToUserUsername(UserMentionDataObject objPC)
    {
        // String fields use getStringField; the checks match the other getters, with local number
        // 2.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
           if (!(objPC.jdoIsDetached()) || ((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
            return objPC.inReplyToUserUsername;
           }
           throw new JDODetachedFieldAccessException("You have just attempted to access field \"inReplyToUserUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
           }

        return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.inReplyToUserUsername);
     }

    private static void jdoSetinReplyToUserUsername(UserMentionDataObject objPC, String usr)
    {
        // Writes inReplyToUserUsername under the same rules as the other setters, with local
        // number 2.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
         objPC.inReplyToUserUsername = usr;
         if(objPC.jdoIsDetached()) {
          ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
         }
         return;
        }
        objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.inReplyToUserUsername, usr);
     }

    private static Long jdoGetposterId(UserMentionDataObject objPC)
    {
        // posterId is local number 3, matching its position in jdoFieldNames and the switch cases
        // above.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
            if (!(objPC.jdoIsDetached()) || ((BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)) {
                   return objPC.posterId;
                }
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
       }

       return (Long)objPC.jdoStateManager.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.posterId);
     }

    private static void jdoSetposterId(UserMentionDataObject objPC, Long id)
    {
        // Writes posterId with local number 3; on a detached object it also sets modified bit 3
        // plus the inherited count.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
           objPC.posterId = id;
            if(objPC.jdoIsDetached()) {
            ((BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
            return;
        }

        objPC.jdoStateManager.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.posterId, id);
    }

    private static String jdoGetposterName(UserMentionDataObject objPC)
    {
        // posterName is local number 4; the read follows the same loaded and detached checks.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount)) {
            if (!(objPC.jdoIsDetached()) || ((BitSet)objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) {
                 return objPC.posterName;
               }
               throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
           }

       return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.posterName);
    }

    private static void jdoSetposterName(UserMentionDataObject objPC, String usr)
    {
        // Writes posterName with local number 4 under the same direct-or-managed rule.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.posterName = usr;
            if(objPC.jdoIsDetached()) {
            ((BitSet)objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
            return;
        }

        objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.posterName, usr);
     }

    private static String jdoGetposterUsername(UserMentionDataObject objPC)
    {
        // posterUsername is local number 5, the last of this class's fields. Its offset plus the
        // inherited count equals jdoGetManagedFieldCount() minus one.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount)) {
            if (!(objPC.jdoIsDetached()) || ((BitSet)objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount)) {
                 return objPC.posterUsername;
              }
              throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
           }

        return objPC.jdoStateManager.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.posterUsername);
     }

    private static void jdoSetposterUsername(UserMentionDataObject objPC, String usr)
    {
        // Writes posterUsername with local number 5. Like every setter here, it passes the
        // previous value to the StateManager so the manager can compare or record the change.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.posterUsername = usr;
            if(objPC.jdoIsDetached()) {
            ((BitSet)objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
            }
            return;
        }

        objPC.jdoStateManager.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.posterUsername, usr);
     }

}
