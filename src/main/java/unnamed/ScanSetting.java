/*
 * A two-valued enum; Automatic and OnRequest are its only settings.
 */
package unnamed;

// When the card scanner opens: automatically with the form, or only on request.
public enum ScanSetting {
    Automatic,
    OnRequest
}
