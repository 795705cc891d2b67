/*
 * Card record adding an image and a player, each with its size, plus the player stream and its
 * content type.
 */
package com.daltenix.ws;

/**
 * TwitterPlayerCard record.
 */
public interface TwitterPlayerCard extends TwitterCardBase
{
    String getImage();
    Integer getImageWidth();
    Integer getImageHeight();
    String getPlayer();
    Integer getPlayerWidth();
    Integer getPlayerHeight();
    String getPlayerStream();
    String getPlayerStreamContentType();
}
