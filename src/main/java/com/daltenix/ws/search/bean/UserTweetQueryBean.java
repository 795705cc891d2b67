/*
 * Mutable holder of an integer rank, a user tweet's guid and a GeoCoordinateStruct, with getters
 * and setters that accept anything, including null, and a semicolon-separated toString().
 */
package com.daltenix.ws.search.bean;

import com.daltenix.ws.GeoCoordinateStruct;

import java.util.logging.Logger;

public class UserTweetQueryBean
{
    private static final Logger log = Logger.getLogger(UserTweetQueryBean.class.getName());

    // Private variables
    private int rank;
    /**
     * Declared before userTweetGuid, yet the constructor and toString() both put the guid first.
     */
    private GeoCoordinateStruct geoCoordinate;
    private String userTweetGuid;

    
    public UserTweetQueryBean() 
    {
        // Rank 0, guid and coordinate null.
        this(0, null, null);
    }
    
    public UserTweetQueryBean(int rank, String userTweetGuid, GeoCoordinateStruct geoCoordinate)
    {
        this.rank = rank;
        // The coordinate is stored by reference, shared with the caller.
        this.userTweetGuid = userTweetGuid;
        this.geoCoordinate = geoCoordinate;
    }
    
    public int getRank()
    {
        return rank;
    }
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getUserTweetGuid()
    {
        return this.userTweetGuid;
    }
    public void setUserTweetGuid(String userTweetGuid)
    {
        this.userTweetGuid = userTweetGuid;
    }

    public GeoCoordinateStruct getGeoCoordinate()
    {
        return this.geoCoordinate;
    }
    public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
    {
        this.geoCoordinate = geoCoordinate;
    }

    
    @Override
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();
        sb.append("rank = " + this.rank).append(";");
        // Example: (1, "w8", null) gives "rank = 1;userTweetGuid = w8;geoCoordinate = null;".
        sb.append("userTweetGuid = " + this.userTweetGuid).append(";");
        sb.append("geoCoordinate = " + this.geoCoordinate).append(";");
        return sb.toString();
    }

}
