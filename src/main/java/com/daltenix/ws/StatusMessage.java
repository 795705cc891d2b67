package com.daltenix.ws;

/**
 * The link fields hold guids of the source AutoTweet, RecordedMessage, PromoCampaign or
 * ChainTweet.
 */
public interface StatusMessage extends MessageBase
{
    // Link addr
    // For status message types: anonymous, recorded, linked (or single shortLink groups)
    String getAutoTweet();     // AutoTweet guid
    String getRecordedMessage();     // RecordedMessage guid
    String getPromoCampaign();     // PromoCampaign guid
    String getChainTweet();     // ChainTweet guid

    // Links...
    String getPermalink();
    /**
     * Permalink and shortlink point to the same message and should be changed together.
     */
    String getShortlink();

    // Repeat posting controls...
    // For repeated message posting... (currently used for promoMessages...)
    // Number of times this message has been posted.
    // If repeatCounter = 1, then this is a one-off one-time tweet. (e.g., "store opening this week")
    // If repeatCounter > 1, the message will repeat. (e.g., "contest ongoing")
    // If repeatCounter < 1 or null, the message will repeat indefinitely...
    Integer getRepeatCounter();    
    // Delay setting:
    // Negative value:= number of seconds to preserve/increase delta between repeated messages.
    Integer getRepeatDelaySecs();    
}
