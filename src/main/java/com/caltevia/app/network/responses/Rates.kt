package com.caltevia.app.network.responses

/** Exchange rates by currency code. */
class Rates : HashMap<String, Double>()
