/*
 * Carries one promo campaign's seventeen properties as a mutable object that JAXB writes as XML
 * and Jackson writes as JSON. Instances come from copying any other PromoCampaign, through the
 * constructor or convertBeanToStub, or from parsing JSON with fromJsonString or fromString, and
 * toString or toJsonString turn them back into JSON. getDataMap builds the field map that both
 * toDebugString and equals read, while hashCode combines the same fields directly so that equal
 * objects get equal hashes. JSON failures in either direction are logged and returned as null
 * rather than thrown.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.PromoCampaign;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "promoCampaign")
@XmlType(propOrder = {"guid", "user", "title", "promoMessage", "maxRepeats", "campaignType", "proxyListType", "proxyListGuid", "proxyListUsernames", "postingApp", "campaignStatus", "status", "campaignPublishedTime", "startTime", "endTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class PromoCampaignStub implements PromoCampaign, Serializable
{
    // Kept fixed, so Java serialization treats instances as compatible across field changes until
    // this value is changed.
    private static final long serialVersionUID = 1L;
    // One logger is shared by all instances and by the static parsing methods.
    private static final Logger log = Logger.getLogger(PromoCampaignStub.class.getName());

    private String guid;
    private String user;

    private String title;

    private String promoMessage;
    // Boxed types let every numeric value be null, meaning unset, and no range is checked anywhere
    // in the class.
    private Integer maxRepeats;

    private String campaignType;
    private String proxyListType;
    private String proxyListGuid;
    // The getter and setter pass this list through by reference, so later changes made by whoever
    // holds it show up in equals, hashCode and the JSON output.
    private List<String> proxyListUsernames;

    private String postingApp;
    private Integer campaignStatus;
    private String status;

    // Null times are omitted from JSON and count as 0 in hashCode, just like the other fields.
    private Long campaignPublishedTime;
    private Long startTime;
    private Long endTime;
    private Long createdTime;
    private Long modifiedTime;


    // No-arg constructor for JAXB and Jackson instantiation. Passing null leaves every field null.
    public PromoCampaignStub()
    {
        this(null);
    }
    // Copies every PromoCampaign property one to one. A null bean yields an all-null stub instead
    // of throwing.
    public PromoCampaignStub(PromoCampaign bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.title = bean.getTitle();
            this.promoMessage = bean.getPromoMessage();
            this.maxRepeats = bean.getMaxRepeats();
            this.campaignType = bean.getCampaignType();
            this.proxyListType = bean.getProxyListType();
            this.proxyListGuid = bean.getProxyListGuid();
            // The list reference returned by the bean is stored as is. This constructor makes no
            // copy of it.
            this.proxyListUsernames = bean.getProxyListUsernames();
            this.postingApp = bean.getPostingApp();
            this.campaignStatus = bean.getCampaignStatus();
            this.status = bean.getStatus();
            this.campaignPublishedTime = bean.getCampaignPublishedTime();
            this.startTime = bean.getStartTime();
            this.endTime = bean.getEndTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    // Every property follows this getter and setter pair, with @XmlElement on the getter, so JAXB
    // and Jackson can both read and write it.
    @Override
    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public String getTitle()
    {
        return title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    @XmlElement
    public String getPromoMessage()
    {
        return promoMessage;
    }
    public void setPromoMessage(String promoMessage)
    {
        this.promoMessage = promoMessage;
    }

    @Override
    @XmlElement
    public Integer getMaxRepeats()
    {
        return maxRepeats;
    }
    public void setMaxRepeats(Integer maxRepeats)
    {
        this.maxRepeats = maxRepeats;
    }

    @Override
    @XmlElement
    public String getCampaignType()
    {
        return campaignType;
    }
    public void setCampaignType(String campaignType)
    {
        this.campaignType = campaignType;
    }

    @Override
    @XmlElement
    public String getProxyListType()
    {
        return proxyListType;
    }
    public void setProxyListType(String proxyListType)
    {
        this.proxyListType = proxyListType;
    }

    @Override
    @XmlElement
    public String getProxyListGuid()
    {
        return proxyListGuid;
    }
    public void setProxyListGuid(String proxyListGuid)
    {
        this.proxyListGuid = proxyListGuid;
    }

    @Override
    @XmlElement
    public List<String> getProxyListUsernames()
    {
        return proxyListUsernames;
    }
    // Stores the caller's list itself, not a copy.
    public void setProxyListUsernames(List<String> proxyListUsernames)
    {
        this.proxyListUsernames = proxyListUsernames;
    }

    @Override
    @XmlElement
    public String getPostingApp()
    {
        return postingApp;
    }
    public void setPostingApp(String postingApp)
    {
        this.postingApp = postingApp;
    }

    @Override
    @XmlElement
    public Integer getCampaignStatus()
    {
        return campaignStatus;
    }
    public void setCampaignStatus(Integer campaignStatus)
    {
        this.campaignStatus = campaignStatus;
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Long getCampaignPublishedTime()
    {
        return campaignPublishedTime;
    }
    public void setCampaignPublishedTime(Long campaignPublishedTime)
    {
        this.campaignPublishedTime = campaignPublishedTime;
    }

    @Override
    @XmlElement
    public Long getStartTime()
    {
        return startTime;
    }
    public void setStartTime(Long startTime)
    {
        this.startTime = startTime;
    }

    @Override
    @XmlElement
    public Long getEndTime()
    {
        return endTime;
    }
    public void setEndTime(Long endTime)
    {
        this.endTime = endTime;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Keys mirror the property names. A field added to the class shows up in toDebugString only if
    // it is also put here.
    protected Map<String, Object> getDataMap()
    {
        // A new map is built on each call, and HashMap accepts null values, so null fields stay
        // present as keys with null values. Two stubs with nulls in the same fields therefore
        // still compare equal.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid );
        dataMap.put("user", user );
        dataMap.put("title", title );
        dataMap.put("promoMessage", promoMessage );
        dataMap.put("maxRepeats", maxRepeats );
        dataMap.put("campaignType", campaignType);
        dataMap.put("proxyListType", proxyListType);
        dataMap.put("proxyListGuid", proxyListGuid);
        dataMap.put("proxyListUsernames", proxyListUsernames );
        dataMap.put("postingApp", postingApp );
        dataMap.put("campaignStatus", campaignStatus );
        dataMap.put("status", status );
        dataMap.put("campaignPublishedTime", campaignPublishedTime );
        dataMap.put("startTime", startTime );
        dataMap.put("endTime", endTime );
        dataMap.put("createdTime", createdTime );
        dataMap.put("modifiedTime", modifiedTime );

        return dataMap;
    }

	// HashMap iteration order is not fixed, so entry order can differ between runs. Null values
	// print as empty text. Entries are joined by ";" with none after the last. For example, title
	// "T" and maxRepeats null give "title:T;maxRepeats:" or "maxRepeats:;title:T".
	public String toDebugString()
	{
		Map<String, Object> dataMap = getDataMap();
		Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
		StringBuilder sb = new StringBuilder();
		while(it.hasNext()) {
			Map.Entry<String,Object> m = it.next();
			String k = m.getKey();
			// The value's own toString is used, so the list prints in its usual bracketed form,
			// such as "[a, b]".
			String v = m.getValue() == null ? "" : m.getValue().toString();
			// Checking hasNext after taking the entry decides whether a separator follows, which
			// keeps a trailing ";" off the last entry.
			if(it.hasNext()) {
				sb.append(k).append(":").append(v).append(";");
			} else {
				sb.append(k).append(":").append(v);
			}
		}
		return sb.toString();
	}
	
    @Override
    public int hashCode()
    {
    	// Starts from 7 and folds in each field as 31 times the running hash plus that field's
    	// hash. For example, guid "a" (hash 97) gives 31*7+97=314 after the first step, and each
    	// of the later null fields then multiplies by 31 and adds 0.
    	int _hash = 0;
    	_hash += 7;
    	int delta = 0;
    	
		delta = (this.guid == null) ? 0 : this.guid.hashCode();
		// int arithmetic wraps around silently once the running value overflows, so large
		// intermediate results never throw.
		_hash = 31 * _hash + delta;
		
		delta = (this.user == null) ? 0 : this.user.hashCode();
		_hash = 31 * _hash + delta;
		
		delta = (this.title == null) ? 0 : this.title.hashCode();
		_hash = 31 * _hash + delta;
		
		delta = (this.promoMessage == null) ? 0 : this.promoMessage.hashCode();
		_hash = 31 * _hash + delta;
		
		delta = (this.maxRepeats == null) ? 0 : this.maxRepeats.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.campaignType == null) ? 0 : this.campaignType.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.proxyListType == null) ? 0 : this.proxyListType.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.proxyListGuid == null) ? 0 : this.proxyListGuid.hashCode();
		_hash = 31 * _hash + delta;

		// A List's hash depends on its elements and their order, so reordering the usernames
		// changes this result.
		delta = (this.proxyListUsernames == null) ? 0 : this.proxyListUsernames.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.postingApp == null) ? 0 : this.postingApp.hashCode();
		_hash = 31 * _hash + delta;
		
		delta = (this.campaignStatus == null) ? 0 : this.campaignStatus.hashCode();
		_hash = 31 * _hash + delta;
		
		delta = (this.status == null) ? 0 : this.status.hashCode();
		_hash = 31 * _hash + delta;
		
		delta = (this.campaignPublishedTime == null) ? 0 : this.campaignPublishedTime.hashCode();
		_hash = 31 * _hash + delta;
		
		delta = (this.startTime == null) ? 0 : this.startTime.hashCode();
		_hash = 31 * _hash + delta;
		
		delta = (this.endTime == null) ? 0 : this.endTime.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
		// All seventeen fields that getDataMap lists appear here too, so any field added to one
		// method must be added to the other to keep equals and hashCode consistent.
		_hash = 31 * _hash + delta;

		return _hash;
    }

    // Equality is decided by comparing the class and all field values.
    @Override
    public boolean equals(Object obj)
    {
        // Comparing exact classes means an instance of a subclass never equals a plain
        // PromoCampaignStub, and the reverse holds as well.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Map equality compares each value with its own equals, so the username lists match
        // element by element, in order.
        return getDataMap().equals(((PromoCampaignStub) obj).getDataMap()); 
    }
    
    // Returns the argument itself when it already is a stub, so changes to the result change the
    // argument. Null gives null. Any other implementation is copied field by field.
    public static PromoCampaignStub convertBeanToStub(PromoCampaign bean)
    {
    	PromoCampaignStub stub = null;
    	// instanceof is false for null, so a null bean skips both branches and returns null.
    	if(bean instanceof PromoCampaignStub) {
    		stub = (PromoCampaignStub) bean;
    	} else if(bean != null) {
    		stub = new PromoCampaignStub(bean);
    	}
    	return stub;
    }

    
	// toString yields JSON and returns null when serialization fails, so string concatenation may
	// show "null".
	@Override
    public String toString()
    {
		return toJsonString();
    }
	
	// Delegates to fromJsonString, so it has the same null result on failure.
	public static PromoCampaignStub fromString(String str)
	{
		return PromoCampaignStub.fromJsonString(str); 
    }


    public String toJsonString()
	{
		try {
			// The ObjectMapper comes from JsonUtil, and the class-level Jackson annotations decide
			// which properties appear.
			String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
			// The level check skips building the concatenated message unless FINER is enabled.
			if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of PromoCampaignStub object: " + jsonStr);
			return jsonStr;
        } catch (JsonGenerationException e) {
        	// The Jackson exceptions extend IOException, so their catches must come before the
        	// IOException catch to compile. All three catches log the same warning with the cause
        	// attached.
        	log.log(Level.WARNING, "Failed to write PromoCampaignStub object as a string.", e);
		} catch (JsonMappingException e) {
			log.log(Level.WARNING, "Failed to write PromoCampaignStub object as a string.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to write PromoCampaignStub object as a string.", e);
		}
		// Reached only after a logged failure. Callers get null instead of an exception.
		return null;
    }

    // Returns null after logging when parsing, mapping or I/O fails, instead of propagating the
    // exception.
    public static PromoCampaignStub fromJsonString(String jsonStr)
    {
		try {
			// Only the checked Jackson and I/O exceptions are caught. Any runtime exception from
			// the mapper goes on to the caller.
			PromoCampaignStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PromoCampaignStub.class);
			return stub;
        } catch (JsonParseException e) {
        	log.log(Level.WARNING, "Failed to parse string into PromoCampaignStub object.", e);
        } catch (JsonMappingException e) {
        	log.log(Level.WARNING, "Failed to parse string into PromoCampaignStub object.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to parse string into PromoCampaignStub object.", e);
		}
		return null;
    }
    
}
