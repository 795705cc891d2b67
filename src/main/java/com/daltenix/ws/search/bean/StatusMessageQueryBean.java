/*
 * Mutable holder of an integer rank, a status message's guid and a GeoCoordinateStruct, exposed
 * through getters and setters that perform no checks; toString() emits semicolon-terminated name =
 * value pairs.
 */
package com.daltenix.ws.search.bean;

import com.daltenix.ws.GeoCoordinateStruct;

import java.util.logging.Logger;

public class StatusMessageQueryBean
{
    private static final Logger log = Logger.getLogger(StatusMessageQueryBean.class.getName());

    // Private variables
    private int rank;
    private String statusMessageGuid;
    /**
     * Held by reference, so later changes to the passed coordinate object are visible here.
     */
    private GeoCoordinateStruct geoCoordinate;

    
    public StatusMessageQueryBean() 
    {
        // Rank 0 with no guid and no coordinate.
        this(0, null, null);
    }
    
    public StatusMessageQueryBean(int rank, String statusMessageGuid, GeoCoordinateStruct geoCoordinate)
    {
        this.rank = rank;
        this.statusMessageGuid = statusMessageGuid;
        this.geoCoordinate = geoCoordinate;
    }
    
    public int getRank()
    {
        return rank;
    }
    /**
     * Any int is accepted unchanged.
     */
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getStatusMessageGuid()
    {
        return this.statusMessageGuid;
    }
    public void setStatusMessageGuid(String statusMessageGuid)
    {
        this.statusMessageGuid = statusMessageGuid;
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
        sb.append("statusMessageGuid = " + this.statusMessageGuid).append(";");
        // The coordinate appears via its own toString(), or as null when unset.
        sb.append("geoCoordinate = " + this.geoCoordinate).append(";");
        return sb.toString();
    }

}
