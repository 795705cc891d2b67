package com.daltenix.ws;

public interface TwitterPhotoCard extends TwitterCardBase
{
    // The absolute URL pointing to an photo (or other type of image).
    // Must be <= 1MB in file size. Animated GIFs cannot be used with Twitter Cards.
    String getImage();    // The image must be located on the same domain as the page's twitter:domain.
    /**
     * Width and height describe the image URL above and should change whenever it does.
     */
    Integer getImageWidth();    // 560 for large card, ??? for small card?
    Integer getImageHeight();    // 375 for large card, ??? for small card?
}
