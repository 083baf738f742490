// Stand-in for SearchableMultiSelectSpinner (not served): dialogs with a search box over a list,
// one choosing many items, the other one item.
package com.devstune.searchablemultiselectspinner

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView

private fun searchableList(context: Context, items: List<SearchableItem>, mode: Int,
                           onFilter: (List<SearchableItem>, ListView) -> Unit): Pair<LinearLayout, ListView> {
    val list = ListView(context).apply { choiceMode = mode }
    val search = EditText(context).apply { hint = "Buscar" }
    search.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            onFilter(items.filter { it.text.contains(s.toString(), ignoreCase = true) }, list)
        }
    })
    onFilter(items, list)
    val layout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(search)
        addView(list)
    }
    return layout to list
}

object SearchableMultiSelectSpinner {
    @JvmStatic
    fun show(context: Context, title: String, doneText: String, items: MutableList<SearchableItem>,
             listener: SelectionCompleteListener) {
        var shown: List<SearchableItem> = items
        val (layout, list) = searchableList(context, items, ListView.CHOICE_MODE_MULTIPLE) { filtered, view ->
            shown = filtered
            view.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_multiple_choice, filtered.map { it.text })
            filtered.forEachIndexed { i, item -> view.setItemChecked(i, item.isSelected) }
        }
        list.setOnItemClickListener { _, _, position, _ -> shown[position].isSelected = list.isItemChecked(position) }
        AlertDialog.Builder(context).setTitle(title).setView(layout)
            .setPositiveButton(doneText) { _, _ -> listener.onCompleteSelection(ArrayList(items.filter { it.isSelected })) }
            .show()
    }
}

object SearchableSingleSelectSpinner {
    @JvmStatic
    fun show(context: Context, title: String, items: MutableList<SearchableItem>, listener: SingleSelectionCompleteListener) {
        var shown: List<SearchableItem> = items
        val (layout, list) = searchableList(context, items, ListView.CHOICE_MODE_NONE) { filtered, view ->
            shown = filtered
            view.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, filtered.map { it.text })
        }
        val dialog = AlertDialog.Builder(context).setTitle(title).setView(layout).show()
        list.setOnItemClickListener { _, _, position, _ ->
            listener.onCompleteSelection(shown[position])
            dialog.dismiss()
        }
    }
}
