/*
 * Opens the "flutter/settings" channel over the given messenger with a string codec, and keeps a
 * separate holder built with 17.
 */
package unnamed;

public final class SettingsChannelHolder {
    public final TaggedHolder messageBuffer = new TaggedHolder(17);
    public final ProbeHost settingsChannel;

    public SettingsChannelHolder(NoOpStrategy messenger) {
        this.settingsChannel = new ProbeHost(messenger, "flutter/settings", StringCodecs.INSTANCE, null);
    }
}
