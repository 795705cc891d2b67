/*
 * Mutable holder of an integer rank with a tweet delegate's guid, user name, comment and
 * instruction, read and written by getters and setters that validate nothing. toString() writes
 * all five fields in order as name = value pairs, each ending in a semicolon.
 */
package com.daltenix.ws.search.bean;

import java.util.logging.Logger;

public class TweetDelegateQueryBean
{
    private static final Logger log = Logger.getLogger(TweetDelegateQueryBean.class.getName());

    // Private variables
    private int rank;
    private String tweetDelegateGuid;
    private String userName;
    private String comment;
    /**
     * Instruction is free text stored as given; null and empty are both allowed.
     */
    private String instruction;

    
    public TweetDelegateQueryBean() 
    {
        // Rank 0 and four null strings.
        this(0, null, null, null, null);
    }
    
    public TweetDelegateQueryBean(int rank, String tweetDelegateGuid, String userName,
                                  String comment, String instruction)
    {
        // Arguments map one-to-one onto fields in parameter order, with no trimming or conversion.
        this.rank = rank;
        this.tweetDelegateGuid = tweetDelegateGuid;
        this.userName = userName;
        this.comment = comment;
        this.instruction = instruction;
    }
    
    public int getRank()
    {
        return rank;
    }
    /**
     * No range check on rank.
     */
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getTweetDelegateGuid()
    {
        return this.tweetDelegateGuid;
    }
    public void setTweetDelegateGuid(String tweetDelegateGuid)
    {
        this.tweetDelegateGuid = tweetDelegateGuid;
    }

    public String getUserName()
    {
        return this.userName;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getComment()
    {
        return this.comment;
    }
    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public String getInstruction()
    {
        return this.instruction;
    }
    public void setInstruction(String instruction)
    {
        this.instruction = instruction;
    }

    
    @Override
    public String toString() 
    {
        // Example: (2, "t3", "u1", null, "go") yields "rank = 2;tweetDelegateGuid = t3;userName =
        // u1;comment = null;instruction = go;".
        StringBuilder sb = new StringBuilder();
        sb.append("rank = " + this.rank).append(";");
        sb.append("tweetDelegateGuid = " + this.tweetDelegateGuid).append(";");
        sb.append("userName = " + this.userName).append(";");
        sb.append("comment = " + this.comment).append(";");
        sb.append("instruction = " + this.instruction).append(";");
        return sb.toString();
    }

}
