package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.User;

import java.util.List;

/**
 * User get, list, search, count, create, update and delete operations.
 */
public interface UserService extends Service
{
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    Boolean updateUser(User user) throws BaseException;
    Boolean deleteUser(String guid) throws BaseException;
}
