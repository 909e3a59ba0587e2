package unnamed;

// A state a composable keeps across recompositions: a live cell, a constant, or its holder.
public interface ValueState {
}
