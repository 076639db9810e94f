/*
 * Pairs a list of BangKanOrderDto entries with PgInfo paging data, so one response carries a page
 * of entries together with its paging state.
 */
package com.mivovel.android.dto;

import java.util.List;

public class BangKanOrderPackDto {

    // 帮看订单列表
    private List<BangKanOrderDto> orderList;

    // 翻页数据
    private  PgInfo pageInfo;

    /**
     * The accessors use the name bangKanOrders, while the field is named orderList.
     */
    public List<BangKanOrderDto> getBangKanOrders() {
        return orderList;
    }

    public void setBangKanOrders(List<BangKanOrderDto> bangKanOrders) {
        this.orderList = bangKanOrders;
    }

    public PgInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PgInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
