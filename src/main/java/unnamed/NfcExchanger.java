/*
 * Sends one ISO 7816 APDU over an IsoDep tag and turns the reply into a parsed value or a
 * FailureResult. Each command's name is appended to history before sending, so failed and throwing
 * exchanges are recorded too. A reply must end in status 90 00; its body is decoded into a field
 * map, which the command then parses.
 */
package unnamed;

import android.nfc.tech.IsoDep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NfcExchanger {
    public final TagConnection tag;
    public final ArrayList history = new ArrayList();

    public NfcExchanger(TagConnection tag) {
        this.tag = tag;
    }

    public final Object exchangeApdu(ApduCommand command) throws IOException {
        Object result;
        this.history.add(command.name());

        // The bytes are CLA, INS, P1 and P2, followed, only when data is present, by a one-byte
        // length and then the data.
        byte[] header = ArrayAccess.concat(new byte[]{command.cla(), command.ins(), command.p1(), command.p2()}, (command.data() == null) ? new byte[0] : ArrayAccess.concat(new byte[]{(byte) command.data().length}, command.data()));
        // A trailing Le of 0 asks the card for a response of any length up to 256 bytes.
        byte[] terminator = new byte[]{0};
        byte[] response = ((IsoDep) this.tag.handle).transceive(ArrayAccess.concat(header, terminator));

        // Fewer than two bytes cannot hold a status word.
        if (response.length < 2) {
            MalformedResponse malformed = new MalformedResponse(1);
            return new FailureResult(malformed);
        }
        byte sw1 = response[response.length - 2];
        byte sw2 = response[response.length - 1];
        // -112 is the signed byte 0x90; any other status pair yields a StatusWordError carrying
        // the command and both bytes.
        if (sw1 == -112 && sw2 == 0) {
            byte[] body = ArrayAccess.copyRange(0, response.length - 2, response);
            LinkedHashMap fields = new LinkedHashMap();

            try {
                ErrorUtils.decode(body, fields);
                result = UnitValue.INSTANCE;
            } catch (Throwable th) {
                result = new FailureResult(th);
            }
            if (!(result instanceof FailureResult)) {
                result = MapUtils.copyOf(fields);
            }
            Throwable error = Result2.failureOf(result);
            if (error == null) {
                Map map = (Map) result;
                Object parsed = command.parseResponse(map);
                // A null parse is reported as malformed with code 0, distinct from the too-short
                // case, which uses code 1.
                if (parsed == null) {
                    MalformedResponse malformed = new MalformedResponse(0);
                    parsed = new FailureResult(malformed);
                }
                return parsed;
            }
            ResponseDecodeError decodeError = new ResponseDecodeError(error);
            return new FailureResult(decodeError);
        }
        StatusWordError statusError = new StatusWordError(command, sw1, sw2);
        return new FailureResult(statusError);
    }
}
