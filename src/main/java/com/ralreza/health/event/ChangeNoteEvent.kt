/*
 * Event carrying an id and a title for a changed note.
 */
package com.ralreza.health.event

class ChangeNoteEvent (var id:Int, var title:String)
