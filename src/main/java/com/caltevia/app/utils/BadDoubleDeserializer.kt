/*
 * Gson deserializer for Double that reads the element as text and swaps commas for dots, so "3,5"
 * and 3.5 both parse to 3.5.
 */
package com.caltevia.app.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class BadDoubleDeserializer : JsonDeserializer<Double> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type?,
        jsonDeserializationContext: JsonDeserializationContext?,
    ): Double {
        return try {
            jsonElement.asString.replace(',', '.').toDouble()
        } catch (e: NumberFormatException) {
            // Unparsable text such as "abc" is rethrown as JsonParseException, so Gson reports it
            // as a parse failure.
            throw JsonParseException(e)
        }
    }
}
