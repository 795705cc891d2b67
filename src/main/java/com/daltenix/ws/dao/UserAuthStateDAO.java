/*
 * Declares a keys-only search with filter, grouping and paging arguments, a Boolean-returning
 * update of a UserAuthStateDataObject, and a delete by guid, each declaring BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.data.UserAuthStateDataObject;

import java.util.List;

public interface UserAuthStateDAO
{
    List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    Boolean updateUserAuthState(UserAuthStateDataObject userAuthState) throws BaseException;
    Boolean deleteUserAuthState(String guid) throws BaseException;
}
