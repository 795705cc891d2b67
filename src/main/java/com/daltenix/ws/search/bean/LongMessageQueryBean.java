/*
 * Mutable holder of an integer rank, a long message's guid, a GeoCoordinateStruct, and the message
 * body as both HTML and plain text, exposed through getters and setters with no validation.
 * toString() joins every field as name = value pairs, each closed by a semicolon.
 */
package com.daltenix.ws.search.bean;

import com.daltenix.ws.GeoCoordinateStruct;

import java.util.logging.Logger;

public class LongMessageQueryBean
{
    private static final Logger log = Logger.getLogger(LongMessageQueryBean.class.getName());

    // Private variables
    private int rank;
    private String longMessageGuid;
    /**
     * Stored by reference: the constructor and setter keep the caller's object, so later changes
     * to it show through this bean.
     */
    private GeoCoordinateStruct geoCoordinate;
    /**
     * Nothing ties htmlContent to textContent; either may be set or null independently of the
     * other.
     */
    private String htmlContent;
    private String textContent;

    
    public LongMessageQueryBean() 
    {
        // Rank 0, every reference field null.
        this(0, null, null, null, null);
    }
    
    public LongMessageQueryBean(int rank, String longMessageGuid, GeoCoordinateStruct geoCoordinate, 
                                String htmlContent, String textContent)
    {
        this.rank = rank;
        this.longMessageGuid = longMessageGuid;
        this.geoCoordinate = geoCoordinate;
        this.htmlContent = htmlContent;
        this.textContent = textContent;
    }
    
    public int getRank()
    {
        return rank;
    }
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getLongMessageGuid()
    {
        return this.longMessageGuid;
    }
    public void setLongMessageGuid(String longMessageGuid)
    {
        this.longMessageGuid = longMessageGuid;
    }

    public GeoCoordinateStruct getGeoCoordinate()
    {
        return this.geoCoordinate;
    }
    public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
    {
        this.geoCoordinate = geoCoordinate;
    }

    public String getHtmlContent()
    {
        return this.htmlContent;
    }
    public void setHtmlContent(String htmlContent)
    {
        this.htmlContent = htmlContent;
    }

    public String getTextContent()
    {
        return this.textContent;
    }
    public void setTextContent(String textContent)
    {
        this.textContent = textContent;
    }

    
    @Override
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();
        sb.append("rank = " + this.rank).append(";");
        sb.append("longMessageGuid = " + this.longMessageGuid).append(";");
        // Concatenation calls the coordinate's own toString(), or prints null when it is unset.
        sb.append("geoCoordinate = " + this.geoCoordinate).append(";");
        sb.append("htmlContent = " + this.htmlContent).append(";");
        sb.append("textContent = " + this.textContent).append(";");
        // The result always ends with a semicolon, even when textContent is null.
        return sb.toString();
    }

}
