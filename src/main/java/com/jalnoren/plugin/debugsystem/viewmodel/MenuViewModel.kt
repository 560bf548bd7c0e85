/*
 * Holds the debug menu search keyword as LiveData, unset until first posted; the factory uses the
 * no-argument constructor.
 */
package com.jalnoren.plugin.debugsystem.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 描述：调试菜单共享数据，搜索关键字
 */
class MenuViewModel : ViewModel() {

    val keyWordData = MutableLiveData<String>()

    class MenuViewModelFactory : ViewModelProvider.NewInstanceFactory()
}
