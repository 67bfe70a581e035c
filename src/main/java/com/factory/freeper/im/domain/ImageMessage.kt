/*
 * Image message that adds URLs and size. Data-class equality compares only these constructor
 * fields, not the inherited BaseMessage state.
 */
package com.factory.freeper.im.domain

data class ImageMessage(
    //图片URL
    var url: String = "",

    //缩略图地址(通过 Vector 语法的地址)
    var thumbnail: String = "",

    //原始缩略图地址
    var originThumbnailUrl:String = "",

    var width: Double = 0.0,
    var height: Double = 0.0
) : BaseMessage() {

    override fun getReportContent() = url
}
