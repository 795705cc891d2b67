package com.daltenix.ws;

/**
 * Join record between a ProxyList and a ProxyUser, with both held as String references.
 */
public interface ProxyListUser
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    // [2] ProxyList field is required. (The actual value might infer the user from the session (or oauth token), however.)
    String  getProxyList();  // ProxyList that created this record.

    // The proxyUser (ProxyUser)
    String getProxyUser();
    
    // Record Timestamps
    // [3] Set on the server-side automatically...
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
