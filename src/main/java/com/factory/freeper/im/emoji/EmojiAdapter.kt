/*
 * Shows every emoji string from EmojiConfig as a text cell in a RecyclerView and reports taps on
 * them. Binding stores the cell's position in the item view's tag, and one shared click listener
 * reads that tag back to pass the matching emoji string to onItemClickListener.
 */
package com.factory.freeper.im.emoji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.factory.framework.ext.toInt
import com.factory.freeper.R

class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.InputEmojiViewHolder>() {
    /**
     * This reads EmojiConfig's list, so creating the first adapter triggers the one-time asset
     * parsing.
     */
    private val data = EmojiConfig.getEmojiChats()

    var onItemClickListener: ((String) -> Unit)? = null

    // The item position is kept in the view tag
    private val mOnClickListener = View.OnClickListener { view ->
        val position = view.tag.toInt()
        // While no listener is set, taps are ignored.
        onItemClickListener?.invoke(data[position].nameChars)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InputEmojiViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_emoji, parent, false).run {
            InputEmojiViewHolder(this)
        }


    override fun onBindViewHolder(holder: InputEmojiViewHolder, position: Int) {
        holder.textView.text = data[position].nameChars
        // Rebinding overwrites the tag, so a recycled view reports its current position.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(mOnClickListener)
    }

    override fun getItemCount(): Int {
        return data.size;
    }


    class InputEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val textView: TextView = itemView.findViewById(R.id.emoji_text)


    }
}
