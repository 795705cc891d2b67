/*
 * Limits tweet volume with boxed hourly and daily caps, an id and a note.
 */
package com.daltenix.ws;

public interface TweetLimitStruct
{
    String getUuid();

    Integer getHourlyLimit();
    Integer getDailyLimit();

    String getNote();

    boolean isEmpty();
}
