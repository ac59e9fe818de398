/*
 * Gives order statuses numeric codes as companion Int properties, read as OrderStatusEnum.NAME;
 * they are var, so any code can reassign them at runtime.
 */
package com.pridetro.module_order.bean.enums

class OrderStatusEnum {

    /**
     * Companion members are reached without making an instance.
     */
    companion object{
        /**
         * 待付款
        */
         public var WAITINGPAYMENT = 1

        /**
         * 待发货
         */
         public var WAITINGDELIVERY = 100

        /**
         * 待收货
         */
         public var WAITINGRECEIPT = 110

        /**
         * 待评价
         */
         public var WAITINGEVALUATION = 200

        /**
         * 售后中
         */
         public var AFTERSALE = 1

        /**
         * 交易关闭
         */
         public var TRADINGCLOSED = 120

        /**
         * 交易成功
         */
         public var SUCCESSFULTRANSACTION = 1
    }


}
