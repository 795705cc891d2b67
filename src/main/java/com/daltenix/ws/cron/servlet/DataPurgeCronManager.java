/*
 * Purges old stored records one entity type at a time: the caller names the type, a maximum age in
 * hours and a batch size, and gets back how many records were removed. processDeletion clamps the
 * age and batch size to fixed ranges, then dispatches on the type name to one of the per-type
 * delete methods. Each of those turns the age into a millisecond cutoff from the current clock. It
 * asks that type's service for the keys of records whose createdTime is at or before the cutoff,
 * oldest first, and deletes them one key at a time, counting only deletions the service reports as
 * true. Service implementations are created lazily by private getters and kept on the single
 * shared instance returned by getInstance. Service failures are logged and absorbed, so a count
 * comes back instead of an exception; a null type name is the exception, because the switch in
 * processDeletion throws on it.
 */
package com.daltenix.ws.cron.servlet;

import com.daltenix.ws.BaseException;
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

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds one lazily built service per entity type and the batch-purge methods that use them; the
 * class is final and its constructor private, so getInstance is the only way to reach an instance.
 */
public final class DataPurgeCronManager
{
    /**
     * Shared by all methods: entity names go out at FINER, per-key and whole-batch failures at
     * WARNING with the exception attached, and unknown type names as a plain warning.
     */
    private static final Logger log = Logger.getLogger(DataPurgeCronManager.class.getName());

    /**
     * Batch size processDeletion substitutes when maxCount is zero or negative, so a call with
     * maxCount 0 or -5 runs with 10.
     */
    public static final int DEFAULT_MAX_COUNT = 10;
    /**
     * Upper bound for maxCount in processDeletion: a request of 5000 is cut to 1000, which is then
     * the limit handed to the key lookup.
     */
    public static final int MAXIMUM_MAX_COUNT = 1000;
    /**
     * Age used when deltaHours is zero or negative; it becomes a cutoff 604,800,000 ms (168 ×
     * 3,600,000) before the current time.
     */
    public static final int DEFAULT_DELTA_HOURS = 168;   // 7 days
    /**
     * Largest age processDeletion accepts; 8760 × 3600 = 31,536,000 still fits in an int, so the
     * delete methods' int step deltaHours * 3600 stays in range before the long multiply by 1000L.
     */
    public static final int MAXIMUM_DELTA_HOURS = 8760;  // 1 year

    
    // Business method manager.
    private ApiConsumerService apiConsumerService = null;
    /**
     * Built on first call and cached in the field; deleteApiConsumers calls it once for the key
     * search and again per key, and every call after the first returns the same
     * ApiConsumerServiceImpl.
     */
    private ApiConsumerService getApiConsumerService()
    {
        if(apiConsumerService == null) {
            apiConsumerService = new ApiConsumerServiceImpl();
        }
        return apiConsumerService;
    }

    private UserService userService = null;
    /**
     * Null until deleteUsers first needs it; the UserServiceImpl created here then serves both the
     * key lookup and each per-key deleteUser call.
     */
    private UserService getUserService()
    {
        if(userService == null) {
            userService = new UserServiceImpl();
        }
        return userService;
    }

    private UserPasswordService userPasswordService = null;
    /**
     * Creates UserPasswordServiceImpl only when deleteUserPasswords runs, so a process that never
     * purges this type never constructs it.
     */
    private UserPasswordService getUserPasswordService()
    {
        if(userPasswordService == null) {
            userPasswordService = new UserPasswordServiceImpl();
        }
        return userPasswordService;
    }

    private ExternalUserAuthService externalUserAuthService = null;
    /**
     * Lazily supplies the service deleteExternalUserAuths uses to list and remove keys; the
     * instance lives as long as the singleton.
     */
    private ExternalUserAuthService getExternalUserAuthService()
    {
        if(externalUserAuthService == null) {
            externalUserAuthService = new ExternalUserAuthServiceImpl();
        }
        return externalUserAuthService;
    }

    private UserAuthStateService userAuthStateService = null;
    /**
     * The first call from deleteUserAuthStates constructs UserAuthStateServiceImpl; later runs for
     * that type reuse it instead of building a new one.
     */
    private UserAuthStateService getUserAuthStateService()
    {
        if(userAuthStateService == null) {
            userAuthStateService = new UserAuthStateServiceImpl();
        }
        return userAuthStateService;
    }

    private UserResourcePermissionService userResourcePermissionService = null;
    /**
     * The field stays null until deleteUserResourcePermissions calls this, then holds the one
     * implementation for all its later calls.
     */
    private UserResourcePermissionService getUserResourcePermissionService()
    {
        if(userResourcePermissionService == null) {
            userResourcePermissionService = new UserResourcePermissionServiceImpl();
        }
        return userResourcePermissionService;
    }

    private UserResourceProhibitionService userResourceProhibitionService = null;
    /**
     * Returns the cached UserResourceProhibitionService, constructing it on the first
     * deleteUserResourceProhibitions run.
     */
    private UserResourceProhibitionService getUserResourceProhibitionService()
    {
        if(userResourceProhibitionService == null) {
            userResourceProhibitionService = new UserResourceProhibitionServiceImpl();
        }
        return userResourceProhibitionService;
    }

    private RolePermissionService rolePermissionService = null;
    /**
     * Construction of RolePermissionServiceImpl waits until the first purge of RolePermission
     * records; the result is kept for reuse.
     */
    private RolePermissionService getRolePermissionService()
    {
        if(rolePermissionService == null) {
            rolePermissionService = new RolePermissionServiceImpl();
        }
        return rolePermissionService;
    }

    private UserRoleService userRoleService = null;
    /**
     * Supplies deleteUserRoles with one UserRoleService, created when first asked for and returned
     * unchanged afterwards.
     */
    private UserRoleService getUserRoleService()
    {
        if(userRoleService == null) {
            userRoleService = new UserRoleServiceImpl();
        }
        return userRoleService;
    }

    private AppClientService appClientService = null;
    /**
     * deleteAppClients reaches its service only through this method, so the null check here is
     * what makes an instance exist before the key lookup.
     */
    private AppClientService getAppClientService()
    {
        if(appClientService == null) {
            appClientService = new AppClientServiceImpl();
        }
        return appClientService;
    }

    private UserSettingService userSettingService = null;
    /**
     * Instantiated on demand for deleteUserSettings; the field is never reset, so the first
     * implementation serves every later run.
     */
    private UserSettingService getUserSettingService()
    {
        if(userSettingService == null) {
            userSettingService = new UserSettingServiceImpl();
        }
        return userSettingService;
    }

    private TwitterSummaryCardService twitterSummaryCardService = null;
    /**
     * Lazy accessor for the summary card service used by deleteTwitterSummaryCards; nothing is
     * created if that type is never purged.
     */
    private TwitterSummaryCardService getTwitterSummaryCardService()
    {
        if(twitterSummaryCardService == null) {
            twitterSummaryCardService = new TwitterSummaryCardServiceImpl();
        }
        return twitterSummaryCardService;
    }

    private TwitterPhotoCardService twitterPhotoCardService = null;
    /**
     * Builds TwitterPhotoCardServiceImpl on first use by deleteTwitterPhotoCards and reuses it for
     * both its lookup and delete calls.
     */
    private TwitterPhotoCardService getTwitterPhotoCardService()
    {
        if(twitterPhotoCardService == null) {
            twitterPhotoCardService = new TwitterPhotoCardServiceImpl();
        }
        return twitterPhotoCardService;
    }

    private TwitterGalleryCardService twitterGalleryCardService = null;
    /**
     * Keeps one TwitterGalleryCardService per singleton, created when deleteTwitterGalleryCards
     * first runs.
     */
    private TwitterGalleryCardService getTwitterGalleryCardService()
    {
        if(twitterGalleryCardService == null) {
            twitterGalleryCardService = new TwitterGalleryCardServiceImpl();
        }
        return twitterGalleryCardService;
    }

    private TwitterAppCardService twitterAppCardService = null;
    /**
     * Creates the app card service on demand; a failure while constructing it happens inside
     * deleteTwitterAppCards' outer try and is logged there.
     */
    private TwitterAppCardService getTwitterAppCardService()
    {
        if(twitterAppCardService == null) {
            twitterAppCardService = new TwitterAppCardServiceImpl();
        }
        return twitterAppCardService;
    }

    private TwitterPlayerCardService twitterPlayerCardService = null;
    /**
     * Lazily creates the player card service; deleteTwitterPlayerCards is its only caller in this
     * class.
     */
    private TwitterPlayerCardService getTwitterPlayerCardService()
    {
        if(twitterPlayerCardService == null) {
            twitterPlayerCardService = new TwitterPlayerCardServiceImpl();
        }
        return twitterPlayerCardService;
    }

    private TwitterProductCardService twitterProductCardService = null;
    /**
     * Deferred creation of TwitterProductCardServiceImpl, cached for every later
     * deleteTwitterProductCards call.
     */
    private TwitterProductCardService getTwitterProductCardService()
    {
        if(twitterProductCardService == null) {
            twitterProductCardService = new TwitterProductCardServiceImpl();
        }
        return twitterProductCardService;
    }

    private TopicService topicService = null;
    /**
     * Returns the TopicService that deleteTopics uses, constructing TopicServiceImpl the first
     * time.
     */
    private TopicService getTopicService()
    {
        if(topicService == null) {
            topicService = new TopicServiceImpl();
        }
        return topicService;
    }

    private SubjectUserService subjectUserService = null;
    /**
     * The first deleteSubjectUsers run constructs SubjectUserServiceImpl; subsequent runs get the
     * stored instance.
     */
    private SubjectUserService getSubjectUserService()
    {
        if(subjectUserService == null) {
            subjectUserService = new SubjectUserServiceImpl();
        }
        return subjectUserService;
    }

    private ProminentUserService prominentUserService = null;
    /**
     * Lazy holder for the service that deleteProminentUsers queries and deletes through.
     */
    private ProminentUserService getProminentUserService()
    {
        if(prominentUserService == null) {
            prominentUserService = new ProminentUserServiceImpl();
        }
        return prominentUserService;
    }

    private FollowerUserService followerUserService = null;
    /**
     * Null until first needed by deleteFollowerUsers; afterwards it returns the same
     * FollowerUserServiceImpl on every call.
     */
    private FollowerUserService getFollowerUserService()
    {
        if(followerUserService == null) {
            followerUserService = new FollowerUserServiceImpl();
        }
        return followerUserService;
    }

    private SubjectUserFollowerService subjectUserFollowerService = null;
    /**
     * Creates SubjectUserFollowerServiceImpl on demand for deleteSubjectUserFollowers and keeps it
     * on the singleton.
     */
    private SubjectUserFollowerService getSubjectUserFollowerService()
    {
        if(subjectUserFollowerService == null) {
            subjectUserFollowerService = new SubjectUserFollowerServiceImpl();
        }
        return subjectUserFollowerService;
    }

    private ProminentUserFollowerService prominentUserFollowerService = null;
    /**
     * On first call builds the service behind deleteProminentUserFollowers; each later call is
     * just a field read.
     */
    private ProminentUserFollowerService getProminentUserFollowerService()
    {
        if(prominentUserFollowerService == null) {
            prominentUserFollowerService = new ProminentUserFollowerServiceImpl();
        }
        return prominentUserFollowerService;
    }

    private AutoFriendService autoFriendService = null;
    /**
     * Supplies deleteAutoFriends with its service, created lazily so that a type never purged
     * costs no construction.
     */
    private AutoFriendService getAutoFriendService()
    {
        if(autoFriendService == null) {
            autoFriendService = new AutoFriendServiceImpl();
        }
        return autoFriendService;
    }

    private TwitterUserFriendService twitterUserFriendService = null;
    /**
     * Caches TwitterUserFriendServiceImpl after its first construction for
     * deleteTwitterUserFriends.
     */
    private TwitterUserFriendService getTwitterUserFriendService()
    {
        if(twitterUserFriendService == null) {
            twitterUserFriendService = new TwitterUserFriendServiceImpl();
        }
        return twitterUserFriendService;
    }

    private ProxyUserService proxyUserService = null;
    /**
     * deleteProxyUsers calls this once for the lookup and once per key; only the first call
     * constructs ProxyUserServiceImpl.
     */
    private ProxyUserService getProxyUserService()
    {
        if(proxyUserService == null) {
            proxyUserService = new ProxyUserServiceImpl();
        }
        return proxyUserService;
    }

    private HeadlessUserService headlessUserService = null;
    /**
     * Lazily constructs the HeadlessUserService used by deleteHeadlessUsers and hands back the
     * cached one thereafter.
     */
    private HeadlessUserService getHeadlessUserService()
    {
        if(headlessUserService == null) {
            headlessUserService = new HeadlessUserServiceImpl();
        }
        return headlessUserService;
    }

    private DelegateUserService delegateUserService = null;
    /**
     * Builds DelegateUserServiceImpl the first time deleteDelegateUsers needs it.
     */
    private DelegateUserService getDelegateUserService()
    {
        if(delegateUserService == null) {
            delegateUserService = new DelegateUserServiceImpl();
        }
        return delegateUserService;
    }

    private ProxyListService proxyListService = null;
    /**
     * Returns the ProxyListService for deleteProxyLists, creating it only while the field is still
     * null.
     */
    private ProxyListService getProxyListService()
    {
        if(proxyListService == null) {
            proxyListService = new ProxyListServiceImpl();
        }
        return proxyListService;
    }

    private ProxyListUserService proxyListUserService = null;
    /**
     * On-demand accessor for the service that lists and removes ProxyListUser keys in
     * deleteProxyListUsers.
     */
    private ProxyListUserService getProxyListUserService()
    {
        if(proxyListUserService == null) {
            proxyListUserService = new ProxyListUserServiceImpl();
        }
        return proxyListUserService;
    }

    private TweetDelegateService tweetDelegateService = null;
    /**
     * First use by deleteTweetDelegates creates TweetDelegateServiceImpl; the reference is then
     * reused.
     */
    private TweetDelegateService getTweetDelegateService()
    {
        if(tweetDelegateService == null) {
            tweetDelegateService = new TweetDelegateServiceImpl();
        }
        return tweetDelegateService;
    }

    private RecordedMessageService recordedMessageService = null;
    /**
     * Holds off building RecordedMessageServiceImpl until deleteRecordedMessages runs.
     */
    private RecordedMessageService getRecordedMessageService()
    {
        if(recordedMessageService == null) {
            recordedMessageService = new RecordedMessageServiceImpl();
        }
        return recordedMessageService;
    }

    private AutoTweetService autoTweetService = null;
    /**
     * Lazy accessor for deleteAutoTweets; the field keeps the first AutoTweetServiceImpl for the
     * singleton's lifetime.
     */
    private AutoTweetService getAutoTweetService()
    {
        if(autoTweetService == null) {
            autoTweetService = new AutoTweetServiceImpl();
        }
        return autoTweetService;
    }

    private PromoCampaignService promoCampaignService = null;
    /**
     * Creates the PromoCampaignService on the first deletePromoCampaigns call and returns it on
     * every call after.
     */
    private PromoCampaignService getPromoCampaignService()
    {
        if(promoCampaignService == null) {
            promoCampaignService = new PromoCampaignServiceImpl();
        }
        return promoCampaignService;
    }

    private ChainTweetService chainTweetService = null;
    /**
     * Returns the cached ChainTweetService, building it when deleteChainTweets first asks.
     */
    private ChainTweetService getChainTweetService()
    {
        if(chainTweetService == null) {
            chainTweetService = new ChainTweetServiceImpl();
        }
        return chainTweetService;
    }

    private StatusMessageService statusMessageService = null;
    /**
     * Lazily supplies the status message service; deleteStatusMessages is the only code here that
     * asks for it.
     */
    private StatusMessageService getStatusMessageService()
    {
        if(statusMessageService == null) {
            statusMessageService = new StatusMessageServiceImpl();
        }
        return statusMessageService;
    }

    private LongMessageService longMessageService = null;
    /**
     * Constructs LongMessageServiceImpl on the first request from deleteLongMessages and keeps it.
     */
    private LongMessageService getLongMessageService()
    {
        if(longMessageService == null) {
            longMessageService = new LongMessageServiceImpl();
        }
        return longMessageService;
    }

    private UserTweetService userTweetService = null;
    /**
     * Holds the UserTweetService behind deleteUserTweets, created only when that purge first runs.
     */
    private UserTweetService getUserTweetService()
    {
        if(userTweetService == null) {
            userTweetService = new UserTweetServiceImpl();
        }
        return userTweetService;
    }

    private UserRetweetService userRetweetService = null;
    /**
     * Same on-demand creation for deleteUserRetweets; the instance is reused across runs.
     */
    private UserRetweetService getUserRetweetService()
    {
        if(userRetweetService == null) {
            userRetweetService = new UserRetweetServiceImpl();
        }
        return userRetweetService;
    }

    private UserMentionService userMentionService = null;
    /**
     * Builds UserMentionServiceImpl lazily for deleteUserMentions and returns the stored one
     * afterwards.
     */
    private UserMentionService getUserMentionService()
    {
        if(userMentionService == null) {
            userMentionService = new UserMentionServiceImpl();
        }
        return userMentionService;
    }

    private UserVitalInfoService userVitalInfoService = null;
    /**
     * Creates the UserVitalInfoService on demand; deleteUserVitalInfos reaches it through here for
     * both lookup and deletion.
     */
    private UserVitalInfoService getUserVitalInfoService()
    {
        if(userVitalInfoService == null) {
            userVitalInfoService = new UserVitalInfoServiceImpl();
        }
        return userVitalInfoService;
    }

    private DailyVitalTallyService dailyVitalTallyService = null;
    /**
     * Lazy accessor for the service that deleteDailyVitalTallies uses, constructed on its first
     * request.
     */
    private DailyVitalTallyService getDailyVitalTallyService()
    {
        if(dailyVitalTallyService == null) {
            dailyVitalTallyService = new DailyVitalTallyServiceImpl();
        }
        return dailyVitalTallyService;
    }

    private ServiceInfoService serviceInfoService = null;
    /**
     * Returns the ServiceInfoService, constructing ServiceInfoServiceImpl only when
     * deleteServiceInfos first runs.
     */
    private ServiceInfoService getServiceInfoService()
    {
        if(serviceInfoService == null) {
            serviceInfoService = new ServiceInfoServiceImpl();
        }
        return serviceInfoService;
    }

    private FiveTenService fiveTenService = null;
    /**
     * Lazily creates the FiveTenService implementation used by deleteFiveTens and keeps it for
     * reuse.
     */
    private FiveTenService getFiveTenService()
    {
        if(fiveTenService == null) {
            fiveTenService = new FiveTenServiceImpl();
        }
        return fiveTenService;
    }


    // Prevents instantiation.
    private DataPurgeCronManager()
    {
        // Runs once, when the holder class creates INSTANCE; no service is built here, each one is
        // created later by its own getter.
        init();
    }

    private void init()
    {
    }


    // Initialization-on-demand holder.
    private static class RefreshCronManagerHolder
    {
        /**
         * The JVM initializes this holder class, and so builds the single instance, only when
         * getInstance first reads INSTANCE; class initialization makes that creation happen once
         * even with concurrent first callers.
         */
        private static final DataPurgeCronManager INSTANCE = new DataPurgeCronManager();
    }

    // Singleton method
    public static DataPurgeCronManager getInstance()
    {
        // Every call returns the same object, so the cached services are shared by all callers.
        return RefreshCronManagerHolder.INSTANCE;
    }
    
    
    /**
     * Entry point for a purge run: normalizes the age and batch size, then dispatches on the
     * exact, case-sensitive entity name to the matching delete method and returns its count of
     * deleted records. An unknown name logs a warning and returns 0; a null name makes the String
     * switch throw NullPointerException before anything is deleted, since this method has no try.
     */
    public int processDeletion(String entity, int deltaHours, int maxCount)
    {
        // Zero or negative ages fall back to DEFAULT_DELTA_HOURS and anything over the maximum is
        // capped: 0 → 168, 24 stays 24, 10000 → 8760. The parameter is reassigned, so the clamped
        // value is what reaches the delete method.
        if(deltaHours <= 0) {
            deltaHours = DEFAULT_DELTA_HOURS;
        } else if(deltaHours > MAXIMUM_DELTA_HOURS) {
            deltaHours = MAXIMUM_DELTA_HOURS;
        }
        // Same clamping for the batch size: -1 → 10, 50 stays 50, 5000 → 1000.
        if(maxCount <= 0) {
            maxCount = DEFAULT_MAX_COUNT;
        } else if(maxCount > MAXIMUM_MAX_COUNT) {
            maxCount = MAXIMUM_MAX_COUNT;
        }

        // Stays 0 when the default branch runs, so an unsupported name is reported to the caller
        // as nothing deleted.
        int cnt = 0;

        // Deletes up to maxCount entities of the given type created deltaHours ago or before.
        switch(entity) {
            // Each case passes the original entity string through; the delete methods use it only
            // in their FINER log line, not in the query.
            case "ApiConsumer":
                cnt = deleteApiConsumers(entity, deltaHours, maxCount);
                break;
            case "User":
                cnt = deleteUsers(entity, deltaHours, maxCount);
                break;
            case "UserPassword":
                cnt = deleteUserPasswords(entity, deltaHours, maxCount);
                break;
            case "ExternalUserAuth":
                cnt = deleteExternalUserAuths(entity, deltaHours, maxCount);
                break;
            case "UserAuthState":
                cnt = deleteUserAuthStates(entity, deltaHours, maxCount);
                break;
            case "UserResourcePermission":
                cnt = deleteUserResourcePermissions(entity, deltaHours, maxCount);
                break;
            case "UserResourceProhibition":
                cnt = deleteUserResourceProhibitions(entity, deltaHours, maxCount);
                break;
            case "RolePermission":
                cnt = deleteRolePermissions(entity, deltaHours, maxCount);
                break;
            case "UserRole":
                cnt = deleteUserRoles(entity, deltaHours, maxCount);
                break;
            case "AppClient":
                cnt = deleteAppClients(entity, deltaHours, maxCount);
                break;
            case "UserSetting":
                cnt = deleteUserSettings(entity, deltaHours, maxCount);
                break;
            case "TwitterSummaryCard":
                cnt = deleteTwitterSummaryCards(entity, deltaHours, maxCount);
                break;
            case "TwitterPhotoCard":
                cnt = deleteTwitterPhotoCards(entity, deltaHours, maxCount);
                break;
            case "TwitterGalleryCard":
                cnt = deleteTwitterGalleryCards(entity, deltaHours, maxCount);
                break;
            case "TwitterAppCard":
                cnt = deleteTwitterAppCards(entity, deltaHours, maxCount);
                break;
            case "TwitterPlayerCard":
                cnt = deleteTwitterPlayerCards(entity, deltaHours, maxCount);
                break;
            case "TwitterProductCard":
                cnt = deleteTwitterProductCards(entity, deltaHours, maxCount);
                break;
            case "Topic":
                cnt = deleteTopics(entity, deltaHours, maxCount);
                break;
            case "SubjectUser":
                cnt = deleteSubjectUsers(entity, deltaHours, maxCount);
                break;
            case "ProminentUser":
                cnt = deleteProminentUsers(entity, deltaHours, maxCount);
                break;
            case "FollowerUser":
                cnt = deleteFollowerUsers(entity, deltaHours, maxCount);
                break;
            case "SubjectUserFollower":
                cnt = deleteSubjectUserFollowers(entity, deltaHours, maxCount);
                break;
            case "ProminentUserFollower":
                cnt = deleteProminentUserFollowers(entity, deltaHours, maxCount);
                break;
            case "AutoFriend":
                cnt = deleteAutoFriends(entity, deltaHours, maxCount);
                break;
            case "TwitterUserFriend":
                cnt = deleteTwitterUserFriends(entity, deltaHours, maxCount);
                break;
            case "ProxyUser":
                cnt = deleteProxyUsers(entity, deltaHours, maxCount);
                break;
            case "HeadlessUser":
                cnt = deleteHeadlessUsers(entity, deltaHours, maxCount);
                break;
            case "DelegateUser":
                cnt = deleteDelegateUsers(entity, deltaHours, maxCount);
                break;
            case "ProxyList":
                cnt = deleteProxyLists(entity, deltaHours, maxCount);
                break;
            case "ProxyListUser":
                cnt = deleteProxyListUsers(entity, deltaHours, maxCount);
                break;
            case "TweetDelegate":
                cnt = deleteTweetDelegates(entity, deltaHours, maxCount);
                break;
            case "RecordedMessage":
                cnt = deleteRecordedMessages(entity, deltaHours, maxCount);
                break;
            case "AutoTweet":
                cnt = deleteAutoTweets(entity, deltaHours, maxCount);
                break;
            case "PromoCampaign":
                cnt = deletePromoCampaigns(entity, deltaHours, maxCount);
                break;
            case "ChainTweet":
                cnt = deleteChainTweets(entity, deltaHours, maxCount);
                break;
            case "StatusMessage":
                cnt = deleteStatusMessages(entity, deltaHours, maxCount);
                break;
            case "LongMessage":
                cnt = deleteLongMessages(entity, deltaHours, maxCount);
                break;
            case "UserTweet":
                cnt = deleteUserTweets(entity, deltaHours, maxCount);
                break;
            case "UserRetweet":
                cnt = deleteUserRetweets(entity, deltaHours, maxCount);
                break;
            case "UserMention":
                cnt = deleteUserMentions(entity, deltaHours, maxCount);
                break;
            case "UserVitalInfo":
                cnt = deleteUserVitalInfos(entity, deltaHours, maxCount);
                break;
            // The label is singular while the method uses the plural form Tallies; callers must
            // send the label text, not anything derived from the method name.
            case "DailyVitalTally":
                cnt = deleteDailyVitalTallies(entity, deltaHours, maxCount);
                break;
            case "ServiceInfo":
                cnt = deleteServiceInfos(entity, deltaHours, maxCount);
                break;
            case "FiveTen":
                cnt = deleteFiveTens(entity, deltaHours, maxCount);
                break;
            // Reached for any name not matched above, including a wrong-case spelling such as
            // "user"; nothing is deleted and no exception is thrown.
            default:
                log.warning("Unsupported entity type for bulk deletion: " + entity);
            }

        return cnt;
    }


    /**
     * Deletes ApiConsumer records whose createdTime is at or before now minus deltaHours, oldest
     * first, and returns how many deletions the service confirmed. Clamping lives only in
     * processDeletion, so direct callers get exactly what they pass; deltaHours * 3600 is an int
     * product and stays in range only up to 596523 hours.
     */
    public int deleteApiConsumers(String entity, int deltaHours, int maxCount)
    {
        // The entity name serves only this trace line; the query below is fixed to ApiConsumer
        // whatever string was passed.
        log.finer("Deleting entities: " + entity);
        // Counts confirmed deletions; it is returned as-is even if a later step throws, so a
        // partial batch still reports its progress.
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            // The hours-to-ms conversion multiplies as int first (deltaHours * 3600) and widens to
            // long only at 1000L; with deltaHours 168 that is 604,800 * 1000 = 604,800,000 ms, so
            // now 1,000,000,000,000 gives cutoff 999,395,200,000.
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            // Inclusive bound: a record created exactly at the cutoff millisecond qualifies. For
            // the cutoff above the filter reads createdTime <= 999395200000.
            String filter = "createdTime <= " + cutoff;
            // Oldest first, so when more records qualify than the batch allows, the oldest are
            // removed and the newer ones remain for a later call.
            String ordering = "createdTime asc";
            // The lookup is what limits the batch: maxCount is its last argument, and the loop
            // below deletes every key it returns without a limit of its own.
            List<String> keys = getApiConsumerService().findApiConsumerKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            // A null or empty result skips the loop and the method returns 0 with no log beyond
            // the FINER line.
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // A false or null result is neither counted nor logged; only Boolean.TRUE
                        // increments cnt.
                        Boolean suc = getApiConsumerService().deleteApiConsumer(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // A BaseException for one key is logged with that key and the loop moves
                        // on, so one bad record does not stop the rest of the batch.
                        log.log(Level.WARNING, "Failed to delete ApiConsumer: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            // Catches failures of the key lookup and any non-BaseException thrown mid-loop; the
            // latter ends the batch early. With 10 keys, 3 confirmed deletions and a runtime
            // exception on the 4th, the method logs and returns 3, and keys 5 to 10 are not
            // attempted.
            log.log(Level.WARNING, "Failed to delete ApiConsumers.", e);
        }
        return cnt;
    }

    /**
     * Purges User records created at or before the cutoff, oldest first, and returns the confirmed
     * count. With deltaHours 24 the cutoff is 24 * 3600 * 1000 = 86,400,000 ms before now; with
     * maxCount 10 the ten oldest qualifying keys are requested.
     */
    public int deleteUsers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getUserService().findUserKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // Each key is deleted in its own call, so a batch of ten keys makes ten
                        // deleteUser calls after the single lookup.
                        Boolean suc = getUserService().deleteUser(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // Logs and continues; the key in the message shows which User the failure
                        // was for.
                        log.log(Level.WARNING, "Failed to delete User: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete Users.", e);
        }
        return cnt;
    }

    /**
     * Same batch purge for UserPassword records. With deltaHours 72 the cutoff is 259,200,000 ms
     * back; 8 confirmed deletions and 2 keys answered false return 8, and the two false keys leave
     * no log line.
     */
    public int deleteUserPasswords(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // Keys come back in ascending createdTime order, so the first deletions hit the oldest
            // UserPassword records.
            List<String> keys = getUserPasswordService().findUserPasswordKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserPasswordService().deleteUserPassword(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserPassword: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete UserPasswords.", e);
        }
        return cnt;
    }

    /**
     * Removes ExternalUserAuth records at least deltaHours old. With deltaHours 1 the cutoff is
     * 3,600,000 ms before now, so anything created in the last hour is kept.
     */
    public int deleteExternalUserAuths(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // An empty list returns 0 without entering the loop or calling the delete method.
            List<String> keys = getExternalUserAuthService().findExternalUserAuthKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getExternalUserAuthService().deleteExternalUserAuth(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // Per-key BaseException: logged, not counted, and the remaining keys are
                        // still processed.
                        log.log(Level.WARNING, "Failed to delete ExternalUserAuth: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete ExternalUserAuths.", e);
        }
        return cnt;
    }

    /**
     * Purges UserAuthState records older than the cutoff, oldest first. deltaHours 12 means a
     * cutoff 43,200,000 ms back; a record created 50,000,000 ms ago qualifies, one created
     * 40,000,000 ms ago does not.
     */
    public int deleteUserAuthStates(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // createdTime is the only condition in the query, and the cutoff appears in it as a
            // plain decimal long.
            List<String> keys = getUserAuthStateService().findUserAuthStateKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserAuthStateService().deleteUserAuthState(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserAuthState: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete UserAuthStates.", e);
        }
        // Returns the confirmed count even when the outer catch fired, since cnt is declared
        // before the try.
        return cnt;
    }

    /**
     * Batch purge of UserResourcePermission records. With the default age of 168 hours and the cap
     * of 1000, one run asks for up to the 1000 oldest records created 604,800,000 ms or more
     * before now.
     */
    public int deleteUserResourcePermissions(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getUserResourcePermissionService().findUserResourcePermissionKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserResourcePermissionService().deleteUserResourcePermission(key);
                        // Boolean.TRUE.equals tolerates a null result from the service, which an
                        // unboxing check such as if(suc) would not.
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserResourcePermission: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            // Also reached when the lookup itself fails, in which case cnt is still 0.
            log.log(Level.WARNING, "Failed to delete UserResourcePermissions.", e);
        }
        return cnt;
    }

    /**
     * Deletes UserResourceProhibition records at or before now minus deltaHours. With deltaHours
     * 48 the cutoff is 172,800,000 ms back; if the lookup returns 4 keys and all deletions are
     * confirmed, the method returns 4.
     */
    public int deleteUserResourceProhibitions(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            // The cutoff is fixed once before the lookup, so the clock moving on while keys are
            // deleted does not widen the selection.
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getUserResourceProhibitionService().findUserResourceProhibitionKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserResourceProhibitionService().deleteUserResourceProhibition(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserResourceProhibition: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete UserResourceProhibitions.", e);
        }
        return cnt;
    }

    /**
     * Purges RolePermission records older than the cutoff, oldest first, one delete call per key.
     * deltaHours 336 gives 1,209,600,000 ms; with maxCount 2 only the two oldest qualifying keys
     * are requested.
     */
    public int deleteRolePermissions(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getRolePermissionService().findRolePermissionKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // Fetches the service again through the getter; the cached instance comes
                        // back, so lookup and deletes use the same object.
                        Boolean suc = getRolePermissionService().deleteRolePermission(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // A RolePermission that failed here still matches the filter if it was not
                        // removed, so a later run with the same age requests it again.
                        log.log(Level.WARNING, "Failed to delete RolePermission: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete RolePermissions.", e);
        }
        return cnt;
    }

    /**
     * Removes UserRole records created at or before the cutoff. With deltaHours 2 the cutoff is
     * 7,200,000 ms back; with 3 keys returned, one delete throwing BaseException and two
     * confirmed, the result is 2.
     */
    public int deleteUserRoles(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // The (long) 0 and the four nulls are the same on every run, so each run queries
            // afresh and the oldest matches come first again.
            List<String> keys = getUserRoleService().findUserRoleKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserRoleService().deleteUserRole(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserRole: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete UserRoles.", e);
        }
        return cnt;
    }

    /**
     * Batch purge for AppClient records. With deltaHours 720 the cutoff is 2,592,000,000 ms back;
     * the int step 720 * 3600 = 2,592,000 is well inside int range before the long multiply.
     */
    public int deleteAppClients(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getAppClientService().findAppClientKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // A true result is counted at once; this code does not check afterwards
                        // that the record is gone.
                        Boolean suc = getAppClientService().deleteAppClient(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete AppClient: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            // Exceptions from constructing the service in its getter also land here, since the
            // getter is called inside the try.
            log.log(Level.WARNING, "Failed to delete AppClients.", e);
        }
        return cnt;
    }

    /**
     * Deletes old UserSetting records in ascending createdTime order. With deltaHours 6 the cutoff
     * is 21,600,000 ms back; if now is 2,000,000,000,000 the filter reads createdTime <=
     * 1999978400000.
     */
    public int deleteUserSettings(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getUserSettingService().findUserSettingKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // This code does not re-read a record's age before deleting it; every key
                        // the lookup returned is deleted by key.
                        Boolean suc = getUserSettingService().deleteUserSetting(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserSetting: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete UserSettings.", e);
        }
        return cnt;
    }

    /**
     * Purges TwitterSummaryCard records at least deltaHours old. At the yearly cap of 8760 hours
     * the cutoff is 31,536,000,000 ms back, so only cards created at least that long before now
     * are candidates.
     */
    public int deleteTwitterSummaryCards(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // Only keys are fetched, not whole cards, and each key is then passed to
            // deleteTwitterSummaryCard.
            List<String> keys = getTwitterSummaryCardService().findTwitterSummaryCardKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getTwitterSummaryCardService().deleteTwitterSummaryCard(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete TwitterSummaryCard: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            // A failure logged here ends the batch; keys not yet reached are left for the next
            // call.
            log.log(Level.WARNING, "Failed to delete TwitterSummaryCards.", e);
        }
        return cnt;
    }

    /**
     * Deletes TwitterPhotoCard records whose createdTime is at or before the cutoff. With
     * deltaHours 100 the cutoff is 360,000,000 ms back; 5 keys, of which 4 are confirmed and 1
     * returns null, give 4.
     */
    public int deleteTwitterPhotoCards(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getTwitterPhotoCardService().findTwitterPhotoCardKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getTwitterPhotoCardService().deleteTwitterPhotoCard(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // A per-card failure is logged at WARNING with the stack trace, then the
                        // next key is tried.
                        log.log(Level.WARNING, "Failed to delete TwitterPhotoCard: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete TwitterPhotoCards.", e);
        }
        return cnt;
    }

    /**
     * Batch purge of TwitterGalleryCard records, oldest first. With deltaHours 1000 the cutoff is
     * 3,600,000,000 ms back, beyond int range; the product is exact only because the last factor
     * is the long 1000L, which makes the final multiply a long one.
     */
    public int deleteTwitterGalleryCards(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getTwitterGalleryCardService().findTwitterGalleryCardKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getTwitterGalleryCardService().deleteTwitterGalleryCard(key);
                        // Counting only TRUE keeps the returned number equal to confirmed
                        // deletions, not to attempts.
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete TwitterGalleryCard: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete TwitterGalleryCards.", e);
        }
        return cnt;
    }

    /**
     * Removes TwitterAppCard records at or before now minus deltaHours. With deltaHours 4380 the
     * cutoff is 15,768,000,000 ms back; the int step 4380 * 3600 = 15,768,000 still fits.
     */
    public int deleteTwitterAppCards(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getTwitterAppCardService().findTwitterAppCardKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            // Null and empty lists are handled alike: the loop is skipped and cnt stays 0.
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getTwitterAppCardService().deleteTwitterAppCard(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete TwitterAppCard: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete TwitterAppCards.", e);
        }
        return cnt;
    }

    /**
     * Deletes TwitterPlayerCard records older than the cutoff, oldest first, and returns the
     * confirmed count. With deltaHours 36 the cutoff is 129,600,000 ms back; a run that confirms 7
     * of 7 keys returns 7.
     */
    public int deleteTwitterPlayerCards(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            // The cutoff is computed once per call, before the lookup; deletions that take time do
            // not move it.
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getTwitterPlayerCardService().findTwitterPlayerCardKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getTwitterPlayerCardService().deleteTwitterPlayerCard(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete TwitterPlayerCard: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete TwitterPlayerCards.", e);
        }
        return cnt;
    }

    /**
     * Batch purge for TwitterProductCard records. With deltaHours 240 the cutoff is 864,000,000 ms
     * back; with maxCount 1000 and a lookup that returns 12 keys, at most 12 deletions are
     * counted.
     */
    public int deleteTwitterProductCards(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getTwitterProductCardService().findTwitterProductCardKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getTwitterProductCardService().deleteTwitterProductCard(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // A failure for one card is logged with its key and the loop goes on to
                        // the next card.
                        log.log(Level.WARNING, "Failed to delete TwitterProductCard: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete TwitterProductCards.", e);
        }
        return cnt;
    }

    /**
     * Deletes Topic records created at or before now minus deltaHours, oldest first. With
     * deltaHours 168 and now 1,700,000,000,000 the cutoff is 1,699,395,200,000, and a topic
     * created at exactly that value is included.
     */
    public int deleteTopics(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getTopicService().findTopicKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // A false result is silent: not counted and not logged.
                        Boolean suc = getTopicService().deleteTopic(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete Topic: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete Topics.", e);
        }
        return cnt;
    }

    /**
     * Removes SubjectUser records older than the cutoff. With deltaHours 3 the cutoff is
     * 10,800,000 ms back; three keys with results TRUE, FALSE, TRUE return 2.
     */
    public int deleteSubjectUsers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // The entity argument plays no part in the query; the SubjectUser service is the one
            // searched here, whatever string was passed.
            List<String> keys = getSubjectUserService().findSubjectUserKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getSubjectUserService().deleteSubjectUser(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete SubjectUser: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete SubjectUsers.", e);
        }
        return cnt;
    }

    /**
     * Batch purge of ProminentUser records by age, oldest first. If deltaHours 0 is passed
     * directly, bypassing processDeletion, the cutoff equals now, so every record created up to
     * this moment qualifies.
     */
    public int deleteProminentUsers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getProminentUserService().findProminentUserKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getProminentUserService().deleteProminentUser(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete ProminentUser: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            // Covers a failed lookup as well as non-BaseException errors during deletion; both are
            // logged at WARNING.
            log.log(Level.WARNING, "Failed to delete ProminentUsers.", e);
        }
        return cnt;
    }

    /**
     * Deletes FollowerUser records created at or before the cutoff. A negative deltaHours passed
     * directly puts the cutoff in the future: -1 gives now + 3,600,000 ms, so every existing
     * record qualifies; processDeletion maps such values to 168.
     */
    public int deleteFollowerUsers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // Ascending createdTime means FollowerUser records are removed in creation order
            // within the batch.
            List<String> keys = getFollowerUserService().findFollowerUserKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getFollowerUserService().deleteFollowerUser(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete FollowerUser: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete FollowerUsers.", e);
        }
        return cnt;
    }

    /**
     * Purges SubjectUserFollower records by age. With deltaHours 18 the cutoff is 64,800,000 ms
     * back; a batch of 10 keys where the 6th throws a runtime exception returns the count
     * confirmed among the first 5.
     */
    public int deleteSubjectUserFollowers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getSubjectUserFollowerService().findSubjectUserFollowerKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getSubjectUserFollowerService().deleteSubjectUserFollower(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // Only BaseException is handled per key; other exception types escape to
                        // the outer catch and stop the loop.
                        log.log(Level.WARNING, "Failed to delete SubjectUserFollower: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete SubjectUserFollowers.", e);
        }
        return cnt;
    }

    /**
     * Removes ProminentUserFollower records at or before now minus deltaHours, oldest first. With
     * deltaHours 96 the cutoff is 345,600,000 ms back; if no record is that old the lookup finds
     * nothing and the method returns 0.
     */
    public int deleteProminentUserFollowers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getProminentUserFollowerService().findProminentUserFollowerKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // Each key is deleted separately, with no single bulk call, so partial
                        // progress is possible and shows up in cnt.
                        Boolean suc = getProminentUserFollowerService().deleteProminentUserFollower(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete ProminentUserFollower: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete ProminentUserFollowers.", e);
        }
        return cnt;
    }

    /**
     * Deletes AutoFriend records whose createdTime is at or before the cutoff. With deltaHours 8
     * the cutoff is 28,800,000 ms back; with maxCount 3 the three oldest qualifying keys are
     * requested.
     */
    public int deleteAutoFriends(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getAutoFriendService().findAutoFriendKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getAutoFriendService().deleteAutoFriend(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // The message names the AutoFriend key, so a failure inside a batch can be
                        // traced to one record.
                        log.log(Level.WARNING, "Failed to delete AutoFriend: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete AutoFriends.", e);
        }
        return cnt;
    }

    /**
     * Batch purge of TwitterUserFriend records, oldest first, returning the confirmed count. With
     * deltaHours 60 the cutoff is 216,000,000 ms back.
     */
    public int deleteTwitterUserFriends(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // The filter is built by string concatenation, so the cutoff reaches the service as a
            // decimal literal such as createdTime <= 1234567890000.
            List<String> keys = getTwitterUserFriendService().findTwitterUserFriendKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getTwitterUserFriendService().deleteTwitterUserFriend(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete TwitterUserFriend: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete TwitterUserFriends.", e);
        }
        return cnt;
    }

    /**
     * Removes ProxyUser records created at or before now minus deltaHours. With deltaHours 30 the
     * cutoff is 108,000,000 ms back; a ProxyUser created 100,000,000 ms ago is kept, one created
     * 110,000,000 ms ago is a candidate.
     */
    public int deleteProxyUsers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getProxyUserService().findProxyUserKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // The result must be exactly Boolean.TRUE to count; null counts as not
                        // deleted.
                        Boolean suc = getProxyUserService().deleteProxyUser(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete ProxyUser: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete ProxyUsers.", e);
        }
        return cnt;
    }

    /**
     * Deletes HeadlessUser records older than the cutoff, oldest first. With deltaHours 200 the
     * cutoff is 720,000,000 ms back; with maxCount 1 each call requests only the single oldest
     * qualifying record.
     */
    public int deleteHeadlessUsers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getHeadlessUserService().findHeadlessUserKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getHeadlessUserService().deleteHeadlessUser(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete HeadlessUser: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            // Whatever was counted before the failure is still returned below.
            log.log(Level.WARNING, "Failed to delete HeadlessUsers.", e);
        }
        return cnt;
    }

    /**
     * Purges DelegateUser records by creation time. With deltaHours 50 the cutoff is 180,000,000
     * ms back; results TRUE, BaseException, TRUE, TRUE return 3, with one WARNING for the failed
     * key.
     */
    public int deleteDelegateUsers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // A null list is treated like an empty one: no deletions and a result of 0.
            List<String> keys = getDelegateUserService().findDelegateUserKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getDelegateUserService().deleteDelegateUser(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete DelegateUser: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete DelegateUsers.", e);
        }
        return cnt;
    }

    /**
     * Removes ProxyList records at or before the cutoff, oldest first. With deltaHours 2000 the
     * cutoff is 7,200,000,000 ms back; 2000 * 3600 = 7,200,000 fits in an int, and the final long
     * multiply keeps the larger value exact.
     */
    public int deleteProxyLists(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getProxyListService().findProxyListKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // Keys are deleted one at a time, so deletion follows the ascending order
                        // of the lookup.
                        Boolean suc = getProxyListService().deleteProxyList(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete ProxyList: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete ProxyLists.", e);
        }
        return cnt;
    }

    /**
     * Batch purge of ProxyListUser records, separate from deleteProxyLists: processDeletion
     * handles one type per call, so each type needs its own call. With deltaHours 90 the cutoff is
     * 324,000,000 ms back.
     */
    public int deleteProxyListUsers(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getProxyListUserService().findProxyListUserKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getProxyListUserService().deleteProxyListUser(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // A per-key failure is logged and skipped; the loop does not retry it.
                        log.log(Level.WARNING, "Failed to delete ProxyListUser: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete ProxyListUsers.", e);
        }
        return cnt;
    }

    /**
     * Deletes TweetDelegate records created at or before now minus deltaHours. With deltaHours 10
     * the cutoff is 36,000,000 ms back; with an empty result the method returns 0 after only the
     * FINER log line.
     */
    public int deleteTweetDelegates(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getTweetDelegateService().findTweetDelegateKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getTweetDelegateService().deleteTweetDelegate(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete TweetDelegate: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            // Logged with the exception, so the cause of an aborted TweetDelegate batch is kept.
            log.log(Level.WARNING, "Failed to delete TweetDelegates.", e);
        }
        return cnt;
    }

    /**
     * Removes RecordedMessage records older than the cutoff, oldest first. With deltaHours 120 the
     * cutoff is 432,000,000 ms back; 10 keys, all confirmed, return 10.
     */
    public int deleteRecordedMessages(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // The lookup returns keys only; this method never loads message contents.
            List<String> keys = getRecordedMessageService().findRecordedMessageKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getRecordedMessageService().deleteRecordedMessage(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete RecordedMessage: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete RecordedMessages.", e);
        }
        return cnt;
    }

    /**
     * Purges AutoTweet records by age and returns the confirmed count. deltaHours 168 with
     * maxCount 10, both defaults, requests the ten oldest AutoTweets created 604,800,000 ms or
     * more before now.
     */
    public int deleteAutoTweets(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getAutoTweetService().findAutoTweetKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // A false result leaves cnt unchanged and the loop continues with the next
                        // key.
                        Boolean suc = getAutoTweetService().deleteAutoTweet(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete AutoTweet: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete AutoTweets.", e);
        }
        return cnt;
    }

    /**
     * Deletes PromoCampaign records whose createdTime is at or before the cutoff. With deltaHours
     * 1440 the cutoff is 5,184,000,000 ms back; 1440 * 3600 = 5,184,000 is computed in int, then
     * widened by the long multiply.
     */
    public int deletePromoCampaigns(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getPromoCampaignService().findPromoCampaignKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getPromoCampaignService().deletePromoCampaign(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // One failing campaign key is logged and deletion continues with the next
                        // key.
                        log.log(Level.WARNING, "Failed to delete PromoCampaign: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete PromoCampaigns.", e);
        }
        return cnt;
    }

    /**
     * Removes ChainTweet records created at or before now minus deltaHours, oldest first. With
     * deltaHours 4 the cutoff is 14,400,000 ms back; if the 1st key throws BaseException and the
     * other 2 are confirmed, 2 is returned.
     */
    public int deleteChainTweets(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // Ascending order means the earliest ChainTweets are the ones taken when more than
            // maxCount qualify.
            List<String> keys = getChainTweetService().findChainTweetKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getChainTweetService().deleteChainTweet(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete ChainTweet: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete ChainTweets.", e);
        }
        return cnt;
    }

    /**
     * Batch purge of StatusMessage records by age. At the cap of 8760 hours the cutoff is
     * 31,536,000,000 ms back; with now 1,600,000,000,000 the filter is createdTime <=
     * 1568464000000.
     */
    public int deleteStatusMessages(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getStatusMessageService().findStatusMessageKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // Counted only on a TRUE result, so the returned number can be lower than
                        // the number of keys looked up.
                        Boolean suc = getStatusMessageService().deleteStatusMessage(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete StatusMessage: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete StatusMessages.", e);
        }
        return cnt;
    }

    /**
     * Deletes LongMessage records older than the cutoff, oldest first. With deltaHours 16 the
     * cutoff is 57,600,000 ms back, taken from the clock once before the lookup and shared by the
     * whole batch.
     */
    public int deleteLongMessages(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getLongMessageService().findLongMessageKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getLongMessageService().deleteLongMessage(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete LongMessage: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            // Any exception other than a per-key BaseException ends up here; the partial count is
            // kept.
            log.log(Level.WARNING, "Failed to delete LongMessages.", e);
        }
        return cnt;
    }

    /**
     * Removes UserTweet records at or before now minus deltaHours. With deltaHours 480 the cutoff
     * is 1,728,000,000 ms back; with maxCount 1000 one call can request up to a thousand keys and
     * makes one delete call per key returned.
     */
    public int deleteUserTweets(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getUserTweetService().findUserTweetKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserTweetService().deleteUserTweet(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // The UserTweet key is part of the warning, which is the only record this
                        // code keeps of a per-key failure.
                        log.log(Level.WARNING, "Failed to delete UserTweet: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete UserTweets.", e);
        }
        return cnt;
    }

    /**
     * Purges UserRetweet records by creation time, oldest first. With deltaHours 5 the cutoff is
     * 18,000,000 ms back; keys returning TRUE, TRUE, null, TRUE give 3.
     */
    public int deleteUserRetweets(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // maxCount, the final argument, bounds how many UserRetweet keys are requested.
            List<String> keys = getUserRetweetService().findUserRetweetKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserRetweetService().deleteUserRetweet(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserRetweet: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete UserRetweets.", e);
        }
        return cnt;
    }

    /**
     * Deletes UserMention records created at or before the cutoff. With deltaHours 20 the cutoff
     * is 72,000,000 ms back; if the lookup fails it is logged and 0 is returned.
     */
    public int deleteUserMentions(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getUserMentionService().findUserMentionKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        // Each deleteUserMention call stands alone; this loop has no rollback, so
                        // a failure on one mention leaves earlier deletions in place.
                        Boolean suc = getUserMentionService().deleteUserMention(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserMention: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete UserMentions.", e);
        }
        return cnt;
    }

    /**
     * Removes UserVitalInfo records older than the cutoff, oldest first. With deltaHours 9 the
     * cutoff is 32,400,000 ms back; with maxCount 4 the four oldest qualifying keys are requested.
     */
    public int deleteUserVitalInfos(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getUserVitalInfoService().findUserVitalInfoKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getUserVitalInfoService().deleteUserVitalInfo(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete UserVitalInfo: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            // Logs once for the whole batch, unlike the per-key warning above.
            log.log(Level.WARNING, "Failed to delete UserVitalInfos.", e);
        }
        return cnt;
    }

    /**
     * Batch purge of DailyVitalTally records by age. With deltaHours 2500 the cutoff is
     * 9,000,000,000 ms back; 2500 * 3600 = 9,000,000 fits in an int before the long multiply.
     */
    public int deleteDailyVitalTallies(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            // Keys are requested in ascending createdTime, so the oldest tallies go first.
            List<String> keys = getDailyVitalTallyService().findDailyVitalTallyKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getDailyVitalTallyService().deleteDailyVitalTally(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete DailyVitalTally: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete DailyVitalTallies.", e);
        }
        return cnt;
    }

    /**
     * Deletes ServiceInfo records at or before now minus deltaHours, oldest first. With deltaHours
     * 7 the cutoff is 25,200,000 ms back; 2 keys, both confirmed, return 2.
     */
    public int deleteServiceInfos(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getServiceInfoService().findServiceInfoKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getServiceInfoService().deleteServiceInfo(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        // A ServiceInfo that fails to delete is logged and not counted; the loop
                        // continues.
                        log.log(Level.WARNING, "Failed to delete ServiceInfo: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete ServiceInfos.", e);
        }
        return cnt;
    }

    /**
     * Removes FiveTen records whose createdTime is at or before the cutoff, oldest first, counting
     * confirmed deletions. With deltaHours 14 the cutoff is 50,400,000 ms back; with 6 keys where
     * the last throws a non-BaseException after 5 confirmations, the outer catch logs and 5 is
     * returned.
     */
    public int deleteFiveTens(String entity, int deltaHours, int maxCount)
    {
        log.finer("Deleting entities: " + entity);
        int cnt = 0;
        try {
            Long now = System.currentTimeMillis();
            Long cutoff = now - deltaHours * 3600 * 1000L;   // msec
            String filter = "createdTime <= " + cutoff;
            String ordering = "createdTime asc";
            List<String> keys = getFiveTenService().findFiveTenKeys(filter, ordering, null, null, null, null, (long) 0, maxCount);
            if(keys != null && ! keys.isEmpty()) {
                for(String key : keys) {
                    try {
                        Boolean suc = getFiveTenService().deleteFiveTen(key);
                        if(Boolean.TRUE.equals(suc)) {
                            ++cnt;
                        }
                    } catch(BaseException e) {
                        log.log(Level.WARNING, "Failed to delete FiveTen: key = " + key, e);
                    }
                }
            }
        } catch(Exception e) {
            log.log(Level.WARNING, "Failed to delete FiveTens.", e);
        }
        // The returned count is the number of TRUE results reached before the method finished or
        // stopped.
        return cnt;
    }

}
