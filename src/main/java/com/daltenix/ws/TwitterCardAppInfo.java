package com.daltenix.ws;

public interface TwitterCardAppInfo
{
    String getName();    // android:app_name ???
    /**
     * The format of the id depends on the store, so treat it as an opaque string.
     */
    String getId();    // The id parameter for Google Play is the package name, while
    // the id parameter for the App Store is a unique numeric identifier (for example, 376771144).
    // These values are not visible to the user when the app card is rendered in a tweet.
    String getUrl();    // Optional app specific url --> Fallback url?

    boolean isEmpty();
}
