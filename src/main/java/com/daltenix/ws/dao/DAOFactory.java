/*
 * Abstract factory with one abstract getter per DAO interface, forty-four in all. A concrete
 * subclass decides how each DAO is built and whether instances are reused. Callers depend only on
 * the returned interfaces. Because every getter is abstract, adding an entity means adding a
 * getter here and implementing it in each concrete subclass, or that subclass will no longer
 * compile.
 */
package com.daltenix.ws.dao;

/**
 * Abstract factory of the DAOs, one getter per entity.
 */
public abstract class DAOFactory
{
    /**
     * Each getter's return type is an interface, so swapping the storage behind a subclass needs
     * no change in callers.
     */
    public abstract ApiConsumerDAO getApiConsumerDAO();
    public abstract UserDAO getUserDAO();
    public abstract UserPasswordDAO getUserPasswordDAO();
    public abstract ExternalUserAuthDAO getExternalUserAuthDAO();
    public abstract UserAuthStateDAO getUserAuthStateDAO();
    public abstract UserResourcePermissionDAO getUserResourcePermissionDAO();
    public abstract UserResourceProhibitionDAO getUserResourceProhibitionDAO();
    public abstract RolePermissionDAO getRolePermissionDAO();
    public abstract UserRoleDAO getUserRoleDAO();
    public abstract AppClientDAO getAppClientDAO();
    public abstract UserSettingDAO getUserSettingDAO();
    /**
     * The six Twitter card getters each return the DAO for a single card type, e.g.
     * getTwitterAppCardDAO returns a TwitterAppCardDAO.
     */
    public abstract TwitterSummaryCardDAO getTwitterSummaryCardDAO();
    public abstract TwitterPhotoCardDAO getTwitterPhotoCardDAO();
    public abstract TwitterGalleryCardDAO getTwitterGalleryCardDAO();
    /**
     * Its interface offers guid lookup, cursor paging, filtered find, count, and single or bulk
     * delete.
     */
    public abstract TwitterAppCardDAO getTwitterAppCardDAO();
    public abstract TwitterPlayerCardDAO getTwitterPlayerCardDAO();
    public abstract TwitterProductCardDAO getTwitterProductCardDAO();
    public abstract TopicDAO getTopicDAO();
    public abstract SubjectUserDAO getSubjectUserDAO();
    public abstract ProminentUserDAO getProminentUserDAO();
    public abstract FollowerUserDAO getFollowerUserDAO();
    public abstract SubjectUserFollowerDAO getSubjectUserFollowerDAO();
    public abstract ProminentUserFollowerDAO getProminentUserFollowerDAO();
    public abstract AutoFriendDAO getAutoFriendDAO();
    public abstract TwitterUserFriendDAO getTwitterUserFriendDAO();
    public abstract ProxyUserDAO getProxyUserDAO();
    public abstract HeadlessUserDAO getHeadlessUserDAO();
    public abstract DelegateUserDAO getDelegateUserDAO();
    public abstract ProxyListDAO getProxyListDAO();
    public abstract ProxyListUserDAO getProxyListUserDAO();
    public abstract TweetDelegateDAO getTweetDelegateDAO();
    public abstract RecordedMessageDAO getRecordedMessageDAO();
    public abstract AutoTweetDAO getAutoTweetDAO();
    public abstract PromoCampaignDAO getPromoCampaignDAO();
    public abstract ChainTweetDAO getChainTweetDAO();
    public abstract StatusMessageDAO getStatusMessageDAO();
    public abstract LongMessageDAO getLongMessageDAO();
    public abstract UserTweetDAO getUserTweetDAO();
    public abstract UserRetweetDAO getUserRetweetDAO();
    public abstract UserMentionDAO getUserMentionDAO();
    public abstract UserVitalInfoDAO getUserVitalInfoDAO();
    public abstract DailyVitalTallyDAO getDailyVitalTallyDAO();
    public abstract ServiceInfoDAO getServiceInfoDAO();
    public abstract FiveTenDAO getFiveTenDAO();
}
