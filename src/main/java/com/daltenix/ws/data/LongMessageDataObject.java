/*
 * Persists a long message as a datastore entity that extends the base message entity with a
 * permalink, a short link, an input format, three large content bodies, a publish status and an
 * essay publish time. Public getters and setters never touch the fields directly; they call static
 * per-field accessors that defer to an attached JDO state manager, read or write the raw field, or
 * enforce the rules for detached objects. Content strings are wrapped in App Engine Text values on
 * write and unwrapped on read, and the three content fields stay out of the default fetch group.
 * The static initializer registers the class with JDOImplHelper. The per-field accessors and the
 * replace, provide and copy switches use a local index 0 to 7, in alphabetical field-name order,
 * offset by the number of fields the base class manages.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.google.appengine.api.datastore.Text;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.LongMessage;
import com.daltenix.ws.ReferrerInfoStruct;

import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;

/**
 * Detachable instances can leave their persistence manager and still be read; complete-table
 * inheritance stores the inherited fields together with this class's own fields.
 */
@PersistenceCapable(detachable="true")
@Inheritance(customStrategy = "complete-table")
public class LongMessageDataObject extends MessageBaseDataObject implements LongMessage, Detachable, javax.jdo.spi.PersistenceCapable 
{
    private static final Logger log = Logger.getLogger(LongMessageDataObject.class.getName());

    // [1] Primary attributes.

    // Note that, for subclasses, we use guid (from the base class) as the key.
    @Persistent(defaultFetchGroup="true")
    private String permalink;
    @Persistent(defaultFetchGroup="true")
    private String shortlink;


    // [2] Other persistent attributes.

    // Primitivetypes cannot be null. Use wrapper classes if null value is required.

    @Persistent(defaultFetchGroup="true")
    private String inputFormat;  // The content type of input.

    // The original input content, lazy-loaded.
    @Persistent(defaultFetchGroup="false")
    private Text inputContent;  // all input content in their original format. 

    /**
     * Like inputContent, this Text field is outside the default fetch group, so a managed instance
     * loads it through the state manager on first access rather than with the entity.
     */
    @Persistent(defaultFetchGroup="false")
    private Text htmlContent;

    /**
     * The plain-text body is also a Text outside the default fetch group, and so is loaded lazily
     * in the same way as htmlContent.
     */
    @Persistent(defaultFetchGroup="false")
    private Text textContent;

    @Persistent(defaultFetchGroup="true")
    private Integer publishStatus;
    @Persistent(defaultFetchGroup="true")
    private Long essayPublishedTime;
 

    /**
     * Builds an encoded datastore key string whose kind is the simple class name and whose name is
     * the guid, so the same guid always yields the same key string.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(LongMessageDataObject.class.getSimpleName(), guid);
        return key; 
    }

    /**
     * Delegates through the guid constructor, leaving every field, the guid included, null.
     */
    public LongMessageDataObject()
    {
        this(null);
    }
    /**
     * Passes null for every attribute except the guid, so only the key source is set.
     */
    public LongMessageDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null ,null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Same as the full constructor, but with null created and modified times.
     */
    public LongMessageDataObject(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String permalink, String shortlink, String inputFormat, String inputContent, String htmlContent, String textContent, Integer publishStatus, Long essayPublishedTime)
    {
        this(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, permalink, shortlink, inputFormat, inputContent, htmlContent, textContent, publishStatus, essayPublishedTime, null, null);
    }
    /**
     * Full constructor: base attributes and the two timestamps go to the superclass constructor,
     * and this class's own attributes are set afterwards.
     */
    public LongMessageDataObject(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String permalink, String shortlink, String inputFormat, String inputContent, String htmlContent, String textContent, Integer publishStatus, Long essayPublishedTime, Long createdTime, Long modifiedTime)
    {
        super(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, createdTime, modifiedTime);
        this.permalink = permalink;
        this.shortlink = shortlink;
        this.inputFormat = inputFormat;
        // The content values go through the setters so each non-null String is wrapped in a Text,
        // while null stays null.
        setInputContent(inputContent);
        setHtmlContent(htmlContent);
        setTextContent(textContent);
        this.publishStatus = publishStatus;
        this.essayPublishedTime = essayPublishedTime;
    }


    /**
     * Uses composeKey on the current guid, so a key built elsewhere with composeKey from the same
     * guid matches this instance's key.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }


    @Override
    public String getPermalink()
    {
        // Reading through the accessor can trigger a load from the state manager, or throw on a
        // detached object whose permalink was not detached.
        return jdoGetpermalink(this);
    }
    public void setPermalink(String permalink)
    {
        jdoSetpermalink(this, permalink);
    }

    @Override
    public String getShortlink()
    {
        return jdoGetshortlink(this);
    }
    public void setShortlink(String shortlink)
    {
        jdoSetshortlink(this, shortlink);
    }

    @Override
    public String getInputFormat()
    {
        return jdoGetinputFormat(this);
    }
    public void setInputFormat(String inputFormat)
    {
        jdoSetinputFormat(this, inputFormat);
    }

    @Override
    public String getInputContent()
    {
        // Unwraps the stored Text to its String and maps an absent Text to null, so callers never
        // see the Text type.
        return (jdoGetinputContent(this) == null) ? null : jdoGetinputContent(this).getValue();
    }
    public void setInputContent(String inputContent)
    {
        // A null argument clears the field instead of wrapping null, which keeps the getter's null
        // check meaningful.
        if(inputContent == null) {
            jdoSetinputContent(this, null);
        } else {
            jdoSetinputContent(this, new Text(inputContent));
        }
    }

    @Override
    public String getHtmlContent()
    {
        // Same unwrapping as getInputContent, applied to the HTML body.
        return (jdoGethtmlContent(this) == null) ? null : jdoGethtmlContent(this).getValue();
    }
    public void setHtmlContent(String htmlContent)
    {
        // Null clears the HTML body; any other string, the empty one included, is stored as a
        // Text.
        if(htmlContent == null) {
            jdoSethtmlContent(this, null);
        } else {
            jdoSethtmlContent(this, new Text(htmlContent));
        }
    }

    @Override
    public String getTextContent()
    {
        // Returns the plain-text body as a String, or null when no Text is stored.
        return (jdoGettextContent(this) == null) ? null : jdoGettextContent(this).getValue();
    }
    public void setTextContent(String textContent)
    {
        // Null clears the plain-text body; any other string is wrapped in a new Text.
        if(textContent == null) {
            jdoSettextContent(this, null);
        } else {
            jdoSettextContent(this, new Text(textContent));
        }
    }

    @Override
    public Integer getPublishStatus()
    {
        return jdoGetpublishStatus(this);
    }
    public void setPublishStatus(Integer publishStatus)
    {
        jdoSetpublishStatus(this, publishStatus);
    }

    @Override
    public Long getEssayPublishedTime()
    {
        return jdoGetessayPublishedTime(this);
    }
    public void setEssayPublishedTime(Long essayPublishedTime)
    {
        jdoSetessayPublishedTime(this, essayPublishedTime);
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the base class map and adds this class's eight attributes. The three content
        // entries hold the stored Text objects, not Strings.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("permalink", jdoGetpermalink(this));
        dataMap.put("shortlink", jdoGetshortlink(this));
        dataMap.put("inputFormat", jdoGetinputFormat(this));
        dataMap.put("inputContent", jdoGetinputContent(this));
        dataMap.put("htmlContent", jdoGethtmlContent(this));
        dataMap.put("textContent", jdoGettextContent(this));
        dataMap.put("publishStatus", jdoGetpublishStatus(this));
        dataMap.put("essayPublishedTime", jdoGetessayPublishedTime(this));
        return dataMap;
    }

    @Override
    public boolean equals(Object obj) 
    {
        if(this == obj) return true;
        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // instance of this class.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        if(!super.equals(obj)) return false;

        // object must be LongMessageDataObject at this point
        LongMessage thatObj = (LongMessage) obj;
        // Each of these checks returns false when exactly one side is null, or when both are
        // non-null and differ; two nulls count as equal.
        if((jdoGetpermalink(this) == null && thatObj.getPermalink() != null) || ( jdoGetpermalink(this) != null && thatObj.getPermalink() == null) || (jdoGetpermalink(this) != null && !jdoGetpermalink(this).equals(thatObj.getPermalink()))) return false;
        if((jdoGetshortlink(this) == null && thatObj.getShortlink() != null) || ( jdoGetshortlink(this) != null && thatObj.getShortlink() == null) || (jdoGetshortlink(this) != null && !jdoGetshortlink(this).equals(thatObj.getShortlink()))) return false;
        if((jdoGetinputFormat(this) == null && thatObj.getInputFormat() != null) || ( jdoGetinputFormat(this) != null && thatObj.getInputFormat() == null) || (jdoGetinputFormat(this) != null && !jdoGetinputFormat(this).equals(thatObj.getInputFormat()))) return false;
        // For the content fields, this side's Text is unwrapped with getValue so it can be
        // compared with the String that the other object's getter returns.
        if((jdoGetinputContent(this) == null && thatObj.getInputContent() != null) || ( jdoGetinputContent(this) != null && thatObj.getInputContent() == null) || (jdoGetinputContent(this) != null && !jdoGetinputContent(this).getValue().equals(thatObj.getInputContent()))) return false;
        if((jdoGethtmlContent(this) == null && thatObj.getHtmlContent() != null) || ( jdoGethtmlContent(this) != null && thatObj.getHtmlContent() == null) || (jdoGethtmlContent(this) != null && !jdoGethtmlContent(this).getValue().equals(thatObj.getHtmlContent()))) return false;
        if((jdoGettextContent(this) == null && thatObj.getTextContent() != null) || ( jdoGettextContent(this) != null && thatObj.getTextContent() == null) || (jdoGettextContent(this) != null && !jdoGettextContent(this).getValue().equals(thatObj.getTextContent()))) return false;
        if((jdoGetpublishStatus(this) == null && thatObj.getPublishStatus() != null) || ( jdoGetpublishStatus(this) != null && thatObj.getPublishStatus() == null) || (jdoGetpublishStatus(this) != null && !jdoGetpublishStatus(this).equals(thatObj.getPublishStatus()))) return false;
        if((jdoGetessayPublishedTime(this) == null && thatObj.getEssayPublishedTime() != null) || ( jdoGetessayPublishedTime(this) != null && thatObj.getEssayPublishedTime() == null) || (jdoGetessayPublishedTime(this) != null && !jdoGetessayPublishedTime(this).equals(thatObj.getEssayPublishedTime()))) return false;

        return true;
    }

    @Override
    public int hashCode() 
    {
        // Folds each field into the hash as h = 31 * h + fieldHash, with 0 for null. For example,
        // a base hash of 0 gives 7, then a null permalink gives 217, and a null shortlink gives
        // 6727. The int arithmetic wraps on overflow.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (jdoGetpermalink(this) == null) ? 0 : jdoGetpermalink(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGetshortlink(this) == null) ? 0 : jdoGetshortlink(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGetinputFormat(this) == null) ? 0 : jdoGetinputFormat(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGetinputContent(this) == null) ? 0 : jdoGetinputContent(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGethtmlContent(this) == null) ? 0 : jdoGethtmlContent(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGettextContent(this) == null) ? 0 : jdoGettextContent(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGetpublishStatus(this) == null) ? 0 : jdoGetpublishStatus(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGetessayPublishedTime(this) == null) ? 0 : jdoGetessayPublishedTime(this).hashCode();
        _hash = (31 * _hash) + delta;

        return _hash;
    }



    // JDO enhancement: persistence-capable support members.
    private static final byte[] jdoFieldFlags;
    /**
     * Holds the base class MessageBaseDataObject, which is passed to JDOImplHelper at
     * registration.
     */
    private static final Class jdoPersistenceCapableSuperclass;
    /**
     * Holds the field types in the same order as jdoFieldNames; the three content entries are
     * Text.
     */
    private static final Class[] jdoFieldTypes;
    /**
     * Initialized where it is declared, which places it before the static block, so the array
     * already exists when the static block passes it to JDOImplHelper.registerClass.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    /**
     * Holds the number of fields the base class manages. Adding it to a local index 0 to 7 gives
     * the absolute field number the state manager uses.
     */
    private static final int jdoInheritedFieldCount;
    
    /**
     * Qualified names are reduced to the last segment. For example,
     * "com.daltenix.ws.data.LongMessageDataObject.permalink" becomes "permalink".
     */
    @Override
    public void jdoMakeDirty(java.lang.String fieldName) {
      // While the object is attached, the state manager is told which field changed.
      if (this.jdoStateManager != null) {
        this.jdoStateManager.makeDirty(this, fieldName);
      }
  
      // A detached object tracks changes itself, but only for fields this class declares. Names of
      // other fields fall through to the superclass.
      if (this.jdoIsDetached() && (fieldName != null)) {
        String fldName = null;
  
        // Keeps only the part after the last dot, so a qualified name and a bare field name both
        // match the same entry in jdoFieldNames.
        if (fieldName.indexOf('.') >= 0) {
          fldName = fieldName.substring(1 + fieldName.lastIndexOf('.'));
        } else {
          fldName = fieldName;
        }
  
        for (int i = 0; i < LongMessageDataObject.jdoFieldNames.length; ++i) {
          if (!LongMessageDataObject.jdoFieldNames[i].equals(fldName)) {
            continue;
          }
  
          // A field may be marked modified only if it was detached with the object. Otherwise the
          // change could not be written back, so the call throws.
          if (((java.util.BitSet)this.jdoDetachedState[2]).get(i + LongMessageDataObject.jdoInheritedFieldCount)) {
            ((java.util.BitSet)this.jdoDetachedState[3]).set(i + LongMessageDataObject.jdoInheritedFieldCount);
          } else {
            throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn\'t been detached. Please detach it first before performing this operation");
          }
          return;
        }
      }
  
      // Also reached when the object is attached, or when the name is null or belongs to a base
      // class field.
      super.jdoMakeDirty(fieldName);
    }
  
    @Override
    public boolean jdoIsDetached() {
      // Detached means no state manager and a non-null detached state. A freshly constructed
      // object with neither is therefore not detached.
      if ((this.jdoStateManager != null) || (this.jdoDetachedState == null)) {
        return false;
      }
      return true;
    }
  
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
    {
      // Builds the instance through the no-arg constructor and then attaches the state manager.
      // The non-zero flags let the String and number getters take their state-manager path.
      LongMessageDataObject result = new LongMessageDataObject();
      result.jdoFlags = 1;
      result.jdoStateManager = sm;
      return result;
    }
  
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
      LongMessageDataObject result = new LongMessageDataObject();
      result.jdoFlags = 1;
      result.jdoStateManager = sm;
      // Also fills the key fields from the object id, so the new instance is tied to a specific
      // stored entity.
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
    }
  
    @Override
    public void jdoReplaceField(int index) {
      if (this.jdoStateManager == null) {
        throw new IllegalStateException("state manager is null");
      }
      // The subtraction turns an absolute field number into a local one. For example, with 40
      // inherited fields, index 41 gives case 1 (htmlContent). A base class field gives a negative
      // result and goes to the superclass.
      switch (index - LongMessageDataObject.jdoInheritedFieldCount) {
      case 0:
        this.essayPublishedTime = ((Long)this.jdoStateManager.replacingObjectField(this, index));
        break;
      case 1:
        this.htmlContent = ((Text)this.jdoStateManager.replacingObjectField(this, index));
        break;
      case 2:
        this.inputContent = ((Text)this.jdoStateManager.replacingObjectField(this, index));
        break;
      case 3:
        this.inputFormat = this.jdoStateManager.replacingStringField(this, index);
        break;
      case 4:
        this.permalink = this.jdoStateManager.replacingStringField(this, index);
        break;
      case 5:
        this.publishStatus = ((Integer)this.jdoStateManager.replacingObjectField(this, index));
        break;
      case 6:
        this.shortlink = this.jdoStateManager.replacingStringField(this, index);
        break;
      case 7:
        this.textContent = ((Text)this.jdoStateManager.replacingObjectField(this, index));
        break;
      default:
        super.jdoReplaceField(index);
      }
    }
  
    @Override
    public void jdoProvideField(int index) {
      if (this.jdoStateManager == null) {
        throw new IllegalStateException("state manager is null");
      }
      // Mirrors jdoReplaceField: each field's current value is handed to the state manager under
      // the same index mapping. String fields use the string-specific callback.
      switch (index - LongMessageDataObject.jdoInheritedFieldCount) {
      case 0:
        this.jdoStateManager.providedObjectField(this, index, this.essayPublishedTime);
        break;
      case 1:
        this.jdoStateManager.providedObjectField(this, index, this.htmlContent);
        break;
      case 2:
        this.jdoStateManager.providedObjectField(this, index, this.inputContent);
        break;
      case 3:
        this.jdoStateManager.providedStringField(this, index, this.inputFormat);
        break;
      case 4:
        this.jdoStateManager.providedStringField(this, index, this.permalink);
        break;
      case 5:
        this.jdoStateManager.providedObjectField(this, index, this.publishStatus);
        break;
      case 6:
        this.jdoStateManager.providedStringField(this, index, this.shortlink);
        break;
      case 7:
        this.jdoStateManager.providedObjectField(this, index, this.textContent);
        break;
      default:
        super.jdoProvideField(index);
      }
    }
  
    /**
     * Copies raw field values with no state manager involved. The Text references are shared, so
     * both instances point to the same Text objects.
     */
    protected final void jdoCopyField(LongMessageDataObject obj, int index) {
      switch (index - LongMessageDataObject.jdoInheritedFieldCount) {
      case 0:
        this.essayPublishedTime = obj.essayPublishedTime;
        break;
      case 1:
        this.htmlContent = obj.htmlContent;
        break;
      case 2:
        this.inputContent = obj.inputContent;
        break;
      case 3:
        this.inputFormat = obj.inputFormat;
        break;
      case 4:
        this.permalink = obj.permalink;
        break;
      case 5:
        this.publishStatus = obj.publishStatus;
        break;
      case 6:
        this.shortlink = obj.shortlink;
        break;
      case 7:
        this.textContent = obj.textContent;
        break;
      default:
        super.jdoCopyField(obj, index);
      }
    }
  
    @Override
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
      // Copying is allowed only between two instances managed by the same state manager, and only
      // with a non-null field list.
      if (this.jdoStateManager == null) {
        throw new IllegalStateException("state manager is null");
      }
      if (fieldNumbers == null) {
        throw new IllegalStateException("fieldNumbers is null");
      }
      if (!(obj instanceof LongMessageDataObject)) {
        throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.LongMessageDataObject");
      }
  
      LongMessageDataObject other = (LongMessageDataObject)obj;
      if (this.jdoStateManager != other.jdoStateManager) {
        throw new IllegalArgumentException("state managers do not match");
      }
  
      // Walks the field numbers from last to first; for {a, b, c} it copies c, then b, then a. An
      // empty array copies nothing.
      int i = fieldNumbers.length - 1;
      if (i >= 0) {
        do {
          jdoCopyField(other, fieldNumbers[i]);
        }
        while (--i >= 0);
  
      }
  
    }
  
    /**
     * This order defines the local indexes used by every switch and accessor. Reordering it
     * without updating them would map values to the wrong fields.
     */
    private static final String[] __jdoFieldNamesInit()
    {
      return new String[] { "essayPublishedTime", "htmlContent", "inputContent", "inputFormat", "permalink", "publishStatus", "shortlink", "textContent" };
    }
  
    private static final Class[] __jdoFieldTypesInit()
    {
      // Each class is resolved by name through ___jdo$loadClass, so a missing class fails class
      // initialization with NoClassDefFoundError.
      return new Class[] { ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("com.google.appengine.api.datastore.Text"), ___jdo$loadClass("com.google.appengine.api.datastore.Text"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.google.appengine.api.datastore.Text") };
    }
  
    /**
     * Holds one flag byte per field, in the same order as jdoFieldNames.
     */
    private static final byte[] __jdoFieldFlagsInit()
    {
      return new byte[] { 21, 26, 26, 21, 21, 21, 21, 26 };
    }
  
    protected static int __jdoGetInheritedFieldCount()
    {
      // The inherited count is the base class's managed count, which is where this class's indexes
      // begin.
      return MessageBaseDataObject.jdoGetManagedFieldCount();
    }
  
    protected static int jdoGetManagedFieldCount()
    {
      // Eight own fields stacked on the base class's fields; a subclass of this class would start
      // its indexes at this total.
      return 8 + MessageBaseDataObject.jdoGetManagedFieldCount();
    }
  
    static
    {
      // The types, flags, inherited count and superclass must all be set before registerClass
      // reads them.
      jdoFieldTypes = __jdoFieldTypesInit();
  
      jdoFieldFlags = __jdoFieldFlagsInit();
      jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
      jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
      // Registration creates a throwaway instance through the no-arg constructor, so that
      // constructor must run during class initialization.
      JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.LongMessageDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new LongMessageDataObject());
    }
  
    private static Class __jdoPersistenceCapableSuperclassInit()
    {
      return ___jdo$loadClass("com.daltenix.ws.data.MessageBaseDataObject");
    }
  
    public static Class ___jdo$loadClass(String name)
    {
      // Converts the checked ClassNotFoundException into an Error, which lets these loaders be
      // used in static initializers without throws clauses.
      try {
        return Class.forName(name);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
  
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
      // Clears the flags and the state manager on the copy, so the clone starts unmanaged instead
      // of sharing the original's state manager.
      LongMessageDataObject o = (LongMessageDataObject)super.clone();
      o.jdoFlags = 0;
      o.jdoStateManager = null;
      return o;
    }
  
    private static Long jdoGetessayPublishedTime(LongMessageDataObject instance) {
      // First path: an instance that is managed, has non-zero flags and has not yet loaded the
      // field asks the state manager for the value, passing the current raw value along.
      if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 0 + LongMessageDataObject.jdoInheritedFieldCount)))
      {
        return ((Long)instance.jdoStateManager.getObjectField(instance, 0 + LongMessageDataObject.jdoInheritedFieldCount, instance.essayPublishedTime));
      }
  
      // Second path: a detached object may read the field only if it was detached with the object.
      // Otherwise the raw value is returned.
      if ((instance.jdoIsDetached()) && (!((java.util.BitSet)instance.jdoDetachedState[2]).get(0 + LongMessageDataObject.jdoInheritedFieldCount))) {
        throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"essayPublishedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return instance.essayPublishedTime;
    }
  
    private static void jdoSetessayPublishedTime(LongMessageDataObject instance, Long value) {
      // With non-zero flags and a state manager, the write goes through the manager, which
      // receives both the old and the new value. Otherwise the field is assigned directly.
      if ((instance.jdoFlags != 0) && (instance.jdoStateManager != null))
        instance.jdoStateManager.setObjectField(instance, 0 + LongMessageDataObject.jdoInheritedFieldCount, instance.essayPublishedTime, value);
      else {
        instance.essayPublishedTime = value;
        if (instance.jdoIsDetached())
          ((java.util.BitSet)instance.jdoDetachedState[3]).set(0 + LongMessageDataObject.jdoInheritedFieldCount);
      }
    }
  
    /**
     * This getter, like the other Text getters, checks only for a state manager and the loaded
     * state, not the flags, before loading through the manager.
     */
    private static Text jdoGethtmlContent(LongMessageDataObject instance) {
      if ((instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 1 + LongMessageDataObject.jdoInheritedFieldCount)))
      {
        return ((Text)instance.jdoStateManager.getObjectField(instance, 1 + LongMessageDataObject.jdoInheritedFieldCount, instance.htmlContent));
      }
  
      // For the Text fields, a detached read also succeeds if the field was written while
      // detached, even when it was not part of the detached set.
      if ((instance.jdoIsDetached()) && (!((java.util.BitSet)instance.jdoDetachedState[2]).get(1 + LongMessageDataObject.jdoInheritedFieldCount)) && (!((java.util.BitSet)instance.jdoDetachedState[3]).get(1 + LongMessageDataObject.jdoInheritedFieldCount))) {
        throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"htmlContent\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return instance.htmlContent;
    }
  
    private static void jdoSethtmlContent(LongMessageDataObject instance, Text value)
    {
      // The Text setters check only for a state manager, not the flags, when choosing between a
      // direct write and a write through the manager.
      if (instance.jdoStateManager == null)
        instance.htmlContent = value;
      else {
        instance.jdoStateManager.setObjectField(instance, 1 + LongMessageDataObject.jdoInheritedFieldCount, instance.htmlContent, value);
      }
      // This check runs after either branch. When detached it records the field as modified, so
      // the change is written back on reattach.
      if (instance.jdoIsDetached())
        ((java.util.BitSet)instance.jdoDetachedState[3]).set(1 + LongMessageDataObject.jdoInheritedFieldCount);
    }
  
    private static Text jdoGetinputContent(LongMessageDataObject instance) {
      if ((instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 2 + LongMessageDataObject.jdoInheritedFieldCount)))
      {
        return ((Text)instance.jdoStateManager.getObjectField(instance, 2 + LongMessageDataObject.jdoInheritedFieldCount, instance.inputContent));
      }
  
      if ((instance.jdoIsDetached()) && (!((java.util.BitSet)instance.jdoDetachedState[2]).get(2 + LongMessageDataObject.jdoInheritedFieldCount)) && (!((java.util.BitSet)instance.jdoDetachedState[3]).get(2 + LongMessageDataObject.jdoInheritedFieldCount))) {
        throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"inputContent\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return instance.inputContent;
    }
  
    private static void jdoSetinputContent(LongMessageDataObject instance, Text value)
    {
      if (instance.jdoStateManager == null)
        instance.inputContent = value;
      else {
        instance.jdoStateManager.setObjectField(instance, 2 + LongMessageDataObject.jdoInheritedFieldCount, instance.inputContent, value);
      }
      if (instance.jdoIsDetached())
        ((java.util.BitSet)instance.jdoDetachedState[3]).set(2 + LongMessageDataObject.jdoInheritedFieldCount);
    }
  
    /**
     * inputFormat is local index 3 and uses the string-specific state-manager calls. Otherwise it
     * follows the same paths as essayPublishedTime.
     */
    private static String jdoGetinputFormat(LongMessageDataObject instance) {
      if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 3 + LongMessageDataObject.jdoInheritedFieldCount)))
      {
        return instance.jdoStateManager.getStringField(instance, 3 + LongMessageDataObject.jdoInheritedFieldCount, instance.inputFormat);
      }
  
      if ((instance.jdoIsDetached()) && (!((java.util.BitSet)instance.jdoDetachedState[2]).get(3 + LongMessageDataObject.jdoInheritedFieldCount))) {
        throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"inputFormat\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return instance.inputFormat;
    }
  
    /**
     * The modified bit is set only on the direct-assignment branch, because an attached manager
     * tracks the change itself.
     */
    private static void jdoSetinputFormat(LongMessageDataObject instance, String value) {
      if ((instance.jdoFlags != 0) && (instance.jdoStateManager != null))
        instance.jdoStateManager.setStringField(instance, 3 + LongMessageDataObject.jdoInheritedFieldCount, instance.inputFormat, value);
      else {
        instance.inputFormat = value;
        if (instance.jdoIsDetached())
          ((java.util.BitSet)instance.jdoDetachedState[3]).set(3 + LongMessageDataObject.jdoInheritedFieldCount);
      }
    }
  
    /**
     * permalink is local index 4. An unloaded managed read goes to getStringField, and a detached
     * read needs the field in the detached set.
     */
    private static String jdoGetpermalink(LongMessageDataObject instance) {
      if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 4 + LongMessageDataObject.jdoInheritedFieldCount)))
      {
        return instance.jdoStateManager.getStringField(instance, 4 + LongMessageDataObject.jdoInheritedFieldCount, instance.permalink);
      }
  
      if ((instance.jdoIsDetached()) && (!((java.util.BitSet)instance.jdoDetachedState[2]).get(4 + LongMessageDataObject.jdoInheritedFieldCount))) {
        throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"permalink\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return instance.permalink;
    }
  
    /**
     * Writes to permalink route through the manager when there is one and the flags are non-zero,
     * and are otherwise assigned and flagged modified if detached.
     */
    private static void jdoSetpermalink(LongMessageDataObject instance, String value) {
      if ((instance.jdoFlags != 0) && (instance.jdoStateManager != null))
        instance.jdoStateManager.setStringField(instance, 4 + LongMessageDataObject.jdoInheritedFieldCount, instance.permalink, value);
      else {
        instance.permalink = value;
        if (instance.jdoIsDetached())
          ((java.util.BitSet)instance.jdoDetachedState[3]).set(4 + LongMessageDataObject.jdoInheritedFieldCount);
      }
    }
  
    /**
     * publishStatus is local index 5. It is an Integer, so it uses getObjectField and a cast, and
     * it may be null.
     */
    private static Integer jdoGetpublishStatus(LongMessageDataObject instance) {
      if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 5 + LongMessageDataObject.jdoInheritedFieldCount)))
      {
        return ((Integer)instance.jdoStateManager.getObjectField(instance, 5 + LongMessageDataObject.jdoInheritedFieldCount, instance.publishStatus));
      }
  
      if ((instance.jdoIsDetached()) && (!((java.util.BitSet)instance.jdoDetachedState[2]).get(5 + LongMessageDataObject.jdoInheritedFieldCount))) {
        throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"publishStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return instance.publishStatus;
    }
  
    /**
     * Same write rules as the other non-Text fields, at local index 5.
     */
    private static void jdoSetpublishStatus(LongMessageDataObject instance, Integer value) {
      if ((instance.jdoFlags != 0) && (instance.jdoStateManager != null))
        instance.jdoStateManager.setObjectField(instance, 5 + LongMessageDataObject.jdoInheritedFieldCount, instance.publishStatus, value);
      else {
        instance.publishStatus = value;
        if (instance.jdoIsDetached())
          ((java.util.BitSet)instance.jdoDetachedState[3]).set(5 + LongMessageDataObject.jdoInheritedFieldCount);
      }
    }
  
    /**
     * shortlink is local index 6 and follows the String getter paths.
     */
    private static String jdoGetshortlink(LongMessageDataObject instance) {
      if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 6 + LongMessageDataObject.jdoInheritedFieldCount)))
      {
        return instance.jdoStateManager.getStringField(instance, 6 + LongMessageDataObject.jdoInheritedFieldCount, instance.shortlink);
      }
  
      if ((instance.jdoIsDetached()) && (!((java.util.BitSet)instance.jdoDetachedState[2]).get(6 + LongMessageDataObject.jdoInheritedFieldCount))) {
        throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"shortlink\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return instance.shortlink;
    }
  
    /**
     * Writes to shortlink at local index 6 follow the same state-manager or direct-assignment
     * choice.
     */
    private static void jdoSetshortlink(LongMessageDataObject instance, String value) {
      if ((instance.jdoFlags != 0) && (instance.jdoStateManager != null))
        instance.jdoStateManager.setStringField(instance, 6 + LongMessageDataObject.jdoInheritedFieldCount, instance.shortlink, value);
      else {
        instance.shortlink = value;
        if (instance.jdoIsDetached())
          ((java.util.BitSet)instance.jdoDetachedState[3]).set(6 + LongMessageDataObject.jdoInheritedFieldCount);
      }
    }
  
    /**
     * textContent is local index 7, the last own field, and follows the Text getter rules.
     */
    private static Text jdoGettextContent(LongMessageDataObject instance) {
      if ((instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 7 + LongMessageDataObject.jdoInheritedFieldCount)))
      {
        return ((Text)instance.jdoStateManager.getObjectField(instance, 7 + LongMessageDataObject.jdoInheritedFieldCount, instance.textContent));
      }
  
      if ((instance.jdoIsDetached()) && (!((java.util.BitSet)instance.jdoDetachedState[2]).get(7 + LongMessageDataObject.jdoInheritedFieldCount)) && (!((java.util.BitSet)instance.jdoDetachedState[3]).get(7 + LongMessageDataObject.jdoInheritedFieldCount))) {
        throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"textContent\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return instance.textContent;
    }
  
    /**
     * The state-manager branch passes the old Text with the new one. A direct write then marks
     * index 7 modified if the object is detached.
     */
    private static void jdoSettextContent(LongMessageDataObject instance, Text value)
    {
      if (instance.jdoStateManager == null)
        instance.textContent = value;
      else {
        instance.jdoStateManager.setObjectField(instance, 7 + LongMessageDataObject.jdoInheritedFieldCount, instance.textContent, value);
      }
      if (instance.jdoIsDetached())
        ((java.util.BitSet)instance.jdoDetachedState[3]).set(7 + LongMessageDataObject.jdoInheritedFieldCount);
    }
  
}
