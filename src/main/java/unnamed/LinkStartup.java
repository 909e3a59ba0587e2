package unnamed;

/** How the Link screen starts (for example with the verification dialog). */
public interface LinkStartup {
}
