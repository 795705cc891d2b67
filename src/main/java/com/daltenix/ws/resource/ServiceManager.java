/*
 * Hands out one shared instance per service interface through static getters, so resource classes
 * reach the service layer without building implementations themselves. Each getter runs the same
 * check-create-store sequence against its own private static field, and no field is read by any
 * other getter, so the getters can be called in any order and none of them creates another
 * service. Each concrete Impl class is constructed in exactly one place, its getter, which is
 * therefore the single point where a different implementation would be wired in for every caller.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.service.ApiConsumerService;
import com.daltenix.ws.service.AppClientService;
import com.daltenix.ws.service.AutoFriendService;
import com.daltenix.ws.service.AutoTweetService;
import com.daltenix.ws.service.ChainTweetService;
import com.daltenix.ws.service.DailyVitalTallyService;
import com.daltenix.ws.service.DelegateUserService;
import com.daltenix.ws.service.ExternalUserAuthService;
import com.daltenix.ws.service.FiveTenService;
import com.daltenix.ws.service.FollowerUserService;
import com.daltenix.ws.service.HeadlessUserService;
import com.daltenix.ws.service.LongMessageService;
import com.daltenix.ws.service.ProminentUserFollowerService;
import com.daltenix.ws.service.ProminentUserService;
import com.daltenix.ws.service.PromoCampaignService;
import com.daltenix.ws.service.ProxyListService;
import com.daltenix.ws.service.ProxyListUserService;
import com.daltenix.ws.service.ProxyUserService;
import com.daltenix.ws.service.RecordedMessageService;
import com.daltenix.ws.service.RolePermissionService;
import com.daltenix.ws.service.ServiceInfoService;
import com.daltenix.ws.service.StatusMessageService;
import com.daltenix.ws.service.SubjectUserFollowerService;
import com.daltenix.ws.service.SubjectUserService;
import com.daltenix.ws.service.TopicService;
import com.daltenix.ws.service.TweetDelegateService;
import com.daltenix.ws.service.TwitterAppCardService;
import com.daltenix.ws.service.TwitterGalleryCardService;
import com.daltenix.ws.service.TwitterPhotoCardService;
import com.daltenix.ws.service.TwitterPlayerCardService;
import com.daltenix.ws.service.TwitterProductCardService;
import com.daltenix.ws.service.TwitterSummaryCardService;
import com.daltenix.ws.service.TwitterUserFriendService;
import com.daltenix.ws.service.UserAuthStateService;
import com.daltenix.ws.service.UserMentionService;
import com.daltenix.ws.service.UserPasswordService;
import com.daltenix.ws.service.UserResourcePermissionService;
import com.daltenix.ws.service.UserResourceProhibitionService;
import com.daltenix.ws.service.UserRetweetService;
import com.daltenix.ws.service.UserRoleService;
import com.daltenix.ws.service.UserService;
import com.daltenix.ws.service.UserSettingService;
import com.daltenix.ws.service.UserTweetService;
import com.daltenix.ws.service.UserVitalInfoService;
import com.daltenix.ws.service.impl.ApiConsumerServiceImpl;
import com.daltenix.ws.service.impl.AppClientServiceImpl;
import com.daltenix.ws.service.impl.AutoFriendServiceImpl;
import com.daltenix.ws.service.impl.AutoTweetServiceImpl;
import com.daltenix.ws.service.impl.ChainTweetServiceImpl;
import com.daltenix.ws.service.impl.DailyVitalTallyServiceImpl;
import com.daltenix.ws.service.impl.DelegateUserServiceImpl;
import com.daltenix.ws.service.impl.ExternalUserAuthServiceImpl;
import com.daltenix.ws.service.impl.FiveTenServiceImpl;
import com.daltenix.ws.service.impl.FollowerUserServiceImpl;
import com.daltenix.ws.service.impl.HeadlessUserServiceImpl;
import com.daltenix.ws.service.impl.LongMessageServiceImpl;
import com.daltenix.ws.service.impl.ProminentUserFollowerServiceImpl;
import com.daltenix.ws.service.impl.ProminentUserServiceImpl;
import com.daltenix.ws.service.impl.PromoCampaignServiceImpl;
import com.daltenix.ws.service.impl.ProxyListServiceImpl;
import com.daltenix.ws.service.impl.ProxyListUserServiceImpl;
import com.daltenix.ws.service.impl.ProxyUserServiceImpl;
import com.daltenix.ws.service.impl.RecordedMessageServiceImpl;
import com.daltenix.ws.service.impl.RolePermissionServiceImpl;
import com.daltenix.ws.service.impl.ServiceInfoServiceImpl;
import com.daltenix.ws.service.impl.StatusMessageServiceImpl;
import com.daltenix.ws.service.impl.SubjectUserFollowerServiceImpl;
import com.daltenix.ws.service.impl.SubjectUserServiceImpl;
import com.daltenix.ws.service.impl.TopicServiceImpl;
import com.daltenix.ws.service.impl.TweetDelegateServiceImpl;
import com.daltenix.ws.service.impl.TwitterAppCardServiceImpl;
import com.daltenix.ws.service.impl.TwitterGalleryCardServiceImpl;
import com.daltenix.ws.service.impl.TwitterPhotoCardServiceImpl;
import com.daltenix.ws.service.impl.TwitterPlayerCardServiceImpl;
import com.daltenix.ws.service.impl.TwitterProductCardServiceImpl;
import com.daltenix.ws.service.impl.TwitterSummaryCardServiceImpl;
import com.daltenix.ws.service.impl.TwitterUserFriendServiceImpl;
import com.daltenix.ws.service.impl.UserAuthStateServiceImpl;
import com.daltenix.ws.service.impl.UserMentionServiceImpl;
import com.daltenix.ws.service.impl.UserPasswordServiceImpl;
import com.daltenix.ws.service.impl.UserResourcePermissionServiceImpl;
import com.daltenix.ws.service.impl.UserResourceProhibitionServiceImpl;
import com.daltenix.ws.service.impl.UserRetweetServiceImpl;
import com.daltenix.ws.service.impl.UserRoleServiceImpl;
import com.daltenix.ws.service.impl.UserServiceImpl;
import com.daltenix.ws.service.impl.UserSettingServiceImpl;
import com.daltenix.ws.service.impl.UserTweetServiceImpl;
import com.daltenix.ws.service.impl.UserVitalInfoServiceImpl;

import java.util.logging.Logger;

/**
 * Declared final with a private constructor, so it serves only as a holder of static accessors and
 * can be neither subclassed nor instantiated.
 */
public final class ServiceManager
{
    private static final Logger log = Logger.getLogger(ServiceManager.class.getName());

    // Static members
    private static ApiConsumerService apiConsumerService = null;
    /**
     * Every service field starts null and is assigned only by its matching getter, so null here
     * means that service has not been requested since the class was loaded.
     */
    private static UserService userService = null;
    private static UserPasswordService userPasswordService = null;
    private static ExternalUserAuthService externalUserAuthService = null;
    private static UserAuthStateService userAuthStateService = null;
    private static UserResourcePermissionService userResourcePermissionService = null;
    private static UserResourceProhibitionService userResourceProhibitionService = null;
    private static RolePermissionService rolePermissionService = null;
    private static UserRoleService userRoleService = null;
    private static AppClientService appClientService = null;
    private static UserSettingService userSettingService = null;
    private static TwitterSummaryCardService twitterSummaryCardService = null;
    private static TwitterPhotoCardService twitterPhotoCardService = null;
    private static TwitterGalleryCardService twitterGalleryCardService = null;
    private static TwitterAppCardService twitterAppCardService = null;
    private static TwitterPlayerCardService twitterPlayerCardService = null;
    private static TwitterProductCardService twitterProductCardService = null;
    private static TopicService topicService = null;
    private static SubjectUserService subjectUserService = null;
    private static ProminentUserService prominentUserService = null;
    private static FollowerUserService followerUserService = null;
    private static SubjectUserFollowerService subjectUserFollowerService = null;
    private static ProminentUserFollowerService prominentUserFollowerService = null;
    private static AutoFriendService autoFriendService = null;
    private static TwitterUserFriendService twitterUserFriendService = null;
    private static ProxyUserService proxyUserService = null;
    private static HeadlessUserService headlessUserService = null;
    private static DelegateUserService delegateUserService = null;
    private static ProxyListService proxyListService = null;
    private static ProxyListUserService proxyListUserService = null;
    private static TweetDelegateService tweetDelegateService = null;
    private static RecordedMessageService recordedMessageService = null;
    private static AutoTweetService autoTweetService = null;
    private static PromoCampaignService promoCampaignService = null;
    private static ChainTweetService chainTweetService = null;
    private static StatusMessageService statusMessageService = null;
    private static LongMessageService longMessageService = null;
    private static UserTweetService userTweetService = null;
    private static UserRetweetService userRetweetService = null;
    private static UserMentionService userMentionService = null;
    private static UserVitalInfoService userVitalInfoService = null;
    private static DailyVitalTallyService dailyVitalTallyService = null;
    private static ServiceInfoService serviceInfoService = null;

    /**
     * Kept apart from the block above but handled the same way: it stays null until
     * getFiveTenService first runs.
     */
    private static FiveTenService fiveTenService = null;



    // Each getter lazily creates its service on first use and reuses it afterwards.
    private ServiceManager() {}

    /**
     * Returns the stored ApiConsumerService; the first call stores a new ApiConsumerServiceImpl,
     * and later calls hand back that stored object instead of constructing another.
     */
    public static ApiConsumerService getApiConsumerService()
    {
        // This null check is the only guard. No method in this class ever sets a field back to
        // null, so once a store succeeds every later call skips construction.
        if(apiConsumerService == null) {
            apiConsumerService = new ApiConsumerServiceImpl();
        }
        return apiConsumerService;
    }

    /**
     * Callers receive the UserService interface type and never see UserServiceImpl, so changing
     * the class built on the next line changes it for every caller of this getter.
     */
    public static UserService getUserService()
    {
        if(userService == null) {
            userService = new UserServiceImpl();
        }
        return userService;
    }

    /**
     * The implementation's constructor runs on the first call rather than at startup, so any setup
     * cost it has falls on whichever caller asks first.
     */
    public static UserPasswordService getUserPasswordService()
    {
        if(userPasswordService == null) {
            userPasswordService = new UserPasswordServiceImpl();
        }
        return userPasswordService;
    }

    /**
     * If the ExternalUserAuthServiceImpl constructor throws, the assignment never happens and the
     * field stays null. The exception reaches the caller, and the next call simply tries
     * construction again.
     */
    public static ExternalUserAuthService getExternalUserAuthService()
    {
        if(externalUserAuthService == null) {
            externalUserAuthService = new ExternalUserAuthServiceImpl();
        }
        return externalUserAuthService;
    }

    /**
     * Requesting the auth-state service creates only this one object. The user and password
     * services stay null until their own getters are called.
     */
    public static UserAuthStateService getUserAuthStateService()
    {
        if(userAuthStateService == null) {
            userAuthStateService = new UserAuthStateServiceImpl();
        }
        return userAuthStateService;
    }

    /**
     * Permission and prohibition services sit in separate fields, so creating one of them leaves
     * the other untouched until its own getter runs.
     */
    public static UserResourcePermissionService getUserResourcePermissionService()
    {
        if(userResourcePermissionService == null) {
            userResourcePermissionService = new UserResourcePermissionServiceImpl();
        }
        return userResourcePermissionService;
    }

    /**
     * Same pattern as the permission getter above; the returned object is typed as
     * UserResourceProhibitionService, so callers depend only on that interface.
     */
    public static UserResourceProhibitionService getUserResourceProhibitionService()
    {
        if(userResourceProhibitionService == null) {
            userResourceProhibitionService = new UserResourceProhibitionServiceImpl();
        }
        return userResourceProhibitionService;
    }

    /**
     * Returns the shared RolePermissionService, building a RolePermissionServiceImpl only when the
     * field is still null.
     */
    public static RolePermissionService getRolePermissionService()
    {
        if(rolePermissionService == null) {
            rolePermissionService = new RolePermissionServiceImpl();
        }
        return rolePermissionService;
    }

    /**
     * Returns the shared UserRoleService; the UserRoleServiceImpl is created lazily on the first
     * request and reused afterwards.
     */
    public static UserRoleService getUserRoleService()
    {
        if(userRoleService == null) {
            userRoleService = new UserRoleServiceImpl();
        }
        return userRoleService;
    }

    /**
     * Returns the shared AppClientService, constructing an AppClientServiceImpl the first time the
     * field is found null.
     */
    public static AppClientService getAppClientService()
    {
        if(appClientService == null) {
            appClientService = new AppClientServiceImpl();
        }
        return appClientService;
    }

    /**
     * Returns the shared UserSettingService; a UserSettingServiceImpl is built only on first use.
     */
    public static UserSettingService getUserSettingService()
    {
        if(userSettingService == null) {
            userSettingService = new UserSettingServiceImpl();
        }
        return userSettingService;
    }

    /**
     * This and the five card getters that follow each keep their own instance, so asking for one
     * card service builds only that service and not the others.
     */
    public static TwitterSummaryCardService getTwitterSummaryCardService()
    {
        if(twitterSummaryCardService == null) {
            twitterSummaryCardService = new TwitterSummaryCardServiceImpl();
        }
        return twitterSummaryCardService;
    }

    /**
     * Returns the shared TwitterPhotoCardService, built as a TwitterPhotoCardServiceImpl on the
     * first call.
     */
    public static TwitterPhotoCardService getTwitterPhotoCardService()
    {
        if(twitterPhotoCardService == null) {
            twitterPhotoCardService = new TwitterPhotoCardServiceImpl();
        }
        return twitterPhotoCardService;
    }

    /**
     * Returns the shared TwitterGalleryCardService, built as a TwitterGalleryCardServiceImpl on
     * the first call.
     */
    public static TwitterGalleryCardService getTwitterGalleryCardService()
    {
        if(twitterGalleryCardService == null) {
            twitterGalleryCardService = new TwitterGalleryCardServiceImpl();
        }
        return twitterGalleryCardService;
    }

    /**
     * Returns the shared TwitterAppCardService, built as a TwitterAppCardServiceImpl on the first
     * call.
     */
    public static TwitterAppCardService getTwitterAppCardService()
    {
        if(twitterAppCardService == null) {
            twitterAppCardService = new TwitterAppCardServiceImpl();
        }
        return twitterAppCardService;
    }

    /**
     * Returns the shared TwitterPlayerCardService, built as a TwitterPlayerCardServiceImpl on the
     * first call.
     */
    public static TwitterPlayerCardService getTwitterPlayerCardService()
    {
        if(twitterPlayerCardService == null) {
            twitterPlayerCardService = new TwitterPlayerCardServiceImpl();
        }
        return twitterPlayerCardService;
    }

    /**
     * Returns the shared TwitterProductCardService, the last of the card getters, built as a
     * TwitterProductCardServiceImpl on the first call.
     */
    public static TwitterProductCardService getTwitterProductCardService()
    {
        if(twitterProductCardService == null) {
            twitterProductCardService = new TwitterProductCardServiceImpl();
        }
        return twitterProductCardService;
    }

    /**
     * Returns the shared TopicService; the TopicServiceImpl is created on the first call and
     * reused by later ones.
     */
    public static TopicService getTopicService()
    {
        if(topicService == null) {
            topicService = new TopicServiceImpl();
        }
        return topicService;
    }

    /**
     * Returns the shared SubjectUserService; the SubjectUserServiceImpl is constructed only when
     * the field is still null.
     */
    public static SubjectUserService getSubjectUserService()
    {
        if(subjectUserService == null) {
            subjectUserService = new SubjectUserServiceImpl();
        }
        return subjectUserService;
    }

    /**
     * Returns the shared ProminentUserService, created lazily as a ProminentUserServiceImpl.
     */
    public static ProminentUserService getProminentUserService()
    {
        if(prominentUserService == null) {
            prominentUserService = new ProminentUserServiceImpl();
        }
        return prominentUserService;
    }

    /**
     * Returns the shared FollowerUserService, created lazily as a FollowerUserServiceImpl.
     */
    public static FollowerUserService getFollowerUserService()
    {
        if(followerUserService == null) {
            followerUserService = new FollowerUserServiceImpl();
        }
        return followerUserService;
    }

    /**
     * The subject-user-follower service has its own field, separate from the subject-user and
     * follower-user services, so calling this getter does not create either of those.
     */
    public static SubjectUserFollowerService getSubjectUserFollowerService()
    {
        if(subjectUserFollowerService == null) {
            subjectUserFollowerService = new SubjectUserFollowerServiceImpl();
        }
        return subjectUserFollowerService;
    }

    /**
     * Returns the shared ProminentUserFollowerService, built on first request as a
     * ProminentUserFollowerServiceImpl.
     */
    public static ProminentUserFollowerService getProminentUserFollowerService()
    {
        if(prominentUserFollowerService == null) {
            prominentUserFollowerService = new ProminentUserFollowerServiceImpl();
        }
        return prominentUserFollowerService;
    }

    /**
     * Returns the shared AutoFriendService, constructing an AutoFriendServiceImpl on the first
     * call.
     */
    public static AutoFriendService getAutoFriendService()
    {
        if(autoFriendService == null) {
            autoFriendService = new AutoFriendServiceImpl();
        }
        return autoFriendService;
    }

    /**
     * Returns the shared TwitterUserFriendService, constructing a TwitterUserFriendServiceImpl on
     * the first call.
     */
    public static TwitterUserFriendService getTwitterUserFriendService()
    {
        if(twitterUserFriendService == null) {
            twitterUserFriendService = new TwitterUserFriendServiceImpl();
        }
        return twitterUserFriendService;
    }

    /**
     * Returns the shared ProxyUserService; a ProxyUserServiceImpl is created only when none has
     * been stored yet.
     */
    public static ProxyUserService getProxyUserService()
    {
        if(proxyUserService == null) {
            proxyUserService = new ProxyUserServiceImpl();
        }
        return proxyUserService;
    }

    /**
     * Returns the shared HeadlessUserService; a HeadlessUserServiceImpl is created only when none
     * has been stored yet.
     */
    public static HeadlessUserService getHeadlessUserService()
    {
        if(headlessUserService == null) {
            headlessUserService = new HeadlessUserServiceImpl();
        }
        return headlessUserService;
    }

    /**
     * Returns the shared DelegateUserService; a DelegateUserServiceImpl is created only when none
     * has been stored yet.
     */
    public static DelegateUserService getDelegateUserService()
    {
        if(delegateUserService == null) {
            delegateUserService = new DelegateUserServiceImpl();
        }
        return delegateUserService;
    }

    /**
     * The proxy-list and proxy-list-user services are cached independently, so each getter builds
     * only its own implementation.
     */
    public static ProxyListService getProxyListService()
    {
        if(proxyListService == null) {
            proxyListService = new ProxyListServiceImpl();
        }
        return proxyListService;
    }

    /**
     * Returns the shared ProxyListUserService, created as a ProxyListUserServiceImpl on first use.
     */
    public static ProxyListUserService getProxyListUserService()
    {
        if(proxyListUserService == null) {
            proxyListUserService = new ProxyListUserServiceImpl();
        }
        return proxyListUserService;
    }

    /**
     * Returns the shared TweetDelegateService, created as a TweetDelegateServiceImpl on first use.
     */
    public static TweetDelegateService getTweetDelegateService()
    {
        if(tweetDelegateService == null) {
            tweetDelegateService = new TweetDelegateServiceImpl();
        }
        return tweetDelegateService;
    }

    /**
     * Returns the shared RecordedMessageService, created as a RecordedMessageServiceImpl on first
     * use.
     */
    public static RecordedMessageService getRecordedMessageService()
    {
        if(recordedMessageService == null) {
            recordedMessageService = new RecordedMessageServiceImpl();
        }
        return recordedMessageService;
    }

    /**
     * Returns the shared AutoTweetService, created as an AutoTweetServiceImpl on first use.
     */
    public static AutoTweetService getAutoTweetService()
    {
        if(autoTweetService == null) {
            autoTweetService = new AutoTweetServiceImpl();
        }
        return autoTweetService;
    }

    /**
     * Returns the shared PromoCampaignService, created as a PromoCampaignServiceImpl on first use.
     */
    public static PromoCampaignService getPromoCampaignService()
    {
        if(promoCampaignService == null) {
            promoCampaignService = new PromoCampaignServiceImpl();
        }
        return promoCampaignService;
    }

    /**
     * Returns the shared ChainTweetService, created as a ChainTweetServiceImpl on first use.
     */
    public static ChainTweetService getChainTweetService()
    {
        if(chainTweetService == null) {
            chainTweetService = new ChainTweetServiceImpl();
        }
        return chainTweetService;
    }

    /**
     * Returns the shared StatusMessageService. The first call builds a StatusMessageServiceImpl,
     * and every later call returns that same stored object.
     */
    public static StatusMessageService getStatusMessageService()
    {
        if(statusMessageService == null) {
            statusMessageService = new StatusMessageServiceImpl();
        }
        return statusMessageService;
    }

    /**
     * Returns the shared LongMessageService, created as a LongMessageServiceImpl on first use.
     */
    public static LongMessageService getLongMessageService()
    {
        if(longMessageService == null) {
            longMessageService = new LongMessageServiceImpl();
        }
        return longMessageService;
    }

    /**
     * Returns the shared UserTweetService; the field is assigned only here, so this getter is the
     * single place that instance comes from.
     */
    public static UserTweetService getUserTweetService()
    {
        if(userTweetService == null) {
            userTweetService = new UserTweetServiceImpl();
        }
        return userTweetService;
    }

    /**
     * Returns the shared UserRetweetService, created as a UserRetweetServiceImpl on first use.
     */
    public static UserRetweetService getUserRetweetService()
    {
        if(userRetweetService == null) {
            userRetweetService = new UserRetweetServiceImpl();
        }
        return userRetweetService;
    }

    /**
     * Returns the shared UserMentionService, created as a UserMentionServiceImpl on first use.
     */
    public static UserMentionService getUserMentionService()
    {
        if(userMentionService == null) {
            userMentionService = new UserMentionServiceImpl();
        }
        return userMentionService;
    }

    /**
     * Returns the shared UserVitalInfoService, created as a UserVitalInfoServiceImpl on first use.
     */
    public static UserVitalInfoService getUserVitalInfoService()
    {
        if(userVitalInfoService == null) {
            userVitalInfoService = new UserVitalInfoServiceImpl();
        }
        return userVitalInfoService;
    }

    /**
     * Returns the shared DailyVitalTallyService, created as a DailyVitalTallyServiceImpl on first
     * use.
     */
    public static DailyVitalTallyService getDailyVitalTallyService()
    {
        if(dailyVitalTallyService == null) {
            dailyVitalTallyService = new DailyVitalTallyServiceImpl();
        }
        return dailyVitalTallyService;
    }

    /**
     * Returns the shared ServiceInfoService, created as a ServiceInfoServiceImpl on first use.
     */
    public static ServiceInfoService getServiceInfoService()
    {
        if(serviceInfoService == null) {
            serviceInfoService = new ServiceInfoServiceImpl();
        }
        return serviceInfoService;
    }

    /**
     * Returns the shared FiveTenService, creating a FiveTenServiceImpl on the first call in the
     * same way as the getters above.
     */
    public static FiveTenService getFiveTenService()
    {
        if(fiveTenService == null) {
            fiveTenService = new FiveTenServiceImpl();
        }
        return fiveTenService;
    }


}
