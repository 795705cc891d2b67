/*
 * Exposes a geo cell as integer latitude and longitude plus a scale, with an emptiness check.
 */
package com.daltenix.ws;

public interface CellLatitudeLongitude
{
    Integer getScale();
    Integer getLatitude();
    Integer getLongitude();
    
    boolean isEmpty();
}
