/*
 * Card record adding an image with its size and app info for iPhone, iPad and Google Play.
 */
package com.daltenix.ws;

/**
 * TwitterAppCard record.
 */
public interface TwitterAppCard extends TwitterCardBase
{
    String getImage();
    Integer getImageWidth();
    Integer getImageHeight();
    TwitterCardAppInfo getIphoneApp();
    TwitterCardAppInfo getIpadApp();
    TwitterCardAppInfo getGooglePlayApp();
}
