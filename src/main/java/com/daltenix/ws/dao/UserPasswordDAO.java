/*
 * Declares a keys-only search with filter, grouping and paging arguments, a Boolean-returning
 * update of a UserPasswordDataObject, and a delete by guid, each declaring BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.data.UserPasswordDataObject;

import java.util.List;

public interface UserPasswordDAO
{
    List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    Boolean updateUserPassword(UserPasswordDataObject userPassword) throws BaseException;
    Boolean deleteUserPassword(String guid) throws BaseException;
}
