/*
 * BaseState subclass holding one Source, which throws NullPointerException when given null.
 */
package unnamed;

public final class ValueWrapper extends BaseState {
   public final Source source;

   public ValueWrapper(Source source) {
      super();
      source.getClass();
      this.source = source;
   }
}
