/*
 * LifecycleRecord.toJson writes these constants by name, so renaming one changes the stored JSON.
 */
package unnamed;

/**
 * What happened to the VPN service in a lifecycle record.
 */
public enum LifecycleEvent {
    SERVICE_CREATED,
    SERVICE_STARTED,
    SERVICE_STOPPED,
    SERVICE_DESTROYED,
    VPN_REVOKED
}
