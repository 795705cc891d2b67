/*
 * Wraps each DAO of another DAOFactory in a matching Mock decorator, and serves as one shared
 * DAOFactory instance. Callers take the instance from getInstance, set the factory to wrap with
 * setDecoratedDAOFactory, and only then ask for DAOs. Before that the decorated factory is null,
 * so every get...DAO call throws NullPointerException. Each get...DAO call asks the decorated
 * factory for its DAO at that moment and wraps it in a fresh anonymous subclass of the abstract
 * Mock class. The decorated factory reference is the only state, and every caller of the single
 * instance shares it.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.dao.ApiConsumerDAO;
import com.daltenix.ws.dao.AppClientDAO;
import com.daltenix.ws.dao.AutoFriendDAO;
import com.daltenix.ws.dao.AutoTweetDAO;
import com.daltenix.ws.dao.ChainTweetDAO;
import com.daltenix.ws.dao.DAOFactory;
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
import com.daltenix.ws.dao.UserAuthStateDAO;
import com.daltenix.ws.dao.UserDAO;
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

// Hands out mock DAOs that wrap the DAOs of the decorated factory.
public class MockDAOFactory extends DAOFactory
{
    private static final Logger log = Logger.getLogger(MockDAOFactory.class.getName());

    /**
     * Factory whose DAOs get wrapped. It is null right after construction through getInstance, and
     * it is read again on every get...DAO call rather than cached.
     */
    private DAOFactory decoratedDAOFactory;
    
    /**
     * Used only by the holder, so the shared instance always starts with no decorated factory.
     */
    private MockDAOFactory()
    {
        this(null);
    }
    /**
     * Private like the no-arg constructor, so no code outside this class can build a second
     * factory with its own decorated target.
     */
    private MockDAOFactory(DAOFactory decoratedDAOFactory)
    {
        this.decoratedDAOFactory = decoratedDAOFactory;
    }

    // Initialization on demand holder.
    private static class MockDAOFactoryHolder
    {
        private final static MockDAOFactory INSTANCE = new MockDAOFactory(); 
    }

    /**
     * Returns the same object on every call, so a setDecoratedDAOFactory call by any caller
     * changes what all callers get afterwards.
     */
    public static MockDAOFactory getInstance()
    {
        return MockDAOFactoryHolder.INSTANCE;
    }


    /**
     * May return null if no factory has been set yet.
     */
    public DAOFactory getDecoratedDAOFactory()
    {
        return decoratedDAOFactory;
    }

    /**
     * Affects only later get...DAO calls. Wrappers already handed out keep the DAO they were built
     * around, because each one captured that DAO in its constructor. The argument is not checked,
     * so passing null brings back the NullPointerException on later getters.
     */
    public void setDecoratedDAOFactory(DAOFactory decoratedDAOFactory)
    {
        this.decoratedDAOFactory = decoratedDAOFactory;
    }


    @Override
    public ApiConsumerDAO getApiConsumerDAO()
    {
        // The Mock classes are abstract, so the trailing {} is needed to create an empty anonymous
        // subclass that can be instantiated. The result behaves exactly like its abstract parent.
        ApiConsumerDAO dao = new MockApiConsumerDAO(decoratedDAOFactory.getApiConsumerDAO()) {};
        return dao;
    }

    @Override
    public UserDAO getUserDAO()
    {
        // Each call builds a new wrapper, so two calls return different objects and a comparison
        // with == between them is false.
        UserDAO dao = new MockUserDAO(decoratedDAOFactory.getUserDAO()) {};
        return dao;
    }

    @Override
    public UserPasswordDAO getUserPasswordDAO()
    {
        // The decorated factory's own getter is also called every time, so any work it does per
        // call is repeated for each wrapper handed out.
        UserPasswordDAO dao = new MockUserPasswordDAO(decoratedDAOFactory.getUserPasswordDAO()) {};
        return dao;
    }

    @Override
    public ExternalUserAuthDAO getExternalUserAuthDAO()
    {
        // The decorated factory's result is passed to the wrapper unchecked.
        ExternalUserAuthDAO dao = new MockExternalUserAuthDAO(decoratedDAOFactory.getExternalUserAuthDAO()) {};
        return dao;
    }

    @Override
    public UserAuthStateDAO getUserAuthStateDAO()
    {
        UserAuthStateDAO dao = new MockUserAuthStateDAO(decoratedDAOFactory.getUserAuthStateDAO()) {};
        return dao;
    }

    @Override
    public UserResourcePermissionDAO getUserResourcePermissionDAO()
    {
        UserResourcePermissionDAO dao = new MockUserResourcePermissionDAO(decoratedDAOFactory.getUserResourcePermissionDAO()) {};
        return dao;
    }

    @Override
    public UserResourceProhibitionDAO getUserResourceProhibitionDAO()
    {
        UserResourceProhibitionDAO dao = new MockUserResourceProhibitionDAO(decoratedDAOFactory.getUserResourceProhibitionDAO()) {};
        return dao;
    }

    @Override
    public RolePermissionDAO getRolePermissionDAO()
    {
        RolePermissionDAO dao = new MockRolePermissionDAO(decoratedDAOFactory.getRolePermissionDAO()) {};
        return dao;
    }

    @Override
    public UserRoleDAO getUserRoleDAO()
    {
        UserRoleDAO dao = new MockUserRoleDAO(decoratedDAOFactory.getUserRoleDAO()) {};
        return dao;
    }

    @Override
    public AppClientDAO getAppClientDAO()
    {
        AppClientDAO dao = new MockAppClientDAO(decoratedDAOFactory.getAppClientDAO()) {};
        return dao;
    }

    @Override
    public UserSettingDAO getUserSettingDAO()
    {
        UserSettingDAO dao = new MockUserSettingDAO(decoratedDAOFactory.getUserSettingDAO()) {};
        return dao;
    }

    @Override
    public TwitterSummaryCardDAO getTwitterSummaryCardDAO()
    {
        // Each card DAO getter pairs one lookup on the decorated factory with one new wrapper, and
        // keeps no link between them and other getters.
        TwitterSummaryCardDAO dao = new MockTwitterSummaryCardDAO(decoratedDAOFactory.getTwitterSummaryCardDAO()) {};
        return dao;
    }

    @Override
    public TwitterPhotoCardDAO getTwitterPhotoCardDAO()
    {
        TwitterPhotoCardDAO dao = new MockTwitterPhotoCardDAO(decoratedDAOFactory.getTwitterPhotoCardDAO()) {};
        return dao;
    }

    @Override
    public TwitterGalleryCardDAO getTwitterGalleryCardDAO()
    {
        TwitterGalleryCardDAO dao = new MockTwitterGalleryCardDAO(decoratedDAOFactory.getTwitterGalleryCardDAO()) {};
        return dao;
    }

    @Override
    public TwitterAppCardDAO getTwitterAppCardDAO()
    {
        TwitterAppCardDAO dao = new MockTwitterAppCardDAO(decoratedDAOFactory.getTwitterAppCardDAO()) {};
        return dao;
    }

    @Override
    public TwitterPlayerCardDAO getTwitterPlayerCardDAO()
    {
        TwitterPlayerCardDAO dao = new MockTwitterPlayerCardDAO(decoratedDAOFactory.getTwitterPlayerCardDAO()) {};
        return dao;
    }

    @Override
    public TwitterProductCardDAO getTwitterProductCardDAO()
    {
        TwitterProductCardDAO dao = new MockTwitterProductCardDAO(decoratedDAOFactory.getTwitterProductCardDAO()) {};
        return dao;
    }

    @Override
    public TopicDAO getTopicDAO()
    {
        TopicDAO dao = new MockTopicDAO(decoratedDAOFactory.getTopicDAO()) {};
        return dao;
    }

    @Override
    public SubjectUserDAO getSubjectUserDAO()
    {
        SubjectUserDAO dao = new MockSubjectUserDAO(decoratedDAOFactory.getSubjectUserDAO()) {};
        return dao;
    }

    @Override
    public ProminentUserDAO getProminentUserDAO()
    {
        ProminentUserDAO dao = new MockProminentUserDAO(decoratedDAOFactory.getProminentUserDAO()) {};
        return dao;
    }

    @Override
    public FollowerUserDAO getFollowerUserDAO()
    {
        FollowerUserDAO dao = new MockFollowerUserDAO(decoratedDAOFactory.getFollowerUserDAO()) {};
        return dao;
    }

    @Override
    public SubjectUserFollowerDAO getSubjectUserFollowerDAO()
    {
        // If the decorated factory throws here, the exception propagates and no wrapper is built.
        SubjectUserFollowerDAO dao = new MockSubjectUserFollowerDAO(decoratedDAOFactory.getSubjectUserFollowerDAO()) {};
        return dao;
    }

    @Override
    public ProminentUserFollowerDAO getProminentUserFollowerDAO()
    {
        ProminentUserFollowerDAO dao = new MockProminentUserFollowerDAO(decoratedDAOFactory.getProminentUserFollowerDAO()) {};
        return dao;
    }

    @Override
    public AutoFriendDAO getAutoFriendDAO()
    {
        AutoFriendDAO dao = new MockAutoFriendDAO(decoratedDAOFactory.getAutoFriendDAO()) {};
        return dao;
    }

    @Override
    public TwitterUserFriendDAO getTwitterUserFriendDAO()
    {
        TwitterUserFriendDAO dao = new MockTwitterUserFriendDAO(decoratedDAOFactory.getTwitterUserFriendDAO()) {};
        return dao;
    }

    @Override
    public ProxyUserDAO getProxyUserDAO()
    {
        ProxyUserDAO dao = new MockProxyUserDAO(decoratedDAOFactory.getProxyUserDAO()) {};
        return dao;
    }

    @Override
    public HeadlessUserDAO getHeadlessUserDAO()
    {
        HeadlessUserDAO dao = new MockHeadlessUserDAO(decoratedDAOFactory.getHeadlessUserDAO()) {};
        return dao;
    }

    @Override
    public DelegateUserDAO getDelegateUserDAO()
    {
        // MockDelegateUserDAO forwards each call to the DAO passed in here. The wrapper therefore
        // behaves like the decorated factory's DelegateUserDAO.
        DelegateUserDAO dao = new MockDelegateUserDAO(decoratedDAOFactory.getDelegateUserDAO()) {};
        return dao;
    }

    @Override
    public ProxyListDAO getProxyListDAO()
    {
        ProxyListDAO dao = new MockProxyListDAO(decoratedDAOFactory.getProxyListDAO()) {};
        return dao;
    }

    @Override
    public ProxyListUserDAO getProxyListUserDAO()
    {
        ProxyListUserDAO dao = new MockProxyListUserDAO(decoratedDAOFactory.getProxyListUserDAO()) {};
        return dao;
    }

    @Override
    public TweetDelegateDAO getTweetDelegateDAO()
    {
        TweetDelegateDAO dao = new MockTweetDelegateDAO(decoratedDAOFactory.getTweetDelegateDAO()) {};
        return dao;
    }

    @Override
    public RecordedMessageDAO getRecordedMessageDAO()
    {
        RecordedMessageDAO dao = new MockRecordedMessageDAO(decoratedDAOFactory.getRecordedMessageDAO()) {};
        return dao;
    }

    @Override
    public AutoTweetDAO getAutoTweetDAO()
    {
        AutoTweetDAO dao = new MockAutoTweetDAO(decoratedDAOFactory.getAutoTweetDAO()) {};
        return dao;
    }

    @Override
    public PromoCampaignDAO getPromoCampaignDAO()
    {
        PromoCampaignDAO dao = new MockPromoCampaignDAO(decoratedDAOFactory.getPromoCampaignDAO()) {};
        return dao;
    }

    @Override
    public ChainTweetDAO getChainTweetDAO()
    {
        ChainTweetDAO dao = new MockChainTweetDAO(decoratedDAOFactory.getChainTweetDAO()) {};
        return dao;
    }

    @Override
    public StatusMessageDAO getStatusMessageDAO()
    {
        StatusMessageDAO dao = new MockStatusMessageDAO(decoratedDAOFactory.getStatusMessageDAO()) {};
        return dao;
    }

    @Override
    public LongMessageDAO getLongMessageDAO()
    {
        // Nothing is cached between calls, so a setDecoratedDAOFactory call made in between
        // changes which DAO the next wrapper holds.
        LongMessageDAO dao = new MockLongMessageDAO(decoratedDAOFactory.getLongMessageDAO()) {};
        return dao;
    }


    @Override
    public UserTweetDAO getUserTweetDAO()
    {
        UserTweetDAO dao = new MockUserTweetDAO(decoratedDAOFactory.getUserTweetDAO()) {};
        return dao;
    }

    @Override
    public UserRetweetDAO getUserRetweetDAO()
    {
        UserRetweetDAO dao = new MockUserRetweetDAO(decoratedDAOFactory.getUserRetweetDAO()) {};
        return dao;
    }

    @Override
    public UserMentionDAO getUserMentionDAO()
    {
        UserMentionDAO dao = new MockUserMentionDAO(decoratedDAOFactory.getUserMentionDAO()) {};
        return dao;
    }

    @Override
    public UserVitalInfoDAO getUserVitalInfoDAO()
    {
        UserVitalInfoDAO dao = new MockUserVitalInfoDAO(decoratedDAOFactory.getUserVitalInfoDAO()) {};
        return dao;
    }

    @Override
    public DailyVitalTallyDAO getDailyVitalTallyDAO()
    {
        // MockDailyVitalTallyDAO forwards each call to the DAO fetched here. A null from the
        // decorated factory shows up only at the first method call on the wrapper, as a
        // NullPointerException.
        DailyVitalTallyDAO dao = new MockDailyVitalTallyDAO(decoratedDAOFactory.getDailyVitalTallyDAO()) {};
        return dao;
    }


    @Override
    public ServiceInfoDAO getServiceInfoDAO()
    {
        ServiceInfoDAO dao = new MockServiceInfoDAO(decoratedDAOFactory.getServiceInfoDAO()) {};
        return dao;
    }

    @Override
    public FiveTenDAO getFiveTenDAO()
    {
        // Like every getter above, this throws NullPointerException while getDecoratedDAOFactory()
        // still returns null.
        FiveTenDAO dao = new MockFiveTenDAO(decoratedDAOFactory.getFiveTenDAO()) {};
        return dao;
    }

}
