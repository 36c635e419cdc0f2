/*
 * Models package-detail loading as in progress, failed, or loaded with its package info.
 */
package com.syravio.presentation.details

import apkinfo.PackageInfoBase

sealed interface PackageState {
    data class Success(val packageInfo: PackageInfoBase) : PackageState
    data object Error : PackageState
    data object Loading : PackageState
}
