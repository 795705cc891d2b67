/*
 * Stores a delegate user record in the App Engine datastore through JDO. It adds approval, fee,
 * website, topic and biography data to the fields that AgentBaseDataObject keeps. The public
 * DelegateUser getters and setters pass every read and write through private static jdoGet/jdoSet
 * helpers. Each helper consults the attached StateManager, or the detached-state bit sets when the
 * object is detached, before touching the raw field. The persistence runtime drives the object
 * through jdoNewInstance, jdoReplaceField, jdoProvideField and jdoCopyFields, all of which address
 * fields by absolute number. This class's ten fields, in alphabetical order, follow the
 * superclass's jdoInheritedFieldCount fields, so the name table, the accessor indices and every
 * switch must keep that same order.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.google.appengine.api.datastore.Text;
import com.daltenix.ws.DelegateUser;
import com.daltenix.ws.FeeStruct;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.UserWebsiteStruct;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Being detachable lets an instance outlive its persistence manager, with jdoDetachedState
 * recording which fields were loaded and which were changed while detached. The complete-table
 * strategy keeps the inherited AgentBaseDataObject fields in this class's own table rather than in
 * a shared one.
 */
@PersistenceCapable(detachable="true")
@Inheritance(customStrategy="complete-table")
public class DelegateUserDataObject extends AgentBaseDataObject implements DelegateUser, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Used only by setWebsite and setFee, to record null or unexpected arguments.
     */
    private static final Logger log = Logger.getLogger(DelegateUserDataObject.class.getName());

    /**
     * In the default fetch group, so it is loaded together with the object.
     */
    @Persistent(defaultFetchGroup="true")
    private String comment;

    /**
     * Held as a datastore Text. getFullBio and setFullBio convert to and from String, so callers
     * never see the wrapper. Being outside the default fetch group, it is fetched on first access
     * through the state manager in jdoGetfullBio.
     */
    @Persistent(defaultFetchGroup="false")
    private Text fullBio;

    /**
     * Also outside the default fetch group. The constructor and setTopics store the caller's list
     * reference as given.
     */
    @Persistent(defaultFetchGroup="false")
    private List<String> topics;

    /**
     * Embedded in the owning record rather than stored separately. The "website" column prefixes
     * keep its uuid and note columns apart from the fee's uuid and note columns, which would
     * otherwise collide.
     */
    @Persistent(defaultFetchGroup="true")
    @Embedded(members = {
        @Persistent(name="uuid", columns = @Column(name="websiteuuid")),
        @Persistent(name="primarySite", columns = @Column(name="websiteprimarySite")),
        @Persistent(name="homePage", columns = @Column(name="websitehomePage")),
        @Persistent(name="blogSite", columns = @Column(name="websiteblogSite")),
        @Persistent(name="portfolioSite", columns = @Column(name="websiteportfolioSite")),
        @Persistent(name="twitterProfile", columns = @Column(name="websitetwitterProfile")),
        @Persistent(name="facebookProfile", columns = @Column(name="websitefacebookProfile")),
        @Persistent(name="googlePlusProfile", columns = @Column(name="websitegooglePlusProfile")),
        @Persistent(name="note", columns = @Column(name="websitenote"))
    })
    private UserWebsiteStructDataObject website;

    /**
     * Embedded the same way, with "fee" column prefixes for the same reason.
     */
    @Persistent(defaultFetchGroup="true")
    @Embedded(members = {
        @Persistent(name="uuid", columns = @Column(name="feeuuid")),
        @Persistent(name="type", columns = @Column(name="feetype")),
        @Persistent(name="units", columns = @Column(name="feeunits")),
        @Persistent(name="value", columns = @Column(name="feevalue")),
        @Persistent(name="note", columns = @Column(name="feenote"))
    })
    private FeeStructDataObject fee;

    @Persistent(defaultFetchGroup="true")
    private Integer maxClients;

    @Persistent(defaultFetchGroup="true")
    private String approvedStatus;

    @Persistent(defaultFetchGroup="true")
    private String approvedBy;

    /**
     * approvedTime and expirationTime are nullable Longs. equals, hashCode and getDataMap all
     * treat null as an ordinary value.
     */
    @Persistent(defaultFetchGroup="true")
    private Long approvedTime;

    @Persistent(defaultFetchGroup="true")
    private Long expirationTime;



    /**
     * Builds the datastore key string with the simple class name as kind and the guid as key name,
     * so the same guid always yields the same key. createKey uses this to give each instance its
     * identity.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(DelegateUserDataObject.class.getSimpleName(), guid);
        return key;
    }


    /**
     * Needed by jdoNewInstance and by the static registration, which create empty instances and
     * then let the state manager fill the fields.
     */
    public DelegateUserDataObject()
    {
        this(null);
    }
    /**
     * Passes nulls for every field except guid, so the superclass decides how to treat the null
     * timestamps.
     */
    public DelegateUserDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Same as the full constructor, but with null createdTime and modifiedTime left for the
     * superclass to handle.
     */
    public DelegateUserDataObject(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String comment, String fullBio, List<String> topics, UserWebsiteStruct website, FeeStruct fee, Integer maxClients, String approvedStatus, String approvedBy, Long approvedTime, Long expirationTime)
    {
        this(guid, user, userUsername, userId, userName, tweetLimit, note, status, comment, fullBio, topics, website, fee, maxClients, approvedStatus, approvedBy, approvedTime, expirationTime, null, null);
    }
    /**
     * Fields are assigned directly or through setFullBio here. No state manager is attached yet,
     * so the jdo helpers would only write the raw field anyway.
     */
    public DelegateUserDataObject(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String comment, String fullBio, List<String> topics, UserWebsiteStruct website, FeeStruct fee, Integer maxClients, String approvedStatus, String approvedBy, Long approvedTime, Long expirationTime, Long createdTime, Long modifiedTime)
    {
        super(guid, user, userUsername, userId, userName, tweetLimit, note, status, createdTime, modifiedTime);
        this.comment = comment;
        // Routed through the setter so a non-null String is wrapped in Text, and null stays null.
        this.setFullBio(fullBio);
        // The list is kept by reference, so later changes the caller makes to it show up in this
        // object.
        this.topics = topics;

        if(website != null) {
            // Copies the struct member by member into a UserWebsiteStructDataObject, so the
            // embedded field always holds the persistable type whatever implementation the caller
            // passed.
            this.website = new UserWebsiteStructDataObject(website.getUuid(), website.getPrimarySite(), website.getHomePage(), website.getBlogSite(), website.getPortfolioSite(), website.getTwitterProfile(), website.getFacebookProfile(), website.getGooglePlusProfile(), website.getNote());
        } else {
            this.website = null;
        }
        if(fee != null) {
            // Same member-by-member copy for the fee, into a FeeStructDataObject.
            this.fee = new FeeStructDataObject(fee.getUuid(), fee.getType(), fee.getUnits(),  fee.getValue(), fee.getNote());
        } else {
            this.fee = null;
        }
        
        this.maxClients = maxClients;
        this.approvedStatus = approvedStatus;
        this.approvedBy = approvedBy;
        this.approvedTime = approvedTime;
        this.expirationTime = expirationTime;
    }
    

    /**
     * Overrides the superclass hook so the key uses this class's kind together with the current
     * guid.
     */
    @Override
    protected String createKey()
    {
        return DelegateUserDataObject.composeKey(this.getGuid());
    }

    
    @Override
    public String getComment()
    {
        return jdoGetcomment(this);
    }
    public void setComment(String comment)
    {
        jdoSetcomment(this, comment);
    }

    /**
     * Unwraps the stored Text. A missing biography returns null rather than an empty string.
     */
    @Override
    public String getFullBio()
    {
        if(jdoGetfullBio(this) == null) {
            return null;
        } else {
            return jdoGetfullBio(this).getValue();
        }
    }
    /**
     * null clears the field. Any other value, including an empty string, is stored as a new Text.
     */
    public void setFullBio(String fullBio)
    {
        if(fullBio == null) {
            jdoSetfullBio(this, null);
        } else {
            jdoSetfullBio(this, new Text(fullBio));
        }
    }

    @Override
    public List<String> getTopics()
    {
        return jdoGettopics(this);
    }
    public void setTopics(List<String> topics)
    {
        jdoSettopics(this, topics);
    }

    @Override
    public UserWebsiteStruct getWebsite()
    {
        return jdoGetwebsite(this);
    }
    /**
     * Keeps the embedded field as a UserWebsiteStructDataObject. A null argument clears it and
     * logs at INFO.
     */
    public void setWebsite(UserWebsiteStruct website)
    {
        if(website == null) {
            jdoSetwebsite(this, null);
            log.log(Level.INFO, "DelegateUserDataObject.setWebsite(UserWebsiteStruct website): Arg website is null.");
        } else if(website instanceof UserWebsiteStructDataObject) {
            // An instance that is already the persistable type is stored as the same reference,
            // not a copy, so later changes through the caller's reference reach this object.
            jdoSetwebsite(this, (UserWebsiteStructDataObject) website);
        } else if(website instanceof UserWebsiteStruct) {
            // Any other implementation is copied member by member, the same way the constructor
            // does it.
            jdoSetwebsite(this, new UserWebsiteStructDataObject(website.getUuid(), website.getPrimarySite(), website.getHomePage(), website.getBlogSite(), website.getPortfolioSite(), website.getTwitterProfile(), website.getFacebookProfile(), website.getGooglePlusProfile(), website.getNote()));
        } else {
            jdoSetwebsite(this, new UserWebsiteStructDataObject());
            log.log(Level.WARNING, "DelegateUserDataObject.setWebsite(UserWebsiteStruct website): Arg website is of an invalid type.");
        }
    }

    @Override
    public FeeStruct getFee()
    {
        return jdoGetfee(this);
    }
    /**
     * Follows the same rules as setWebsite: null clears and logs, FeeStructDataObject is kept by
     * reference, and other implementations are copied.
     */
    public void setFee(FeeStruct fee)
    {
        if(fee == null) {
            jdoSetfee(this, null);
            log.log(Level.INFO, "DelegateUserDataObject.setFee(FeeStruct fee): Arg fee is null.");
        } else if(fee instanceof FeeStructDataObject) {
            jdoSetfee(this, (FeeStructDataObject) fee);
        } else if(fee instanceof FeeStruct) {
            jdoSetfee(this, new FeeStructDataObject(fee.getUuid(), fee.getType(), fee.getUnits(), fee.getValue(), fee.getNote()));
        } else {
            jdoSetfee(this, new FeeStructDataObject());
            log.log(Level.WARNING, "DelegateUserDataObject.setFee(FeeStruct fee): Arg fee is of an invalid type.");
        }
    }

    @Override
    public Integer getMaxClients()
    {
        return jdoGetmaxClients(this);
    }
    public void setMaxClients(Integer maxClients)
    {
        jdoSetmaxClients(this, maxClients);
    }

    @Override
    public String getApprovedStatus()
    {
        return jdoGetapprovedStatus(this);
    }
    public void setApprovedStatus(String approvedStatus)
    {
        jdoSetapprovedStatus(this, approvedStatus);
    }

    @Override
    public String getApprovedBy()
    {
        return jdoGetapprovedBy(this);
    }
    public void setApprovedBy(String approvedBy)
    {
        jdoSetapprovedBy(this, approvedBy);
    }

    @Override
    public Long getApprovedTime()
    {
        return jdoGetapprovedTime(this);
    }
    public void setApprovedTime(Long approvedTime)
    {
        jdoSetapprovedTime(this, approvedTime);
    }

    @Override
    public Long getExpirationTime()
    {
        return jdoGetexpirationTime(this);
    }
    public void setExpirationTime(Long expirationTime)
    {
        jdoSetexpirationTime(this, expirationTime);
    }


    /**
     * Extends the superclass map with this class's ten fields, under keys equal to the field
     * names. The values are read through the jdo accessors, so a detached object that lacks a
     * field throws here.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("comment", jdoGetcomment(this));
        // The value is the raw Text, not the String that getFullBio returns.
        dataMap.put("fullBio", jdoGetfullBio(this));
        dataMap.put("topics", jdoGettopics(this));
        dataMap.put("website", jdoGetwebsite(this));
        dataMap.put("fee", jdoGetfee(this));
        dataMap.put("maxClients", jdoGetmaxClients(this));
        dataMap.put("approvedStatus", jdoGetapprovedStatus(this));
        dataMap.put("approvedBy", jdoGetapprovedBy(this));
        dataMap.put("approvedTime", jdoGetapprovedTime(this));
        dataMap.put("expirationTime", jdoGetexpirationTime(this));
        return dataMap;
    }

    /**
     * Two objects are equal only if they have the same runtime class, the superclass considers
     * them equal, and each of the ten fields matches. Null matches only null.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Comparing exact classes rather than using instanceof keeps a subclass instance from ever
        // equalling a DelegateUserDataObject.
        if(obj == null || obj.getClass() != this.getClass()) return false;
        if(super.equals(obj) == false) return false;

        DelegateUser thatObj = (DelegateUser) obj;
        if((jdoGetcomment(this) == null && thatObj.getComment() != null)
                || (jdoGetcomment(this) != null && thatObj.getComment() == null)
                || (jdoGetcomment(this) != null && !jdoGetcomment(this).equals(thatObj.getComment()))) return false;
        // Compares the unwrapped biography string with the other object's getFullBio, since the
        // public getter returns a String rather than a Text.
        if((jdoGetfullBio(this) == null && thatObj.getFullBio() != null)
                || (jdoGetfullBio(this) != null && thatObj.getFullBio() == null)
                || (jdoGetfullBio(this) != null && !jdoGetfullBio(this).getValue().equals(thatObj.getFullBio()))) return false;
        if((jdoGettopics(this) == null && thatObj.getTopics() != null)
                || (jdoGettopics(this) != null && thatObj.getTopics() == null)
                || (jdoGettopics(this) != null && !jdoGettopics(this).equals(thatObj.getTopics()))) return false;
        // The stored embedded object's equals decides, and it is given whatever the other object's
        // getWebsite returns.
        if((jdoGetwebsite(this) == null && thatObj.getWebsite() != null)
                || (jdoGetwebsite(this) != null && thatObj.getWebsite() == null)
                || (jdoGetwebsite(this) != null && !jdoGetwebsite(this).equals(thatObj.getWebsite()))) return false;
        if((jdoGetfee(this) == null && thatObj.getFee() != null)
                || (jdoGetfee(this) != null && thatObj.getFee() == null)
                || (jdoGetfee(this) != null && !jdoGetfee(this).equals(thatObj.getFee()))) return false;
        if((jdoGetmaxClients(this) == null && thatObj.getMaxClients() != null)
                || (jdoGetmaxClients(this) != null && thatObj.getMaxClients() == null)
                || (jdoGetmaxClients(this) != null && !jdoGetmaxClients(this).equals(thatObj.getMaxClients()))) return false;
        if((jdoGetapprovedStatus(this) == null && thatObj.getApprovedStatus() != null)
                || (jdoGetapprovedStatus(this) != null && thatObj.getApprovedStatus() == null)
                || (jdoGetapprovedStatus(this) != null && !jdoGetapprovedStatus(this).equals(thatObj.getApprovedStatus()))) return false;
        if((jdoGetapprovedBy(this) == null && thatObj.getApprovedBy() != null)
                || (jdoGetapprovedBy(this) != null && thatObj.getApprovedBy() == null)
                || (jdoGetapprovedBy(this) != null && !jdoGetapprovedBy(this).equals(thatObj.getApprovedBy()))) return false;
        if((jdoGetapprovedTime(this) == null && thatObj.getApprovedTime() != null)
                || (jdoGetapprovedTime(this) != null && thatObj.getApprovedTime() == null)
                || (jdoGetapprovedTime(this) != null && !jdoGetapprovedTime(this).equals(thatObj.getApprovedTime()))) return false;
        if((jdoGetexpirationTime(this) == null && thatObj.getExpirationTime() != null)
                || (jdoGetexpirationTime(this) != null && thatObj.getExpirationTime() == null)
                || (jdoGetexpirationTime(this) != null && !jdoGetexpirationTime(this).equals(thatObj.getExpirationTime()))) return false;

        return true;
    }

    /**
     * Starts from the superclass hash plus 7, then folds in each field as 31 * hash + fieldHash,
     * using 0 for null, in the same field order as equals. Example: with a superclass hash of 0,
     * comment "a" (hash 97) and everything else null, the running value becomes 31*7+97 = 314
     * after comment. It is then multiplied by 31 nine more times, wrapping on int overflow.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (jdoGetcomment(this) == null) ? 0 : jdoGetcomment(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetfullBio(this) == null) ? 0 : jdoGetfullBio(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettopics(this) == null) ? 0 : jdoGettopics(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetwebsite(this) == null) ? 0 : jdoGetwebsite(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetfee(this) == null) ? 0 : jdoGetfee(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetmaxClients(this) == null) ? 0 : jdoGetmaxClients(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetapprovedStatus(this) == null) ? 0 : jdoGetapprovedStatus(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetapprovedBy(this) == null) ? 0 : jdoGetapprovedBy(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetapprovedTime(this) == null) ? 0 : jdoGetapprovedTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetexpirationTime(this) == null) ? 0 : jdoGetexpirationTime(this).hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }




////////// JDO Enhancer code block //////////

public void jdoMakeDirty(String fieldName) 
{
    // An attached object reports the change to its state manager first.
    if (jdoStateManager != null) {
            jdoStateManager.makeDirty(this, fieldName);
    }        
    // Detachment code block
    if (jdoIsDetached() && fieldName != null) {
        // Only mark the field as dirty if it was detached
        String fldName = null;
        // Accepts a qualified name such as "pkg.Class.field" by keeping only the part after the
        // last dot, because jdoFieldNames holds bare names.
        if (fieldName.indexOf('.') >= 0) {
            fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
        } else {
            fldName = fieldName;
        }

        // Find the field in the list of field names
        for (int i=0;i<jdoFieldNames.length;i++) {
            if (jdoFieldNames[i].equals(fldName)) {
                // For a detached object, a field that was loaded gets its bit set in
                // jdoDetachedState[3], the modified set, and the method returns without reaching
                // the superclass.
                if (((BitSet)jdoDetachedState[2]).get(i+jdoInheritedFieldCount)) {
                    ((BitSet)jdoDetachedState[3]).set(i+jdoInheritedFieldCount);
                    return;
                } else {
                    // Marking a field dirty that was never loaded before detaching is refused,
                    // because its value here is not the stored one.
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. " +
                    "Please detach it first before performing this operation");
                }
            }
        }
    }
    // Names not found among this class's fields, and every call on an attached object, continue to
    // the superclass handling.
    super.jdoMakeDirty(fieldName);	
}

/**
 * An object counts as detached only when it has no state manager but still carries detached state.
 * A freshly constructed object has neither, so it is neither attached nor detached.
 */
public boolean jdoIsDetached()
{
    if ((jdoStateManager == null) && (jdoDetachedState != null)) {
        return true;
    }
    return false;
}






private static final byte[] jdoFieldFlags;
private static final Class jdoPersistenceCapableSuperclass;
private static final Class[] jdoFieldTypes;
/**
 * Filled in its declaration, which runs before the static block below, so the names are ready when
 * the block registers the class.
 */
private static final String[] jdoFieldNames = __jdoFieldNamesInit();

static {
    // All tables and the inherited count must be set before registerClass runs. Registration
    // receives the tables and also builds an instance with the no-argument constructor.
    jdoFieldTypes = __jdoFieldTypesInit();
    jdoFieldFlags = __jdoFieldFlagsInit();
    jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

    // Registers this class's field names, types, flags and persistable superclass with the JDO
    // helper, together with a prototype instance for creating new objects.
    JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.DelegateUserDataObject"),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new DelegateUserDataObject());
}
/**
 * The number of fields the superclass manages. Every field number in this class is a local index
 * plus this offset.
 */
private static final int jdoInheritedFieldCount;

private static final String[] __jdoFieldNamesInit()
{
    // The order here defines the local indices 0 to 9 used by the accessors and switches:
    // approvedBy is 0, website is 9. Adding or renaming a field means updating this list, the type
    // and flag arrays, the count of 10 and every switch together.
    return new String[] {"approvedBy","approvedStatus","approvedTime","comment","expirationTime","fee","fullBio","maxClients","topics","website"};
}
private static final Class[] __jdoFieldTypesInit()
{
    // The types must line up one for one with the names above. fee and website are the persistable
    // data-object classes, and fullBio is Text.
    return new Class[] {___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("com.daltenix.ws.data.FeeStructDataObject"),___jdo$loadClass("com.google.appengine.api.datastore.Text"),___jdo$loadClass("java.lang.Integer"),___jdo$loadClass("java.util.List"),___jdo$loadClass("com.daltenix.ws.data.UserWebsiteStructDataObject")};
}
private static final byte[] __jdoFieldFlagsInit()
{
    return new byte[] {21,21,21,21,21,21,26,21,10,21};
}
protected static int __jdoGetInheritedFieldCount()
{
    // Example: if AgentBaseDataObject manages 12 fields, approvedBy is absolute field 12 and
    // website is field 21.
    return AgentBaseDataObject.jdoGetManagedFieldCount();
}

protected static int jdoGetManagedFieldCount()
{
    // Adds this class's ten fields to the superclass count, 22 in the example above, so that a
    // subclass can place its own fields after these.
    return 10 + AgentBaseDataObject.jdoGetManagedFieldCount();
}
private static Class __jdoPersistenceCapableSuperclassInit()
{
    return ___jdo$loadClass("com.daltenix.ws.data.AgentBaseDataObject");
}
/**
 * Turns a missing class into NoClassDefFoundError. Because that is an Error, a missing type makes
 * this class's static initialization fail.
 */
public static Class ___jdo$loadClass(String name)
{
    try
    {
        return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
        throw new NoClassDefFoundError(e.getMessage());
    }
}
/**
 * Clears the flags and the state manager on the copy, so the clone is not tied to the original's
 * state manager.
 */
private Object jdoSuperClone() throws CloneNotSupportedException
{
    DelegateUserDataObject o = (DelegateUserDataObject)super.clone();
    o.jdoFlags = 0;
    o.jdoStateManager = null;
    return o;
}
/**
 * Shows the read pattern that the other default-group getters share. With positive flags, an
 * attached state manager and the field not yet loaded, the value comes from the state manager.
 * Otherwise a detached object must have the field in its loaded set, jdoDetachedState[2], and then
 * the raw field is returned.
 */
private static String jdoGetapprovedBy(DelegateUserDataObject objPC)
{
    if (objPC.jdoFlags > 0)
    {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC,0+jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC,0+jdoInheritedFieldCount,objPC.approvedBy);
        }
    }
    // Detachment code block
    if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(0+jdoInheritedFieldCount))
    {
        // Reading a field that was excluded when the object was detached fails here rather than
        // returning a stale or null value.
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"approvedBy\" yet this field was not detached when" +" you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    return objPC.approvedBy;
}
/**
 * Shows the write pattern that the other default-group setters share. With nonzero flags and a
 * state manager, the state manager performs the write. Otherwise the field is assigned directly,
 * and a detached object records the field in its modified set.
 */
private static void jdoSetapprovedBy(DelegateUserDataObject objPC, String val)
{
    if (objPC.jdoFlags != 0)
    {
        if (objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setStringField(objPC,0+jdoInheritedFieldCount,objPC.approvedBy,val);
            return;
        }
    }
    // Reached for new transient objects and for detached ones. Only the detached case also marks
    // the field as changed.
    objPC.approvedBy = val;

    // Detachment code block
    if (objPC.jdoIsDetached())
    {
        ((BitSet)objPC.jdoDetachedState[3]).set(0+jdoInheritedFieldCount);
    }
}
/**
 * Reads approvedStatus, local index 1, with the same rules as jdoGetapprovedBy.
 */
private static String jdoGetapprovedStatus(DelegateUserDataObject objPC)
{
    if (objPC.jdoFlags > 0)
    {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC,1+jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC,1+jdoInheritedFieldCount,objPC.approvedStatus);
        }
    }
    // Detachment code block
    if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(1+jdoInheritedFieldCount))
    {
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"approvedStatus\" yet this field was not detached when" +" you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    return objPC.approvedStatus;
}
/**
 * Writes approvedStatus, local index 1, with the same rules as jdoSetapprovedBy.
 */
private static void jdoSetapprovedStatus(DelegateUserDataObject objPC, String val)
{
    if (objPC.jdoFlags != 0)
    {
        if (objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setStringField(objPC,1+jdoInheritedFieldCount,objPC.approvedStatus,val);
            return;
        }
    }
    objPC.approvedStatus = val;

    // Detachment code block
    if (objPC.jdoIsDetached())
    {
        ((BitSet)objPC.jdoDetachedState[3]).set(1+jdoInheritedFieldCount);
    }
}
/**
 * Reads approvedTime, index 2. Its value comes through the state manager's object-field call and
 * is cast back to Long.
 */
private static Long jdoGetapprovedTime(DelegateUserDataObject objPC)
{
    if (objPC.jdoFlags > 0)
    {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC,2+jdoInheritedFieldCount))
        {
            return (Long)objPC.jdoStateManager.getObjectField(objPC,2+jdoInheritedFieldCount,objPC.approvedTime);
        }
    }
    // Detachment code block
    if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(2+jdoInheritedFieldCount))
    {
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"approvedTime\" yet this field was not detached when" +" you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    return objPC.approvedTime;
}
/**
 * Writes approvedTime, index 2, through the object-field call used for non-String types.
 */
private static void jdoSetapprovedTime(DelegateUserDataObject objPC, Long val)
{
    if (objPC.jdoFlags != 0)
    {
        if (objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setObjectField(objPC,2+jdoInheritedFieldCount,objPC.approvedTime,val);
            return;
        }
    }
    objPC.approvedTime = val;

    // Detachment code block
    if (objPC.jdoIsDetached())
    {
        ((BitSet)objPC.jdoDetachedState[3]).set(2+jdoInheritedFieldCount);
    }
}
/**
 * Reads comment, index 3, with the same rules as the other default-group getters.
 */
private static String jdoGetcomment(DelegateUserDataObject objPC)
{
    if (objPC.jdoFlags > 0)
    {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC,3+jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC,3+jdoInheritedFieldCount,objPC.comment);
        }
    }
    // Detachment code block
    if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(3+jdoInheritedFieldCount))
    {
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"comment\" yet this field was not detached when" +" you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    return objPC.comment;
}
/**
 * Writes comment, index 3.
 */
private static void jdoSetcomment(DelegateUserDataObject objPC, String val)
{
    if (objPC.jdoFlags != 0)
    {
        if (objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setStringField(objPC,3+jdoInheritedFieldCount,objPC.comment,val);
            return;
        }
    }
    objPC.comment = val;

    // Detachment code block
    if (objPC.jdoIsDetached())
    {
        ((BitSet)objPC.jdoDetachedState[3]).set(3+jdoInheritedFieldCount);
    }
}
/**
 * Reads expirationTime, index 4.
 */
private static Long jdoGetexpirationTime(DelegateUserDataObject objPC)
{
    if (objPC.jdoFlags > 0)
    {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC,4+jdoInheritedFieldCount))
        {
            return (Long)objPC.jdoStateManager.getObjectField(objPC,4+jdoInheritedFieldCount,objPC.expirationTime);
        }
    }
    // Detachment code block
    if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(4+jdoInheritedFieldCount))
    {
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"expirationTime\" yet this field was not detached when" +" you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    return objPC.expirationTime;
}
/**
 * Writes expirationTime, index 4.
 */
private static void jdoSetexpirationTime(DelegateUserDataObject objPC, Long val)
{
    if (objPC.jdoFlags != 0)
    {
        if (objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setObjectField(objPC,4+jdoInheritedFieldCount,objPC.expirationTime,val);
            return;
        }
    }
    objPC.expirationTime = val;

    // Detachment code block
    if (objPC.jdoIsDetached())
    {
        ((BitSet)objPC.jdoDetachedState[3]).set(4+jdoInheritedFieldCount);
    }
}
/**
 * Reads the embedded fee, index 5, cast to FeeStructDataObject.
 */
private static FeeStructDataObject jdoGetfee(DelegateUserDataObject objPC)
{
    if (objPC.jdoFlags > 0)
    {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC,5+jdoInheritedFieldCount))
        {
            return (FeeStructDataObject)objPC.jdoStateManager.getObjectField(objPC,5+jdoInheritedFieldCount,objPC.fee);
        }
    }
    // Detachment code block
    if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(5+jdoInheritedFieldCount))
    {
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"fee\" yet this field was not detached when" +" you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    return objPC.fee;
}
/**
 * Writes the embedded fee, index 5. This is the only path the public setFee uses to store a value.
 */
private static void jdoSetfee(DelegateUserDataObject objPC, FeeStructDataObject val)
{
    if (objPC.jdoFlags != 0)
    {
        if (objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setObjectField(objPC,5+jdoInheritedFieldCount,objPC.fee,val);
            return;
        }
    }
    objPC.fee = val;

    // Detachment code block
    if (objPC.jdoIsDetached())
    {
        ((BitSet)objPC.jdoDetachedState[3]).set(5+jdoInheritedFieldCount);
    }
}
/**
 * Unlike the default-group getters, this one asks the state manager whenever one is attached and
 * the field is unloaded, without checking jdoFlags. When detached, the field is readable if it was
 * either loaded or modified after detaching.
 */
private static Text jdoGetfullBio(DelegateUserDataObject objPC)
{
    if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC,6+jdoInheritedFieldCount))
    {
        return (Text)objPC.jdoStateManager.getObjectField(objPC,6+jdoInheritedFieldCount,objPC.fullBio);
    }
    // Detachment code block
    if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(6+jdoInheritedFieldCount)
        && !((BitSet)objPC.jdoDetachedState[3]).get(6+jdoInheritedFieldCount))
    {
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"fullBio\" yet this field was not detached when" +" you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    return objPC.fullBio;
}
/**
 * Writes through the state manager whenever one is attached, regardless of flags. In every case it
 * then marks the field modified if the object is detached.
 */
private static void jdoSetfullBio(DelegateUserDataObject objPC, Text val)
{
    if (objPC.jdoStateManager == null)
    {
        objPC.fullBio = val;
    }
    else
    {
        objPC.jdoStateManager.setObjectField(objPC,6+jdoInheritedFieldCount,objPC.fullBio,val);
    }

    // Detachment code block
    if (objPC.jdoIsDetached())
    {
        ((BitSet)objPC.jdoDetachedState[3]).set(6+jdoInheritedFieldCount);
    }
}
/**
 * Reads maxClients, index 7, with the default-group rules.
 */
private static Integer jdoGetmaxClients(DelegateUserDataObject objPC)
{
    if (objPC.jdoFlags > 0)
    {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC,7+jdoInheritedFieldCount))
        {
            return (Integer)objPC.jdoStateManager.getObjectField(objPC,7+jdoInheritedFieldCount,objPC.maxClients);
        }
    }
    // Detachment code block
    if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(7+jdoInheritedFieldCount))
    {
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"maxClients\" yet this field was not detached when" +" you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    return objPC.maxClients;
}
/**
 * Writes maxClients, index 7.
 */
private static void jdoSetmaxClients(DelegateUserDataObject objPC, Integer val)
{
    if (objPC.jdoFlags != 0)
    {
        if (objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setObjectField(objPC,7+jdoInheritedFieldCount,objPC.maxClients,val);
            return;
        }
    }
    objPC.maxClients = val;

    // Detachment code block
    if (objPC.jdoIsDetached())
    {
        ((BitSet)objPC.jdoDetachedState[3]).set(7+jdoInheritedFieldCount);
    }
}
/**
 * Follows the same rules as jdoGetfullBio. topics is index 8, and a list set while detached stays
 * readable even if it was never loaded.
 */
private static java.util.List jdoGettopics(DelegateUserDataObject objPC)
{
    if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC,8+jdoInheritedFieldCount))
    {
        return (java.util.List)objPC.jdoStateManager.getObjectField(objPC,8+jdoInheritedFieldCount,objPC.topics);
    }
    // Detachment code block
    if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(8+jdoInheritedFieldCount)
        && !((BitSet)objPC.jdoDetachedState[3]).get(8+jdoInheritedFieldCount))
    {
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"topics\" yet this field was not detached when" +" you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    return objPC.topics;
}
/**
 * Follows the same rules as jdoSetfullBio. Without a state manager the given list is stored by
 * reference.
 */
private static void jdoSettopics(DelegateUserDataObject objPC, java.util.List val)
{
    if (objPC.jdoStateManager == null)
    {
        objPC.topics = val;
    }
    else
    {
        objPC.jdoStateManager.setObjectField(objPC,8+jdoInheritedFieldCount,objPC.topics,val);
    }

    // Detachment code block
    if (objPC.jdoIsDetached())
    {
        ((BitSet)objPC.jdoDetachedState[3]).set(8+jdoInheritedFieldCount);
    }
}
/**
 * Reads the embedded website, index 9, cast to UserWebsiteStructDataObject.
 */
private static UserWebsiteStructDataObject jdoGetwebsite(DelegateUserDataObject objPC)
{
    if (objPC.jdoFlags > 0)
    {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC,9+jdoInheritedFieldCount))
        {
            return (UserWebsiteStructDataObject)objPC.jdoStateManager.getObjectField(objPC,9+jdoInheritedFieldCount,objPC.website);
        }
    }
    // Detachment code block
    if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(9+jdoInheritedFieldCount))
    {
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"website\" yet this field was not detached when" +" you detached the object. Either dont access this field, or detach it when detaching the object.");
    }

    return objPC.website;
}
/**
 * Writes the embedded website, index 9.
 */
private static void jdoSetwebsite(DelegateUserDataObject objPC, UserWebsiteStructDataObject val)
{
    if (objPC.jdoFlags != 0)
    {
        if (objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setObjectField(objPC,9+jdoInheritedFieldCount,objPC.website,val);
            return;
        }
    }
    objPC.website = val;

    // Detachment code block
    if (objPC.jdoIsDetached())
    {
        ((BitSet)objPC.jdoDetachedState[3]).set(9+jdoInheritedFieldCount);
    }
}

/**
 * Creates a blank instance owned by the given state manager. A flag of 1 makes the getters ask
 * that state manager for unloaded fields.
 */
public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
{
    DelegateUserDataObject result = new DelegateUserDataObject();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;

    return result;
}
/**
 * Same as the overload above, with the identity also filled in from the object id.
 */
public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
{
    DelegateUserDataObject result = new DelegateUserDataObject();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    // Copies the key fields out of the object id, giving the new instance its identity before any
    // other field is loaded.
    result.jdoCopyKeyFieldsFromObjectId(oid);

    return result;
}

/**
 * Lets the state manager push a value into one field by absolute number. It fails fast when no
 * state manager is attached.
 */
public void jdoReplaceField(int index)
{
    if (jdoStateManager == null) {
        throw new IllegalStateException("state manager is null");
    }

    // Converts the absolute number to a local index. Example: with 12 inherited fields, index 18
    // gives local 6 and replaces fullBio.
    switch(index - jdoInheritedFieldCount)
    {
        case 0:
            this.approvedBy = jdoStateManager.replacingStringField(this, index);
            break;
        case 1:
            this.approvedStatus = jdoStateManager.replacingStringField(this, index);
            break;
        case 2:
            this.approvedTime = (Long)jdoStateManager.replacingObjectField(this, index);
            break;
        case 3:
            this.comment = jdoStateManager.replacingStringField(this, index);
            break;
        case 4:
            this.expirationTime = (Long)jdoStateManager.replacingObjectField(this, index);
            break;
        case 5:
            this.fee = (FeeStructDataObject)jdoStateManager.replacingObjectField(this, index);
            break;
        case 6:
            this.fullBio = (Text)jdoStateManager.replacingObjectField(this, index);
            break;
        case 7:
            this.maxClients = (Integer)jdoStateManager.replacingObjectField(this, index);
            break;
        case 8:
            this.topics = (java.util.List)jdoStateManager.replacingObjectField(this, index);
            break;
        case 9:
            this.website = (UserWebsiteStructDataObject)jdoStateManager.replacingObjectField(this, index);
            break;
        default:
            // Local values outside 0 to 9, including negative ones for inherited fields, are
            // handled by the superclass.
            super.jdoReplaceField(index);
    }
}
/**
 * The reverse of jdoReplaceField: hands the raw value of one field to the state manager, using the
 * String or Object variant that matches the field's type.
 */
public void jdoProvideField(int index)
{
    if (jdoStateManager == null) {
        throw new IllegalStateException("state manager is null");
    }

    switch(index - jdoInheritedFieldCount)
    {
        case 0:
            jdoStateManager.providedStringField(this, index, this.approvedBy);
            break;
        case 1:
            jdoStateManager.providedStringField(this, index, this.approvedStatus);
            break;
        case 2:
            jdoStateManager.providedObjectField(this, index, this.approvedTime);
            break;
        case 3:
            jdoStateManager.providedStringField(this, index, this.comment);
            break;
        case 4:
            jdoStateManager.providedObjectField(this, index, this.expirationTime);
            break;
        case 5:
            jdoStateManager.providedObjectField(this, index, this.fee);
            break;
        case 6:
            jdoStateManager.providedObjectField(this, index, this.fullBio);
            break;
        case 7:
            jdoStateManager.providedObjectField(this, index, this.maxClients);
            break;
        case 8:
            jdoStateManager.providedObjectField(this, index, this.topics);
            break;
        case 9:
            jdoStateManager.providedObjectField(this, index, this.website);
            break;
        default:
            // Inherited fields are provided by the superclass.
            super.jdoProvideField(index);
    }
}
/**
 * Assigns the field directly from another instance with no state-manager calls. Mutable values
 * such as topics, fee and website end up shared by reference between the two objects.
 */
protected final void jdoCopyField(DelegateUserDataObject obj, int index)
{
    switch(index - jdoInheritedFieldCount)
    {
        case 0:
            this.approvedBy = obj.approvedBy;
            break;
        case 1:
            this.approvedStatus = obj.approvedStatus;
            break;
        case 2:
            this.approvedTime = obj.approvedTime;
            break;
        case 3:
            this.comment = obj.comment;
            break;
        case 4:
            this.expirationTime = obj.expirationTime;
            break;
        case 5:
            this.fee = obj.fee;
            break;
        case 6:
            this.fullBio = obj.fullBio;
            break;
        case 7:
            this.maxClients = obj.maxClients;
            break;
        case 8:
            this.topics = obj.topics;
            break;
        case 9:
            this.website = obj.website;
            break;
        default:
            super.jdoCopyField(obj, index);
    }
}
/**
 * Copies the listed absolute field numbers from another instance. Both objects must be managed by
 * the same non-null state manager, and the field array must not be null.
 */
public void jdoCopyFields(Object o, int[] fields)
{
    if (jdoStateManager == null) {
        throw new IllegalStateException("state manager is null");
    }
    if (fields == null) {
        throw new IllegalStateException("fieldNumbers is null");
    }
    if (!(o instanceof DelegateUserDataObject)) 
    {
        throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.DelegateUserDataObject");
    }
    DelegateUserDataObject other = (DelegateUserDataObject)o;
    // The state managers are compared by reference, so two instances held by different state
    // managers are rejected even when the type check passes.
    if (jdoStateManager != other.jdoStateManager) 
    {
        throw new IllegalArgumentException("state managers do not match");
    }
    // Walks the array from the end. An empty array copies nothing and raises no error.
    for (int i = fields.length - 1; i >= 0; --i)
    {
        jdoCopyField(other, fields[i]);
    }
}

}
