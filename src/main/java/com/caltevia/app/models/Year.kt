package com.caltevia.app.models

/** A year offered in the income and expense filters. */
data class Year(val value: Int)
