/*
 * Embedded paging state: pager mode, orderings, current offset and page, page size, total counts,
 * offsets of the neighbouring and last pages, and which navigation actions are enabled.
 */
package com.daltenix.ws;

/**
 * PagerStateStruct value, embedded in its owning record.
 */
public interface PagerStateStruct
{
    String getPagerMode();
    String getPrimaryOrdering();
    String getSecondaryOrdering();
    Long getCurrentOffset();
    Long getCurrentPage();
    Integer getPageSize();
    Long getTotalCount();
    Long getLowerBoundTotalCount();
    Long getPreviousPageOffset();
    Long getNextPageOffset();
    Long getLastPageOffset();
    Long getLastPageIndex();
    Boolean isFirstActionEnabled();
    Boolean isPreviousActionEnabled();
    Boolean isNextActionEnabled();
    Boolean isLastActionEnabled();
    String getNote();

    boolean isEmpty();
}
