package unnamed;

public interface EmbeddedViewHolder {
}
