package com.sx.architecture.oss

/**
 * The signing server's reply: data.contentSign is the signature of the content sent.
 */
class OssSign(val data: Data?) {
    class Data(val contentSign: String?)
}
