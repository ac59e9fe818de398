package com.pridetro.common_pay.bean

/**
 * 钱包充值
 * 钱包充值详见PayOrderBean
 */
class WalletRechargeBean : PayOrderBean()
