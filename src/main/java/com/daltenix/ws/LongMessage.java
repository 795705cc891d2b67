package com.daltenix.ws;

/**
 * Long-form message: getInputFormat selects how getInputContent is formatted, and the html and
 * text fields hold only rendered output.
 */
public interface LongMessage extends MessageBase
{
    // LongMessage...
    // If maxStatusTextLength = 120
    // Twitter Card summary description max length = 200
    // URL_CARD_SUMMARY_LENGTH = 200;  // Twitter "Summary" card view max length.
    // 
    // 1300 - (120+48+23+1) = 1108
    
    // Misc
    String getPermalink();
    String getShortlink();

    // Optional formatting
    // This determines which formatting function in the MarkupFormatter to use for formatting....
    // null or text --> plain text, no formatting
    // html --> html tags allowed
    // textile --> Textile markup language allowed.
    // markdown --> Markdown markup allowed. http://daringfireball.net/projects/markdown/syntax
    String getInputFormat();

    // General content is entered in this field.
    String getInputContent();

    // Optional output content "cached" formatted content, client-cached content...
    // Not to be persisted on the server-side.
    String getHtmlContent();
    /**
     * Not persisted, so these can be dropped and rebuilt from the input content.
     */
    String getTextContent();

    Integer getPublishStatus();
    Long getEssayPublishedTime();
}
