// Stand-in for SearchableMultiSelectSpinner (not served): the callbacks of the two pickers.
package com.devstune.searchablemultiselectspinner

interface SelectionCompleteListener {
    fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>)
}

interface SingleSelectionCompleteListener {
    fun onCompleteSelection(selectedItem: SearchableItem)
}
