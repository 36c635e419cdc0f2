package com.syravio.presentation.installer

import com.syravio.presentation.installer.InstallStatus.InstallFailed
import com.syravio.presentation.installer.InstallStatus.InstallPreparing
import com.syravio.presentation.installer.InstallStatus.InstallSuccess
import com.syravio.presentation.installer.InstallStatus.Installing
import com.syravio.presentation.installer.InstallStatus.Progress

/**
 * True for install-phase states, including success and failure; loading, package errors and
 * file-list states return false.
 */
fun InstallStatus.isInstallStage() = this is InstallPreparing ||
  this is Progress ||
  this is Installing ||
  this is InstallSuccess ||
  this is InstallFailed
