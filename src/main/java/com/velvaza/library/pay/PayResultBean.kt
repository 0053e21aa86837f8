package com.velvaza.library.pay

/**
 * Alipay's answer to payV2: the map's resultStatus ("9000" paid, "6001" cancelled), result and memo.
 */
class PayResultBean(rawResult: Map<String, String>) {
    val resultStatus: String? = rawResult["resultStatus"]
    val result: String? = rawResult["result"]
    val memo: String? = rawResult["memo"]
}
