/*
 * Wraps a single BangKanOrderDetailDto in the orderDetail field, read through
 * getBangKanOrderDetail and replaced through setBangKanOrderDetaial.
 */
package com.mivovel.android.dto;

public class BangKanOrderDetailPackDto {

    private BangKanOrderDetailDto orderDetail;

    public BangKanOrderDetailDto getBangKanOrderDetail() {
        return orderDetail;
    }

    public void setBangKanOrderDetaial(BangKanOrderDetailDto orderDetail) {
        this.orderDetail = orderDetail;
    }

}
