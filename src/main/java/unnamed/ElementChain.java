/*
 * A chain of elements that can be folded with an operation, given new options, combined with
 * another chain, or made into a node.
 */
package unnamed;

public interface ElementChain {
    Object evaluate(BinaryOperation operation, Object state);

    ElementChain withOptions(JobParent options);

    ElementChain combinedWith(ElementChain other);

    ChainElement createNode(JobParent options);
}
