package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson target for JSON holding a base string, a date string and nested rates.
 */
data class CurrencyResponse(
	@SerializedName("base")
	val base: String,

	@SerializedName("date")
	val date: String,

	@SerializedName("rates")
	val rates: Rates
)
