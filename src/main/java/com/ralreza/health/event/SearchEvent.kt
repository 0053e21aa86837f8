/*
 * Event carrying a search title and whether it is selected.
 */
package com.ralreza.health.event

class SearchEvent(var title: String, var select: Boolean)
