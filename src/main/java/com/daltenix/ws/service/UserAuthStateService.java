/*
 * Declares three UserAuthState operations: a filtered key lookup with grouping, a unique flag and
 * offset/count paging; an update from a whole UserAuthState; and a delete by guid, each able to
 * throw BaseException.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserAuthState;

import java.util.List;

/**
 * UserAuthState get, list, search, count, create, update and delete operations.
 */
public interface UserAuthStateService extends Service
{
    List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    Boolean updateUserAuthState(UserAuthState userAuthState) throws BaseException;
    Boolean deleteUserAuthState(String guid) throws BaseException;
}
