package com.factory.freeper.im.util

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.collection.LongSparseArray
import com.factory.framework.cement.CementViewHolder
import com.factory.freeperai.R

/**
 * ViewHolderState is based on a {@link LongSparseArray}, allowing existing {@link View.BaseSavedState} to be
 * saved against a stable id.
 *
 * Use this implementation if you would like to restore view hierarchy of the {@link RecyclerView}
 *
 */
class ViewHolderState(initialCapacity: Int = 10) : LongSparseArray<ViewHolderState.ViewState>(initialCapacity), Parcelable {

    /**
     * One ViewState per itemId; an existing entry is reused and saved over.
     */
    fun save(vh: CementViewHolder?) {
        if (vh != null && vh.shouldSaveViewState()) {
            var state = get(vh.itemId)
            if (state == null) state = ViewState()
            state.save(vh.itemView)
            put(vh.itemId, state)
        }
    }

    fun restore(vh: CementViewHolder?) {
        // Restores nothing when no state was saved for this itemId.
        if (vh != null && vh.shouldSaveViewState()) {
            val state = get(vh.itemId)
            state?.restore(vh.itemView)
        }
    }

    /**
     * ViewState is simply an extension of a {@link SparseArray} responsible for saving/restoring the
     * state of a particular {@link View}
     */
    class ViewState : SparseArray<Parcelable>, Parcelable {


        constructor() : this(10, null, null)

        /**
         * keys and values are parallel arrays holding at least size entries.
         */
        private constructor(size: Int, keys: IntArray?, values: Array<Parcelable>?) : super(size) {
            // Reconstruct the SparseArray
            if (keys != null && values != null) {
                var i = 0
                while (i < size) {
                    put(keys[i], values[i])
                    i++
                }
            }
        }

        /**
         * Saves the internal state of the {@link View} and stores in the parent {@link ViewState}
         * @param view
         */
        fun save(view: View) {
            val viewId = view.id
            // saveHierarchyState skips views whose id is NO_ID, so a root without an id gets a
            // fallback id for the call.
            setIdIfNoneExists(view)
            view.saveHierarchyState(this)
            // Puts the view's own id back so the layout never keeps the fallback id.
            view.id = viewId
        }

        /**
         * Restores the internal state of the {@link View} from the parent {@link ViewState}
         * @param view
         */
        fun restore(view: View) {
            val viewId = view.id
            // The same fallback id must be set here, or the saved entry is not found.
            setIdIfNoneExists(view)
            view.restoreHierarchyState(this)
            view.id = viewId
        }

        /**
         * All views in the {@link RecyclerView} item must have non-conflicting ids, even if they do not have
         * values set
         * @param view
         */
        private fun setIdIfNoneExists(view: View) {
            // Only the item root gets the fallback id; child views without ids are still not
            // saved.
            if (view.id == View.NO_ID) {
                view.id = R.id.view_model_state_saving_id
            }
        }

        // Parcelable implementation

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val size = size()
            val keys = IntArray(size)
            val values = arrayOfNulls<Parcelable>(size)
            for (i in 0 until size) {
                keys[i] = keyAt(i)
                values[i] = valueAt(i)
            }
            // Order is size, keys, values; createFromParcel reads them back in that order.
            dest.writeInt(size)
            dest.writeIntArray(keys)
            dest.writeParcelableArray(values, flags)
        }

        companion object CREATOR : Parcelable.ClassLoaderCreator<ViewState> {
            override fun createFromParcel(source: Parcel?, loader: ClassLoader?): ViewState? {
                if (source == null) return null
                val size = source.readInt()
                val keys = IntArray(size)
                source.readIntArray(keys)
                // A missing values array yields no ViewState instead of a partial one.
                val values = source.readParcelableArray(loader)
                        ?: return null
                return ViewState(size, keys, values)

            }

            override fun createFromParcel(source: Parcel?): ViewState? = createFromParcel(source, null)

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val size = size()
        dest.writeInt(size)
        for (i in 0 until size) {
            dest.writeLong(keyAt(i))
            // Each entry is the long itemId followed by its ViewState.
            dest.writeParcelable(valueAt(i), 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ViewHolderState> {
        override fun createFromParcel(source: Parcel): ViewHolderState {
            val size = source.readInt()
            // Capacity equals the entry count read from the parcel.
            val holderState = ViewHolderState(size)
            var i = 0
            while (i < size) {
                // ViewState's class loader is passed so its CREATOR can be found.
                holderState.put(source.readLong(), source.readParcelable(ViewState::class.java.classLoader))
                i++
            }
            return holderState
        }

        override fun newArray(size: Int): Array<ViewHolderState?> = arrayOfNulls(size)

    }
}
