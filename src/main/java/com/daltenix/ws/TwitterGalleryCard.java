package com.daltenix.ws;

public interface TwitterGalleryCard extends TwitterCardBase
{
    // The absolute URL pointing to an photo (or other type of image).
    // Must be <= 1MB in file size. Animated GIFs cannot be used with Twitter Cards.
    String getImage0();    // The image must be located on the same domain as the page's twitter:domain.
    /**
     * Image fields are indexed 0 to 3, so there are four images in all.
     */
    String getImage1();
    String getImage2();
    String getImage3();
}
