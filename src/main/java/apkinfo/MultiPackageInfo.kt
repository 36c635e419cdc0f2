/*
 * Decides, for a package made of several split files, which files are preselected for install and
 * which the user may toggle, using the device's ABIs, screen density and default locale.
 * selectFiles first builds one FileState per file path, then groups density and architecture
 * splits, both base ones and those of each feature module. Any group with nothing preselected gets
 * a fallback: the nearest density, or the first toggleable architecture. The result follows the
 * insertion order of the map, which is the order of files.
 */
package apkinfo

import android.content.Context
import android.os.Build
import java.util.Locale
import packagefiles.ArchitecturePackageFile
import packagefiles.ArchitecturePackageFile.Architecture
import packagefiles.BasePackageFile
import packagefiles.DpiPackageFile
import packagefiles.DpiPackageFile.Dpi
import packagefiles.DynamicFeaturePackageFile
import packagefiles.LanguagePackageFile
import packagefiles.LanguagePackageFile.Language
import packagefiles.ObbPackageFile
import packagefiles.PackageFile

sealed class MultiPackageInfo : PackageInfoBase() {

	abstract val files: List<PackageFile>
	abstract val supportedArchitectures: List<Architecture>
	abstract val supportedDpis: List<Dpi>
	abstract val supportedLanguages: List<Language>

	fun selectFiles(context: Context): List<FileState> {
		val fileStates = mutableMapOf<String, FileState>()

		val deviceDensity = context.resources.displayMetrics.densityDpi
		val deviceLanguage = Locale.getDefault().language
		val deviceDisplayLanguage = Locale.getDefault().displayLanguage

		// States are keyed by path, so two files with the same path leave only the last one's
		// state.
		files.forEach { packageFile ->
			fileStates[packageFile.path] = when (packageFile) {
				is ArchitecturePackageFile -> {
					// Only the device's first listed ABI is preselected, but any ABI the device
					// lists may be toggled.
					val apiArch = Build.SUPPORTED_ABIS[0]
					val fileArch = packageFile.architecture
					FileState(
						file = packageFile,
						deviceConfig = Build.SUPPORTED_ABIS.joinToString(),
						checkedByDefault = apiArch == fileArch.code,
						canBeModified = Build.SUPPORTED_ABIS.contains(fileArch.code)
					)
				}

				is DpiPackageFile -> {
					FileState(
						file = packageFile,
						deviceConfig = deviceDensity.toString(),
						checkedByDefault = packageFile.dpi.dpi == deviceDensity,
						canBeModified = true
					)
				}

				is LanguagePackageFile -> {
					FileState(
						file = packageFile,
						deviceConfig = deviceDisplayLanguage,
						checkedByDefault = deviceLanguage == packageFile.languageCode,
						canBeModified = true,
					)
				}

				is BasePackageFile -> {
					FileState(
						file = packageFile,
						deviceConfig = null,
						checkedByDefault = true,
						canBeModified = false
					)
				}

				is DynamicFeaturePackageFile -> {
					// Config splits carry ".config." in their name; the last dot-separated part is the qualifier
					val isConfig = packageFile.name.contains(".config.")
					val split = packageFile.name.removeSuffix(".apk").substringAfterLast('.')
					// Example: "feature.config.xxhdpi.apk" gives split "xxhdpi", a density;
					// "feature.config.en.apk" gives "en", treated as a language; names without
					// ".config." fall through to the preselected branch.
					val isDpi = isConfig && split.contains("dpi")
					val isArch = isConfig && (split.contains("arm") || split.contains("x86"))
					val isLanguage = isConfig && !isDpi && !isArch
					FileState(
						file = packageFile,
						deviceConfig = null,
						checkedByDefault = when {
							isDpi -> {
								Dpi.of(split)?.dpi == deviceDensity
							}

							isArch -> {
								Architecture.of(split)?.code == Build.SUPPORTED_ABIS[0]
							}

							isLanguage -> {
								deviceLanguage == split
							}

							else -> {
								true
							}
						},
						canBeModified = if (isArch) {
							Architecture.of(split)?.code?.let { Build.SUPPORTED_ABIS.contains(it) } ?: false
						} else {
							true
						}
					)
				}

				is ObbPackageFile -> {
					FileState(
						file = packageFile,
						deviceConfig = null,
						checkedByDefault = true,
						canBeModified = true
					)
				}
			}
		}

		val dpiFiles = fileStates.values.filter {
			it.file is DpiPackageFile
		}

		val abiFiles = fileStates.values.filter {
			it.file is ArchitecturePackageFile
		}

		// Keys are (type, module) pairs; "base" marks the base density and architecture splits so
		// they form their own groups.
		val nestedFiles = mutableMapOf(
			"arch" to "base" to abiFiles,
			"dpi" to "base" to dpiFiles
		)

		// Feature splits are grouped by the path text before its first dot, e.g.
		// "feature.config.xhdpi.apk" lands under ("dpi", "feature"); here the test uses the path,
		// not the name.
		val nestedDpiFiles = fileStates.values.filter {
			(it.file is DynamicFeaturePackageFile) && (it.file.path.endsWith("dpi.apk"))
		}.groupBy {
			"dpi" to it.file.path.substringBefore('.')
		}

		val nestedAbiFiles = fileStates.values.filter {
			when (it.file) {
				is DynamicFeaturePackageFile -> {
					it.file.path.removeSuffix(".apk").substringAfterLast('.').let { split ->
						split.contains("arm") || split.contains("x86")
					}
				}

				else -> {
					false
				}
			}
		}.groupBy {
			"arch" to it.file.path.substringBefore('.')
		}

		// A feature group keyed ("dpi", "base") or ("arch", "base") would replace the base group
		// of the same key.
		nestedFiles.putAll(nestedDpiFiles)
		nestedFiles.putAll(nestedAbiFiles)

		// Groups hold the states from before any fallback, and updates go to fileStates, so one
		// group's fallback never affects another group's check.
		nestedFiles.forEach { (key, states) ->
			val (type, value) = key
			when (states.any { it.checkedByDefault }) {
				true -> {
					// a file of this group is already selected
				}

				false -> {
					when (type) {
						"dpi" -> {
							// Sorted by density below, so the search takes the nearest one. Feature
							// splits whose name does not parse as a density would throw here.
							val bestDpi = states.map {
								when (value) {
									"base" -> {
										(it.file as DpiPackageFile).dpi to it
									}

									else -> {
										val split = it.file.path.removeSuffix(".apk").substringAfterLast('.')
										Dpi.of(split)!! to it
									}
								}
							}.sortedBy { it.first.dpi }.let { list ->
								list.firstOrNull {
									// Takes the lowest density at or above the device's, else
									// the highest one below it; an empty group picks
									// nothing.
									it.first.dpi.toInt() >= deviceDensity
								} ?: list.lastOrNull {
									// Example: densities 240, 320, 480 with device 400 pick 480;
									// with device 560 none is at or above, so 480 is taken from
									// the lower side.
									it.first.dpi.toInt() <= deviceDensity
								}
							}

							if (bestDpi != null) {
								val file = bestDpi.second.file
								fileStates[file.path] = fileStates[file.path]!!.copy(checkedByDefault = true)
							}
						}

						"arch" -> {
							// Takes the first toggleable ABI in file order, not the device's most
							// preferred one; if none can be toggled, nothing is selected.
							states.filter {
								it.canBeModified
							}.getOrNull(0)?.run {
								val file = this.file
								fileStates[file.path] = fileStates[file.path]!!.copy(checkedByDefault = true)
							}
						}
					}
				}
			}
		}

		return fileStates.values.toList()
	}

	data class FileState(
		val file: PackageFile,
		val deviceConfig: String?,
		val checkedByDefault: Boolean,
		val canBeModified: Boolean
	)
}
