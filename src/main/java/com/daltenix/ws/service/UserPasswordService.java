/*
 * Declares three UserPassword operations: a filtered key lookup with grouping, a unique flag and
 * offset/count paging; an update from a whole UserPassword; and a delete by guid, each able to
 * throw BaseException.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserPassword;

import java.util.List;

/**
 * UserPassword get, list, search, count, create, update and delete operations.
 */
public interface UserPasswordService extends Service
{
    List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    Boolean updateUserPassword(UserPassword userPassword) throws BaseException;
    Boolean deleteUserPassword(String guid) throws BaseException;
}
