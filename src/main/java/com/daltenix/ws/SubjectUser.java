/*
 * Adds a user reference string to the shared Twitter user fields.
 */
package com.daltenix.ws;

public interface SubjectUser extends TwitterUserBase
{
    String getUser();
}
