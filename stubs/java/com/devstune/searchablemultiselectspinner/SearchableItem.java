// Stand-in for SearchableMultiSelectSpinner (not served): one choice of a searchable list.
package com.devstune.searchablemultiselectspinner;

public class SearchableItem {
    private final String text;
    private final String code;
    private boolean selected;

    public SearchableItem(String text, String code) {
        this.text = text;
        this.code = code;
    }

    public String getText() { return text; }

    public String getCode() { return code; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
