/*
 * Wraps one native QUIC session addressed by an opaque handle, routing opening, exchanges,
 * streams, path rebinding and error reporting through it. Most operations test the closed flag
 * before and after their native or blocking call, so a close that races with them surfaces as
 * IllegalStateException rather than as a result. Failures become QuicFailure values built from the
 * native error pair, and path error counts are cached so diagnostics still answer after close.
 */
package net.zenleria.safeconnector

import androidx.annotation.Keep
import java.io.Closeable
import java.net.SocketException
import java.net.SocketTimeoutException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Signature
import java.security.SignatureException
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.NativeQuicStream
import unnamed.OuterTransport
import unnamed.QuicFailure

@Keep
class NativeQuicGroup(
    private val key: PrivateKey,
    private val settings: JSONObject,
    private val protect: (Int) -> Boolean,
) : Closeable {
    /**
     * Set once by close, and read inside the socket callbacks too.
     */
    @JvmField val closed = AtomicBoolean(false)
    /**
     * Index 0 holds read errors and index 1 holds write errors. They are snapshotted in close so
     * that later diagnostics report the last values seen.
     */
    @Volatile private var retiredPathCounts = longArrayOf(0, 0)

    /**
     * The library must load before nativeCreate can bind, and a zero handle makes construction
     * throw IllegalStateException.
     */
    @JvmField val handle: Long = run {
        System.loadLibrary("dualpath_direct")
        nativeCreate().also {
            if (it == 0L)
                error("QUIC native capacity busy")
        }
    }

    fun open() {
        check(!closed.get())
        val rc = nativeOpen(handle, settings.toString())
        // A nonzero result becomes a QuicFailure built from the native error state.
        if (rc != 0)
            throw failure()
        check(!closed.get())
    }

    @Throws(QuicFailure::class)
    fun exchange(data: ByteArray): ByteArray {
        check(!closed.get())
        return nativeExchange(handle, data).takeIf { it != null } ?: throw failure()
    }

    fun stream(read: (Int) -> Boolean, write: (Int) -> Boolean): OuterTransport {
        check(!closed.get())
        val stream = nativeStream(handle)
        if (stream == 0L)
            throw failure()
        return NativeQuicStream(this, stream, read, write)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
    fun signDigest(digest: ByteArray): ByteArray {
        // NONEwithECDSA signs the 32-byte digest as given, without hashing it again
        check(!closed.get() && digest.size == 32)
        val signature = Signature.getInstance("NONEwithECDSA")
        signature.initSign(key)
        signature.update(digest)
        return signature.sign().also {
            // This check reports a close that happened while signing.
            check(!closed.get())
        }
    }

    fun protectSocket(fd: Int): Boolean {
        if (closed.get())
            return false
        // Closed is tested on both sides of protect, so a close that races with it returns false
        // even when protect succeeded.
        if (!protect(fd))
            return false
        if (closed.get())
            return false
        return true
    }

    @Throws(SocketException::class, SocketTimeoutException::class)
    fun rebind(binding: (Int) -> Boolean) {
        check(!closed.get())
        // The callback handed to native code applies the same before-and-after closed test around
        // binding.
        val status = nativeRebind(handle, QuicSocketBinding { fd: Int -> !closed.get() && binding(fd) && !closed.get() })
        // Status -2 means the path probe deadline passed, and any other nonzero status means a
        // failed migration.
        if (status == -2)
            throw SocketTimeoutException("QUIC path probe deadline")
        if (status != 0)
            throw SocketException("QUIC path migration failed")
        check(!closed.get())
    }

    fun pathDiagnostics(): Map<String, String> {
        // A null reply reports both counts as 0 and leaves the cache alone.
        val counts =
            if (closed.get())
                retiredPathCounts
            else
                nativePathErrors(handle)?.also { retiredPathCounts = it }
        return mapOf(
            "quicPathTransientReadErrors" to (counts?.getOrNull(0) ?: 0L).toString(),
            "quicPathTransientWriteErrors" to (counts?.getOrNull(1) ?: 0L).toString(),
        )
    }

    /**
     * nativeError gives [kind, code], so [2, 110] yields QuicFailure(110, "timeout"). Unlisted
     * kinds such as 9, or a null reply, yield "io".
     */
    fun failure(code: Long = 0) =
        nativeError(handle, code).let {
            QuicFailure(
                it?.getOrNull(1) ?: 0,
                    when (it?.getOrNull(0)?.toInt()) {
                        1 -> "cancelled"
                        2 -> "timeout"
                        3 -> "tls"
                        4 -> "quic_transport"
                        5 -> "quic_application"
                        6 -> "quic_stream"
                        7 -> "posix"
                        8 -> "eof"
                        10 -> "quic_idle"
                        11 -> "quic_handshake"
                        else -> "io"
                    },
            )
        }

    override fun close() {
        // compareAndSet lets only the first caller release the handle, and the counts are read
        // before nativeClose because the handle is not queried afterwards.
        if (closed.compareAndSet(false, true)) {
            nativePathErrors(handle)?.also { retiredPathCounts = it }
            nativeClose(handle)
        }
    }

    private external fun nativeCreate(): Long

    private external fun nativeOpen(handle: Long, settings: String): Int

    private external fun nativeExchange(handle: Long, payload: ByteArray): ByteArray?

    private external fun nativeStream(handle: Long): Long

    external fun nativeRead(handle: Long, stream: Long, buffer: ByteArray): Int

    external fun nativeWrite(handle: Long, stream: Long, payload: ByteArray): Int

    external fun nativeCloseStream(handle: Long, stream: Long)

    private external fun nativeRebind(handle: Long, binding: QuicSocketBinding): Int

    private external fun nativePathErrors(handle: Long): LongArray?

    private external fun nativeError(handle: Long, code: Long): LongArray?

    private external fun nativeClose(handle: Long)
}
