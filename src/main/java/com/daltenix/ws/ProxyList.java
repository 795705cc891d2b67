package com.daltenix.ws;

/**
 * Named proxy list. ProxyListUser records point back to it through their getProxyList string.
 */
public interface ProxyList
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] User field is required. (The actual value might infer the user from the session (or oauth token), however.)
    String  getUser();  // User that created this record.
    
    // Proxy list name/desc.
    String getName();
    // note
    String getNote();

    // Status/Further Info, etc...
    // externally-defined....
    String getStatus();
    // Misc
    // Record Timestamps
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    /**
     * Equal to createdTime until the first update.
     */
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
