/*
 * Groups installer states into one predicate for "in progress" checks.
 */
package com.syravio.presentation.installer

import com.syravio.presentation.installer.InstallerState.Failed
import com.syravio.presentation.installer.InstallerState.Preparing
import com.syravio.presentation.installer.InstallerState.Installed
import com.syravio.presentation.installer.InstallerState.Finishing
import com.syravio.presentation.installer.InstallerState.Copying

/**
 * True for Preparing, Copying, Finishing, Installed and Failed, including both outcomes; any other
 * InstallerState gives false.
 */
fun InstallerState.isInProgress() = this is Preparing ||
  this is Copying ||
  this is Finishing ||
  this is Installed ||
  this is Failed
