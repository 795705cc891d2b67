/*
 * Supplies the program's DAO implementations through one shared factory object. Callers obtain the
 * factory from getInstance and then ask it for the DAO they need. Each getter overrides a
 * DAOFactory method, so code written against DAOFactory receives these Default implementations
 * when handed this factory. Every getter builds a new DAO on each call rather than caching one, so
 * two calls never return the same object. Instance creation happens lazily through a nested holder
 * class, and the factory itself keeps no fields beyond a static logger.
 */
package com.daltenix.ws.dao.base;

import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.dao.ApiConsumerDAO;
import com.daltenix.ws.dao.AppClientDAO;
import com.daltenix.ws.dao.AutoFriendDAO;
import com.daltenix.ws.dao.AutoTweetDAO;
import com.daltenix.ws.dao.ChainTweetDAO;
import com.daltenix.ws.dao.DailyVitalTallyDAO;
import com.daltenix.ws.dao.DelegateUserDAO;
import com.daltenix.ws.dao.ExternalUserAuthDAO;
import com.daltenix.ws.dao.FiveTenDAO;
import com.daltenix.ws.dao.FollowerUserDAO;
import com.daltenix.ws.dao.HeadlessUserDAO;
import com.daltenix.ws.dao.LongMessageDAO;
import com.daltenix.ws.dao.ProminentUserDAO;
import com.daltenix.ws.dao.ProminentUserFollowerDAO;
import com.daltenix.ws.dao.PromoCampaignDAO;
import com.daltenix.ws.dao.ProxyListDAO;
import com.daltenix.ws.dao.ProxyListUserDAO;
import com.daltenix.ws.dao.ProxyUserDAO;
import com.daltenix.ws.dao.RecordedMessageDAO;
import com.daltenix.ws.dao.RolePermissionDAO;
import com.daltenix.ws.dao.ServiceInfoDAO;
import com.daltenix.ws.dao.StatusMessageDAO;
import com.daltenix.ws.dao.SubjectUserDAO;
import com.daltenix.ws.dao.SubjectUserFollowerDAO;
import com.daltenix.ws.dao.TopicDAO;
import com.daltenix.ws.dao.TweetDelegateDAO;
import com.daltenix.ws.dao.TwitterAppCardDAO;
import com.daltenix.ws.dao.TwitterGalleryCardDAO;
import com.daltenix.ws.dao.TwitterPhotoCardDAO;
import com.daltenix.ws.dao.TwitterPlayerCardDAO;
import com.daltenix.ws.dao.TwitterProductCardDAO;
import com.daltenix.ws.dao.TwitterSummaryCardDAO;
import com.daltenix.ws.dao.TwitterUserFriendDAO;
import com.daltenix.ws.dao.UserDAO;
import com.daltenix.ws.dao.UserAuthStateDAO;
import com.daltenix.ws.dao.UserMentionDAO;
import com.daltenix.ws.dao.UserPasswordDAO;
import com.daltenix.ws.dao.UserResourcePermissionDAO;
import com.daltenix.ws.dao.UserResourceProhibitionDAO;
import com.daltenix.ws.dao.UserRetweetDAO;
import com.daltenix.ws.dao.UserRoleDAO;
import com.daltenix.ws.dao.UserSettingDAO;
import com.daltenix.ws.dao.UserTweetDAO;
import com.daltenix.ws.dao.UserVitalInfoDAO;

import java.util.logging.Logger;

// Default DAO factory: hands out the JDO DAOs on the App Engine datastore.
public class DefaultDAOFactory extends DAOFactory
{
    private static final Logger log = Logger.getLogger(DefaultDAOFactory.class.getName());

    /**
     * Private, so code outside the class cannot create a second factory with new; getInstance is
     * the only way in.
     */
    private DefaultDAOFactory()
    {
    }

    // Initialization-on-demand holder.
    private static final class DefaultDAOFactoryHolder
    {
        /**
         * The JVM initializes this nested class, and so creates INSTANCE, only on the first
         * getInstance call. Class initialization is thread-safe by the language rules, so exactly
         * one factory is built without any explicit locking.
         */
        private static final DefaultDAOFactory INSTANCE = new DefaultDAOFactory();
    }

    // Singleton method
    public static DefaultDAOFactory getInstance()
    {
        // Every call returns that same instance.
        return DefaultDAOFactoryHolder.INSTANCE;
    }

    /**
     * This getter and all those after it follow one pattern: a new Default implementation of the
     * matching DAO interface per call. Callers that want to reuse one DAO must keep the reference
     * themselves.
     */
    @Override
    public ApiConsumerDAO getApiConsumerDAO()
    {
        return new DefaultApiConsumerDAO();
    }

    @Override
    public UserDAO getUserDAO()
    {
        return new DefaultUserDAO();
    }

    @Override
    public UserPasswordDAO getUserPasswordDAO()
    {
        return new DefaultUserPasswordDAO();
    }

    @Override
    public ExternalUserAuthDAO getExternalUserAuthDAO()
    {
        return new DefaultExternalUserAuthDAO();
    }

    @Override
    public UserAuthStateDAO getUserAuthStateDAO()
    {
        return new DefaultUserAuthStateDAO();
    }

    @Override
    public UserResourcePermissionDAO getUserResourcePermissionDAO()
    {
        return new DefaultUserResourcePermissionDAO();
    }

    @Override
    public UserResourceProhibitionDAO getUserResourceProhibitionDAO()
    {
        return new DefaultUserResourceProhibitionDAO();
    }

    @Override
    public RolePermissionDAO getRolePermissionDAO()
    {
        return new DefaultRolePermissionDAO();
    }

    @Override
    public UserRoleDAO getUserRoleDAO()
    {
        return new DefaultUserRoleDAO();
    }

    @Override
    public AppClientDAO getAppClientDAO()
    {
        return new DefaultAppClientDAO();
    }

    @Override
    public UserSettingDAO getUserSettingDAO()
    {
        return new DefaultUserSettingDAO();
    }

    @Override
    public TwitterSummaryCardDAO getTwitterSummaryCardDAO()
    {
        return new DefaultTwitterSummaryCardDAO();
    }

    @Override
    public TwitterPhotoCardDAO getTwitterPhotoCardDAO()
    {
        return new DefaultTwitterPhotoCardDAO();
    }

    @Override
    public TwitterGalleryCardDAO getTwitterGalleryCardDAO()
    {
        return new DefaultTwitterGalleryCardDAO();
    }

    @Override
    public TwitterAppCardDAO getTwitterAppCardDAO()
    {
        return new DefaultTwitterAppCardDAO();
    }

    @Override
    public TwitterPlayerCardDAO getTwitterPlayerCardDAO()
    {
        return new DefaultTwitterPlayerCardDAO();
    }

    @Override
    public TwitterProductCardDAO getTwitterProductCardDAO()
    {
        return new DefaultTwitterProductCardDAO();
    }

    @Override
    public TopicDAO getTopicDAO()
    {
        return new DefaultTopicDAO();
    }

    @Override
    public SubjectUserDAO getSubjectUserDAO()
    {
        return new DefaultSubjectUserDAO();
    }

    @Override
    public ProminentUserDAO getProminentUserDAO()
    {
        return new DefaultProminentUserDAO();
    }

    @Override
    public FollowerUserDAO getFollowerUserDAO()
    {
        return new DefaultFollowerUserDAO();
    }

    @Override
    public SubjectUserFollowerDAO getSubjectUserFollowerDAO()
    {
        return new DefaultSubjectUserFollowerDAO();
    }

    @Override
    public ProminentUserFollowerDAO getProminentUserFollowerDAO()
    {
        return new DefaultProminentUserFollowerDAO();
    }

    @Override
    public AutoFriendDAO getAutoFriendDAO()
    {
        return new DefaultAutoFriendDAO();
    }

    @Override
    public TwitterUserFriendDAO getTwitterUserFriendDAO()
    {
        return new DefaultTwitterUserFriendDAO();
    }

    @Override
    public ProxyUserDAO getProxyUserDAO()
    {
        return new DefaultProxyUserDAO();
    }

    @Override
    public HeadlessUserDAO getHeadlessUserDAO()
    {
        return new DefaultHeadlessUserDAO();
    }

    @Override
    public DelegateUserDAO getDelegateUserDAO()
    {
        return new DefaultDelegateUserDAO();
    }

    @Override
    public ProxyListDAO getProxyListDAO()
    {
        return new DefaultProxyListDAO();
    }

    @Override
    public ProxyListUserDAO getProxyListUserDAO()
    {
        return new DefaultProxyListUserDAO();
    }

    @Override
    public TweetDelegateDAO getTweetDelegateDAO()
    {
        return new DefaultTweetDelegateDAO();
    }

    @Override
    public RecordedMessageDAO getRecordedMessageDAO()
    {
        return new DefaultRecordedMessageDAO();
    }

    @Override
    public AutoTweetDAO getAutoTweetDAO()
    {
        return new DefaultAutoTweetDAO();
    }

    @Override
    public PromoCampaignDAO getPromoCampaignDAO()
    {
        return new DefaultPromoCampaignDAO();
    }

    /**
     * DefaultChainTweetDAO declares only a static logger and opens a fresh persistence manager per
     * operation, so separate instances share no state of their own.
     */
    @Override
    public ChainTweetDAO getChainTweetDAO()
    {
        return new DefaultChainTweetDAO();
    }

    @Override
    public StatusMessageDAO getStatusMessageDAO()
    {
        return new DefaultStatusMessageDAO();
    }

    @Override
    public LongMessageDAO getLongMessageDAO()
    {
        return new DefaultLongMessageDAO();
    }

    @Override
    public UserTweetDAO getUserTweetDAO()
    {
        return new DefaultUserTweetDAO();
    }

    @Override
    public UserRetweetDAO getUserRetweetDAO()
    {
        return new DefaultUserRetweetDAO();
    }

    @Override
    public UserMentionDAO getUserMentionDAO()
    {
        return new DefaultUserMentionDAO();
    }

    @Override
    public UserVitalInfoDAO getUserVitalInfoDAO()
    {
        return new DefaultUserVitalInfoDAO();
    }

    @Override
    public DailyVitalTallyDAO getDailyVitalTallyDAO()
    {
        // DefaultDailyVitalTallyDAO is built the same way as the chain-tweet DAO: a static logger
        // and one persistence manager per operation, so a new instance per call carries no
        // leftover state.
        return new DefaultDailyVitalTallyDAO();
    }

    @Override
    public ServiceInfoDAO getServiceInfoDAO()
    {
        return new DefaultServiceInfoDAO();
    }

    @Override
    public FiveTenDAO getFiveTenDAO()
    {
        return new DefaultFiveTenDAO();
    }

}
