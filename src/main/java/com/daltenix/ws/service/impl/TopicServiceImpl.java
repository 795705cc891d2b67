/*
 * Serves topic reads, searches, counts and writes by handing each request to the topic DAO, which
 * is looked up through DAOFactoryManager on every call. Whole-object reads wrap each returned
 * TopicDataObject in a TopicBean, so callers receive beans rather than the persistence objects.
 * Topic-list reads turn a null DAO result into an empty list, while key lists, single reads and
 * counts pass null back unchanged. Writes first turn any Topic into a TopicDataObject: an existing
 * data object is reused, a TopicBean is converted, and any other implementation is copied field by
 * field. Shorter overloads fill their missing arguments with null and call the longest version,
 * and no state is kept apart from the logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.Topic;
import com.daltenix.ws.bean.TopicBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.TopicDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.TopicService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TopicServiceImpl implements TopicService
{
    private static final Logger log = Logger.getLogger(TopicServiceImpl.class.getName());

    /**
     * The factory is fetched again on every use instead of being held in a field, so each DAO call
     * goes to whatever DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }
    
    // Topic related methods.
    @Override
    public Topic getTopic(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The guid reaches the DAO unchecked, and a missing topic is reported as null with a
        // warning rather than as an exception.
        TopicDataObject dataObj = getDAOFactory().getTopicDAO().getTopic(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TopicDataObject for guid = " + guid);
            return null;
        }
        TopicBean bean = new TopicBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getTopic(String guid, String field) throws BaseException
    {       
        // Returns the raw value of a single named field instead of a bean. The topic is looked up
        // before the field name is tested, so a null field throws a NullPointerException only when
        // the topic exists. Names must match exactly, so "Name" returns null. A null result can
        // therefore mean a missing topic, an unknown field or a field that is itself null, and
        // callers cannot tell these apart.
        TopicDataObject dataObj = getDAOFactory().getTopicDAO().getTopic(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TopicDataObject for guid = " + guid);
            return null;
        }
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("description")) {
            return dataObj.getDescription();
        } else if(field.equals("category")) {
            return dataObj.getCategory();
        } else if(field.equals("hashtags")) {
            return dataObj.getHashtags();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // Unknown field name.
            return null;
        }
    }

    @Override
    public List<Topic> getTopics(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<Topic> list = new ArrayList<Topic>();
        // The guid list is passed on unchanged, so the DAO decides the size and order of the
        // result; each data object is then wrapped in the same order.
        List<TopicDataObject> dataObjs = getDAOFactory().getTopicDAO().getTopics(guids);
        // A null from the DAO is logged and the empty list is returned, so callers never receive
        // null from this method.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TopicDataObject list.");
        } else {
            Iterator<TopicDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TopicDataObject dataObj = it.next();
                list.add(new TopicBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<Topic> getAllTopics() throws BaseException
    {
        // Null ordering, offset and count leave their handling to the DAO.
        return getAllTopics(null, null, null);
    }

    @Override
    public List<Topic> getAllTopics(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTopics(ordering, offset, count, null);
    }

    @Override
    public List<Topic> getAllTopics(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {        
        if(log.isLoggable(Level.FINER)) log.finer("getAllTopics(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<Topic> list = new ArrayList<Topic>();
        // The ordering, offset, count and cursor are passed to the DAO as given; this method only
        // adapts the result.
        List<TopicDataObject> dataObjs = getDAOFactory().getTopicDAO().getAllTopics(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TopicDataObject list.");
        } else {
            Iterator<TopicDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TopicDataObject dataObj = it.next();
                list.add(new TopicBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllTopicKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTopicKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTopicKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {        
        if(log.isLoggable(Level.FINER)) log.finer(" getAllTopicKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike getAllTopics, a null key list is returned to the caller as null after the
        // warning, not replaced by an empty list.
        List<String> keys =  getDAOFactory().getTopicDAO().getAllTopicKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve Topic key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<Topic> findTopics(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The four-argument form leaves grouping, unique, offset, count and cursor null.
        return findTopics(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<Topic> findTopics(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTopics(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<Topic> findTopics(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TopicServiceImpl.findTopics(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<Topic> list = new ArrayList<Topic>();
        // The filter and its params and values go to the DAO unchanged. The null handling and bean
        // wrapping match getAllTopics, so a failed or empty search both come back as an empty
        // list.
        List<TopicDataObject> dataObjs = getDAOFactory().getTopicDAO().findTopics(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find topics for the given criterion.");
        } else {
            Iterator<TopicDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TopicDataObject dataObj = it.next();
                list.add(new TopicBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findTopicKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTopicKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTopicKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TopicServiceImpl.findTopicKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As with getAllTopicKeys, a null result is logged and then returned as null.
        List<String> keys =  getDAOFactory().getTopicDAO().findTopicKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find Topic keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {       
        // The values list is not logged, so only the filter text and its parameter declaration
        // show in the log.
        if(log.isLoggable(Level.FINE)) log.fine("TopicServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's Long is returned as is, including null.
        Long count =  getDAOFactory().getTopicDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createTopic(String name, String description, String category, List<String> hashtags, String status) throws BaseException
    {
        // The guid is left null, so the DAO assigns it, and the guid returned is whatever
        // createTopic(Topic) gets back from the DAO.
        TopicDataObject dataObj = new TopicDataObject(null, name, description, category, hashtags, status);
        return createTopic(dataObj);
    }

    @Override
    public String createTopic(Topic topic) throws BaseException
    {
        log.finer("BEGIN");
       
        // A null topic is rejected with BadRequestException before any DAO access. A null guid is
        // allowed here, unlike in update and delete.
        if(topic == null) {
            log.log(Level.INFO, "Param topic is null!");
            throw new BadRequestException("Param topic object is null!");
        }
        TopicDataObject dataObj = null;
        // The TopicDataObject test comes first, so a caller that passes a data object hands its
        // own instance to the DAO rather than a copy. Any other Topic implementation is rebuilt
        // from its six getters, guid included.
        if(topic instanceof TopicDataObject) {
            dataObj = (TopicDataObject) topic;
        } else if (topic instanceof TopicBean) {
            dataObj = ((TopicBean) topic).toDataObject();
        } else {
            dataObj = new TopicDataObject(topic.getGuid(), topic.getName(), topic.getDescription(), topic.getCategory(), topic.getHashtags(), topic.getStatus());
        }
        // The guid returned is the one reported by the DAO, not the one on the input object.
        String guid = getDAOFactory().getTopicDAO().createTopic(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);  
        return guid;
    }

    @Override
    public Boolean updateTopic(String guid, String name, String description, String category, List<String> hashtags, String status) throws BaseException
    {
        // All six values are wrapped, so null arguments reach the DAO as null fields rather than
        // being skipped.
        TopicDataObject dataObj = new TopicDataObject(guid, name, description, category, hashtags, status);
        return updateTopic(dataObj);
    }

    @Override
    public Boolean updateTopic(Topic topic) throws BaseException
    {
        log.finer("BEGIN");
    
        // An update needs a guid to identify the stored topic, so a topic without one is rejected
        // as a bad request before conversion.
        if(topic == null || topic.getGuid() == null) {
            log.log(Level.INFO, "Param topic or its guid is null!");
            throw new BadRequestException("Param topic object or its guid is null!");
        }
        TopicDataObject dataObj = null;
        // The same three-way conversion as in createTopic; the order of the instanceof tests
        // decides whether the caller's instance or a copy is passed on.
        if(topic instanceof TopicDataObject) {
            dataObj = (TopicDataObject) topic;
        } else if (topic instanceof TopicBean) {
            dataObj = ((TopicBean) topic).toDataObject();
        } else {
            dataObj = new TopicDataObject(topic.getGuid(), topic.getName(), topic.getDescription(), topic.getCategory(), topic.getHashtags(), topic.getStatus());
        }
        // The DAO's Boolean is returned unchanged, so null is possible as well as true or false.
        Boolean suc = getDAOFactory().getTopicDAO().updateTopic(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);  
        return suc;
    }

    @Override
    public Boolean deleteTopic(String guid) throws BaseException
    {
        log.finer("BEGIN");
    
        // A null guid fails fast with BadRequestException; any other value, including an empty
        // string, goes to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getTopicDAO().deleteTopic(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);  
        return suc;
    }

    @Override
    public Boolean deleteTopic(Topic topic) throws BaseException
    {
        log.finer("BEGIN");
    
        // The same guid check as in updateTopic applies here, even though only deletion follows.
        if(topic == null || topic.getGuid() == null) {
            log.log(Level.INFO, "Param topic or its guid is null!");
            throw new BadRequestException("Param topic object or its guid is null!");
        }
        // The whole topic is converted and passed to the DAO's object-based delete, rather than
        // only its guid being handed to deleteTopic(String).
        TopicDataObject dataObj = null;
        if(topic instanceof TopicDataObject) {
            dataObj = (TopicDataObject) topic;
        } else if (topic instanceof TopicBean) {
            dataObj = ((TopicBean) topic).toDataObject();
        } else {
            dataObj = new TopicDataObject(topic.getGuid(), topic.getName(), topic.getDescription(), topic.getCategory(), topic.getHashtags(), topic.getStatus());
        }
        Boolean suc = getDAOFactory().getTopicDAO().deleteTopic(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);  
        return suc;
    }

    @Override
    public Long deleteTopics(String filter, String params, List<String> values) throws BaseException
    {       
        log.finer("BEGIN");

        // The filter, params and values are interpreted by the DAO as in getCount, and the Long it
        // reports is returned as is.
        Long count = getDAOFactory().getTopicDAO().deleteTopics(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);  
        return count;
    }

}
