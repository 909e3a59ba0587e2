package unnamed;

/**
 * For example, a 64 MiB heap gives 65536 / 8 = 8192. From 80 MiB up, the 10240 cap applies.
 */
public final class MemoryCacheHolder {
    public static final MemoryCacheHolder INSTANCE = new MemoryCacheHolder();

    // An eighth of the available heap in KiB, capped at 10240.
    public static final MemoryCache CACHE = new MemoryCache(Math.min((int) (Runtime.getRuntime().maxMemory() / 1024L / 8L), 10240), 0);
}
