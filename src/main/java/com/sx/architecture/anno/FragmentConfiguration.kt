package com.sx.architecture.anno

/**
 * Settings a fragment class declares for BaseFragment.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FragmentConfiguration(val useEventBus: Boolean = false)
