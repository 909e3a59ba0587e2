/*
 * Holds shared policy, clock and time-source instances, and builds sessions and handshake results
 * from the pieces a caller supplies.
 */
package unnamed

object CoroutineBridge {
    val retryPolicy: RetryPolicyImpl = RetryPolicyImpl(6)

    fun createSession(
        timingPolicy: SessionConfig,
        retryPolicy: ProgressState,
        value: Boolean,
        autoReconnect: Boolean,
        byteOrder: LayoutContext
    ): Modifier2 {
        return SessionImpl(timingPolicy, retryPolicy, value, autoReconnect, byteOrder)
    }

    val clockSource: ClockImpl = ClockImpl()
    @JvmField val backoffPolicy: ZeroOneFloatSpec = ZeroOneFloatSpec(1)
    val timeSource: TimeSourceImpl = TimeSourceImpl()

    suspend fun awaitHandshake(coroutineScope: CoroutineScopeLike, timeoutMs: Long): HandshakeResult {
        val result = ResultHolder()
        val childScope = HandshakeJob(coroutineScope, timeoutMs, result)

        // A HandshakeJob sharing a fresh ResultHolder goes to the scope on the Default dispatcher.
        // Whatever resolve returns for the holder's value is then wrapped as the result.
        coroutineScope.execute(DefaultDispatchers.Default, childScope)

        return HandshakeResult(coroutineScope.resolve(result.value))
    }
}
