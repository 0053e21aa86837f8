// Stand-in for the JetpackMvvm library (a fork that no registry serves): the members the app calls.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.BaseApplication
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.bus.AndroidBus

/**
 * A fragment with a view model of type VM and a data binding of type DB: the layout of [layoutId], or
 * else the one DB's generated inflate method loads. It is registered on the app's bus from onCreate on
 * (subclasses unregister). [lazyLoadData] runs once, [lazyLoadTime] ms after the first onResume.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    @JvmField
    var mBus: AndroidBus = (appContext as BaseApplication).mBus
    private var isFirst = true
    private val handler = Handler(Looper.getMainLooper())

    fun getMBus(): AndroidBus = mBus

    open fun layoutId(): Int = 0
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun createObserver()
    abstract fun initData()
    abstract fun lazyLoadData()
    abstract fun showLoading()
    abstract fun dismissLoading()
    open fun lazyLoadTime(): Long = 300

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        mDatabind = if (layoutId() != 0) DataBindingUtil.inflate(inflater, layoutId(), container, false)
        else typeArgument<DB>(this, 1).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType).invoke(null, inflater, container, false) as DB
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(this, 0))
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            handler.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
        }
    }

    /** Shows the loading dialog while a request of one of [viewModels] asks for it. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach {
            it.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading() }
            it.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        }
    }
}
