/*
 * Declares an empty adapter class with no members.
 */
package com.caltevia.app.adapters.publications

class TopCommentsAdapter
