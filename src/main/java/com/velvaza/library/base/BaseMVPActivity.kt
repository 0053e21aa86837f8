/*
 * MVP activity base: after BaseActivity's setup, onCreate builds the presenter named by the
 * subclass's type argument and injects this activity as its view and lifecycle provider. Presenter
 * classes are cached by type name in MemoryCache.
 */
package com.velvaza.library.base

import android.annotation.SuppressLint
import android.os.Bundle
import com.velvaza.library.common.MemoryCache
import java.lang.reflect.ParameterizedType

/**
 * The concrete activity must directly extend this class with a concrete presenter type, because
 * createPresenter reads the argument from its own generic superclass.
 */
@SuppressLint("Registered")
open class BaseMVPActivity<T : BasePresenter<*>> : BaseActivity(), BaseView {

    protected lateinit var mPresenter: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initPresenter()
    }

    private fun initPresenter() {
        mPresenter = createPresenter()

        val stringField = mPresenter::class.java.getField("mView")
        stringField.isAccessible = true

        stringField.set(mPresenter, this)
        mPresenter.mLifeCycleProvider = this
    }

    /**
     * @return 根据反射, new泛型参数实例
     */
    @Suppress("UNCHECKED_CAST")
    private fun createPresenter(): T {
        val presenter: T
        // For a subclass of BaseMVPActivity<MainPresenter>, type prints as "class
        // com.x.MainPresenter", so splitting on the space and taking index 1 gives the name
        // Class.forName needs.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        val type = superClass.actualTypeArguments[0] // 获取第一个类型参数的真实类型
        if (MemoryCache.getInstance().presenterClassesMap.get(type.toString()) != null) { // 先从缓存中获取
            val entityClass = MemoryCache.getInstance().presenterClassesMap.get(type.toString())!!
            presenter = entityClass.newInstance() as T // 根据类类型, 通过反射创建此类型的实例, 即 new 对象
        } else {
            val entityClass = Class.forName(type.toString().split(" ")[1]) // 获取类类型的对象
            MemoryCache.getInstance().presenterClassesMap[type.toString()] = entityClass // 将类类型放入缓存中, 下次可以直接使用
            presenter = entityClass.newInstance() as T // 根据类类型, 通过反射创建此类型的实例, 即 new 对象
        }
        return presenter
    }
}
