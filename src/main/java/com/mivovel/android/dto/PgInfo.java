/*
 * Paging state from a list answer: the current page number and whether it is the last.
 */
package com.mivovel.android.dto;

/**
 * 翻页数据.
 */
public class PgInfo {

    private int currentPage;

    private boolean lastPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
