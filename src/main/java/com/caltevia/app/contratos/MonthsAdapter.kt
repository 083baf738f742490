/*
 * Shows an accordion of months, each row holding a nested list of concepts drawn by its own
 * ConceptsAdapter. recyclerAdapter must run before binding to fill the lateinit context and
 * iEvent. A tap on a month header reports the month and its position through onMonthClick.
 * openMonth flips that month's isOpen flag, and the full rebind that follows expands or collapses
 * the nested lists. updateMonths swaps in concepts for all twelve months at once.
 */
package com.caltevia.app.contratos

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import com.caltevia.app.network.responses.ConceptoPerMonth
import com.caltevia.app.network.responses.MonthsConcepts
import com.caltevia.app.utils.SimpleDividerItemDecoration

class MonthsAdapter : RecyclerView.Adapter<MonthsAdapter.ViewHolder>() {

    /**
     * openMonth and updateMonths change the items in place, so the caller's DataMonth objects
     * change too.
     */
    var data: List<DataMonth> = mutableListOf()
    lateinit var iEvent: IEventMonth

    lateinit var context: Context

    fun recyclerAdapter(
        meses: List<DataMonth>,
        context: Context,
        iEvent: IEventMonth
    ) {
        this.data = meses
        this.context = context
        this.iEvent = iEvent
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(data[position], context, iEvent)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_meses, parent, false)
        return ViewHolder(rootView)
    }

    override fun getItemCount() = data.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val lytMonth = view.findViewById<LinearLayout>(R.id.lytMonth)
        private val lytConceptos = view.findViewById<LinearLayout>(R.id.lytConceptos)
        private val monthName = view.findViewById<TextView>(R.id.monthName)
        private val rvConceptos = view.findViewById<RecyclerView>(R.id.rvConceptosMonth)
        private val chevron = view.findViewById<ImageView>(R.id.chevron)
        /**
         * The holder reuses one nested adapter across binds. Each bind hands it the new month's
         * concepts and reassigns it to rvConceptos, which makes the nested list rebind fully.
         */
        private val mAdapter = ConceptsAdapter()

        fun bind(item: DataMonth, context: Context, iEvent: IEventMonth) {
            monthName.text = item.nombre

            setupConceptos(item.concepts, context, item, iEvent)

            // absoluteAdapterPosition is read when the tap happens, not at bind time, so it gives
            // the row's current place.
            lytMonth.setOnClickListener {
                iEvent.onMonthClick(item, absoluteAdapterPosition)
            }
        }

        private fun setupConceptos(
            concepts: List<ConceptoPerMonth>,
            context: Context,
            item: DataMonth,
            iEvent: IEventMonth
        ) {
            rvConceptos.setHasFixedSize(true)
            rvConceptos.layoutManager = LinearLayoutManager(context)
            // Holders are recycled and bound again, so the divider is added only once; without
            // this check every rebind would stack another divider.
            if (rvConceptos.itemDecorationCount == 0) {
                rvConceptos.addItemDecoration(SimpleDividerItemDecoration(context))
            }

            // This runs on every bind, so each notifyDataSetChanged replays the slide animation
            // for every open month. Open headers are bold at 20sp and closed ones normal at 12sp.
            if (item.isOpen) {
                chevron.animate().rotation(90f).setDuration(100)

                lytConceptos.visibility = View.VISIBLE
                lytConceptos.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up))

                monthName.setTypeface(null, Typeface.BOLD)
                monthName.textSize = 20f
            }
            else {
                chevron.animate().rotation(0f).setDuration(100)

                lytConceptos.visibility = View.GONE
                monthName.setTypeface(null, Typeface.NORMAL)
                monthName.textSize = 12f
            }

            mAdapter.recyclerAdapter(concepts, iEvent)
            rvConceptos.adapter = mAdapter
        }
    }

    /**
     * data must hold twelve months ordered January to December, or the indexing throws
     * IndexOutOfBoundsException. closeAllMonths(0) then collapses every month only if January is
     * closed; if January is open, all open states are kept.
     */
    fun updateMonths(mesesConceptos: MonthsConcepts) {
        data[0].concepts = mesesConceptos.enero
        data[1].concepts = mesesConceptos.febrero
        data[2].concepts = mesesConceptos.marzo
        data[3].concepts = mesesConceptos.abril
        data[4].concepts = mesesConceptos.mayo
        data[5].concepts = mesesConceptos.junio
        data[6].concepts = mesesConceptos.julio
        data[7].concepts = mesesConceptos.agosto
        data[8].concepts = mesesConceptos.septiembre
        data[9].concepts = mesesConceptos.octubre
        data[10].concepts = mesesConceptos.noviembre
        data[11].concepts = mesesConceptos.diciembre

        closeAllMonths(0)
        notifyDataSetChanged()
    }

    /**
     * For example, with month 3 open, openMonth(5) finds month 5 closed, collapses all months and
     * then opens 5. openMonth(3) while 3 is open skips the reset and just toggles 3 closed.
     */
    fun openMonth(position: Int) {
        closeAllMonths(position)

        data[position].isOpen = !data[position].isOpen
        notifyDataSetChanged()
    }

    /**
     * Resets all months only when the target is closed, so opening a month closes the others while
     * tapping an open month leaves the closing to the toggle in openMonth.
     */
    private fun closeAllMonths(position: Int) {
        if(!data[position].isOpen) {
            for (month in data) {
                month.isOpen = false
            }
        }
    }
}
