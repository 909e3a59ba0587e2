/*
 * Static helpers that share no state: two composer functions for a connection status bar and a
 * banner, float packing, a telemetry map, tests over sequences of throwables, a TCP packet header
 * parser, and bounded reads of system properties. The throwable helpers each take at most 12
 * throwables yielded by ThrowableChains.generateSequence from the given one and test them by type,
 * so a match anywhere in that sequence counts. parseIpPacket reads headers through
 * readUnsignedShort and readUnsignedLong and fills an IpPacket obtained from IpPacket.CACHE
 * instead of allocating one. The composer functions pair startRestartGroup with endRestartGroup
 * and hand the returned scope an object that can run them again with the same arguments.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;
import android.view.View;
import android.view.ViewParent;

import com.zenleria.vpn_connect_world.website.R;

import java.io.EOFException;
import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

public abstract class NetworkUtils {
    public static final void ConnectionStatusBar(UiModifier modifier, BannerStyle bannerStyle, long backgroundColor, long contentColor, long accentColor, float elevation, UiComposer composer, int i) {
        composer.startRestartGroup(258660814);
        int changed;
        // Flag bits are added only for argument slots that i leaves at zero; the result decides
        // through shouldExecute whether the body below runs or the group is skipped.
        if ((i & 6) == 0) {
            changed = (((i & 8) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        int dirty = changed | 432;
        if ((i & 3072) == 0) {
            dirty = changed | 1456;
        }
        if ((i & 24576) == 0) {
            dirty |= 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= 65536;
        }
        int flags = 12582912 | ((1572864 & i) == 0 ? dirty | 524288 : dirty);
        if (composer.shouldExecute(flags & 1, (flags & 4793491) != 4793490)) {
            composer.startDefaults();
            // With the lowest bit of i set and the composer's defaults still valid, default values
            // are skipped; otherwise the shape and color scheme are read from the composer's
            // locals.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                SheetShape sheetShape = ((LocalShapeHolder) composer.consume(ShapeLocalKey.KEY)).shape;
                ColorSchemeKey colorSchemeKey = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
                // Base color at 80% alpha over the surface color
                EffectHelper.compositeOver(ColorMath.copyWithAlpha(0.8F, 14, ((ColorSchemeValues) composer.consume(colorSchemeKey)).baseColor()),
                        ((ColorSchemeValues) composer.consume(colorSchemeKey)).surfaceColor());
                ((ColorSchemeValues) composer.consume(colorSchemeKey)).surfaceColor();
                ColorSchemeValues colorScheme = (ColorSchemeValues) composer.consume(colorSchemeKey);
                // A highlighted scheme composites its surface color at 60% alpha over the
                // highlight color; otherwise its default color is read instead.
                if (colorScheme.isHighlighted()) {
                    long highlightColor = colorScheme.highlightColor();
                    EffectHelper.compositeOver(ColorMath.copyWithAlpha(0.6F, 14, colorScheme.surfaceColor()), highlightColor);
                } else {
                    colorScheme.defaultColor();
                }
            }
            composer.endDefaults();
            throw null;
        }
        // Runs only when shouldExecute returned false; if endRestartGroup yields a scope,
        // StatusBarRecompose receives the same arguments so the composer can invoke this function
        // again.
        composer.skipToGroupEnd();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatusBarRecompose(modifier, bannerStyle, backgroundColor, contentColor, accentColor, elevation, i);
        }
    }

    public static final void ConnectionBanner(BannerBackground background, SheetLayoutInfo layoutInfo, UiModifier modifier, Callback onDismiss, BannerContent content, UiComposer composer, int i) {
        // Rejects a null background, layout info or dismiss callback with NullPointerException
        // before any composer group is opened.
        background.getClass();
        layoutInfo.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-2027717252);
        int changed = i;
        // Each parameter has its own bits in i; where they are zero the composer is asked whether
        // that argument changed and the answer is stored there, so the skip test below sees every
        // argument.
        if ((i & 6) == 0) {
            changed |= (composer.changedInstance(background) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changed(layoutInfo) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            // The remembered effect is rebuilt when the background instance changed, when the
            // onDismiss bits mark a change, or when nothing was stored yet; otherwise the stored
            // BannerEffect is reused.
            boolean changedHandler = composer.changedInstance(background) | ((changed & 7168) == 2048);
            Object next = composer.rememberedValue();
            Object effectObject;
            if (changedHandler || next == SlotConstants.EMPTY) {
                effectObject = new BannerEffect(background, onDismiss, null, 11);
                composer.updateRememberedValue(effectObject);
            } else {
                effectObject = next;
            }
            EffectHelper.launchEffect(composer, (BinaryOperation) effectObject, UnitValue.INSTANCE);

            UiModifier modifiedModifier = BundleFactory.wrapContent(BundleFactory.withPadding(modifier, new ModifierPadding(2)));

            long containerColor = layoutInfo.scrimColor;
            long sheetColor = layoutInfo.sheetBackgroundColor;
            SheetShape sheetShape = layoutInfo.sheetShape;

            BannerBrush backgroundBrush = background.brush;

            ContentLambda contentLambda = new ContentLambda(9, content, null);
            // The surface takes the scrim color as its container color, the sheet background color
            // and shape from layoutInfo, the background's brush, and the content wrapped in a
            // composable lambda.
            CoroutineLauncher.surface(ComposableLambdas.lambda(-1631825366, contentLambda, composer), modifiedModifier, backgroundBrush,
                    false, sheetShape, 0.0f, sheetColor, 0L, containerColor, composer, 805506566);
        } else {
            composer.skipToGroupEnd();
        }

        // Whether the body ran or was skipped, the restart scope gets a BannerRecompose with the
        // same arguments so the banner can be run again later.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BannerRecompose(background, layoutInfo, modifier, onDismiss, content, i, 6);
        }
    }

    /**
     * Packs two floats into a single long: x bits into the upper 32 bits,
     * y bits into the lower 32 bits.
     */
    public static final long packFloats(float x, float y) {
        // The mask keeps y's sign bit from spreading into the upper half when its int bits are
        // widened to long. Example: x = 1.0f and y = 2.0f give 0x3F80000040000000; without the
        // mask a negative y such as -1.0f would fill the upper 32 bits with ones.
        long packed = (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
        return packed;
    }

    /**
     * Packs two floats into a single long: x bits into the upper 32 bits,
     * y bits into the lower 32 bits.
     */
    public static final long packFloatsRaw(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
    }

    /**
     * Builds a map of exactly six entries, each TelemetryKey paired with the payload field of the
     * same role, in the order address lines, city, state, country, postal code; the values are
     * passed through unchanged.
     */
    public static final Map toTelemetryMap(TelemetryPayload telemetryPayload) {
        TelemetryKey.Companion.getClass();
        KeyValue[] entries = new KeyValue[6];
        String line1 = telemetryPayload.line1;
        entries[0] = new KeyValue(TelemetryKey.LINE1, line1);
        String line2 = telemetryPayload.line2;
        entries[1] = new KeyValue(TelemetryKey.LINE2, line2);
        String city = telemetryPayload.city;
        entries[2] = new KeyValue(TelemetryKey.CITY, city);
        String state = telemetryPayload.state;
        entries[3] = new KeyValue(TelemetryKey.STATE, state);
        String country = telemetryPayload.country;
        entries[4] = new KeyValue(TelemetryKey.COUNTRY, country);
        String postalCode = telemetryPayload.postalCode;
        entries[5] = new KeyValue(TelemetryKey.POSTAL_CODE, postalCode);
        return MapFactory.mapOf(entries);
    }

    public static boolean isNetworkUnreachable(Throwable th) {
        // Returns true at the first throwable that is a NoRouteToHostException, or an
        // ErrnoException whose errno is ENETDOWN, ENETUNREACH or EHOSTUNREACH; any other errno or
        // type is passed over.
        for (Iterator iterator = ThrowableChains.take(ThrowableChains.generateSequence(th, new RetryPolicyImpl(18)), 12).iterator(); iterator.hasNext();) {
            Throwable t = (Throwable) iterator.next();
            if (!(t instanceof NoRouteToHostException)) {
                if (t instanceof ErrnoException) {
                    Integer[] codes = new Integer[]{OsConstants.ENETDOWN, OsConstants.ENETUNREACH, OsConstants.EHOSTUNREACH};
                    if (LocaleResolver.setOf(codes).contains(((ErrnoException) t).errno)) {
                        return true;
                    }
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Categories are tested in a fixed priority order, and each category scans the whole list, so
     * the label depends on the highest-priority type present, not on its position. Example: a
     * SocketException followed by an SSLHandshakeException yields tls_handshake, since that pass
     * runs before the connection pass.
     */
    public static String classifyFailure(Throwable th) {
        List<Throwable> generateSequence = ThrowableChains.toList(ThrowableChains.take(ThrowableChains.generateSequence(th, new RetryPolicyImpl(19)), 12));
        if (!generateSequence.isEmpty()) {
            for (Throwable cause : generateSequence) {
                if (cause instanceof CancellationException || cause instanceof InterruptedException) {
                    return "cancelled";
                }
            }
        }
        if (!generateSequence.isEmpty()) {
            for (Throwable cause : generateSequence) {
                // SecurityException counts as a certificate failure here, ahead of any TLS label.
                if (cause instanceof CertificateException || cause instanceof SSLPeerUnverifiedException || cause instanceof SecurityException) {
                    return "certificate";
                }
            }
        }
        if (!generateSequence.isEmpty()) {
            for (Throwable cause : generateSequence) {
                if (cause instanceof SSLHandshakeException) {
                    return "tls_handshake";
                }
            }
        }
        if (!generateSequence.isEmpty()) {
            for (Throwable cause : generateSequence) {
                if (cause instanceof SSLProtocolException || cause instanceof ProtocolException || cause instanceof IllegalArgumentException) {
                    return "protocol";
                }
            }
        }
        // SSLHandshakeException and SSLProtocolException are subclasses of SSLException, so this
        // pass must stay after the handshake and protocol passes or it would capture them.
        if (!generateSequence.isEmpty()) {
            for (Throwable cause : generateSequence) {
                if (cause instanceof SSLException) {
                    return "tls_error";
                }
            }
        }
        if (!generateSequence.isEmpty()) {
            for (Throwable cause : generateSequence) {
                if (cause instanceof SocketTimeoutException) {
                    return "timeout";
                }
            }
        }
        if (!generateSequence.isEmpty()) {
            for (Throwable cause : generateSequence) {
                if (cause instanceof UnknownHostException) {
                    return "dns";
                }
            }
        }
        if (!generateSequence.isEmpty()) {
            for (Throwable cause : generateSequence) {
                if (cause instanceof EOFException) {
                    return "eof";
                }
            }
        }
        // Subclasses of SocketException, such as NoRouteToHostException, end up here unless an
        // earlier category matched.
        if (!generateSequence.isEmpty()) {
            for (Throwable cause : generateSequence) {
                if (cause instanceof SocketException) {
                    return "connection";
                }
            }
        }
        // An empty list yields other; otherwise any remaining IOException subtype yields io, and
        // anything else falls back to other.
        boolean isEmpty = generateSequence.isEmpty();
        String string = "other";
        if (isEmpty) {
            return string;
        }
        for (Throwable cause : generateSequence) {
            if (cause instanceof IOException) {
                return "io";
            }
        }
        return string;
    }

    /**
     * Walks up the view hierarchy until a view tagged with a saved state
     * registry owner is found.
     */
    public static final PaymentDataSource findViewTreeOwner(View view) {
        // Throws NullPointerException for a null view; the walk checks the view itself first, then
        // each ancestor.
        view.getClass();
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
            // A tag of any other type is treated as absent and the walk continues upward.
            PaymentDataSource owner = tag instanceof PaymentDataSource ? (PaymentDataSource) tag : null;
            if (owner != null) return owner;
            ViewParent parent = current.getParent();
            // The walk ends and null is returned once a parent is missing or not a View.
            View next = parent instanceof View ? (View) parent : null;
            current = next;
        }
        return null;
    }

    /**
     * Maps a single-bit type flag to the index of its bit.
     */
    public static int errorTypeToIndex(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 4) {
                    return 2;
                }
                if (i == 8) {
                    return 3;
                }
                if (i == 16) {
                    return 4;
                }
                if (i == 32) {
                    return 5;
                }
                if (i == 64) {
                    return 6;
                }
                if (i == 128) {
                    return 7;
                }
                if (i == 256) {
                    return 8;
                }
                if (i == 512) {
                    return 9;
                }
                // Zero, negative values, combined flags such as 3 and anything above 512 are
                // logged and mapped to 0, the same index as 1, so the result alone cannot tell
                // them apart.
                android.util.Log.w("NetworkUtils", "type needs to be >= FIRST and <= LAST, type=" + i);
                return 0;
            }
            return 1;
        }
        return 0;
    }

    // Parses an IPv4 or IPv6 TCP packet that is not DNS traffic into a pooled IpPacket, or returns null.
    public static IpPacket parseIpPacket(byte[] bArr, boolean outbound) {
        // Throws NullPointerException for a null array. The length must be 40 to 1280 bytes
        // inclusive; 40 is the smallest IPv4 header plus the smallest TCP header.
        bArr.getClass();
        // Starts at 40, the fixed IPv6 header size, and is replaced by the IPv4 header length
        // below, so it always holds where the TCP header begins.
        int containingStartPos = 40;
        if (bArr.length < 40 || bArr.length >= 1281) {
            return null;
        }
        byte b = bArr[0];
        // The IP version is the high nibble of the first byte, so 0x45 gives 4 and 0x60 gives 6.
        int version = (b & 255) >>> 4;
        int destinationOffset;
        int addressLength;
        int sourceOffset;
        if (version == 4) {
            // The IPv4 header length is the low nibble counted in 4-byte words; 0x45 gives 20, and
            // a header under 20 bytes or one leaving no room for a 20-byte TCP header is rejected.
            containingStartPos = (b & 0xf) * 4;
            if (containingStartPos < 20 || containingStartPos + 20 > bArr.length) {
                return null;
            }
            // The total length field must match the array length exactly, so truncated or padded
            // packets are rejected.
            if (readUnsignedShort(2, bArr) != bArr.length) {
                return null;
            }
            // Any fragment, whether it carries a nonzero offset or the more-fragments bit, is
            // rejected, as is any protocol other than TCP (6).
            if ((readUnsignedShort(6, bArr) & 16383) != 0 || (bArr[9] & 255) != 6) {
                return null;
            }
            sourceOffset = 12;
            addressLength = 4;
            destinationOffset = 16;
        } else {
            // An IPv6 packet needs the 40-byte fixed header plus a 20-byte TCP header; the payload
            // length must account for the rest of the array, and the next-header byte must be TCP,
            // so packets with extension headers are rejected.
            if (version != 6 || bArr.length < 60) {
                return null;
            }
            if (readUnsignedShort(4, bArr) + 40 != bArr.length) {
                return null;
            }
            if ((bArr[6] & 255) != 6) {
                return null;
            }
            destinationOffset = 24;
            addressLength = 16;
            sourceOffset = 8;
        }
        // The TCP data offset is the high nibble of byte 12 of the TCP header, again in 4-byte
        // words; a value of 5 gives 20 bytes.
        int tcpHeaderLength = ((bArr[containingStartPos + 12] & 255) >>> 4) * 4;
        if (tcpHeaderLength < 20 || containingStartPos + tcpHeaderLength > bArr.length) {
            return null;
        }
        int firstPort = readUnsignedShort(containingStartPos, bArr);
        // Segments with port 53 on either side skip this block and the method returns null.
        if (firstPort != 53 && readUnsignedShort(containingStartPos + 2, bArr) != 53) {
            // The tuple is stored local side first: for outbound packets local is the source, for
            // inbound packets the destination, so both directions of one connection fill the tuple
            // the same way.
            int localOffset = outbound ? sourceOffset : destinationOffset;
            int remoteOffset = outbound ? destinationOffset : sourceOffset;
            // The packet object comes from IpPacket.CACHE rather than being allocated here, and
            // each field set below is overwritten on every call.
            Object cached = IpPacket.CACHE.get();
            cached.getClass();
            IpPacket ipPacket = (IpPacket) cached;
            IpTuple ipTuple = ipPacket.tuple;
            ipTuple.version = version;
            ipTuple.localHigh = readUnsignedLong(localOffset, Math.min(8, addressLength), bArr);
            ipTuple.localLow = addressLength == 16 ? readUnsignedLong(localOffset + 8, 8, bArr) : 0L;
            ipTuple.remoteHigh = readUnsignedLong(remoteOffset, Math.min(8, addressLength), bArr);
            ipTuple.remoteLow = addressLength == 16 ? readUnsignedLong(remoteOffset + 8, 8, bArr) : 0L;
            // Ports pack as local in the upper 16 bits and remote in the lower; an outbound packet
            // from port 51000 to 443 gives (51000 << 16) | 443.
            ipTuple.ports = outbound
                    ? (readUnsignedShort(containingStartPos, bArr) << 16) | readUnsignedShort(containingStartPos + 2, bArr)
                    : (readUnsignedShort(containingStartPos + 2, bArr) << 16) | readUnsignedShort(containingStartPos, bArr);
            byte flags = bArr[containingStartPos + 13];
            // The mask covers FIN, SYN, RST and ACK, so initialSyn holds only for an outbound
            // segment with SYN set and the other three clear.
            ipPacket.initialSyn = outbound && (flags & 23) == 2;
            ipPacket.syn = (flags & 2) != 0;
            ipPacket.fin = (flags & 1) != 0;
            ipPacket.reset = (flags & 4) != 0;
            ipPacket.sequence = (((long) readUnsignedShort(containingStartPos + 4, bArr)) << 16) | readUnsignedShort(containingStartPos + 6, bArr);
            // The next sequence adds the payload length and one for each of SYN and FIN, wrapped
            // to 32 bits. Example: sequence 1000 in a 60-byte IPv4 packet with 20-byte IP and TCP
            // headers carries 20 payload bytes, giving 1020, or 1021 with FIN; 0xFFFFFFFF plus 1
            // wraps to 0.
            ipPacket.nextSequence = (ipPacket.sequence + bArr.length - containingStartPos - tcpHeaderLength
                    + (ipPacket.syn ? 1 : 0) + (ipPacket.fin ? 1 : 0)) & 0xffffffffL;
            // The acknowledgment number is kept only when the ACK bit is set; otherwise it is
            // null.
            ipPacket.acknowledgment = (flags & 16) != 0
                    ? Long.valueOf((((long) readUnsignedShort(containingStartPos + 8, bArr)) << 16) | readUnsignedShort(containingStartPos + 10, bArr))
                    : null;
            return ipPacket;
        }
        return null;
    }

    /**
     * Reads i2 bytes big-endian from offset i and shifts in zeros for the rest of the 8, so
     * shorter reads are left-aligned. Example: bytes 0A 00 00 01 with i2 = 4 give
     * 0x0A00000100000000. Bytes up to offset i + i2 - 1 must exist.
     */
    public static final long readUnsignedLong(int i, int i2, byte[] bArr) {
        long j = 0;
        for (int i3 = 0; i3 < 8; i3++) {
            j = (j << 8) | (i3 < i2 ? bArr[i + i3] & 0xff : 0L);
        }
        return j;
    }

    /**
     * Big-endian unsigned 16-bit read of bytes i and i + 1; bytes 0x01 0xBB give 443.
     */
    public static final int readUnsignedShort(int i, byte[] bArr) {
        return (bArr[i + 1] & 0xff) | ((bArr[i] & 0xff) << 8);
    }

    /**
     * Reads the scope holder, unit converter and layout direction from the composer and returns
     * the remembered DispatcherHolder, building a new one only when one of them changed or nothing
     * was stored yet.
     */
    public static final DispatcherHolder rememberDispatcher(UiComposer composer) {
        ScopeHolder scopeHolder = (ScopeHolder) composer.consume(TimeSourceKey.SCOPE_HOLDER);
        UnitConverter unitConverter = (UnitConverter) composer.consume(TimeSourceKey.UNIT_CONVERTER);
        DirectionMode layoutDirection = (DirectionMode) composer.consume(TimeSourceKey.DIRECTION_MODE);
        boolean changed = composer.changed(scopeHolder) | composer.changed(unitConverter) | composer.changedInt(layoutDirection.ordinal()) | composer.changedInt(8);
        Object next = composer.rememberedValue();
        if (changed || next == SlotConstants.EMPTY) {
            next = new DispatcherHolder(scopeHolder, unitConverter, layoutDirection);
            composer.updateRememberedValue(next);
        }
        return (DispatcherHolder) next;
    }

    public static boolean isNonFatalFailure(String str, Throwable th) {
        // Throws NullPointerException for a null reason string. Any of the types listed below
        // anywhere in the sequence makes the result false, before any other test.
        str.getClass();
        List<Throwable> causes = ThrowableChains.toList(ThrowableChains.take(ThrowableChains.generateSequence(th, new RetryPolicyImpl(17)), 12));
        for (Throwable cause : causes) {
            if (cause instanceof RenewalException || cause instanceof SSLHandshakeException || cause instanceof SSLPeerUnverifiedException || cause instanceof SSLProtocolException || cause instanceof ProtocolException || cause instanceof CertificateException || cause instanceof AuthException || cause instanceof QuotaException || cause instanceof SecurityException || cause instanceof InterruptedException || cause instanceof CancellationException) {
                return false;
            }
        }
        // An EOF without TLS or argument errors is retryable for these transport reasons
        boolean hasEof = false;
        for (Throwable cause : causes) {
            if (cause instanceof EOFException) {
                hasEof = true;
                break;
            }
        }
        // Example: an EOFException with reason loopback_bridge_closed gives true, but an
        // SSLException elsewhere in the list disables this path, leaving the socket check and the
        // timeout reasons.
        if (hasEof) {
            boolean hasTlsOrArgumentError = false;
            for (Throwable cause : causes) {
                if (cause instanceof IllegalArgumentException || cause instanceof SSLException) {
                    hasTlsOrArgumentError = true;
                    break;
                }
            }
            if (!hasTlsOrArgumentError && LocaleResolver.setOf(new String[]{"wss_transport_failed", "loopback_bridge_closed", "connect_failed_outer_wss", "connect_failed_inner_tls", "connect_failed_gateway_welcome", "connect_failed_parallel_attach", "connect_failed_wss_commit"}).contains(str)) {
                return true;
            }
        }
        // A SocketException, SocketTimeoutException or UnknownHostException anywhere in the list
        // gives true whatever the reason.
        for (Throwable cause : causes) {
            if (cause instanceof SocketException || cause instanceof SocketTimeoutException || cause instanceof UnknownHostException) {
                return true;
            }
        }
        // Finally the reason alone decides: only the four timeout reasons give true, so an empty
        // list with outer_wss_timeout is true.
        return LocaleResolver.setOf(new String[]{"outer_wss_timeout", "inner_tls_timeout", "gateway_welcome_timeout", "wss_commit_timeout"}).contains(str);
    }

    /**
     * Returns the default j when the property is unset or reading it throws SecurityException; a
     * value that is not a long, or lies outside j2..j3 inclusive, throws IllegalStateException.
     * The default itself is not range-checked.
     */
    public static final long getLongSystemProperty(String str, long j, long j2, long j3) {
        String property = null;
        try {
            property = System.getProperty(str);
        } catch (SecurityException unused) {
            // Property not accessible; the default value is used
        }
        if (property == null) {
            return j;
        }
        Long parsed = LongParser.toLongOrNull(property);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + property + "'").toString());
        }
        long parsedValue = parsed.longValue();
        if (j2 <= parsedValue && parsedValue <= j3) {
            return parsedValue;
        }
        throw new IllegalStateException(("System property '" + str + "' should be in range " + j2 + ".." + j3 + ", but is '" + parsedValue + "'").toString());
    }

    /**
     * Reads with default i and minimum 1; the 8 bit of i2 raises the maximum from 2097150 to
     * Integer.MAX_VALUE. The int cast cannot overflow since both the range and the default fit in
     * an int.
     */
    public static int getIntSystemProperty(int i, int i2, String str) {
        long maxValue;
        if ((i2 & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        } else {
            maxValue = 2097150;
        }
        return (int) getLongSystemProperty(str, i, 1L, maxValue);
    }

    /**
     * Multiplies, rotates left by 15 and multiplies again; each cast to int keeps the low 32 bits,
     * which match plain int arithmetic.
     */
    public static int hashInt(int value) {
        return (int) (Integer.rotateLeft((int) ((long) value * (-862048943)), 15) * 461845907L);
    }
}
