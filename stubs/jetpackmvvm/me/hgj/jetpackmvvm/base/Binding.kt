// Stand-in for the JetpackMvvm library (a fork that no registry serves): the members the app calls.
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

/** The class given as type argument [index] of the nearest generic superclass of [owner]. */
internal fun <T> typeArgument(owner: Any, index: Int): Class<T> {
    var type = owner.javaClass.genericSuperclass
    var cls: Class<*> = owner.javaClass
    while (type !is ParameterizedType) {
        cls = cls.superclass
        type = cls.genericSuperclass
    }
    @Suppress("UNCHECKED_CAST")
    return type.actualTypeArguments[index] as Class<T>
}
