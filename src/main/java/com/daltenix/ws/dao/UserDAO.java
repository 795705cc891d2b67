/*
 * Declares a keys-only search with filter, grouping and paging arguments, a Boolean update of a
 * UserDataObject, and deletion by guid.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.data.UserDataObject;

import java.util.List;

public interface UserDAO
{
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    Boolean updateUser(UserDataObject user) throws BaseException;
    Boolean deleteUser(String guid) throws BaseException;
}
