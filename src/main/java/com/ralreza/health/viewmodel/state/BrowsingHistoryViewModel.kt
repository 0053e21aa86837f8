/*
 * An empty view model that inherits BaseViewModel and adds no members.
 */
package com.ralreza.health.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class BrowsingHistoryViewModel : BaseViewModel()
