/*
 * Event carrying whether a note was added, plus its text.
 */
package com.ralreza.health.event

class AddNoteEvent (var isAdd:Boolean,var str:String)
