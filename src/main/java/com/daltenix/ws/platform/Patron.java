/*
 * Carries an authenticated user's id, email and auth domain, set once by the constructor and then
 * only read through the three getters.
 */
package com.daltenix.ws.platform;

// Platform neutral authenticated user.
public class Patron
{
    private String userId;
    private String email;
    private String authDomain;

    public Patron(String userId, String email, String authDomain)
    {
        this.userId = userId;
        this.email = email;
        this.authDomain = authDomain;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getEmail()
    {
        return email;
    }

    public String getAuthDomain()
    {
        return authDomain;
    }
}
