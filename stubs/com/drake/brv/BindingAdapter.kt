// Stand-in for com.drake.brv.BindingAdapter (BRV, not served): a RecyclerView adapter whose rows
// are data-binding layouts chosen per model type; each row's binding gets its model as BRV.modelId.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()

    private val _models = mutableListOf<Any?>()

    /** Replaces the rows. */
    var models: List<Any?>?
        get() = _models
        set(value) {
            _models.clear()
            if (value != null) _models.addAll(value)
            notifyDataSetChanged()
        }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = _models.size
        _models.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    /** Rows whose model is an M use the layout the block returns. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    override fun getItemCount() = _models.size

    override fun getItemViewType(position: Int): Int {
        val model = _models[position] ?: throw NoSuchElementException("No model at $position")
        // The first registered type the model is an instance of wins, so a subclass can take its
        // superclass's layout; BRV looks up the model's exact class first and matches by
        // assignability only for interface types.
        val block = typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No layout for ${model.javaClass.name}; add it with addType")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = try {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        } catch (e: IllegalArgumentException) {
            null
        }
        val holder = BindingViewHolder(binding?.root ?: inflater.inflate(viewType, parent, false), binding)
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(_models[position])
    }

    inner class BindingViewHolder(itemView: View, val viewDataBinding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {

        var _data: Any? = null
            private set

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun bind(model: Any?) {
            _data = model
            viewDataBinding?.let {
                it.setVariable(BRV.modelId, model)
                it.executePendingBindings()
            }
        }
    }
}
