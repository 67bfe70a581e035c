/*
 * Lets the user send a request, with a typed reason, to manage the item whose id arrives in the
 * intent. The apply button posts that id and the reason through FeedApi.communityManagerApply. A
 * successful reply shows a toast and closes the screen.
 */
package com.factory.freeper.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActivityManagerApplayBinding
import com.factory.freeper.feed.api.FeedApi
import com.factory.mmutil.toast.Toaster

class ManagerApplyActivity : CustomBaseToolbarActivity() {
    private var id = ""

    private lateinit var binding: ActivityManagerApplayBinding

    companion object {
        fun launch(activity: Activity?, id: String, requestCode: Int) {
            val intent = Intent(activity, ManagerApplyActivity::class.java)
            intent.putExtra("id", id)
            // The screen is started for a result, so the caller gets onActivityResult with
            // requestCode once this screen finishes.
            activity?.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, toString on the null String gives the text "null", and that
        // text is what gets sent as the id.
        id = intent.getStringExtra("id").toString()

        binding = ActivityManagerApplayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        binding.apply.setSafeOnClickListener {
            // The reason is read when the button is tapped, so it can be empty and is sent as-is.
            val text = binding.textInput.text.toString()
            requestApi(
                RetrofitX.getApi(FeedApi::class.java).communityManagerApply(
                    this@ManagerApplyActivity.id,
                    text
                ),
                object :
                    XObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        Toaster.show("申请成功，请等待审核~")
                        this@ManagerApplyActivity.finish()
                    }
                }
            )
        }
    }
}
