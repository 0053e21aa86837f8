/*
 * Declares an empty BaseViewModel subclass that adds no state or behaviour.
 */
package com.ralreza.health.viewmodel.request

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RequestExampleViewModel :BaseViewModel() {
}
