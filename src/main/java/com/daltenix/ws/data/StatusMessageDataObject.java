/*
 * A JDO persistent record for a posted status message. It adds eight fields to the inherited
 * message-base fields: auto-tweet, recorded message, promo campaign, chain tweet, permalink,
 * shortlink, repeat counter and repeat delay. Public getters and setters send every access through
 * static helpers. These ask the attached state manager to load or track a field, or, when the
 * object is detached, check and mark bitsets in the detached state. Each local field has a fixed
 * alphabetical offset 0–7 added to the base class's managed field count, and the name, type and
 * flag arrays, the switch statements and the helper offsets must all agree on it. The datastore
 * key comes from the guid with the class's simple name as kind. equals, hashCode and getDataMap
 * extend the base versions with the local fields.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.StatusMessage;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;

// Primary data object for posted status message.
@PersistenceCapable(detachable="true")
@Inheritance(customStrategy="complete-table")
public class StatusMessageDataObject extends MessageBaseDataObject implements StatusMessage, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(StatusMessageDataObject.class.getName());

    /**
     * Fields in the JDO default fetch group are loaded when the object itself is loaded; every
     * persistent field below is declared the same way.
     */
    @Persistent(defaultFetchGroup="true")
    private String autoTweet;
    @Persistent(defaultFetchGroup="true")
    private String recordedMessage;
    @Persistent(defaultFetchGroup="true")
    private String promoCampaign;
    @Persistent(defaultFetchGroup="true")
    private String chainTweet;
    @Persistent(defaultFetchGroup="true")
    private String permalink;
    @Persistent(defaultFetchGroup="true")
    private String shortlink;
    // How many times the message should be repeated...
    @Persistent(defaultFetchGroup="true")
    private Integer repeatCounter;
    // Delay between repeated messages.
    @Persistent(defaultFetchGroup="true")
    private Integer repeatDelaySecs;

    
    /**
     * Builds the encoded datastore key string whose kind is this class's simple name and whose
     * name is the guid. Because the kind comes from getSimpleName, renaming the class changes
     * every key it produces, and those keys no longer match keys already stored.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(StatusMessageDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Creates an instance with no guid. The static initializer also calls this to hand a prototype
     * instance to JDOImplHelper, so it runs during class initialization.
     */
    public StatusMessageDataObject()
    {
        this(null);
    }
    /**
     * Sets only the guid; every other base and local value is passed along as null.
     */
    public StatusMessageDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Takes all base and local values except the two timestamps, which go on as null, leaving
     * their handling to the base constructor.
     */
    public StatusMessageDataObject(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String autoTweet, String recordedMessage, String promoCampaign, String chainTweet, String permalink, String shortlink, Integer repeatCounter, Integer repeatDelaySecs)
    {
        this(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, autoTweet, recordedMessage, promoCampaign, chainTweet, permalink, shortlink, repeatCounter, repeatDelaySecs, null, null);
    }
    /**
     * The base constructor receives every inherited value first. Then the eight local values are
     * written to the raw fields directly, not through the setters, so no state-manager call or
     * detached-state marking happens here.
     */
    public StatusMessageDataObject(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String autoTweet, String recordedMessage, String promoCampaign, String chainTweet, String permalink, String shortlink, Integer repeatCounter, Integer repeatDelaySecs, Long createdTime, Long modifiedTime)
    {
        super(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, createdTime, modifiedTime);

        this.autoTweet = autoTweet;
        this.recordedMessage = recordedMessage;
        this.promoCampaign = promoCampaign;
        this.chainTweet = chainTweet;
        this.permalink = permalink;
        this.shortlink = shortlink;
        this.repeatCounter = repeatCounter;
        this.repeatDelaySecs = repeatDelaySecs;
    }


    /**
     * Supplies this record's key from the current guid through composeKey, so two objects with the
     * same guid produce the same key string.
     */
    @Override
    protected String createKey()
    {
        return composeKey(this.getGuid());
    }

    /**
     * Reads go through jdoGetautoTweet rather than the raw field. That way an unloaded value is
     * fetched through the state manager, and a detached object that lacks the field throws instead
     * of returning the raw field.
     */
    @Override
    public String getAutoTweet()
    {
        return jdoGetautoTweet(this);
    }
    /**
     * Writes go through jdoSetautoTweet, so a managed object reports the change to its state
     * manager and a detached one records the field as modified.
     */
    public void setAutoTweet(String autoTweet)
    {
        jdoSetautoTweet(this, autoTweet);
    }

    /**
     * Same routing as getAutoTweet, for the recorded message.
     */
    @Override
    public String getRecordedMessage()
    {
        return jdoGetrecordedMessage(this);
    }
    /**
     * Same routing as setAutoTweet; the bypass of the raw field is what makes change tracking
     * work.
     */
    public void setRecordedMessage(String recordedMessage)
    {
        jdoSetrecordedMessage(this, recordedMessage);
    }

    /**
     * Same routing as getAutoTweet, for the promo campaign.
     */
    @Override
    public String getPromoCampaign()
    {
        return jdoGetpromoCampaign(this);
    }
    public void setPromoCampaign(String promoCampaign)
    {
        jdoSetpromoCampaign(this, promoCampaign);
    }

    /**
     * Same routing as getAutoTweet, for the chain tweet.
     */
    @Override
    public String getChainTweet()
    {
        return jdoGetchainTweet(this);
    }
    public void setChainTweet(String chainTweet)
    {
        jdoSetchainTweet(this, chainTweet);
    }

    /**
     * Same routing as getAutoTweet, for the permalink.
     */
    @Override
    public String getPermalink()
    {
        return jdoGetpermalink(this);
    }
    public void setPermalink(String permalink)
    {
        jdoSetpermalink(this, permalink);
    }

    /**
     * Same routing as getAutoTweet, for the shortlink.
     */
    @Override
    public String getShortlink()
    {
        return jdoGetshortlink(this);
    }
    public void setShortlink(String shortlink)
    {
        jdoSetshortlink(this, shortlink);
    }

    /**
     * Integer getter; the helper returns the boxed value, so an unset counter comes back as null,
     * not zero.
     */
    @Override
    public Integer getRepeatCounter()
    {
        return jdoGetrepeatCounter(this);
    }
    public void setRepeatCounter(Integer repeatCounter)
    {
        jdoSetrepeatCounter(this, repeatCounter);
    }

    /**
     * Integer getter with the same routing; null means no delay value was stored.
     */
    @Override
    public Integer getRepeatDelaySecs()
    {
        return jdoGetrepeatDelaySecs(this);
    }
    public void setRepeatDelaySecs(Integer repeatDelaySecs)
    {
        jdoSetrepeatDelaySecs(this, repeatDelaySecs);
    }

    /**
     * Extends the base map with the eight local values, keyed by their field names. Each value is
     * read through the access helpers, so building the map on a detached object that did not
     * detach one of these fields throws JDODetachedFieldAccessException.
     */
    @Override
    protected Map<String,Object> getDataMap()
    {
        // The base map is filled first and extended in place, so a local key equal to a base key
        // would overwrite the base value.
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("autoTweet", jdoGetautoTweet(this));
        dataMap.put("recordedMessage", jdoGetrecordedMessage(this));
        dataMap.put("promoCampaign", jdoGetpromoCampaign(this));
        dataMap.put("chainTweet", jdoGetchainTweet(this));
        dataMap.put("permalink", jdoGetpermalink(this));
        dataMap.put("shortlink", jdoGetshortlink(this));
        dataMap.put("repeatCounter", jdoGetrepeatCounter(this));
        dataMap.put("repeatDelaySecs", jdoGetrepeatDelaySecs(this));
        return dataMap;
    }


    /**
     * Two objects are equal only when they have exactly the same runtime class, the base fields
     * match through super.equals, and each of the eight local fields matches, where two nulls
     * count as a match.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // StatusMessageDataObject, which keeps equals symmetric.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        if(super.equals(obj) == false) {
            return false;
        } 
        
        // The other object's values are read through the StatusMessage interface getters, so they
        // also pass through that object's load and detach checks.
        StatusMessage thatObj = (StatusMessage) obj;
        // Null-safe test: the result is false when exactly one side is null, or when both are
        // non-null and differ. The same three-part test is repeated for each field below.
        if((jdoGetautoTweet(this) == null && thatObj.getAutoTweet() != null) || (jdoGetautoTweet(this) != null && thatObj.getAutoTweet() == null) || (jdoGetautoTweet(this) != null && !jdoGetautoTweet(this).equals(thatObj.getAutoTweet()))) {
            return false;
        }
        if((jdoGetrecordedMessage(this) == null && thatObj.getRecordedMessage() != null) || (jdoGetrecordedMessage(this) != null && thatObj.getRecordedMessage() == null) || (jdoGetrecordedMessage(this) != null && !jdoGetrecordedMessage(this).equals(thatObj.getRecordedMessage()))) {
            return false;
        }
        if((jdoGetpromoCampaign(this) == null && thatObj.getPromoCampaign() != null) || (jdoGetpromoCampaign(this) != null && thatObj.getPromoCampaign() == null) || (jdoGetpromoCampaign(this) != null && !jdoGetpromoCampaign(this).equals(thatObj.getPromoCampaign()))) {
            return false;
        }
        if((jdoGetchainTweet(this) == null && thatObj.getChainTweet() != null) || (jdoGetchainTweet(this) != null && thatObj.getChainTweet() == null) || (jdoGetchainTweet(this) != null && !jdoGetchainTweet(this).equals(thatObj.getChainTweet()))) {
            return false;
        }
        if((jdoGetpermalink(this) == null && thatObj.getPermalink() != null) || (jdoGetpermalink(this) != null && thatObj.getPermalink() == null) || (jdoGetpermalink(this) != null && !jdoGetpermalink(this).equals(thatObj.getPermalink()))) {
            return false;
        }
        if((jdoGetshortlink(this) == null && thatObj.getShortlink() != null) || (jdoGetshortlink(this) != null && thatObj.getShortlink() == null) || (jdoGetshortlink(this) != null && !jdoGetshortlink(this).equals(thatObj.getShortlink()))) {
            return false;
        }
        // Integer values compare with equals, so two separate boxed 5s still match.
        if((jdoGetrepeatCounter(this) == null && thatObj.getRepeatCounter() != null) || (jdoGetrepeatCounter(this) != null && thatObj.getRepeatCounter() == null) || (jdoGetrepeatCounter(this) != null && !jdoGetrepeatCounter(this).equals(thatObj.getRepeatCounter()))) {
            return false;
        }
        if((jdoGetrepeatDelaySecs(this) == null && thatObj.getRepeatDelaySecs() != null) || (jdoGetrepeatDelaySecs(this) != null && thatObj.getRepeatDelaySecs() == null) || (jdoGetrepeatDelaySecs(this) != null && !jdoGetrepeatDelaySecs(this).equals(thatObj.getRepeatDelaySecs()))) {
            return false;
        }

        return true;
    }
    /**
     * Consistent with equals: starts from the base hash plus 7 and folds in each local field in a
     * fixed order with multiplier 31, using 0 for null. For example, a base hash of 10 gives 17,
     * and a null autoTweet then gives 31*17+0 = 527. Overflow wraps silently in int arithmetic and
     * never throws.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (jdoGetautoTweet(this) == null) ? 0 : jdoGetautoTweet(this).hashCode();
        // Each step multiplies the running value before adding, so the same values in a different
        // field order give a different hash.
        _hash = 31 * _hash + delta;
        delta = (jdoGetrecordedMessage(this) == null) ? 0 : jdoGetrecordedMessage(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetpromoCampaign(this) == null) ? 0 : jdoGetpromoCampaign(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetchainTweet(this) == null) ? 0 : jdoGetchainTweet(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetpermalink(this) == null) ? 0 : jdoGetpermalink(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetshortlink(this) == null) ? 0 : jdoGetshortlink(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetrepeatCounter(this) == null) ? 0 : jdoGetrepeatCounter(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetrepeatDelaySecs(this) == null) ? 0 : jdoGetrepeatDelaySecs(this).hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    
    
//  ========================
//  GAE Datastore-related code from here on...
//  ========================
  
    /**
     * Marks the given field as dirty. For a detached object, the field's bit is set in the detached state
     * (only allowed if the field was detached).
     *
     * @param fieldName The fully qualified field name
     * @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(String)
     */
    @Override
    public void jdoMakeDirty(String fieldName)
    {
        // With a state manager attached, the change is reported to it. jdoIsDetached is then
        // false, so control skips the detached branch and reaches super.jdoMakeDirty.
        if (jdoStateManager != null)
        {
            jdoStateManager.makeDirty(this, fieldName);
        }
        // Detached objects track changes in their own detached state; a null name skips this block
        // and goes straight to the base class.
        if (jdoIsDetached() && fieldName != null)
        {
            String fldName = null;
            // A qualified name is cut to the text after its last dot, so
            // "com.daltenix.ws.data.StatusMessageDataObject.permalink" becomes "permalink".
            if (fieldName.indexOf('.') >= 0)
            {
                fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
            }
            else
            {
                fldName = fieldName;
            }

            // Only this class's eight names are searched; a name not found here, such as an
            // inherited field, falls through to the base class.
            for (int i=0;i<jdoFieldNames.length;i++)
            {
                if (jdoFieldNames[i].equals(fldName))
                {
                    // Local position i maps to absolute field number i plus the inherited count.
                    // The field must have been detached, with its bit set in slot 2 of the
                    // detached state, before its bit in slot 3 is set to mark it modified.
                    if (((BitSet)jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
                {
                    ((BitSet)jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                }
                else
                {
                    throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                }
                    // Returning here keeps the base class from searching for a field this class
                    // owns.
                    return;
                }
            }
        }
        super.jdoMakeDirty(fieldName);
    }
    
    /**
     * An object counts as detached only when it has no state manager but does carry detached
     * state; an object with neither is not detached.
     */
    @Override
    public boolean jdoIsDetached()
    {
        if (jdoStateManager == null && jdoDetachedState != null)
        {
            return true;
        }
        return false;
    }

    /**
     * These three parallel arrays are indexed by local field position 0–7 and must keep the same
     * alphabetical order as the switch cases and the offsets in the access helpers. Reordering one
     * without the others would tie a name to the wrong value.
     */
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
    
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
    
    /**
     * The base persistent class, registered so the framework knows which class owns the lower
     * field numbers.
     */
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    
    /**
     * Number of fields managed by the base class; local field i has absolute number i plus this
     * value.
     */
    private static final int jdoInheritedFieldCount;
    
    static {
        // The count must be set before registration and before any access helper runs, since every
        // field number is computed from it.
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        // Registers the names, types, flags, base class and a prototype instance with
        // JDOImplHelper. The arrays are already set because their static declarations come before
        // this block in source order.
        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.StatusMessageDataObject"),jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new StatusMessageDataObject());
    }
    
    private static String [] __jdoFieldNamesInit() {
        // This order defines the local field numbers: autoTweet is 0, repeatCounter 5 and
        // shortlink 7.
        return new String[] {"autoTweet","chainTweet","permalink","promoCampaign","recordedMessage","repeatCounter","repeatDelaySecs","shortlink"
        };
    }
    
    private static Class[] __jdoFieldTypesInit() {
        // Entry i gives the declared type of name i; positions 5 and 6 are Integer, matching
        // repeatCounter and repeatDelaySecs.
        return new Class[] {___jdo$loadClass("java.lang.String")
        ,___jdo$loadClass("java.lang.String")
        ,___jdo$loadClass("java.lang.String")
        ,___jdo$loadClass("java.lang.String")
        ,___jdo$loadClass("java.lang.String")
        ,___jdo$loadClass("java.lang.Integer")
        ,___jdo$loadClass("java.lang.Integer")
        ,___jdo$loadClass("java.lang.String")
        };
    }
    
    private static byte[] __jdoFieldFlagsInit() {
        // Every local field receives the same flag value, in the same order as the names.
        return new byte[] {      
        21  //autoTweet
        ,21  //chainTweet
        ,21  //permalink
        ,21  //promoCampaign
        ,21  //recordedMessage
        ,21  //repeatCounter
        ,21  //repeatDelaySecs
        ,21 //shortlink
        };
    }
    
    /**
     * Local field numbers start right after the base class's managed fields, so this value is the
     * offset added to every local index.
     */
    protected static int __jdoGetInheritedFieldCount() {
        return com.daltenix.ws.data.MessageBaseDataObject.jdoGetManagedFieldCount();
    }
    
    /**
     * Total managed fields here: the eight local ones plus the base count. With a base count of
     * 36, this returns 44, and local fields take numbers 36 to 43.
     */
    protected static int jdoGetManagedFieldCount() {
        return 8+com.daltenix.ws.data.MessageBaseDataObject.jdoGetManagedFieldCount();
    }
    
    private static java.lang.Class __jdoPersistenceCapableSuperclassInit() {
        // Resolved by name through ___jdo$loadClass, like the field types.
        return ___jdo$loadClass("com.daltenix.ws.data.MessageBaseDataObject");
    }
    
    /**
     * Makes a copy through the inherited clone and then clears its flags and state manager, so the
     * copy is not bound to the original's state manager.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException {
        StatusMessageDataObject o = (StatusMessageDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }
    
    /**
     * Loads a class by name and turns a ClassNotFoundException into NoClassDefFoundError, an
     * unchecked error. That lets static field initializers, which cannot throw checked exceptions,
     * call it.
     */
    public static java.lang.Class ___jdo$loadClass(String className) {
        try {
            return (java.lang.Class.forName(className));
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Copies one field from another instance by absolute number. Subtracting the inherited count
     * gives a local index 0–7; any other result, including negative ones for base fields, goes to
     * the base class. With an inherited count of 36, index 41 gives 5 and copies repeatCounter.
     */
    protected final void jdoCopyField(StatusMessageDataObject obj, int index) {
        switch (index-jdoInheritedFieldCount) {
            case 0:
                this.autoTweet = obj.autoTweet;
                break;
            case 1:
                this.chainTweet = obj.chainTweet;
                break;
            case 2:
                this.permalink = obj.permalink;
                break;
            case 3:
                this.promoCampaign = obj.promoCampaign;
                break;
            case 4:
                this.recordedMessage = obj.recordedMessage;
                break;
            case 5:
                this.repeatCounter = obj.repeatCounter;
                break;
            case 6:
                this.repeatDelaySecs = obj.repeatDelaySecs;
                break;
            case 7:
                this.shortlink = obj.shortlink;
                break;
            default:
                super.jdoCopyField(obj, index);
                break;
        }
    }
    
    /**
     * Bulk copy between two instances that share a state manager; each listed field number is
     * copied through jdoCopyField.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] index) {
        // A state manager and a field array are both required, and the source must be this type.
        if (jdoStateManager == null) {
            throw new java.lang.IllegalStateException("state manager is null");
        } else if (index == null) {
            throw new java.lang.IllegalStateException("fieldNumbers is null");
        } else if (!(obj instanceof StatusMessageDataObject)) {
            throw new java.lang.IllegalArgumentException("object is not an object of type com.daltenix.ws.data.StatusMessageDataObject");
        } else {
            StatusMessageDataObject other = (StatusMessageDataObject)obj;
            // Copying is refused between objects held by different state managers.
            if (jdoStateManager != other.jdoStateManager) {
                throw new java.lang.IllegalArgumentException("state managers do not match");
            } else {
                // Walks the array from last to first; an empty array copies nothing.
                int i = index.length - 1;
                if (i >= 0) { 
                    do { 
                        this.jdoCopyField(other, index[i]);
                    } while (--i >= 0); 
                }
            }
        }
    }
    
    /**
     * Hands the current raw value of one field to the state manager. String fields use
     * providedStringField and the two Integer fields use providedObjectField, matching the
     * declared types.
     */
    @Override
    public void jdoProvideField(int index) {
        if (jdoStateManager == null) {
            throw new java.lang.IllegalStateException("state manager is null");
        }
        // Absolute number minus inherited count selects the local field; base-class numbers fall
        // to the default branch.
        switch (index-jdoInheritedFieldCount) {
            case 0:
                jdoStateManager.providedStringField(this, index, this.autoTweet);
                break;
            case 1:
                jdoStateManager.providedStringField(this, index, this.chainTweet);
                break;
            case 2:
                jdoStateManager.providedStringField(this, index, this.permalink);
                break;
            case 3:
                jdoStateManager.providedStringField(this, index, this.promoCampaign);
                break;
            case 4:
                jdoStateManager.providedStringField(this, index, this.recordedMessage);
                break;
            case 5:
                jdoStateManager.providedObjectField(this, index, this.repeatCounter);
                break;
            case 6:
                jdoStateManager.providedObjectField(this, index, this.repeatDelaySecs);
                break;
            case 7:
                jdoStateManager.providedStringField(this, index, this.shortlink);
                break;
            default:
                super.jdoProvideField(index);
        }
    }
    
    /**
     * The reverse of jdoProvideField: the state manager supplies a value that overwrites the raw
     * field.
     */
    @Override
    public void jdoReplaceField(int index) {
        if (jdoStateManager == null) {
            throw new java.lang.IllegalStateException("state manager is null");
        }
        switch (index-jdoInheritedFieldCount) {
            case 0:
                this.autoTweet = jdoStateManager.replacingStringField(this, index);
                break;
            case 1:
                this.chainTweet = jdoStateManager.replacingStringField(this, index);
                break;
            case 2:
                this.permalink = jdoStateManager.replacingStringField(this, index);
                break;
            case 3:
                this.promoCampaign = jdoStateManager.replacingStringField(this, index);
                break;
            case 4:
                this.recordedMessage = jdoStateManager.replacingStringField(this, index);
                break;
            case 5:
                // replacingObjectField returns Object, so the Integer fields need a cast.
                this.repeatCounter = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index);
                break;
            case 6:
                this.repeatDelaySecs = (java.lang.Integer)jdoStateManager.replacingObjectField(this, index);
                break;
            case 7:
                this.shortlink = jdoStateManager.replacingStringField(this, index);
                break;
            default:
                super.jdoReplaceField(index);
        }
    }
    
    /**
     * Creates a fresh instance already bound to the given state manager, with jdoFlags set to 1 so
     * the access helpers, which test jdoFlags > 0, treat it as managed.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        StatusMessageDataObject result = new StatusMessageDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }
    
    /**
     * Same as the single-argument form, and also fills the key fields from the supplied object id.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object o) {
        StatusMessageDataObject result = new StatusMessageDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(o);
        return result;
    }
    
    /**
     * Read path shared by every getter helper. A managed object (jdoFlags > 0 and a state manager
     * present) whose field is not yet loaded asks the state manager, passing the raw value. A
     * detached object returns the raw value only if the field was detached, and otherwise throws.
     * In every other case the raw value is returned.
     */
    private static String jdoGetautoTweet(StatusMessageDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0+jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 0+jdoInheritedFieldCount, objPC.autoTweet);
        } else if (objPC.jdoIsDetached()){
            if (((BitSet)objPC.jdoDetachedState[2]).get(0+jdoInheritedFieldCount)) {
                return objPC.autoTweet;
            } else {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"autoTweet\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.autoTweet;
    }
    
    /**
     * Write path shared by every setter helper. With jdoFlags 0 or no state manager, the raw field
     * is written, and a detached object also sets the field's bit in slot 3 to record the change.
     * Otherwise the state manager receives the old and new value and applies the write itself.
     */
    private static void jdoSetautoTweet(StatusMessageDataObject objPC, String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.autoTweet = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(0+jdoInheritedFieldCount); 
            }
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 0+jdoInheritedFieldCount, objPC.autoTweet, val);
        }
    }
    
    /**
     * Same read path as jdoGetautoTweet, at local index 1.
     */
    private static String jdoGetchainTweet(StatusMessageDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1+jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 1+jdoInheritedFieldCount, objPC.chainTweet);
        } else if (objPC.jdoIsDetached()){
            if (((BitSet)objPC.jdoDetachedState[2]).get(1+jdoInheritedFieldCount)) {
                return objPC.chainTweet;
            } else {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"chainTweet\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.chainTweet;
    }
    
    /**
     * Same write path as jdoSetautoTweet, at local index 1.
     */
    private static void jdoSetchainTweet(StatusMessageDataObject objPC, String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.chainTweet = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(1+jdoInheritedFieldCount); 
            }
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 1+jdoInheritedFieldCount, objPC.chainTweet, val);
        }
    }
    
    /**
     * Same read path, local index 2.
     */
    private static String jdoGetpermalink(StatusMessageDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2+jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 2+jdoInheritedFieldCount, objPC.permalink);
        } else if (objPC.jdoIsDetached()){
            if (((BitSet)objPC.jdoDetachedState[2]).get(2+jdoInheritedFieldCount)) {
                return objPC.permalink;
            } else {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"permalink\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.permalink;
    }
    
    /**
     * Same write path, local index 2.
     */
    private static void jdoSetpermalink(StatusMessageDataObject objPC, String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.permalink = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(2+jdoInheritedFieldCount); 
            }
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 2+jdoInheritedFieldCount, objPC.permalink, val);
        }
    }
    
    /**
     * Same read path, local index 3.
     */
    private static String jdoGetpromoCampaign(StatusMessageDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3+jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 3+jdoInheritedFieldCount, objPC.promoCampaign);
        } else if (objPC.jdoIsDetached()){
            if (((BitSet)objPC.jdoDetachedState[2]).get(3+jdoInheritedFieldCount)) {
                return objPC.promoCampaign;
            } else {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"promoCampaign\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.promoCampaign;
    }
    
    /**
     * Same write path, local index 3.
     */
    private static void jdoSetpromoCampaign(StatusMessageDataObject objPC, String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.promoCampaign = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(3+jdoInheritedFieldCount); 
            }
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 3+jdoInheritedFieldCount, objPC.promoCampaign, val);
        }
    }
    
    /**
     * Same read path, local index 4.
     */
    private static String jdoGetrecordedMessage(StatusMessageDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4+jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 4+jdoInheritedFieldCount, objPC.recordedMessage);
        } else if (objPC.jdoIsDetached()){
            if (((BitSet)objPC.jdoDetachedState[2]).get(4+jdoInheritedFieldCount)) {
                return objPC.recordedMessage;
            } else {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"recordedMessage\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.recordedMessage;
    }
    
    /**
     * Same write path, local index 4.
     */
    private static void jdoSetrecordedMessage(StatusMessageDataObject objPC, String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.recordedMessage = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(4+jdoInheritedFieldCount); 
            }
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 4+jdoInheritedFieldCount, objPC.recordedMessage, val);
        }
    }
    
    /**
     * Integer fields use getObjectField, which returns Object, hence the cast; local index 5.
     */
    private static java.lang.Integer jdoGetrepeatCounter(StatusMessageDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 5+jdoInheritedFieldCount)) {
            return (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, 5+jdoInheritedFieldCount, objPC.repeatCounter);
        } else if (objPC.jdoIsDetached()){
            if (((BitSet)objPC.jdoDetachedState[2]).get(5+jdoInheritedFieldCount)) {
                return objPC.repeatCounter;
            } else {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"repeatCounter\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.repeatCounter;
    }
    
    /**
     * Integer fields are written through setObjectField rather than setStringField; local index 5.
     */
    private static void jdoSetrepeatCounter(StatusMessageDataObject objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.repeatCounter = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(5+jdoInheritedFieldCount); 
            }
            return;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 5+jdoInheritedFieldCount, objPC.repeatCounter, val);
        }
    }
    
    /**
     * Same Integer read path, local index 6.
     */
    private static java.lang.Integer jdoGetrepeatDelaySecs(StatusMessageDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 6+jdoInheritedFieldCount)) {
            return (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, 6+jdoInheritedFieldCount, objPC.repeatDelaySecs);
        } else if (objPC.jdoIsDetached()){
            if (((BitSet)objPC.jdoDetachedState[2]).get(6+jdoInheritedFieldCount)) {
                return objPC.repeatDelaySecs;
            } else {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"repeatDelaySecs\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.repeatDelaySecs;
    }
    
    /**
     * Same Integer write path, local index 6.
     */
    private static void jdoSetrepeatDelaySecs(StatusMessageDataObject objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.repeatDelaySecs = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(6+jdoInheritedFieldCount); 
            }
            return;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 6+jdoInheritedFieldCount, objPC.repeatDelaySecs, val);
        }
    }
    
    /**
     * Same read path, local index 7, the last local field.
     */
    private static String jdoGetshortlink(StatusMessageDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 7+jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 7+jdoInheritedFieldCount, objPC.shortlink);
        } else if (objPC.jdoIsDetached()){
            if (((BitSet)objPC.jdoDetachedState[2]).get(7+jdoInheritedFieldCount)) {
                return objPC.shortlink;
            } else {
                throw new javax.jdo.JDODetachedFieldAccessException("You have just attempted to access field \"shortlink\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.shortlink;
    }
    
    /**
     * Same write path, local index 7.
     */
    private static void jdoSetshortlink(StatusMessageDataObject objPC, String val) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.shortlink = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet)objPC.jdoDetachedState[3]).set(7+jdoInheritedFieldCount); 
            }
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 7+jdoInheritedFieldCount, objPC.shortlink, val);
        }
    }
    
}
