/*
 * Wraps an owed-data response in two parts. An OrderRefund carries gold and diamond refund amounts
 * as strings. An OwedListResult holds one page of OwedData with a flag for whether another page
 * follows.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class OwedResult {

    OrderRefund orderRefund;
    OwedListResult list;

    public OwedListResult getList() {
        return list;
    }

    public OrderRefund getOrderRefund() {
        return orderRefund;
    }

    public void setList(OwedListResult list) {
        this.list = list;
    }

    public void setOrderRefund(OrderRefund orderRefund) {
        this.orderRefund = orderRefund;
    }

    public static class OwedListResult {

        List<OwedData> list;
        /**
         * Defaults to false, so an unset result reads as the last page.
         */
        boolean hasNextPage;

        public List<OwedData> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setList(List<OwedData> list) {
            this.list = list;
        }
    }

    public static class OrderRefund {
        /**
         * Amounts are strings, so any arithmetic needs the caller to parse them.
         */
        String goldRefundNum;
        String diamondRefundNum;

        public String getDiamondRefundNum() {
            return diamondRefundNum;
        }

        public String getGoldRefundNum() {
            return goldRefundNum;
        }

        public void setDiamondRefundNum(String diamondRefundNum) {
            this.diamondRefundNum = diamondRefundNum;
        }

        public void setGoldRefundNum(String goldRefundNum) {
            this.goldRefundNum = goldRefundNum;
        }
    }
}
