/*
 * Read-only view of an app brand, its name and description, with an emptiness check.
 */
package com.daltenix.ws;

public interface AppBrandStruct
{
    String getBrand();
    String getName();
    String getDescription();

    boolean isEmpty();
}
