/*
 * Tracks whether a scan is open and converts the scanner's result intent through a supplied
 * function.
 */
package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

// Runs a card scan: scanning is true while the scanner is open; parseResult turns the scanner's
// result intent into a scan result.
public final class CardScanController {
    public final MutableValue scanning;
    public final Function1 parser;

    public CardScanController(MutableValue scanning, Function1 parser) {
        this.scanning = scanning;
        this.parser = parser;
    }

    public final Object parseResult(Intent data) {
        // The intent goes to parser as is, a null one included, and whatever parser returns, null
        // included, is the result.
        return this.parser.invoke(data);
    }
}
