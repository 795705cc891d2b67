/*
 * Mutable holder of an integer rank plus a headless user's guid and user name, with getters,
 * setters and a semicolon-separated toString(); no field is validated.
 */
package com.daltenix.ws.search.bean;

import java.util.logging.Logger;

public class HeadlessUserQueryBean
{
    private static final Logger log = Logger.getLogger(HeadlessUserQueryBean.class.getName());

    // Private variables
    private int rank;
    private String headlessUserGuid;
    private String userName;

    
    public HeadlessUserQueryBean() 
    {
        // Defaults to rank 0 with both strings null.
        this(0, null, null);
    }
    
    public HeadlessUserQueryBean(int rank, String headlessUserGuid, String userName)
    {
        this.rank = rank;
        this.headlessUserGuid = headlessUserGuid;
        this.userName = userName;
    }
    
    public int getRank()
    {
        return rank;
    }
    /**
     * No range check; any int, zero or negative, is stored as given.
     */
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getHeadlessUserGuid()
    {
        return this.headlessUserGuid;
    }
    public void setHeadlessUserGuid(String headlessUserGuid)
    {
        this.headlessUserGuid = headlessUserGuid;
    }

    public String getUserName()
    {
        return this.userName;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    
    @Override
    public String toString() 
    {
        // Example: (3, "h9", "u7") renders as "rank = 3;headlessUserGuid = h9;userName = u7;",
        // with a trailing semicolon and no space between pairs.
        StringBuilder sb = new StringBuilder();
        sb.append("rank = " + this.rank).append(";");
        sb.append("headlessUserGuid = " + this.headlessUserGuid).append(";");
        sb.append("userName = " + this.userName).append(";");
        return sb.toString();
    }

}
