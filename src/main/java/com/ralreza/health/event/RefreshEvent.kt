/*
 * Event carrying two strings, pull and down, for a refresh.
 */
package com.ralreza.health.event

class RefreshEvent(var pull: String, var down: String)
