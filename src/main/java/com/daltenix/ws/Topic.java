package com.daltenix.ws;

import java.util.List;

/**
 * Topic record with a name, hashtags and status; unlike most records here, it has no user field.
 */
public interface Topic
{
    // [1] GUID field is required, if the bean object is persisted. (Otherwise, optional/not-required.)
    String  getGuid();
    
    // Topic name/desc.
    String getName();
    String getDescription();
    
    // category.
    String getCategory();    // Feed? sub-promoTexts? ???/
    
    // Topic hashtags
    List<String> getHashtags();
    
    // Status/Further Info, etc...
    // externally-defined....
    String getStatus();
    // Misc
    // Record Timestamps
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    /**
     * Equal to createdTime until the first update.
     */
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
