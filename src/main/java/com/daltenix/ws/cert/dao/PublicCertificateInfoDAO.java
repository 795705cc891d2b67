/*
 * Declares the storage contract for public certificate info data objects: fetch by guid, list all
 * with optional ordering and paging, query by filter, count, create, update, and delete singly or
 * by filter. Each method may throw BaseException, which gives callers one checked type for storage
 * errors.
 */
package com.daltenix.ws.cert.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.cert.data.PublicCertificateInfoDataObject;

import java.util.List;

public interface PublicCertificateInfoDAO
{
    PublicCertificateInfoDataObject getPublicCertificateInfo(String guid) throws BaseException;
    List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos() throws BaseException;
    List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Each find overload extends the one before it: filter, ordering, the parameter declarations
     * and their values come first, then offset and count for paging, then grouping and a unique
     * flag.
     */
    List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values,String grouping, Boolean unique, Long offset, Integer count) throws BaseException;

    /**
     * Uses the find methods' filter, params and values, adds an aggregate, and yields one Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
   
    /**
     * Both delete overloads return Boolean, one keyed by guid and the other by the data object.
     */
    String createPublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException;              // Returns guid
    Boolean updatePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException;
    Boolean deletePublicCertificateInfo(String guid) throws BaseException;
    Boolean deletePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException;

    /**
     * The bulk delete picks its rows by filter and returns a Long instead of a Boolean.
     */
    Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException;
}
