/*
 * The signed order string the server returns for an Alipay payment.
 */
package alipay

class AlipayPayParams(val orderInfo: String)
