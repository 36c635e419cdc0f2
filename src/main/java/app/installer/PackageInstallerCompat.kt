/*
 * Wraps raw binder interfaces in ordinary PackageInstaller and Session objects by invoking their
 * non-public constructors reflectively. It also reads and writes the hidden installFlags field of
 * SessionParams. The constructor signature is chosen by API level, so callers supply only an
 * IPackageInstaller and a user id. The installFlags Field is looked up once, lazily, and shared by
 * the getter and setter.
 */
package app.installer

import android.content.Context
import android.content.pm.IPackageInstaller
import android.content.pm.IPackageInstallerSession
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.os.Build
import java.lang.reflect.Field

fun createPackageInstaller(
    context: Context,
    installer: IPackageInstaller,
    installerPackageName: String = context.packageName,
    attributionTag: String? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) context.attributionTag else null,
    userId: Int,
): PackageInstaller {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // On Android 12 and later, the attribution tag sits between the package name and the
            // user id.
            PackageInstaller::class.java.getConstructor(
                IPackageInstaller::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
            ).newInstance(installer, installerPackageName, attributionTag, userId)
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            PackageInstaller::class.java.getConstructor(
                IPackageInstaller::class.java,
                String::class.java,
                Int::class.java,
            ).newInstance(installer, installerPackageName, userId)
        }
        else -> {
            // Below Android 8.0, the constructor also needs the Context and its PackageManager.
            PackageInstaller::class.java.getConstructor(
                Context::class.java,
                PackageManager::class.java,
                IPackageInstaller::class.java,
                String::class.java,
                Int::class.java,
            ).newInstance(context, context.packageManager, installer, installerPackageName, userId)
        }
    }
}

fun createSession(internalSession: IPackageInstallerSession): PackageInstaller.Session {
    return PackageInstaller.Session::class.java
        .getConstructor(IPackageInstallerSession::class.java)
        .newInstance(internalSession)
}

var PackageInstaller.SessionParams.installFlags: Int
    get() = getInstallFlagsField().get(this) as Int
    set(value) {
        getInstallFlagsField().set(this, value)
    }

val PackageInfo.versionCodeCompat: Int
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // toInt keeps only the low 32 bits, dropping the versionCodeMajor half of
            // longVersionCode.
            longVersionCode.toInt()
        } else {
            @Suppress("DEPRECATION")
            versionCode
        }
    }

/**
 * The default lazy is synchronized, so concurrent first calls share a single lookup.
 * getDeclaredField finds the field even though it is not public.
 */
private val installFlagsFieldLazy = lazy {
    PackageInstaller.SessionParams::class.java
        .getDeclaredField("installFlags")
}

fun getInstallFlagsField(): Field {
    return installFlagsFieldLazy.value
}
