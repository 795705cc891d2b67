/*
 * Groups the filters for choosing users to friend: minimum and maximum counts and ratios, account
 * age, inactivity, profile requirements and language.
 */
package com.daltenix.ws;

public interface FriendingCriterionStruct
{
    String getUuid();

    /**
     * Bounds are boxed, so an unset bound can be null, and unboxing it throws
     * NullPointerException.
     */
    Integer getMinStatusCount();
    Integer getMaxStatusCount();
    Integer getMinFollowingCount();
    Integer getMaxFollowingCount();
    Integer getMinFollowerCount();
    Integer getMaxFollowerCount();
    Double getMinStatusRatio();
    Double getMaxStatusRatio();
    Double getMinFollowingRatio();
    Double getMaxFollowingRatio();
    Integer getMinAccountAge();    // De facto max wait hours
    Integer getMaxInactiveDays();
    Boolean isPublicProfileRequired();
    Boolean isProfileImageRequired();
    Boolean isProfileBioRequired();
    String getLanguage();

    boolean isEmpty();
}
