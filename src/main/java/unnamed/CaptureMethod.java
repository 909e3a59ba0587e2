/*
 * Three capture timings; the constant names are what name() and valueOf use.
 */
package unnamed;

/**
 * When a payment's funds are captured.
 */
public enum CaptureMethod {
    Automatic,
    AutomaticAsync,
    Manual
}
