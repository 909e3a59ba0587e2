/*
 * Abstract base that implements TernaryOperation and adds no members.
 */
package unnamed;

public abstract class AbstractHandler implements TernaryOperation {}
