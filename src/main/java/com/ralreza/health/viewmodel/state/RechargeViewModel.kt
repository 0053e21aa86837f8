package com.ralreza.health.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 充值
 */
class RechargeViewModel : BaseViewModel()
