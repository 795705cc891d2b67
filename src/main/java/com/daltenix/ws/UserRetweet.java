package com.daltenix.ws;

/**
 * The poster is the retweeting user, separate from the inherited TweetBase user fields.
 */
public interface UserRetweet extends TweetBase
{
    // user (tweeter) name of the user who retweeted the status.
    String getPosterUsername();
    Long getPosterId();
    String getPosterName();
}
