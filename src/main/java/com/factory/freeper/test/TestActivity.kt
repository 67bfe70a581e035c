/*
 * Builds a test screen from a view binding: it starts a video in the player view, opens a chat
 * with a fixed peer when the login button is tapped, and advances a progress view on each tap of
 * the send button. The peer id reaches ChatActivity inside a bundle keyed by
 * ChatActivity::class.java.toString(). A separate helper builds a text message to the same peer
 * through the chat SDK and logs the result.
 */
package com.factory.freeper.test

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.factory.framework.base.BaseToolbarActivity
import com.factory.framework.ext.Args
import com.factory.freeper.databinding.ActivityTestBinding
import com.factory.freeper.im.ChatActivity
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage

class TestActivity : BaseToolbarActivity() {

    private lateinit var binding: ActivityTestBinding

    /**
     * The peer id is passed to ChatActivity and is also the recipient of sendMessage.
     */
    var chatWith = "u1002"
    var UID = "u1001"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestBinding.inflate(layoutInflater)


        setContentView(binding.root)
        title = "启动页"
        playVideo()

        // Clearing the will-not-draw flag lets the progress view's own drawing run, so progress
        // changes become visible.
        binding.progressView.setWillNotDraw(false)
        binding.login.setOnClickListener {
            val chatArgs = Args.ChatArgs(chatWith)
            val intent =  Intent(this, ChatActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable(ChatActivity::class.java.toString(), chatArgs)
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding.sendMessage.setOnClickListener {
            // The post-increment passes the current value and then raises it: the first tap sends
            // 30, the next 31, with no upper bound applied here.
            binding.progressView.setProgress(process++)
        }

    }

    /**
     * Starts at 30 and changes only in the send button listener.
     */
    private var process = 30

    private fun playVideo() {
        binding.playerView.setVideoPath("https://media.w3.org/2010/05/sintel/trailer.mp4")
    }


    private fun sendMessage() {
        val message = EMMessage.createTextSendMessage("this is a text message", chatWith)
        // The status callback is attached before the message is sent, so both success and error
        // get logged.
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                Log.e("tester", "im sendMessage success")
            }

            override fun onError(code: Int, error: String?) {
                Log.e("tester", "im sendMessage onError $code $error")
            }
        })
        EMClient.getInstance().chatManager().sendMessage(message)
    }

}
