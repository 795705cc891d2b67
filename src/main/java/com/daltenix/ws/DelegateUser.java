package com.daltenix.ws;

import java.util.List;

/**
 * Adds profile, fee and approval fields to the shared AgentBase fields.
 */
public interface DelegateUser extends AgentBase
{
    // User information
    // Delegate description/bio
    String getComment();
    String getFullBio();

    // Delegate topics (categories).
    List<String> getTopics();

    // Support website
    UserWebsiteStruct getWebsite();

    // Delegate fee
    FeeStruct getFee();
    
    // User settings
    Integer getMaxClients();
    
    // Status/Further Info, etc...
    String getApprovedStatus();    // Approved by admin?
    String getApprovedBy();    // Approved by admin?
    /**
     * Approval and expiration times may be null when they do not apply.
     */
    Long getApprovedTime();    // Approved time, if applicable.
    Long getExpirationTime();    // Expiration time, if applicable.
}
