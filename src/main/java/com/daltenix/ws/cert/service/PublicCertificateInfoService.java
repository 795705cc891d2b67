/*
 * Declares the service layer for public certificate info. It works on PublicCertificateInfo
 * objects rather than data objects and adds field-level reads and flat-argument create and update
 * calls. BaseException is the one checked failure for every method.
 */
package com.daltenix.ws.cert.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.cert.PublicCertificateInfo;

import java.util.List;

public interface PublicCertificateInfoService
{
    PublicCertificateInfo getPublicCertificateInfo(String guid) throws BaseException;
    /**
     * Gives back one named field as an Object, which the caller must cast.
     */
    Object getPublicCertificateInfo(String guid, String field) throws BaseException;
    List<PublicCertificateInfo> getAllPublicCertificateInfos() throws BaseException;
    List<PublicCertificateInfo> getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * No paging-only overload exists here, so callers that page pass offset and count through this
     * full form with null grouping and unique. CertRegistry does this to fetch the newest
     * certificate.
     */
    List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * The flat form takes appId, appUrl, certName, the PEM text, note, status and expirationTime,
     * and returns the new guid.
     */
    String createPublicCertificateInfo(String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException;      // Returns Guid.
    String createPublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException;      // Returns Guid.
    /**
     * Identifies the record by the leading guid, and the other arguments keep the flat create's
     * order.
     */
    Boolean updatePublicCertificateInfo(String guid, String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException;
    Boolean updatePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException;
    Boolean deletePublicCertificateInfo(String guid) throws BaseException;
    Boolean deletePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException;

    /**
     * A filter-based delete that returns a Long instead of a Boolean.
     */
    Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException;

}
