/*
 * Callback through which the payment list reports the tapped Payment, header or not.
 */
package com.caltevia.app.adapters.informacion_pagos

import com.caltevia.app.models.Payment

interface IEvent {
    fun  onItemTouch(item: Payment)
}
