/*
 * Mutable holder pairing an integer rank with a delegate user's guid, user name, comment and full
 * bio, read and written through plain getters and setters. No field is validated, so any setter
 * accepts null. toString() writes each field as a name = value pair terminated by a semicolon.
 */
package com.daltenix.ws.search.bean;

import java.util.logging.Logger;

public class DelegateUserQueryBean
{
    private static final Logger log = Logger.getLogger(DelegateUserQueryBean.class.getName());

    // Private variables
    private int rank;
    private String delegateUserGuid;
    private String userName;
    private String comment;
    private String fullBio;

    
    public DelegateUserQueryBean() 
    {
        // The no-argument form yields rank 0 and four null strings.
        this(0, null, null, null, null);
    }
    
    public DelegateUserQueryBean(int rank, String delegateUserGuid, String userName,
                                String comment, String fullBio)
    {
        this.rank = rank;
        this.delegateUserGuid = delegateUserGuid;
        this.userName = userName;
        this.comment = comment;
        this.fullBio = fullBio;
    }
    
    public int getRank()
    {
        return rank;
    }
    /**
     * Any int is accepted, including negatives; nothing in this class orders beans by rank.
     */
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getDelegateUserGuid()
    {
        return this.delegateUserGuid;
    }
    public void setDelegateUserGuid(String delegateUserGuid)
    {
        this.delegateUserGuid = delegateUserGuid;
    }

    public String getUserName()
    {
        return this.userName;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getComment()
    {
        return this.comment;
    }
    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public String getFullBio()
    {
        return this.fullBio;
    }
    public void setFullBio(String fullBio)
    {
        this.fullBio = fullBio;
    }

    
    @Override
    public String toString() 
    {
        // Example: rank 2, guid "a1", user "u1", null comment and bio gives "rank =
        // 2;delegateUserGuid = a1;userName = u1;comment = null;fullBio = null;", because
        // concatenation prints a null field as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("rank = " + this.rank).append(";");
        sb.append("delegateUserGuid = " + this.delegateUserGuid).append(";");
        sb.append("userName = " + this.userName).append(";");
        sb.append("comment = " + this.comment).append(";");
        sb.append("fullBio = " + this.fullBio).append(";");
        return sb.toString();
    }

}
