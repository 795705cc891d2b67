/*
 * Mutable holder of an integer rank, a user mention's guid and a GeoCoordinateStruct, with
 * unvalidated getters and setters and a toString() of semicolon-terminated name = value pairs.
 */
package com.daltenix.ws.search.bean;

import com.daltenix.ws.GeoCoordinateStruct;

import java.util.logging.Logger;

public class UserMentionQueryBean
{
    private static final Logger log = Logger.getLogger(UserMentionQueryBean.class.getName());

    // Private variables
    private int rank;
    private String userMentionGuid;
    /**
     * Kept by reference; the bean shares the coordinate object with whoever passed it in.
     */
    private GeoCoordinateStruct geoCoordinate;

    
    public UserMentionQueryBean() 
    {
        // Rank 0, guid and coordinate null.
        this(0, null, null);
    }
    
    public UserMentionQueryBean(int rank, String userMentionGuid, GeoCoordinateStruct geoCoordinate)
    {
        this.rank = rank;
        this.userMentionGuid = userMentionGuid;
        this.geoCoordinate = geoCoordinate;
    }
    
    public int getRank()
    {
        return rank;
    }
    /**
     * Any int rank is stored unchanged.
     */
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getUserMentionGuid()
    {
        return this.userMentionGuid;
    }
    public void setUserMentionGuid(String userMentionGuid)
    {
        this.userMentionGuid = userMentionGuid;
    }

    public GeoCoordinateStruct getGeoCoordinate()
    {
        return this.geoCoordinate;
    }
    /**
     * Passing null clears the coordinate, and toString() then prints null for it.
     */
    public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
    {
        this.geoCoordinate = geoCoordinate;
    }

    
    @Override
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();
        sb.append("rank = " + this.rank).append(";");
        // Example: (7, "m4", null) renders "rank = 7;userMentionGuid = m4;geoCoordinate = null;".
        sb.append("userMentionGuid = " + this.userMentionGuid).append(";");
        sb.append("geoCoordinate = " + this.geoCoordinate).append(";");
        return sb.toString();
    }

}
