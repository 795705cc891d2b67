/*
 * Identifies a Twitter user by a general user string, username, numeric id and name, plus a role.
 */
package com.daltenix.ws;

public interface TwitterUserStruct
{
    String getUuid();

    String getUser();            // userId or username ???
    String getUserUsername();
    Long getUserId();
    String getUserName();

    String getRole();

    boolean isEmpty();

}
