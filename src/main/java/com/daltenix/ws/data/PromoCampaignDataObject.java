/*
 * Represents a promotional campaign as a JDO persistence-capable object keyed by a guid. Its
 * fifteen persistent fields are read and written through static jdoGet and jdoSet helpers rather
 * than directly. The public accessors, equals, hashCode and getDataMap all go through those
 * helpers. So every access asks the attached JDO state manager for fields not yet loaded, and on a
 * detached copy it enforces the detached and modified bitsets. The state manager loads and flushes
 * values through jdoReplaceField, jdoProvideField and jdoCopyFields, addressing each field by
 * absolute number: its position in jdoFieldNames plus the count of fields managed by
 * KeyedDataObject. Every constructor fixes a guid first, generating one when none is given, and
 * then rebuilds the inherited key from it.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.PromoCampaign;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Besides the campaign interface, the class implements the JDO Detachable and PersistenceCapable
 * contracts itself. The jdo* members below are what a JDO state manager calls to load, store, copy
 * and detach the fields.
 */
@PersistenceCapable(detachable="true")
public class PromoCampaignDataObject extends KeyedDataObject implements PromoCampaign, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Declared before the static registration block near the end of the class, and that order
     * matters. That block constructs an instance, and the constructor path through generatePK
     * checks this logger's level.
     */
    private static final Logger log = Logger.getLogger(PromoCampaignDataObject.class.getName());

    /**
     * Source of the datastore key: createKey derives the key from this value, so changing it
     * through setGuid also rebuilds the key. A null passed to generatePK is replaced by
     * GUID.generate() instead of being stored.
     */
    @Persistent(defaultFetchGroup="true")
    private String guid;

    @Persistent(defaultFetchGroup="true")
    private String user;    // who created the campaign?

    @Persistent(defaultFetchGroup="true")
    private String title;

    @Persistent(defaultFetchGroup="true")
    private String promoMessage;

    /**
     * Boxed, so an unset value stays null. In equals, null matches only null, and in hashCode a
     * null field contributes 0.
     */
    @Persistent(defaultFetchGroup="true")
    private Integer maxRepeats;

    @Persistent(defaultFetchGroup="true")
    private String campaignType;

    @Persistent(defaultFetchGroup="true")
    private String proxyListType;
    
    @Persistent(defaultFetchGroup="true")
    private String proxyListGuid;
    
    /**
     * When no state manager handles the write, this class assigns the List reference exactly as
     * given and makes no copy of its own.
     */
    @Persistent(defaultFetchGroup="true")
    private List<String> proxyListUsernames;

    @Persistent(defaultFetchGroup="true")
    private String postingApp;

    @Persistent(defaultFetchGroup="true")
    private Integer campaignStatus;

    /**
     * Kept apart from campaignStatus above: the two are stored, compared and hashed independently,
     * and nothing here keeps them consistent.
     */
    @Persistent(defaultFetchGroup="true")
    private String status;

    /**
     * The time fields are plain Long values. Nothing in this class fixes their unit or checks that
     * startTime comes before endTime.
     */
    @Persistent(defaultFetchGroup="true")
    private Long campaignPublishedTime;
    
    @Persistent(defaultFetchGroup="true")
    private Long startTime;

    @Persistent(defaultFetchGroup="true")
    private Long endTime;


    /**
     * Builds the string form of a datastore key. Its kind is this class's simple name,
     * PromoCampaignDataObject, and its name is the given guid. Being static, it needs only the
     * guid, not an instance, and createKey uses it to get the same key for the current guid.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(PromoCampaignDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Used by jdoNewInstance and by the static registration block. Passing a null guid means even
     * these instances receive a freshly generated guid, which jdoReplaceField can later overwrite
     * when loading field 4.
     */
    public PromoCampaignDataObject()
    {
        this(null);
    }

    /**
     * Fills every other field with null, including the created and modified times handed to the
     * superclass.
     */
    public PromoCampaignDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Same as the full constructor with null createdTime and modifiedTime. What those nulls become
     * is decided by KeyedDataObject.
     */
    public PromoCampaignDataObject(String guid, String user, String title, String promoMessage, Integer maxRepeats, String campaignType, String proxyListType, String proxyListGuid, List<String> proxyListUsernames, String postingApp, Integer campaignStatus, String status, Long campaignPublishedTime, Long startTime, Long endTime)
    {
        this(guid, user, title, promoMessage, maxRepeats, campaignType, proxyListType, proxyListGuid, proxyListUsernames, postingApp, campaignStatus, status, campaignPublishedTime, startTime, endTime, null, null);
    }

    /**
     * Order matters here. The superclass gets the timestamps first, then generatePK fixes the guid
     * and rebuilds the key. Only after that are the remaining fields assigned directly rather than
     * through the jdoSet helpers.
     */
    public PromoCampaignDataObject(String guid, String user, String title, String promoMessage, Integer maxRepeats, String campaignType, String proxyListType, String proxyListGuid, List<String> proxyListUsernames, String postingApp, Integer campaignStatus, String status, Long campaignPublishedTime, Long startTime, Long endTime, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        // Must run after super(...) and before anything reads the guid, because it also rebuilds
        // the inherited key from the guid it stores.
        generatePK(guid);

        this.user = user;
        this.title = title;
        this.promoMessage = promoMessage;
        this.maxRepeats = maxRepeats;
        this.campaignType = campaignType;
        this.proxyListType = proxyListType;
        this.proxyListGuid = proxyListGuid;
        this.proxyListUsernames = proxyListUsernames;
        this.postingApp = postingApp;
        this.campaignStatus = campaignStatus;
        this.status = status;
        this.campaignPublishedTime = campaignPublishedTime;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Reads through jdoGetguid. On a copy detached without its guid, this throws
     * JDODetachedFieldAccessException instead of returning null.
     */
    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }

    /**
     * Unlike the other setters, this does not simply store its argument. Null produces a new
     * generated guid, and in both cases the key is rebuilt to match.
     */
    public void setGuid(String guid)
    {
        generatePK(guid);
    }
    /**
     * Writes the guid through jdoSetguid, so a managed or detached instance records the change. It
     * then calls rebuildKey so the inherited key follows. For example, generatePK(null) stores
     * GUID.generate(), while generatePK("abc") stores "abc"; both end with rebuildKey.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            // The isLoggable check avoids building the message and reading the guid again when
            // FINE logging is off.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        // Placed after both branches, so the key is rebuilt from whichever guid was just stored.
        rebuildKey();
    }

    /**
     * Supplies the superclass with a key built from the current guid via composeKey. Because it
     * reads through getGuid, it follows the same state-manager and detached-field rules as any
     * other read.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    /**
     * Each getter here reads through its jdoGet helper, and each setter writes through its jdoSet
     * helper. Touching the field directly would skip lazy loading, state-manager notification and
     * the detached modified-set bookkeeping.
     */
    @Override
    public String getUser()
    {
        return jdoGetuser(this);
    }
    public void setUser(String user)
    {
        jdoSetuser(this, user);
    }

    @Override
    public String getTitle()
    {
        return jdoGettitle(this);
    }
    public void setTitle(String title)
    {
        jdoSettitle(this, title);
    }

    @Override
    public String getPromoMessage()
    {
        return jdoGetpromoMessage(this);
    }
    public void setPromoMessage(String promoMessage)
    {
        jdoSetpromoMessage(this, promoMessage);
    }

    @Override
    public Integer getMaxRepeats()
    {
        return jdoGetmaxRepeats(this);
    }
    /**
     * No range check: null, zero and negative values are all stored as given.
     */
    public void setMaxRepeats(Integer maxRepeats)
    {
        jdoSetmaxRepeats(this, maxRepeats);
    }

    @Override
    public String getCampaignType()
    {
        return jdoGetcampaignType(this);
    }
    public void setCampaignType(String campaignType)
    {
        jdoSetcampaignType(this, campaignType);
    }

    @Override
    public String getProxyListType()
    {
        return jdoGetproxyListType(this);
    }
    public void setProxyListType(String proxyListType)
    {
        jdoSetproxyListType(this, proxyListType);
    }

    @Override
    public String getProxyListGuid()
    {
        return jdoGetproxyListGuid(this);
    }
    public void setProxyListGuid(String proxyListGuid)
    {
        jdoSetproxyListGuid(this, proxyListGuid);
    }

    /**
     * Returns whatever the helper yields. On a managed instance whose list is not loaded yet, that
     * value comes from the state manager rather than from the field.
     */
    @Override
    public List<String> getProxyListUsernames()
    {
        return jdoGetproxyListUsernames(this);
    }
    /**
     * A null list is stored as null, and equals treats it as different from an empty list.
     */
    public void setProxyListUsernames(List<String> proxyListUsernames)
    {
        jdoSetproxyListUsernames(this, proxyListUsernames);
    }

    @Override
    public String getPostingApp()
    {
        return jdoGetpostingApp(this);
    }
    public void setPostingApp(String postingApp)
    {
        jdoSetpostingApp(this, postingApp);
    }

    @Override
    public Integer getCampaignStatus()
    {
        return jdoGetcampaignStatus(this);
    }
    /**
     * Independent of setStatus: setting one leaves the other unchanged.
     */
    public void setCampaignStatus(Integer campaignStatus)
    {
        jdoSetcampaignStatus(this, campaignStatus);
    }

    @Override
    public String getStatus()
    {
        return jdoGetstatus(this);
    }
    public void setStatus(String status)
    {
        jdoSetstatus(this, status);
    }

    @Override
    public Long getCampaignPublishedTime()
    {
        return jdoGetcampaignPublishedTime(this);
    }
    public void setCampaignPublishedTime(Long campaignPublishedTime)
    {
        jdoSetcampaignPublishedTime(this, campaignPublishedTime);
    }

    @Override
    public Long getStartTime()
    {
        return jdoGetstartTime(this);
    }
    /**
     * No ordering check against endTime is made.
     */
    public void setStartTime(Long startTime)
    {
        jdoSetstartTime(this, startTime);
    }

    @Override
    public Long getEndTime()
    {
        return jdoGetendTime(this);
    }
    public void setEndTime(Long endTime)
    {
        jdoSetendTime(this, endTime);
    }


    /**
     * Adds one entry per campaign field, keyed by the field's name, to the map built by the
     * superclass. Values are read through the jdoGet helpers. On a detached object missing a
     * field, this throws instead of mapping a null.
     */
    protected Map<String, Object> getDataMap()
    {
        // The superclass's map is filled in place, and the same instance is returned to the
        // caller.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("title", jdoGettitle(this));
        dataMap.put("promoMessage", jdoGetpromoMessage(this));
        dataMap.put("maxRepeats", jdoGetmaxRepeats(this));
        dataMap.put("campaignType", jdoGetcampaignType(this));
        dataMap.put("proxyListType", jdoGetproxyListType(this));
        dataMap.put("proxyListGuid", jdoGetproxyListGuid(this));
        dataMap.put("proxyListUsernames", jdoGetproxyListUsernames(this));
        dataMap.put("postingApp", jdoGetpostingApp(this));
        dataMap.put("campaignStatus", jdoGetcampaignStatus(this));
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("campaignPublishedTime", jdoGetcampaignPublishedTime(this));
        dataMap.put("startTime", jdoGetstartTime(this));
        // Fifteen entries are added here, one per name in jdoFieldNames, though in declaration
        // order rather than that array's alphabetical order.
        dataMap.put("endTime", jdoGetendTime(this));
        return dataMap;
    }

    /**
     * Two objects are equal only if they have the exact same runtime class, pass super.equals, and
     * match on all fifteen fields. The other object's values are read through its public getters,
     * so comparing with a detached copy that lacks a field throws instead of returning false. For
     * example, two campaigns differing only in title fail at the title check and return false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        // getClass is used instead of instanceof, so an instance of any subclass is never equal to
        // a plain PromoCampaignDataObject, and vice versa.
        if (obj == null || obj.getClass() != this.getClass()) return false;
        // Whatever KeyedDataObject compares must match before any campaign field is checked.
        if (!super.equals(obj)) return false;

        // obj must be an instance of PromoCampaignDataObject at this point.
        PromoCampaign thatObj = (PromoCampaign) obj;

        // Each block is the null-safe form of field equality. It fails when exactly one side is
        // null, or when both are non-null and equals returns false; two nulls pass.
        if (jdoGetguid(this) == null && thatObj.getGuid() != null || jdoGetguid(this) != null && thatObj.getGuid() == null
                || jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())) {
            return false;
        }

        if (jdoGetuser(this) == null && thatObj.getUser() != null || jdoGetuser(this) != null && thatObj.getUser() == null
                || jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())) {
            return false;
        }

        if (jdoGettitle(this) == null && thatObj.getTitle() != null || jdoGettitle(this) != null && thatObj.getTitle() == null
                || jdoGettitle(this) != null && !jdoGettitle(this).equals(thatObj.getTitle())) {
            return false;
        }

        if (jdoGetpromoMessage(this) == null && thatObj.getPromoMessage() != null || jdoGetpromoMessage(this) != null && thatObj.getPromoMessage() == null
                || jdoGetpromoMessage(this) != null && !jdoGetpromoMessage(this).equals(thatObj.getPromoMessage())) {
            return false;
        }

        if (jdoGetmaxRepeats(this) == null && thatObj.getMaxRepeats() != null || jdoGetmaxRepeats(this) != null && thatObj.getMaxRepeats() == null
                || jdoGetmaxRepeats(this) != null && !jdoGetmaxRepeats(this).equals(thatObj.getMaxRepeats())) {
            return false;
        }

        if (jdoGetcampaignType(this) == null && thatObj.getCampaignType() != null || jdoGetcampaignType(this) != null && thatObj.getCampaignType() == null
                || jdoGetcampaignType(this) != null && !jdoGetcampaignType(this).equals(thatObj.getCampaignType())) {
            return false;
        }

        if (jdoGetproxyListType(this) == null && thatObj.getProxyListType() != null || jdoGetproxyListType(this) != null && thatObj.getProxyListType() == null
                || jdoGetproxyListType(this) != null && !jdoGetproxyListType(this).equals(thatObj.getProxyListType())) {
            return false;
        }

        if (jdoGetproxyListGuid(this) == null && thatObj.getProxyListGuid() != null || jdoGetproxyListGuid(this) != null && thatObj.getProxyListGuid() == null
                || jdoGetproxyListGuid(this) != null && !jdoGetproxyListGuid(this).equals(thatObj.getProxyListGuid())) {
            return false;
        }

        // List equality compares elements in order, so the same usernames in a different order
        // make the objects unequal.
        if (jdoGetproxyListUsernames(this) == null && thatObj.getProxyListUsernames() != null || jdoGetproxyListUsernames(this) != null && thatObj.getProxyListUsernames() == null
                || jdoGetproxyListUsernames(this) != null && !jdoGetproxyListUsernames(this).equals(thatObj.getProxyListUsernames())) {
            return false;
        }

        if (jdoGetpostingApp(this) == null && thatObj.getPostingApp() != null || jdoGetpostingApp(this) != null && thatObj.getPostingApp() == null
                || jdoGetpostingApp(this) != null && !jdoGetpostingApp(this).equals(thatObj.getPostingApp())) {
            return false;
        }

        if (jdoGetcampaignStatus(this) == null && thatObj.getCampaignStatus() != null || jdoGetcampaignStatus(this) != null && thatObj.getCampaignStatus() == null
                || jdoGetcampaignStatus(this) != null && !jdoGetcampaignStatus(this).equals(thatObj.getCampaignStatus())) {
            return false;
        }

        if (jdoGetstatus(this) == null && thatObj.getStatus() != null || jdoGetstatus(this) != null && thatObj.getStatus() == null
                || jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())) {
            return false;
        }

        if (jdoGetcampaignPublishedTime(this) == null && thatObj.getCampaignPublishedTime() != null || jdoGetcampaignPublishedTime(this) != null && thatObj.getCampaignPublishedTime() == null
                || jdoGetcampaignPublishedTime(this) != null && !jdoGetcampaignPublishedTime(this).equals(thatObj.getCampaignPublishedTime())) {
            return false;
        }

        if (jdoGetstartTime(this) == null && thatObj.getStartTime() != null || jdoGetstartTime(this) != null && thatObj.getStartTime() == null
                || jdoGetstartTime(this) != null && !jdoGetstartTime(this).equals(thatObj.getStartTime())) {
            return false;
        }

        if (jdoGetendTime(this) == null && thatObj.getEndTime() != null || jdoGetendTime(this) != null && thatObj.getEndTime() == null
                || jdoGetendTime(this) != null && !jdoGetendTime(this).equals(thatObj.getEndTime())) {
            return false;
        }

        // Reached only when every one of the fifteen field checks has passed.
        return true;
    }

    /**
     * Starts from super.hashCode() + 7 and folds in each field in the same order that equals
     * checks them: multiply by 31, then add the field's hash, with null adding 0. For example,
     * with a superclass hash of 0 and only guid (hash g) set, the result is (217 + g) multiplied
     * by 31 fourteen more times, wrapped to int.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        // The int arithmetic overflows by wrapping and never throws, so long field lists need no
        // guard.
        int delta = 0;
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGettitle(this) == null) ? 0 : jdoGettitle(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetpromoMessage(this) == null) ? 0 : jdoGetpromoMessage(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetmaxRepeats(this) == null) ? 0 : jdoGetmaxRepeats(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetcampaignType(this) == null) ? 0 : jdoGetcampaignType(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetproxyListType(this) == null) ? 0 : jdoGetproxyListType(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetproxyListGuid(this) == null) ? 0 : jdoGetproxyListGuid(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetproxyListUsernames(this) == null) ? 0 : jdoGetproxyListUsernames(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetpostingApp(this) == null) ? 0 : jdoGetpostingApp(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetcampaignStatus(this) == null) ? 0 : jdoGetcampaignStatus(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetcampaignPublishedTime(this) == null) ? 0 : jdoGetcampaignPublishedTime(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetstartTime(this) == null) ? 0 : jdoGetstartTime(this).hashCode();
        _hash = _hash * 31 + delta;
        delta = (jdoGetendTime(this) == null) ? 0 : jdoGetendTime(this).hashCode();
        _hash = _hash * 31 + delta;
        return _hash;
    }



    // To enable detached objects...

    /**
     * Detached state of this object, replaced by the state manager through
     * jdoReplaceDetachedState().
     */
    protected Object[] jdoDetachedState;

    /**
     * Replaces the existing detached state of the object. Used by JDO itself.
     * <pre>
     * State Array elements used here:
     * [2] = detached fields (bitmap)
     * [3] = modifiedFields (bitmap of field modifications)
     * </pre>
     */
    public final synchronized void jdoReplaceDetachedState()
    {
        // Only valid while managed. The state manager builds the new detached-state array from the
        // current one, so calling this on a transient or detached instance throws
        // IllegalStateException.
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }

    /**
     * jdoMakeDirty marks the specified field as dirty. For detached instances
     * the field is also marked as modified in the detached state.
     *
     * @param fieldName field to mark as dirty
     */
    public void jdoMakeDirty(String fieldName)
    {
        // A managed instance reports the change to its state manager first. jdoIsDetached is false
        // whenever a state manager is present, so a managed instance skips the detached block and
        // ends in super.jdoMakeDirty.
        if (jdoStateManager != null)
        {
            jdoStateManager.makeDirty(this, fieldName);
        }
        // A null name skips the detached lookup and goes straight to the superclass.
        if (jdoIsDetached() && fieldName != null)
        {
            String fldName = null;
            // Qualified names are accepted: "com.daltenix.ws.data.PromoCampaignDataObject.title"
            // is reduced to "title" by keeping the text after the last dot.
            if (fieldName.indexOf('.') >= 0)
            {
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            }
            else
            {
                fldName = fieldName;
            }
            // Searches only this class's own fifteen names, one by one. A name not found here,
            // such as a field declared in KeyedDataObject, falls through to super.jdoMakeDirty.
            for (int i=0;i<jdoFieldNames.length;i++)
            {
                if (jdoFieldNames[i].equals(fldName))
                {
                    // For example, for "title" the loop stops at i = 13. Bit 13 +
                    // jdoInheritedFieldCount is tested in the detached set and, if present, set in
                    // the modified set.
                    if (((BitSet)jdoDetachedState[2]).get(i+jdoInheritedFieldCount))
                    {
                        ((BitSet)jdoDetachedState[3]).set(i+jdoInheritedFieldCount);
                    }
                    else
                    {
                        // Marking a field that was not detached is refused rather than ignored, so
                        // the caller learns the change cannot be recorded on this copy.
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't" +
                            " been detached. Please detach it first before performing this operation");
                    }
                    // Once the name is handled here, the superclass is not consulted.
                    return;
                }
            }
        }
        super.jdoMakeDirty(fieldName);
    }

    /**
     * jdoIsDetached checks if <code>this</code> instance is detached.
     *
     * @return <code>true</code> if no state manager is associated with
     * <code>this</code> and it has detached state, <code>false</code> otherwise
     */
    public boolean jdoIsDetached()
    {
        // A newly constructed instance has null detached state, so it counts as not detached. The
        // jdoSet helpers then just assign fields without touching any bitset.
        if (jdoStateManager == null && jdoDetachedState != null)
        {
            return true;
        }
        return false;
    }

    // To enable this to work as a persistence-capable object...
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // The no-arg constructor gives the new instance a generated guid that later loading may
        // replace. LOAD_REQUIRED is a positive flag, so the jdoGet helpers will ask the state
        // manager for any field it reports as not loaded.
        PromoCampaignDataObject result = new PromoCampaignDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        PromoCampaignDataObject result = new PromoCampaignDataObject();
        result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        result.jdoStateManager = sm;
        // Fills the identity fields from obj using the inherited jdoCopyKeyFieldsFromObjectId, so
        // the new instance carries the identity it was created for.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    public void jdoReplaceField(int index)
    {
        // A state manager is required because the new value is pulled from it.
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }

        // Relative numbers follow jdoFieldNames, which is alphabetical rather than in declaration
        // order: campaignPublishedTime is 0 and user is 14. Anything else after the subtraction,
        // including the superclass's lower numbers, goes to super. A new field must be added at
        // the same position here, in jdoProvideField, in jdoCopyField, in the name, type and flag
        // arrays, and in the count in jdoGetManagedFieldCount.
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                // Boxed and collection fields use the object variant plus a cast, while String
                // fields use the dedicated string variant, which needs no cast.
                this.campaignPublishedTime = (Long)jdoStateManager.replacingObjectField(this, index);
                break;
            case 1:
                this.campaignStatus = (Integer)jdoStateManager.replacingObjectField(this, index);
                break;
            case 2:
                this.campaignType = jdoStateManager.replacingStringField(this, index);
                break;
            case 3:
                this.endTime = (Long)jdoStateManager.replacingObjectField(this, index);
                break;
            case 4:
                this.guid = jdoStateManager.replacingStringField(this, index);
                break;
            case 5:
                this.maxRepeats = (Integer)jdoStateManager.replacingObjectField(this, index);
                break;
            case 6:
                this.postingApp = jdoStateManager.replacingStringField(this, index);
                break;
            case 7:
                this.promoMessage = jdoStateManager.replacingStringField(this, index);
                break;
            case 8:
                this.proxyListGuid = jdoStateManager.replacingStringField(this, index);
                break;
            case 9:
                this.proxyListType = jdoStateManager.replacingStringField(this, index);
                break;
            case 10:
                // A raw List cast: element types are not checked here.
                this.proxyListUsernames = (List)jdoStateManager.replacingObjectField(this, index);
                break;
            case 11:
                this.startTime = (Long)jdoStateManager.replacingObjectField(this, index);
                break;
            case 12:
                this.status = jdoStateManager.replacingStringField(this, index);
                break;
            case 13:
                this.title = jdoStateManager.replacingStringField(this, index);
                break;
            case 14:
                this.user = jdoStateManager.replacingStringField(this, index);
                break;
            default:
                super.jdoReplaceField(index);
        }
    }

    /**
     * Mirror of jdoReplaceField using the same numbering. Instead of pulling a value from the
     * state manager, it pushes the current raw field value to it.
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
                // Raw field values are handed over without going through the jdoGet helpers, so no
                // lazy load or detached check happens here.
                jdoStateManager.providedObjectField(this, index, this.campaignPublishedTime);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, index, this.campaignStatus);
                break;
            case 2:
                jdoStateManager.providedStringField(this, index, this.campaignType);
                break;
            case 3:
                jdoStateManager.providedObjectField(this, index, this.endTime);
                break;
            case 4:
                jdoStateManager.providedStringField(this, index, this.guid);
                break;
            case 5:
                jdoStateManager.providedObjectField(this, index, this.maxRepeats);
                break;
            case 6:
                jdoStateManager.providedStringField(this, index, this.postingApp);
                break;
            case 7:
                jdoStateManager.providedStringField(this, index, this.promoMessage);
                break;
            case 8:
                jdoStateManager.providedStringField(this, index, this.proxyListGuid);
                break;
            case 9:
                jdoStateManager.providedStringField(this, index, this.proxyListType);
                break;
            case 10:
                jdoStateManager.providedObjectField(this, index, this.proxyListUsernames);
                break;
            case 11:
                jdoStateManager.providedObjectField(this, index, this.startTime);
                break;
            case 12:
                jdoStateManager.providedStringField(this, index, this.status);
                break;
            case 13:
                jdoStateManager.providedStringField(this, index, this.title);
                break;
            case 14:
                jdoStateManager.providedStringField(this, index, this.user);
                break;
            default:
                super.jdoProvideField(index);
        }
    }

    /**
     * Copies one raw field from another instance by the same numbering. It checks no state manager
     * itself, leaving that to jdoCopyFields. The list field is copied by reference, so both
     * objects then share one List.
     */
    protected final void jdoCopyField(PromoCampaignDataObject obj, int index)
    {
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                this.campaignPublishedTime = obj.campaignPublishedTime;
                break;
            case 1:
                this.campaignStatus = obj.campaignStatus;
                break;
            case 2:
                this.campaignType = obj.campaignType;
                break;
            case 3:
                this.endTime = obj.endTime;
                break;
            case 4:
                this.guid = obj.guid;
                break;
            case 5:
                this.maxRepeats = obj.maxRepeats;
                break;
            case 6:
                this.postingApp = obj.postingApp;
                break;
            case 7:
                this.promoMessage = obj.promoMessage;
                break;
            case 8:
                this.proxyListGuid = obj.proxyListGuid;
                break;
            case 9:
                this.proxyListType = obj.proxyListType;
                break;
            case 10:
                this.proxyListUsernames = obj.proxyListUsernames;
                break;
            case 11:
                this.startTime = obj.startTime;
                break;
            case 12:
                this.status = obj.status;
                break;
            case 13:
                this.title = obj.title;
                break;
            case 14:
                this.user = obj.user;
                break;
            default:
                super.jdoCopyField(obj, index);
        }
    }

    /**
     * Checks happen in this order: a state manager is present, indices is non-null, obj is this
     * class, and both objects share the same state manager. Only after all four pass is any field
     * copied.
     */
    public void jdoCopyFields(Object obj, int[] indices)
    {
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null)
        {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof PromoCampaignDataObject))
        {
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.PromoCampaignDataObject");
        }

        PromoCampaignDataObject other = (PromoCampaignDataObject)obj;
        if (jdoStateManager != other.jdoStateManager)
        {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Walks indices from last to first, and an empty array copies nothing. For example, with
        // inherited count N, indices {N+13, N+4} copy guid first and then title.
        int i = indices.length - 1;
        if (i >= 0)
        {
            do {
                jdoCopyField(other, indices[i]);
            } while (--i >= 0);
        }
    }

    /**
     * A name's position in this array is its relative field number in every switch and jdo helper
     * of this class.
     */
    private static final String[] __jdoFieldNamesInit()
    {
        return new String [] {"campaignPublishedTime", "campaignStatus", "campaignType", "endTime", "guid", "maxRepeats", "postingApp", "promoMessage", "proxyListGuid", "proxyListType", "proxyListUsernames", "startTime", "status", "title", "user"};
    }

    /**
     * Types in the same order as the names. proxyListUsernames is registered as plain
     * java.util.List, without its element type.
     */
    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class [] {___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String")};
    }

    /**
     * One flag byte per field, in the same order as the names. The values are passed unchanged to
     * JDOImplHelper.registerClass.
     */
    private static final byte[] __jdoFieldFlagsInit()
    {
        return new byte []{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 5, 21, 21, 21, 21};
    }

    /**
     * Absolute numbers below this value belong to KeyedDataObject, and this class's fields start
     * at it.
     */
    protected static int __jdoGetInheritedFieldCount()
    {
        return KeyedDataObject.jdoGetManagedFieldCount();
    }

    /**
     * The 15 must equal the length of jdoFieldNames. For example, if KeyedDataObject managed 3
     * fields, this would return 18, and this class would own absolute numbers 3 through 17.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 15 + KeyedDataObject.jdoGetManagedFieldCount();
    }

    /**
     * Names the persistence-capable superclass that registration links this class to.
     */
    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the static
     * initialisers below need no checked exception handling.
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
     * Static fields initialise in textual order, so these five hold their values before the static
     * block below registers them. jdoInheritedFieldCount is also read by every jdo helper.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    static 
    {
        // Registers the metadata with JDOImplHelper together with a prototype instance. Building
        // that instance runs the full constructor chain during class initialisation, including
        // GUID.generate() and rebuildKey.
        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.PromoCampaignDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PromoCampaignDataObject());
    }
    /**
     * Clears the copy's flags and state manager, so the clone is not bound to this object's state
     * manager. Field values, including the list reference, are whatever super.clone() left in the
     * copy.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        PromoCampaignDataObject o = (PromoCampaignDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    /**
     * Read path shared by all fifteen jdoGet helpers. With positive flags, an attached state
     * manager and the field unloaded, the state manager supplies the value, given the current raw
     * value. Otherwise, on a detached instance the field must be in the detached set or the read
     * throws. In every remaining case, including a transient instance with flags 0, the raw field
     * is returned.
     */
    private static Long jdoGetcampaignPublishedTime(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                // isLoaded is asked about the absolute number: local number 0 plus the inherited
                // count.
                if (!objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
                {
                    return (Long)objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.campaignPublishedTime);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"campaignPublishedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.campaignPublishedTime;
    }

    /**
     * Write path shared by all fifteen jdoSet helpers. With flags 0 or no state manager, the field
     * is assigned directly and, if the instance is detached, its bit is set in the modified set.
     * Otherwise the field is not assigned here, and the state manager receives the old and new
     * values.
     */
    private static void jdoSetcampaignPublishedTime(PromoCampaignDataObject objPC, Long val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.campaignPublishedTime = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
            return;
        }
        // The old value passed here is the raw field, read directly and without the lazy-load
        // path. Note that a negative flag value reads the raw field in the getter but writes
        // through the state manager here.
        objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.campaignPublishedTime, val);
    }

    /**
     * Relative number 1. Same read path as the first helper, with an Integer cast on the state
     * manager's value.
     */
    private static Integer jdoGetcampaignStatus(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
                {
                    return (Integer)objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.campaignStatus);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"campaignStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.campaignStatus;
    }

    /**
     * Relative number 1. Same write path, using the object variant of the state manager call.
     */
    private static void jdoSetcampaignStatus(PromoCampaignDataObject objPC, Integer val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.campaignStatus = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.campaignStatus, val);
    }

    /**
     * Relative number 2. String fields use getStringField, which returns a String without a cast.
     */
    private static String jdoGetcampaignType(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
                {
                    return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.campaignType);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"campaignType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.campaignType;
    }

    private static void jdoSetcampaignType(PromoCampaignDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.campaignType = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.campaignType, val);
    }

    /**
     * Relative number 3. Long cast on the state manager's value, as for the other time fields.
     */
    private static Long jdoGetendTime(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))
                {
                    return (Long)objPC.jdoStateManager.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.endTime);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"endTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.endTime;
    }

    private static void jdoSetendTime(PromoCampaignDataObject objPC, Long val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.endTime = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.endTime, val);
    }

    /**
     * Relative number 4. equals, hashCode, getDataMap, getGuid and the generatePK log messages all
     * read the guid through here.
     */
    private static String jdoGetguid(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))
                {
                    return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.guid);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.guid;
    }

    /**
     * When called from a constructor, jdoDetachedState is still null, so no modified bit is set by
     * the first branch.
     */
    private static void jdoSetguid(PromoCampaignDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.guid = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.guid, val);
    }

    /**
     * Relative number 5, read with an Integer cast.
     */
    private static Integer jdoGetmaxRepeats(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount))
                {
                    return (Integer)objPC.jdoStateManager.getObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.maxRepeats);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"maxRepeats\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.maxRepeats;
    }

    private static void jdoSetmaxRepeats(PromoCampaignDataObject objPC, Integer val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.maxRepeats = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.maxRepeats, val);
    }

    /**
     * Relative number 6.
     */
    private static String jdoGetpostingApp(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount))
                {
                    return objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.postingApp);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"postingApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.postingApp;
    }

    private static void jdoSetpostingApp(PromoCampaignDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.postingApp = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.postingApp, val);
    }

    /**
     * Relative number 7.
     */
    private static String jdoGetpromoMessage(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount))
                {
                    return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.promoMessage);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"promoMessage\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.promoMessage;
    }

    private static void jdoSetpromoMessage(PromoCampaignDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.promoMessage = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.promoMessage, val);
    }

    /**
     * Relative number 8.
     */
    private static String jdoGetproxyListGuid(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount))
                {
                    return objPC.jdoStateManager.getStringField(objPC, 8 + jdoInheritedFieldCount, objPC.proxyListGuid);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"proxyListGuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.proxyListGuid;
    }

    private static void jdoSetproxyListGuid(PromoCampaignDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.proxyListGuid = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 8 + jdoInheritedFieldCount, objPC.proxyListGuid, val);
    }

    /**
     * Relative number 9.
     */
    private static String jdoGetproxyListType(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount))
                {
                    return objPC.jdoStateManager.getStringField(objPC, 9 + jdoInheritedFieldCount, objPC.proxyListType);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"proxyListType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.proxyListType;
    }

    private static void jdoSetproxyListType(PromoCampaignDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.proxyListType = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 9 + jdoInheritedFieldCount, objPC.proxyListType, val);
    }

    /**
     * Relative number 10. Returns a raw List, which the public getter narrows to List<String>
     * without a check.
     */
    private static List jdoGetproxyListUsernames(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount))
                {
                    return (List)objPC.jdoStateManager.getObjectField(objPC, 10 + jdoInheritedFieldCount, objPC.proxyListUsernames);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"proxyListUsernames\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.proxyListUsernames;
    }

    /**
     * Passes the caller's list reference on as is, either into the field or to the state manager.
     */
    private static void jdoSetproxyListUsernames(PromoCampaignDataObject objPC, List val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.proxyListUsernames = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 10 + jdoInheritedFieldCount, objPC.proxyListUsernames, val);
    }

    /**
     * Relative number 11.
     */
    private static Long jdoGetstartTime(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount))
                {
                    return (Long)objPC.jdoStateManager.getObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.startTime);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"startTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.startTime;
    }

    private static void jdoSetstartTime(PromoCampaignDataObject objPC, Long val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.startTime = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.startTime, val);
    }

    /**
     * Relative number 12.
     */
    private static String jdoGetstatus(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 12 + jdoInheritedFieldCount))
                {
                    return objPC.jdoStateManager.getStringField(objPC, 12 + jdoInheritedFieldCount, objPC.status);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.status;
    }

    private static void jdoSetstatus(PromoCampaignDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.status = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 12 + jdoInheritedFieldCount, objPC.status, val);
    }

    /**
     * Relative number 13, the same bit used in the jdoMakeDirty example for "title".
     */
    private static String jdoGettitle(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 13 + jdoInheritedFieldCount))
                {
                    return objPC.jdoStateManager.getStringField(objPC, 13 + jdoInheritedFieldCount, objPC.title);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"title\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.title;
    }

    private static void jdoSettitle(PromoCampaignDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.title = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 13 + jdoInheritedFieldCount, objPC.title, val);
    }

    /**
     * Relative number 14, the highest, matching the 15 fields counted in jdoGetManagedFieldCount.
     */
    private static String jdoGetuser(PromoCampaignDataObject objPC)
    {
        if (objPC.jdoFlags > 0)
        {
            if (objPC.jdoStateManager != null)
            {
                if (!objPC.jdoStateManager.isLoaded(objPC, 14 + jdoInheritedFieldCount))
                {
                    return objPC.jdoStateManager.getStringField(objPC, 14 + jdoInheritedFieldCount, objPC.user);
                }
            }
        }
        if (objPC.jdoIsDetached())
        {
            if (!((BitSet)objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount))
            {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
        }
        return objPC.user;
    }

    /**
     * Relative number 14. Same write path as every other jdoSet helper.
     */
    private static void jdoSetuser(PromoCampaignDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.user = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet)objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 14 + jdoInheritedFieldCount, objPC.user, val);
    }

}
