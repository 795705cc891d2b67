package com.daltenix.ws.dao;

/**
 * Abstract factory of the DAOs, one getter per entity.
 */
public abstract class DAOFactory
{
    public abstract TopicDAO getTopicDAO();
}
