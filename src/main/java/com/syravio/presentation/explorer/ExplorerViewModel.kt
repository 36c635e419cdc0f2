package com.syravio.presentation.explorer

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigurationStore
import app.explorer.ExplorerStorage
import app.explorer.FileSortComparator
import com.syravio.configuration.model.SortMode
import com.syravio.helper.FileFilter
import com.syravio.helper.StorageHelper
import com.syravio.installer.source.PackageInfoResult
import com.syravio.installer.source.PackageInstallSource
import com.syravio.presentation.details.PackageState
import com.syravio.presentation.filter.CreationExtrasProvider
import com.syravio.presentation.filter.ViewModelFactoryProvider
import com.syravio.presentation.filter.ViewModelStoreOwnerProvider
import com.syravio.presentation.filter.ViewModelStoreProvider
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ranges.HighlightRange
import units.ByteSize
import units.Timestamp

/**
 * The explorer's state, shared by the explorer and its filter dialog: the folder shown, its
 * filtered and sorted entries, and the package info read for each package file.
 */
class ExplorerViewModel(application: Application) : AndroidViewModel(application) {
    private val directory = MutableStateFlow(startDirectory())
    private val state = MutableStateFlow<ExplorerState?>(null)
    private val loading = MutableStateFlow(false)
    private val statuses = MutableStateFlow<Map<String, PackageState>>(emptyMap())
    private val sortMode = MutableStateFlow(ConfigurationStore.sortMode.get())
    private val showFilesOnly = MutableStateFlow(false)
    private val filterQuery = MutableStateFlow("")
    private val selectedFilters = MutableStateFlow(FileFilter.entries.toList())
    private val storageRoot = MutableStateFlow<ExplorerStorage?>(null)
    private val scrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private var listing: Job? = null

    init {
        // A change of sort, filters or storages lists the folder anew; the first values are the start's.
        combine(sortMode, showFilesOnly, filterQuery, selectedFilters, StorageHelper.storages) { _, _, _, _, _ -> }
            .drop(1)
            .onEach { refresh(false) }
            .launchIn(viewModelScope)
        // A storage picked in the header opens its root, unless the folder shown is on it already.
        storageRoot.filterNotNull()
            .onEach { if (storageOf(directory.value)?.path != it.path) openDirectory(it.path) }
            .launchIn(viewModelScope)
    }

    fun isLoading(): StateFlow<Boolean> = loading

    fun explorerState(): Flow<ExplorerState> = state.filterNotNull()

    /** Each package file's info as it is read, by path. */
    fun installStatus(): Flow<Pair<String, PackageState>> = statuses.transform { map -> map.forEach { emit(it.toPair()) } }

    fun sortMode(): StateFlow<SortMode> = sortMode

    fun showFilesOnly(): StateFlow<Boolean> = showFilesOnly

    fun filterQuery(): MutableStateFlow<String> = filterQuery

    fun selectedFilters(): MutableStateFlow<List<FileFilter>> = selectedFilters

    fun storageRoot(): MutableStateFlow<ExplorerStorage?> = storageRoot

    fun scrollToTop(): Flow<Unit> = scrollToTop

    fun setSortMode(mode: SortMode) {
        ConfigurationStore.sortMode.set(mode)
        sortMode.value = mode
    }

    fun toggleShowFilesOnly() {
        showFilesOnly.value = !showFilesOnly.value
    }

    fun reload() = refresh(false)

    /** Lists the folder again; [forgetInfo] also reads every package file's info again. */
    fun refresh(forgetInfo: Boolean) {
        if (forgetInfo) statuses.value = emptyMap()
        listing?.cancel()
        listing = viewModelScope.launch { list(directory.value) }
    }

    fun openDirectory(path: String) {
        directory.value = File(path)
        ConfigurationStore.lastUsedPath.set(path)
        scrollToTop.tryEmit(Unit)
        refresh(false)
    }

    /** Goes up one folder; false at a storage's root, where there is nowhere to go. */
    fun popDirectory(): Boolean {
        val current = directory.value
        if (current.path == storageOf(current)?.path) return false
        openDirectory(current.parentFile?.path ?: return false)
        return true
    }

    private fun startDirectory(): File =
        File(ConfigurationStore.lastUsedPath.get()).takeIf { it.isDirectory && storageOf(it) != null }
            ?: File(StorageHelper.storages.value.first().path)

    /** The storage that holds [file], the deepest where one lies in another. */
    private fun storageOf(file: File): ExplorerStorage? =
        StorageHelper.storages.value.filter { file.path == it.path || file.path.startsWith(it.path + File.separator) }
            .maxByOrNull { it.path.length }

    private suspend fun list(dir: File) {
        loading.value = true
        val storage = storageOf(dir)
        val (items, files) = withContext(Dispatchers.IO) { entries(dir) }
        val breadcrumbs = storage?.let { root ->
            generateSequence(dir) { it.parentFile.takeIf { _ -> it.path != root.path } }.toList().reversed()
                .map { ExplorerHeader.Breadcrumb(if (it.path == root.path) root.displayName else it.name, it.path) }
        }.orEmpty()
        val header = ExplorerHeader(storage == null || dir.path == storage.path, items.isNullOrEmpty(), StorageHelper.storages.value, storage, breadcrumbs)
        state.value = if (items == null) ExplorerState.Error(header) else ExplorerState.Success(header, items)
        loading.value = false
        files.filter { statuses.value[it.path].let { status -> status == null || status == PackageState.Loading } }.forEach { readInfo(it) }
    }

    /** The folder's entries as shown, and its package files; null entries when it can't be read. */
    private fun entries(dir: File): Pair<List<ExplorerItem>?, List<File>> {
        val files = dir.listFiles() ?: return null to emptyList()
        val query = filterQuery.value
        val shown = files.filter { file ->
            (ConfigurationStore.showHidden.get() || !file.name.startsWith(".")) &&
                (query.isEmpty() || file.name.contains(query, ignoreCase = true)) &&
                if (file.isDirectory) !showFilesOnly.value else FileFilter.of(file) in selectedFilters.value
        }.sortedWith(FileSortComparator(sortMode.value))
        val items = shown.map { file ->
            val start = file.name.indexOf(query, ignoreCase = true)
            val range = if (query.isEmpty() || start < 0) null else HighlightRange(start, start + query.length)
            if (file.isDirectory) {
                ExplorerItem.Directory(file.name, file.path, range)
            } else {
                ExplorerItem.Package(file.name, file.path, range, file.extension, ByteSize(file.length()), Timestamp(file.lastModified()))
            }
        }
        return items to shown.filterNot { it.isDirectory }
    }

    private suspend fun readInfo(file: File) {
        val source = PackageInstallSource.fromFilename(file.path) ?: return
        statuses.value += file.path to PackageState.Loading
        // A file that can't be read is an error; a listing that is cancelled is not.
        val result = runCatching { source.getPackageInfo(getApplication()).firstOrNull() }
            .onFailure { if (it is CancellationException) throw it }.getOrNull()
        statuses.value += file.path to ((result as? PackageInfoResult.Success)?.let { PackageState.Success(it.packageInfo) } ?: PackageState.Error)
    }
}

/**
 * The explorer's view model for a dialog that the explorer opens: it lives in the nav host's store
 * (the dialog's parent fragment) and is made by its factory, so the dialog shares the explorer's.
 */
fun Fragment.explorerViewModel(): Lazy<ExplorerViewModel> {
    val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider { requireParentFragment() })
    return createViewModelLazy(
        ExplorerViewModel::class,
        ViewModelStoreProvider(owner),
        CreationExtrasProvider(null, owner),
        ViewModelFactoryProvider(this, owner),
    )
}
