/*
 * Card record adding an image with its size and two product data entries.
 */
package com.daltenix.ws;

/**
 * TwitterProductCard record.
 */
public interface TwitterProductCard extends TwitterCardBase
{
    String getImage();
    Integer getImageWidth();
    Integer getImageHeight();
    TwitterCardProductData getData1();
    TwitterCardProductData getData2();
}
