/*
 * Stores a tweet record that carries reply details (replied-to status id, user id and username)
 * through JDO on the App Engine datastore, on top of the tweet fields kept by TweetBaseDataObject.
 * The public getters and setters, getDataMap, equals and hashCode all reach the three reply fields
 * through the static jdoGet and jdoSet helpers at the end. Those helpers send reads and writes
 * through the attached StateManager, or check and mark the detached-state bit sets when the object
 * is detached. Each field is numbered as its local index plus jdoInheritedFieldCount, so the reply
 * fields follow the superclass fields in one numbering shared with the StateManager. The static
 * initializer registers the class with JDOImplHelper after the field tables above it are built.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserTweet;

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
public class UserTweetDataObject extends TweetBaseDataObject implements UserTweet, Detachable, javax.jdo.spi.PersistenceCapable
{
  private static final Logger log = Logger.getLogger(UserTweetDataObject.class.getName());


  /**
   * Fetched in the default group, so it loads with the object; local field number 0.
   */
  @Persistent(defaultFetchGroup="true")
  private Long inReplyToStatusId;

  /**
   * Local field number 1 in the tables, switches and helpers below.
   */
  @Persistent(defaultFetchGroup="true")
  private Long inReplyToUserId;

  /**
   * Local field number 2; the StateManager handles it through its String-typed callbacks.
   */
  @Persistent(defaultFetchGroup="true")
  private String inReplyToUserUsername;


  /**
   * Builds the datastore key string with kind "UserTweetDataObject" (the simple class name) and
   * the guid as the key name, so the same guid always yields the same key.
   */
  public static String composeKey(String guid)
  {
    String key = KeyFactory.createKeyString(UserTweetDataObject.class.getSimpleName(), guid);
    return key;
  }


  /**
   * Uses a null guid; jdoNewInstance and the static registration build instances this way.
   */
  public UserTweetDataObject()
  {
    this(null);
  }
  public UserTweetDataObject(String guid)
  {
    // Every field except the guid starts as null.
    this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
  }
  // Convenience constructor.
  public UserTweetDataObject(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText,
      StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime,
      Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername)
  {
    // Passes null for the created and modified times.
    this(guid, user, userUsername, userId, userName, statusId, statusText,
        streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, 
        inReplyToStatusId, inReplyToUserId, inReplyToUserUsername, null, null);
  }  
  public UserTweetDataObject(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, 
      StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime,
      Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername, Long createdTime, Long modifiedTime)
  {
    // The superclass takes the shared tweet fields; the reply fields are then assigned directly
    // rather than through the jdoSet helpers.
    super(guid, user, userUsername, userId, userName, statusId, statusText, 
        streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, 
        createdTime, modifiedTime);
    
    this.inReplyToStatusId = inReplyToStatusId;
    this.inReplyToUserId = inReplyToUserId;
    this.inReplyToUserUsername = inReplyToUserUsername;
  }


  @Override
  protected String createKey()
  {
    // Derives the key from the current guid, so the key follows whatever guid the superclass
    // holds.
    return composeKey(getGuid()); 
  }

  
  
  @Override
  public Long getInReplyToStatusId()
  {
    // Reads through the helper so a field that is not loaded is fetched, and an undetached field
    // on a detached copy throws.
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
    // Extends the superclass map with one entry per reply field, keyed by the field name.
    Map<String, Object> dataMap = super.getDataMap();
    dataMap.put("inReplyToStatusId", jdoGetinReplyToStatusId(this));
    dataMap.put("inReplyToUserId", jdoGetinReplyToUserId(this));
    dataMap.put("inReplyToUserUsername", jdoGetinReplyToUserUsername(this));
    
    return dataMap;
  }

  
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals this one.
    if ((obj == null) || (obj.getClass() != this.getClass())) {
      return false;
    }
    if (! super.equals(obj)) return false;
    
    // The other object is read through its public getters, so its own load and detach checks run
    // too.
    UserTweet thatObj = (UserTweet) obj;        
    // Two values match when both are null or when they are equal by equals; any other mix returns
    // false.
    if ((jdoGetinReplyToStatusId(this) == null && thatObj.getInReplyToStatusId() != null) || (jdoGetinReplyToStatusId(this) != null && thatObj.getInReplyToStatusId() == null) || (jdoGetinReplyToStatusId(this) != null && ! jdoGetinReplyToStatusId(this).equals(thatObj.getInReplyToStatusId()))) return false;
    if ((jdoGetinReplyToUserId(this) == null && thatObj.getInReplyToUserId() != null) || (jdoGetinReplyToUserId(this) != null && thatObj.getInReplyToUserId() == null) || (jdoGetinReplyToUserId(this) != null && ! jdoGetinReplyToUserId(this).equals(thatObj.getInReplyToUserId()))) return false;
    if ((jdoGetinReplyToUserUsername(this) == null && thatObj.getInReplyToUserUsername() != null) || (jdoGetinReplyToUserUsername(this) != null && thatObj.getInReplyToUserUsername() == null) || (jdoGetinReplyToUserUsername(this) != null && ! jdoGetinReplyToUserUsername(this).equals(thatObj.getInReplyToUserUsername()))) return false;
    
    return true;
  }

  @Override
  public int hashCode()
  {
    // Seeds from the superclass hash plus 7, then folds each field in as 31*hash+delta, with 0 for
    // null; with a superclass hash of 0 and all reply fields null this gives 7, 217, 6727, 208537.
    int _hash = super.hashCode() + 7;
    int delta = 0;
    delta = (jdoGetinReplyToStatusId(this) == null) ? 0 : jdoGetinReplyToStatusId(this).hashCode();
    _hash = 31*_hash + delta;
    delta = (jdoGetinReplyToUserId(this) == null) ? 0 : jdoGetinReplyToUserId(this).hashCode();
    _hash = 31*_hash + delta;
    delta = (jdoGetinReplyToUserUsername(this) == null) ? 0 : jdoGetinReplyToUserUsername(this).hashCode();
    _hash = 31*_hash + delta;

    return _hash;
  }



  /**
   * Marks a field dirty: the StateManager is told first, and on a detached object the field's bit
   * is set in the modified set, but only when that field was detached.
   */
  @Override
  public void jdoMakeDirty(String fieldName) {
      if (jdoStateManager != null) {
          jdoStateManager.makeDirty(this, fieldName);
      }
      if (jdoIsDetached() && fieldName != null) {
          String fldName = null;
          // Strips a class-qualified prefix, so
          // "com.daltenix.ws.data.UserTweetDataObject.inReplyToUserId" becomes "inReplyToUserId".
          if (fieldName.indexOf('.') >= 0) {
              fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
          } else {
              fldName = fieldName;
          }
          for (int i=0;i<jdoFieldNames.length;i++) {
              if (jdoFieldNames[i].equals(fldName)) {
                  // Slot 2 of the detached state holds the loaded fields and slot 3 the modified
                  // ones; with 13 inherited fields, local index 1 maps to bit 14.
                  if (((java.util.BitSet)jdoDetachedState[2]).get(i+jdoInheritedFieldCount)) {
                      ((java.util.BitSet)jdoDetachedState[3]).set(i+jdoInheritedFieldCount);
                  } else {
                      throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't"+
                          " been detached. Please detach it first before performing this operation");
                  }
                  // Stops here so the superclass never sees a name this class has already handled.
                  return;
              }
          }
      }
      super.jdoMakeDirty(fieldName);
  }

  /**
   * Detached means there is no StateManager but detached state exists; a new transient object has
   * neither, so it does not count as detached.
   */
  public boolean jdoIsDetached() {
      if (jdoStateManager == null && jdoDetachedState != null) return true;
      return false;
  }

  /**
   * Flag 1 makes the jdoGet helpers ask the StateManager whether a field is loaded, and makes the
   * jdoSet helpers route writes through it.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
      UserTweetDataObject result = new UserTweetDataObject();
      result.jdoFlags = 1;
      result.jdoStateManager = sm;
      return result;
  }

  public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      UserTweetDataObject result = new UserTweetDataObject();
      result.jdoFlags = 1;
      result.jdoStateManager = sm;
      // Also fills the key fields from the supplied object id.
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
  }

  /**
   * The StateManager pushes a value for an absolute field number; subtracting the inherited count
   * gives local index 0 to 2, and any other number goes to the superclass.
   */
  public void jdoReplaceField(int index) {
      if (jdoStateManager == null)
      {
          throw new IllegalStateException("state manager is null");
      }
      switch (index-jdoInheritedFieldCount)
      {
          case 0: 
              inReplyToStatusId = (Long) jdoStateManager.replacingObjectField(this,index);
              break;
          case 1: 
              inReplyToUserId = (Long) jdoStateManager.replacingObjectField(this,index);
              break;
          case 2: 
              // A String field uses the String-typed callback, matching its entry in the type
              // table.
              inReplyToUserUsername = (String) jdoStateManager.replacingStringField(this,index);
              break;
          default: 
              super.jdoReplaceField(index);
      }
  }

  /**
   * The reverse of jdoReplaceField: it hands the current raw value of the numbered field to the
   * StateManager.
   */
  public void jdoProvideField(int index) {
      if (jdoStateManager == null)
      {
          throw new IllegalStateException("state manager is null");
      }
      switch (index-jdoInheritedFieldCount)
      {
          case 0: 
              jdoStateManager.providedObjectField(this,index,inReplyToStatusId);
              break;
          case 1: 
              jdoStateManager.providedObjectField(this,index,inReplyToUserId);
              break;
          case 2: 
              jdoStateManager.providedStringField(this,index,inReplyToUserUsername);
              break;
          default: 
              super.jdoProvideField(index);
      }
  }

  /**
   * Copies the raw value with no load or detach checks; numbers outside this class's range go to
   * the superclass.
   */
  protected final void jdoCopyField(UserTweetDataObject obj, int index) {
      switch (index-jdoInheritedFieldCount)
      {
          case 0: 
              inReplyToStatusId = obj.inReplyToStatusId;
              break;
          case 1: 
              inReplyToUserId = obj.inReplyToUserId;
              break;
          case 2: 
              inReplyToUserUsername = obj.inReplyToUserUsername;
              break;
          default: 
              super.jdoCopyField(obj, index);
      }
  }

  /**
   * Copies the listed fields from another instance of this class, and both objects must share the
   * same StateManager.
   */
  public void jdoCopyFields(Object obj, int[] indices) {
      if (jdoStateManager == null)
      {
          throw new IllegalStateException("state manager is null");
      }
      if (indices == null)
      {
          throw new IllegalStateException("fieldNumbers is null");
      }
      if (!(obj instanceof UserTweetDataObject))
      {
          throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.UserTweetDataObject");
      }
      UserTweetDataObject other = (UserTweetDataObject) obj;
      if (jdoStateManager != other.jdoStateManager)
      {
          throw new IllegalArgumentException("state managers do not match");
      }
      // Walks the indices from last to first, sending each through jdoCopyField.
      for (int i = indices.length - 1; i >= 0; --i) {
        jdoCopyField(other, indices[i]);
      }
  }

  /**
   * These tables are in local order: position i matches switch case i and field number i plus the
   * inherited count, so reordering one of them without the others mismatches fields.
   */
  private static final String[] jdoFieldNames = __jdoFieldNamesInit();
  private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
  private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
  /**
   * Read from the superclass when the class initializes; every local index is offset by this
   * count.
   */
  private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
  private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

  private static final String[] __jdoFieldNamesInit() {
      return new String[]{
          "inReplyToStatusId",
          "inReplyToUserId",
          "inReplyToUserUsername"};
  }

  private static final Class[] __jdoFieldTypesInit() {
      return new Class[]{
          ___jdo$loadClass("java.lang.Long"),
          ___jdo$loadClass("java.lang.Long"),
          ___jdo$loadClass("java.lang.String")};
  }

  private static final byte[] __jdoFieldFlagsInit() {
      return new byte[]{
          21,
          21,
          21};
  }

  protected static int __jdoGetInheritedFieldCount() {
      return TweetBaseDataObject.jdoGetManagedFieldCount();
  }

  /**
   * The total is this class's 3 fields plus the superclass's; a class extending this one would
   * offset its own fields by this total.
   */
  protected static int jdoGetManagedFieldCount() {
      return 3+TweetBaseDataObject.jdoGetManagedFieldCount();
  }

  private static Class __jdoPersistenceCapableSuperclassInit() {
      return ___jdo$loadClass("com.daltenix.ws.data.TweetBaseDataObject");
  }

  static {
      // Must run after the field tables above, since static initializers run in textual order; the
      // blank instance lets JDOImplHelper create new objects of this class.
      JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.UserTweetDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserTweetDataObject());
  }

  public static Class ___jdo$loadClass(String className) {
      // Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails the
      // static initialization.
      try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } 
  }

  private Object jdoSuperClone() throws CloneNotSupportedException {
      UserTweetDataObject o = (UserTweetDataObject) super.clone();
      o.jdoFlags = 0;
      o.jdoStateManager = null;
      return o;
  }

  /**
   * When a load is required and the field is not yet loaded, the value comes from the
   * StateManager; a detached copy whose field was not detached throws; otherwise the raw field is
   * returned.
   */
  private static Long jdoGetinReplyToStatusId(UserTweetDataObject objPC) {
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded (objPC,0+jdoInheritedFieldCount)) {
          return (Long) objPC.jdoStateManager.getObjectField(objPC,0+jdoInheritedFieldCount,objPC.inReplyToStatusId);
      }
      if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(0+jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"inReplyToStatusId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.inReplyToStatusId;
  }

  /**
   * With flag 0 or no StateManager the field is written directly, and a detached copy records the
   * change in its modified set; otherwise the StateManager gets the old and new values.
   */
  private static void jdoSetinReplyToStatusId(UserTweetDataObject objPC, Long val) {
      if (objPC.jdoFlags == 0||objPC.jdoStateManager == null)
      {
          objPC.inReplyToStatusId = val;
          if (objPC.jdoIsDetached()) {
              ((java.util.BitSet)objPC.jdoDetachedState[3]).set(0+jdoInheritedFieldCount);
          }
      } else {
          objPC.jdoStateManager.setObjectField(objPC,0+jdoInheritedFieldCount,objPC.inReplyToStatusId,val);
      }
  }

  /**
   * Works like the status id getter, but for field number 1.
   */
  private static Long jdoGetinReplyToUserId(UserTweetDataObject objPC) {
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded (objPC,1+jdoInheritedFieldCount)) {
          return (Long) objPC.jdoStateManager.getObjectField(objPC,1+jdoInheritedFieldCount,objPC.inReplyToUserId);
      }
      if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(1+jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"inReplyToUserId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.inReplyToUserId;
  }

  /**
   * Works like the status id setter, but for field number 1.
   */
  private static void jdoSetinReplyToUserId(UserTweetDataObject objPC, Long val) {
      if (objPC.jdoFlags == 0||objPC.jdoStateManager == null)
      {
          objPC.inReplyToUserId = val;
          if (objPC.jdoIsDetached()) {
              ((java.util.BitSet)objPC.jdoDetachedState[3]).set(1+jdoInheritedFieldCount);
          }
      } else {
          objPC.jdoStateManager.setObjectField(objPC,1+jdoInheritedFieldCount,objPC.inReplyToUserId,val);
      }
  }

  /**
   * Works like the other getters for field number 2, using the String-typed StateManager call.
   */
  private static String jdoGetinReplyToUserUsername(UserTweetDataObject objPC) {
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded (objPC,2+jdoInheritedFieldCount)) {
          return (String) objPC.jdoStateManager.getStringField(objPC,2+jdoInheritedFieldCount,objPC.inReplyToUserUsername);
      }
      if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(2+jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"inReplyToUserUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.inReplyToUserUsername;
  }

  /**
   * Works like the other setters for field number 2, writing through setStringField when managed.
   */
  private static void jdoSetinReplyToUserUsername(UserTweetDataObject objPC, String val) {
      if (objPC.jdoFlags == 0||objPC.jdoStateManager == null)
      {
          objPC.inReplyToUserUsername = val;
          if (objPC.jdoIsDetached()) {
              ((java.util.BitSet)objPC.jdoDetachedState[3]).set(2+jdoInheritedFieldCount);
          }
      } else {
          objPC.jdoStateManager.setStringField(objPC,2+jdoInheritedFieldCount,objPC.inReplyToUserUsername,val);
      }
  }
}
