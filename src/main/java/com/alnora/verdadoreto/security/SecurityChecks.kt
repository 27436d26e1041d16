/*
 * Decides whether the app passes basic runtime checks. performBasicChecks first rejects a
 * debuggable build unless that is allowed, then, if asked to, rejects any install whose recorded
 * installer is not the Play Store package. Both checks read only the given Context's application
 * and package info, keep no state, and may be called at any time. Separately, the APK's signing
 * certificates can be turned into uppercase hex SHA-256 fingerprints. The set keeps the signers'
 * order, and the single-value helper takes its first entry.
 */
package com.alnora.verdadoreto.security

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object SecurityChecks {

    /**
     * Returns the first fingerprint in signer order, or null when none could be computed.
     */
    private fun getSigningCertSha256(context: Context): String? {
        return getSigningCertSha256Set(context)?.firstOrNull()
    }

    //SHA-256 en hexadecimal de cada certificado de firma del APK; null si no se obtiene ninguno.
    @Suppress("DEPRECATION")
    private fun getSigningCertSha256Set(context: Context): Set<String>? {
        return try {
            val packageManager = context.packageManager
            val packageName = context.packageName
            // From API 28 (P) on, signingInfo replaces the deprecated signatures array, so the
            // requested flag and the field read later must follow the same branch.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }
            val contentsSigners: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.signingInfo?.apkContentsSigners
            } else {
                packageInfo.signatures
            }
            // A missing signer array gives null, the same result as signers whose certificates all
            // fail to parse.
            if (contentsSigners == null) return null
            val cf = CertificateFactory.getInstance("X.509")
            // digest() resets the MessageDigest after each call, so one instance serves every
            // signer.
            val digest = MessageDigest.getInstance("SHA-256")
            // LinkedHashSet drops duplicate fingerprints while keeping the signers' order.
            val list = LinkedHashSet<String>()
            for (sig in contentsSigners) {
                try {
                    val certBytes = sig.toByteArray()
                    // Hashing the parsed certificate's encoded form covers the DER certificate. A
                    // signature that fails to parse goes to the inner catch and is skipped, not
                    // fatal.
                    val cert = cf.generateCertificate(certBytes.inputStream()) as X509Certificate
                    val certBytesEncoded = cert.encoded
                    val hashBytes = digest.digest(certBytesEncoded)
                    val hashBuilder = StringBuilder()
                    for (b in hashBytes) {
                        // Each byte becomes two uppercase hex digits, so a 32-byte digest gives 64
                        // characters. A negative byte such as -1 prints as FF.
                        hashBuilder.append("%02X".format(b))
                    }
                    val hashString = hashBuilder.toString()
                    list.add(hashString)
                } catch (_: Exception) {
                    //ignorar fallo por firma; seguir con el siguiente
                }
            }
            if (list.isEmpty()) null else list
        } catch (_: Exception) {
            null
        }
    }

    private fun isDebuggable(context: Context): Boolean {
        val appInfo = context.applicationInfo
        val isDebug = (appInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
        return isDebug
    }

    private fun isInstalledFromPlayStore(context: Context): Boolean {
        try {
            val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
            // A null installer, any other installer or a failed lookup all count as not from the
            // Play Store.
            return installer == "com.android.vending"
        } catch (_: Exception) {
            return false
        }
    }

    fun performBasicChecks(
        context: Context,
        requirePlayStoreInstaller: Boolean,
        allowIfDebuggable: Boolean
    ): Boolean {
        // The debuggable check runs first. For example, a debuggable build with allowIfDebuggable
        // false returns false whatever its installer. With both flags permissive, the result is
        // always true.
        if (isDebuggable(context) && !allowIfDebuggable) return false
        if (requirePlayStoreInstaller && !isInstalledFromPlayStore(context)) return false
        return true
    }
}
