package com.daltenix.ws;

/**
 * The poster is the user who mentioned; the inherited TweetBase user fields are separate.
 */
public interface UserMention extends TweetBase
{
    // reply to status (at mentioned "me" status)...
    // user (tweeter) name of the user who mentioned me in the status.
    String getPosterUsername();
    Long getPosterId();
    String getPosterName();

    // reply info
    Long getInReplyToStatusId();
    Long getInReplyToUserId();
    String getInReplyToUserUsername();
}
