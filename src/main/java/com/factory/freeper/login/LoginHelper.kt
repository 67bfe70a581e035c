/*
 * Builds the consent dialog message: the given lead-in text, then two tappable link-colored
 * titles, user agreement and then privacy policy, joined by "、". Each title opens its web page
 * through the router. A positive phoneType adds a trailing "和".
 */
package com.factory.freeper.login

import android.app.Activity
import android.text.SpannableStringBuilder
import com.factory.framework.R
import com.factory.framework.router.GotoKeys
import com.factory.framework.router.ModuleRouter
import com.factory.framework.utils.UIUtils

object LoginHelper {
    /*移动协议*/
    private const val CMCC_AGREEMENT = "https://wap.cmpassport.com/resources/html/contract.html"

    /*电信协议*/
    private const val CTCC_AGREEMENT = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"

    /*联通协议*/
    private const val CUCC_AGREEMENT = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"

    /**
     * With phoneType -1, as passed by showWelcomeDlg, the text ends right after the privacy title;
     * only values above 0 add the connector.
     */
    fun getOnClickUserText(phoneType: Int, preText: String, activity: Activity): SpannableStringBuilder {
        val agreementColor = UIUtils.getColor(R.color.link_color)
        val text = SpannableStringBuilder(preText)
        var title = activity.getString(com.factory.freeper.R.string.login_user_agreement)
        SpanUtil.appendClickText(
            text,
            title,
            agreementColor,
            false
        ){
            ModuleRouter.gotoX(GotoKeys.getWebGoto("http://api.app.example:88/eula.html"))
        }

        title = "、"
        text.append(title)

        title = activity.getString(com.factory.freeper.R.string.login_privacy_policy)
        SpanUtil.appendClickText(
            text,
            title,
            agreementColor,
            false
        ) {
            ModuleRouter.gotoX(GotoKeys.getWebGoto("http://api.app.example:88/privacy.html"))}
        if (phoneType > 0) {
            title = "和"
            text.append(title)
        }
        return text
    }
}
