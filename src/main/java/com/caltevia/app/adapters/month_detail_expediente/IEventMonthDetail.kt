/*
 * Callback that the month-detail list raises when a Concepto row is tapped.
 */
package com.caltevia.app.adapters.month_detail_expediente

import com.caltevia.app.models.Concepto

interface IEventMonthDetail {
    fun onEventDetailTouch(item: Concepto)
}
