/*
 * Holds payment display data: photo fields, status strings and a payment URL.
 */
package com.sx.architecture.common.bean

class PaymentDialogBean(val info: PaymentDialogBean, val pay_eng_photo: String, val pay_photo: String, val pay_photo_status: String, val pay_status: String, val pay_url: String) {
}
