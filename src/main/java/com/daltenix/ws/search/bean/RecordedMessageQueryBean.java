/*
 * Mutable holder for an integer rank, a recorded message's guid and its message text, set through
 * the constructor or setters without any checks and rendered by toString() as semicolon-terminated
 * pairs.
 */
package com.daltenix.ws.search.bean;

import java.util.logging.Logger;

public class RecordedMessageQueryBean
{
    private static final Logger log = Logger.getLogger(RecordedMessageQueryBean.class.getName());

    // Private variables
    private int rank;
    private String recordedMessageGuid;
    private String message;

    
    public RecordedMessageQueryBean() 
    {
        // Rank 0, guid and message null.
        this(0, null, null);
    }
    
    public RecordedMessageQueryBean(int rank, String recordedMessageGuid, String message)
    {
        this.rank = rank;
        this.recordedMessageGuid = recordedMessageGuid;
        // The message text is kept as given; an empty string stays empty rather than becoming
        // null.
        this.message = message;
    }
    
    public int getRank()
    {
        return rank;
    }
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getRecordedMessageGuid()
    {
        return this.recordedMessageGuid;
    }
    public void setRecordedMessageGuid(String recordedMessageGuid)
    {
        this.recordedMessageGuid = recordedMessageGuid;
    }

    public String getMessage()
    {
        return this.message;
    }
    public void setMessage(String message)
    {
        this.message = message;
    }

    
    @Override
    public String toString() 
    {
        // Example: (5, "r1", "hi") renders "rank = 5;recordedMessageGuid = r1;message = hi;".
        StringBuilder sb = new StringBuilder();
        sb.append("rank = " + this.rank).append(";");
        sb.append("recordedMessageGuid = " + this.recordedMessageGuid).append(";");
        sb.append("message = " + this.message).append(";");
        return sb.toString();
    }

}
