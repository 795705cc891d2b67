package com.daltenix.ws;

/**
 * Plain user tweet with optional reply-target fields.
 */
public interface UserTweet extends TweetBase
{
    // reply to status info
    Long getInReplyToStatusId();
    Long getInReplyToUserId();
    String getInReplyToUserUsername();
}
