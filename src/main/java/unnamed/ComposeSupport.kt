/*
 * Gathers static helpers that Java code calls: an ExtractedText snapshot of a text field, bit-mask
 * searches over modifier-node chains, a suspend wait for a resumed lifecycle, a shared blocking
 * Identity initializer with a deadline, TLS trust setup for a transport, null-stripping and
 * bracket-key flattening of maps, parsing of a fixed-layout tunnel header, and several composables
 * written directly against the composer API. Every composable follows the same protocol: open a
 * restart group, build a flag word from `changed`, `defaults` and composer change checks, run or
 * skip the body through shouldExecute, then give any restart scope a block that calls the same
 * function again with `changed or 1`. The bodies that emit a node create or reuse it and then push
 * the measure policy, locals, hash and modifier through NodeUpdates. The two Identity helpers
 * share one pending FutureTask slot, guarded by the initializer's lock.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Build
import android.view.inputmethod.ExtractedText
import net.zenleria.safeconnector.DualPathVpnService
import java.io.ByteArrayInputStream
import java.lang.reflect.InvocationTargetException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.LifecycleOwner as LifecycleHolder
import unnamed.HandshakeResult as Offset
import unnamed.PackedSize as SizeUtils
import unnamed.Bounds as LayoutBounds
import unnamed.Modifier2 as Modifier
import unnamed.Modifiers as ModifierRoot
import unnamed.Merger as ModifierSupport
import unnamed.PainterHandle as ImageSource
import unnamed.SectionState as ScreenEntry
import androidx.activity.OnBackPressedDispatcherOwner as BackPressOwner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subclasses pair canHandle, which tests a ProviderKey, with decodeValue, which turns such a key
 * into a value or null; the shared helpers live in the companion and need no instance.
 */
abstract class ComposeSupport {

    abstract fun canHandle(message: ProviderKey): Boolean
    abstract fun decodeValue(message: ProviderKey): Any?

    companion object {

        // Copies the whole field into the platform's ExtractedText, so the report always covers
        // the full text and never a changed range. The selection bounds are taken from
        // TextPlacement.
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText =
            ExtractedText().also {
                it.text = value.annotatedString.text
                it.startOffset = 0
                it.partialEndOffset = value.annotatedString.text.length
                // In the platform API, -1 here means the snapshot is the entire text, so
                // startOffset 0 and partialEndOffset equal to the length describe all of it.
                it.partialStartOffset = -1
                it.selectionStart = TextPlacement.start(value.selection)
                it.selectionEnd = TextPlacement.end(value.selection)
                // Any newline clears the single-line flag. "ab\ncd" therefore reports flags 0,
                // while "abcd" and the empty string report FLAG_SINGLE_LINE.
                it.flags = if (!value.annotatedString.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            }

        // Finds the first SemanticsModifier in the tree node's modifier chain, starting from its
        // head. Bit 8 of kinds and aggregateKinds is used to skip nodes that cannot hold one.
        // Delegating nodes are searched depth-first through their delegates, with an explicit
        // stack that is allocated only when a node has two or more matching delegates. The hit's
        // node is returned together with the merging flag, the tree node and its semantics
        // configuration, or a fresh SemanticsBuilder when that configuration is null.
        @JvmStatic
        fun findTraversable(treeNode: TreeNode, merging: Boolean): SemanticsInfo {
            var current: ModifierNode? = treeNode.nodes.head as ModifierNode
            var found: ModifierNode? = null

            // When the head's aggregate lacks bit 8, the chain walk is skipped entirely. Inside
            // the walk, a node whose aggregate lacks the bit also ends the search.
            if ((current!!.aggregateKinds and 8) != 0) {
                outer@ while (current != null) {
                    // Only nodes whose own kinds carry bit 8 are examined. Other nodes are passed
                    // over on the way to child.
                    if ((current.kinds and 8) != 0) {
                        var active: ModifierNode? = current
                        var stack: ObserverStack? = null

                        // `active` is the node under inspection and `stack` holds delegates still
                        // to visit, so the inner loop visits this node and all of its matching
                        // delegates before the chain moves on.
                        while (active != null) {
                            if (active is SemanticsModifier) {
                                found = active
                                break@outer
                            }

                            if ((active.kinds and 8) != 0 && active is DelegatingNode) {
                                var child = active.delegate
                                var count = 0

                                // Example: delegates A (bit 8), B (no bit), C (bit 8). A becomes
                                // active, B is ignored, and at C the held A and then C are pushed,
                                // leaving active null. Because count is 2, the walk does not
                                // continue in place: it pops C first and A afterwards.
                                while (child != null) {
                                    if ((child.kinds and 8) != 0) {
                                        count++

                                        if (count == 1) {
                                            active = child
                                        } else {
                                            if (stack == null) {
                                                stack = ObserverStack(arrayOfNulls<ModifierNode>(16))
                                            }

                                            if (active != null) {
                                                stack.push(active)
                                                active = null
                                            }

                                            stack.push(child)
                                        }
                                    }

                                    child = child.child
                                }

                                // A single matching delegate is walked directly instead of being stacked.
                                if (count == 1) {
                                    continue
                                }
                            }

                            // Pops the latest pending delegate, or ends the inner walk when none
                            // remain. A delegating node with no matching delegates also arrives
                            // here.
                            active = if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as ModifierNode
                        }
                    }

                    // The aggregate of the current node is treated as covering every later node,
                    // so once bit 8 is gone there is nothing more to find.
                    if ((current.aggregateKinds and 8) == 0) {
                        break
                    }

                    current = current.child
                }
            }

            // The result wraps the found modifier's node rather than the modifier itself.
            val semanticsNode = found!!.node
            val config = treeNode.semanticsConfig()
            return SemanticsInfo(semanticsNode, merging, treeNode, config ?: SemanticsBuilder())
        }

        // Suspends until the holder's lifecycle is at least RESUMED. If the caller already runs
        // where Dispatchers.Main.immediate needs no dispatch, the state is read directly:
        // DESTROYED throws LifecycleDestroyedError, and RESUMED completes `done` at once without
        // suspending. Otherwise a StateObserver gets the suspended continuation and
        // completeAction, is registered on the lifecycle, and the call then waits on `done`.
        @JvmStatic
        suspend fun awaitResumed(holder: LifecycleHolder) {
            val done = CompletableDeferred<Unit>()
            val lifecycle = holder.lifecycle
            val dispatcher = Dispatchers.Main.immediate
            // This is checked once against the caller's context. The answer decides both whether
            // the state may be read here and whether addObserver must be posted to the main
            // dispatcher.
            val dispatchNeeded = dispatcher.isDispatchNeeded(coroutineContext)
            var resumed = false

            if (!dispatchNeeded) {
                val state = lifecycle.currentState
                if (state == LifecycleState.DESTROYED) {
                    throw LifecycleDestroyedError()
                }
                // compareTo follows the Lifecycle.State declaration order, in which RESUMED is
                // last, so only RESUMED itself passes.
                if (state.compareTo(LifecycleState.RESUMED) >= 0) {
                    done.complete(Unit)
                    resumed = true
                }
            }

            if (!resumed) {
                // `done` can be completed only by the fast path above or by this action, which is
                // handed to the observer.
                val completeAction = { done.complete(Unit) }
                suspendCancellableCoroutine<Any?> { pending ->
                    val observer = StateObserver(lifecycle, pending, completeAction)
                    // The observer has to be registered on the lifecycle's dispatcher when we are elsewhere.
                    if (dispatchNeeded) {
                        dispatcher.dispatch(EmptyCoroutineContext, Runnable { lifecycle.addObserver(observer) })
                    } else {
                        lifecycle.addObserver(observer)
                    }
                    // On cancellation the observer is removed, on the lifecycle's dispatcher when the
                    // cancelling thread is not its own.
                    pending.invokeOnCancellation {
                        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
                            dispatcher.dispatch(EmptyCoroutineContext, Runnable { lifecycle.removeObserver(observer) })
                        } else {
                            lifecycle.removeObserver(observer)
                        }
                    }
                }
            }

            // On the fast path `done` is already complete and this returns at once. Otherwise it
            // returns after completeAction runs.
            done.await()
        }

        // Walks forward from the node after owner's own node and returns the first one whose kinds
        // share a bit with type. It returns null early in three cases: there is no next node, that
        // node's aggregateKinds has none of type's bits, or the walk reaches a node carrying bit
        // 2. The bit-2 test comes first, so a node with both bit 2 and type also stops the walk.
        // Example: with type 8, the chain X(kinds 4) → Y(kinds 8) returns Y, but X(kinds 2) → Y
        // returns null.
        @JvmStatic
        fun findNodeOfKind(owner: ModifierNode, type: Int): ModifierNode? {
            var current = (owner as ModifierNode).node.child

            if (current == null || (current.aggregateKinds and type) == 0) {
                return null
            }

            while (current != null) {
                val t = current.kinds

                if ((t and 2) != 0) {
                    return null
                }

                if ((t and type) != 0) {
                    return current
                }

                current = current.child
            }

            return null
        }

        // Scans host.items for the PlacedItem whose target equals the given node. A null target or
        // no match yields null, and so does a match that is no longer attached. A placed target
        // yields a rect from its bounds in its root's coordinates plus the root's size. An
        // attached but unplaced target yields its stored bounds.
        @JvmStatic
        fun findPlaceable(host: PlacementHost, target: PlaceableNode?): LayoutBounds? {
            if (target == null) {
                return null
            }

            val list = host.items

            for (i in 0 until list.size) {
                val candidate = list[i] as PlacedItem

                if (candidate.target == target) {
                    if (!target.isAttached) {
                        return null
                    }

                    return if (target.isPlaced) {
                        Drawables.rectOf(
                            target.boundsIn(LayoutRoot.rootOf(target), 6),
                            LayoutRoot.rootOf(target).size
                        )
                    } else {
                        target.bounds
                    }
                }
            }

            return null
        }

        // Builds the starting SheetState from the config's settings, the current value of each
        // repository's state, and the listener. The null, true and false slots are fixed starting
        // values that do not depend on the arguments.
        @JvmStatic
        fun buildState(
            config: SheetConfig,
            keys: KeyRepository,
            profiles: ProfileRepository,
            listener: StateListener
        ): SheetState =
            SheetState(
                null,
                config.settings,
                true,
                keys.state.value,
                profiles.state.value,
                null,
                false,
                listener
            )

        // Keeps four state cells of packed offsets and sizes in step. third holds the last size,
        // fourth the last origin, second the anchor minus the origin, and first a correction. Size
        // and origin are rewritten only when one of them differs from the stored value or force is
        // set. With force, first becomes (anchor − origin) − (previous second − previous first),
        // using Offset.minus throughout.
        @JvmStatic
        fun updateOffsets(host: ProbeHost, size: Long, anchor: Long, origin: Long, force: Boolean) {
            val state1 = host.first as StateCell
            val state2 = host.second as StateCell
            val state3 = host.third as StateCell
            val state4 = host.fourth as StateCell

            val panoffset = state4.value as Offset

            if (!Offset.isEqual(panoffset.packed, origin) ||
                !SizeUtils.isEqual((state3.value as SizeUtils).value, size) ||
                force
            ) {
                state3.value = SizeUtils(size)
                state4.value = Offset(origin)

                // This runs before second is overwritten, so the correction is computed from the
                // previous anchor offset and not the new one.
                if (force) {
                    val off =
                        Offset.minus(
                            Offset.minus(anchor, origin),
                            Offset.minus((state2.value as Offset).packed, (state1.value as Offset).packed)
                        )
                    state1.value = Offset(off)
                }
            }

            // second is written on every call, including calls where size, origin and force leave
            // everything else untouched.
            state2.value = Offset(Offset.minus(anchor, origin))
        }

        // Attaches suppressed to target unless both are the same object, because addSuppressed
        // throws IllegalArgumentException for self-suppression. Below API 19 the method is looked
        // up by reflection and the call is dropped when the lookup fails.
        @JvmStatic
        fun addSuppressedSafely(target: Throwable, suppressed: Throwable) {
            if (target !== suppressed) {
                val version: Int? = Build.VERSION.SDK_INT

                if (version != null && version < 19) {
                    runCatching { Throwable::class.java.getMethod("addSuppressed", Throwable::class.java) }.getOrNull()?.invoke(target, suppressed)
                } else {
                    target.addSuppressed(suppressed)
                }
            }
        }

        // Returns the unsigned area of a triangle whose points are interleaved as x1, y1, x2, y2,
        // x3, y3, using the shoelace formula. Fewer than six values give 0, and values past the
        // sixth are ignored. Example: (0,0), (4,0), (0,3) is [0,0,4,0,0,3]; only p2·p5 = 12 is
        // non-zero, so the area is 0.5 · 12 = 6.
        @JvmStatic
        fun computeArea(points: FloatArray): Float {
            if (points.size < 6) return 0f

            val area =
                0.5f * (
                        points[0] * points[3] + points[1] * points[4] + points[2] * points[5] -
                                points[3] * points[4] - points[1] * points[2] - points[0] * points[5]
                        )

            // The sign of the raw sum depends on the winding order of the points, so it is dropped
            // here.
            return if (area >= 0f) area else -area
        }

        // Returns the decoder as JsonDecoderBase. For any other decoder,
        // ErrorReporter.failWithPrefix gets the runtime class name and the message, and null comes
        // back only if that call returns.
        @JvmStatic
        fun asJsonDecoder(decoder: ValueDecoder): JsonDecoderBase? =
            decoder as? JsonDecoderBase
                ?: run {
                    ErrorReporter.failWithPrefix(
                        decoder.javaClass.kotlin.toString(),
                        "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
                    )
                    null
                }

        // Same check as the decoder variant, for encoders: a non-JSON encoder goes to
        // ErrorReporter.failWithPrefix with its class name, and null comes back only if that call
        // returns.
        @JvmStatic
        fun asJsonEncoder(encoder: ValueEncoder): JsonEncoderBase? =
            encoder as? JsonEncoderBase
                ?: run {
                    ErrorReporter.failWithPrefix(
                        encoder.javaClass.kotlin.toString(),
                        "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
                    )
                    null
                }

        // Zero and negative levels reach Preconditions.throwArgument with the value in the
        // message; 1 and above pass.
        @JvmStatic
        fun requirePositiveParallelism(level: Int) {
            if (level < 1) {
                Preconditions.throwArgument("Expected positive parallelism level, but got $level")
            }
        }

        // An empty list passes silently. A non-empty list throws IllegalStateException naming only
        // its first element.
        @JvmStatic
        fun checkEmpty(list: ArrayList<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw IllegalStateException("Unexpected element: ${iterator.next()}")
            }
        }

        // Non-blocking peek at the shared initializer. The pending task is read under the lock,
        // and its Identity is returned only if the task is done, not cancelled and did not fail.
        // get cannot block after the isDone check. Anything get throws is boxed in FailureBox, so
        // failures become null instead of propagating. The lock is released before get.
        @JvmStatic
        fun getIdentityOrNull(): Identity? {
            val initializer = Identity.initializer
            val task = synchronized(initializer.lock) {
                initializer.pending as FutureTask<*>?
            }
            var result: Any? = null
            if (task != null && task.isDone && !task.isCancelled) {
                val outcome: Any? = try {
                    task.get()
                } catch (e: Throwable) {
                    FailureBox(e)
                }
                if (outcome !is FailureBox) {
                    result = outcome
                }
            }
            return result as Identity?
        }

        // Blocks the calling thread until the shared Identity task completes, and starts that task
        // if none is pending. The caller that finds the slot empty under the lock creates a
        // FutureTask over a ContextAction and submits it to the initializer's executor; every
        // later caller waits on the same task. The wait is split into slices of at most 50 ms so
        // that cancellation and the interrupt flag are checked between slices. It ends in
        // SocketTimeoutException once the clock passes the deadline.
        @JvmStatic
        fun awaitIdentity(context: Context, cancellation: ActionCallback): Identity {
            val applicationContext = context.applicationContext
            val initializer = Identity.initializer
            val action = ContextAction(applicationContext, 6)
            // The return value is ignored, so this callback can stop the wait only by throwing.
            // The same applies to each later call inside the loop.
            cancellation.invoke()
            if (Thread.currentThread().isInterrupted) {
                throw InterruptedException()
            }

            // Only the caller that creates the shared task submits it to the executor.
            var task: FutureTask<Any?>? = null
            var created = false
            // Creation and publication happen under one lock, so two racing callers cannot both
            // create a task; the loser takes the winner's task.
            synchronized(initializer.lock) {
                val existing = initializer.pending as FutureTask<Any?>?
                if (existing == null) {
                    val fresh = FutureTask<Any?>(CallableAction(0, action))
                    initializer.pending = fresh
                    task = fresh
                    created = true
                } else {
                    task = existing
                }
            }
            val pendingTask = task!!

            // If the executor rejects the task, the slot is cleared only while it still holds this
            // task, so a newer task is kept. Cancelling the task makes callers already waiting on
            // it get CancellationException from get.
            if (created) {
                try {
                    (initializer.executor as Executor).execute(pendingTask)
                } catch (e: Exception) {
                    synchronized(initializer.lock) {
                        if (initializer.pending === pendingTask) {
                            initializer.pending = null
                        }
                    }
                    pendingTask.cancel(false)
                    throw e
                }
            }

            // Example: clock 1000 and timeoutMillis 5000 give a deadline of 6000. At clock 5980
            // the next slice waits min(50, 20) = 20 ms, and at 6000 the call throws.
            val deadline =
                ((initializer.clock as ActionCallback).invoke() as Number).toLong() + initializer.timeoutMillis
            while (true) {
                cancellation.invoke()
                if (Thread.currentThread().isInterrupted) {
                    throw InterruptedException()
                }
                val remaining = deadline - ((initializer.clock as ActionCallback).invoke() as Number).toLong()
                // Zero counts as expired, so get is never called with a zero timeout.
                if (remaining <= 0L) {
                    throw SocketTimeoutException("Identity initialization deadline")
                }
                val result: Any?
                try {
                    // A TimeoutException from this call only ends the current slice; the loop then
                    // rechecks cancellation, the interrupt flag and the deadline.
                    result = pendingTask.get(Math.min(50L, remaining), TimeUnit.MILLISECONDS)
                    // Cancellation and interruption are checked again after a successful get, so a
                    // result arriving together with a cancel is not returned.
                    cancellation.invoke()
                    if (Thread.currentThread().isInterrupted) {
                        throw InterruptedException()
                    }
                } catch (e: TimeoutException) {
                    continue
                } catch (e: ExecutionException) {
                    // A failed task is removed from the slot, but only if it is still the current
                    // one, so the next caller starts a new attempt instead of reusing the failure.
                    synchronized(initializer.lock) {
                        if (initializer.pending === pendingTask) {
                            initializer.pending = null
                        }
                    }
                    val cause = e.cause
                    // The cause is rethrown when it is an Exception. An Error or any other
                    // Throwable cause leaves the ExecutionException itself to be thrown.
                    throw if (cause is Exception) cause else e
                }
                return result as Identity
            }
        }

        // Returns the client unchanged when there is neither a certificate nor customTrust.
        // Otherwise it takes the single X509TrustManager from the platform-default
        // TrustManagerFactory. That factory is initialized with a keystore holding only the
        // decoded certificate, or with null when there is no certificate, which makes it use the
        // system default trust store. The manager is wrapped by CertificateValidatingTrustManager,
        // installed in a new TLS SSLContext, and set on a new builder taken from the client.
        @JvmStatic
        fun withPinnedCertificate(
            client: TimeTransport,
            certificate: String?,
            customTrust: Boolean
        ): TimeTransport? {
            if (certificate == null && !customTrust) {
                return client
            }

            val store: KeyStore? = if (certificate != null) {
                KeyStore.getInstance(KeyStore.getDefaultType()).also { ks ->
                    ks.load(null)
                    val cf = CertificateFactory.getInstance("X.509")
                    // The basic Base64 decoder throws IllegalArgumentException on line breaks or
                    // any other character outside its alphabet. The decoded bytes must then parse
                    // as an X.509 certificate.
                    val authority =
                        cf.generateCertificate(ByteArrayInputStream(Base64.getDecoder().decode(certificate))) as X509Certificate

                    // Only a CA certificate can anchor the trust chain.
                    if (authority.basicConstraints >= 0) {
                        ks.setCertificateEntry("gateway", authority)
                    } else {
                        // null is returned only if throwState returns.
                        Preconditions.throwState("Failed requirement.")
                        return null
                    }
                }
            } else {
                null
            }

            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(store)

            // single() throws when the factory yields no X509TrustManager or more than one.
            val x509 = tmf.trustManagers.filterIsInstance<X509TrustManager>().single()

            // The wrapper is told whether a pinned certificate exists and whether customTrust is
            // on; the trust manager and socket factory below both use it.
            val trustManager = CertificateValidatingTrustManager.create(x509, certificate != null, customTrust, 12)

            val ctx = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is presented. A null SecureRandom
            // leaves the default source in place.
            ctx.init(null, arrayOf<X509TrustManager>(trustManager), null)

            val engine = client.newBuilder()
            // The socket factory and the trust manager that backs it are set together on the
            // builder.
            engine.sslSocketFactory(ctx.socketFactory, trustManager)

            return TimeTransport(engine)
        }

        // Returns a copy of the map with every null value removed at every nesting level. Nested
        // maps are replaced by cleaned copies, and other values, lists included, are kept as they
        // are. Keys must be non-null Strings, since each one is cast to String. Example: {a=null,
        // b={c=null, d=1}, e=2} becomes {b={d=1}, e=2}, and {b={c=null}} becomes {b={}}, because a
        // map that ends up empty is kept.
        @JvmStatic
        fun copyWithoutNulls(map: Map<*, *>): HashMap<Any?, Any?> {
            val result = HashMap<Any?, Any?>(map)

            // The loop iterates over a snapshot of the keys, so removing entries from result
            // during the loop does not disturb it.
            for (entryKey in HashSet<Any?>(result.keys)) {
                val key = entryKey as String
                val value = result[key]

                if (value is Map<*, *>) {
                    result[key] = copyWithoutNulls(value)
                } else if (value == null) {
                    result.remove(key)
                }
            }

            return result
        }

        // Pairs a ConnectivitySource for the context with ConnectivityFlags built from the
        // configuration's fontWeightAdjustment. That field exists only from API 31, so earlier
        // versions pass 0.
        @JvmStatic
        fun createConnectivityState(context: Context): ConnectivityState {
            val source = ConnectivitySource(context, 0)
            val i = if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
            val flags = ConnectivityFlags(i)
            return ConnectivityState(source, flags)
        }

        // Builds a RequestBundle. The address defaults hold the customer's name, or "" when the
        // customer or name is null, and a set holding the country's text, empty when any link in
        // the chain is null. The checkout options prefer nameOverride and fall back to
        // args.fallbackName.
        @JvmStatic
        fun buildRequest(args: CheckoutArgs, colors: ColorScheme, nameOverride: String?): RequestBundle {
            val customer = args.customer
            val name = customer?.name ?: ""
            val set = customer?.address?.country?.toString()?.let { setOf(it) } ?: emptySet<String>()

            return RequestBundle(
                AddressDefaults(name, set),
                CheckoutOptions(args.mode, nameOverride ?: args.fallbackName, args.label, args.extra),
                colors
            )
        }

        // Parses a 32-byte big-endian header, since ByteBuffer.wrap defaults to big-endian order.
        // The layout is three fixed marker bytes, one algorithm byte, a 16-byte salt, a 4-byte
        // iteration count and an 8-byte upload count: 3 + 1 + 16 + 4 + 8 = 32. Shorter input is
        // rejected before any read, and bytes past 32 are ignored. Every rejection throws
        // HeaderParseException with the same message.
        @JvmStatic
        fun parseHeader(bytes: ByteArray): TunnelHeader {
            if (bytes.size < 32) {
                throw HeaderParseException("malformed")
            }

            val buffer = ByteBuffer.wrap(bytes)

            // The markers are compared in order, and || stops reading at the first mismatch.
            if (buffer.get().toInt() != 68 ||
                buffer.get().toInt() != 80 ||
                buffer.get().toInt() != 1
            ) {
                throw HeaderParseException("malformed")
            }

            // Masking with 0xFF reads the byte as 0–255, so a high byte cannot turn negative. Only
            // 1 through 5 are accepted.
            val algorithm = buffer.get().toInt() and 0xFF
            val salt = ByteArray(16)
            buffer.get(salt)

            // The count is a signed int, and only zero is rejected by the check below.
            val iterations = buffer.int
            // The upload count must be at least 1.
            val uploadCount = buffer.long

            if (algorithm !in 1..5 || iterations == 0 || uploadCount <= 0) {
                throw HeaderParseException("malformed")
            }

            // The constructor takes the fields in a different order from the byte layout: count,
            // salt, algorithm, iterations.
            return TunnelHeader(uploadCount, salt, algorithm, iterations)
        }

        // Flattens a nested map into KeyValue pairs whose names use brackets, in the style of
        // form-encoded parameters. At the top level the map key is the name itself, and deeper
        // levels append [key]. A null map gives an empty list, and non-String keys fail the cast.
        // Example: {card={number=42, tags=[a, b]}} gives card[number]=42, card[tags][]=a and
        // card[tags][]=b.
        @JvmStatic
        fun flattenMap(prefix: String?, map: Map<*, *>?): List<*> =
            map?.entries?.flatMap { (key, value) ->
                val name = key as String?
                flattenValue(value, if (prefix == null) name else "$prefix[$name]")
            } ?: emptyList<Any?>()

        // Turns one value into pairs under key. A map recurses through flattenMap. A list of only
        // strings, numbers, booleans and chars repeats key[] for each item. A list holding
        // anything else uses indexed names. Example: key k with [1, {x=2}] gives k[0]=1 and
        // k[1][x]=2.
        @JvmStatic
        fun flattenValue(value: Any?, key: String?): List<*> =
            when (value) {
                is Map<*, *> -> flattenMap(key, value)
                is List<*> -> when {
                    // An empty list still produces one pair, with an empty value, so the key is
                    // not lost.
                    value.isEmpty() -> ListHelpers.listOf(KeyValue(key, ""))
                    // A null element counts as non-scalar here, so one null inside a list switches
                    // the whole list to indexed names.
                    value.any { it !is String && it !is Number && it !is Boolean && it !is Char }
                        -> value.mapIndexed { index, item -> flattenValue(item, "$key[$index]") }.flatten()
                    else -> value.flatMap { flattenValue(it, "$key[]") }
                }
                // A null value gives an empty string. Any other non-map, non-list value is written
                // with toString().
                null -> ListHelpers.listOf(KeyValue(key, ""))
                else -> ListHelpers.listOf(KeyValue(key, value.toString()))
            }

        // Reads the VPN service's static tag at call time; the result can be null.
        @JvmStatic
        fun getServiceTag(): String? = DualPathVpnService.serviceTag

        // Looks up a method named serializer declared on owner's own class, with exactly as many
        // ValueSerializer parameters as were passed, and invokes it with them. getDeclaredMethod
        // does not see inherited methods. The call returns null when no such method exists or when
        // its result is not a ValueSerializer. An exception thrown inside the method is rethrown
        // as a new InvocationTargetException carrying the cause and the cause's message, or the
        // original message when the cause has none.
        @JvmStatic
        fun findSerializer(owner: Any, vararg serializers: ValueSerializer): ValueSerializer? =
            try {
                owner.javaClass.getDeclaredMethod(
                    "serializer",
                    *Array(serializers.size) { ValueSerializer::class.java }
                ).invoke(owner, *serializers) as? ValueSerializer
            } catch (ignored: NoSuchMethodException) {
                null
            } catch (e: InvocationTargetException) {
                val cause = e.cause ?: throw e
                throw InvocationTargetException(cause, cause.message ?: e.message)
            }

        // Builds a lazy holder chosen by the ordinal of LazyThreadSafetyMode. SYNCHRONIZED (0) and
        // PUBLICATION (1) both get a SafeLazy over the initializer, while NONE (2) gets an
        // UnsafeLazy. Any other ordinal goes to ErrorReporter.noWhenBranchMatched, and null comes
        // back only if that call returns.
        @JvmStatic
        fun createStrategy(mode: LazyThreadSafetyMode, initializer: ActionCallback): Any? {
            val unset = EmptyValues.UNINITIALIZED
            // The mapping follows InitMode's declaration order, so reordering its constants
            // changes which holder is built. The unlocked holder starts with the UNSET marker rather
            // than a value.
            return when (mode.ordinal) {
                0 -> SafeLazy(Supplier { initializer.invoke() })
                // Safe publication takes the locked holder too: one value, seen by every reader.
                1 -> SafeLazy(Supplier { initializer.invoke() })
                2 -> UnsafeLazy().also {
                    it.initializer = Supplier { initializer.invoke() }
                    it.value = unset
                }
                else -> {
                    ErrorReporter.noWhenBranchMatched()
                    null
                }
            }
        }

        // Runs configure on a fresh ConfigBuilder, ignores the lambda's result, and copies the
        // builder's fields into ConfigValues. The second slot is always false, whatever the
        // builder holds.
        @JvmStatic
        fun buildConfig(configure: Function1<ConfigBuilder, Any?>): ConfigValues {
            val builder = ConfigBuilder()
            configure.invoke(builder)
            return ConfigValues(
                builder.enabled,
                false,
                builder.level,
                builder.visible,
                builder.focusable,
                builder.options.primary,
                builder.options.secondary
            )
        }

        // Inside a fixed-key group, this restores or creates a SavedHolder through
        // Saveables.rememberSaved, with SavedHolder.SAVER, an empty key array and a remembered
        // factory. The holder's environment is then read from EnvironmentLocals.LOCAL on every
        // call, so it follows the current local value even when the holder itself was restored
        // from saved state.
        @JvmStatic
        fun rememberSavedHolder(composer: Composer): SavedHolder {
            composer.startGroup(1967007413)
            val keys = arrayOf<Any>()
            var factory = composer.rememberedValue()
            // EMPTY marks a slot that was never written. Only then is a FactoryAction created and
            // stored, so recompositions pass the same factory instance.
            if (factory === ComposerMarkers.EMPTY) {
                factory = FactoryAction(14)
                composer.updateRememberedValue(factory)
            }
            val holder = Saveables.rememberSaved(keys, SavedHolder.SAVER, factory as ActionCallback, composer, 384) as SavedHolder
            holder.environment = composer.consume(EnvironmentLocals.LOCAL) as StateRegistry
            composer.endGroup(false)
            return holder
        }

        // Node updates as the Java composables call them (NodeUpdates holds the rules).
        @JvmStatic
        fun set(composer: UiComposer, setter: NodeSetter, value: Any?) = NodeUpdates.update(composer, setter, value)

        @JvmStatic
        fun setKey(composer: UiComposer, hash: Int, setter: NodeSetter) = NodeUpdates.updateHash(composer, hash, setter)

        @JvmStatic
        fun applyInit(composer: UiComposer, init: NodeInit) = NodeUpdates.reuse(composer, init)

        // Draws painter inside a box node. Omitted arguments fall back to the root modifier,
        // CENTER alignment, FIT scale, alpha 1 and no tint. The defaults bits 4, 8, 0x10, 0x20 and
        // 0x40 mark modifier, alignment, scale, alpha and tint as omitted. A non-null description
        // adds a semantics modifier built from a remembered DescriptionAction. The modifier chain
        // is clipped to bounds, painted, materialized and emitted together with the remembered
        // BoxPolicies.EMPTY measure policy.
        @JvmStatic
        @JvmName("StyledTextField")
        fun painterImage(
            painter: ImageSource,
            description: String?,
            modifier: Modifier?,
            alignment: Alignments?,
            scale: ScaleModes?,
            alpha: Float,
            tint: TintFilter?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1142754848)
            // Each parameter owns a group of bits telling whether it changed or was left at its default.
            var flags = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(painter) else composer.changedInstance(painter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changed(description)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var modifierValue = modifier
            if (modifierDefault != 0) {
                // An omitted argument sets both bits of its group. Because the lower bit is among
                // those the skip test requires, an omitted argument never forces the body to run.
                flags = flags or 0x180
            } else if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changed(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            if (alignmentDefault != 0) {
                flags = flags or 0xc00
            } else if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.changed(alignment)) 2048 else 1024)
            }
            val scaleDefault = defaults and 0x10
            var scaleValue = scale
            if (scaleDefault != 0) {
                flags = flags or 0x6000
            } else if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changed(scale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            var alphaValue = alpha
            if (alphaDefault != 0) {
                flags = flags or 0x30000
            } else if ((0x30000 and changed) == 0) {
                flags = flags or (if (composer.changedFloat(alpha)) 131072 else 65536)
            }
            val tintDefault = defaults and 0x40
            var tintValue = tint
            if (tintDefault != 0) {
                flags = flags or 0x180000
            } else if ((0x180000 and changed) == 0) {
                flags = flags or (if (composer.changed(tint)) 1048576 else 524288)
            }
            val alignmentValue: Alignments?
            if (composer.shouldExecute(flags and 1, (flags and 0x92493) != 599186)) {
                var semanticsModifier: Modifier = ModifierRoot.INSTANCE
                if (modifierDefault != 0) {
                    modifierValue = semanticsModifier
                }
                alignmentValue = if (alignmentDefault != 0) Alignments.CENTER else alignment
                if (scaleDefault != 0) {
                    scaleValue = ScaleModes.FIT
                }
                if (alphaDefault != 0) {
                    alphaValue = 1.0f
                }
                if (tintDefault != 0) {
                    tintValue = null
                }
                val empty = ComposerMarkers.EMPTY
                // The remembered action is rebuilt only when description's group reads exactly 32,
                // meaning changed, or when the slot is new. Otherwise the earlier action, with the
                // same description, is reused.
                if (description != null) {
                    composer.startGroup(1899222916)
                    val descriptionChanged = (flags and 0x70) == 32
                    var action = composer.rememberedValue()
                    if (descriptionChanged || action === empty) {
                        action = DescriptionAction(description, 5)
                        composer.updateRememberedValue(action)
                    }
                    semanticsModifier = Semantics.semantics(semanticsModifier, false, action as Function1<Any?, Any?>)
                    composer.endGroup(false)
                } else {
                    // Each branch opens its own group key, so switching between null and non-null
                    // description replaces the remembered slots instead of mixing them.
                    composer.startGroup(1899381698)
                    composer.endGroup(false)
                }
                val painted = Painting.paint(
                    Painting.clipToBounds(modifierValue!!.then(semanticsModifier)),
                    painter,
                    alignmentValue,
                    scaleValue,
                    alphaValue,
                    tintValue,
                    2
                )
                // The measure policy is stored once and then reused on every recomposition.
                var policy = composer.rememberedValue()
                if (policy === empty) {
                    policy = BoxPolicies.EMPTY
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as MeasurePolicy
                val hash = composer.compoundKeyHash.hashCode()
                val materialized = ModifierSupport.materialize(composer, painted)
                val locals = composer.currentLocals()
                val factory = NodeOps.CREATE
                // While inserting, a new node is created from the factory; otherwise the existing
                // node is reused. The properties are then pushed, and endGroup(true) closes the
                // node's group.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy)
                NodeUpdates.update(composer, NodeOps.SET_LOCALS, locals)
                NodeUpdates.reuse(composer, NodeOps.REUSE)
                NodeUpdates.update(composer, NodeOps.SET_MODIFIER, materialized)
                NodeUpdates.updateHash(composer, hash, NodeOps.SET_HASH)
                composer.endGroup(true)
            } else {
                // When the body is skipped, the raw arguments stand. The restart block passes them
                // back with the same defaults bits, so omitted ones are resolved again on the next
                // run.
                composer.skipToGroupEnd()
                alignmentValue = alignment
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // changed or 1 sets bit 0, so the next run never matches the skip test and the
                // body is executed.
                restartScope.updateBlock = BinaryOperation { c, _ -> painterImage(
                    painter, description, modifierValue, alignmentValue, scaleValue, alphaValue, tintValue, c as Composer, changed or 1, defaults
                ) }
            }
        }

        // Emits a row that fills the width, is at least ROW_HEIGHT tall, is vertically centered,
        // and shows option's text. The text is resolved against the local Context and drawn in
        // body typography with padding. Highlighted options use the palette's accent color, the
        // rest onSurface. Both arguments are always compared, and the body can be skipped only at
        // 2 + 16 = 18.
        @JvmStatic
        fun optionRow(option: OptionItem, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2023008924)
            val flags = changed or (if (composer.changed(option)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16)
            if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                val context = composer.consume(Locals.LOCAL_CONTEXT) as Context
                val vertical = Alignments.CENTER_VERTICAL
                val sized = Sizing.fillWidth(Sizing.minHeight(modifier, ThemeTokens.ROW_HEIGHT), 1.0f)
                val policy = Rows.measurePolicy(Arrangements.START, vertical, composer, 48)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierSupport.materialize(composer, sized)
                val factory = NodeOps.CREATE
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY, policy)
                NodeUpdates.update(composer, NodeOps.SET_LOCALS, locals)
                NodeUpdates.updateHash(composer, hash, NodeOps.SET_HASH)
                NodeUpdates.reuse(composer, NodeOps.REUSE)
                NodeUpdates.update(composer, NodeOps.SET_MODIFIER, materialized)
                val label = option.text.resolve(context)
                val style = (composer.consume(ThemeTokens.TYPOGRAPHY) as Typography).body
                val color: Long
                // The two colour branches open groups with different keys, so a change of
                // highlight does not reuse the other branch's slots.
                if (option.isHighlighted()) {
                    composer.startGroup(1076698277)
                    color = (composer.consume(ThemeTokens.COLORS) as ColorPalette).accent
                    composer.endGroup(false)
                } else {
                    composer.startGroup(1076764710)
                    color = (composer.consume(ThemeTokens.COLORS) as ColorPalette).onSurface
                    composer.endGroup(false)
                }
                TextComposables.text(
                    label, Paddings.padding(ModifierRoot.INSTANCE, ThemeTokens.TEXT_PADDING, 0.0f, 2), color, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = BinaryOperation { c, _ -> optionRow(option, modifier, c as Composer, changed or 1) }
            }
        }

        // Emits a column filling the width on the surface colour, with a rounded background and
        // vertical padding of 10. It then emits one optionRow per option. Each row gets a modifier
        // built from the root, a test tag from option.tag() and a click that calls onSelect with
        // that option. An omitted modifier falls back to the root modifier. The body can be
        // skipped only at 2 + 16 + 128 = 146.
        @JvmStatic
        fun optionList(
            modifier: Modifier?,
            options: List<*>,
            onSelect: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(757957702)
            val modifierDefault = defaults and 1
            var modifierValue = modifier
            // An omitted modifier sets both bits (6), which reads as not changed in the skip test.
            var flags = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedInstance(options)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changedInstance(onSelect)) 256 else 128)
            }
            if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                val root = ModifierRoot.INSTANCE
                if (modifierDefault != 0) {
                    modifierValue = root
                }
                val styled = Decorations.decorate(
                    Paddings.padding(
                        Backgrounds.background(
                            Sizing.fillWidth(modifierValue, 1.0f),
                            (composer.consume(ThemeTokens.COLORS) as ColorPalette).surface,
                            Decorations.ROUNDED
                        ),
                        0.0f, 10.0f, 1
                    ),
                    ModifierAction(5)
                )
                val policy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierSupport.materialize(composer, styled)
                val factory = NodeOps.CREATE
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY, policy)
                NodeUpdates.update(composer, NodeOps.SET_LOCALS, locals)
                NodeUpdates.updateHash(composer, hash, NodeOps.SET_HASH)
                NodeUpdates.reuse(composer, NodeOps.REUSE)
                NodeUpdates.update(composer, NodeOps.SET_MODIFIER, materialized)
                // Row slots sit inside this group in list order, so the remembered click for the
                // nth option is read from the nth position.
                composer.startGroup(2132710122)
                // The cast is unchecked. A non-OptionItem element fails only when option.tag() or
                // optionRow uses it.
                for (option in options as List<OptionItem>) {
                    val tagged = Equality.testTag(root, option.tag())
                    // 256 alone in onSelect's group means onSelect changed, which rebuilds every
                    // click. A changed option instance rebuilds only its own click.
                    val update = ((flags and 0x380) == 256) or composer.changedInstance(option)
                    var click = composer.rememberedValue()
                    if (update || click === ComposerMarkers.EMPTY) {
                        click = PairAction(9, onSelect, option)
                        composer.updateRememberedValue(click)
                    }
                    // Passing 0 makes the row compare its own arguments instead of trusting bits
                    // from this call.
                    optionRow(option, UiHelpers.clickable(tagged, false, null, null, click as ActionCallback, 15), composer, 0)
                }
                composer.endGroup(false)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = BinaryOperation { c, _ -> optionList(modifierValue, options, onSelect, c as Composer, changed or 1, defaults) }
            }
        }

        // Emits a row whose text can carry a leading inline icon. When icon is given, two
        // placeholder keys are appended before the text and filled through inlineContent: an
        // InlineIcon sized with Units.pack, and a spacer Units.em(0.4) wide. Omitted arguments,
        // marked by defaults bits 1 and 0x20, make the icon null and tintIcon true. A disabled row
        // draws color at alpha 0.6. The body can be skipped only at 2 + 16 + 128 + 1024 + 8192 +
        // 65536 = 74898.
        @JvmStatic
        @JvmName("selectorItem")
        fun iconLabel(
            icon: Int?,
            text: String,
            color: Long,
            modifier: Modifier,
            enabled: Boolean,
            tintIcon: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(844293618)
            val iconDefault = defaults and 1
            var iconValue = icon
            val withIcon = if (iconDefault != 0) {
                changed or 6
            } else {
                (if (composer.changed(icon)) 4 else 2) or changed
            }
            val withText = withIcon or (if (composer.changed(text)) 32 else 16) or (if (composer.changedLong(color)) 256 else 128)
            // modifier is compared only when changed leaves its group unset, while enabled and the
            // values before it are always compared.
            val withModifier = (if ((changed and 0xc00) == 0) withText or (if (composer.changed(modifier)) 2048 else 1024) else withText) or
                    (if (composer.changedFlag(enabled)) 16384 else 8192)
            val tintDefault = defaults and 0x20
            var tintValue = tintIcon
            val flags = if (tintDefault != 0) {
                withModifier or 0x30000
            } else {
                withModifier or (if (composer.changedFlag(tintIcon)) 131072 else 65536)
            }
            if (composer.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                if (iconDefault != 0) {
                    iconValue = null
                }
                if (tintDefault != 0) {
                    tintValue = true
                }
                val vertical = Alignments.CENTER_VERTICAL
                val policy = Rows.measurePolicy(Arrangements.START, vertical, composer, 48)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierSupport.materialize(composer, modifier)
                val factory = NodeOps.CREATE
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY, policy)
                NodeUpdates.update(composer, NodeOps.SET_LOCALS, locals)
                NodeUpdates.updateHash(composer, hash, NodeOps.SET_HASH)
                NodeUpdates.reuse(composer, NodeOps.REUSE)
                NodeUpdates.update(composer, NodeOps.SET_MODIFIER, materialized)
                val builder = TextBuilder()
                if (iconValue != null) {
                    // These keys must match the inlineContent entries below, which are added only
                    // in the same non-null icon case.
                    Drawables.appendInline(builder, "lpm_selector_text_icon", "[icon]")
                    Drawables.appendInline(builder, "lpm_selector_spacing", "[spacer]")
                }
                builder.append(text)
                val richText = builder.build()
                val style = (composer.consume(TypeScaleLocals.LOCAL) as Typography).label
                composer.startGroup(823183851)
                // Inline placeholders referenced by the keys appended above.
                val inlineContent: MutableMap<String, Any> = LinkedHashMap()
                // The empty group with its own key keeps the icon and no-icon branches apart in
                // the slot table.
                if (iconValue == null) {
                    composer.startGroup(-755073709)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(-755073708)
                    val iconRes = iconValue
                    val iconWidth = Units.pack(1.0f, 8589934592L)
                    val iconHeight = Units.pack(1.0f, 8589934592L)
                    val iconBlock = ComposableLambdas.remember(676858145, InlineIcon(iconRes, color, tintValue), composer)
                    val iconSpec = PlaceholderSpec(iconWidth, iconHeight, 4)
                    val iconAdapter = ContentAdapter(iconBlock, 1)
                    val iconContent = ComposableBlock(-905386904, true, iconAdapter)
                    inlineContent["lpm_selector_text_icon"] = InlineEntry(iconSpec, iconContent)
                    val spacingWidth = Units.em(0.4)
                    val spacingHeight = Units.pack(0.0f, 8589934592L)
                    val spacer = Decorations.SPACER_CONTENT
                    val spacerSpec = PlaceholderSpec(spacingWidth, spacingHeight, 4)
                    val spacerAdapter = ContentAdapter(spacer, 1)
                    val spacerContent = ComposableBlock(-905386904, true, spacerAdapter)
                    inlineContent["lpm_selector_spacing"] = InlineEntry(spacerSpec, spacerContent)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
                TextComposables.richText(
                    richText, null, if (enabled) color else ColorMath.copyWithAlpha(0.6f, 14, color), 0L, 0L, null, 0L, 2, false,
                    1, 0, inlineContent, null, style, composer, 0, 3120, 88058
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = BinaryOperation { c, _ -> iconLabel(iconValue, text, color, modifier, enabled, tintValue, c as Composer, changed or 1, defaults) }
            }
        }

        // Renders block, passing on flags and 0xe, unless the block instance is unchanged and bit
        // 0 is clear. Example: an unchanged block with changed 0 gives flags 2, and 2 and 3 = 2,
        // so the body may skip; the restart's bit 0 makes the value 3 and forces the render.
        @JvmStatic
        fun content(block: ComposableBlock, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1677843913)
            val flags = (if (composer.changedInstance(block)) 4 else 2) or changed
            if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                block.render(composer, flags and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = BinaryOperation { c, _ -> content(block, c as Composer, changed or 1) }
            }
        }

        // Connects onBack to the back-event source supplied by the composition. A navigation event
        // dispatcher owner is preferred, an OnBackPressedDispatcher owner is the fallback, and
        // when neither exists Preconditions.throwState is called. The code remembers the two
        // dispatchers, a coroutine scope and a BackHandlerState keyed by the owner and the
        // compound key hash. Effects keep onBack current, toggle the enabled state, and register a
        // disposable effect that runs DisposeAction on the pair and handler. The body can be
        // skipped only at 2 + 16 = 18.
        @JvmStatic
        fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-642000585)
            var flags = if ((changed and 6) == 0) {
                (if (composer.changedFlag(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedInstance(onBack)) 32 else 16)
            }
            if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                var owner: Any? = NavigationOwners.current(composer)
                // The two lookup paths open groups with different keys, so a switch between them
                // is seen as a structural change.
                if (owner == null) {
                    composer.startGroup(1512740606)
                    owner = BackPressOwners.current(composer)
                } else {
                    composer.startGroup(1512737723)
                }
                composer.endGroup(false)
                if (owner == null) {
                    Preconditions.throwState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                    return
                }
                val ownerChanged = composer.changed(owner)
                var dispatchers = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                // Both dispatchers are read again when the owner changes. An owner implementing
                // both interfaces gives both values, and an owner implementing only one leaves the
                // other null.
                if (ownerChanged || dispatchers === empty) {
                    val navigationDispatcher = (owner as? NavigationOwner)?.dispatcher()
                    val backDispatcher = (owner as? BackPressOwner)?.onBackPressedDispatcher
                    dispatchers = DispatcherPair(navigationDispatcher, backDispatcher)
                    composer.updateRememberedValue(dispatchers)
                }
                val pair = dispatchers as DispatcherPair
                var scope = composer.rememberedValue()
                if (scope === empty) {
                    scope = Effects.rememberScope(composer)
                    composer.updateRememberedValue(scope)
                }
                val taskScope = scope as TaskScope
                val key = composer.compoundKeyHash
                // The handler state is rebuilt when the dispatcher pair or the compound key hash
                // changes, so moving the call site gives it a new BackHandlerState.
                val keyChanged = composer.changed(pair) or composer.changedLong(key)
                var state = composer.rememberedValue()
                if (keyChanged || state === empty) {
                    val ownerKey = OwnerKey(key, owner)
                    state = BackHandlerState(taskScope, ownerKey)
                    composer.updateRememberedValue(state)
                }
                val handler = state as BackHandlerState
                composer.startGroup(-348514256)
                val actionChanged = composer.changedInstance(handler) or composer.changedInstance(onBack)
                var sync = composer.rememberedValue()
                if (actionChanged || sync === empty) {
                    sync = PairAction(19, handler, onBack)
                    composer.updateRememberedValue(sync)
                }
                // The side effect runs after each successful composition and keeps the handler's
                // callback set to the latest onBack.
                Effects.sideEffect(sync as ActionCallback, composer)
                val handlerChanged = composer.changedInstance(handler)
                val enabledFlags = flags and 0xe
                // 4 in enabled's group means enabled changed, which rebuilds the toggle together
                // with the value it captures.
                val enabledChanged = (enabledFlags == 4) or handlerChanged
                var toggle = composer.rememberedValue()
                if (enabledChanged || toggle === empty) {
                    toggle = EnabledAction(handler, enabled, 1)
                    composer.updateRememberedValue(toggle)
                }
                Effects.keyed(enabled, handler, null, toggle as Function1<Any?, Any?>, composer, enabledFlags)
                val disposeChanged = composer.changedInstance(pair) or composer.changedInstance(handler)
                var dispose = composer.rememberedValue()
                if (disposeChanged || dispose === empty) {
                    dispose = DisposeAction(28, pair, handler)
                    composer.updateRememberedValue(dispose)
                }
                // Keyed on both the pair and the handler, so a change to either runs the disposal
                // for the old pair before the effect registers again.
                Effects.disposable(pair, handler, dispose as Function1<Any?, Any?>, composer)
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = BinaryOperation { c, _ -> backHandler(enabled, onBack, c as Composer, changed or 1) }
            }
        }

        // Shows entry through its transition unless hidden contains entry.key, in which case only
        // an empty group is emitted. The transition's spec is animated, and its state together
        // with the animated value drive Transitions.content. The content is a remembered
        // EntryContent lambda that captures entry, hidden, visible and handler. An omitted
        // modifier, marked by defaults bit 0x10, falls back to the root modifier. The body can be
        // skipped only at 2 + 16 + 128 + 1024 + 8192 = 9362.
        @JvmStatic
        @JvmName("Section")
        fun animatedEntry(
            visible: Boolean,
            entry: ScreenEntry,
            hidden: Set<Any?>,
            handler: ContentSource?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1691158390)
            var flags = if ((changed and 6) == 0) {
                (if (composer.changedFlag(visible)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedInstance(entry)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changedInstance(hidden)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // Bit 0x1000 of changed switches handler's comparison from equality to instance
                // identity.
                flags = flags or
                        (if (if ((changed and 0x1000) == 0) composer.changed(handler) else composer.changedInstance(handler)) 2048 else 1024)
            }
            val modifierDefault = defaults and 0x10
            var modifierValue = modifier
            if (modifierDefault != 0) {
                flags = flags or 0x6000
            } else if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changed(modifier)) 16384 else 8192)
            }
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                if (modifierDefault != 0) {
                    modifierValue = ModifierRoot.INSTANCE
                }
                if (!hidden.contains(entry.key)) {
                    composer.startGroup(-1332935036)
                    val transition = entry.transition
                    // Shifting right by 6 moves the modifier's group (0x6000 → 0x180, and 0x8000 →
                    // 0x200) into the third argument slot, matching modifierValue's position. The
                    // 0x6000 added afterwards sets both bits of the fifth slot, the remembered
                    // lambda.
                    val animated = Animations.animate(transition.spec as AnimationSpec, composer, 0)
                    Transitions.content(
                        transition.state as TransitionState,
                        animated.value as AnimatedValue,
                        modifierValue,
                        false,
                        ComposableLambdas.remember(-963884901, EntryContent(entry, hidden, visible, handler), composer),
                        composer,
                        ((flags shr 6) and 0x380) or 0x6000,
                        8
                    )
                } else {
                    // The hidden branch opens a group with its own key, so showing and hiding the
                    // entry swap groups instead of reusing the transition's slots.
                    composer.startGroup(-1333788776)
                }
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = BinaryOperation { c, _ -> animatedEntry(visible, entry, hidden, handler, modifierValue, c as Composer, changed or 1, defaults) }
            }
        }
    }
}
