/*
 * Serves subject-user follower records by handing every call to the DAO from DAOFactoryManager and
 * converting between data objects and beans on the way. Reads wrap each returned
 * SubjectUserFollowerDataObject in a SubjectUserFollowerBean. Writes first turn whatever
 * SubjectUserFollower implementation they receive into a data object. Overloads with fewer
 * parameters fill the rest with null and forward to the fullest variant, so ordering, paging and
 * cursor handling happen in the DAO. The only field is the static logger, so instances carry no
 * state between calls.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.SubjectUserFollower;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.bean.SubjectUserFollowerBean;
import com.daltenix.ws.bean.TwitterUserStructBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.SubjectUserFollowerDataObject;
import com.daltenix.ws.data.TwitterUserStructDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.SubjectUserFollowerService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SubjectUserFollowerServiceImpl implements SubjectUserFollowerService
{
   /**
    * Shared by all instances; method entry and exit are traced at FINER, lookup failures are
    * logged at WARNING, and rejected parameters at INFO just before a BadRequestException is
    * thrown.
    */
   private static final Logger log = Logger.getLogger(SubjectUserFollowerServiceImpl.class.getName());

   // Returns DAO Factory instance.
   private static DAOFactory getDAOFactory()
   {
      // The factory is looked up again on every call instead of being held in a field, so each
      // method uses whatever factory the manager returns at that moment.
      return DAOFactoryManager.getDAOFactory();
   }

   // Returns the fully-populated subjectUserFollower bean corresponding to the given guid.
   @Override
   public SubjectUserFollower getSubjectUserFollower(String guid) throws BaseException
   {
      log.finer("BEGIN");

      SubjectUserFollowerDataObject dataObj = getDAOFactory().getSubjectUserFollowerDAO().getSubjectUserFollower(guid);
      // A null from the DAO counts as "not found": it is logged and turned into a null return
      // rather than an exception, so callers must check for null.
      if(dataObj == null) {
          if (log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve SubjectUserFollowerDataObject for guid = " + guid);
          return null;
      }
      // The caller receives a bean wrapping the data object, not the data object itself.
      SubjectUserFollowerBean bean = new SubjectUserFollowerBean(dataObj);
        
      log.finer("END");
      return bean;
   }

   // Returns the value of the given field of the subjectUserFollower, or null for an unknown field.
   @Override
   public Object getSubjectUserFollower(String guid, String field) throws BaseException
   {
      // The whole record is fetched even though only one field is returned, and a missing record
      // gives null before the field name is ever looked at.
      SubjectUserFollowerDataObject dataObj = getDAOFactory().getSubjectUserFollowerDAO().getSubjectUserFollower(guid);
      if(dataObj == null) {
          if (log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve SubjectUserFollowerDataObject for guid = " + guid);
          return null;
      }
      // Field names are matched exactly and case-sensitively: "followStatus" returns
      // getFollowStatus(), while "FollowStatus" or any unknown name falls through to null. A null
      // field throws NullPointerException here, but only when the record exists.
      if(field.equals("guid")) {
         return dataObj.getGuid();
      } else if(field.equals("subjectUser")) {
         return dataObj.getSubjectUser();
      } else if(field.equals("followerUser")) {
         return dataObj.getFollowerUser();
      } else if(field.equals("followStatus")) {
         return dataObj.getFollowStatus();
      } else if(field.equals("createdTime")) {
         return dataObj.getCreatedTime();
      } else if(field.equals("modifiedTime")) {
         return dataObj.getModifiedTime();
      }
      return null;
   }

   // Returns a list of subjectUserFollowers corresponding to a given guids.
   @Override
   public List<SubjectUserFollower> getSubjectUserFollowers(List<String> guids) throws BaseException
   {
      log.finer("BEGIN");

      // The list is created before the DAO call, so a null DAO result gives the caller an empty
      // list rather than null.
      List<SubjectUserFollower> list = new ArrayList<SubjectUserFollower>();
      List<SubjectUserFollowerDataObject> dataObjs = getDAOFactory().getSubjectUserFollowerDAO().getSubjectUserFollowers(guids);
      if(dataObjs == null) {
          log.log(Level.WARNING, "Failed to retrieve SubjectUserFollowerDataObject list.");
      } else {
          // Each data object becomes one bean in the same order, so three data objects from the
          // DAO give three beans in DAO order.
          Iterator<SubjectUserFollowerDataObject> it = dataObjs.iterator();
          while(it.hasNext()) {
              SubjectUserFollowerDataObject dataObj = it.next();
              list.add(new SubjectUserFollowerBean(dataObj));
          }
      }

      log.finer("END");
      return list;
   }

   // Returns the list of all subjectUserFollower bean.
   @Override
   public List<SubjectUserFollower> getAllSubjectUserFollowers() throws BaseException
   {
      // Passes null for ordering, offset and count, and through the next overload also a null
      // cursor.
      return getAllSubjectUserFollowers(null, null, null);
   }

   // Returns the list of all subjectUserFollower bean, ordered and paged.
   @Override
   public List<SubjectUserFollower> getAllSubjectUserFollowers(String ordering, Long offset, Integer count) throws BaseException
   {
      // A null forward cursor makes this the same as the four-argument version without cursor
      // paging from the caller.
      return getAllSubjectUserFollowers(ordering, offset, count, null);  // forwardCursor
   }

   // Returns the list of all subjectUserFollower bean, ordered and paged.
   @Override
   public List<SubjectUserFollower> getAllSubjectUserFollowers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
   {
       if (log.isLoggable(Level.FINER)) log.finer("getAllSubjectUserFollowers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

      List<SubjectUserFollower> list = new ArrayList<SubjectUserFollower>();
      // All four paging arguments go to the DAO unchanged; none is checked or defaulted here.
      List<SubjectUserFollowerDataObject> dataObjs = getDAOFactory().getSubjectUserFollowerDAO().getAllSubjectUserFollowers(ordering, offset, count, forwardCursor);
      if(dataObjs == null) {
          log.log(Level.WARNING, "Failed to retrieve SubjectUserFollowerDataObject list.");
      } else {
          Iterator<SubjectUserFollowerDataObject> it = dataObjs.iterator();
          while(it.hasNext()) {
              SubjectUserFollowerDataObject dataObj = it.next();
              list.add(new SubjectUserFollowerBean(dataObj));
          }
      }

      log.finer("END");
      return list;
   }

   // Returns the list of guids of all subjectUserFollower bean.
   @Override
   public List<String> getAllSubjectUserFollowerKeys(String ordering, Long offset, Integer count) throws BaseException
   {
      return getAllSubjectUserFollowerKeys(ordering, offset, count, null);
   }

   // Returns the list of guids of all subjectUserFollower bean.
   @Override
   public List<String> getAllSubjectUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
   {
       if (log.isLoggable(Level.FINER)) log.finer(" getAllSubjectUserFollowerKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

      // Unlike the bean lists, the key list is returned exactly as the DAO gives it, so a null
      // from the DAO reaches the caller as null after the warning.
      List<String> keys = getDAOFactory().getSubjectUserFollowerDAO().getAllSubjectUserFollowerKeys(ordering, offset, count, forwardCursor);
      if(keys == null) {
          log.log(Level.WARNING, "Failed to retrieve SubjectUserFollower key list.");
      }

      log.finer("END");
      return keys;
   }

   // Finds the list of subjectUserFollower bean corresponding to the given filter criterias.
   @Override
   public List<SubjectUserFollower> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values) throws BaseException
   {
      // Grouping, unique, offset and count are filled with null, and the next overload adds a null
      // cursor.
      return findSubjectUserFollowers(filter, ordering, params, values, null, null, null, null);
   }

   // Finds the list of subjectUserFollower bean corresponding to the given filter criterias.
   @Override
   public List<SubjectUserFollower> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
   {
      return findSubjectUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, null);  // forwardCursor
   }

   // Finds the list of subjectUserFollower bean corresponding to the given filter criterias.
   @Override
   public List<SubjectUserFollower> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
   {
       if (log.isLoggable(Level.FINE)) log.fine("SubjectUserFollowerServiceImpl.findSubjectUserFollowers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

      List<SubjectUserFollower> list = new ArrayList<SubjectUserFollower>();
      // All nine criteria are forwarded unchanged; filter and parameter strings are not parsed or
      // checked in this class.
      List<SubjectUserFollowerDataObject> dataObjs = getDAOFactory().getSubjectUserFollowerDAO().findSubjectUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
      if(dataObjs == null) {
          log.log(Level.WARNING, "Failed to find subjectUserFollowers for the given criterion.");
      } else {
          // A null result has already become an empty list, so only a real DAO list is wrapped
          // bean by bean.
          Iterator<SubjectUserFollowerDataObject> it = dataObjs.iterator();
          while(it.hasNext()) {
              SubjectUserFollowerDataObject dataObj = it.next();
              list.add(new SubjectUserFollowerBean(dataObj));
          }
      }

      log.finer("END");
      return list;
   }

   // Finds the list of guids of subjectUserFollower bean corresponding to the given filter criterias.
   @Override
   public List<String> findSubjectUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
   {
      return findSubjectUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
   }

   // Finds the list of guids of subjectUserFollower bean corresponding to the given filter criterias.
   @Override
   public List<String> findSubjectUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
   {
      if (log.isLoggable(Level.FINE)) log.fine("SubjectUserFollowerServiceImpl.findSubjectUserFollowerKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

      // As with getAllSubjectUserFollowerKeys, a null key list is logged and then returned as
      // null, not replaced by an empty list.
      List<String> keys = getDAOFactory().getSubjectUserFollowerDAO().findSubjectUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
      if(keys == null) {
          log.log(Level.WARNING, "Failed to find SubjectUserFollower keys for the given criterion.");
      }

      log.finer("END");
      return keys;
   }

   // Finds the count of subjectUserFollower bean corresponding to the given filter criterias.
   @Override
   public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
   {
      if (log.isLoggable(Level.FINE)) log.fine("SubjectUserFollowerServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
      // The DAO's count is returned without a null check, so a null from the DAO reaches the
      // caller unchanged.
      Long count = getDAOFactory().getSubjectUserFollowerDAO().getCount(filter, params, values, aggregate);
      log.finer("END");
      return count;
   }

   // Creates a new subjectUserFollower from the given fields.
   @Override
   public String createSubjectUserFollower(String subjectUser, TwitterUserStruct followerUser, String followStatus) throws BaseException
   {
       // A bean converts itself through toDataObject. Any other non-null value is copied through
       // its six getters, because the parameter is already a TwitterUserStruct and the second test
       // then always holds. Only a null followerUser reaches the last branch and stays null.
       TwitterUserStructDataObject followerUserDobj = null;
       if(followerUser instanceof TwitterUserStructBean) {
           followerUserDobj = ((TwitterUserStructBean) followerUser).toDataObject();
       } else if(followerUser instanceof TwitterUserStruct) {
           followerUserDobj = new TwitterUserStructDataObject(followerUser.getUuid(), followerUser.getUser(), followerUser.getUserUsername(), followerUser.getUserId(), followerUser.getUserName(), followerUser.getRole());
       } else {
           followerUserDobj = null;
       }
       // The guid is left null because this is a new record; the guid returned at the end is the
       // one the DAO's create call returns.
       SubjectUserFollowerDataObject dataObj = new SubjectUserFollowerDataObject(null, subjectUser, followerUserDobj, followStatus);
       // Goes through the object overload, so its null check and the type branches below apply
       // here too.
       return createSubjectUserFollower(dataObj);
   }

   // Creates a new subjectUserFollower.
   @Override
   public String createSubjectUserFollower(SubjectUserFollower subjectUserFollower) throws BaseException
   {
      log.finer("BEGIN");

      // Only the object itself must be non-null; a null guid is allowed on create, unlike in
      // update and delete.
      if(subjectUserFollower == null) {
          log.log(Level.INFO, "Param subjectUserFollower is null!");
          throw new BadRequestException("Param subjectUserFollower object is null!");
      }
      SubjectUserFollowerDataObject dataObj = null;
      // The branch order matters: a data object is passed on as the same instance without
      // conversion, a bean converts itself, and only other implementations are rebuilt.
      if(subjectUserFollower instanceof SubjectUserFollowerDataObject) {
         dataObj = (SubjectUserFollowerDataObject) subjectUserFollower;
      } else if(subjectUserFollower instanceof SubjectUserFollowerBean) {
         dataObj = ((SubjectUserFollowerBean) subjectUserFollower).toDataObject();
      } else {
         // Any other implementation is rebuilt from its getters.
         dataObj = new SubjectUserFollowerDataObject(subjectUserFollower.getGuid(), subjectUserFollower.getSubjectUser(), subjectUserFollower.getFollowerUser(), subjectUserFollower.getFollowStatus());
      }
      // The DAO's guid is returned as it is, with no null check in this layer.
      String guid = getDAOFactory().getSubjectUserFollowerDAO().createSubjectUserFollower(dataObj);
      if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
      return guid;
   }

   // Updates an existing subjectUserFollower with the given guid.
   @Override
   public Boolean updateSubjectUserFollower(String guid, String subjectUser, TwitterUserStruct followerUser, String followStatus) throws BaseException
   {
       // Same followerUser conversion as in createSubjectUserFollower: bean through toDataObject,
       // other instances copied field by field, null kept as null.
       TwitterUserStructDataObject followerUserDobj = null;
       if(followerUser instanceof TwitterUserStructBean) {
           followerUserDobj = ((TwitterUserStructBean) followerUser).toDataObject();
       } else if(followerUser instanceof TwitterUserStruct) {
           followerUserDobj = new TwitterUserStructDataObject(followerUser.getUuid(), followerUser.getUser(), followerUser.getUserUsername(), followerUser.getUserId(), followerUser.getUserName(), followerUser.getRole());
       } else {
           followerUserDobj = null;
       }
       // The caller's guid is kept so the update targets that record; a null guid is rejected by
       // the overload it forwards to.
       SubjectUserFollowerDataObject dataObj = new SubjectUserFollowerDataObject(guid, subjectUser, followerUserDobj, followStatus);
       return updateSubjectUserFollower(dataObj);
   }
   
   // Updates an existing subjectUserFollower.
   @Override
   public Boolean updateSubjectUserFollower(SubjectUserFollower subjectUserFollower) throws BaseException
   {
      log.finer("BEGIN");

      // An update needs the guid to find the record. An object whose getGuid() is null throws
      // BadRequestException before the DAO is reached.
      if(subjectUserFollower == null || subjectUserFollower.getGuid() == null) {
          log.log(Level.INFO, "Param subjectUserFollower or its guid is null!");
          throw new BadRequestException("Param subjectUserFollower object or its guid is null!");
      }
      SubjectUserFollowerDataObject dataObj = null;
      if(subjectUserFollower instanceof SubjectUserFollowerDataObject) {
         dataObj = (SubjectUserFollowerDataObject) subjectUserFollower;
      } else if(subjectUserFollower instanceof SubjectUserFollowerBean) {
         dataObj = ((SubjectUserFollowerBean) subjectUserFollower).toDataObject();
      } else {
         // The four-argument constructor copies only guid, subjectUser, followerUser and
         // followStatus; createdTime and modifiedTime are not carried into the rebuilt data
         // object.
         dataObj = new SubjectUserFollowerDataObject(subjectUserFollower.getGuid(), subjectUserFollower.getSubjectUser(), subjectUserFollower.getFollowerUser(), subjectUserFollower.getFollowStatus());
      }
      // The Boolean from the DAO is returned unchanged, including a possible null.
      Boolean suc = getDAOFactory().getSubjectUserFollowerDAO().updateSubjectUserFollower(dataObj);
      if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
      return suc;
   }

   // Deletes an existing subjectUserFollower with the given guid.
   @Override
   public Boolean deleteSubjectUserFollower(String guid) throws BaseException
   {
      log.finer("BEGIN");

      // Only null is rejected; an empty or unknown guid still goes to the DAO, which decides the
      // result.
      if(guid == null) {
          log.log(Level.INFO, "Param guid is null!");
          throw new BadRequestException("Param guid is null!");
      }
      // Deleting by guid alone needs no conversion, unlike the object overload below.
      Boolean suc = getDAOFactory().getSubjectUserFollowerDAO().deleteSubjectUserFollower(guid);
      if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
      return suc;
   }

   // Deletes an existing subjectUserFollower.
   @Override
   public Boolean deleteSubjectUserFollower(SubjectUserFollower subjectUserFollower) throws BaseException
   {
      log.finer("BEGIN");

      // Same rule as update: both the object and its guid must be non-null before any conversion
      // happens.
      if(subjectUserFollower == null || subjectUserFollower.getGuid() == null) {
          log.log(Level.INFO, "Param subjectUserFollower or its guid is null!");
          throw new BadRequestException("Param subjectUserFollower object or its guid is null!");
      }
      SubjectUserFollowerDataObject dataObj = null;
      if(subjectUserFollower instanceof SubjectUserFollowerDataObject) {
          dataObj = (SubjectUserFollowerDataObject) subjectUserFollower;
      } else if(subjectUserFollower instanceof SubjectUserFollowerBean) {
          dataObj = ((SubjectUserFollowerBean) subjectUserFollower).toDataObject();
      } else {
          dataObj = new SubjectUserFollowerDataObject(subjectUserFollower.getGuid(), subjectUserFollower.getSubjectUser(), subjectUserFollower.getFollowerUser(), subjectUserFollower.getFollowStatus());
      }
      // The DAO receives the whole data object here, not just the guid used by the string
      // overload.
      Boolean suc = getDAOFactory().getSubjectUserFollowerDAO().deleteSubjectUserFollower(dataObj);
      if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
      return suc;
   }

   // Deletes subjectUserFollowers matching the given filter criteria.
   @Override
   public Long deleteSubjectUserFollowers(String filter, String params, List<String> values) throws BaseException
   {
       log.finer("BEGIN");

       // Filter, params and values go to the DAO unchecked, and the DAO's count of deleted records
       // is returned as is.
       Long count = getDAOFactory().getSubjectUserFollowerDAO().deleteSubjectUserFollowers(filter, params, values);
       if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
       return count;
   }
}
