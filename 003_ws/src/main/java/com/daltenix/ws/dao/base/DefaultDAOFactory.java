package com.daltenix.ws.dao.base;

import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.dao.TopicDAO;

import java.util.logging.Logger;

// Default DAO factory: hands out the JDO DAOs on the App Engine datastore.
public class DefaultDAOFactory extends DAOFactory
{
    private static final Logger log = Logger.getLogger(DefaultDAOFactory.class.getName());

    private DefaultDAOFactory()
    {
    }

    // Initialization-on-demand holder.
    private static final class DefaultDAOFactoryHolder
    {
        private static final DefaultDAOFactory INSTANCE = new DefaultDAOFactory();
    }

    // Singleton method
    public static DefaultDAOFactory getInstance()
    {
        return DefaultDAOFactoryHolder.INSTANCE;
    }

    @Override
    public TopicDAO getTopicDAO()
    {
        return new DefaultTopicDAO();
    }

}
