/*
 * A ViewPager whose height follows the current page. Each measure pass sizes the current child
 * with an unspecified height and then fixes the pager to exactly that height. Each page change
 * requests a new layout.
 */
package com.caltevia.app.ui.principal.eventos.evento_nuevo

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

class WrapContentViewPager: ViewPager {

    constructor(context: Context?) : super(context!!) {
        initPageChangeListener()
    }

    private fun initPageChangeListener() {

        addOnPageChangeListener(object  : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Forces a new measure pass, so the height is recalculated for the newly selected
                // page.
                requestLayout()
            }
        })

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initPageChangeListener()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec

        val view =  getChildAt(currentItem)
        // With no child at that index yet, the original height spec passes through unchanged.
        if (view != null) {
            view.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            );
            val h = view.measuredHeight
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
