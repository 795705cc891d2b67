/*
 * Mutable holder of an integer rank with a promo campaign's guid, title and promo message,
 * accessed by getters and setters that accept any value including null. toString() lists the four
 * fields in declaration order as semicolon-terminated name = value pairs.
 */
package com.daltenix.ws.search.bean;

import java.util.logging.Logger;

public class PromoCampaignQueryBean
{
    private static final Logger log = Logger.getLogger(PromoCampaignQueryBean.class.getName());

    // Private variables
    private int rank;
    private String promoCampaignGuid;
    private String title;
    private String promoMessage;

    
    public PromoCampaignQueryBean() 
    {
        // Rank 0 and three null strings.
        this(0, null, null, null);
    }
    
    public PromoCampaignQueryBean(int rank, String promoCampaignGuid, String title, String promoMessage)
    {
        this.rank = rank;
        this.promoCampaignGuid = promoCampaignGuid;
        // Title and message are kept exactly as given; an empty string is not turned into null.
        this.title = title;
        this.promoMessage = promoMessage;
    }
    
    public int getRank()
    {
        return rank;
    }
    /**
     * No bounds check on rank.
     */
    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getPromoCampaignGuid()
    {
        return this.promoCampaignGuid;
    }
    public void setPromoCampaignGuid(String promoCampaignGuid)
    {
        this.promoCampaignGuid = promoCampaignGuid;
    }

    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getPromoMessage()
    {
        return this.promoMessage;
    }
    public void setPromoMessage(String promoMessage)
    {
        this.promoMessage = promoMessage;
    }

    
    @Override
    public String toString() 
    {
        // Example: (1, "p5", "Sale", null) yields "rank = 1;promoCampaignGuid = p5;title =
        // Sale;promoMessage = null;".
        StringBuilder sb = new StringBuilder();
        sb.append("rank = " + this.rank).append(";");
        sb.append("promoCampaignGuid = " + this.promoCampaignGuid).append(";");
        sb.append("title = " + this.title).append(";");
        sb.append("promoMessage = " + this.promoMessage).append(";");
        return sb.toString();
    }

}
