/*
 * Binds survey answers to radio-button rows that show each answer's vote count and its share of
 * all votes as a progress bar. The caller passes the list and a Context through recyclerAdapter,
 * and each inner ViewHolder reads the adapter's list to total the votes. The adapter keeps one
 * selected position for all rows. Until the user taps a row, each radio shows whether the stored
 * profile's id is among that answer's voters.
 */
package com.caltevia.app.adapters.publications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.models.Perfil
import com.caltevia.app.network.responses.Answer
import com.caltevia.app.utils.ProfilePrecefences

class SurveysAnswersAdapter(
    private val onItemClicked: (item: Answer) -> Unit
) : RecyclerView.Adapter<SurveysAnswersAdapter.ViewHolder>() {
    private var publications = ArrayList<Answer>()
    /**
     * Must be set through recyclerAdapter before any row is bound, because onBindViewHolder passes
     * it on.
     */
    lateinit var context: Context
    /**
     * -1 means the user has not tapped any answer in this adapter yet.
     */
    private var selectedPosition: Int = -1

    /**
     * Copies items into a new list, so later changes to the caller's list do not reach the
     * adapter.
     */
    fun recyclerAdapter(items: List<Answer>, context: Context) {
        this.publications = ArrayList(items)
        this.context = context
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val publication = publications[position]
        holder.bind(publication, position, context, selectedPosition == position, onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_survey, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return publications.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val answer = view.findViewById<TextView>(R.id.answer)
        private val progress = view.findViewById<ProgressBar>(R.id.progress)
        private val percentage = view.findViewById<TextView>(R.id.percentage)
        private val choice = view.findViewById<RadioButton>(R.id.choice)

        fun bind(item: Answer, position: Int, context: Context, isSelected: Boolean, onItemClicked: (Answer) -> Unit) {
            answer.text = "${position + 1}. ${item.title}"
            percentage.text = "${item.userIds.size} votos"
            // The bar shows this answer's share of all votes in the survey. For
            // example, 3 of 4 votes gives 75 and 0 votes gives 0.
            val totalVotes = publications.sumOf { it.userIds.size }
            // Integer division truncates, so 1 of 3 votes gives 33.
            val percentageValue = if (totalVotes > 0) item.userIds.size * 100 / totalVotes else 0
            progress.progress = percentageValue

            val checkIfUserSelectedAnswer = checkIfUserSelectedAnswer(item.userIds)

            // Until the user picks an answer, show the one stored in their profile
            choice.isChecked = if (selectedPosition == -1) checkIfUserSelectedAnswer else isSelected
            // Tapping stores this row's position, rebinds the old and new rows so only the new one
            // stays checked, then reports the answer. Tapping the row that is already selected
            // does nothing.
            choice.setOnClickListener {
                if (selectedPosition != position) {
                    val prevPosition = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(prevPosition)
                    notifyItemChanged(selectedPosition)
                    onItemClicked(item)
                }
            }
        }

        private fun checkIfUserSelectedAnswer(userIds: List<Int>): Boolean {
            // Parses the stored profile JSON on every call and checks whether its id is among the
            // answer's voter ids.
            val user = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
            return user.id in userIds
        }
    }
}
