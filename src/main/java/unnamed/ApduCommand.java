/*
 * Base class for EMV command objects. The final short accessors call overridable getters, and each
 * getter pair defaults to its partner. A subclass must override getCla, which is abstract, and at
 * least one getter of every pair it will be asked for. If it overrides neither of a pair, the two
 * defaults call each other until StackOverflowError.
 */
package unnamed;

import java.util.Map;

/**
 * An EMV APDU command: class, instruction, parameters and data, and how its tagged response is
 * parsed. Commands name each part one of two ways (getIns or getInstruction, ...); each pair
 * forwards to the other, so either name reaches the body a command writes. The short names are
 * the ones the exchanger calls.
 */
public abstract class ApduCommand {
    public abstract byte getCla();

    public byte getIns() {
        return getInstruction();
    }

    public byte getInstruction() {
        return getIns();
    }

    public byte getP1() {
        return getParameter1();
    }

    public byte getParameter1() {
        return getP1();
    }

    public byte getP2() {
        return getParameter2();
    }

    public byte getParameter2() {
        return getP2();
    }

    public byte[] getPayload() {
        return getData();
    }

    public byte[] getData() {
        return getPayload();
    }

    public String getOperationName() {
        return getDescription();
    }

    public String getDescription() {
        return getOperationName();
    }

    /** The response parsed from its tags, or null when it cannot be. */
    public Object buildResponse(Map tags) {
        // buildResponse and buildPdol also default to each other, so parseResponse needs one of
        // them overridden.
        return buildPdol(tags);
    }

    public Object buildPdol(Map tags) {
        return buildResponse(tags);
    }

    public final String name() {
        // name() goes through getOperationName, which reaches getDescription only when
        // getOperationName is not overridden.
        return getOperationName();
    }

    public final byte cla() {
        return getCla();
    }

    public final byte ins() {
        return getIns();
    }

    public final byte p1() {
        return getP1();
    }

    public final byte p2() {
        return getP2();
    }

    public final byte[] data() {
        // data() goes through getPayload, which reaches getData only when getPayload is not
        // overridden.
        return getPayload();
    }

    public final Object parseResponse(Map tags) {
        return buildResponse(tags);
    }
}
