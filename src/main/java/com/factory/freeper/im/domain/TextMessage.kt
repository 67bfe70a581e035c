package com.factory.freeper.im.domain

/**
 * A text chat message. Data-class equality covers only text and ignores inherited BaseMessage
 * state.
 */
data class TextMessage(
    //文字内容
    var text: String = ""
) : BaseMessage() {

    override fun getReportContent() = text
}
