package com.daltenix.ws;

public interface TwitterCardProductData
{
    // the data of product's price (https://dev.twitter.com/docs/cards/types/product-card).
    String getData();
    // string value from "product".
    String getLabel();

    /**
     * Pairs a label with its data value; both are strings.
     */
    boolean isEmpty();
}
