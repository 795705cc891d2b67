/*
 * Holds one pager snapshot of seventeen nullable values (mode, orderings, offsets, page numbers,
 * counts, navigation flags and a note) and lets a JDO implementation manage it as an embedded
 * value. Every public getter and setter, and isEmpty, hashCode, toString and the local side of
 * equals, goes through a private static jdoGet or jdoSet routine. That routine either touches the
 * raw field, defers to the attached StateManager, or keeps the detached-object bookkeeping. A
 * state manager is installed by jdoReplaceStateManager or jdoNewInstance. It then loads and
 * flushes values through jdoReplaceField and jdoProvideField, addressed by each field's
 * alphabetical position in jdoFieldNames.
 */
package com.daltenix.ws.data;

import com.daltenix.ws.PagerStateStruct;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.PersistenceManager;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * PagerStateStruct value stored embedded in its owning record; it has no key of its own. Written in JDO
 * enhanced form as a root persistence-capable class.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class PagerStateStructDataObject implements PagerStateStruct, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Static, so it is shared by every instance and forms no part of the persisted state.
	 */
	private static final Logger log = Logger.getLogger(PagerStateStructDataObject.class.getName());

	/**
	 * All seventeen persistent fields are in the default fetch group, so the implementation loads
	 * them with the owning record rather than one by one. All are boxed types, so null can mean
	 * "not set", which isEmpty relies on.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String pagerMode;

	@Persistent(defaultFetchGroup = "true")
	private String primaryOrdering;

	@Persistent(defaultFetchGroup = "true")
	private String secondaryOrdering;

	@Persistent(defaultFetchGroup = "true")
	private Long currentOffset;

	@Persistent(defaultFetchGroup = "true")
	private Long currentPage;

	@Persistent(defaultFetchGroup = "true")
	private Integer pageSize;

	@Persistent(defaultFetchGroup = "true")
	private Long totalCount;

	@Persistent(defaultFetchGroup = "true")
	private Long lowerBoundTotalCount;

	@Persistent(defaultFetchGroup = "true")
	private Long previousPageOffset;

	@Persistent(defaultFetchGroup = "true")
	private Long nextPageOffset;

	@Persistent(defaultFetchGroup = "true")
	private Long lastPageOffset;

	@Persistent(defaultFetchGroup = "true")
	private Long lastPageIndex;

	@Persistent(defaultFetchGroup = "true")
	private Boolean firstActionEnabled;

	@Persistent(defaultFetchGroup = "true")
	private Boolean previousActionEnabled;

	@Persistent(defaultFetchGroup = "true")
	private Boolean nextActionEnabled;

	@Persistent(defaultFetchGroup = "true")
	private Boolean lastActionEnabled;

	@Persistent(defaultFetchGroup = "true")
	private String note;

	/**
	 * Set by jdoReplaceStateManager or jdoNewInstance. While it is null, the jdoGet/jdoSet
	 * routines work on the raw fields, and jdoReplaceField, jdoProvideField and jdoCopyFields
	 * throw IllegalStateException. It is transient, so a serialized copy arrives without a
	 * manager.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Zero on a freshly constructed or cloned instance, and set to 1 whenever a manager is
	 * installed here; jdoReplaceFlags lets the manager change it later. The getters consult the
	 * manager only while this is above zero, and the setters bypass it while this is zero.
	 */
	protected transient byte jdoFlags;
	/**
	 * Not transient, so it survives serialization. Slots used here: [0] the object id, [1] the
	 * version, [2] a BitSet of the fields that were detached, and [3] a BitSet of the fields
	 * changed since detaching. A non-null array with no manager is what jdoIsDetached treats as
	 * detached.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * Leaves all seventeen values null, so isEmpty() returns true. jdoNewInstance and the static
	 * registration both build instances this way.
	 */
	public PagerStateStructDataObject()
	{
		this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	/**
	 * Assigns the raw fields rather than calling the jdoSet routines. No manager exists yet and
	 * jdoFlags is still zero, so the outcome is the same and no changed-field bit is touched.
	 */
	public PagerStateStructDataObject(String pagerMode, String primaryOrdering, String secondaryOrdering, Long currentOffset, Long currentPage, Integer pageSize, Long totalCount, Long lowerBoundTotalCount, Long previousPageOffset, Long nextPageOffset, Long lastPageOffset, Long lastPageIndex, Boolean firstActionEnabled, Boolean previousActionEnabled, Boolean nextActionEnabled, Boolean lastActionEnabled, String note)
	{
		this.pagerMode = pagerMode;
		this.primaryOrdering = primaryOrdering;
		this.secondaryOrdering = secondaryOrdering;
		this.currentOffset = currentOffset;
		this.currentPage = currentPage;
		this.pageSize = pageSize;
		this.totalCount = totalCount;
		this.lowerBoundTotalCount = lowerBoundTotalCount;
		this.previousPageOffset = previousPageOffset;
		this.nextPageOffset = nextPageOffset;
		this.lastPageOffset = lastPageOffset;
		this.lastPageIndex = lastPageIndex;
		this.firstActionEnabled = firstActionEnabled;
		this.previousActionEnabled = previousActionEnabled;
		this.nextActionEnabled = nextActionEnabled;
		this.lastActionEnabled = lastActionEnabled;
		this.note = note;
	}

	/**
	 * Each public property accessor forwards to its private static jdoGet or jdoSet routine. A
	 * managed instance may therefore load the value lazily from its state manager, and a detached
	 * one throws JDODetachedFieldAccessException when read for a field that was not detached.
	 */
	@Override
	public String getPagerMode()
	{
		return jdoGetpagerMode(this);
	}
	public void setPagerMode(String pagerMode)
	{
		jdoSetpagerMode(this, pagerMode);
	}

	@Override
	public String getPrimaryOrdering()
	{
		return jdoGetprimaryOrdering(this);
	}
	public void setPrimaryOrdering(String primaryOrdering)
	{
		jdoSetprimaryOrdering(this, primaryOrdering);
	}

	@Override
	public String getSecondaryOrdering()
	{
		return jdoGetsecondaryOrdering(this);
	}
	public void setSecondaryOrdering(String secondaryOrdering)
	{
		jdoSetsecondaryOrdering(this, secondaryOrdering);
	}

	@Override
	public Long getCurrentOffset()
	{
		return jdoGetcurrentOffset(this);
	}
	public void setCurrentOffset(Long currentOffset)
	{
		jdoSetcurrentOffset(this, currentOffset);
	}

	@Override
	public Long getCurrentPage()
	{
		return jdoGetcurrentPage(this);
	}
	public void setCurrentPage(Long currentPage)
	{
		jdoSetcurrentPage(this, currentPage);
	}

	/**
	 * pageSize is the one Integer property; the offsets, page numbers and counts are all Long.
	 */
	@Override
	public Integer getPageSize()
	{
		return jdoGetpageSize(this);
	}
	public void setPageSize(Integer pageSize)
	{
		jdoSetpageSize(this, pageSize);
	}

	@Override
	public Long getTotalCount()
	{
		return jdoGettotalCount(this);
	}
	public void setTotalCount(Long totalCount)
	{
		jdoSettotalCount(this, totalCount);
	}

	@Override
	public Long getLowerBoundTotalCount()
	{
		return jdoGetlowerBoundTotalCount(this);
	}
	public void setLowerBoundTotalCount(Long lowerBoundTotalCount)
	{
		jdoSetlowerBoundTotalCount(this, lowerBoundTotalCount);
	}

	@Override
	public Long getPreviousPageOffset()
	{
		return jdoGetpreviousPageOffset(this);
	}
	public void setPreviousPageOffset(Long previousPageOffset)
	{
		jdoSetpreviousPageOffset(this, previousPageOffset);
	}

	@Override
	public Long getNextPageOffset()
	{
		return jdoGetnextPageOffset(this);
	}
	public void setNextPageOffset(Long nextPageOffset)
	{
		jdoSetnextPageOffset(this, nextPageOffset);
	}

	@Override
	public Long getLastPageOffset()
	{
		return jdoGetlastPageOffset(this);
	}
	public void setLastPageOffset(Long lastPageOffset)
	{
		jdoSetlastPageOffset(this, lastPageOffset);
	}

	@Override
	public Long getLastPageIndex()
	{
		return jdoGetlastPageIndex(this);
	}
	public void setLastPageIndex(Long lastPageIndex)
	{
		jdoSetlastPageIndex(this, lastPageIndex);
	}

	/**
	 * The is-prefixed getters still return a boxed Boolean, which is null when unset. Unboxing the
	 * result into a primitive boolean then throws NullPointerException.
	 */
	@Override
	public Boolean isFirstActionEnabled()
	{
		return jdoGetfirstActionEnabled(this);
	}
	public void setFirstActionEnabled(Boolean firstActionEnabled)
	{
		jdoSetfirstActionEnabled(this, firstActionEnabled);
	}

	@Override
	public Boolean isPreviousActionEnabled()
	{
		return jdoGetpreviousActionEnabled(this);
	}
	public void setPreviousActionEnabled(Boolean previousActionEnabled)
	{
		jdoSetpreviousActionEnabled(this, previousActionEnabled);
	}

	@Override
	public Boolean isNextActionEnabled()
	{
		return jdoGetnextActionEnabled(this);
	}
	public void setNextActionEnabled(Boolean nextActionEnabled)
	{
		jdoSetnextActionEnabled(this, nextActionEnabled);
	}

	@Override
	public Boolean isLastActionEnabled()
	{
		return jdoGetlastActionEnabled(this);
	}
	public void setLastActionEnabled(Boolean lastActionEnabled)
	{
		jdoSetlastActionEnabled(this, lastActionEnabled);
	}

	@Override
	public String getNote()
	{
		return jdoGetnote(this);
	}
	public void setNote(String note)
	{
		jdoSetnote(this, note);
	}

	/**
	 * Returns false at the first non-null value, so any setting, even an empty string or
	 * Boolean.FALSE, makes the struct non-empty. Reads go through jdoGet, so on a detached
	 * instance a field that was not detached throws before the check finishes.
	 */
	@Override
	public boolean isEmpty()
	{
		// Empty when every field other than the uuid is null.
		if(jdoGetpagerMode(this) != null)
			return false;
		if(jdoGetprimaryOrdering(this) != null)
			return false;
		if(jdoGetsecondaryOrdering(this) != null)
			return false;
		if(jdoGetcurrentOffset(this) != null)
			return false;
		if(jdoGetcurrentPage(this) != null)
			return false;
		if(jdoGetpageSize(this) != null)
			return false;
		if(jdoGettotalCount(this) != null)
			return false;
		if(jdoGetlowerBoundTotalCount(this) != null)
			return false;
		if(jdoGetpreviousPageOffset(this) != null)
			return false;
		if(jdoGetnextPageOffset(this) != null)
			return false;
		if(jdoGetlastPageOffset(this) != null)
			return false;
		if(jdoGetlastPageIndex(this) != null)
			return false;
		if(jdoGetfirstActionEnabled(this) != null)
			return false;
		if(jdoGetpreviousActionEnabled(this) != null)
			return false;
		if(jdoGetnextActionEnabled(this) != null)
			return false;
		if(jdoGetlastActionEnabled(this) != null)
			return false;
		if(jdoGetnote(this) != null)
			return false;
		return true;
	}

	protected Map<String,Object> getDataMap()
	{
		// LinkedHashMap keeps insertion order, so keys come out in declaration order (pagerMode
		// first, note last), not in the alphabetical order of the JDO indices. Values are read
		// through jdoGet and may be null.
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("pagerMode", jdoGetpagerMode(this));
		dataMap.put("primaryOrdering", jdoGetprimaryOrdering(this));
		dataMap.put("secondaryOrdering", jdoGetsecondaryOrdering(this));
		dataMap.put("currentOffset", jdoGetcurrentOffset(this));
		dataMap.put("currentPage", jdoGetcurrentPage(this));
		dataMap.put("pageSize", jdoGetpageSize(this));
		dataMap.put("totalCount", jdoGettotalCount(this));
		dataMap.put("lowerBoundTotalCount", jdoGetlowerBoundTotalCount(this));
		dataMap.put("previousPageOffset", jdoGetpreviousPageOffset(this));
		dataMap.put("nextPageOffset", jdoGetnextPageOffset(this));
		dataMap.put("lastPageOffset", jdoGetlastPageOffset(this));
		dataMap.put("lastPageIndex", jdoGetlastPageIndex(this));
		dataMap.put("firstActionEnabled", jdoGetfirstActionEnabled(this));
		dataMap.put("previousActionEnabled", jdoGetpreviousActionEnabled(this));
		dataMap.put("nextActionEnabled", jdoGetnextActionEnabled(this));
		dataMap.put("lastActionEnabled", jdoGetlastActionEnabled(this));
		dataMap.put("note", jdoGetnote(this));
		return dataMap;
	}

	@Override
	public String toString()
	{
		// Yields the map's brace form; a fresh instance prints {pagerMode=null,
		// primaryOrdering=null, ..., note=null}.
		return getDataMap().toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		// Returns before any field is read, so this case cannot throw even on a detached instance
		// with undetached fields.
		if(this == obj)
			return true;
		// Requires an exact class match rather than instanceof. Another PagerStateStruct
		// implementation or a subclass therefore never equals this instance, which keeps the
		// relation symmetric.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// Because the classes match, the interface getters on thatObj also run through that
		// object's jdoGet routines, with the same lazy loading and detached-field checks.
		PagerStateStruct thatObj = (PagerStateStruct) obj;
		// Each clause treats two nulls as equal and a single null as different; otherwise it uses
		// the value's own equals. The same three-way test repeats for every property below.
		if((jdoGetpagerMode(this) == null && thatObj.getPagerMode() != null) || (jdoGetpagerMode(this) != null && thatObj.getPagerMode() == null) || (jdoGetpagerMode(this) != null && !jdoGetpagerMode(this).equals(thatObj.getPagerMode())))
			return false;
		if((jdoGetprimaryOrdering(this) == null && thatObj.getPrimaryOrdering() != null) || (jdoGetprimaryOrdering(this) != null && thatObj.getPrimaryOrdering() == null) || (jdoGetprimaryOrdering(this) != null && !jdoGetprimaryOrdering(this).equals(thatObj.getPrimaryOrdering())))
			return false;
		if((jdoGetsecondaryOrdering(this) == null && thatObj.getSecondaryOrdering() != null) || (jdoGetsecondaryOrdering(this) != null && thatObj.getSecondaryOrdering() == null) || (jdoGetsecondaryOrdering(this) != null && !jdoGetsecondaryOrdering(this).equals(thatObj.getSecondaryOrdering())))
			return false;
		if((jdoGetcurrentOffset(this) == null && thatObj.getCurrentOffset() != null) || (jdoGetcurrentOffset(this) != null && thatObj.getCurrentOffset() == null) || (jdoGetcurrentOffset(this) != null && !jdoGetcurrentOffset(this).equals(thatObj.getCurrentOffset())))
			return false;
		if((jdoGetcurrentPage(this) == null && thatObj.getCurrentPage() != null) || (jdoGetcurrentPage(this) != null && thatObj.getCurrentPage() == null) || (jdoGetcurrentPage(this) != null && !jdoGetcurrentPage(this).equals(thatObj.getCurrentPage())))
			return false;
		if((jdoGetpageSize(this) == null && thatObj.getPageSize() != null) || (jdoGetpageSize(this) != null && thatObj.getPageSize() == null) || (jdoGetpageSize(this) != null && !jdoGetpageSize(this).equals(thatObj.getPageSize())))
			return false;
		if((jdoGettotalCount(this) == null && thatObj.getTotalCount() != null) || (jdoGettotalCount(this) != null && thatObj.getTotalCount() == null) || (jdoGettotalCount(this) != null && !jdoGettotalCount(this).equals(thatObj.getTotalCount())))
			return false;
		if((jdoGetlowerBoundTotalCount(this) == null && thatObj.getLowerBoundTotalCount() != null) || (jdoGetlowerBoundTotalCount(this) != null && thatObj.getLowerBoundTotalCount() == null) || (jdoGetlowerBoundTotalCount(this) != null && !jdoGetlowerBoundTotalCount(this).equals(thatObj.getLowerBoundTotalCount())))
			return false;
		if((jdoGetpreviousPageOffset(this) == null && thatObj.getPreviousPageOffset() != null) || (jdoGetpreviousPageOffset(this) != null && thatObj.getPreviousPageOffset() == null) || (jdoGetpreviousPageOffset(this) != null && !jdoGetpreviousPageOffset(this).equals(thatObj.getPreviousPageOffset())))
			return false;
		if((jdoGetnextPageOffset(this) == null && thatObj.getNextPageOffset() != null) || (jdoGetnextPageOffset(this) != null && thatObj.getNextPageOffset() == null) || (jdoGetnextPageOffset(this) != null && !jdoGetnextPageOffset(this).equals(thatObj.getNextPageOffset())))
			return false;
		if((jdoGetlastPageOffset(this) == null && thatObj.getLastPageOffset() != null) || (jdoGetlastPageOffset(this) != null && thatObj.getLastPageOffset() == null) || (jdoGetlastPageOffset(this) != null && !jdoGetlastPageOffset(this).equals(thatObj.getLastPageOffset())))
			return false;
		if((jdoGetlastPageIndex(this) == null && thatObj.getLastPageIndex() != null) || (jdoGetlastPageIndex(this) != null && thatObj.getLastPageIndex() == null) || (jdoGetlastPageIndex(this) != null && !jdoGetlastPageIndex(this).equals(thatObj.getLastPageIndex())))
			return false;
		// The Boolean properties are read with the is-prefixed getters on thatObj; the comparison
		// is the same as for the other fields.
		if((jdoGetfirstActionEnabled(this) == null && thatObj.isFirstActionEnabled() != null) || (jdoGetfirstActionEnabled(this) != null && thatObj.isFirstActionEnabled() == null) || (jdoGetfirstActionEnabled(this) != null && !jdoGetfirstActionEnabled(this).equals(thatObj.isFirstActionEnabled())))
			return false;
		if((jdoGetpreviousActionEnabled(this) == null && thatObj.isPreviousActionEnabled() != null) || (jdoGetpreviousActionEnabled(this) != null && thatObj.isPreviousActionEnabled() == null) || (jdoGetpreviousActionEnabled(this) != null && !jdoGetpreviousActionEnabled(this).equals(thatObj.isPreviousActionEnabled())))
			return false;
		if((jdoGetnextActionEnabled(this) == null && thatObj.isNextActionEnabled() != null) || (jdoGetnextActionEnabled(this) != null && thatObj.isNextActionEnabled() == null) || (jdoGetnextActionEnabled(this) != null && !jdoGetnextActionEnabled(this).equals(thatObj.isNextActionEnabled())))
			return false;
		if((jdoGetlastActionEnabled(this) == null && thatObj.isLastActionEnabled() != null) || (jdoGetlastActionEnabled(this) != null && thatObj.isLastActionEnabled() == null) || (jdoGetlastActionEnabled(this) != null && !jdoGetlastActionEnabled(this).equals(thatObj.isLastActionEnabled())))
			return false;
		if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote())))
			return false;
		// Reached only when all seventeen values agree, which are the same values hashCode folds
		// in, so equal objects hash alike.
		return true;
	}

	@Override
	public int hashCode()
	{
		// Folds the seventeen values in declaration order with multiplier 31, and a null
		// contributes 0. Example: with only pagerMode set to a string whose hashCode is h, the
		// result is (31*7 + h) * 31^16, computed in int arithmetic that wraps silently on
		// overflow.
		int _hash = 7;
		int delta = 0;
		delta = (jdoGetpagerMode(this) == null) ? 0 : jdoGetpagerMode(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetprimaryOrdering(this) == null) ? 0 : jdoGetprimaryOrdering(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsecondaryOrdering(this) == null) ? 0 : jdoGetsecondaryOrdering(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcurrentOffset(this) == null) ? 0 : jdoGetcurrentOffset(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcurrentPage(this) == null) ? 0 : jdoGetcurrentPage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpageSize(this) == null) ? 0 : jdoGetpageSize(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGettotalCount(this) == null) ? 0 : jdoGettotalCount(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlowerBoundTotalCount(this) == null) ? 0 : jdoGetlowerBoundTotalCount(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpreviousPageOffset(this) == null) ? 0 : jdoGetpreviousPageOffset(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnextPageOffset(this) == null) ? 0 : jdoGetnextPageOffset(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlastPageOffset(this) == null) ? 0 : jdoGetlastPageOffset(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlastPageIndex(this) == null) ? 0 : jdoGetlastPageIndex(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetfirstActionEnabled(this) == null) ? 0 : jdoGetfirstActionEnabled(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpreviousActionEnabled(this) == null) ? 0 : jdoGetpreviousActionEnabled(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnextActionEnabled(this) == null) ? 0 : jdoGetnextActionEnabled(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlastActionEnabled(this) == null) ? 0 : jdoGetlastActionEnabled(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	//-----------JDO root methods-----------------------
	public final PersistenceManager jdoGetPersistenceManager()
	{
		// Null when no manager is attached, which includes detached and freshly constructed
		// instances.
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

	public final synchronized void jdoReplaceStateManager(StateManager sm)
	{
		// The current manager decides whether it may be replaced and returns the manager to keep.
		// The method is synchronized, so two threads cannot install managers at the same moment.
		if(jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// First installation: JDOImplHelper checks that the caller is permitted to set a state
			// manager before the manager is accepted.
			JDOImplHelper.checkAuthorizedStateManager(sm);
			jdoStateManager = sm;
			// From now on the jdoGet routines ask the manager for unloaded fields, and the jdoSet
			// routines hand writes to it.
			jdoFlags = 1;
		}
	}

	public final void jdoReplaceFlags()
	{
		// The manager chooses the new flag value; with no manager the current flags are kept.
		if(jdoStateManager != null)
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	public final void jdoProvideFields(int[] indices)
	{
		// A null array is rejected; an empty array does nothing.
		if(indices == null)
			throw new IllegalArgumentException("argment is null");
		// Walks the indices from last to first, passing each raw value to the manager through
		// jdoProvideField. An unknown index throws part-way, after the entries behind it in the
		// array were already provided.
		for(int i = indices.length - 1; i >= 0; i--)
			jdoProvideField(indices[i]);
	}

	public final void jdoReplaceFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argument is null");
		// Walks the indices in array order, asking the manager for each new value through
		// jdoReplaceField.
		for(int i = 0; i < indices.length; i++)
			jdoReplaceField(indices[i]);
	}

	/**
	 * An embedded value has no identity of its own: null unless a state manager or the detached
	 * state holds one.
	 */
	public final Object jdoGetObjectId()
	{
		if(jdoStateManager != null)
			return jdoStateManager.getObjectId(this);
		if(!jdoIsDetached())
			return null;
		// Slot 0 of the detached state holds the identity captured when the object was detached.
		return jdoDetachedState[0];
	}

	public final Object jdoGetTransactionalObjectId()
	{
		// Available only while a manager is attached; detached and unmanaged instances get null.
		return (jdoStateManager != null) ? jdoStateManager.getTransactionalObjectId(this) : null;
	}

	public final Object jdoGetVersion()
	{
		if(jdoStateManager != null)
			return jdoStateManager.getVersion(this);
		if(!jdoIsDetached())
			return null;
		// Slot 1 of the detached state holds the version captured when the object was detached.
		return jdoDetachedState[1];
	}

	public final boolean jdoIsDirty()
	{
		if(jdoStateManager != null)
			return jdoStateManager.isDirty(this);
		if(!jdoIsDetached())
			return false;
		// While detached, the object is dirty when any bit is set in the changed-field BitSet; the
		// jdoSet routines and jdoMakeDirty fill that set.
		return !((BitSet) jdoDetachedState[3]).isEmpty();
	}

	public final boolean jdoIsTransactional()
	{
		// This and the status queries below answer false whenever no manager is attached, detached
		// instances included.
		return (jdoStateManager != null) ? jdoStateManager.isTransactional(this) : false;
	}

	public final boolean jdoIsPersistent()
	{
		return (jdoStateManager != null) ? jdoStateManager.isPersistent(this) : false;
	}

	public final boolean jdoIsNew()
	{
		return (jdoStateManager != null) ? jdoStateManager.isNew(this) : false;
	}

	public final boolean jdoIsDeleted()
	{
		return (jdoStateManager != null) ? jdoStateManager.isDeleted(this) : false;
	}

	public Object jdoNewObjectIdInstance()
	{
		// No key fields are declared, so there is no object-id instance to build. The key-copy
		// methods below are likewise empty.
		return null;
	}

	public Object jdoNewObjectIdInstance(Object key)
	{
		return null;
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid)
	{
	}

	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fs, Object oid)
	{
	}

	/**
	 * Empty, so jdoNewInstance(sm, oid) leaves every field null.
	 */
	protected void jdoCopyKeyFieldsFromObjectId(Object oid)
	{
	}

	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object oid)
	{
	}


	/**
	 * Replaces the detached state through the state manager.
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		// Only a manager can produce the detached state, so calling this while unmanaged fails.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The manager receives the current array, which is null before any detach, and returns the
		// array to keep.
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		// Managed and detached exclude each other, because jdoIsDetached needs a null manager. At
		// most one of the two branches here acts.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// Accepts a qualified name by keeping only what follows the last dot. For example,
			// "com.daltenix.ws.data.PagerStateStructDataObject.pageSize" becomes "pageSize".
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// Linear search of the alphabetical names; a name that matches none is ignored without
			// error. Example: "pageSize" matches position 10, so bit 10 is tested in the
			// detached-field set and then set in the changed-field set.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// A field can be marked changed only if it was detached. Otherwise the
					// exception is thrown and nothing is recorded.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					return;
				}
			}
		}
	}

	public boolean jdoIsDetached()
	{
		// Detached means the detached state is present but no manager owns the instance. A newly
		// constructed object has neither, so it counts as transient, not detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Starts from the all-null no-argument constructor and installs the manager directly,
		// without the authorization check that jdoReplaceStateManager performs. It then sets the
		// flag so the accessors route through the manager.
		PagerStateStructDataObject result = new PagerStateStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		PagerStateStructDataObject result = new PagerStateStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Does nothing here because there are no key fields, so the oid argument has no effect on
		// the new instance.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public void jdoReplaceField(int index)
	{
		// Only a manager can supply the new values, so this fails while unmanaged.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Cases follow the alphabetical order of jdoFieldNames, not declaration order; for
		// example, 10 is pageSize and 11 is pagerMode. String fields use the String-specific
		// replacing call; the others use the Object call with a cast, which throws
		// ClassCastException if the manager returns another type.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.currentOffset = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 1:
				this.currentPage = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 2:
				this.firstActionEnabled = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.lastActionEnabled = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 4:
				this.lastPageIndex = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 5:
				this.lastPageOffset = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 6:
				this.lowerBoundTotalCount = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 7:
				this.nextActionEnabled = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 8:
				this.nextPageOffset = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 9:
				this.note = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 10:
				this.pageSize = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 11:
				this.pagerMode = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 12:
				this.previousActionEnabled = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 13:
				this.previousPageOffset = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 14:
				this.primaryOrdering = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 15:
				this.secondaryOrdering = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 16:
				this.totalCount = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
		}
		// Any index outside 0..16, after the inherited count is subtracted, ends here.
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Uses the same index mapping as jdoReplaceField but pushes the raw field value outward.
		// It bypasses the jdoGet routines, so no loading or detached-field check takes place.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedObjectField(this, index, this.currentOffset);
				return;
			case 1:
				this.jdoStateManager.providedObjectField(this, index, this.currentPage);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.firstActionEnabled);
				return;
			case 3:
				this.jdoStateManager.providedObjectField(this, index, this.lastActionEnabled);
				return;
			case 4:
				this.jdoStateManager.providedObjectField(this, index, this.lastPageIndex);
				return;
			case 5:
				this.jdoStateManager.providedObjectField(this, index, this.lastPageOffset);
				return;
			case 6:
				this.jdoStateManager.providedObjectField(this, index, this.lowerBoundTotalCount);
				return;
			case 7:
				this.jdoStateManager.providedObjectField(this, index, this.nextActionEnabled);
				return;
			case 8:
				this.jdoStateManager.providedObjectField(this, index, this.nextPageOffset);
				return;
			case 9:
				this.jdoStateManager.providedStringField(this, index, this.note);
				return;
			case 10:
				this.jdoStateManager.providedObjectField(this, index, this.pageSize);
				return;
			case 11:
				this.jdoStateManager.providedStringField(this, index, this.pagerMode);
				return;
			case 12:
				this.jdoStateManager.providedObjectField(this, index, this.previousActionEnabled);
				return;
			case 13:
				this.jdoStateManager.providedObjectField(this, index, this.previousPageOffset);
				return;
			case 14:
				this.jdoStateManager.providedStringField(this, index, this.primaryOrdering);
				return;
			case 15:
				this.jdoStateManager.providedStringField(this, index, this.secondaryOrdering);
				return;
			case 16:
				this.jdoStateManager.providedObjectField(this, index, this.totalCount);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	protected final void jdoCopyField(PagerStateStructDataObject obj, int index)
	{
		// Copies raw values from another instance using the same alphabetical mapping. No manager
		// is consulted and no changed-field bit is set.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.currentOffset = obj.currentOffset;
				return;
			case 1:
				this.currentPage = obj.currentPage;
				return;
			case 2:
				this.firstActionEnabled = obj.firstActionEnabled;
				return;
			case 3:
				this.lastActionEnabled = obj.lastActionEnabled;
				return;
			case 4:
				this.lastPageIndex = obj.lastPageIndex;
				return;
			case 5:
				this.lastPageOffset = obj.lastPageOffset;
				return;
			case 6:
				this.lowerBoundTotalCount = obj.lowerBoundTotalCount;
				return;
			case 7:
				this.nextActionEnabled = obj.nextActionEnabled;
				return;
			case 8:
				this.nextPageOffset = obj.nextPageOffset;
				return;
			case 9:
				this.note = obj.note;
				return;
			case 10:
				this.pageSize = obj.pageSize;
				return;
			case 11:
				this.pagerMode = obj.pagerMode;
				return;
			case 12:
				this.previousActionEnabled = obj.previousActionEnabled;
				return;
			case 13:
				this.previousPageOffset = obj.previousPageOffset;
				return;
			case 14:
				this.primaryOrdering = obj.primaryOrdering;
				return;
			case 15:
				this.secondaryOrdering = obj.secondaryOrdering;
				return;
			case 16:
				this.totalCount = obj.totalCount;
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoCopyFields(Object obj, int[] indices)
	{
		// The copy reads fields straight from the other instance, so both must share this one
		// manager; that is checked after the type test.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		// instanceof also rejects a null argument.
		if(!(obj instanceof PagerStateStructDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.PagerStateStructDataObject");
		PagerStateStructDataObject other = (PagerStateStructDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Runs in reverse order, like jdoProvideFields. An unknown index throws after the entries
		// behind it in the array were already copied.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * These arrays must stay parallel and in the same alphabetical order as the switch cases and
	 * the index constants in the jdoGet/jdoSet routines. Adding or renaming a field means changing
	 * all of them together, along with jdoGetManagedFieldCount.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	/**
	 * Zero, because no persistence-capable superclass exists, so absolute and relative field
	 * indices coincide.
	 */
	private static final int jdoInheritedFieldCount;

	static {
		// Static fields initialize in textual order, so the three arrays above already exist here.
		// The count and the superclass are set before the registration that receives them.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the field metadata and a prototype instance with JDOImplHelper. The
		// implementation can then create new instances through the prototype's jdoNewInstance.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.PagerStateStructDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PagerStateStructDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// Position in this array is the field's JDO index. Example: currentOffset is 0, note is 9
		// and totalCount is 16.
		return new String[] { "currentOffset", "currentPage", "firstActionEnabled", "lastActionEnabled", "lastPageIndex", "lastPageOffset", "lowerBoundTotalCount", "nextActionEnabled", "nextPageOffset", "note", "pageSize", "pagerMode", "previousActionEnabled", "previousPageOffset", "primaryOrdering", "secondaryOrdering", "totalCount" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		// Each type lines up with the name at the same position in jdoFieldNames.
		return new Class[] { ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// One entry per managed field, the same length as jdoFieldNames.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		return 0;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Must equal the length of jdoFieldNames.
		return 17;
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		// Null marks this as a root class with no inherited managed fields.
		return null;
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// Loads by name through Class.forName; the names passed in this class are java.lang
			// types and the class itself.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so the static initializers can call this
			// without a try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// Shallow copy: the field values and the jdoDetachedState reference are shared with the
		// source. The copy is then reset to flags zero and no manager, so it is unmanaged.
		PagerStateStructDataObject o = (PagerStateStructDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	/**
	 * Reads for index 0 (currentOffset). The same three-step pattern repeats in every jdoGet
	 * routine below, each with its own index.
	 */
	private static Long jdoGetcurrentOffset(PagerStateStructDataObject objPC)
	{
		// A managed instance whose field is not yet loaded asks the manager, passing the current
		// raw value, and returns the manager's answer as it comes.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.currentOffset);
		// When detached, reading a field that is absent from the detached-field BitSet throws. A
		// transient instance has no detached state and skips this check.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"currentOffset\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.currentOffset;
	}

	/**
	 * Writes index 0 (currentOffset). Every jdoSet routine below follows this same split, with its
	 * own index.
	 */
	private static void jdoSetcurrentOffset(PagerStateStructDataObject objPC, Long val)
	{
		// Unmanaged or flags zero: the raw field is written, and if the object is detached bit 0
		// is recorded in the changed-field set. Unlike a read, a write does not require the field
		// to have been detached.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.currentOffset = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// Managed: the manager receives the old and new values and is responsible for storing the
		// new one and recording the change.
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.currentOffset, val);
	}

	/**
	 * Index 1, currentPage; same loading and detached-field rules as currentOffset.
	 */
	private static Long jdoGetcurrentPage(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.currentPage);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"currentPage\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.currentPage;
	}

	/**
	 * Index 1 is the bit recorded as changed when a detached instance is written.
	 */
	private static void jdoSetcurrentPage(PagerStateStructDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.currentPage = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.currentPage, val);
	}

	/**
	 * Index 2, firstActionEnabled. The Boolean fields pass through the Object form of the manager
	 * calls with a cast.
	 */
	private static Boolean jdoGetfirstActionEnabled(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.firstActionEnabled);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"firstActionEnabled\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.firstActionEnabled;
	}

	/**
	 * Writes to a detached instance mark bit 2.
	 */
	private static void jdoSetfirstActionEnabled(PagerStateStructDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.firstActionEnabled = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.firstActionEnabled, val);
	}

	/**
	 * Index 3, lastActionEnabled; alphabetical order puts it before the lastPage fields.
	 */
	private static Boolean jdoGetlastActionEnabled(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.lastActionEnabled);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastActionEnabled\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.lastActionEnabled;
	}

	/**
	 * Writes to a detached instance mark bit 3.
	 */
	private static void jdoSetlastActionEnabled(PagerStateStructDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.lastActionEnabled = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.lastActionEnabled, val);
	}

	/**
	 * Index 4, lastPageIndex.
	 */
	private static Long jdoGetlastPageIndex(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.lastPageIndex);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastPageIndex\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.lastPageIndex;
	}

	/**
	 * Writes to a detached instance mark bit 4.
	 */
	private static void jdoSetlastPageIndex(PagerStateStructDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.lastPageIndex = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.lastPageIndex, val);
	}

	/**
	 * Index 5, lastPageOffset.
	 */
	private static Long jdoGetlastPageOffset(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.lastPageOffset);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastPageOffset\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.lastPageOffset;
	}

	/**
	 * Writes to a detached instance mark bit 5.
	 */
	private static void jdoSetlastPageOffset(PagerStateStructDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.lastPageOffset = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.lastPageOffset, val);
	}

	/**
	 * Index 6, lowerBoundTotalCount; it sits far from totalCount (16) because indices follow
	 * alphabetical order.
	 */
	private static Long jdoGetlowerBoundTotalCount(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.lowerBoundTotalCount);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"lowerBoundTotalCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.lowerBoundTotalCount;
	}

	/**
	 * Writes to a detached instance mark bit 6.
	 */
	private static void jdoSetlowerBoundTotalCount(PagerStateStructDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.lowerBoundTotalCount = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.lowerBoundTotalCount, val);
	}

	/**
	 * Index 7, nextActionEnabled.
	 */
	private static Boolean jdoGetnextActionEnabled(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.nextActionEnabled);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"nextActionEnabled\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.nextActionEnabled;
	}

	/**
	 * Writes to a detached instance mark bit 7.
	 */
	private static void jdoSetnextActionEnabled(PagerStateStructDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.nextActionEnabled = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.nextActionEnabled, val);
	}

	/**
	 * Index 8, nextPageOffset.
	 */
	private static Long jdoGetnextPageOffset(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.nextPageOffset);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"nextPageOffset\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.nextPageOffset;
	}

	/**
	 * Writes to a detached instance mark bit 8.
	 */
	private static void jdoSetnextPageOffset(PagerStateStructDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.nextPageOffset = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.nextPageOffset, val);
	}

	/**
	 * Index 9, note. Like the other String fields, it uses the manager's getStringField and
	 * setStringField instead of the Object calls with a cast.
	 */
	private static String jdoGetnote(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.note);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.note;
	}

	/**
	 * Writes to a detached instance mark bit 9.
	 */
	private static void jdoSetnote(PagerStateStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.note = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.note, val);
	}

	/**
	 * Index 10, pageSize, the only Integer field, which is cast from the manager's Object result.
	 */
	private static Integer jdoGetpageSize(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.pageSize);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"pageSize\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.pageSize;
	}

	/**
	 * Writes to a detached instance mark bit 10.
	 */
	private static void jdoSetpageSize(PagerStateStructDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.pageSize = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.pageSize, val);
	}

	/**
	 * Index 11, pagerMode; it follows pageSize because uppercase 'S' sorts before lowercase 'r'.
	 */
	private static String jdoGetpagerMode(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.pagerMode);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"pagerMode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.pagerMode;
	}

	/**
	 * Writes to a detached instance mark bit 11.
	 */
	private static void jdoSetpagerMode(PagerStateStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.pagerMode = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.pagerMode, val);
	}

	/**
	 * Index 12, previousActionEnabled.
	 */
	private static Boolean jdoGetpreviousActionEnabled(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 12, objPC.previousActionEnabled);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"previousActionEnabled\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.previousActionEnabled;
	}

	/**
	 * Writes to a detached instance mark bit 12.
	 */
	private static void jdoSetpreviousActionEnabled(PagerStateStructDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.previousActionEnabled = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.previousActionEnabled, val);
	}

	/**
	 * Index 13, previousPageOffset.
	 */
	private static Long jdoGetpreviousPageOffset(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.previousPageOffset);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"previousPageOffset\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.previousPageOffset;
	}

	/**
	 * Writes to a detached instance mark bit 13.
	 */
	private static void jdoSetpreviousPageOffset(PagerStateStructDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.previousPageOffset = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.previousPageOffset, val);
	}

	/**
	 * Index 14, primaryOrdering, read through the String-specific manager call.
	 */
	private static String jdoGetprimaryOrdering(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.primaryOrdering);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"primaryOrdering\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.primaryOrdering;
	}

	/**
	 * Writes to a detached instance mark bit 14.
	 */
	private static void jdoSetprimaryOrdering(PagerStateStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.primaryOrdering = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.primaryOrdering, val);
	}

	/**
	 * Index 15, secondaryOrdering, read through the String-specific manager call.
	 */
	private static String jdoGetsecondaryOrdering(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.secondaryOrdering);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"secondaryOrdering\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.secondaryOrdering;
	}

	/**
	 * Writes to a detached instance mark bit 15.
	 */
	private static void jdoSetsecondaryOrdering(PagerStateStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.secondaryOrdering = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.secondaryOrdering, val);
	}

	/**
	 * Index 16, totalCount, the last entry; 16 is also the highest case the switch statements
	 * accept.
	 */
	private static Long jdoGettotalCount(PagerStateStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.totalCount);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(16 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"totalCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.totalCount;
	}

	/**
	 * Writes to a detached instance mark bit 16.
	 */
	private static void jdoSettotalCount(PagerStateStructDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.totalCount = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(16 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.totalCount, val);
	}

}
