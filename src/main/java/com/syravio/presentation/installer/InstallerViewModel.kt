package com.syravio.presentation.installer

import android.app.Application
import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import apkinfo.MultiPackageInfo
import apkinfo.PackageInfoBase
import app.config.ConfigurationStore
import app.configuration.model.InstallerType
import app.paywall.PaywallDatabase
import app.presentation.installer.PackageFilesWrapper
import app.presentation.installer.groupByType
import com.syravio.R
import com.syravio.helper.ApplicationDelegate
import com.syravio.installer.source.PackageInfoResult
import com.syravio.installer.source.PackageInstallEvent
import com.syravio.installer.source.PackageInstallSource
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import packagefiles.ObbPackageFile
import packagefiles.PackageFile

/**
 * The installer screen's state: reads the package that the launch extras name (a source, or the Uri
 * of a VIEW intent), keeps the choice of files and installs them.
 */
class InstallerViewModel(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {
    /**
     * An explicit source wins over the Uri. With neither extra, this is null and refresh aborts.
     */
    private val source: PackageInstallSource? =
        savedStateHandle.get<PackageInstallSource>(InstallerActivity.EXTRA_SOURCE)
            ?: savedStateHandle.get<Uri>(InstallerActivity.EXTRA_URI)?.let { PackageInstallSource.fromUri(application, it) }

    /** The files chosen before a restart, which replace the device's choice on the first read. */
    private var restoredFiles = savedStateHandle.get<PackageFilesWrapper>(InstallerActivity.EXTRA_FILES)?.files

    /**
     * The last package read; null until the first Success. install() and ready() need it.
     */
    private var app: PackageInfoBase? = null
    private var fileStates = emptyList<MultiPackageInfo.FileState>()
    private var loadJob: Job? = null
    private var installJob: Job? = null
    /**
     * elapsedRealtime at the install's start; elapsedSeconds counts from it.
     */
    private var installStart = 0L

    private val _status = MutableStateFlow<InstallerState>(InstallerState.Loading)
    val status: StateFlow<InstallerState> = _status.asStateFlow()

    private val _files = MutableStateFlow(emptyList<PackageFile>())

    /** The files to install: the checked files of a split package; none for a single APK. */
    val files: StateFlow<List<PackageFile>> = _files.asStateFlow()

    /** Install can be pressed once the package is read and, for a split package, an APK is checked. */
    val installEnabled: StateFlow<Boolean> = combine(_status, _files) { state, files ->
        state is InstallerState.Loaded.Ready && (state.app !is MultiPackageInfo || files.any { it !is ObbPackageFile })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Null until a read succeeds; filterNotNull hides that from subscribers.
     */
    private val _elapsed = MutableStateFlow<Duration?>(null)

    /** How long reading the package took. */
    val elapsed: Flow<Duration> = _elapsed.filterNotNull()

    /** Seconds since the running install started; 0 while none runs. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val elapsedSeconds: Flow<Long> = _status
        .map { it is InstallerState.Loaded.Installing || it is InstallerState.Preparing || it is InstallerState.Copying || it is InstallerState.Finishing }
        .distinctUntilChanged()
        .flatMapLatest { running ->
            if (!running) flowOf(0L) else flow {
                // The loop has no exit of its own: flatMapLatest cancels it when the status leaves
                // the running states.
                while (true) {
                    // Integer division rounds down, e.g. 2500 ms after the start gives 2.
                    emit((SystemClock.elapsedRealtime() - installStart) / 1000)
                    delay(1000)
                }
            }
        }

    /** The seconds left of the wait that stands in for an ad, one a second; it ends at 1. */
    val countdown: Flow<Int> = flow {
        // With 5 this emits 5, 4, 3, 2, 1, then ends a second after the 1.
        for (seconds in COUNTDOWN_SECONDS downTo 1) {
            emit(seconds)
            delay(1000)
        }
    }

    /** A word on the chosen installer where it is not the system's. */
    val warning: StateFlow<InstallerWarning?> = ConfigurationStore.installer.asFlow()
        .map { InstallerWarning.of(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, InstallerWarning.of(ConfigurationStore.installer.get()))

    init {
        // Reading starts as soon as the model exists, so the screen opens in Loading.
        refresh()
    }

    fun checkFile(file: PackageFile) = choose(file, true)

    fun uncheckFile(file: PackageFile) = choose(file, false)

    private fun choose(file: PackageFile, checked: Boolean) {
        // Only the matching file's flag changes. The file list is rebuilt from it, and so is the
        // state when Ready.
        fileStates = fileStates.map { if (it.file == file) it.copy(checkedByDefault = checked) else it }
        _files.value = fileStates.filter { it.checkedByDefault }.map { it.file }
        // During an install the state is left alone; the running install keeps the files it
        // started with.
        if (_status.value is InstallerState.Loaded.Ready) _status.value = ready()
    }

    /**
     * Throws if no package was read. It is reached only from Ready or from a running install, and
     * both need app.
     */
    private fun ready() = InstallerState.Loaded.Ready(app!!, fileStates.groupByType())

    /** Reads the package again; the device's choice of files is made anew. */
    fun refresh() {
        // Otherwise a read still running would write its result over the new one.
        loadJob?.cancel()
        _status.value = InstallerState.Loading
        val context = getApplication<Application>()
        // With no source, the state goes to Aborted and no read starts.
        val source = source ?: return run {
            _status.value = InstallerState.Aborted(context.getString(R.string.error_message_file_not_found))
        }
        val start = SystemClock.elapsedRealtime()
        loadJob = viewModelScope.launch {
            // An .apkm is read twice (before and after its signature check): the second keeps the choice.
            var chosen = restoredFiles.also { restoredFiles = null }
            source.getPackageInfo(context).collect { result ->
                when (result) {
                    is PackageInfoResult.InstallError -> _status.value = InstallerState.Aborted(result.getMessage(context))
                    is PackageInfoResult.Success -> {
                        val info = result.packageInfo
                        // A single APK has no files to choose, so its list is empty.
                        val states = (info as? MultiPackageInfo)?.selectFiles(context).orEmpty()
                        // E.g. restored files [base, en] check just those two, whatever
                        // selectFiles chose.
                        fileStates = chosen?.let { files -> states.map { it.copy(checkedByDefault = it.file in files) } } ?: states
                        _files.value = fileStates.filter { it.checkedByDefault }.map { it.file }
                        chosen = _files.value
                        app = info
                        // A read that ends while the install runs leaves the install's state.
                        if (_status.value.let { it is InstallerState.Loading || it is InstallerState.Loaded.Ready }) {
                            _status.value = ready()
                        }
                        // Timed to each result, so a read's second result replaces the first one's
                        // time.
                        _elapsed.value = (SystemClock.elapsedRealtime() - start).milliseconds
                    }
                }
            }
        }
    }

    /** Installs the chosen files; the install's events become the screen's states. */
    fun install() {
        val source = source ?: return
        val app = app ?: return
        // A second press while an install runs is ignored.
        if (installJob?.isActive == true) return
        val context = getApplication<Application>()
        installStart = SystemClock.elapsedRealtime()
        // Set before the job starts, so installEnabled turns false at once and the seconds count
        // from installStart.
        _status.value = InstallerState.Loaded.Installing(app, fileStates.groupByType())
        installJob = viewModelScope.launch {
            // The files are taken once here; checks made later don't change this install.
            source.install(context, _files.value).collect { event ->
                _status.value = when (event) {
                    PackageInstallEvent.Started -> InstallerState.Preparing
                    is PackageInstallEvent.CopyingObb -> InstallerState.Copying(event.progress)
                    PackageInstallEvent.InstallingApp -> InstallerState.Finishing
                    PackageInstallEvent.Success -> {
                        // The paywall's cooldown starts with each install.
                        ApplicationDelegate.applicationScope.launch { PaywallDatabase.setUserAppLimit(context) }
                        InstallerState.Installed(app.packageName)
                    }
                    is PackageInstallEvent.Failure -> InstallerState.Failed(
                        event.getMessage(context),
                        (event as? PackageInstallEvent.Failure.ObbCopyError)?.shouldRestart == true,
                    )
                }
            }
        }
    }

    /** Stops the running install, whose session is abandoned; the package can be installed again. */
    fun cancel() {
        // Only a running install is cancelled, so Installed or Failed is never replaced by Ready
        // here.
        if (installJob?.isActive != true) return
        installJob?.cancel()
        // Back to Ready with the same files, so Install can be pressed again.
        _status.value = ready()
    }

    private companion object {
        const val COUNTDOWN_SECONDS = 5
    }
}

/** What the installer screen says in place of the installer's name when another installer is chosen. */
enum class InstallerWarning(val messageRes: Int) {
    Shizuku(R.string.installer_warning_shizuku),
    Root(R.string.installer_warning_root);

    companion object {
        /**
         * The system installer gives null: no warning. A new InstallerType won't compile until it
         * is mapped here.
         */
        fun of(type: InstallerType) = when (type) {
            InstallerType.Normal -> null
            InstallerType.Shizuku -> Shizuku
            InstallerType.Rooted -> Root
        }
    }
}
