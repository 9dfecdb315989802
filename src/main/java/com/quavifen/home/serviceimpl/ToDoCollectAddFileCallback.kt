package com.quavifen.home.serviceimpl

internal class ToDoCollectAddFileCallback(
    private val impl: HomeServiceImpl
) : () -> Unit {

    override fun invoke() {
        // Refreshes the collection list and ignores what it returns.
        impl.viewModel.getCollectionList {  }
    }
}
