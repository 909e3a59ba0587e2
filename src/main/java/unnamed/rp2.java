package unnamed;

/** An owner that already holds its modifier node (c). */
public class rp2 {
    public ModifierNode c;

    public rp2(ModifierNode c) {
        this.c = c;
    }
}
