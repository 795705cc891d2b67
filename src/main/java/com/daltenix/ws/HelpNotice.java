package com.daltenix.ws;

/**
 * HelpNotice value, embedded in its owning record.
 */
public interface HelpNotice
{
    String getUuid();
    String getTitle();
    String getContent();
    String getFormat();
    String getNote();
    String getStatus();

    boolean isEmpty();
}
