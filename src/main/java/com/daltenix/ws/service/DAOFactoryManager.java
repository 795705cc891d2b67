/*
 * Hands callers the DAO factory by delegating a static call to DefaultDAOFactory.getInstance().
 */
package com.daltenix.ws.service;

import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.dao.base.DefaultDAOFactory;

import java.util.logging.Logger;

// Factory of DAO factory.
public final class DAOFactoryManager
{
    private static final Logger log = Logger.getLogger(DAOFactoryManager.class.getName());

    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private DAOFactoryManager()
    {
    }

    public static DAOFactory getDAOFactory()
    {
        return DefaultDAOFactory.getInstance();
    }

}
