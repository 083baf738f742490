package com.caltevia.app.network.responses

/** A reaction shown on a publication; the app reads none of its fields. */
class ReactionsIcon
