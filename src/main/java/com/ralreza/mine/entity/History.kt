/*
 * Empty class with no members, so its instances compare by identity rather than by value, unlike
 * the data classes here.
 */
package com.ralreza.mine.entity

class History {
}
