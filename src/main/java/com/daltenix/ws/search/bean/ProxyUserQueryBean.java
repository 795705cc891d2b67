/*
 * Mutable holder of an integer rank, a proxy user's guid and a user name, with unvalidated getters
 * and setters and a semicolon-separated toString().
 */
package com.daltenix.ws.search.bean;

import java.util.logging.Logger;

public class ProxyUserQueryBean
{
    private static final Logger log = Logger.getLogger(ProxyUserQueryBean.class.getName());

    // Private variables
    private int rank;
    private String proxyUserGuid;
    private String userName;

    
    public ProxyUserQueryBean() 
    {
        // Leaves rank at 0 and both strings null.
        this(0, null, null);
    }
    
    public ProxyUserQueryBean(int rank, String proxyUserGuid, String userName)
    {
        this.rank = rank;
        this.proxyUserGuid = proxyUserGuid;
        this.userName = userName;
    }
    
    public int getRank()
    {
        return rank;
    }
    /**
     * Stores any int as given, zero and negatives included.
     */
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getProxyUserGuid()
    {
        return this.proxyUserGuid;
    }
    public void setProxyUserGuid(String proxyUserGuid)
    {
        this.proxyUserGuid = proxyUserGuid;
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
        // Example: (4, "x2", null) gives "rank = 4;proxyUserGuid = x2;userName = null;"; a null
        // field prints as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("rank = " + this.rank).append(";");
        sb.append("proxyUserGuid = " + this.proxyUserGuid).append(";");
        sb.append("userName = " + this.userName).append(";");
        return sb.toString();
    }

}
