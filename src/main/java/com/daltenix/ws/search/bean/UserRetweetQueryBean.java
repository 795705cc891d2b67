/*
 * Mutable holder pairing an integer rank with a user retweet's guid and an optional
 * GeoCoordinateStruct; getters and setters do no checks, and toString() writes each field as a
 * semicolon-ended name = value pair.
 */
package com.daltenix.ws.search.bean;

import com.daltenix.ws.GeoCoordinateStruct;

import java.util.logging.Logger;

public class UserRetweetQueryBean
{
    private static final Logger log = Logger.getLogger(UserRetweetQueryBean.class.getName());

    // Private variables
    private int rank;
    private String userRetweetGuid;
    /**
     * Same object the caller supplied, not a copy, so outside changes show through.
     */
    private GeoCoordinateStruct geoCoordinate;

    
    public UserRetweetQueryBean() 
    {
        // Starts at rank 0 with guid and coordinate null.
        this(0, null, null);
    }
    
    public UserRetweetQueryBean(int rank, String userRetweetGuid, GeoCoordinateStruct geoCoordinate)
    {
        this.rank = rank;
        this.userRetweetGuid = userRetweetGuid;
        this.geoCoordinate = geoCoordinate;
    }
    
    public int getRank()
    {
        return rank;
    }
    /**
     * Negative and zero ranks are stored as given.
     */
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getUserRetweetGuid()
    {
        return this.userRetweetGuid;
    }
    public void setUserRetweetGuid(String userRetweetGuid)
    {
        this.userRetweetGuid = userRetweetGuid;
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
        sb.append("userRetweetGuid = " + this.userRetweetGuid).append(";");
        // Uses the coordinate's toString(), or the text null when none is set.
        sb.append("geoCoordinate = " + this.geoCoordinate).append(";");
        return sb.toString();
    }

}
